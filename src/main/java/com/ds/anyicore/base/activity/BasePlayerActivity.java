/*
 * Base for video playback screens. It holds the play-state subscription, current segment, video
 * URL and playback log for subclasses, and exposes them through abstract accessors.
 */
package com.ds.anyicore.base.activity;

import com.ds.anyicore.model.PlayList;
import com.ds.anyicore.wedget.dialog.NetworkErrorDialog;

import io.reactivex.disposables.Disposable;

public abstract class BasePlayerActivity extends BaseActivity {

    protected Disposable playStateSubscription = null;
    protected String shirmUrl = null;
    protected long shirmDuring = 0;
    protected boolean isNetNotConnected = false;
    protected PlayList.PgmSegsDTO curPlaypgmSegsDTO = null;
    protected PlayList.PgmSegsDTO.SegItemsDTO curSegItem = null;
    protected String videoUrl = null;
    protected String curCallbackPlayLog = null;
    protected NetworkErrorDialog networkErrorDialog;

    @Override
    protected void onDestroy() {
        // The subscription is disposed after the base teardown, so play-state events stop once the
        // screen is gone.
        super.onDestroy();
        if (playStateSubscription != null) {
            playStateSubscription.dispose();
        }
    }

    public abstract Object getCurCallBackPlayLog();

    public abstract String getCurVideoUrl();

    public abstract Object getCurPlaypgmSegItem();

    public abstract String beginCapturePlayScreen();
}
