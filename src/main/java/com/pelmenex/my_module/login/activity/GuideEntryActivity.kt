/*
 * Shows a guide screen with a coupon. On creation it loads the current user's coupon code and
 * expiration date off the main thread and fills the coupon view with them. Tapping the coupon
 * copies its text to the clipboard and shows a toast. The button closes this screen and opens the
 * app main screen.
 */
package com.pelmenex.my_module.login.activity

import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityGuideEntryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideEntryActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityGuideEntryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android only accepts window feature requests
        // before content is added.
        initTitleBar()
        mBinding = MyModuleActivityGuideEntryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initListener()
        initData()
    }

    private fun initListener() {
        mBinding.cclGuideEntry.setCouponClickListener { text ->
            // 复制内容
            ClipboardUtils.copyText(text)
            Toast.makeText(this, getString(R.string.device_module_setting_copied), Toast.LENGTH_LONG).show()
        }
        mBinding.btnGuideEntry.setOnClickListener {
            // Finishes before routing, so this guide screen is removed from the back stack rather
            // than returned to.
            finish()
            RouteUtils.startAPPMainActivitry()
        }
    }

    private fun initTitleBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 透明状态栏
        BarUtils.transparentStatusBar(this)
    }

    private fun initData() {
        // The block starts once the lifecycle reaches CREATED and is cancelled along with the
        // activity's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            // Both lookups run on the IO dispatcher; the array comes back to the main thread,
            // where the view is updated.
            val result = withContext(Dispatchers.IO){
                val uid = GlobalUserDataFetcher.getCurrentUid(this@GuideEntryActivity)
                val code = UserSubscriptionManager.getCouponCode(uid)
                val date = UserSubscriptionManager.getCouponExpirationDate(uid)
                arrayOf(code, date)
            }

            // A missing code or date is shown as an empty string.
            mBinding.cclGuideEntry.setCouponCode(result[0] ?: "")
            mBinding.cclGuideEntry.setExpirationDate(result[1] ?: "")
        }
    }
}
