/*
 * Presenter for creating or editing a subject. It loads the option lists the form needs (the
 * user's columns, fields, categories, sources and channels), loads an existing subject for
 * editing, and submits create, put and change requests. It also launches a file upload through the
 * MaterialService module. Most list loads report failure by calling the view with null. Upload
 * completion arrives on RxBus rather than as a return value, so addLocalFiles subscribes before
 * navigating, and onDestroy disposes that subscription.
 */
package com.ds.subject.ui.presenter;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.material.MaterialService;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.templareutils.StringReplaceHelper;
import com.ds.core.utils.templareutils.TemplateToContentReplace;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.api.CreatSubjectRequest;
import com.ds.subject.api.SjChannelBean;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SjFieldsBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.event.EventSjAddLocalFile;
import com.ds.subject.ui.contract.SjNewSubjectContract;
import com.ess.filepicker.model.EssFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SjNewSubjectPresenter extends BaseMvpPresenter<SjNewSubjectContract.View> implements SjNewSubjectContract.Presenter {
    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }


    @Override
    public void getMineCol(String isReserver) {
        // isReserver is passed straight to getMineCol. On error, setMineCol(null) is sent after
        // the base handling in super.onError.
        getApi().getMineCol(isReserver).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<SjColumnsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setMineCol(null);
                    }

                    @Override
                    protected void onSuccess(List<SjColumnsBean> data) {
                        mView.setMineCol(data);
                    }
                });
    }

    @Override
    public void querySubjectDate(String subjectId) {
        getApi().querySubjectDate(subjectId)
                .subscribeOn(Schedulers.io())
                .map(subjectDetailBean -> {
                    String content = subjectDetailBean.getContent();
                    StringReplaceHelper replaceHelper = new StringReplaceHelper();
                    String replaceContent = replaceHelper.replaceAll(content, new TemplateToContentReplace(subjectDetailBean.getBodyComponents()));
                    // The bean is changed in place and emitted again, so querySubjectDateSucess
                    // receives the rewritten content rather than the raw template.
                    subjectDetailBean.setContent(replaceContent);
                    return subjectDetailBean;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoreComObserver<SubjectDetailBean>() {
                    @Override
                    protected void onSuccess(SubjectDetailBean data) {
                        mView.querySubjectDateSucess(data);
                    }
                });
    }

    @Override
    public void getFilelds() {
        // setFileldsData receives the whole SjFieldsBean on success and null on failure.
        getApi().getFilelds().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SjFieldsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setFileldsData(null);

            }

            @Override
            protected void onSuccess(SjFieldsBean data) {
                mView.setFileldsData(data);
            }
        });
    }

    @Override
    public void getCategories() {
        getApi().getCategories().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjCategoriesBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setCategoriesData(null);
            }

            @Override
            protected void onSuccess(List<SjCategoriesBean> data) {
                mView.setCategoriesData(data);
            }
        });
    }

    @Override
    public void getSources() {
        getApi().getSources().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjCategoriesBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setSourcesData(null);

            }

            @Override
            protected void onSuccess(List<SjCategoriesBean> data) {
                mView.setSourcesData(data);
            }
        });
    }

    @Override
    public void getChannel() {
        getApi().getChannel().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjChannelBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setFileldsData(null);

            }

            @Override
            protected void onSuccess(List<SjChannelBean> data) {
                mView.setChannelData(data);
            }
        });
    }

    @Override
    public void createSubject(CreatSubjectRequest creatSubjectRequest) {
        // createSubject, putSubject and changeSubject override onError only to call super. A
        // failed submit therefore gives the view no callback; only success strings reach it.
        getApi().createSubject(creatSubjectRequest).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onSuccess(String data) {
                mView.createSubjectSucess(data);
            }
        });
    }

    @Override
    public void putSubject(String subjectId) {
        getApi().putSubject(subjectId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onSuccess(String data) {
                mView.putSubjectSucess(data);
            }
        });
    }

    @Override
    public void changeSubject(String subjectId, CreatSubjectRequest creatSubjectRequest) {
        getApi().changeSubject(subjectId, creatSubjectRequest).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onSuccess(String data) {
                mView.changeSubjectSucess(data);
            }
        });
    }


    /**
     * Holds the RxBus subscription from the latest addLocalFiles call. Each call replaces it, and
     * onDestroy disposes whatever it holds.
     */
    private Disposable addfileDisposable;

    /**
     * 添加本地文件
     *
     * @param selectdFiles
     */
    @Override
    public void addLocalFiles(Context context, ArrayList<EssFile> selectdFiles, final String subjectId) {
        // Subscribing before the upload screen opens means completion events posted after
        // navigation are received. The success flag of each EventSjAddLocalFile is forwarded to
        // addLocalFileFinsh.
        if (addfileDisposable != null && !addfileDisposable.isDisposed()) {
            addfileDisposable.dispose();
        }
        addfileDisposable = RxBus.getInstance().toObserverable(EventSjAddLocalFile.class).subscribe(eventSjAddLocalFile -> {
            mView.addLocalFileFinsh(eventSjAddLocalFile.isScuess());
        });
        try {
            // The last argument is built from the current time and subjectId; for example, subjectId "a" at
            // millis 1700000000000 gives "subject1700000000000_a". Any exception from the service
            // lookup or navigation is only printed, the view is not told, and the bus subscription
            // above stays active until onDestroy.
            ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationUploadActivity(context, "4", 0, selectdFiles, 1, "subject" + System.currentTimeMillis() + "_" + subjectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 界面销毁时，解绑事件
     */
    @Override
    public void onDestroy() {
        // The checks let this run when addLocalFiles was never called or when the subscription has
        // already ended.
        if (addfileDisposable != null && !addfileDisposable.isDisposed()) {
            addfileDisposable.dispose();
        }
    }
}
