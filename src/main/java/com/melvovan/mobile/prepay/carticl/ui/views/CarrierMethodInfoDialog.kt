/*
 * Builds the content of a dialog that explains one shipping method: title, promotion label,
 * climate-control marker, shipping rules, current and struck-through original cost, estimated
 * date, and rows of extra info. The caller sets method, and the view binding exists only between
 * onCreateView and onDestroyView; init fills every view from method. The companion helpers turn
 * HTML strings into rows with clickable links, and setAdditionInfo and hasUrlSpan are public so
 * other screens can reuse them. Each step catches its own exceptions and hands them to
 * HandleExceptionUtils under the "Checkout" tag rather than letting them crash the screen.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.compose.ui.text.ExperimentalTextApi
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.helper.parseAsHtml
import com.melvovan.mobile.prepay.databinding.DialogShippingMethodDetailsBinding
import com.warkiz.widget.SizeUtils

import timber.log.Timber

class CarrierMethodInfoDialog : WiderDialog() {
    /**
     * Must be assigned before init reads it; if it is still unset, init throws, and its catch
     * reports the error, leaving the dialog partly filled.
     */
    lateinit var method: ShippingMethodWrapper

    /**
     * Set in onCreateView and cleared in onDestroyView; the viewBinding getter throws through !!
     * if it is read outside that window.
     */
    private var _viewBinding: DialogShippingMethodDetailsBinding? = null
    private val viewBinding
        get() = _viewBinding!!


    /**
     * If super returns null, the !! throws, the catch reports it, and the function returns null,
     * so the dialog has no view and no binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = try{
        super.onCreateView(inflater, container, savedInstanceState)!!.also {
            _viewBinding = DialogShippingMethodDetailsBinding.bind(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        null
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Dropping the binding here means no views are held after the view is destroyed.
            _viewBinding = null
        } catch (e: Exception){
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    override fun init() {
        try {
            viewBinding.titleTv.text = method.name
            viewBinding.closeBtn.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception){
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Checkout")
                }
            }
            // Everything below is skipped when the fragment has no context; inside, this is the
            // Context used for dp conversion, colors and the new text views.
            context?.apply {
                viewBinding.shippingDateAndCostCl.background = DrawableBuilder()
                    .shape(DrawableBuilder.Shape.RECT)
                    .cornerRadius(SizeUtils.dp2px(this, 8f).toFloat())
                    .color(getColor(R.color.ColorBgGray))
                    .build()
                // A null, empty or whitespace-only promo message (for example "  ") hides both the
                // icon and the label, so no blank badge is left on screen.
                method.shippingPromoMessage.takeIf { it.isNullOrBlank().not() }?.let {
                    viewBinding.carrierPromotionIconIv.visibility = VISIBLE
                    viewBinding.freeShippingLabelTv.apply {
                        visibility = VISIBLE
                        text = it
                        setCustomTypeface()
                    }
                } ?: run {
                    viewBinding.carrierPromotionIconIv.visibility = GONE
                    viewBinding.freeShippingLabelTv.visibility = GONE
                }

                viewBinding.climateControlIconIv.visibility = if (method.isClimateControl) VISIBLE else GONE
                viewBinding.climateControlTv.visibility = if (method.isClimateControl) VISIBLE else GONE
                // Each rule becomes its own text view, appended in list order. Links in the
                // spanned text are clickable through LinkMovementMethod, and if the container is
                // null the view is built but never added.
                method.shippingRules.forEach {
                    AppCompatTextView(this).apply {
                        textSize = 14f
                        text = it.toSpannedString()
                        movementMethod = LinkMovementMethod.getInstance()
                        setCustomTypeface()

                    }
                        .let { viewBinding.shippingRulesLl?.addView(it) }
                }

                viewBinding.shippingCostTv?.text = method.shippingTotal
                // A non-null original total is shown struck through next to shippingTotal. Only
                // null hides it, so an empty string still leaves the view visible.
                method.originalShippingTotal?.let { total ->
                    viewBinding.originalShippingCostTv?.also {
                        it.text = total
                        it.visibility = VISIBLE
                        it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } ?: run {
                    viewBinding.originalShippingCostTv?.visibility = GONE
                }

                viewBinding.estimateDateTv?.text = method.estimatedDate

                arrayListOf<String>().apply {
                    add(method.dutiesAndTaxes)
                }
                // Rows are appended in a fixed order: cost, then duties and taxes, then each
                // additionalInfo entry. Blank cost or duties values add no row.
                method.cost.takeIf { it.isNotNullOrBlank() }?.let {
                    setAdditionInfo(
                        viewBinding.additionalInfoLl,
                        it

                    )
                }
                method.dutiesAndTaxes.takeIf { it.isNotNullOrBlank() }?.let {
                    setAdditionInfo(
                        viewBinding.additionalInfoLl,
                        it

                    )
                }
                method.additionalInfo.forEach {
                    setAdditionInfo(
                        viewBinding.additionalInfoLl,
                        it
                    )
                }
            }
        } catch (e: Exception){
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }



    companion object {

        /**
         * Inflates one dot_and_text row with no parent, fills its content_tv from HTML, and
         * appends it to container. Because the row is inflated without a parent, addView gives it
         * the container's default layout params.
         */
        fun setAdditionInfo(
            container: LinearLayoutCompat,
            text: String,
            hasUrlSpan: Boolean = true
        ) {
            try {
                inflate(container.context, R.layout.dot_and_text, null).apply {
                    findViewById<TextView>(R.id.content_tv).apply {
                        // The text is parsed as HTML first, then its URL spans are replaced. A
                        // null result from either step leaves the row without text.
                        this.text = convertText(text).convertHighlightSpannable(this)
                        textDirection = View.TEXT_DIRECTION_LOCALE
                        // With hasUrlSpan false, the links are still styled but cannot be tapped,
                        // because no movement method handles the touches.
                        if (hasUrlSpan) {
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                        enableHighlight(R.color.ColorTextSecondary)
                    }
                }.let {
                    container.addView(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAdditionInfo", e, "Checkout")
            }
        }

        /**
         * Compact mode separates block elements with a single newline. If HTML parsing throws, the
         * raw string is shown as plain text, and null is returned only if that also fails.
         */
        private fun convertText(text: String): CharSequence? = try {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } catch (e: Exception) {
            try {
                SpannableString(text)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertText", e, "Checkout")
                null
            }
        }


        /**
         * Copies the text and swaps each URLSpan for a subclass with the same url and range whose
         * drawing also invalidates textView. For example, "<a href='u'>Terms</a> apply" has one
         * span over 0..5, and it is replaced over 0..5. A null receiver fails at the !!, is
         * reported, and gives null.
         */
        private fun CharSequence?.convertHighlightSpannable(textView: TextView) = try {
            SpannableStringBuilder(this)
                .apply {
                    // The builder copies the receiver, so both have the same length and the range
                    // covers the whole text.
                    getSpans(0, this@convertHighlightSpannable!!.length, URLSpan::class.java).forEach {
                        val start = getSpanStart(it)
                        val end = getSpanEnd(it)
                        val url = it.url
                        setSpan(object : URLSpan(url) {
                            override fun updateDrawState(ds: TextPaint) {
                                try {
                                    super.updateDrawState(ds)
                                    textView.invalidate()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                                }

                            }
                        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        removeSpan(it)
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertHighlightSpannable", e, "Checkout")
            null
        }

        /**
         * Returns true when the parsed text has at least one URL annotation within 0 to the raw
         * string's length. Any Throwable from parsing is logged and gives false, so the outer
         * catch is reached only by other exceptions.
         */
        @OptIn(ExperimentalTextApi::class)
        fun hasUrlSpan(text: String): Boolean = try {
            try {
                text.parseAsHtml().getUrlAnnotations(0, text.length).isNotEmpty()
            } catch (t: Throwable) {
                Timber.i("isClickableSpan: $text")
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hasUrlSpan", e, "Checkout")
            false
        }

    }

    /**
     * The id returned here must name the layout whose views
     * DialogShippingMethodDetailsBinding.bind expects in onCreateView.
     */
    override fun getLayout(): Int = try {
        R.layout.dialog_shipping_method_details
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e, "Checkout")
        0
    }


}
