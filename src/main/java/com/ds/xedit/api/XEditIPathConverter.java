/*
 * Pair of path mappings, one each way, given to the engine through addEnginePathConverter.
 */
package com.ds.xedit.api;

public interface XEditIPathConverter {
    String convertPath(String originPath);

    String unconvertPath(String convertPath);
}
