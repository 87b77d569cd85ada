/*
 * Saves a downloaded body as destFileDir/fileName on the io scheduler and reports on the main
 * thread: onSuccess with the bytes so far, total, percent and the path each time the percent
 * moves, finally with complete true; onError with the message when the request or the write
 * fails.
 */
package com.ds.http.download;

import com.ds.http.exception.ApiException;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public abstract class DownloadObserver implements Observer<ResponseBody> {

    private final String fileName;
    private final String destFileDir;

    public DownloadObserver(String fileName, String destFileDir) {
        this.fileName = fileName;
        this.destFileDir = destFileDir;
    }

    protected abstract void onError(String message);

    protected abstract void onSuccess(long current, long total, float progress, boolean complete, String downloadPath);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Observable.<Progress>create(emitter -> {
            final boolean[] completed = {false};
            final int[] lastPercent = {-1};
            File file = new DownloadManager().saveFile(responseBody, fileName, destFileDir,
                    (bytesRead, contentLength, percent, done, path) -> {
                        if (done) {
                            completed[0] = true;
                        }
                        if (done || percent != lastPercent[0]) {
                            lastPercent[0] = percent;
                            emitter.onNext(new Progress(bytesRead, contentLength, percent, done, path));
                        }
                    });
            // A body of stated length 0, or one shorter than its stated length, never gets a done.
            if (!completed[0]) {
                emitter.onNext(new Progress(file.length(), file.length(), 100, true, file.getAbsolutePath()));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> onSuccess(p.current, p.total, p.percent, p.complete, p.path),
                        e -> onError(ApiException.handleException(e).getMessage()));
    }

    @Override
    public void onError(Throwable e) {
        String message = ApiException.handleException(e).getMessage();
        AndroidSchedulers.mainThread().scheduleDirect(() -> onError(message));
    }

    @Override
    public void onComplete() {
    }

    private static class Progress {
        final long current;
        final long total;
        final float percent;
        final boolean complete;
        final String path;

        Progress(long current, long total, float percent, boolean complete, String path) {
            this.current = current;
            this.total = total;
            this.percent = percent;
            this.complete = complete;
            this.path = path;
        }
    }
}
