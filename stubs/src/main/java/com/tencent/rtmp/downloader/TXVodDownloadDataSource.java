// Stand-in for Tencent LiteAV's TXVodDownloadDataSource: which VOD file to download.
package com.tencent.rtmp.downloader;

public class TXVodDownloadDataSource {
    private final int appId;
    private final String fileId;
    private final int quality;
    private final String pSign;
    private final String userName;

    public TXVodDownloadDataSource(int appId, String fileId, int quality, String pSign, String userName) {
        this.appId = appId;
        this.fileId = fileId;
        this.quality = quality;
        this.pSign = pSign;
        // As in the SDK, an empty user name puts the task in the "default" queue.
        this.userName = userName == null || userName.isEmpty() ? "default" : userName;
    }

    public int getAppId() {
        return appId;
    }

    public String getFileId() {
        return fileId;
    }

    public int getQuality() {
        return quality;
    }

    public String getUserName() {
        return userName;
    }
}
