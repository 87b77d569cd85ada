/*
 * Receives timeline clip taps, with the track adapter and item view, and a separate event when the
 * tap is cancelled.
 */
package com.ds.xedit.api;

import android.view.View;

import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.ui.adapter.XEditTrackAdapter;

public interface XEditIClipEventListener {

    void onClipClick(XEditTrackAdapter adapter, View itemView, XEditClipSource source);

    void onCancelClipClick();
}
