package com.pelmenex.sport_module.service.uploader

/** One kind of local data sent to the server. */
interface IUploader {
    fun upload()
}
