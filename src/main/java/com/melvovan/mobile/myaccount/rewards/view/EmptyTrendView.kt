/*
 * Shows an HTML message for a rewards trend report that has nothing to display, in a single text
 * view whose links become callbacks. init shows the personal-report message and installs the link
 * handler. setViewType later swaps the text for the chosen report type. Link clicks go to the
 * LinkClickListener last passed to setOnClickListener, and are dropped while none is set.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInRequestDialog
import com.melvovan.mobile.myaccount.databinding.LayoutEmptyTrendBinding

class EmptyTrendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: LayoutEmptyTrendBinding = LayoutEmptyTrendBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setOnClickListener is called, so the safe calls in onLinkClick do nothing
     * before then.
     */
    private var listener: LinkClickListener? = null

    init {
        binding.tvContent.text = HtmlCompat.fromHtml(context.getString(R.string.ids_rew_trend_report_empty_msg_app_only), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The handler passes a clicked link's url to onLinkClick, which maps it to one of the two
        // listener callbacks.
        binding.tvContent.movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
            @SuppressLint("NonConstantResourceId")
            override fun onLinkClick(url: String?) {
                try {
                    // The match is exact and case-sensitive. A null url or any other value calls
                    // neither callback.
                    if (url.equals("countryReport")) {
                        listener?.onCountryReportClick()
                    } else if (url.equals("globalReport")) {
                        listener?.onGlobalReportClick()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onLinkClick", e)
                }
            }

        }
    }

    /**
     * Replaces the message for viewTypeKey and returns this for chaining, or null if building the
     * text threw. Personal restores the init message. Country and MelvoVan put countryName into
     * the country message. Global, UNDEFINED and any unknown key clear the text. The link handler
     * set in init stays in place.
     */
    fun setViewType(viewTypeKey: String, countryName: String? = null): EmptyTrendView? {
        try {
            binding.tvContent.text =
                when (viewTypeKey) {
                    TrendsFragment.ViewType.Personal.viewTypeKey -> {
                        HtmlCompat.fromHtml(context.getString(R.string.ids_rew_trend_report_empty_msg_app_only), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    TrendsFragment.ViewType.Country.viewTypeKey -> {
                        HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.ids_rew_trend_report_country_empty_app), countryName),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    TrendsFragment.ViewType.Global.viewTypeKey -> {
                        ""
                    }
                    // MelvoVan shares the country message and its countryName placeholder.
                    TrendsFragment.ViewType.MelvoVan.viewTypeKey -> {
                        HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.ids_rew_trend_report_country_empty_app), countryName),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    TrendsFragment.ViewType.UNDEFINED.viewTypeKey -> {
                        ""
                    }
                    else -> {
                        ""
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setViewType", e)
            return null
        }

        return this
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, because it takes a
     * LinkClickListener. It only stores the link listener, replacing any earlier one, and returns
     * this for chaining.
     */
    fun setOnClickListener(listener: LinkClickListener): EmptyTrendView? {
        try {
            this.listener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnClickListener", e)
            return null
        }
        return this
    }

    interface LinkClickListener {
        fun onCountryReportClick()
        fun onGlobalReportClick()
    }
}
