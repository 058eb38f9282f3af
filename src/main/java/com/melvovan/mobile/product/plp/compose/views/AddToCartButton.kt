package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.button.v3.ICLTextButton

// Add-to-cart text button of the specialty-store cards, written from its callers.
@Composable
fun AddToCartButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onAddToCart: () -> Unit = {},
) {
    ICLTextButton(
        onClick = { if (!isLoading) onAddToCart() },
        modifier = modifier,
        isLoading = isLoading,
        text = buttonText,
    )
}
