/*
 * Common view of timeline entries, clips and gaps alike. Each has a type, a start offset and a
 * duration in the track, a selection flag and a temporary range array.
 */
package com.ds.xedit.api;

public interface XEditIClipItem {

    ItemType getItemType();

    long getOffsetInTrack();

    long getDuration();

    void setTempRange(long[] range);

    long[] getTempRange();

    boolean isSelected();

    void setSelected(boolean selected);

    enum ItemType {
        TYPE_EMPTY_TIME(0),
        TYPE_AV(1),
        TYPE_SUBTITLE(2),
        TYPE_AUDIO(3),
        ;


        /**
         * Numeric code for each type; findType maps codes back to types.
         */
        private int typeCount;

        ItemType(int typeCount){
            this.typeCount = typeCount;
        }

        public int getTypeCount() {
            return typeCount;
        }

        /**
         * Maps a stored code back to its type. Any value outside 0 to 3 falls back to TYPE_AV
         * rather than failing.
         */
        public static ItemType findType(int typeCount){
            switch (typeCount){
                case 0:
                    return TYPE_EMPTY_TIME;
                case 1:
                    return TYPE_AV;
                case 2:
                    return TYPE_SUBTITLE;
                case 3:
                    return  TYPE_AUDIO;
                default:
                    return TYPE_AV;
            }
        }
    }
}
