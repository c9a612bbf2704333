/*
 * Plain data holder for one danmaku; is_top() and isMe() return the raw int flags, and isExpand is
 * transient, so Java serialization leaves it out.
 */
package com.selrario.classroom.model.danmu;

import java.util.List;

/**
 * 视频弹幕：video_time 为视频中的时间（秒），user_nick_name 为播放器上弹幕列表的发送者，is_top 为 1 时置顶，isMe 为 1 时是自己发送的；
 * recover 为回复列表，isExpand 为列表中回复是否展开（本地状态）
 */
public class DanmakuBean {
    public long id;
    public long video_time;
    public String content;
    public String nickname;
    public String user_nick_name;
    public String send_time;
    public int is_top;
    public int isMe;
    public List<Recover> recover;
    public transient boolean isExpand;

    public int is_top() {
        return is_top;
    }

    public int isMe() {
        return isMe;
    }
}
