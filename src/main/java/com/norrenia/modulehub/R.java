package com.norrenia.modulehub;

/**
 * Inner class to store ModuleHub resources
 */
public final class R {
    private R() {
    }

    /**
     * Inner class to store ModuleHub string resource ids
     */
    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f110057;
    }

}
