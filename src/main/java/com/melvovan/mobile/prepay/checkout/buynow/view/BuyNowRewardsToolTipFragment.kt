/*
 * Shows a tooltip message that arrives as HTML in the MESSAGE argument, inside a view-bound
 * layout. Once the view exists, initViews parses the HTML. getClickableHtml then replaces each
 * link with a span that opens the rewards program page in the in-app web view activity, whatever
 * the link's href. newInstance is how the message is passed, because the arguments bundle carries
 * it.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.BuyNowTaxRewardDrawerBinding

class BuyNowRewardsToolTipFragment : BaseFragment() {
    private var _binding: BuyNowTaxRewardDrawerBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BuyNowTaxRewardDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // With no MESSAGE argument, the layout's text is left as it is.
        arguments?.getString(MESSAGE)?.let { msg ->
            binding.message.apply {
                text = getClickableHtml(msg)
                movementMethod = LinkMovementMethod()
            }
        }
    }

    private fun getClickableHtml(html: String): CharSequence {
        val spannedHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // The span array is collected before the loop, so replacing spans inside it does not
        // disturb the iteration.
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        // Reusing the original range and flags keeps the new span covering exactly the text of the
        // link.
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        // Every link opens the rewards program page in the in-app web view
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(
                    Intent(activity, WebView2Activity::class.java).apply {
                        // The href of the tapped link is never read, and the target URL always
                        // comes from Paths.
                        putExtra("url", Paths.getRewardsProgramWebviewUrl())
                        putExtra("isSensitive", true)
                        putExtra("WEB_VIEW_NEEDS_AUTH", true)
                        putExtra("is_only_verify_token_after_login", true)
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so only this color and the underline are applied, and the
                // color only while the fragment still has a context.
                context?.let {
                    ds.color = it.getColor(R.color.green11)
                }
                ds.isUnderlineText = true
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
        // Removing the URLSpan leaves the replacement as the only clickable span on that range, so
        // a tap reaches it and not the original link.
        clickableHtmlBuilder.removeSpan(urlSpan)
    }

    companion object {
        const val MESSAGE = "MESSAGE"

        /**
         * The bundle becomes the fragment's arguments, which are kept when the system recreates
         * the fragment, and it must hold MESSAGE for any text to be set.
         */
        fun newInstance(bundle: Bundle): BuyNowRewardsToolTipFragment {
            return BuyNowRewardsToolTipFragment().apply {
                arguments = bundle
            }
        }
    }
}
