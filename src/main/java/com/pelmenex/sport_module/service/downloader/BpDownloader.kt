package com.pelmenex.sport_module.service.downloader

/** Blood pressure of the last 30 days. */
class BpDownloader : IDownloader {
    override fun download() {
        bpDownloadAction()
    }
}
