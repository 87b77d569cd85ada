/*
 * The recording service that the recorder builders keep a (so far always empty) reference to;
 * nothing starts or calls it.
 */
package com.norrenia.screenrecording;

public class ScreenRecordService {
}
