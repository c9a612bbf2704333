/*
 * Holds only the reply text; DanmakuBean keeps a list of these.
 */
package com.selrario.classroom.model.danmu;

/**
 * 弹幕下的回复
 */
public class Recover {
    public String content;
}
