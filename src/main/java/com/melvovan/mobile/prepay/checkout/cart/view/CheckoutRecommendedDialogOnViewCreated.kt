/*
 * Builds the recommendations dialog's content: a title, a horizontal pager of products read from
 * the dialog's arguments under "products", a page indicator, view-cart and checkout buttons, and a
 * "do not show again" toggle. Each page is drawn by CheckoutRecommendedDialogPagerPage. It gets
 * the pager state, the product list, a shared maxItemHeight holder and the dialog itself. Both
 * buttons dismiss the dialog, and checkout first runs onCheckout when it is set. The toggle flips
 * the dialog's checkedState and logs an analytics event on every tap.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.Product

@Composable
internal fun CheckoutRecommendedDialog.onViewCreated() {
    // Starts at 0 and is remembered so it lasts across recompositions. In this file it is only
    // handed to the page content.
    val maxItemHeight = remember { mutableIntStateOf(0) }
    // Missing arguments or a missing key give an empty list, so the pager has zero pages and the
    // indicator draws no dots.
    val products = arguments?.getParcelableArrayList<Product>("products") ?: arrayListOf()
    // The page count lambda reads the list size, so there is one page per product.
    val pagerState = rememberPagerState { products.size }
    ICLTheme {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            ICLText(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(id = R.string.ids_bargain_finds_add_on_title),
                style = LocalTextStyle.current.copy(
                    color = Color(0xFFFFF9E7),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(900),
                    textAlign = TextAlign.Center,
                ),
            )
            // Side padding that centers a 232dp page inside the screen width
            val parentWidth = LocalContext.current.resources.displayMetrics.widthPixels
            // For example, if 232.dp.toPx() is 696, 2.dp.toPx() is 6 and the screen is 1080 pixels
            // wide, each side gets (1080 − 696) / 2 − 6 = 186 before toInt().toDp(). Taking off
            // the 2dp makes the padding a little smaller than exact centering would need. The
            // value stays non-negative only while the screen is at least 236dp wide in these
            // units.
            val contentPadding = PaddingValues(
                horizontal = ((parentWidth - 232.dp.toPx()) / 2f - 2.dp.toPx()).toInt().toDp(),
            )
            // The page content object holds the pager state, products, maxItemHeight and the
            // dialog, so every page shares the same height holder.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = contentPadding,
                verticalAlignment = Alignment.CenterVertically,
                pageContent = CheckoutRecommendedDialogPagerPage(pagerState, products, maxItemHeight, this@onViewCreated),
            )
            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // There is one 8dp dot per page. Reading pagerState.currentPage makes the white
                // dot follow the settled page as the user swipes, and every other dot is gray500.
                items(pagerState.pageCount) { index ->
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                if (index == pagerState.currentPage) {
                                    Color.White
                                } else {
                                    gray500
                                },
                                shape = roundedCorners4,
                            ),
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // View cart only dismisses the dialog and never calls onCheckout.
                ICLOutlinedButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    colors = OutlinedButtonColors.secondary.copy(
                        borderColor = iclColors.primaryContainer,
                    ),
                    text = stringResource(R.string.ids_lnk_view_cart),
                    minFontScale = 0.75f,
                    maxLines = 2,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    onClick = {
                        dismiss()
                    },
                )
                // With weights 2 and 1, this button takes two thirds of the row width left after
                // the 8dp spacing. Its click runs onCheckout first, skipped when it is null, and
                // then dismisses.
                ICLFilledButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(2f),
                    text = stringResource(R.string.ids_cart_continue_to_checkout),
                    minFontScale = 0.75f,
                    maxLines = 2,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    onClick = {
                        onCheckout?.invoke()
                        dismiss()
                    },
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The event is logged on every tap, whether the tap checks or unchecks
                            // the box.
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder()
                                    .asName("cart_new_add_on_not_show_again")
                                    .build(),
                            )
                            // The painter below reads the same checkedState, showing the check
                            // drawable when true and inner_wrap_vector when false.
                            checkedState.value = !checkedState.value
                        },
                    painter = painterResource(
                        if (checkedState.value) {
                            R.drawable.check
                        } else {
                            R.drawable.inner_wrap_vector
                        },
                    ),
                    contentDescription = "check",
                )
                // The label itself has no click handler, so only the 24dp image toggles the state.
                ICLText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(R.string.ids_donot_show_again_today),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                    ),
                )
            }
        }
    }
}
