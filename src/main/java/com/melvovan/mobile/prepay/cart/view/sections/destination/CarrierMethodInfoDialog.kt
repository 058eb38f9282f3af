/*
 * Shows a dialog describing one shipping method: its name, promo message, climate-control flag,
 * shipping rules, current and original cost, estimated date and bullet lines of extra info. The
 * creator must assign method before init runs, or the dialog dismisses itself. onCreateView binds
 * the inflated layout and onDestroyView clears that binding, so viewBinding can only be read
 * between the two. Each extra-info line goes through setAdditionInfo, which parses the string as
 * HTML, swaps its URL spans for ones that invalidate the text view, and appends a dot-and-text row
 * to a container.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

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
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.view.enableHighlight
import com.melvovan.mobile.prepay.databinding.DialogShippingMethodDetailsBinding
import com.warkiz.widget.SizeUtils

class CarrierMethodInfoDialog : WiderDialog() {

    /**
     * Must be set by the creator before init runs; init checks isInitialized and dismisses the
     * dialog when it is not.
     */
    lateinit var method: ShippingMethodWrapper

    private var _viewBinding: DialogShippingMethodDetailsBinding? = null
    /**
     * Throws if read before onCreateView binds the layout or after onDestroyView clears
     * _viewBinding.
     */
    private val viewBinding get() = _viewBinding!!

    override fun getLayout(): Int {
        return R.layout.dialog_shipping_method_details
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view the superclass inflated from getLayout rather than inflating a second
        // time; view!! throws if the superclass returns null.
        _viewBinding = DialogShippingMethodDetailsBinding.bind(view!!)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep references to destroyed views.
        _viewBinding = null
    }

    override fun init() {
        // Without a method there is nothing to show, so the dialog closes instead of throwing on
        // access to the lateinit field.
        if (!::method.isInitialized) {
            dismiss()
            return
        }
        viewBinding.titleTv.text = method.name
        viewBinding.closeBtn.setOnClickListener {
            dismiss()
        }
        // Everything below needs a Context; if the fragment has none, only the title and close
        // button are set.
        context?.let {
            // The 8 dp corner radius is converted to pixels, e.g. 16 px at a density of 2.
            viewBinding.shippingDateAndCostCl.background = DrawableBuilder()
                .shape(DrawableBuilder.Shape.RECT)
                .cornerRadius(SizeUtils.dp2px(it, 8f).toFloat())
                .color(it.getColor(R.color.grey_background))
                .build()

            // A blank message (empty or only spaces) hides both the promo icon and the label
            // instead of showing an empty label.
            method.shippingPromoMessage.takeIf { shippingPromoMessage ->
                shippingPromoMessage.isNotBlank()
            }?.let { shippingPromoMessage ->
                viewBinding.carrierPromotionIconIv.isVisible = true
                viewBinding.freeShippingLabelTv.isVisible = true
                viewBinding.freeShippingLabelTv.text = shippingPromoMessage
                viewBinding.freeShippingLabelTv.setCustomTypeface()
            } ?: kotlin.run {
                viewBinding.carrierPromotionIconIv.isVisible = false
                viewBinding.freeShippingLabelTv.isVisible = false
            }

            viewBinding.climateControlIconIv.isVisible = method.isClimateControl
            viewBinding.climateControlTv.isVisible = method.isClimateControl

            // Each rule becomes its own TextView appended to the rules layout in list order, and
            // LinkMovementMethod makes links in its spanned text tappable.
            method.shippingRules.forEach { rule ->
                AppCompatTextView(it).apply {
                    textSize = 14f
                    text = rule.toSpannedString()
                    movementMethod = LinkMovementMethod.getInstance()
                    setCustomTypeface()
                    viewBinding.shippingRulesLl?.addView(this)
                }
            }
            viewBinding.shippingCostTv?.text = method.shippingTotal

            // The original price is shown struck through next to the current cost
            method.originalShippingTotal?.let {
                viewBinding.originalShippingCostTv?.apply {
                    text = it
                    isVisible = true
                    // OR-ing in the flag keeps the view's other paint flags intact.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } ?: kotlin.run {
                // A null original total hides the view, so no struck-through price is shown.
                viewBinding.originalShippingCostTv?.isVisible = false
            }

            viewBinding.estimateDateTv?.text = method.estimatedDate

            val addition = mutableListOf<String>()
                .apply { add(method.dutiesAndTaxes) }
            // Cost and then duties and taxes are added only when not null or blank, in that order,
            // ahead of the additional-info entries.
            method.cost.takeIf { cost ->
                cost.isNotNullOrBlank()
            }?.let { cost ->
                setAdditionInfo(viewBinding.additionalInfoLl, cost)
            }

            method.dutiesAndTaxes.takeIf { taxAndDuties ->
                taxAndDuties.isNotNullOrBlank()
            }?.let { taxAndDuties ->
                setAdditionInfo(viewBinding.additionalInfoLl, taxAndDuties)
            }

            // These rows follow the cost and duties rows, in list order.
            method.additionalInfo.forEach { info ->
                setAdditionInfo(viewBinding.additionalInfoLl!!, info)
            }
        }
    }

    companion object {
        /**
         * Inflates a dot_and_text row with no parent, fills its content_tv and appends it to
         * container; rows accumulate, so the order of calls sets the display order.
         */
        fun setAdditionInfo(container: LinearLayoutCompat, text: String) {
            View.inflate(container.context, R.layout.dot_and_text, null).apply {
                findViewById<TextView>(R.id.content_tv)
                    .text = convertHighlightSpannable(
                        findViewById<View>(R.id.content_tv) as TextView, convertText(
                            text,
                        ),
                    )
                // Locale text direction makes the row follow the device language's direction
                // instead of the first character of the text.
                findViewById<TextView>(R.id.content_tv).textDirection = View.TEXT_DIRECTION_LOCALE
                // Without a movement method the URL spans would not receive taps.
                findViewById<TextView>(R.id.content_tv).movementMethod = LinkMovementMethod.getInstance()
                (findViewById<View>(R.id.content_tv) as TextView).enableHighlight(R.color.gray34)
                container.addView(this)
            }
        }

        private fun convertText(text: String): CharSequence {
            return try {
                // Compact mode turns tags such as an anchor into URLSpans; on any exception the
                // raw string is shown as plain text, with its markup visible.
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } catch (e: Exception) {
                SpannableString(text)
            }
        }

        // Replaces each URL span with one that redraws the text view when its state changes
        private fun convertHighlightSpannable(textView: TextView, sequence: CharSequence): CharSequence {
            val strBuilder = SpannableStringBuilder(sequence)
            // Spans are collected over the whole text, e.g. an anchor wrapping the word "here"
            // yields one URLSpan covering those four characters.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                val start = strBuilder.getSpanStart(span)
                val end = strBuilder.getSpanEnd(span)
                val clickable = object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        // The default URLSpan link styling is applied first, then the text view is
                        // invalidated each time the span's paint is updated.
                        super.updateDrawState(ds)
                        textView.invalidate()
                    }
                }
                // The new span covers the same range, and the INCLUSIVE_INCLUSIVE flag makes text
                // inserted at either edge join the link.
                strBuilder.setSpan(clickable, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // Removing the original leaves one URLSpan per range, so a tap opens the same url
                // through the replacement.
                strBuilder.removeSpan(span)
            }
            return strBuilder
        }
    }
}
