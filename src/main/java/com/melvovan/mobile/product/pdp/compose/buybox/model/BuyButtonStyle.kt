package com.melvovan.mobile.product.pdp.compose.buybox.model

import com.melvovan.android.compose.ui.button.FilledButtonType

/**
 * The look and label of the buy box's primary button: the button colour type and its text (already
 * resolved from the string resource). A style built from a label alone uses the add-to-cart type.
 */
data class BuyButtonStyle(
    val type: FilledButtonType,
    val stringRes: String,
) {
    constructor(stringRes: String) : this(FilledButtonType.Atc, stringRes)
}
