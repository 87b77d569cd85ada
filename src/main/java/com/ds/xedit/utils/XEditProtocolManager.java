/*
 * Lazily created singleton holding the XEditProtocol set by the app; getProtocol returns null
 * until setProtocol is called, and the project manager reads the Application from it.
 */
package com.ds.xedit.utils;

import com.ds.xedit.XEditProtocol;

public class XEditProtocolManager {
    private XEditProtocol protocol;
    private static XEditProtocolManager instance;
    private static Object object=new Object();
    public static XEditProtocolManager getInstance() {
        synchronized (object) {
            if(instance==null) {
                instance = new XEditProtocolManager();
            }
        }
        return instance;
    }

    private XEditProtocolManager(){

    }

    public void setProtocol(XEditProtocol protocol) {
        this.protocol = protocol;
    }

    public XEditProtocol getProtocol() {
        return protocol;
    }
}
