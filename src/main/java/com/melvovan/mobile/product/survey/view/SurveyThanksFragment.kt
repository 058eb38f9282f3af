/*
 * Shows the thank-you screen after a survey. It inflates the layout and binds the share button. It
 * also turns the link markup in one body text into taps that open the rewards program page in an
 * in-app web view. The share action picks one of two messages, depending on whether the account
 * has a rewards code. Each step reports exceptions through HandleExceptionUtils instead of
 * throwing them, so a failed step gives null or does nothing.
 */
package com.melvovan.mobile.product.survey.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentSurveyThanksBinding

class SurveyThanksFragment : HomeFragment() {
    private lateinit var shareButton: View
    private lateinit var shareLabelNoRewardsCode: String
    private lateinit var shareLabelWithRewardsCode: String

    companion object {
        /**
         * Returns null rather than throwing if construction fails, so callers must check the
         * result before they show the fragment.
         */
        fun newInstance(): SurveyThanksFragment? = try { SurveyThanksFragment() } catch (e: Exception) { HandleExceptionUtils.handleException("newInstance", e, "Product"); null }
    }

    /**
     * Fills the three lateinit fields here, so the click listener must not run before this method.
     * If anything here throws, the error is reported and null is returned, so the fragment has no
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val view = inflater.inflate(R.layout.fragment_survey_thanks, container, false)
            val binding = FragmentSurveyThanksBinding.bind(view)
            shareButton = binding.surveythanksButtonShare
            shareLabelNoRewardsCode = getString(R.string.ids_txt_checkout_melvovan_at)
            shareLabelWithRewardsCode = getString(R.string.ids_lbl_share_rewards_code_sms)
            val moreRewardsSpannedBodyText = view.findViewById<TextView>(R.id.surveythanks_label_body3).apply {
                setLinkTextColor(ContextCompat.getColor(context, com.melvovan.mobile.app.R.color.text_hyperlink_color))
                // Without LinkMovementMethod, the ClickableSpans set by getClickSpannable would
                // not get taps.
                movementMethod = LinkMovementMethod.getInstance()
                // If the resource text cannot be turned into spanned text, an empty string is used
                // instead, so there are no spans to replace.
                text = getClickSpannable(getString(R.string.ids_app_lbl_want_more_rew).toSpannedString() ?: "")
            }
            shareButton.setOnClickListener {
                try {
                    // Skips sharing when the fragment is no longer attached, because getting the
                    // activity would be unreliable then.
                    if (isAdded) {
                        val sharingText = CMSUtils.parameterReplace(shareLabelNoRewardsCode, Paths.getMobileWebUrl())
                        // With no rewards code, the mobile web URL is put into the plain label and
                        // shared. Otherwise the rewards-code label is shared, with the URL plus a
                        // trailing slash passed as a separate argument.
                        if (StringUtil.isNullOrEmpty(MelvoVanAccountManager.getRewardsCode()))
                            (baseActivity as? BaseActivityInterface)?.startSharing(sharingText, "")
                        else
                            (baseActivity as? BaseActivityInterface)?.share(shareLabelWithRewardsCode, Paths.getMobileWebUrl() + "/", true)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$1", e, "Product")
                }
            }
            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
    }

    /**
     * Copies the text into a builder and swaps each URLSpan for a ClickableSpan over the same
     * range. As a result, taps open the rewards program web view rather than the link's own URL.
     * On failure it returns null, and TextView then shows no text.
     */
    private fun getClickSpannable(spanString: CharSequence): SpannableStringBuilder? = try {
        // The activity is taken once, when the spans are built. Each click uses this same
        // reference, and if it was null, clicks do nothing.
        val activityRef = activity
        val builder = SpannableStringBuilder(spanString)
        builder.getSpans(0, spanString.length, URLSpan::class.java).forEach {
            val start = builder.getSpanStart(it)
            val end = builder.getSpanEnd(it)
            val newSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        if (activityRef != null) {
                            val intent = Intent(activityRef, WebView2Activity::class.java)
                            intent.putExtra("url", Paths.getRewardsProgramWebviewUrl())
                            intent.putExtra("title", activityRef.getString(R.string.ids_lbl_rewards_program))
                            intent.putExtra("isSensitive", true)
                            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                            intent.putExtra("is_only_verify_token_after_login", true)
                            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                            activityRef.startActivity(intent)
                            activityRef.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Product")
                    }
                }
            }
            // The new span is set on the exact start and end of the old one. It is exclusive at
            // both ends, so text typed at its edges is not part of the link.
            builder.setSpan(newSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The old URLSpan is removed so that only the new span handles taps on that range.
            builder.removeSpan(it)
        }
        builder
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getClickSpannable", e, "Product")
        null
    }
}
