/*
 * Declares how other modules open the equipment module's location home, a work order or task
 * detail, and an inspection or maintenance form detail; the two detail screens are chosen by id.
 */
package com.ds.core.service.equipment;

import android.content.Context;

public interface EquipmentService {
    /**
     * 打开定位首页
     */
    void navigationEquipment(Context context);

    /**
     * 打开工单/任务详情
     *
     * @param context
     * @param id
     */
    void navigationOrderDetail(Context context, long id);

    /**
     * 打开检修/巡检单详情
     *
     * @param context
     * @param id
     */
    void navigationAuditDetail(Context context, long id);

}
