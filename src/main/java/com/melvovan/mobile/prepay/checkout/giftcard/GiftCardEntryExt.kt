/*
 * Extension functions that drive the checkout gift card entry panel from counts of added and
 * selected cards. The panel switches between an add state, which shows a purchase link, and an
 * edit state, which shows a selection label and a deduction amount. setCardSelected changes
 * nothing unless the panel root is already visible, so setVisible or refreshVisibility must run
 * first. The purchase link is built by setupHtmlText from a string resource holding one anchor
 * tag. Each function reports exceptions to HandleExceptionUtils under the Checkout tag instead of
 * throwing.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.isVisible

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.databinding.PanelGiftCardEntryBinding

/**
 * An addedCardNum of zero or less selects the add state. Otherwise selectedCardNum picks the
 * label: 0 gives the no-selection text, 1 gives the single-card text, and any other value,
 * negatives included, replaces {0} in the multi-card text.
 */
fun PanelGiftCardEntryBinding.setCardSelected(
    addedCardNum: Int, selectedCardNum: Int, deduction: String? = null, context: Context?
) {
    try {
        if (this@setCardSelected.root.visibility == View.VISIBLE) {
            if (addedCardNum <= 0) {
                this@setCardSelected.panelGiftCardEntrySelectedInfo.isVisible = false
                this@setCardSelected.panelGiftCardEntryAmount.isVisible = false
                this@setCardSelected.panelGiftCardEntryActionBtn.setText(R.string.ids_btn_add)
                this@setCardSelected.panelGiftCardEntryShopLink.isVisible = true
                if (context != null) {
                    this@setCardSelected.panelGiftCardEntryShopLink.text =
                        setupHtmlText(context.getString(R.string.ids_dgc_purchase), {
                            try {
                                gotoExternalBrowser(context)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("setCardSelected\$lambda\$0\$0", e, "Checkout")
                            }
                        }, context)
                    // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without
                    // it the link text does not respond.
                    this@setCardSelected.panelGiftCardEntryShopLink.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                this@setCardSelected.panelGiftCardEntrySelectedInfo.isVisible = true
                this@setCardSelected.panelGiftCardEntryAmount.isVisible = true
                this@setCardSelected.panelGiftCardEntryActionBtn.setText(R.string.ids_btn_edit)
                this@setCardSelected.panelGiftCardEntryShopLink.isVisible = false
                when (selectedCardNum) {
                    0 -> {
                        this@setCardSelected.panelGiftCardEntrySelectedInfo.setText(R.string.ids_lbl_dgc_no_cards_selected)
                        // This hides the amount that was made visible just above, so only the
                        // label shows for zero selections. It must stay after the general
                        // visibility updates.
                        this@setCardSelected.panelGiftCardEntryAmount.isVisible = false
                    }

                    1 -> {
                        this@setCardSelected.panelGiftCardEntrySelectedInfo.setText(R.string.ids_lbl_dgc_one_card_selected)
                    }

                    else -> {
                        this@setCardSelected.panelGiftCardEntrySelectedInfo.text =
                            this@setCardSelected.root.context.getString(R.string.ids_lbl_dgc_multi_cards_selected)
                                .replace("{0}", selectedCardNum.toString())
                    }
                }

                // An empty or null deduction is passed through unchanged, so no lone minus sign
                // appears; a value such as 5.00 becomes -5.00.
                this@setCardSelected.panelGiftCardEntryAmount.text =
                    if (TextUtils.isEmpty(deduction)) deduction
                    else "-$deduction"
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCardSelected", e, "Checkout")
    }
}

/**
 * Only that exact href form is stripped, leaving a bare anchor; any other string comes back
 * unchanged. Returns null only if the replace throws.
 */
private fun removeHref(html: String): String? {
    try {
        return html.replace(
            "<a " + "href=https://giftcards.example/responsive/personalize_responsive/chooseDesign/store/1", "<a"
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeHref", e, "Checkout")
        return null
    }
}

/**
 * With a null context nothing starts; a missing browser activity raises an exception that is
 * reported here.
 */
private fun gotoExternalBrowser(context: Context?) {
    try {
        val myIntent = Intent()
        myIntent.action = Intent.ACTION_VIEW
        myIntent.data =
            Uri.parse("https://giftcards.example/responsive/personalize_responsive/chooseDesign/store/1")
        context?.startActivity(myIntent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoExternalBrowser", e, "Checkout")
    }
}

/**
 * Returns null when any step throws, including the forced unwrap when removeHref returns null.
 */
fun setupHtmlText(
    stringWithHtml: String, listener: View.OnClickListener, context: Context?
): SpannableString? {
    try {
        val stringWithoutHref = removeHref(stringWithHtml)!!
        // Worked case: for Buy <a>gift cards</a> now, htmlStartIndex is 4, htmlEndIndex is 6,
        // realTextEndIndex is 17 and cutHtmlsLength is 3. In the spanned text Buy gift cards now,
        // the link therefore covers offsets 4 to 14, which is gift cards.
        val htmlStartIndex = stringWithoutHref.indexOf('<', 0)
        val htmlEndIndex = stringWithoutHref.indexOf('>', htmlStartIndex)
        val realTextStartIndex = htmlEndIndex + 1
        val realTextEndIndex = stringWithoutHref.indexOf('<', htmlEndIndex)
        val cutHtmlsLength = realTextStartIndex - htmlStartIndex
        val spannableStringWithoutHtml = SpannableString(stringWithoutHref.toSpannedString())

        // The link text range once the tags are stripped; fall back to the whole text if it is not usable
        val isStartInRange = htmlStartIndex in spannableStringWithoutHtml.indices
        val isEndInRange = realTextEndIndex - cutHtmlsLength in 0..spannableStringWithoutHtml.length
        val isRangeValid = isStartInRange && isEndInRange && htmlStartIndex < realTextEndIndex - cutHtmlsLength

        // With no '<' in the text, htmlStartIndex is -1, so the range is invalid and the whole
        // text becomes the link.
        val start = if (isRangeValid) htmlStartIndex else 0
        val end = if (isRangeValid) realTextEndIndex - cutHtmlsLength else spannableStringWithoutHtml.length

        val spannableString = SpannableString(spannableStringWithoutHtml)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    listener.onClick(textView)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                try {
                    // The underline is removed here; the link colour comes from the separate
                    // ForegroundColorSpan.
                    ds.isUnderlineText = false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                }
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(
            NonBusinessUtils.getColor(context, R.color.text_hyperlink_color)
        )
        spannableString.setSpan(colorSpan, start, end, 0)
        return spannableString
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupHtmlText", e, "Checkout")
    }
    return null
}

/**
 * Only the action button gets the listener. The same listener serves both the add and edit states,
 * since setCardSelected changes only the button label.
 */
fun PanelGiftCardEntryBinding.setOnClickListener(onClickListener: View.OnClickListener) {
    try {
        this@setOnClickListener.panelGiftCardEntryActionBtn.setOnClickListener(onClickListener)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setOnClickListener", e, "Checkout")
    }
}

fun PanelGiftCardEntryBinding.setVisible(visible: Boolean) {
    this@setVisible.root.isVisible = visible
}

/**
 * Shows the gift card entry only when gift cards are offered for the shipping country.
 */
fun PanelGiftCardEntryBinding.refreshVisibility(shippingCountryCode: String?) {
    setVisible(GiftCardHelper.isGiftCardSupported(shippingCountryCode))
}
