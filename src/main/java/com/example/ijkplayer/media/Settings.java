/*
 * Player settings kept in the application's preferences, so every IjkVideoView reads what was set
 * last: the player kind and whether a stream is played in live style (no packet buffering).
 */
package com.example.ijkplayer.media;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    private static final String PREFS = "ijkplayer_settings";
    private static final String KEY_PLAYER = "player";
    private static final String KEY_USING_LIVE_STYLE = "using_live_style";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * @param player 2 is IjkMediaPlayer, the only player this module has
     */
    public void setPlayer(int player) {
        preferences.edit().putInt(KEY_PLAYER, player).apply();
    }

    public void setUsingLiveStyle(boolean usingLiveStyle) {
        preferences.edit().putBoolean(KEY_USING_LIVE_STYLE, usingLiveStyle).apply();
    }

    public boolean getUsingLiveStyle() {
        return preferences.getBoolean(KEY_USING_LIVE_STYLE, false);
    }
}
