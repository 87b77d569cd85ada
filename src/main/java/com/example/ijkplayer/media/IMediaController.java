/*
 * A control bar that an IjkVideoView drives: the view hands itself over as the player
 * (setMediaPlayer), its parent as the anchor, enables the bar once the media is prepared and
 * shows it.
 */
package com.example.ijkplayer.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);

    void show();

    void showOnce(View view);
}
