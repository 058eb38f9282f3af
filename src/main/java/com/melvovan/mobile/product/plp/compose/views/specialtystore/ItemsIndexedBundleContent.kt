/*
 * Renders one bundle-collection card in a lazy list and picks the card composable by the
 * collection's bundle type. All cards share one MutableIntState that holds the tallest height
 * measured so far. Each card reads it as its minimum height and its size listener raises it, so
 * after recomposition the cards settle to the same height. The hero-image decision is written
 * through a shared Ref, so items after the first see the value the first item set.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.text.TextUtils
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.BundleCollections
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import kotlin.jvm.internal.Ref

@Composable
private fun LazyItemScope.ItemsIndexedBundleContent(
    items: MutableList<BundleCollections>,
    index: Int,
    isFromPLP: Boolean,
    hideImage: Ref.BooleanRef,
    cardWidth: Dp,
    section: Section,
    isAddingToCart: MutableState<Boolean>,
    theme: Theme,
    onBannerClick: (clickedSectionIndex: Int?) -> Unit,
    onProductClick: (products: Product, bundleType: Int) -> Unit,
    onCartClick: (products: Product, bundleType: Int) -> Unit,
    maxHeightPx: MutableIntState
) {
    val bundleCollections = items[index]
    bundleCollections.bundleType?.let {
        // Collections with a null type or fewer than three products render nothing; for example, a
        // collection with two products is skipped.
        if ((bundleCollections.products?.size ?: 0) < 3) return@let
        if (index == 0 && isFromPLP) {
            // Only the first item on a product list page sets the flag. It becomes true when that
            // item's hero image is null or empty, and cards read it as enableHeading.
            hideImage.element = TextUtils.isEmpty(items[0].heroImage)
        }
        val modifier = Modifier
            .width(cardWidth)
            .heightIn(min = maxHeightPx.intValue.toDp())
            .onSizeChanged(remember { CardModifierSizeListener(maxHeightPx) })
        // Counts the products in the earlier collections of the section, not of items. For
        // example, earlier sizes 3 and 4 give 7 at index 2.
        val productCountBeforeIndex = section.bundleCollections.slice(0 until index).sumOf {
            it.products?.size ?: 0
        }
        // Bundle types other than 0 and 1 render nothing.
        when (it) {
            0 -> {
                BrandsBundlesCard(
                    modifier = modifier,
                    data = bundleCollections,
                    theme = theme,
                    isAddingToCart = isAddingToCart.value,
                    productCountBeforeIndex = productCountBeforeIndex,
                    onBannerClick = onBannerClick,
                    onProductClick = onProductClick,
                    onCartClick = onCartClick,
                    enableHeading = hideImage.element
                )
            }

            1 -> {
                ExpertBundlesCard(
                    modifier = modifier,
                    data = bundleCollections,
                    theme = theme,
                    isAddingToCart = isAddingToCart.value,
                    productCountBeforeIndex = productCountBeforeIndex,
                    onProductClick = onProductClick,
                    onCartClick = onCartClick,
                    enableHeading = hideImage.element
                )
            }
        }
    }
}
