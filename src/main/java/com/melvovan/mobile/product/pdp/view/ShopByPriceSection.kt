/*
 * Draws a product-page block where shoppers pick a price range from a row of pill-shaped chips and
 * browse the matching products in a second horizontal row. The caller supplies a ShopByPrice value
 * (the range labels, the selected index and the products to show) and three callbacks. The section
 * reports clicks through those callbacks and keeps only two pieces of its own state: the product
 * row's scroll position and the set of product ids added to the cart from this section. The file
 * also has a half-star rounding helper and a small star-image composable that the product cards
 * use.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductCardLegacy
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.pdp.viewmodel.ShopByPrice

import kotlin.math.floor

/**
 * Preview sample with three range labels and selection 0, so the "All" chip is drawn as selected.
 * One product has its name, prices, rating and count filled in, and three default-constructed
 * products show how cards look with missing data.
 */
@Preview
@Composable
fun ShopByPriceSectionPreview() {
    val priceRanges = listOf("All", "$0 - $5", "$5 - $10")
    ShopByPriceSection(
        ShopByPrice(
            priceRanges = priceRanges, selected = 0, products = listOf(
                SimilarProductJsonModel(
                    null,
                    "California Gold Nutrition, Omega-3 Premium Fish Oil, 180 EPA / 120 DHA, 100 Fish Gelatin Softgels",
                    null, null, null, null, null,
                    "5.0",
                    "328679",
                    null, null,
                    "$30.0",
                    "$24.24",
                    null, null,
                    2,
                    null, null, null, null, null,
                    true,
                    null
                ), SimilarProductJsonModel(
                ), SimilarProductJsonModel(
                ), SimilarProductJsonModel(
                )
            )
        )
    )
}


/**
 * Takes a nullable section, and every callback defaults to a no-op. onPriceRangeClick receives
 * only the chip's index, so any change to the selection or the product list has to come back
 * through a new section value.
 */
@Composable
fun ShopByPriceSection(
    section: ShopByPrice?,
    onPriceRangeClick: (selected: Int) -> Unit = {},
    onAddToCartClick: (SimilarProductJsonModel) -> Unit = {},
    onProductClick: (SimilarProductJsonModel) -> Unit = {}
) {
    // Composes nothing at all, not even the divider or title, when the section is null or has no
    // range labels. An empty product list still shows the header and chips.
    if (section != null && section.priceRanges.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp), content = {
                Divider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    thickness = 0.5.dp,
                    color = Color(0xFFE0E0E0)
                )
                ICLText(
                    text = stringResource(id = com.melvovan.mobile.product.R.string.ids_shop_by_price),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = productResources.textColor
                )
                val listState = rememberLazyListState()
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    content = {
                        items(section.priceRanges.size) { index ->
                            val modifier = Modifier
                                .border(
                                    width = if (section.selected == index) 2.dp else 1.dp,
                                    color = if (section.selected == index) iclColors.primary else iclColors.secondaryGray,
                                    shape = CircleShape
                                )
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                                .clickable { onPriceRangeClick(index) }
                            // With selected = 0 in the preview, chip 0 gets a 2 dp primary border
                            // and bold primary text, while the others get a 1 dp secondaryGray
                            // border and normal primaryGray text. Because clickable comes after
                            // padding in the chain, only the area inside the 12/6 dp padding
                            // responds to taps.
                            ICLText(
                                text = section.priceRanges[index],
                                modifier = modifier,
                                color = if (section.selected == index) iclColors.primary else iclColors.primaryGray,
                                fontSize = 14.sp,
                                fontWeight = if (section.selected == index) FontWeight.Bold else FontWeight.Normal,
                            )
                        }
                    },
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                )
                var inCartProductsIds by remember {
                    // Remembered without a key, so the marks survive changes of section.selected.
                    // If the same product id appears under another price range, it still shows as
                    // added.
                    mutableStateOf(setOf<Int>())
                }
                LaunchedEffect(section.selected) {
                    // Runs on first composition and each time the selected index changes. It jumps
                    // the product row, which owns listState, back to its first card so a new range
                    // does not open partway along the old scroll offset. The chip row keeps its
                    // own position.
                    listState.scrollToItem(0)
                }
                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    content = {
                        items(section.products.size) { index ->
                            val product = section.products[index]
                            // The set holds only non-null ints, so a product with a null id is
                            // never shown as in the cart, and each tap on it calls
                            // onAddToCartClick again.
                            val inCart = inCartProductsIds.contains(product.id)
                            // The Box stacks the cart button over the card. TopEnd alignment plus
                            // 28 dp of top padding places the button on the card's upper-right
                            // area, below the Box's own 16 dp top inset.
                            Box(modifier = Modifier.padding(top = 16.dp)) {
                                // The image URL is built from the part number and primary image
                                // index at size Y. A missing rating count is shown as "0", and a
                                // missing rating is drawn as "0.0" stars.
                                ProductCardLegacy(
                                    modifier = Modifier.width(120.dp),
                                    imageSize = ImageSize.xSmall,
                                    discountType = product.discountType,
                                    discountedDisplayType = product.discountDisplayType,
                                    formattedListPrice = product.listPrice,
                                    formattedDiscountedPrice = product.discountedPrice,
                                    isInCartDiscount = product.isInCartDiscount,
                                    name = product.name,
                                    image = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                        product.partNumber,
                                        product.primaryImageIndex,
                                        ImageUtil.ImageSize.Y
                                    ),
                                    ratingCount = (product.ratingCount ?: "0"),
                                    padding = PaddingValues(),
                                    onCardClick = { onProductClick(product) },
                                    customizeContent = { Stars(product.rating ?: "0.0") }
                                )
                                // Adding only fires while the product is not yet marked. After the
                                // first successful tap the button stays clickable but does
                                // nothing.
                                IconButton(
                                    onClick = {
                                        if (!inCart) {
                                            onAddToCartClick(product)
                                            // A product with no id is not recorded. The set only
                                            // grows, so a product stays marked until this
                                            // composable leaves composition and the remembered
                                            // state is dropped.
                                            product.id?.let { inCartProductsIds = inCartProductsIds + it }
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(top = 28.dp)
                                        .align(Alignment.TopEnd),
                                    content = {
                                        if (inCart) {
                                            // Marked state. It shows the success icon at the same
                                            // 32 dp size, so the card layout does not shift when
                                            // the icon swaps.
                                            Image(
                                                painterResource(id = com.melvovan.mobile.product.R.drawable.ic_add_to_cart_success),
                                                contentDescription = "added to cart",
                                                modifier = Modifier.size(32.dp),
                                            )
                                        } else {
                                            // Unmarked state. It shows the solid cart icon, and
                                            // the content description gives screen readers the
                                            // action.
                                            Image(
                                                painterResource(id = com.melvovan.mobile.product.R.drawable.ic_cart_button_solid),
                                                contentDescription = "add to cart",
                                                modifier = Modifier.size(32.dp),
                                            )
                                        }
                                    })
                            }
                        }

                    }, horizontalArrangement = Arrangement.spacedBy(12.dp)
                )
            })

    }
}

// Rounds the rating up to the next half star and clamps it to 0..5.
private fun parseStars(rating: Double): Double {
    // Holds the rounded value so the clamps below can adjust it before it is returned.
    var r: Double
    try {
        // Whole and half values pass through unchanged, for example 4.0 stays 4.0 and 4.5 stays
        // 4.5. A NaN rating fails every comparison here and in the clamps, so it comes out as NaN.
        r = if (rating == floor(rating) || rating + 0.5 == floor(rating + 0.5)) {
            rating
        } else if (rating > floor(rating) && rating < floor(rating + 0.5)) {
            // Reached when the fractional part is above one half. For example, 3.7 gives
            // floor(4.2) = 4.0.
            floor(rating + 0.5)
        } else {
            // Reached when the fractional part is below one half. For example, 3.2 gives 3.0 + 0.5
            // = 3.5.
            floor(rating) + 0.5
        }
        if (r < 0) {
            // Negative inputs end here. For example, -0.3 first rounds up to 0.0, while -1.7
            // rounds to -1.5 and is then raised to 0.0.
            r = 0.0
        }
        if (r > 5) {
            // Keeps rounding from going past five stars. For example, 5.2 rounds to 5.5 and is
            // lowered to 5.0.
            r = 5.0
        }
    } catch (e: Exception) {
        // Any exception from the block above is logged under the tag "parseStars", and the caller
        // gets 0.0 in place of a rating.
        HandleExceptionUtils.handleException("parseStars", e)
        return 0.0
    }
    return r
}

@Composable
private fun Stars(starCount: String = "3.2") {
    // StarUtil needs an Android Context to build the rating drawable, so it is read from the
    // current composition.
    val context = LocalContext.current
    // Loads the rating image through Coil's async painter into a fixed 75 by 16 dp box. The raw
    // rating string is used as the content description.
    Image(
        rememberAsyncImagePainter(
            StarUtil.getNewRatingDrawable(
                context,
                starCount
            )
        ), contentDescription = starCount, modifier = Modifier
            .height(16.dp)
            .width(75.dp)
    )
}
