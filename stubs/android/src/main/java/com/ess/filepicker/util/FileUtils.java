/*
 * Stand-in for the FilePicker library's FileUtils (com.ess.filepicker): cleans a file name for use
 * as a URL parameter by dropping path separators, characters not allowed in file names, URL
 * delimiters and whitespace.
 */
package com.ess.filepicker.util;

public class FileUtils {
    public static String filterSpecialChar(String fileName) {
        return fileName == null ? null : fileName.replaceAll("[\\\\/:*?\"<>|&#%+=\\s]", "");
    }
}
