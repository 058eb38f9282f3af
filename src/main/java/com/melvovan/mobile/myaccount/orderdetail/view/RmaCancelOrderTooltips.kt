/*
 * A dialog explaining an order's refund: the total refunded, the cancelled refunds, bulleted
 * explanations and a help-centre link. newInstance stores the OrderRefundDescriptions in the
 * fragment arguments. init reads them back, binds to the created view and fills it through
 * setCancelInfo. The dismiss label closes the dialog, and nothing is filled in when no
 * descriptions are present.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.DialogRmaCancelOrderTooltipsBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderRefundDescriptions

class RmaCancelOrderTooltips : WiderDialog(), MyAccountComponent {

    private lateinit var binding: DialogRmaCancelOrderTooltipsBinding

    private var orderRefundDescriptions: OrderRefundDescriptions? = null

    companion object {
        /**
         * The key that newInstance and init share for the Parcelable in the arguments bundle.
         */
        private const val EXTRA_TOOLTIP = "RmaCancelOrderTooltip"

        @JvmStatic
        fun newInstance(orderRefundDescriptions: OrderRefundDescriptions): RmaCancelOrderTooltips? {
            return try {
                // Fragment arguments are restored when the dialog is recreated, so the
                // descriptions survive that.
                Bundle().apply {
                    putParcelable(EXTRA_TOOLTIP, orderRefundDescriptions)
                }.let {
                    RmaCancelOrderTooltips().apply {
                        arguments = it
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }

    override fun getLayout(): Int =
        try {
            R.layout.dialog_rma_cancel_order_tooltips
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
            0
        }

    override fun init() {
        try {
            orderRefundDescriptions = arguments?.getParcelable(EXTRA_TOOLTIP)
            // requireView throws if no view exists yet, so init must run after the view is
            // created. The field and the binding are set before setCancelInfo because that method
            // reads both.
            binding = DialogRmaCancelOrderTooltipsBinding.bind(requireView())
            setCancelInfo()
            binding.tvDismiss.setOnClickListener {
                try {
                    // dismissAllowingStateLoss does not throw when the host state has already been
                    // saved.
                    this@RmaCancelOrderTooltips.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    private fun setCancelInfo() {
        try {
            orderRefundDescriptions?.also { descriptions ->
                with(binding) {
                    tvRefundTotal.text = Html.fromHtml(descriptions.totalRefunded, Html.FROM_HTML_MODE_LEGACY)
                    // Null entries are dropped and the rest joined with HTML line breaks, so ["A",
                    // null, "B"] becomes "A<br/>B" and renders on two lines. A null list leaves
                    // the text unchanged, while an empty list sets it to empty.
                    descriptions.canceledRefunds?.filterNotNull()?.joinToString("<br/>")
                        ?.also { containerRefundDetails.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

                    // nsvContainer is shown once any explanation is added and hidden only when the
                    // list is null; an empty list leaves its visibility as it was. The container
                    // is not cleared first, so each call appends another set of views.
                    descriptions.refundExplanations?.filterNotNull()?.also { explanationInfoList ->
                        explanationInfoList.forEachIndexed { index, explanation ->
                            nsvContainer.visibility = View.VISIBLE
                            TextView(context).apply {
                                if (index != 0) {
                                    // Every view after the first gets a 20-pixel top margin in raw
                                    // pixels, not dp; the first view keeps the container's default
                                    // layout params.
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply { setMargins(0, 20, 0, 0) }
                                }
                                val spannableString: Spannable =
                                    Html.fromHtml(explanation, Html.FROM_HTML_MODE_LEGACY).run {
                                        SpannableString(this).apply {
                                            // The bullet span covers the whole parsed text, with a
                                            // 15-pixel gap between the bullet and the text.
                                            setSpan(BulletSpan(15), 0, length, 0)
                                        }
                                    }
                                text = spannableString
                                textSize = 16F
                                context?.let { setTextColor(ContextCompat.getColor(it, R.color.ColorTextPrimary)) }
                                with(LangUtils) { setCustomTypeface() }
                            }.also {
                                containerRefundExplanations.addView(it)
                            }
                        }
                    } ?: run {
                        nsvContainer.visibility = View.GONE
                    }

                    tvCancelInfoHelper.let {
                        // A missing context gives an empty string; LinkMovementMethod makes the
                        // links in the parsed HTML respond to taps.
                        val text = it.context?.getString(R.string.ids_txt_help_center) ?: ""
                        it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.setLinkTextColor(it.getColor(R.color.text_hyperlink_color))
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCancelInfo", e, "MyAccount")
        }
    }
}
