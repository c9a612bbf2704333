/*
 * Holds a cloud file id and its play signature; toString prints only the file id.
 */
package com.selrario.classroom.thirdext.superplayer;

/**
 * 云点播视频的 fileId 与播放签名
 */
public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;

    @Override
    public String toString() {
        return "SuperPlayerVideoId{fileId='" + fileId + "'}";
    }
}
