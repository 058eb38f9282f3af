/*
 * Adds the home page product grid to a lazy list. The config data gives a title item, one item for
 * each pair of products, and an optional shop-all link item, all keyed by the section's layoutId.
 * Each row gives its cards equal weight and fills short rows with spacers. A card tap opens the
 * product detail page through the ProductService from Koin's global context, passing the product's
 * 1-based place in the whole list, and every tap is tracked through NeoHomeTracker.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.productcarousel.HeaderView
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * The column count drives three things together: the chunking of products into rows, the position
 * numbers and the spacer count in short rows.
 */
private const val PRODUCT_LIST_COLUMNS = 2

/**
 * Adds the home page's product list to the enclosing lazy list: the title, the products two to a
 * row, and the shop-all link when there is one. A product tap opens its detail page. Adds nothing
 * without products.
 */
fun LazyListScope.productListSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ProductListConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // The function returns before any item is added, so null data or an empty product list adds no
    // title either.
    val data = config.data ?: return
    val products = data.productList.orEmpty()
    if (products.isEmpty()) return
    // The layoutId in every key keeps keys unique when more than one product list section sits in
    // the same lazy list.
    item(key = "productList-title-${config.layoutId}") {
        HeaderView(title = data.title, viewMoreText = null)
    }
    // For example, five products give the rows [p1,p2], [p3,p4] and [p5], so three row items.
    val rows = products.chunked(PRODUCT_LIST_COLUMNS)
    items(count = rows.size, key = { "productList-row-${config.layoutId}-$it" }) { rowIndex ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The position is 1-based across the whole list: row 2, column 0 gives 2 * 2 + 0 + 1 =
            // 5.
            rows[rowIndex].forEachIndexed { column, product ->
                ProductListItem(
                    product = product,
                    position = rowIndex * PRODUCT_LIST_COLUMNS + column + 1,
                    eventTargetId = config.eventTargetId,
                    modifier = Modifier.weight(1f)
                )
            }
            // A last row holding one product gets one spacer of weight 1, so that product keeps
            // the same width as the cards in full rows.
            repeat(PRODUCT_LIST_COLUMNS - rows[rowIndex].size) {
                Spacer(Modifier.weight(1f))
            }
        }
    }
    // The shop-all item appears only when a link exists. A null shopAllText still shows a
    // clickable item with empty text.
    data.shopAllLink?.let { link ->
        item(key = "productList-shopAll-${config.layoutId}") {
            Text(
                text = data.shopAllText ?: "",
                color = ICLTokens.colors.common.textPrimary,
                style = ICLTokens.typography.body.default,
                modifier = Modifier
                    .padding(16.dp)
                    .clickable {
                        dispatchIntent(HomeIntent.Route(Uri.parse(link)))
                        NeoHomeTracker.trackClick("${config.eventTargetId} shop all")
                    }
            )
        }
    }
}

/**
 * This is one card, a square image with the name and price under it, and the whole column is the
 * click target.
 */
@Composable
private fun ProductListItem(
    product: Product,
    position: Int,
    eventTargetId: String,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.clickable {
            // Without a productId nothing opens, but the click is still tracked below.
            product.productId?.let { pid ->
                GlobalContext.get().get<ProductService>().startProductDetailActivity(
                    context = context,
                    pid = pid.toString(),
                    index = position.toLong(),
                    location = eventTargetId
                )
            }
            NeoHomeTracker.trackClick("$eventTargetId item")
        },
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AsyncImage(
            model = product.imageUrl,
            contentDescription = product.displayName,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
        )
        // The name falls back from displayName to name, then to an empty string.
        Text(
            text = product.displayName ?: product.name ?: "",
            style = ICLTokens.typography.body.small,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The discounted price is shown when present, otherwise the list price.
        Text(
            text = product.discountedPrice ?: product.listPrice ?: "",
            color = ICLTokens.colors.common.textPrimary,
            style = ICLTokens.typography.body.default
        )
    }
}
