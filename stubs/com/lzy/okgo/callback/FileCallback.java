// Stand-in for OkGo's FileCallback (see com.lzy.okgo.OkGo): writes the reply to the download
// folder of external storage, named after the address's last segment, and reports the progress.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback extends AbsCallback<File> {
    private final File destFileDir = new File(Environment.getExternalStorageDirectory(), "download");

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        List<String> segments = response.request().url().pathSegments();
        File file = new File(destFileDir, segments.get(segments.size() - 1));
        destFileDir.mkdirs();
        long total = response.body().contentLength();
        long done = 0;
        int percent = -1;
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                Progress progress = new Progress();
                progress.fraction = total > 0 ? (float) done / total : 0;
                // The screens show whole percents: a chunk that changes none is not posted.
                if ((int) (progress.fraction * 100) != percent) {
                    percent = (int) (progress.fraction * 100);
                    main.post(() -> downloadProgress(progress));
                }
            }
        }
        return file;
    }
}
