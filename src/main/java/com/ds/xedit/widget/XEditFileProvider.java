/*
 * Uses the AndroidX FileProvider unchanged, under this package's own class name.
 */
package com.ds.xedit.widget;

import androidx.core.content.FileProvider;

public class XEditFileProvider extends FileProvider {
}
