// Stand-in for OkGo: a callback that writes the response into a file (destFileDir/destFileName) and
// reports the download's progress; the body is the file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final long REFRESH_MS = 300;
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + response.request().url());
        String dirName = destFileDir != null ? destFileDir
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String fileName = destFileName;
        // The fallback name comes only from the URL's last path segment, whereas OkGo checks the
        // Content-Disposition header first.
        if (fileName == null || fileName.isEmpty()) {
            String last = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
            fileName = last.isEmpty() ? "download" : last;
        }
        File dir = new File(dirName);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response");
        Handler main = new Handler(Looper.getMainLooper());
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long lastRefresh = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = SystemClock.elapsedRealtime();
                if (progress.totalSize > 0 && now - lastRefresh >= REFRESH_MS) {
                    lastRefresh = now;
                    report(main, progress, (float) progress.currentSize / progress.totalSize);
                }
            }
        } finally {
            response.close();
        }
        report(main, progress, 1f);
        return file;
    }

    private void report(Handler main, Progress progress, float fraction) {
        final Progress copy = new Progress();
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.fraction = fraction;
        main.post(() -> downloadProgress(copy));
    }
}
