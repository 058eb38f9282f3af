/*
 * Keeps composable lambdas as fields of one object, so each field is the same instance wherever it
 * is used. The fields hold four pieces of content: the body of an add-to-cart button, one sample
 * product card, a thin divider, and a list. The list lambda builds a lazy column and fills it by
 * reusing the card and divider lambdas as item content. For each index from 0 to 4, it adds a card
 * item and then a divider item.
 */
package com.melvovan.android.compose.ui.product.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens

object `ComposableSingletons$ProductCardKt` {
    // Content of the "add to cart" text button: cart icon followed by the label
    internal val `lambda$_1228704834`: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 20 dp cart icon sits before the label, and both are centred vertically in the
            // row.
            Image(
                painter = painterResource(R.drawable.ic_melvovan_add_to_cart),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            // The label stays on one line and ends with an ellipsis when the button is too narrow
            // to show all of it.
            ICLText(
                text = stringResource(R.string.ids_btn_add),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    /**
     * Every value on this card is fixed sample data, and its click handler is empty, so tapping
     * add here changes nothing.
     */
    internal val `lambda$2049323138`: @Composable LazyItemScope.() -> Unit = {
        ProductCard(
            modifier = Modifier,
            storeInfoLabel = "Specials",
            ratingScore = "4.6",
            ratingKeypoint = "116",
            discountPercent = ICLTokens.colors.colorTextErrorDiscount,
            brandTitle = "Lemme",
            productTitle = "Sleep Tight Gummies, Berry, 60 Gummies",
            price = "\$15.00",
            oldPrice = "\$25.00",
            quantityOnCart = 2,
            onAddToCartClick = { }
        )
    }

    /**
     * A full-width strip, 1 dp high, filled with the secondary divider colour.
     */
    internal val `lambda$_1006677589`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(1.dp)
                .background(
                    color = ICLTokens.colors.colorDividerSecondary
                )
        )
    }

    // Five sample product cards, each followed by a divider
    internal val `lambda$2044603431`: @Composable () -> Unit = {
        ICLLazyColumn(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = ICLTokens.colors.colorBgWhite
                ),
            contentPadding = PaddingValues(
                horizontal = 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(
                space =
                12.dp
            ),
            content = {
                for (element in 0..4) {
                    // Keys join a prefix with the index, so productCard_0 to productCard_4 and
                    // divider_0 to divider_4 give ten distinct keys.
                    item(
                        key = "productCard_$element",
                        content = `lambda$2049323138`
                    )
                    // A divider follows every card, the last one included, and the 12 dp spacing
                    // also separates each card from its divider.
                    item(
                        key = "divider_$element",
                        content = `lambda$_1006677589`
                    )
                }
            }
        )
    }
}
