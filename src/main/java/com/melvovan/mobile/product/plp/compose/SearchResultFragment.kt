/*
 * Shows SearchResult in a design-time Compose preview with a fixed sample search, wrapped in
 * ProductComposeTheme so the theme's styling applies.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.compose.theme.ProductComposeTheme

@Composable
@Preview
fun SearchResultPreview() {
    ProductComposeTheme {
        SearchResult(
            searchOptions = Options("i love vitamins", ""),
        )
    }
}
