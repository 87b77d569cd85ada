/*
 * Loads the live-setting configuration and trims it to the columns the user may upload to before
 * handing it to the view. Inside the map step, each column's details are fetched with a blocking
 * call. A column whose details deny "upload" is removed from the model, along with the first DPI
 * entry of the same type. The model and its DPI list reach the view only through the success
 * callback, after the scheduler switch. The view receives the filtered model.
 */
package yyxr.livekit.androidexsample.ui.livesetting.presenter;

import android.text.TextUtils;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.Iterator;
import java.util.List;

import yyxr.livekit.androidexsample.api.LiveKitApi;
import yyxr.livekit.androidexsample.entity.livesetting.FormatModel;
import yyxr.livekit.androidexsample.entity.livesetting.LiveConfigModel;
import yyxr.livekit.androidexsample.entity.livesetting.MediaColumn;
import yyxr.livekit.androidexsample.ui.livesetting.contract.LiveSettingContract;

public class LiveSettingPresenter extends BaseMvpPresenter<LiveSettingContract.View>
        implements LiveSettingContract.Presenter {


 /**
  * One API proxy per presenter instance, shared by the list request and the per-column detail
  * requests.
  */
 private LiveKitApi api = RxHttpUtils.createApi(LiveKitApi.class);
    @Override
    public void getLiveSettings() {
        // Runs once per emitted model; a null model passes through untouched, and an empty or
        // invalid column list skips filtering.
        api.getLiveSettings().map(model -> {
                if (model != null) {
                    List<LiveConfigModel.ColumnsBean> columns = model.getColumns();
                    if(CommonUtils.isValidList(columns)){
                        Iterator<LiveConfigModel.ColumnsBean> columnsBeanIterator = columns.iterator();
                        while (columnsBeanIterator.hasNext()){
                            LiveConfigModel.ColumnsBean config = columnsBeanIterator.next();


                            // The detail request blocks, so the whole filter costs one round trip
                            // per column on the map's thread; a null body keeps the column, so
                            // only an explicit lack of permission removes it.
                            MediaColumn column = api.getColumnsDetails(config.getId()).execute().body();
                            if(column!=null){

                                //判断是否有上传权限  如果没有直接移除，不发送到列表中
                                if(!column.hasPermission("upload")){
                                    // Only the first DPI entry whose type equals the column's type
                                    // is removed, because of the break; with types [A, B, A] and
                                    // column type A the list becomes [B, A].
                                    List<FormatModel.DpiBean> list = model.getFormatModel().getClassDpi();
                                    if(CommonUtils.isValidList(list)){
                                        Iterator<FormatModel.DpiBean> dpiBeanIterator = list.iterator();
                                        while (dpiBeanIterator.hasNext()){
                                            FormatModel.DpiBean dpi = dpiBeanIterator.next();
                                            if(TextUtils.equals(dpi.getType(),config.getType())){
                                                dpiBeanIterator.remove();
                                                break;
                                            }
                                        }
                                    }
                                    // Removing through the iterator lets the loop go on over the
                                    // same list without a ConcurrentModificationException.
                                    columnsBeanIterator.remove();
                                }
                            }
                        }
                    }
                }

                return model;
        }).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<LiveConfigModel>() {
                    @Override
                    protected void onSuccess(LiveConfigModel model) {
                        // The view gets the filtered model first, then the DPI list from that same
                        // model, so both reflect the removals.
                        mView.getLiveSettingsSucceed(model);
                        mView.getDpiListSucceed(model.getFormatModel().getClassDpi());
                    }
                });
    }
}
