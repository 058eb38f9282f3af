/*
 * Defines the rows of the cart price summary and draws them with Compose, plus a helper that
 * formats a shipping weight for display. A CartSummaryItem carries up to three optional texts and
 * a CartBackground. CartSummaryItemView paints that background, lays the start and end texts side
 * by side in one row, and puts the separated line text underneath. Divider is a marker with no
 * data. formatShippingWeight picks a pounds or kilograms template from a stored preference.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CartBackground

sealed interface CartSummary {

    data class CartSummaryItem(
        val startText: CartText? = null,
        val endText: CartText? = null,
        val separatedLineText: CartText? = null,
        var isVisible: Boolean = true,
        val cartBackground: CartBackground = CartBackground()
    ) : CartSummary

    data object Divider : CartSummary
}

@Composable
fun CartSummaryItemView(
    modifier: Modifier,
    cartSummaryItem: CartSummary.CartSummaryItem
) {
    val cartBackground = cartSummaryItem.cartBackground

    // The background is applied before the padding, so the colored shape also covers the padded
    // area.
    Column(
        modifier = modifier.background(
            color = colorResource(id = cartBackground.color), shape = cartBackground.shape
        )
            .padding(cartBackground.padding),
        verticalArrangement = Arrangement.spacedBy(
            cartBackground.verticalSpacing, Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(cartBackground.horizontalSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // start text view
            cartSummaryItem.startText?.let {
                // Weight 1f gives the start text all the width left after the end text is
                // measured, which pushes the end text to the right edge.
                CartTextView(
                    modifier = Modifier.weight(1f), cartText = it
                )
            }
            // end text view
            cartSummaryItem.endText?.let {
                CartTextView(
                    modifier = Modifier, cartText = it
                )
            }
        }
        // separate line view
        cartSummaryItem.separatedLineText?.let { sepText ->
            CartTextView(
                cartText = sepText
            )
        }
    }
}

/**
 * Builds a sample item with an icon on the start text and an end-aligned end text, then renders it
 * at full width.
 */
@Composable
fun CartTextViewPreview() {
    val text1 = CartText(
        text = "start", startIcon = CartIcon(
            iconRes = R.drawable.ic_lined_gift,
            size = 48.dp,
            padding = PaddingValues(8.dp)
        )
    )
    val text2 = CartText(
        text = "end", textStyle = CartText.Style(
            textAlign = TextAlign.End
        )
    )
    val item = CartSummary.CartSummaryItem(text1, text2)
    CartSummaryItemView(
        modifier = Modifier
            .fillMaxWidth(), item
    )
}

fun formatShippingWeight(context: Context, weightLbs: String): String? {
    try {
        val weightCode = PreferenceManager.getInstance().getStringValue("weightCode")
        // weightLbs is taken as pounds: "pounds" inserts it unchanged into the lbs template,
        // "kilograms" converts it before insertion, and any other code returns the input as it is.
        return when (weightCode) {
            "pounds" -> {
                CMSUtils.parameterReplace(
                    context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_lbs),
                    weightLbs
                )
            }

            "kilograms" -> {
                CMSUtils.parameterReplace(
                    context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_kg),
                    Utils.convertToKg(weightLbs)
                )
            }

            else -> weightLbs
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatShippingWeight", e, "Checkout")
        // Callers get null, not the raw weight, when reading the preference or formatting throws.
        return null
    }
}
