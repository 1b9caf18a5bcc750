/*
 * Sets the version label once in onCreate and makes the address text a link into
 * CustomWebViewActivity, which receives this screen's title.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityAboutBinding

/**
 * About: the app's version and its website.
 */
class AboutActivity : BaseActivity() {

    private lateinit var mBinding: MyModuleActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityAboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setLeftBackTo()
        setTitleText(R.string.about_us_title)

        // A version name of 2.3.1 reads V2.3.1.
        mBinding.versionName.text = "V" + AppUtils.getAppVersionName()
        mBinding.textUrl.text = WEBSITE
        mBinding.textUrl.setOnClickListener {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            // The shown address and the loaded one are the same constant, so they cannot differ.
            intent.putExtra("url", WEBSITE)
            intent.putExtra("title", getString(R.string.about_us_title))
            startActivity(intent)
        }
    }

    companion object {
        private const val WEBSITE = "https://vendor.example/"
    }
}
