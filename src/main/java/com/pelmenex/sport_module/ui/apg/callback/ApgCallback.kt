/*
 * Callbacks that ApgModel uses to report whether a day download succeeded and to return lists of
 * stored APG records.
 */
package com.pelmenex.sport_module.ui.apg.callback

import com.pelmenex.data_link.apg.ApgData

interface ApgCallback {

    interface FetchDayApgDataListCallback {
        fun onFetchResult(result: Boolean)
    }

    interface CheckoutApgDataListCallback {
        fun onCheckoutResult(list: List<ApgData>)
    }

}
