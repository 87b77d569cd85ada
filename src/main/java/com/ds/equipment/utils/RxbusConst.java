package com.ds.equipment.utils;

/**
 * rxbus事件消息常量
 */
public class RxbusConst {
    /**
     * 购物车数量变化通知
     */
    public static final String CART_NUMBER_NOTIFY = "cart_number_notify";
}
