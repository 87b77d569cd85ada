/*
 * Renders one device line of an audit order: the model's cover image, its name and model, the
 * hourly price and the requested count. Every model field is null-guarded, so an entry without a
 * model still binds with an empty image URL, an empty name and a zero price.
 */
package com.ds.equipment.ui.audit.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.equipment.R;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.utils.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.DecimalFormat;
import java.util.List;

public class DeviceAuditDetailAdapter extends BaseQuickAdapter<DepBean, BaseViewHolder> {

    public DeviceAuditDetailAdapter(List<DepBean> data) {
        super(R.layout.item_device_audit_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepBean item) {
        QMUIRadiusImageView deviceImgV = helper.getView(R.id.device_imgV);
        TextView deviceTextV = helper.getView(R.id.device_textV);
        TextView priceTextV = helper.getView(R.id.price_textV);
        TextView numTextV = helper.getView(R.id.num_textV);
        String url = "";
        if(item.getDeviceModel()!= null && !TextUtils.isEmpty(item.getDeviceModel().getCoverUrl())){
            url = item.getDeviceModel().getCoverUrl();
        }
        ImageManager.getImageLoader().loadImage(deviceImgV,url);
        String name = "";
        // Parts are added only when present. Name "Cam" with model "X1" gives "Cam X1", and a
        // missing model gives "Cam " with its trailing space.
        if(item.getDeviceModel() !=null){
            if(!TextUtils.isEmpty(item.getDeviceModel().getName())){
                name +=item.getDeviceModel().getName()+" ";
            }
            if(!TextUtils.isEmpty(item.getDeviceModel().getModel())){
                name +=item.getDeviceModel().getModel();
            }
        }
        deviceTextV.setText(name);
        // Example: a price of 2000 gives 20.0, formatted as "20.00" and passed through
        // StripTrailingZeros. The result is shown between "￥" and "/小时".
        priceTextV.setText("￥" + Utils.StripTrailingZeros(new DecimalFormat("#0.00").format(item.getDeviceModel() != null? item.getDeviceModel().getPrice() / 100d : 0d))+"/小时");
        numTextV.setText("x" + item.getCount());
    }
}
