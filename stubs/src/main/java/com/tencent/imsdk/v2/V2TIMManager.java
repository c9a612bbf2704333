// Stand-in for Tencent IM's V2TIMManager. There is no IM server: the SDK keeps local groups in this
// process. Login and profile calls succeed for any non-empty user; a joined group holds the local
// user; a message sent to a group is answered to the sender's callback only (as from the service,
// the sender's own message listeners do not get it again). All callbacks arrive on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    /** Group id to its members by user id. */
    final Map<String, Map<String, V2TIMGroupMemberInfo>> groups = new LinkedHashMap<>();
    private boolean initialized;
    String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /**
     * The sdkAppID and config are ignored: unlike the real SDK, which contacts the service, this
     * returns true and reports a connection at once.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        handler.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
            }
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        groups.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /**
     * The userSig is never checked here, while the real SDK has the service verify it.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        loginUser = userID;
        succeed(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info != null) {
            if (info.getNickName() != null) {
                selfInfo.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                selfInfo.setFaceUrl(info.getFaceUrl());
            }
        }
        for (Map<String, V2TIMGroupMemberInfo> members : groups.values()) {
            if (members.containsKey(loginUser)) {
                members.put(loginUser, self());
            }
        }
        succeed(callback);
        handler.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onSelfInfoUpdated(selfInfo);
            }
        });
    }

    /**
     * The message is ignored, and a group not seen before is created on join, where the real SDK
     * fails for a group that does not exist.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid groupID");
            return;
        }
        Map<String, V2TIMGroupMemberInfo> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashMap<>();
            groups.put(groupID, members);
        }
        V2TIMGroupMemberInfo me = self();
        members.put(loginUser, me);
        succeed(callback);
        handler.post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberEnter(groupID, new ArrayList<>(Collections.singletonList(me)));
            }
        });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Map<String, V2TIMGroupMemberInfo> members = groups.get(groupID);
        V2TIMGroupMemberInfo me = members == null || loginUser == null ? null : members.remove(loginUser);
        if (me == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "not a member of the group");
            return;
        }
        succeed(callback);
        handler.post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberLeave(groupID, me);
            }
        });
    }

    /**
     * Priority is ignored here.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return send(msg, groupID, callback);
    }

    V2TIMGroupMemberInfo self() {
        return new V2TIMGroupMemberInfo(loginUser, selfInfo.getNickName(), selfInfo.getFaceUrl());
    }

    /** Stamps a message sent to a joined group and answers the sender (the stand-in room has no other members online). */
    String send(V2TIMMessage msg, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        Map<String, V2TIMGroupMemberInfo> members = groupID == null ? null : groups.get(groupID);
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (msg == null || members == null || !members.containsKey(loginUser)) {
            fail(callback, ERR_INVALID_PARAMETERS, "not a member of the group");
            return null;
        }
        msg.msgID = UUID.randomUUID().toString();
        msg.sender = loginUser;
        msg.nickName = selfInfo.getNickName();
        msg.groupID = groupID;
        handler.post(() -> {
            if (callback instanceof V2TIMSendCallback) {
                ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
            }
            if (callback != null) {
                callback.onSuccess(msg); // the sender has its message from this answer; receivers are the other members
            }
        });
        return msg.msgID;
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }

    void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }
}
