package com.pelmenex.sport_module.ui.af.presenter.net;

import com.pelmenex.sport_module.ui.af.bean.AfResultShowBean;

/** Server side of the AF data: the day's uploaded RRI file. */
public interface INet {

    /** Fetches the day's RRI file into the local AF file. */
    void downloadUploadedFile(String date, INetDownloadListener downloadListener, INetFinishListener finishListener);

    interface INetListener {
        void onAfResult(AfResultShowBean afResultBean);
    }

    interface INetDownloadListener {
        void onDownloadSuccess();
    }

    /** Called when a download ends without a file. */
    interface INetFinishListener {
        void onFinish();
    }
}
