/*
 * An empty FileProvider subclass; all behavior comes from FileProvider.
 */
package com.norrenia.docx.app.widgets;

import androidx.core.content.FileProvider;

public class PicFileProvider extends FileProvider {

}
