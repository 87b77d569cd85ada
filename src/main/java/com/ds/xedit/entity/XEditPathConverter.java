/*
 * Adapter that the native engine calls to map media paths both ways. It delegates to one pluggable
 * converter and returns the path unchanged whenever none is set.
 */
package com.ds.xedit.entity;

import com.ds.xedit.api.XEditIPathConverter;
import com.ds.xedit.jni.IPathConverter;

public class XEditPathConverter extends IPathConverter {
    /**
     * Single slot: adding a converter replaces any earlier one, and removing it restores identity
     * mapping.
     */
    private XEditIPathConverter pathConverter;

    public void addEnginePathConverter(XEditIPathConverter pathConverter){
        this.pathConverter=pathConverter;
    }

    public void removeEnginePathConverter(){
        this.pathConverter=null;
    }

    @Override
    public String convert(String url) {
        if (pathConverter!=null)
            return pathConverter.convertPath(url);

        return url;
    }

    @Override
    public String unconvert(String url) {
        if (pathConverter!=null)
            return pathConverter.unconvertPath(url);

        return url;
    }
}
