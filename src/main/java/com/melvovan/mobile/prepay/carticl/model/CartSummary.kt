package com.melvovan.mobile.prepay.carticl.model

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

sealed interface CartSummary {
    data class CartSummaryItem(
        val startText: CartSummaryText? = null,
        val endText: CartSummaryText? = null,
        val separatedLineText: CartSummaryText? = null,
        var isVisible: Boolean = true,
        val cartBackground: CartBackground = CartBackground(),
    ) : CartSummary {
        /**
         * All five properties take part in equality, including the mutable isVisible flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartSummaryItem) return false

            if (startText != other.startText) return false
            if (endText != other.endText) return false
            if (separatedLineText != other.separatedLineText) return false
            if (isVisible != other.isVisible) return false
            if (cartBackground != other.cartBackground) return false

            return true
        }

        /**
         * Must stay consistent with equals. A null text hashes as 0. Changing isVisible after
         * insertion changes the hash and can strand the item in a hash-based set or map.
         */
        override fun hashCode(): Int {
            var result = startText?.hashCode() ?: 0
            result = 31 * result + (endText?.hashCode() ?: 0)
            result = 31 * result + (separatedLineText?.hashCode() ?: 0)
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + cartBackground.hashCode()
            return result
        }
    }

    /**
     * Has no fields, so every divider is the same instance.
     */
    data object Divider : CartSummary
}

/**
 * This draws one summary row. The start and end texts share a single line, and the optional
 * separated line is placed under them. Background, shape, padding and spacing all come from the
 * item's cartBackground.
 */
@Composable
fun CartSummaryItemView(
    modifier: Modifier,
    cartSummaryItem: CartSummary.CartSummaryItem
) {
    val cartBackground = cartSummaryItem.cartBackground
    Column(
        modifier = modifier
            .background(
                color = colorResource(cartBackground.color),
                shape = cartBackground.shape
            )
            .padding(cartBackground.padding),
        verticalArrangement = Arrangement.spacedBy(
            cartBackground.verticalSpacing,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(cartBackground.horizontalSpacing),
            verticalAlignment = Alignment.Top
        ) {
            val startText = cartSummaryItem.startText
            if (startText != null) {
                // The start text takes weight 1f, so it fills the space left over and wraps. The
                // end text keeps its natural width at the right edge.
                CartTextView(
                    modifier = Modifier.weight(1f),
                    text = startText
                )
            }

            val endText = cartSummaryItem.endText
            if (endText != null) {
                CartTextView(
                    modifier = Modifier,
                    text = endText
                )
            }
        }

        val separatedLineText = cartSummaryItem.separatedLineText
        if (separatedLineText != null) {
            // This text sits in the Column below the Row, so it spans the full width and is not
            // squeezed by the end text.
            CartTextView(
                text = separatedLineText,
            )
        }
    }
}

/**
 * This turns a weight given in pounds into display text, based on the account's weight unit.
 * "pounds" fills the lbs template. "kilograms" converts the value first and fills the kg template.
 * Any other code returns the input unchanged.
 */
fun formatShippingWeight(
    context: Context,
    weightLbs: String
): String? {
    return try {
        when (MelvoVanAccountManager.getWeightCode()) {
            "pounds" -> CMSUtils.parameterReplace(
                context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_lbs),
                weightLbs
            )
            "kilograms" -> {
                CMSUtils.parameterReplace(
                    context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_kg),
                    Utils.convertToKg(weightLbs)
                )
            }
            else -> weightLbs
        }
    } catch (e: Exception) {
        // Any failure here, such as a value that cannot be converted, is reported under the
        // "Checkout" tag. The function then returns null instead of throwing, so the summary can
        // still be built.
        HandleExceptionUtils.handleException("formatShippingWeight", e, "Checkout")
        null
    }
}
