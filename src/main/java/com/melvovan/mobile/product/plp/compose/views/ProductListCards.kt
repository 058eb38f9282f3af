package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.ProductListItem

/**
 * A product of the list layout as a horizontal card. While loading the card draws its own
 * placeholder; otherwise a tap opens the product and the add button adds it to the cart.
 */
@Composable
fun ProductListCard(
    modifier: Modifier = Modifier,
    iclState: ICLState = ICLState.DEFAULT,
    product: Product,
    actionHandler: ProductListActionHandler,
) {
    val index = product.indexOfProduct ?: 0
    ProductHorizontalCard(
        modifier = modifier
            .clickable(enabled = iclState != ICLState.LOADING) {
                actionHandler.handle(Action.ProductClick(product, index))
            }
            .padding(16.dp),
        state = iclState,
        priceText = product.discountPrice ?: product.listPrice,
        strikePriceText = product.listPrice.takeIf { product.discountPrice != null && it != product.discountPrice },
        title = product.displayName,
        imageUrl = productImageUrl(product),
        reviewCount = product.ratingCount ?: 0,
        rating = product.rating ?: 0.0,
        onAddToCart = if (iclState == ICLState.LOADING) null else {
            { actionHandler.handle(Action.AddToCart(product, "plp", index)) }
        },
    )
}

/**
 * An item of the grid layout: a product as a vertical card (same taps as [ProductListCard]);
 * placeholders and blog carousels take no space in the grid cell.
 */
@Composable
fun ProductGridCard(
    modifier: Modifier = Modifier,
    iclState: ICLState = ICLState.DEFAULT,
    productListItem: ProductListItem,
    actionHandler: ProductListActionHandler,
) {
    when (productListItem) {
        is ProductListItem.ProductModel -> {
            val product = productListItem.product
            val index = product.indexOfProduct ?: 0
            ProductVerticalCard(
                modifier = modifier
                    .clickable(enabled = iclState != ICLState.LOADING) {
                        actionHandler.handle(Action.ProductClick(product, index))
                    }
                    .padding(16.dp),
                state = iclState,
                priceText = product.discountPrice ?: product.listPrice,
                strikePriceText = product.listPrice.takeIf { product.discountPrice != null && it != product.discountPrice },
                title = product.displayName,
                imageUrl = productImageUrl(product),
                reviewCount = product.ratingCount ?: 0,
                rating = product.rating ?: 0.0,
                onAddToCart = if (iclState == ICLState.LOADING) null else {
                    { actionHandler.handle(Action.AddToCart(product, "plp", index)) }
                },
            )
        }

        else -> Spacer(modifier)
    }
}

/** The product's own image url, else the one assembled from its part number. */
private fun productImageUrl(product: Product): String? =
    product.imageUrl ?: product.partNumber?.let {
        ImageUtil.assembleImageURLFromPartNumberAndIndex(it, product.primaryImageIndex)
    }
