package com.pelmenex.data_link

import com.blankj.utilcode.util.Utils

class Constants {

    object FilePath {
        /**
         * The folder the app keeps its files under (the app's external files folder, or its
         * internal one when there is no external storage).
         */
        @JvmField
        val ROOT: String = (Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).absolutePath
    }
}
