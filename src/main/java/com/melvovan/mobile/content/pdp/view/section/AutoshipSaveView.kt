/*
 * Drives the autoship-and-save section of the product detail screen from a Subscription, hiding it
 * when any required field is missing. When the data is complete, showAutoShipSave styles the
 * subscription price and wires the tooltip, the two radio buttons and the frequency selector. It
 * then checks the one-time option by default. Choosing subscribe stores the default frequency in
 * the fragment's selectedSubscriptionItem, and the bottom sheet can later change it.
 * isInAutoShipMode and getFrequencyId read the view state back, so callers get a frequency only
 * while the section is visible and subscribe is checked.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.R
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.pdp.adapter.SubscribeChooseBottomSheet
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt
import com.melvovan.mobile.content.review.dialog.HelpfulTipPopupWindow

fun showAutoShipSave(frag: ProductDetailFragmentV3RKt?, subscription: Subscription?) {
    // Shared with the click listeners below, which read it when they fire rather than when they
    // are created. Once the else branch has run it holds true, so the tooltip and autoship events
    // report true.
    var isSubScribable = false
    ifAllNotNull(frag, subscription) { fragX, subscriptionX ->
        subscriptionX.run {
            // Every field dereferenced later without a null check is tested here. Any single
            // missing value hides the whole section instead of showing a partial one.
            if (discountPercentage == null ||
                content == null ||
                defaultFrequencyId == null ||
                discountedPrice == null ||
                discountedPrice.formatted == null ||
                frequencies == null ||
                frequencies.isNullOrEmpty() ||
                pricePerUnit == null
            ) {
                fragX.requireView().findViewById<LinearLayout>(R.id.subscribe_save_prod_wrap).visibility =
                    View.GONE
                isSubScribable = false
                // Makes the hide branch evaluate to Unit, which is not null, so the elvis fallback
                // below does not also run for this case.
                Unit
            } else {
                isSubScribable = true
                fragX.requireView().findViewById<LinearLayout>(R.id.subscribe_save_prod_wrap).visibility =
                    View.VISIBLE

                fragX.requireView().findViewById<LinearLayout>(R.id.subscribe_save_prod_wrap)
                    ?.also { autoShipSaveView ->
                        val price = discountedPrice.formatted
                        // The percent-off text goes through a formatted string resource and is
                        // appended directly after the price in the same text view.
                        val discount = fragX.getString(R.string.parentheses, content.percentOff)
                        autoShipSaveView.findViewById<AppCompatTextView>(R.id.tv_price_subscribe)
                            .apply {
                                // For example, a price of "$9.99" is 5 characters, so characters 0
                                // to 5 become red and bold and everything from 5 to the end
                                // becomes grey. The spans are split at price.length.
                                val percentSpanned =
                                    SpannableString(
                                        price + discount
                                    )
                                percentSpanned.setSpan(
                                    ForegroundColorSpan(
                                        Utils.getColor(autoShipSaveView.context, R.color.deep_red_in_pdp)
                                    ),
                                    0,
                                    price.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                percentSpanned.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    price.length,
                                    0
                                )
                                percentSpanned.setSpan(
                                    ForegroundColorSpan(
                                        Utils.getColor(
                                            autoShipSaveView.context,
                                            R.color.zep_grey_1
                                        )
                                    ), price.length, percentSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                text = percentSpanned
                            }
                        // A blank or null extraPercentOff hides the reminder row. Otherwise the
                        // row shows that text as is.
                        if (content.extraPercentOff.isNullOrBlank()) {
                            autoShipSaveView.findViewById<ConstraintLayout>(R.id.rl_remind_subscribe).visibility =
                                View.GONE
                        } else {
                            autoShipSaveView.findViewById<ConstraintLayout>(R.id.rl_remind_subscribe).visibility =
                                View.VISIBLE
                            autoShipSaveView.findViewById<WrapMultiLineTextView>(R.id.tv_remind_subscribe).text =
                                content.extraPercentOff
                        }
                        autoShipSaveView.findViewById<AppCompatImageView>(R.id.tooltip_subscribe)
                            .setOnClickListener {
                                // With no tooltip text the click does nothing, and no analytics
                                // event is logged either.
                                content.toolTip?.let {
                                    HelpfulTipPopupWindow(
                                        autoShipSaveView.findViewById<AppCompatImageView>(R.id.tooltip_subscribe).context,
                                        autoShipSaveView.findViewById<AppCompatImageView>(R.id.tooltip_subscribe),
                                        it
                                    ).show()
                                    AnalyticsBundleFactory.logEvent(
                                        AnalyticsEvent.EventType.E_AUTOSHIP_INTENT,
                                        AnalyticsBundleFactory.getPDPSSViewEventParams(
                                            isSubScribable,
                                            "autoship and save",
                                            "open tooltip",
                                            fragX.mProductDetailKt?.partNumber
                                        )
                                    )
                                }
                            }
                        // Only reacts to becoming checked. Unchecking the subscribe button is done
                        // by hand here, so the two buttons behave as one exclusive group.
                        autoShipSaveView.findViewById<AppCompatRadioButton>(R.id.radio_button_view_one_time)
                            .setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    autoShipSaveView.findViewById<AppCompatRadioButton>(R.id.radio_button_view_subscribe).isChecked =
                                        false
                                    autoShipSaveView.findViewById<TextInputLayout>(R.id.til_subscribe_chooser).visibility =
                                        View.GONE
                                    // Passes the nullable frag rather than fragX, then refreshes
                                    // the adapter so the list reflects the one-time choice.
                                    showPriceInfo(
                                        frag,
                                        fragX.mProductDetailKt
                                    )
                                    fragX.adapter?.notifyDataSetChanged()
                                }
                            }
                        autoShipSaveView.findViewById<AppCompatRadioButton>(R.id.radio_button_view_subscribe)
                            .setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    autoShipSaveView.findViewById<AppCompatRadioButton>(R.id.radio_button_view_one_time)?.isChecked =
                                        false
                                    autoShipSaveView.findViewById<TextInputLayout>(R.id.til_subscribe_chooser)?.visibility =
                                        View.VISIBLE
                                    // An existing selection is kept, so a frequency picked earlier
                                    // survives switching back and forth. The first time, the
                                    // frequency whose id matches defaultFrequencyId is used. If no
                                    // frequency matches, the selection stays null and the selector
                                    // text is set to an empty string.
                                    if (fragX.selectedSubscriptionItem == null) {
                                        subscriptionX.frequencies.find {
                                            it.frequencyId == subscriptionX.defaultFrequencyId
                                        }?.let {
                                            fragX.selectedSubscriptionItem = SelectedSubscriptionItem(
                                                it,
                                                subscriptionX.discountedPrice
                                            )
                                        }
                                    }
                                    fragX.view?.findViewById<FixedTextInputEditText>(R.id.tv_subscribe_selector)
                                        ?.setText(fragX.selectedSubscriptionItem?.frequency?.label ?: "")
                                    // The adapter is given the selection only while
                                    // isInAutoShipMode holds. Here the wrapper is visible and
                                    // subscribe is checked, so it normally receives
                                    // selectedSubscriptionItem.
                                    fragX.adapter?.setSelectedSubscriptionItem(
                                        if (isInAutoShipMode(fragX)) fragX.selectedSubscriptionItem
                                        else null
                                    )
                                    // Rebuilds the main price display with the subscription's
                                    // formatted discounted price as the current price and the
                                    // product list price as the reference.
                                    fragX.context?.let {
                                        val info = getDiscountPriceViewInfo(
                                            it,
                                            PriceModel(
                                                price,
                                                fragX.mProductDetailKt?.listPrice
                                            ),
                                            Utils.getColor(
                                                fragX.context,
                                                R.color.off_black
                                            )
                                        )
                                        fragX.requireView().findViewById<TextView>(R.id.discounted_price)
                                            .setDiscountInfo(info.discountInfo)
                                        fragX.requireView().findViewById<TextView>(R.id.list_price)
                                            .setDiscountInfo(info.listInfo)
                                    }
                                    // Stores the subscription price on the add-to-cart button
                                    // under the prod_discounted_price key, where other code that
                                    // holds the button can read it.
                                    fragX.addToCartButton?.setTag(
                                        R.id.prod_discounted_price,
                                        price
                                    )
                                    // Per-unit pricing is shown with the subscription's own
                                    // pricePerUnit once subscribe is selected.
                                    fragX.view?.findViewById<TextView>(R.id.price_per_unit)?.visibility =
                                        View.VISIBLE
                                    fragX.view?.findViewById<TextView>(R.id.price_per_unit)?.text =
                                        subscriptionX.pricePerUnit
                                    AnalyticsBundleFactory.logEvent(
                                        AnalyticsEvent.EventType.E_AUTOSHIP_INTENT,
                                        AnalyticsBundleFactory.getPDPSSViewEventParams(
                                            isSubScribable,
                                            "autoship and save",
                                            "select autoship",
                                            fragX.mProductDetailKt?.partNumber
                                        )
                                    )
                                }

                            }

                        autoShipSaveView.findViewById<FixedTextInputEditText>(R.id.tv_subscribe_selector)
                            .setOnClickListener {
                                // The sheet opens with the current selection's frequency id
                                // preselected, falling back to defaultFrequencyId when nothing has
                                // been chosen yet.
                                SubscribeChooseBottomSheet.newInstance(
                                    subscriptionX.frequencies, fragX.selectedSubscriptionItem?.frequency?.frequencyId ?: subscriptionX.defaultFrequencyId
                                ).apply {
                                    setSubscribeSelectListener(object : SubscribeChooseBottomSheet.OnSubscribeSelectListener {
                                        override fun onSelectSubscribe(subscribeModel: Frequency) {
                                            fragX.requireView()
                                                .findViewById<FixedTextInputEditText>(R.id.tv_subscribe_selector)
                                                .setText(subscribeModel.label)
                                            // Only an existing selection is updated in place. When
                                            // selectedSubscriptionItem is null, the chosen label
                                            // appears in the field but is not stored.
                                            fragX.selectedSubscriptionItem?.let {
                                                it.frequency = subscribeModel
                                            }
                                            // Re-pushes the possibly changed selection to the
                                            // adapter under the same autoship-mode rule used when
                                            // subscribe is checked.
                                            fragX.adapter?.setSelectedSubscriptionItem(
                                                if (isInAutoShipMode(fragX)) fragX.selectedSubscriptionItem else null
                                            )
                                        }

                                    })
                                }.show(fragX.parentFragmentManager, SubscribeChooseBottomSheet::class.java.simpleName)
                            }

                        val recurringOneTime = autoShipSaveView.findViewById<AppCompatRadioButton>(R.id.radio_button_view_one_time)
                        // Runs after the listeners are attached, so if the button was not already
                        // checked the one-time listener fires and sets up one-time pricing.
                        // Checking an already-checked button does not trigger the listener.
                        recurringOneTime.isChecked = true
                    }
            }
        }
    } ?: run {
        // The fallback runs when ifAllNotNull yields null. It uses safe calls throughout, so a
        // null frag or a missing view simply does nothing.
        frag?.view?.findViewById<LinearLayout>(R.id.subscribe_save_prod_wrap)?.visibility =
            View.GONE
    }

    // A screen-view event is logged once per call in every path, with false whenever the section
    // was hidden or the inputs were null.
    isSubScribable.run {
        AnalyticsBundleFactory.logEvent(
            AnalyticsEvent.EventType.SCREEN_VIEW,
            AnalyticsBundleFactory.getPDPScreenViewEventParams(this)
        )
    }

}

/**
 * Returns true only when the section wrapper is visible and the subscribe radio button is checked.
 * A null fragment, a missing view or a hidden section all give false.
 */
fun isInAutoShipMode(frag: ProductDetailFragmentV3RKt?): Boolean {
    frag?.view?.findViewById<LinearLayout>(R.id.subscribe_save_prod_wrap)?.run {
       if (visibility == View.VISIBLE) frag?.view?.findViewById<AppCompatRadioButton>(R.id.radio_button_view_subscribe)?.apply {
           if (isChecked) return true
       }
    }
    return false
}

/**
 * Gives the chosen frequency id only in autoship mode. It is null when one-time is selected, when
 * the section is hidden, or when no selection has been stored.
 */
fun getFrequencyId(frag: ProductDetailFragmentV3RKt?): String? {
    return if (isInAutoShipMode(frag)) frag?.selectedSubscriptionItem?.frequency?.frequencyId else null
}
