/*
 * Gson maps JSON onto a three-level tree: a PlayList with its pgm fields and a pgmSegs list, each
 * PgmSegsDTO with its own time range and segItems list, and each SegItemsDTO with in and out
 * values, a type and a list of address strings. Every field is bound by its @SerializedName key,
 * so the Java names can change freely but the strings must match the JSON exactly. The classes
 * hold no logic: Gson fills them through reflection and callers read the getters.
 */
package com.ds.anyicore.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayList {

    /**
     * Numbers are boxed throughout, so a key absent from the JSON leaves null, and unboxing such a
     * getter result into a primitive throws NullPointerException.
     */
    @SerializedName("updateTime")
    private Long updateTime;
    @SerializedName("type")
    private String type;
    @SerializedName("currentDate")
    private Long currentDate;
    @SerializedName("pgmId")
    private Long pgmId;
    @SerializedName("pgmName")
    private String pgmName;
    /**
     * Null when the key is absent; only a JSON [] gives an empty list, so check for both, for
     * example with CommonUtils.isValidList.
     */
    @SerializedName("pgmSegs")
    private List<PgmSegsDTO> pgmSegs;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getPgmId() {
        return pgmId;
    }

    public void setPgmId(Long pgmId) {
        this.pgmId = pgmId;
    }

    public String getPgmName() {
        return pgmName;
    }

    public void setPgmName(String pgmName) {
        this.pgmName = pgmName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<PgmSegsDTO> getPgmSegs() {
        return pgmSegs;
    }

    public void setPgmSegs(List<PgmSegsDTO> pgmSegs) {
        this.pgmSegs = pgmSegs;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }


    /**
     * One element of pgmSegs; it is static, so Gson can construct it without an enclosing PlayList
     * instance.
     */
    public static class PgmSegsDTO {
        @SerializedName("segId")
        private Long segId;
        @SerializedName("segType")
        private Integer segType;
        @SerializedName("segName")
        private String segName;
        /**
         * Start and end are stored as received; nothing here checks that start comes before end.
         */
        @SerializedName("segStartTime")
        private Long segStartTime;
        @SerializedName("segEndTime")
        private Long segEndTime;
        @SerializedName("segItems")
        private List<SegItemsDTO> segItems;

        public Long getSegId() {
            return segId;
        }

        public void setSegId(Long segId) {
            this.segId = segId;
        }

        public Integer getSegType() {
            return segType;
        }

        public void setSegType(Integer segType) {
            this.segType = segType;
        }

        public String getSegName() {
            return segName;
        }

        public void setSegName(String segName) {
            this.segName = segName;
        }

        public Long getSegStartTime() {
            return segStartTime;
        }

        public void setSegStartTime(Long segStartTime) {
            this.segStartTime = segStartTime;
        }

        public Long getSegEndTime() {
            return segEndTime;
        }

        public void setSegEndTime(Long segEndTime) {
            this.segEndTime = segEndTime;
        }

        public List<SegItemsDTO> getSegItems() {
            return segItems;
        }

        public void setSegItems(List<SegItemsDTO> segItems) {
            this.segItems = segItems;
        }

        /**
         * Nested inside PgmSegsDTO, so outside code refers to it as
         * PlayList.PgmSegsDTO.SegItemsDTO.
         */
        public static class SegItemsDTO {
            @SerializedName("itemId")
            private Long itemId;
            @SerializedName("itemName")
            private String itemName;
            /**
             * itemIn and itemOut are kept as raw values with no check on their order or range.
             */
            @SerializedName("itemIn")
            private Long itemIn;
            @SerializedName("itemOut")
            private Long itemOut;
            @SerializedName("itemType")
            private Integer itemType;
            /**
             * May be null or empty; this class does not choose among several addresses.
             */
            @SerializedName("itemAddrs")
            private List<String> itemAddrs;

            public Long getItemId() {
                return itemId;
            }

            public void setItemId(Long itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public Long getItemIn() {
                return itemIn;
            }

            public void setItemIn(Long itemIn) {
                this.itemIn = itemIn;
            }

            public Long getItemOut() {
                return itemOut;
            }

            public void setItemOut(Long itemOut) {
                this.itemOut = itemOut;
            }

            public Integer getItemType() {
                return itemType;
            }

            public void setItemType(Integer itemType) {
                this.itemType = itemType;
            }

            public List<String> getItemAddrs() {
                return itemAddrs;
            }

            public void setItemAddrs(List<String> itemAddrs) {
                this.itemAddrs = itemAddrs;
            }
        }
    }
}
