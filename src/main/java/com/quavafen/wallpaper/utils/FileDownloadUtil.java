/*
 * Both public entry points run the same download: on a global worker thread the source, a local
 * file path or an HTTP URL, is streamed into filePath plus ".part", renamed onto filePath, and
 * optionally copied to filePath2. Progress is reported only for the first write. Any IOException
 * or RuntimeException deletes the partial file and reports null; the listener is called on the
 * worker thread either way.
 */
package com.quavafen.wallpaper.utils;

import android.text.TextUtils;

import com.xm.ark.base.utils.thread.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a wallpaper's file on a worker thread into filePath (an existing local file is copied), then copies
 * it to filePath2 when that is given. The listener gets the file at filePath, or null when the download failed.
 */
public class FileDownloadUtil {

    /**
     * Called once per download, with the saved file or null.
     */
    public interface OnFileListener {
        void onFile(File file);
    }

    public interface OnProgressListener {
        void onProgress(long downloaded, long total);
    }

    public static void downloadImage(String url, String filePath, String filePath2,
                                     OnFileListener listener, OnProgressListener progress) {
        download(url, filePath, filePath2, listener, progress);
    }

    public static void downloadVideo(String url, String filePath, String filePath2,
                                     OnFileListener listener, OnProgressListener progress) {
        download(url, filePath, filePath2, listener, progress);
    }

    private static void download(String url, String filePath, String filePath2,
                                 OnFileListener listener, OnProgressListener progress) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            File file = new File(filePath);
            // Writing to a side file means filePath only appears once complete; a failed copy
            // leaves at most the .part, which the catch deletes.
            File part = new File(filePath + ".part");
            try {
                // getParentFile() is null for a bare name; the NullPointerException is caught
                // below as a failed download.
                file.getParentFile().mkdirs();
                // A url naming an existing local file is copied directly; anything else is parsed
                // as a URL, and a malformed one throws MalformedURLException, an IOException.
                File local = new File(url);
                if (local.isFile()) {
                    try (InputStream in = new FileInputStream(local)) {
                        copy(in, part, local.length(), progress);
                    }
                } else {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Any status but 200 fails the download; HttpURLConnection follows
                        // same-protocol redirects on its own before this check.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                        }
                        try (InputStream in = connection.getInputStream()) {
                            // getContentLengthLong gives -1 when the server sends no length.
                            copy(in, part, connection.getContentLengthLong(), progress);
                        }
                    } finally {
                        connection.disconnect();
                    }
                }
                // renameTo reports failure by returning false, so it is turned into an IOException
                // to reach the catch.
                if (!part.renameTo(file)) {
                    throw new IOException("Cannot save " + file);
                }
                // The second copy gets no progress callback, and if it throws the listener gets
                // null even though filePath is already saved.
                if (!TextUtils.isEmpty(filePath2)) {
                    File second = new File(filePath2);
                    second.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, second, file.length(), null);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Catching RuntimeException too means a NullPointerException or SecurityException
                // reaches the listener as null instead of ending the worker task silently.
                part.delete();
                listener.onFile(null);
                return;
            }
            // Called outside the try, so an exception thrown by the listener is not turned into a
            // second, null report.
            listener.onFile(file);
        });
    }

    private static void copy(InputStream in, File to, long total, OnProgressListener progress) throws IOException {
        // 8 KB chunks: the progress callback fires once per chunk read.
        byte[] buffer = new byte[8192];
        long done = 0;
        try (OutputStream out = new FileOutputStream(to)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (progress != null) {
                    // With an unknown total (0 or -1) done is passed as the total, so the listener
                    // sees each chunk as complete; e.g. 16384 of 65536 bytes reports (16384,
                    // 65536).
                    progress.onProgress(done, total > 0 ? total : done);
                }
            }
        }
    }
}
