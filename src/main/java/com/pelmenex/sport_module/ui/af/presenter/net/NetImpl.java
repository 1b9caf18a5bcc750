/*
 * Fetches the server's RRI file for one day of the uid and dataFrom given at construction. It
 * writes the file to the same local path the AF upload reads from, replacing any file already
 * there. Each call fires exactly one of the two listeners. The download listener fires after the
 * whole body was copied. The finish listener fires when the request fails or the copy throws.
 * Either listener may be null.
 */
package com.pelmenex.sport_module.ui.af.presenter.net;

import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads the RRI file a day's AF record was uploaded with.
 */
public class NetImpl implements INet {

    private final INetListener listener;
    private final long uid;
    private final String dataFrom;

    public NetImpl(INetListener listener, long uid, String dataFrom) {
        this.listener = listener;
        this.uid = uid;
        this.dataFrom = dataFrom;
    }

    @Override
    public void downloadUploadedFile(String date, INetDownloadListener downloadListener, INetFinishListener finishListener) {
        NetFactory.getInstance().getClient(new MyCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                File file = new File(AfDataImpl.getAfDataFile(uid, dataFrom, date));
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                // Copies in 8 KB chunks until read returns -1. The try-with-resources closes both
                // the body stream and the file before either listener runs.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    // The partly written file is deleted, so the local path never holds a
                    // truncated day.
                    file.delete();
                    if (finishListener != null) finishListener.onFinish();
                    return;
                }
                if (downloadListener != null) downloadListener.onDownloadSuccess();
            }

            @Override
            public void onFail(Throwable e) {
                if (finishListener != null) finishListener.onFinish();
            }
        }).downloadAfRriFile(uid, dataFrom, date);
    }
}
