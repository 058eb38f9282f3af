/*
 * Renders a cart's duty and tax breakdown into a LinearLayout. setTaxAndDuty clears the container
 * and adds an optional tips line. It then calls createTaxAndDutyChildView for five entries in a
 * fixed order: combined duties and taxes, duties, VAT, tax, then included VAT. Each call inflates
 * one row and appends it only when the entry has a label. Exceptions are reported through
 * HandleExceptionUtils under "Checkout" and are not rethrown.
 */
package com.melvovan.mobile.prepay.cart.view.sections.detail

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.cart.view.setTaxTextAppearance

class CartDetailFragment {

    companion object {

        /**
         * Builds one row for a single entry. A null entry or null label adds nothing. When
         * useTextColorGray is true, the label, price and description are recolored to zep_grey_3.
         * An exception is reported, and the rows already added stay in the container.
         */
        private fun createTaxAndDutyChildView(
            taxes: DutiesAndTaxes?,
            container: LinearLayout,
            useTextColorGray: Boolean = false
        ) {
            try {
                val context = container.context
                // Passing false for attachToRoot gives the row the container's layout params, but
                // the row is attached only by the addView at the end, after it is filled.
                val childView =
                    container.context?.let { inflaterContext ->
                        (inflaterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.item_tax_and_duty,
                            container,
                            false
                        )
                    }
                // The label gates the whole row. Without a label, the inflated view is discarded
                // even if price or description text is present.
                taxes?.label?.let { label ->
                    if (taxes.helpContent.isNotNullOrBlank()) {
                        // The text is set after layout because the wrap decision needs the view's
                        // measured width, which is zero before the first layout pass.
                        childView?.findViewById<TextView>(R.id.item_des)?.let { textViewLabel ->
                            textViewLabel.viewTreeObserver?.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    try {
                                        textViewLabel.viewTreeObserver?.removeOnGlobalLayoutListener(
                                            this
                                        )
                                        // Break the label before its parenthesis when it doesn't fit on one line
                                        if (textViewLabel.paint.measureText(label) > textViewLabel.width) {
                                            // Only the first "(" gets a newline, so "Duties
                                            // (estimated)" shows "Duties" above "(estimated)". A
                                            // label with no "(" is set unchanged even when it
                                            // overflows, and the listener removal above means this
                                            // runs once.
                                            textViewLabel.text = label.replaceFirst("(", "\n(", false)
                                        } else {
                                            textViewLabel.text = label
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onGlobalLayout", e, "Checkout")
                                    }
                                }
                            })
                        }
                        // The help icon appears only when help content is non-blank. The title and
                        // body are converted from CMS content at click time, and an empty string
                        // is used when the title is missing or a conversion returns null.
                        childView?.findViewById<ImageView>(R.id.tvDesHelp)?.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                try {
                                    com.melvovan.mobile.prepay.cart.helper.showTooltip(
                                        context,
                                        taxes.helpTitle?.let { title ->
                                            title.cmsConvertToContent(context)
                                        } ?: "",
                                        taxes.helpContent.cmsConvertToContent(context) ?: ""
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "createTaxAndDutyChildView\$lambda\$1\$lambda\$0",
                                        e,
                                        "Checkout"
                                    )
                                }
                            }
                        }
                    } else {
                        childView?.findViewById<TextView>(R.id.item_des)?.text = label
                        childView?.findViewById<ImageView>(R.id.tvDesHelp)?.apply {
                            visibility = View.GONE
                        }
                    }

                    childView?.findViewById<TextView>(R.id.item_price)?.apply {
                        text = taxes.content
                    }
                    // A null or blank description is set to GONE so it takes no space, but its
                    // text is assigned either way.
                    childView?.findViewById<TextView>(R.id.description_txt)?.let { descriptionTextView ->
                        descriptionTextView.visibility = if (taxes.description.isNotNullOrBlank()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        descriptionTextView.text = taxes.description
                    }
                    if (useTextColorGray) {
                        // If the container's context was null, the gray recoloring is skipped.
                        context?.let {
                            childView?.findViewById<TextView>(R.id.item_des)
                                ?.setTextColor(it.getColor(R.color.zep_grey_3))
                            childView?.findViewById<TextView>(R.id.item_price)
                                ?.setTextColor(it.getColor(R.color.zep_grey_3))
                            childView?.findViewById<TextView>(R.id.description_txt)
                                ?.setTextColor(it.getColor(R.color.zep_grey_3))
                        }
                    }
                    container.addView(childView)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createTaxAndDutyChildView", e, "Checkout")
            }
        }

        /**
         * Replaces the container's rows with the breakdown for dutyAndTax. A null argument leaves
         * the container untouched, old rows included.
         */
        fun setTaxAndDuty(dutyAndTax: DutyAndTax?, container: LinearLayout) {
            try {
                dutyAndTax?.let { itDutyAndTax ->
                    container.removeAllViews()
                    itDutyAndTax.taxTips?.content?.let { taxAndDutyDisplayMessage ->
                        val displayMessage = TextView(container.context).apply {
                            setTaxTextAppearance(
                                itDutyAndTax.taxTips?.isTaxCollectedOnDelivery ?: false
                            )
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            text = taxAndDutyDisplayMessage
                            with(LangUtils) { setCustomTypeface() }
                        }
                        container.addView(displayMessage)
                    }
                    createTaxAndDutyChildView(itDutyAndTax.dutiesAndTaxes, container)

                    createTaxAndDutyChildView(itDutyAndTax.duties, container)

                    createTaxAndDutyChildView(itDutyAndTax.vat, container)

                    createTaxAndDutyChildView(itDutyAndTax.tax, container)

                    // Only the included-VAT row is drawn in gray.
                    createTaxAndDutyChildView(itDutyAndTax.includedVat, container, true)

                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTaxAndDuty", e, "Checkout")
            }
        }
    }
}
