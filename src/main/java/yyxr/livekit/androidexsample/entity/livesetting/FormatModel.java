/*
 * Data model for a live-settings JSON document, annotated for Gson. A top-level list under the key
 * "class" holds DpiBean entries. Each entry gives a frame size, frame and encoding values and
 * audio settings, plus its own list of VideoBitRateBean options. Data moves in only through
 * deserialization or the plain setters, and out through the getters; there is no logic or shared
 * state.
 */
package yyxr.livekit.androidexsample.entity.livesetting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormatModel {

    /**
     * The JSON key is "class", a Java reserved word, so it is bound to classDpi through the
     * annotation. If the key is missing, Gson leaves this field null, so callers of getClassDpi
     * must handle null as well as an empty list.
     */
    @SerializedName("class")
    private List<DpiBean> classDpi;

    public List<DpiBean> getClassDpi() {
        return classDpi;
    }

    public void setClassDpi(List<DpiBean> classDpi) {
        this.classDpi = classDpi;
    }

    /**
     * One element of the "class" array, holding the video and audio settings for a single option.
     */
    public static class DpiBean {

        private String name;
        private String type;
        /**
         * "default" is also reserved in Java, so the JSON key, the field defaultValue and the
         * accessors getDefaultX/setDefaultX all have different names. A missing key leaves the
         * value at 0.
         */
        @SerializedName("default")
        private int defaultValue;
        private int width;
        private int height;
        private int frame;
        /**
         * The annotation string, not the field name, binds each snake_case key, so the string must
         * match the payload exactly. Renaming the Java field is harmless, but changing the string
         * silently leaves the field at 0 or null.
         */
        @SerializedName("gop_size")
        private int gopSize;
        @SerializedName("bit_depth")
        private int bitDepth;
        @SerializedName("audio_codec")
        private String audioCodec;
        @SerializedName("audio_sample_rate")
        private int audioSampleRate;
        @SerializedName("audio_kbps")
        private int audioKbps;
        @SerializedName("audio_bit_depth")
        private int audioBitDepth;
        /**
         * A nested array of bit-rate options for this entry; it is null when the key is absent.
         */
        @SerializedName("video_bit_rate")
        private List<VideoBitRateBean> videoBitRate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDefaultX() {
            return defaultValue;
        }

        public void setDefaultX(int defaultValue) {
            this.defaultValue = defaultValue;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getFrame() {
            return frame;
        }

        public void setFrame(int frame) {
            this.frame = frame;
        }

        public int getGopSize() {
            return gopSize;
        }

        public void setGopSize(int gopSize) {
            this.gopSize = gopSize;
        }

        public int getBitDepth() {
            return bitDepth;
        }

        public void setBitDepth(int bitDepth) {
            this.bitDepth = bitDepth;
        }

        public String getAudioCodec() {
            return audioCodec;
        }

        public void setAudioCodec(String audioCodec) {
            this.audioCodec = audioCodec;
        }

        public int getAudioSampleRate() {
            return audioSampleRate;
        }

        public void setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
        }

        public int getAudioKbps() {
            return audioKbps;
        }

        public void setAudioKbps(int audioKbps) {
            this.audioKbps = audioKbps;
        }

        public int getAudioBitDepth() {
            return audioBitDepth;
        }

        public void setAudioBitDepth(int audioBitDepth) {
            this.audioBitDepth = audioBitDepth;
        }

        public List<VideoBitRateBean> getVideoBitRate() {
            return videoBitRate;
        }

        public void setVideoBitRate(List<VideoBitRateBean> videoBitRate) {
            this.videoBitRate = videoBitRate;
        }

        /**
         * One bit-rate option, with a display name, a numeric rate and its own "default" value.
         */
        public static class VideoBitRateBean {

            @SerializedName("bit_rate_name")
            private String bitRateName;
            @SerializedName("bit_rate")
            private int bitRate;
            /**
             * The same reserved-word mapping as DpiBean's default, exposed through
             * getDefaultX/setDefaultX.
             */
            @SerializedName("default")
            private int defaultValue;

            public String getBitRateName() {
                return bitRateName;
            }

            public void setBitRateName(String bitRateName) {
                this.bitRateName = bitRateName;
            }

            public int getBitRate() {
                return bitRate;
            }

            public void setBitRate(int bitRate) {
                this.bitRate = bitRate;
            }

            public int getDefaultX() {
                return defaultValue;
            }

            public void setDefaultX(int defaultValue) {
                this.defaultValue = defaultValue;
            }
        }
    }
}
