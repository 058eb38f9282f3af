/*
 * Renders a preview of a checkout add-on dialog: a title, a horizontal pager of product cards, one
 * indicator dot per page, two cart buttons and a toggle for not showing the dialog again today. It
 * uses two placeholder products from the default Product constructor. The pager, the dots and the
 * card sizing all share the pager state and a remembered maxItemHeight. Every card reports its
 * measured height, and the tallest height seen so far is fed back as a minimum height so that
 * cards line up. A remembered boolean drives the checkbox image.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.VerticalPrice
import com.melvovan.android.compose.ui.button.AutoSizeTextSolidButton
import com.melvovan.android.compose.ui.button.AutoSizeTextStrokeButton
import com.melvovan.android.compose.ui.button.ICLStrokeIconButton
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.IconButtonType
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.button.DefaultColors
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.effect.tf
import com.melvovan.android.compose.ui.theme.RoundedCorners4
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.Product

/**
 * Rendered only through the preview tooling; everything it shows is built inside this one
 * function, so any real dialog would need its own copy of this layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun CheckPreview(){
    // Holds a height in pixels, not dp, because onSizeChanged reports pixels. It starts at 0, so
    // the first frame applies no minimum height, and it is converted with toDp where it is used as
    // a size.
    var maxItemHeight by remember {
        mutableIntStateOf(0)
    }
    // Built again on each recomposition without remember. The pager only needs its size, which is
    // 2 here, through the lambda on the next line.
    val products = arrayListOf(Product(), Product())
    val pagerState = rememberPagerState { products.size }
    // Survives recomposition so that the checkbox toggle at the bottom keeps its value between
    // frames.
    val checkedState = remember {
        mutableStateOf(false)
    }
    ICLTheme {
        // Centres all content on a full-screen black background that stands in for the dimmed
        // dialog backdrop.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_bargain_finds_add_on_title),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                style = LocalTextStyle.current.copy(
                    color = Color(0xFFFFF9E7),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
                )
            )
            // Shared by the card width and the padding below, so changing it resizes the cards and
            // moves the centred page together.
            val itemWidth = 232.dp
            // Is in pixels: the screen width minus one card. For example, with a 1080 px display
            // and 232.dp converting to 696 px, contentWidth is 384.
            val contentWidth = LocalContext.current.resources.displayMetrics.widthPixels - itemWidth.toPx()
            // Half the spare width, less 2.dp, becomes the padding on each side. Continuing the
            // example at a density of 3, 384 / 2 = 192 and 192 - 6 = 186 px, which is truncated to
            // an Int and turned back into dp. This centres the current card and leaves its
            // neighbours partly visible.
            val paddingWidth = ((contentWidth/2) - 2.dp.toPx()).toInt().toDp()
            val contentPadding = PaddingValues(horizontal = paddingWidth)
            // Its page count comes from pagerState, so the index given to the content lambda
            // always falls inside products.
            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) { index ->
                val pageOffset =
                    (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction
                val product = products[index]
                Card(
                    modifier = Modifier
                        .width(itemWidth)
                        // keep every card at the tallest height measured so far
                        .onSizeChanged {
                            // The check skips a state write when the height is unchanged. maxOf
                            // makes the value only grow, so a card that shrinks never lowers the
                            // shared minimum.
                            if (maxItemHeight != it.height) {
                                maxItemHeight = maxOf(maxItemHeight, it.height)
                            }
                        }
                        .tf(0.8965517f, pageOffset, maxItemHeight)
                ) {
                    // The minimum height taken from maxItemHeight pads shorter cards out to the
                    // tallest one. The padding is applied after it, so the 12.dp sits inside that
                    // minimum.
                    ProductVerticalCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCorners8)
                            .defaultMinSize(minHeight = maxItemHeight.toDp())
                            .padding(12.dp),
                        imageSize = ImageSize.Middle,
                        title = product.displayName,
                        imageUrl = product.imageUrl,
                        currentRate = product.rating ?: 0.0,
                        totalRate = product.ratingCount ?: 0,
                        actions = {
                        },
                        price = { state ->
                            // price
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Takes all of the row width that is left after the cart button,
                                // which keeps its natural size.
                                VerticalPrice(
                                    Modifier.weight(1f),
                                    state,
                                    listPrice = product.listPrice,
                                    strikePriceVisibility = product.discountDisplayType == 2,
                                    discountType = product.discountType,
                                    discountPrice = product.discountPrice,
                                    inCartDiscount = product.isInCartDiscount,
                                    percentage = product.percentage,
                                    discountMessage = product.discountMessage,
                                )
                                // Receives the same state object as the price, so both react to
                                // the card state passed in by ProductVerticalCard.
                                ICLStrokeIconButton(
                                    R.drawable.ic_component_cart,
                                    Modifier
                                        .padding(start = 8.dp)
                                        .id("iCLAddToCartButton"),
                                    state,
                                    type = IconButtonType.GeneralWhite,
                                    scale = ButtonScale.MEDIUM,
                                    onClick = {
                                    }
                                )
                            }
                        }
                    )
                }
            }
            // Sits below the pager as its page indicator, one 8.dp dot per page with 8.dp between
            // dots.
            LazyRow(
                modifier = Modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Reads pagerState, so the dots recompose as paging moves. Only the dot whose
                // index equals currentPage is white; all the others are gray500.
                items(pagerState.pageCount) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                if (it == pagerState.currentPage) Color.White else gray500,
                                RoundedCorners4
                            ),
                    )
                }
            }

            // The weights 1f and 2f split the width left after the 48.dp side padding and the 8.dp
            // gap, giving the view-cart button one third and the checkout button two thirds.
            Row(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have a fixed height of 48.dp. Their text may wrap to two lines and
                // shrink down to font size 8 before it has to fit, so long translations stay
                // inside the button.
                AutoSizeTextStrokeButton(
                    text = stringResource(id = R.string.ids_lnk_view_cart),
                    colors = ICLButtonColors(
                        Color.White,
                        primaryGreen,
                        iclColors.secondary,
                        iclColors.secondary,
                        iclColors.secondary,
                        iclColors.disablement,
                        iclColors.secondaryDisablement,
                        iclColors.secondaryDisablement,
                        iclColors.secondaryDisablement
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp),
                    textStyle = TextStyle(
                        fontWeight = FontWeight(700),
                        fontSize = fontSize16
                    ),
                    minFontSize = 8,
                    maxLines = 2,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    onClick = {
                    }
                )
                AutoSizeTextSolidButton(
                    text = stringResource(id = R.string.ids_cart_continue_to_checkout),
                    colors = DefaultColors.primarySolidColors,
                    modifier = Modifier
                        .weight(2f)
                        .height(48.dp),
                    textStyle = TextStyle(
                        fontWeight = FontWeight(700),
                        fontSize = fontSize16
                    ),
                    minFontSize = 8,
                    maxLines = 2,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    onClick = {
                    },
                )
            }

            Row(
                Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only this 24.dp image is clickable. A click flips checkedState, which swaps the
                // drawable between the checked and unchecked images on the next recomposition.
                Image(
                    painter = painterResource(id = if(checkedState.value) R.drawable.check else R.drawable.inner_wrap_vector),
                    contentDescription = "check",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = { checkedState.value = !checkedState.value })
                )
                // The label carries no click handler, so tapping the text does not change the
                // checkbox.
                ICLText(
                    text = stringResource(id = R.string.ids_donot_show_again_today),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp)
                    )
            }
        }
    }
}
