/*
 * Stand-in for the WeChat open SDK (WeChat is a service and an app that are not present here): a
 * message to share, with its title, description, thumbnail (JPEG bytes) and content object.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /**
     * The content of a message, e.g. a web page.
     */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
