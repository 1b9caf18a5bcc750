/*
 * Builds an information screen of four underlined text links. Each init method passes a view, its
 * label and a click action to decorateSuperLink, which wraps the whole label in a clickable span.
 * Three actions open CustomWebViewActivity with "url" and "title" extras, and the other opens
 * TroubleTicketActivity. The binding created in onCreateView must exist before onViewCreated runs
 * the init methods.
 */
package com.pelmenex.info_module

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.info_module.databinding.InfoModuleFragmentInfoBinding
import com.pelmenex.info_module.trouble_ticket.activity.TroubleTicketActivity
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity

class InfoFragment : BaseFragment() {

    companion object {
        /**
         * A single lazily created fragment object is shared, and creation is synchronized so
         * concurrent first accesses get the same instance.
         */
        val instance: InfoFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InfoFragment() }
    }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var mBinding: InfoModuleFragmentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The one-argument inflate uses the fragment's own inflater and does not attach the view
        // to container.
        mBinding = InfoModuleFragmentInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUserGuideView()
        initTechnicalView()
        initOfficialWebsiteView()
        initInfoCenter()
    }

    private fun initUserGuideView() {
        decorateSuperLink(mBinding.tvInfoUserGuide, getString(R.string.info_user_guide)) {
            val intent = Intent(requireActivity(), CustomWebViewActivity::class.java)
            intent.putExtra("url", AppConfigUtil.GUIDE_URL)
            intent.putExtra("title", getString(R.string.profile_101guide))
            startActivity(intent)
        }
    }

    private fun initTechnicalView() {
        decorateSuperLink(mBinding.tvInfoTechnical, getString(R.string.info_technical_support)) {
            // Unlike the other links, this one passes no extras.
            val intent = Intent(requireActivity(), TroubleTicketActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initOfficialWebsiteView() {
        decorateSuperLink(mBinding.tvInfoOfficialValue, getString(R.string.info_official_website_value)) {
            val intent = Intent(requireActivity(), CustomWebViewActivity::class.java)
            intent.putExtra("url", "https://vendor.example/")
            intent.putExtra("title", getString(R.string.info_official_website_value))
            startActivity(intent)
        }
    }

    private fun initInfoCenter() {
        decorateSuperLink(mBinding.tvInfoInfoCenterValue, getString(R.string.info_info_center_value)) {
            val intent = Intent(requireActivity(), CustomWebViewActivity::class.java)
            intent.putExtra("url", "https://info.vendor.example/")
            intent.putExtra("title", getString(R.string.info_info_center_value))
            startActivity(intent)
        }
    }

    /**
     * The span covers the full text, so tapping anywhere on the label runs clickAction.
     */
    private fun decorateSuperLink(textView: TextView, text: String, clickAction: () -> Unit) {

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction()
            }

            // This does not call the superclass, so ClickableSpan's default link color and
            // underline are replaced. The underline comes only from the separate UnderlineSpan.
            // Color is chosen by view identity: the user guide and technical support links are
            // white, and the other two use the highlight color.
            override fun updateDrawState(ds: TextPaint) {
                if (textView == mBinding.tvInfoUserGuide || textView == mBinding.tvInfoTechnical) {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.white)
                } else {
                    ds.color = ContextCompat.getColor(requireContext(), R.color.info_text_highlight)
                }
            }
        }

        val spannable = SpannableString(text)
        val underlineSpan = UnderlineSpan()
        // Both spans run from 0 to the text length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge out of the span.
        spannable.setSpan(clickableSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(underlineSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // Without a movement method, ClickableSpan never receives taps.
        textView.movementMethod = LinkMovementMethod()   //设置事件
    }

}
