/*
 * Opens and closes the soft keyboard for an EditText (core's KeyBoardUtil).
 */
package com.ds.anyicore.utils;

public class KeyBoardUtil extends com.ds.core.utils.KeyBoardUtil {
}
