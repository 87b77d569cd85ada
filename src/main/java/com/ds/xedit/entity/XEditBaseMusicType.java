/*
 * Describes one music source category, deriving its display name and icon resource from the
 * MusicType given to the constructor.
 */
package com.ds.xedit.entity;

import com.ds.xedit.R;

public class XEditBaseMusicType {

    private String name;
    private int thumb;
    private MusicType type;

    public enum MusicType{
        LOCAL,
        EFFECT,
        REMOTE;
    }

    public XEditBaseMusicType(MusicType type) {
        this.type = type;
        // Every enum value sets both name and thumb; a null type makes this switch throw
        // NullPointerException.
        switch (type){
            case LOCAL:
                name = "本地音乐";
                // The local category reuses the unselected music icon.
                thumb = R.mipmap.xedit_icon_music_unselected;
                break;

            case EFFECT:
                name = "音效";
                thumb = R.mipmap.xedit_icon_sound_effect;
                break;

            case REMOTE:
                name = "素材库";
                thumb = R.mipmap.xedit_icon_cloud;
                break;
        }
    }


    public String getName() {
        return name;
    }

    public int getThumb() {
        return thumb;
    }

    public MusicType getType() {
        return type;
    }
}
