/*
 * Exposes two custom permission names as string constants, grouped in the nested permission class.
 */
package com.ds.app;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE="com.norrenia.docx.app.plus.permission.MIPUSH_RECEIVE";
        public static final String C2D_MESSAGE="com.norrenia.docx.app.plus.permission.C2D_MESSAGE";

    }
}
