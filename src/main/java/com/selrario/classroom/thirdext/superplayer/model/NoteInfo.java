/*
 * Plain serializable record for one entry; name starts as an empty string rather than null.
 */
package com.selrario.classroom.thirdext.superplayer.model;

import java.io.Serializable;

/**
 * 视频笔记/易错点条目，progress 为所在的播放时间（秒）
 */
public class NoteInfo implements Serializable {
    public int id;
    public String name = "";
    public double progress;
    public boolean isSelect;
}
