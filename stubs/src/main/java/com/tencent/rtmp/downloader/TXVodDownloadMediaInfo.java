// Stand-in for Tencent LiteAV's TXVodDownloadMediaInfo: the state of one download task, kept by the
// stand-in TXVodDownloadManager.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    public static final int STATE_INIT = 0;
    public static final int STATE_START = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_FINISH = 4;

    final TXVodDownloadDataSource dataSource;
    final String playPath;
    final String url;
    int downloadState = STATE_INIT;
    long size;
    long downloadSize;

    TXVodDownloadMediaInfo(TXVodDownloadDataSource dataSource, String playPath, String url) {
        this.dataSource = dataSource;
        this.playPath = playPath;
        this.url = url;
    }

    public TXVodDownloadDataSource getDataSource() {
        return dataSource;
    }

    public int getDownloadState() {
        return downloadState;
    }

    /** Downloaded share, 0 to 1. */
    public float getProgress() {
        return size > 0 ? (float) downloadSize / size : 0f;
    }

    public String getPlayPath() {
        return playPath;
    }

    public String getUrl() {
        return url;
    }

    /** Total size in bytes. */
    public long getSize() {
        return size;
    }

    /** Downloaded bytes. */
    public long getDownloadSize() {
        return downloadSize;
    }

    public String getUserName() {
        return dataSource.getUserName();
    }
}
