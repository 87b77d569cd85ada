/*
 * Subclasses androidx FileProvider without adding or overriding any behavior.
 */
package com.ds.material.widget;

import androidx.core.content.FileProvider;

public class FileChooseProvider extends FileProvider {
}
