/*
 * Turns a list of ProductFolderItem values into a plain column of rows, with no state of its own,
 * so it recomposes straight from whatever list the caller passes. Each row reads only the item's
 * productCode, imageUrl, name, price strings and isOutOfStock flag. Prices arrive already
 * formatted, so the composable compares and shows them as text and never parses them.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * One product of a bundle as the bundle list shows it. Prices are display strings; oldPrice is
 * the price before the bundle discount and priceRatio the unit price (e.g. "$16.10/100g").
 */
data class ProductFolderItem(
    val productCode: String,
    val name: String,
    val imageUrl: String?,
    val stockQuantity: Int,
    val quantityMultiplier: Int,
    val maxOrderQty: Int,
    val isOutOfStock: Boolean,
    val oldPrice: String?,
    val newPrice: String?,
    val priceRatio: String?,
    val priceRatioUnit: String?,
)

/**
 * The products of a bundle, one row each: image, name, new price with the old price struck
 * through when it differs, the unit price, and an out-of-stock note.
 */
@Composable
fun BundleItemsList(
    modifier: Modifier = Modifier,
    items: List<ProductFolderItem>,
) {
    /**
     * The caller's modifier is applied to this outer column only, so it sizes the whole list, not
     * each row; rows are 12dp apart.
     */
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A plain forEach rather than a lazy list, so every item is composed at once in the given
        // order; an empty list yields an empty column. The row tag carries productCode, so two
        // items with the same code get the same tag.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .tag("bundleItem", item.productCode),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The image always takes a fixed 64dp square, whatever its source size; a null
                // contentDescription keeps screen readers from announcing it.
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                )
                // Text block beside the image, with 4dp between its lines.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Long product names are cut to two lines.
                    ICLText(
                        text = item.name,
                        style = ICLTokens.typography.bodyDefault,
                        maxLines = 2,
                    )
                    // New and old price sit side by side, 8dp apart.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // With newPrice null no bold price is drawn.
                        item.newPrice?.let {
                            ICLText(text = it, style = ICLTokens.typography.bodyDefaultB)
                        }
                        // The struck-through old price appears only when it is non-null and
                        // differs from newPrice as a string: "$5.00" against "$4.00" shows both,
                        // "$4.00" against "$4.00" shows one, and "$4" against "$4.00" still shows
                        // both.
                        item.oldPrice?.takeIf { it != item.newPrice }?.let {
                            ICLText(
                                text = it,
                                style = ICLTokens.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                                color = ICLTokens.colors.colorTextSecondary,
                            )
                        }
                    }
                    // The unit price line appears only when priceRatio is non-null and is shown
                    // exactly as given.
                    item.priceRatio?.let {
                        ICLText(
                            text = it,
                            style = ICLTokens.typography.bodySmall,
                            color = ICLTokens.colors.colorTextSecondary,
                        )
                    }
                    // The note depends only on the isOutOfStock flag, not on stockQuantity.
                    if (item.isOutOfStock) {
                        ICLText(
                            text = stringResource(R.string.ids_msg_out_of_stock),
                            style = ICLTokens.typography.bodySmall,
                            color = ICLTokens.colors.colorTextSecondary,
                        )
                    }
                }
            }
        }
    }
}
