/*
 * Renders the program list screen inside the checkout theme with mock promo programs, so it shows
 * as an IDE preview.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

@Preview(name = "All Products")
@Composable
fun BrandListScreenPreview() {
    CheckoutComposeTheme {
        // Empty lambdas make back and selection taps do nothing in the preview.
        ProgramListScreen(
            programList = PromoAddOnMockData.mockPromoProgramList,
            onBackClick = {},
            onProgramSelected = {}
        )
    }

}
