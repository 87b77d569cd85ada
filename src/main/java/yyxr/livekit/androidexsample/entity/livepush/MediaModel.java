package yyxr.livekit.androidexsample.entity.livepush;

import java.util.List;

/**
 * The registration of uploaded clips in a column of the material library: the column and, per
 * clip, its name and the media object id the uploader gave it.
 */
public class MediaModel {
    private long column_id;
    private List<Media> media;

    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public List<Media> getMedia() {
        return media;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public static class Media {
        private String name;
        private String mobject_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobject_id() {
            return mobject_id;
        }

        public void setMobject_id(String mobject_id) {
            this.mobject_id = mobject_id;
        }
    }
}
