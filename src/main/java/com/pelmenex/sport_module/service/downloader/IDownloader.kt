package com.pelmenex.sport_module.service.downloader

/** One kind of server data stored locally. */
interface IDownloader {
    fun download()
}
