// Stand-in for Tencent IM's V2TIMGroupManager: member counts and lists of the stand-in's local groups
// (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Map;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager m = V2TIMManager.getInstance();
        Map<String, V2TIMGroupMemberInfo> members = m.groups.get(groupID);
        if (members == null) {
            m.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "unknown group");
            return;
        }
        // Every stored member counts, where the real SDK counts only online ones.
        int count = members.size();
        if (callback != null) {
            m.handler.post(() -> callback.onSuccess(count));
        }
    }

    /** Everything fits on one page, so the result's next sequence is always 0. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager m = V2TIMManager.getInstance();
        Map<String, V2TIMGroupMemberInfo> members = m.groups.get(groupID);
        if (members == null) {
            m.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "unknown group");
            return;
        }
        // The role filter is ignored, unlike in the real SDK.
        V2TIMGroupMemberInfoResult result =
                new V2TIMGroupMemberInfoResult(0, new ArrayList<>(nextSeq == 0 ? members.values() : new ArrayList<>()));
        if (callback != null) {
            m.handler.post(() -> callback.onSuccess(result));
        }
    }
}
