// Stand-in for the WeChat OpenSDK's WXMediaMessage: a shared message; messageExt is the app's payload.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
}
