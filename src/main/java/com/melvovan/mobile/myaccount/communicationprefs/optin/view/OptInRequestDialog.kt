/*
 * Shows an opt-in request dialog whose title, banner, description and extra views depend on a type
 * string read from its arguments under EXTRA_TYPE. Its two buttons report back through the
 * OnDialogAction callback. newInstance stores the arguments and the callback, bindView creates the
 * binding, and init fills the views, so bindView has to run before init. For the marketing types,
 * setSubDes turns a disclaimer string into a privacy-policy link whose taps open an in-app
 * webview. It then restyles that link without an underline through the removeLinksUnderline
 * extension.
 */
package com.melvovan.mobile.myaccount.communicationprefs.optin.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutOptInRequestBinding
import com.melvovan.mobile.myaccount.menu.itemr.PrivacyPolicyItemR

class OptInRequestDialog : BaseOptInDialog() {

    /**
     * Assigned only in bindView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LayoutOptInRequestBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = LayoutOptInRequestBinding.bind(view)

    }

    override fun init() {
        // A missing argument, or any type without a branch here (such as TYPE_PUSH_ALL_REMINDER or
        // TYPE_REWARDS_TRANSACTIONAL), leaves every view at its layout default, but the two button
        // listeners below are still set.
        when (arguments?.getString(EXTRA_TYPE)) {
            TYPE_PUSH_ALL, TYPE_PUSH_ALL_SIGN_IN, TYPE_PUSH_ALL_SIGN_IN_WELCOME -> {
                binding.tvTitle.text =
                    getString(R.string.ids_app_title_promotion_optin_title)
                binding.ivBanner.setImageResource(R.drawable.opt_in_notification)
                binding.tvDes.text =
                    getString(R.string.ids_app_txt_optin_all_push)
                binding.tvPush.visibility = GONE
                binding.tvEmail.visibility = GONE
                binding.tvSubDes.visibility = GONE

            }

            TYPE_TRANSACTIONAL -> {
                binding.tvTitle.text =
                    getString(R.string.ids_app_txt_optin_tranc_title)
                binding.ivBanner.visibility = GONE
                binding.tvDes.text =
                    getString(R.string.ids_app_txt_optin_tranc_push)
                binding.tvPush.visibility = GONE
                binding.tvEmail.visibility = GONE
                binding.tvSubDes.visibility = GONE

            }

            // This is the only type that shows both the push and email rows. It also shows the
            // disclaimer.
            TYPE_MARKETING_ALL -> {
                binding.tvTitle.text =
                    getString(R.string.ids_app_title_promotion_optin_title)
                binding.ivBanner.visibility = GONE
                binding.tvDes.text =
                    getString(R.string.ids_app_txt_optin_mkt_copy)
                binding.tvPush.visibility = VISIBLE
                binding.tvEmail.visibility = VISIBLE
                setSubDes()

            }

            TYPE_MARKETING_PUSH_ONLY -> {
                binding.tvTitle.text =
                    getString(R.string.ids_app_titile_want_deals_push)
                binding.ivBanner.visibility = GONE
                binding.tvDes.text =
                    getString(R.string.ids_app_txt_optin_mkt_push)
                binding.tvPush.visibility = GONE
                binding.tvEmail.visibility = GONE
                binding.tvSubDes.visibility = GONE

            }

            // The email-only type hides the push and email rows but still shows the privacy
            // disclaimer through setSubDes.
            TYPE_MARKETING_EMAIL_ONLY -> {
                binding.tvTitle.text =
                    getString(R.string.ids_app_titile_want_deals_push)
                binding.ivBanner.visibility = GONE
                binding.tvDes.text =
                    getString(R.string.ids_app_txt_optin_mkt_email)
                binding.tvPush.visibility = GONE
                binding.tvEmail.visibility = GONE
                setSubDes()

            }

        }

        // The callback receives this dialog itself; button1 is the accept action and button2 the
        // decline action.
        binding.tvTurnOn.setOnClickListener {
            onDialogAction?.onButton1(this)

        }

        binding.tvMaybeLater.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
    }

    private fun setSubDes() {
        binding.tvSubDes.visibility = VISIBLE
        val txtPri = getString(R.string.ids_app_txt_optin_mkt_disclaim)
        // Swaps the {0} placeholder for an anchor around the localized privacy label. If the
        // string has no {0}, the text is unchanged and no link is produced.
        val txtPriRep =
            txtPri.replace(
                "{0}",
                "<a href=" + PrivacyPolicyItemR.getPrivacyPolicyUrl() + ">" + getString(R.string.ids_app_txt_mkt_opt_privacy) + "</a>"
            )
        binding.tvSubDes.text =
            HtmlCompat.fromHtml(txtPriRep, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A movement method is needed for the TextView to receive taps on link spans. This one
        // ignores the tapped href and always opens the privacy policy URL. The webview opens only
        // if the host activity implements BaseActivityInterface; otherwise the tap does nothing.
        binding.tvSubDes.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?) {
                (activity as? BaseActivityInterface)?.launchWebview(
                    getString(R.string.ids_lbl_information),
                    PrivacyPolicyItemR.getPrivacyPolicyUrl()
                )

            }

        }
        binding.tvSubDes.context?.let {
            ContextCompat.getColor(it, R.color.ColorTextLink)
                .let { linkColor ->
                    binding.tvSubDes.setLinkTextColor(linkColor)
                }
        }
        // This must run last, because it copies the text as it is now; setting the text again
        // afterwards would bring back the default underlined spans.
        binding.tvSubDes.removeLinksUnderline()
    }

    override fun getLayout(): Int {
        return R.layout.layout_opt_in_request
    }

    /**
     * Hands taps on URL spans to [onLinkClick] instead of opening them directly.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView, buffer: Spannable,
            event: MotionEvent,
        ): Boolean {
            // Non-release events go to the default handling; only ACTION_UP is resolved to a link
            // here.
            if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(
                widget, buffer, event
            )

            // Converts view coordinates into text layout coordinates. For example, a tap at x=120
            // with 16 left padding and scrollX 0 maps to x=104 in the layout.
            var x = event.x
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-length range returns every URL span covering the tapped character; if several
            // overlap, the first one wins.
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) onLinkClick(link[0].url)


            // The release is consumed even when it lands outside any link.
            return true
        }

        abstract fun onLinkClick(url: String?)
    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"

        const val TYPE_PUSH_ALL = "PUSH_ALL"
        const val TYPE_PUSH_ALL_SIGN_IN_WELCOME = "PUSH_ALL_SIGN_IN_WELCOME"

        const val TYPE_PUSH_ALL_SIGN_IN = "PUSH_ALL_SIGN_IN"

        const val TYPE_PUSH_ALL_REMINDER = "PUSH_ALL_REMINDER"

        const val TYPE_TRANSACTIONAL = "TRANSACTIONAL"

        const val TYPE_MARKETING_ALL = "MARKETING_ALL"

        const val TYPE_MARKETING_EMAIL_ONLY = "MARKETING_EMAIL_ONLY"

        const val TYPE_MARKETING_PUSH_ONLY = "MARKETING_PUSH_ONLY"

        const val TYPE_REWARDS_TRANSACTIONAL = "REWARDS_TRANSACTIONAL"

        /**
         * The bundle becomes the arguments that init reads for EXTRA_TYPE. The callback is kept on
         * the dialog for the button listeners.
         */
        @JvmStatic
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle,
        ): OptInRequestDialog? {
            return OptInRequestDialog().apply {
                arguments = bundle
                this.onDialogAction = onDialogAction
            }
        }
    }
}

/**
 * Copies the current text and, for each URL span, lays a span over the same range that keeps the
 * url but turns off underlining.
 */
fun TextView.removeLinksUnderline() {
    val spannableString = SpannableString(this.text)
    for (urlSpan in spannableString.getSpans(0, spannableString.length, URLSpan::class.java)) {
        // The new span is still a URLSpan, so TextViewLinkHandler still finds it when that range
        // is tapped.
        spannableString.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), 0)
    }
    // The copy replaces the text, so any spans set later have to be applied again.
    this.text = spannableString
}
