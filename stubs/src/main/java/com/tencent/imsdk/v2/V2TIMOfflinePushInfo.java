// Stand-in for Tencent IM's V2TIMOfflinePushInfo: offline push text of a message (not used locally).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
