/*
 * Downloads attachment files for the attachment details view and reports the result back to it.
 * The constructor picks one download handler from the source type. download asks that handler for
 * the response body on an IO thread, saves it under the app's default file path and reports only
 * completion. downloadByUrl fetches a plain URL directly and also forwards progress. The view is
 * touched only from the observer callbacks.
 */
package com.norrenia.docx.app.ui.attachment.presenter;

import com.norrenia.docx.app.repository.attachment.DocDownload;
import com.norrenia.docx.app.repository.attachment.DraftDownload;
import com.norrenia.docx.app.repository.attachment.IDownloadHandler;
import com.norrenia.docx.app.repository.attachment.SubjectDownload;
import com.norrenia.docx.app.ui.attachment.contract.AttachmentDetailsContract;
import com.ds.core.CoreApp;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.utils.EasyFileUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.download.DownloadObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

public class AttachmentPresenter extends BaseMvpPresenter<AttachmentDetailsContract.View> implements AttachmentDetailsContract.Presenter {
    /**
     * Set once in the constructor and used by every download call; only the three exact strings
     * below assign it.
     */
    private IDownloadHandler handler;

    public AttachmentPresenter(String sourceType) {
        // Switching on a String throws NullPointerException when sourceType is null.
        switch (sourceType) {
            case "subject":
                handler = new SubjectDownload();
                break;
            case "doc":
                handler = new DocDownload();
                break;
            case "clue":
                handler = new DraftDownload();
                break;
        }
    }

    @Override
    public void download(String mediaUrl, List<String> version, String url, String fileName) {

        // Starting from just(fileName) with subscribeOn(io) makes the handler call inside flatMap
        // run on an IO thread, and observeOn(mainThread) delivers the observer callbacks on the UI
        // thread so mView can be touched. The saved file's name comes from url; fileName only goes
        // to the handler.
        Observable.just(fileName).subscribeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(String filename) throws Exception {
                return handler.getDownLoadResponse(mediaUrl, version, filename);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver(EasyFileUtils.getFileNameFromUrl(url), EasyFileUtils.getDefaultFilePath(CoreApp.getInstance().getApplicationContext())) {
                    @Override
                    protected void onError(String message) {
                        mView.downloadFailed("文件下载失败，请稍后再试");
                    }

                    @Override
                    protected void onSuccess(long current, long total, float progress, boolean complete, String downloadPath) {
                        // Intermediate progress events are dropped here, so the view hears only
                        // about the final completed event.
                        if (complete) {
                            mView.downloadSucceed(downloadPath);
                        }
                    }
                });
    }

    @Override
    public void downloadByUrl(String mediaId, String url) {

        // No handler is involved here, the stored name is taken from mediaId rather than url, and
        // the error text includes the observer's message.
        RxHttpUtils.downloadFile(url).subscribe(new DownloadObserver(EasyFileUtils.getFileNameFromUrl(mediaId), EasyFileUtils.getDefaultFilePath(CoreApp.getInstance().getApplicationContext())) {
            @Override
            protected void onError(String message) {
                mView.downloadFailed("文件下载失败，" + message);
            }

            @Override
            protected void onSuccess(long current, long total, float progress, boolean complete, String downloadPath) {
                if (complete) {
                    mView.downloadSucceed(downloadPath);
                } else {
                    mView.downloadProgress(current, total, progress);
                }
            }
        });
    }

}
