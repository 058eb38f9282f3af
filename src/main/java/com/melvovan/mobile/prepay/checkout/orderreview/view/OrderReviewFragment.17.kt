package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import com.melvovan.R
import com.melvovan.aop.CrashGuard
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.cart.view.sections.detail.CartDetailFragment
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import kotlinx.android.synthetic.main.fragment_order_review.*

class OrderReviewFragment :
    BaseNetworkErrorFragment(),
    CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mOrderReviewModel: OrderReviewModel? = null

    @CrashGuard
    fun showDutyAndTaxSection(model: OrderReviewModel) {
        // The duty and tax container is filled only while the fragment is attached.
        if (context != null) {
            CartDetailFragment.setTaxAndDuty(model.dutyAndTax, orderreview_duty_and_tax_container)
        }
    }

    val isCod: Boolean
        @CrashGuard
        get() {
            // Null model or shipping method counts as not cash on delivery.
            return mOrderReviewModel?.shippingMethod?.isCod == true
        }

    @CrashGuard
    private fun updateBottomBarView(orderTotal: String? = null) {
        // When no order summary should be shown, the total is masked with a placeholder instead of
        // the passed value, which may be null.
        if (toShowOrderSummary()) {
            orderreview_bottombar_totalprice?.text = orderTotal
        } else {
            orderreview_bottombar_totalprice?.text = "--,--"
        }
    }

    @CrashGuard
    internal fun updateTermsAndConditionsViewSeparatorView(
        shippingMethodAgreement: Boolean?,
        customerAgreement: Boolean?,
        subscribable: Boolean?
    ) {
        // Null counts as false, so the separator is hidden only when no agreement row is shown.
        if (true != shippingMethodAgreement && true != customerAgreement && true != subscribable) {
            separator.visibility = View.GONE
        } else {
            separator.visibility = View.VISIBLE
        }
    }

    /**
     * --------------- Subscribe && Save ---------------------
     */
    @CrashGuard
    private fun removeHref(html: String): String {
        // Strips the href so the subscribe text keeps only its tag pair for index lookup, and the
        // click is handled by the span instead of a URL.
        return html.replace("<a href=/info/terms-of-use", "<a")
    }

    @CrashGuard
    internal fun updateSubscribeTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        // Null is treated like false and hides the whole subscribe terms container.
        if (true == customerNeedTermsAgreement) {
            orderreview_subscribe_tandc1
                .text = this.setupTermsAndConditionHtmlText(R.string.ids_txt_subscribe_save_terms_msg_a, false, true)
            // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
            orderreview_subscribe_tandc1.movementMethod = LinkMovementMethod.getInstance()
            orderreview_subscribe_tandc1
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_subscribe_tandc_container
                .visibility = View.VISIBLE
        } else {
            orderreview_subscribe_tandc_container
                .visibility = View.GONE
        }
    }

    @CrashGuard
    internal fun updateShippingMethodTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        if (true == customerNeedTermsAgreement) {
            orderreview_shipping_method_tandc
                .text =
                this.setupTermsAndConditionHtmlText(R.string.terms_message, true)
            orderreview_shipping_method_tandc
                .movementMethod =
                LinkMovementMethod.getInstance()
            orderreview_shipping_method_tandc
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_shipping_method_tandc
                .visibility = View.VISIBLE
        } else {
            orderreview_shipping_method_tandc
                .visibility = View.GONE
        }
    }

    @CrashGuard
    internal fun updateTermsAndConditionsView(customerNeedTermsAgreement: Boolean?) {
        if (true == customerNeedTermsAgreement) {
            orderreview_radiobutton_tandc
                .text =
                this.setupTermsAndConditionHtmlText(R.string.place_order_rewards_credit_terms)
            orderreview_radiobutton_tandc
                .movementMethod =
                LinkMovementMethod.getInstance()
            orderreview_radiobutton_tandc
                .setBackgroundResource(R.drawable.transparent_rectangle)
            orderreview_radiobutton_tandc
                .visibility = View.VISIBLE
        } else {
            orderreview_radiobutton_tandc
                .visibility = View.GONE
        }
    }

    @CrashGuard
    fun reportTermsOfUserEvent() {
        val builder =
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
        val bundle = Bundle()
        bundle.putString("category", "autoship and save")
        bundle.putString(
            "action",
            "autoship terms cta"
        )
        bundle.putString("label", "terms of use")
        val event = builder.withBundle(bundle)
            .build()
        AnalyticsUtil.getInstance().logEvent(event)
    }

    @CrashGuard
    internal fun setupTermsAndConditionHtmlText(
        stringId: Int,
        isDap: Boolean? = false,
        isSS: Boolean = false
    ): SpannableString {
        var htmlString = this.getString(stringId)
        if (isSS) {
            htmlString = removeHref(htmlString)
        }
        // Assumes the link is the first tag in the string: firstIndex is its opening '<',
        // secondIndex its closing '>', thirdIndex the '<' of the closing tag. If there is no '<',
        // firstIndex is -1 and the span falls back to the whole text.
        val firstIndex = htmlString.indexOf('<')
        val secondIndex = htmlString.indexOf('>', firstIndex)
        val thirdIndex = htmlString.indexOf('<', secondIndex)
        // Position of the closing tag once the opening tag has been stripped by the HTML parser
        val clickableEndIndex = thirdIndex - (secondIndex - firstIndex + 1)
        // Raw text between the first tag pair; it may still hold entities, so its displayed length
        // is measured after conversion to spanned text.
        val clickableText = htmlString.substring(secondIndex + 1, thirdIndex)
        val spannableSetupText: Spanned = Html.fromHtml(htmlString)
        val spanStartIndex: Int
        val spanEndIndex: Int
        val spannableString: SpannableString = SpannableString(spannableSetupText)
        // Accepts the computed range only when it lies inside the parsed text and is non-empty;
        // otherwise the whole text becomes clickable.
        if (firstIndex >= 0 && firstIndex < spannableSetupText.length &&
            clickableEndIndex in 0..spannableSetupText.length && firstIndex < clickableEndIndex
        ) {
            spanStartIndex = firstIndex
            spanEndIndex = clickableEndIndex
        } else {
            spanStartIndex = 0
            spanEndIndex = spannableSetupText.length
        }
        val start = spanStartIndex
        // The end comes from the link text's displayed length, not from spanEndIndex, so
        // spanEndIndex is unused past this point. For "<a>Terms</a> apply", start is 0 and end is
        // 5.
        val end = spanStartIndex + clickableText.toSpannedString().length
        val newSpannableText = SpannableString(spannableString)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Three click targets: the additional shipping terms page with its own event, the
                // terms page alone for the subscribe text, or the terms page plus the terms-of-use
                // event.
                if (isDap == true) {
                    gotoDapContentPage()
                    val builder =
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
                    val bundle = Bundle()
                    bundle.putString(
                        "category",
                        "autoship and save"
                    )
                    bundle.putString(
                        "action",
                        "autoship terms cta"
                    )
                    bundle.putString("label", "Additional Shipping Terms")
                    val event = builder.withBundle(bundle).build()
                    AnalyticsUtil.getInstance().logEvent(event)
                } else if (isSS) {
                    goToTermsAndCondition()
                } else {
                    goToTermsAndCondition()
                    reportTermsOfUserEvent()
                }
            }

            // Drops the default link underline; the green colour and medium typeface below mark
            // the link instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }
        newSpannableText.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        newSpannableText.setSpan(
            TypefaceSpan("sans-serif-medium"),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        newSpannableText.setSpan(
            ForegroundColorSpan(Utils.getColor(this.context, R.color.green_pdp)),
            start,
            end,
            0
        )
        return newSpannableText
    }

    @CrashGuard
    private fun gotoDapContentPage() {
        val intent = Intent(this.context, DapContentActivity::class.java)
        intent.putExtra(
            "title",
            this.getString(R.string.additional_shipping_terms)
        )
        startActivity(intent)
    }

    @CrashGuard
    fun goToTermsAndCondition() {
        val intent = Intent(this.context, WebView2Activity::class.java)
        // Shows only a back button, with the account destination as the navigation root.
        intent.putExtra("url", Paths.getTermsOfUseWebviewUrl(this.context))
        intent.putExtra("title", this.getString(R.string.information))
        intent.putExtra(
            "navigation_task_root_id",
            R.id.myaccount_dest
        )
        intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
        startActivity(intent)
    }

    @CrashGuard
    private fun setClickListener() {
        this.requireView().findViewById<TextView>(R.id.orderreview_change_price_shipping_only).setOnClickListener {
            // Logs the event before leaving for the fill-in screen.
            reportChangePriceForShipping("address")
            openFillInFragment()
        }
    }
}
