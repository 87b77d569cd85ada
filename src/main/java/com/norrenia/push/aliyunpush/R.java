package com.norrenia.push.aliyunpush;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorPrimary = 2131099697;
        public static final int colorPrimaryDark = 2131099698;
        public static final int colorAccent = 2131099696;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher_round = 2131624045;
        public static final int ic_launcher = 2131624044;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689553;
        public static final int xiaomi_appid = 2131690081;
        public static final int xiaomi_appkey = 2131690082;
        public static final int xiaomi_appsecret = 2131690083;
        public static final int alibaba_appkey = 2131689547;
        public static final int alibaba_appsecret = 2131689548;
    }
}
