/*
 * Shows checkout info boxes typed by LegacyInfoBoxType, which CheckoutLegacyBox maps one-to-one
 * onto InfoBoxType before handing the text, id tag and line limit to ICLInfoBox2. A preview
 * renders four such boxes with long texts and different line limits. Three of those texts come
 * from String.multiply, which builds repeated text by binary doubling rather than n separate
 * appends.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Each preview box gets more text than its line limit allows, so it shows how the box cuts off
 * text.
 */
@Composable
internal fun PreviewCheckoutLegacyBox() {


    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        CheckoutLegacyBox(
            text = "This is info,".multiply(32)!!,
            id = "id",
            type = LegacyInfoBoxType.INFO,
            i = 3
        )
        // Raw HTML markup is passed through unchanged as plain text, with a 12-line limit.
        CheckoutLegacyBox(
            text = "</span></li>\n" +
                    "\t<li><span>No cash value. Void where expired, altered, prohibited or restricted. &nbsp;While supplies last.</span></li>\n" +
                    "</ul>\n" +
                    "\n" +
                    "<p><span><strong>Trial Items:</strong></span></p>\n" +
                    "\n" +
                    "<p><span>Trial items are limited to one-time use and one trial item per order.</span></p>\n" +
                    "\n" +
                    "<p><span><strong>Brand Exclusions: Why are some brands excluded?</strong></span></p>\n" +
                    "\n" +
                    "<p><span>A handful of brand partners request that their products be excluded from our promotions, and we honor these requests.</span></p>\n" +
                    "\n" +
                    "<p><span><strong>Brand Exclusions</strong></span></p>\n" +
                    "\n" +
                    "<p><span>The following brands do not qualify for promo codes:</span></p>\n" +
                    "\n" +
                    "<p><span>AHAVA, Alterna, </span></p>", id = "id", type = LegacyInfoBoxType.INFO, i = 12
        )
        CheckoutLegacyBox(
            text = "This is warning".multiply(9)!!,
            id = "id",
            type = LegacyInfoBoxType.WARNING,
            i = 10
        )
        CheckoutLegacyBox(
            text = "This is error".multiply(9)!!,
            id = "id",
            type = LegacyInfoBoxType.ERROR,
            i = 13
        )
    }
}

// Repeats the string n times (only the lowest six bits of n count), separated by spaces.
internal fun String.multiply(n: Int): String? {
    try {
        var x = this
        var retVal = ""
        // Uses the binary form of n: a set bit i appends the block of 2^i copies held in x, so n=9
        // (bits 0 and 3) appends 1 copy, then 8 copies, for 9 in all.
        for (i in 0..5) {
            if (n shr i and 1 == 1) {
                retVal += "$x "
            }
            // Doubles x on every pass, so after pass i it holds 2^(i+1) space-separated copies.
            x = x.let {
                "$it $it"
            }
            // No higher bit can be set once 2^i exceeds n, so the loop stops: n=9 stops at i=4,
            // and n=0 stops after the first pass with an empty result.
            if ((1 shl i) > n) {
                break
            }
        }
        // The trim drops the trailing space left after the last appended block.
        return retVal.trim()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("multiply", e, "Checkout")
        return null
    }
}

/**
 * Callers pass LegacyInfoBoxType instead of InfoBoxType; if left out, the box is a WARNING limited
 * to 3 lines.
 */
@Composable
internal fun CheckoutLegacyBox(
    modifier: Modifier = Modifier,
    text: String,
    id: String,
    type: LegacyInfoBoxType = LegacyInfoBoxType.WARNING,
    i: Int = 3
) {
    // The id goes onto the modifier as an melvovanId tag, and i becomes the box's maxLines limit.
    ICLInfoBox2(
        text, modifier.melvovanId(id), type = when (type) {
            // The when is used as an expression without an else branch, so these three branches
            // cover every LegacyInfoBoxType constant.
            LegacyInfoBoxType.INFO -> InfoBoxType.INFO
            LegacyInfoBoxType.WARNING -> InfoBoxType.WARNING
            LegacyInfoBoxType.ERROR -> InfoBoxType.ERROR
        }, maxLines = i
    )
}
