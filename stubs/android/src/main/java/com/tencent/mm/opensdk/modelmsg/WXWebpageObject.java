/*
 * Stand-in for the WeChat open SDK (WeChat is a service and an app that are not present here): a web
 * page as the content of a shared message.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
