/*
 * A stateless, shared dialog button listener that only dismisses its dialog.
 */
package com.pelmenex.my_module.wallet.fragment

import android.content.DialogInterface

object AlertDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
