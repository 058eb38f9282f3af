/*
 * Supplies the views of its own promo-tips layout to the base toast through the overridden view
 * properties, so the base class works with this layout's message, close button and container. Each
 * call to show adds a filled check icon and logs two analytics events, an onboarding impression
 * and an Optimizely event.
 */
package com.melvovan.mobile.product.newonboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ToastMessagePromoTipsBinding

/**
 * Toast Message View for Promotional Tips Entrypoint in Simple Onboarding
 */
class ToastMessagePromoTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ToastMessageView(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so this layout is not attached to the view here; its views are
     * handed to the base class through the overrides below.
     */
    private val promoTipsBinding: ToastMessagePromoTipsBinding =
        ToastMessagePromoTipsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        )

    override val contentTv: TextView = promoTipsBinding.contentMessage
    override val closeBtn: ImageView = promoTipsBinding.btnClose
    override val messageContainer: View = promoTipsBinding.messageContainer

    override fun show(containerV: ViewGroup?, topOffset: Int?) {
        try {
            super.show(containerV, topOffset)
            // Set only after super.show returns, so the icon goes on a toast the base has already
            // shown.
            binding.ivIcon.setImageResource(R.drawable.ic_filled_check)
            logOnboardingImpressionEvent("promo_toast")
            // Nothing guards this, so every call to show logs the impression and this event again.
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName(SimpleOnboardingConstants.SIMPLE_ONBOARDING_PROMO_TOAST).build(),
            )
        } catch (e: Exception) {
            // Any failure, including one inside super.show, is reported and swallowed, so the
            // toast can appear without its icon or events.
            HandleExceptionUtils.handleException("show", e, "Product")
        }
    }
}
