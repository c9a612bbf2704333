// Stand-in for Tencent IM's V2TIMAdvancedMsgListener: new messages, empty by default.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
