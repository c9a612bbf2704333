// Stand-in for Tencent LiteAV's TXVodDownloadManager. Nothing is fetched: a started task grows by a
// fixed step on a Handler on the main looper until it reaches its size, then finishes; the listener
// gets start, progress, stop and finish as from the SDK. Tasks are kept in memory for the process.
package com.tencent.rtmp.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TXVodDownloadManager {
    /** Size every stand-in video has. */
    public static final long FILE_SIZE = 20L * 1024 * 1024;
    /** Each tick adds this share of the file. */
    private static final int STEPS = 20;
    private static final long TICK_MS = 200;

    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, TXVodDownloadMediaInfo> tasks = new LinkedHashMap<>();
    private final Map<String, Runnable> running = new LinkedHashMap<>();
    private ITXVodDownloadListener listener;
    private final String downloadPath = new File(System.getProperty("java.io.tmpdir", "/tmp"), "txvod").getPath();

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    private static String key(int appId, String fileId, int quality) {
        return appId + "_" + fileId + "_" + quality;
    }

    public TXVodDownloadMediaInfo startDownload(TXVodDownloadDataSource source) {
        if (source == null) {
            return null;
        }
        String k = key(source.getAppId(), source.getFileId(), source.getQuality());
        TXVodDownloadMediaInfo info = tasks.get(k);
        if (info == null) {
            info = new TXVodDownloadMediaInfo(source,
                    new File(downloadPath, k + ".m3u8").getPath(),
                    "https://vod.invalid/" + source.getAppId() + "/" + source.getFileId() + ".m3u8");
            // Every task gets this same fixed size here, whereas the SDK reports the size of the
            // media it actually downloads.
            info.size = FILE_SIZE;
            tasks.put(k, info);
        }
        if (source.getFileId() == null || source.getFileId().isEmpty()) {
            final TXVodDownloadMediaInfo failed = info;
            failed.downloadState = TXVodDownloadMediaInfo.STATE_ERROR;
            handler.post(() -> {
                if (listener != null) {
                    listener.onDownloadError(failed, -5003, "no file id");
                }
            });
            return info;
        }
        if (info.downloadState == TXVodDownloadMediaInfo.STATE_FINISH || running.containsKey(k)) {
            return info;
        }
        final TXVodDownloadMediaInfo task = info;
        task.downloadState = TXVodDownloadMediaInfo.STATE_START;
        Runnable step = new Runnable() {
            @Override
            public void run() {
                if (running.get(k) != this) {
                    return;
                }
                // Nothing is fetched here, unlike the SDK, whose progress follows the real
                // transfer. Each tick adds a twentieth of the size, so a task starting from zero
                // finishes after 20 ticks of 200 ms, about 4 s.
                task.downloadSize = Math.min(task.size, task.downloadSize + task.size / STEPS);
                if (listener != null) {
                    listener.onDownloadProgress(task);
                }
                if (task.downloadSize >= task.size) {
                    running.remove(k);
                    task.downloadState = TXVodDownloadMediaInfo.STATE_FINISH;
                    if (listener != null) {
                        listener.onDownloadFinish(task);
                    }
                } else {
                    handler.postDelayed(this, TICK_MS);
                }
            }
        };
        running.put(k, step);
        handler.post(() -> {
            if (running.get(k) == step && listener != null) {
                listener.onDownloadStart(task);
            }
        });
        handler.postDelayed(step, TICK_MS);
        return info;
    }

    public void stopDownload(TXVodDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        TXVodDownloadDataSource s = info.getDataSource();
        Runnable step = running.remove(key(s.getAppId(), s.getFileId(), s.getQuality()));
        if (step != null) {
            handler.removeCallbacks(step);
            info.downloadState = TXVodDownloadMediaInfo.STATE_STOP;
            handler.post(() -> {
                if (listener != null) {
                    listener.onDownloadStop(info);
                }
            });
        }
    }

    public TXVodDownloadMediaInfo getDownloadMediaInfo(int appId, String fileId, int quality) {
        return tasks.get(key(appId, fileId, quality));
    }

    public boolean deleteDownloadMediaInfo(TXVodDownloadMediaInfo info) {
        if (info == null) {
            return false;
        }
        TXVodDownloadDataSource s = info.getDataSource();
        String k = key(s.getAppId(), s.getFileId(), s.getQuality());
        if (running.containsKey(k)) {
            // As in the SDK, a running task has to be stopped before it can be deleted.
            return false;
        }
        return tasks.remove(k) != null;
    }

    public List<TXVodDownloadMediaInfo> getDownloadMediaInfoList() {
        return new ArrayList<>(tasks.values());
    }
}
