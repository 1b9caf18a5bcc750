/*
 * Shows the user's subscription status, plus a tip with a tappable link to the subscription plan
 * page in CustomWebViewActivity. An active or expiring subscription shows its expiry date;
 * otherwise the page shows a coupon or an empty date. onCreate first renders the locally stored
 * state through initData. It then asks BiaHistoryReportModel to fetch the subscription for the
 * user's email, and in the callback resets the coupon and date sections to their default
 * visibility before rendering again. Each tip is built by splitting a string resource at its %1$s
 * placeholder and putting a styled span between the two pieces.
 */
package com.pelmenex.my_module.subscription

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.pelmenex.data_link.bia.SubscriptionEnum
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserSubscriptionManager
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivitySubscriptionBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.sport_module.ui.bia.model.BiaHistoryReportModel

class SubscriptionActivity : BaseActivity() {
    private lateinit var mBinding: MyModuleActivitySubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initTitleBar()
        initData()
        // the state the server has now: the page shows it again from the layout's start
        BiaHistoryReportModel.fetchBIASubscription(GlobalUserDataFetcher.getEmail(this)) {
            // The reset is needed because showNoSubscriptionTip may have hidden the date row and
            // shown the coupon during the first render.
            mBinding.llSubscriptionCoupon.visibility = View.GONE
            mBinding.llSubscriptionDate.visibility = View.VISIBLE
            initData()
        }
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(R.string.my_subscription)
    }

    private fun initData() {
        val subscriptionState = UserSubscriptionManager.getSubscriptionState(UserConfig.getInstance().newUID)
        var statusTips: String
        var color: Int
        // ACTIVE and EXPIRING both count as subscribed; any other state shows the inactive text
        // and the coupon or empty-date tip.
        if (subscriptionState == SubscriptionEnum.ACTIVE || subscriptionState == SubscriptionEnum.EXPIRING) {
            statusTips = getString(R.string.my_subscription_active)
            color = ContextCompat.getColor(this, R.color.bia_history_report_device_name)
            showAutoSubscribeTip()
        } else {
            statusTips = getString(R.string.my_subscription_inactive)
            color = ContextCompat.getColor(this, R.color.bia_history_report_circle)
            showNoSubscriptionTip()
        }
        mBinding.tvSubscriptionStatus.text = statusTips
        mBinding.tvSubscriptionStatus.setTextColor(color)

        // Tapping this span opens the plan page in CustomWebViewActivity, titled with the
        // subscription string.
        val urlCs = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@SubscriptionActivity, CustomWebViewActivity::class.java).apply {
                    putExtra("url","https://shop.example/shop/subscription-plan")
                    putExtra("title",getString(R.string.my_subscription))
                })
            }
        }
        val underlineSpan = UnderlineSpan()
        // The click and underline spans both cover the whole link text, from 0 to its length.
        val urlSpan = SpannableString(getString(R.string.my_subscription_url)).apply {
            setSpan(urlCs, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(underlineSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val ssb = SpannableStringBuilder()
        // Splitting at the literal %1$s turns "See %1$s for plans" into "See " and " for plans",
        // and the link span is appended between them.
        getString(R.string.my_subscription_tip).split("%1\$s").apply {
            if (this.isNotEmpty()) {
                ssb.append(this.first()).append(urlSpan).append(this.last())
            }
        }
        mBinding.tvSubscriptionUrl.apply {
            text = ssb
            // LinkMovementMethod is what makes the ClickableSpan respond to taps in this TextView.
            movementMethod = LinkMovementMethod()
        }
    }

    /**
     * 显示有订阅的提醒
     */
    private fun showAutoSubscribeTip() {
        val expirationTime = UserSubscriptionManager.getSubscriptionExpirationTime(UserConfig.instance.newUID)
        // An expiration time of 0 shows "--" in place of a date; any other value is formatted by
        // DateUtil.
        val expiredDate = if (expirationTime != 0L) DateUtil(expirationTime, true).y_M_D else "--"
        val expiredDateSpan = SpannableString(expiredDate).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.bia_history_report_device_name
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val ssb = SpannableStringBuilder()
        getString(R.string.my_subscription_date_tip).split("%1\$s").apply {
            if (this.isNotEmpty()) {
                ssb.append(this.first()).append(expiredDateSpan).append(this.last())
            }
        }
        mBinding.tvSubscriptionDateTip.text = ssb
        // The separate date view is hidden here, so the expiry date appears only inside the tip
        // text.
        mBinding.tvSubscriptionDate.visibility = View.GONE
    }

    /**
     * 显示无订阅的提醒
     */
    private fun showNoSubscriptionTip() {
        val uid = UserConfig.getInstance().newUID
        val code = UserSubscriptionManager.getCouponCode(uid)
        val expiredTime = UserSubscriptionManager.getCouponExpirationDate(uid)
        // The coupon card is shown only when both the code and its expiration date are stored; if
        // either is null, the date row shows "--" instead.
        if (code != null && expiredTime != null) {
            mBinding.llSubscriptionDate.visibility = View.GONE
            mBinding.llSubscriptionCoupon.visibility = View.VISIBLE
            mBinding.cclSubscriptionCoupon.setCouponCode(code)
            mBinding.cclSubscriptionCoupon.setExpirationDate(expiredTime)
            // Tapping the coupon copies the value the card passes back and confirms this with a
            // long toast.
            mBinding.cclSubscriptionCoupon.setCouponClickListener {
                ClipboardUtils.copyText(it)
                Toast.makeText(
                    this@SubscriptionActivity,
                    getString(R.string.device_module_setting_copied),
                    Toast.LENGTH_LONG
                ).show()
            }
            // The free-discount phrase is coloured white and placed at the coupon tip's %1$s
            // placeholder, the same way the link is inserted.
            val couponDiscountSpan = SpannableString(getString(R.string.my_subscription_coupon_free)).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@SubscriptionActivity,
                            R.color.white
                        )
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val ssb = SpannableStringBuilder()
            getString(R.string.my_subscription_coupon_tip).split("%1\$s").apply {
                if (this.isNotEmpty()) {
                    ssb.append(this.first()).append(couponDiscountSpan).append(this.last())
                }
            }
            mBinding.tvSubscriptionCouponTip.text = ssb
        } else {
            mBinding.tvSubscriptionDateTip.text = getString(R.string.my_subscription_date)
            mBinding.tvSubscriptionDate.apply {
                visibility = View.VISIBLE
                text = "--"
                setTextColor(ContextCompat.getColor(context, R.color.bia_history_report_circle))
            }
        }
    }
}
