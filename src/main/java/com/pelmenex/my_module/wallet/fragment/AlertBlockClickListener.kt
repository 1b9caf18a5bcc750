/*
 * A dialog button listener that runs the supplied block first and then dismisses the dialog.
 */
package com.pelmenex.my_module.wallet.fragment

import android.content.DialogInterface

class AlertBlockClickListener(private val block: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        block()
        dialog.dismiss()
    }
}
