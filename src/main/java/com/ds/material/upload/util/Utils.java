/*
 * The material upload's file helpers (file size, the block at an offset, bytes to a file): the
 * same as the CMS upload's, which this class inherits.
 */
package com.ds.material.upload.util;

public class Utils extends com.ds.cms.upload.Utils {
}
