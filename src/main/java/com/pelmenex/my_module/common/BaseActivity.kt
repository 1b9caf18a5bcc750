/*
 * Wraps each subclass's content in a shared layout with a title bar. onCreate inflates that layout
 * and installs it through the superclass's setContentView, and the overridden setContentView
 * methods then place the subclass's layout or view inside its content container. Subclasses must
 * call setContentView only after super.onCreate, since the binding is created there.
 */
package com.pelmenex.my_module.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.my_module.databinding.MyModuleActivityBaseBinding

/**
 * Base of the account screens: puts the screen's content under a TitleBar (my_module_activity_base)
 * and offers a loading dialog. The title bar's back arrow calls back(), which closes the screen.
 */
open class BaseActivity : AppCompatActivity() {

    private lateinit var mBaseBinding: MyModuleActivityBaseBinding

    /**
     * Created on first use; hideLoadingDialog in onDestroy also creates it if it was never shown.
     */
    private val mLoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar in the base layout takes the place of the action bar.
        supportActionBar?.hide()
        mBaseBinding = MyModuleActivityBaseBinding.inflate(layoutInflater)
        super.setContentView(mBaseBinding.root)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflating against the container gives the root its layout params without attaching it;
        // the View overload then adds it.
        setContentView(layoutInflater.inflate(layoutResID, mBaseBinding.commonBaseContentLayout, false))
    }

    override fun setContentView(view: View) {
        // Clears the container first, so a second call replaces the content instead of stacking
        // it.
        mBaseBinding.commonBaseContentLayout.removeAllViews()
        mBaseBinding.commonBaseContentLayout.addView(
            view,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun setLeftBackTo() {
        // The arrow calls back() only once this has run; subclasses change what it does by
        // overriding back().
        mBaseBinding.baseTitleBar.setLeftBack { back() }
    }

    fun setTitleText(text: String) {
        mBaseBinding.baseTitleBar.setTitle(text)
    }

    fun setTitleText(@StringRes resId: Int) {
        mBaseBinding.baseTitleBar.setTitle(getString(resId))
    }

    fun setTitleBackground(@ColorRes colorRes: Int) {
        mBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    /** The title bar's back action. */
    open fun back() {
        finish()
    }

    fun showLoadingDialog() {
        // Skips showing while the activity is finishing and avoids showing the dialog twice.
        if (!isFinishing && !mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun hideLoadingDialog() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
