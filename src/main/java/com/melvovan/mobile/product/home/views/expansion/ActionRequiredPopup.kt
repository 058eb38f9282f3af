/*
 * Shows a list of orders as a popup card that sits below the status bar, with one order per
 * swipeable page and a page counter under the pager. ActionRequiredPopup builds the frame, title
 * row, pager and counter, and hands each order to ImportantMessageCard, which lays out its text,
 * up to three thumbnails and an action button. A button tap reaches the caller through
 * onPageChange with that card's page index. A tap on the backdrop, the close icon, and the
 * lifecycle pausing or the popup leaving composition all go to the same onClose callback, so the
 * caller should expect it more than once. An empty list draws nothing, but the lifecycle hook is
 * still in place.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.LatestOrder

/**
 * Preview with three orders whose fields are all null, so every text shows as empty, no thumbnails
 * appear and the counter reads "1 / 3".
 */
@Preview
@Composable
fun ActionRequiredPopupPreview() {
    // Each LatestOrder takes ten constructor arguments here, all passed as null.
    val popupData = listOf(
        LatestOrder(null, null, null, null, null, null, null, null, null, null),
        LatestOrder(null, null, null, null, null, null, null, null, null, null),
        LatestOrder(null, null, null, null, null, null, null, null, null, null)
    )
    ActionRequiredPopup(popupData, "Notifications")
}

/**
 * ActionRequiredPopup is a modal popup showing a list of important orders that require user action.
 * It supports horizontal paging between multiple orders and calls onClose when the lifecycle pauses or the popup is disposed.
 *
 * @param orders List of LatestOrder to display.
 * @param title The title displayed at the top of the popup.
 * @param onPageChange Callback invoked with the order's page when that order's action button is clicked.
 * @param onClose Callback invoked when the popup is closed.
 */
@Composable
fun ActionRequiredPopup(
    orders: List<LatestOrder>,
    title: String,
    onPageChange: (Int) -> Unit = {},
    onClose: () -> Unit = {}
) {

    // The key is the constant true, so the effect is not restarted by recomposition. It is tied
    // only to the lifecycle: its body runs on each resume, and its cleanup runs on each pause or
    // on leaving composition.
    LifecycleResumeEffect(true) {
        // Registered before the empty check below, so onClose still fires on pause or dispose when
        // there were no orders and nothing was drawn.
        onPauseOrDispose {
            onClose()
        }
    }

    // Guards both the pager and the indexing into orders. With an empty list there is no page 0 to
    // show.
    if (orders.isNotEmpty()) {

        // Full-screen backdrop placed below the status bar plus a 37dp gap. Any tap that reaches
        // it closes the popup.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 37.dp)
                .fillMaxSize()
                .clickable(
                    onClick = onClose,
                )
        ) {

            // The empty click handler consumes taps on the card area, so they do not fall through
            // to the backdrop's onClose. Removing it would make a tap anywhere on the card dismiss
            // the popup.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable(onClick = {})
            ) {
                // The 7dp top padding leaves a strip above the rounded card. The caret image drawn
                // later in this Box sits in that strip.
                Box(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorBgWhite),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.ColorBorder),
                            shape = RoundedCornerShape(16.dp)
                        )
                ) {
                    Column {

                        Row(
                            modifier = Modifier.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Weight 1f lets the title take the width the close button does not
                            // use. The 42dp end padding matches the caret's end offset.
                            ICLText(
                                text = title,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 12.dp, end = 42.dp),
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )

                            // The tag is a lookup name for this button, the same way "orders" is
                            // used on the pager.
                            IconButton(onClick = onClose, modifier = Modifier.tag("close")) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    tint = Color.Black,
                                    contentDescription = "close"
                                )
                            }

                        }

                        // The page count is a lambda that reads orders.size, so it follows the
                        // list if a recomposition passes a different one. The current page is
                        // remembered across recompositions.
                        val pagerState = rememberPagerState(pageCount = { orders.size })

                        // Pages are 0 until orders.size, so orders[page] below stays in range.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .tag("orders")
                        ) { page ->

                            val order = orders[page]
                            ImportantMessageCard(order, {
                                // This passes the page this card was composed for, not the pager's
                                // current page at click time. The two can differ while a swipe is
                                // still settling.
                                onPageChange(page)
                            })

                        }

                        // A pill-shaped counter centered under the pager. The padding inside the
                        // background keeps the text 8dp from the pill's sides.
                        Box(
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 21.dp)
                                .height(20.dp)
                                .background(
                                    colorResource(R.color.BlackTransparent50),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            contentAlignment = Alignment.Center
                        ) {
                            // The page number shown is one-based. For example, on the second of
                            // three orders it reads "2 / 3". Digits and the slash carry no strong
                            // direction, so ContentOrLtr keeps this order in right-to-left locales
                            // too.
                            ICLText(
                                text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDirection = TextDirection.ContentOrLtr
                                )
                            )
                        }
                    }
                }

                // Drawn after the card inside the same Box, so it is painted on top of the card's
                // top edge, 42dp from the end.
                Image(
                    painter = painterResource(R.drawable.popover_caret),
                    contentDescription = "Caret",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 42.dp)
                )
            }
        }
    }
}

/**
 * ImportantMessageCard displays a card with order details requiring action.
 *
 * @param order The LatestOrder containing order details.
 * @param onUpdatePaymentClick Callback invoked when the update payment button is clicked.
 */
@Composable
fun ImportantMessageCard(order: LatestOrder, onUpdatePaymentClick: () -> Unit) {

    // The outer 20dp padding sits outside the gray background, which insets the card from the
    // pager's edges. The inner padding spaces the content inside the gray area.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(
                colorResource(R.color.ColorBgGray),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
    ) {

        // Missing fields show as empty text rather than failing. The same applies to the order
        // number, cancelledIn and the button label.
        ICLText(
            text = order.title.orEmpty(),
            style = TextStyle(
                color = colorResource(R.color.ColorTextErrorDiscount),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 8.dp)
        ) {

            ICLText(
                text = order.orderNumber.orEmpty(),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 14.sp,
                )
            )

            // A 1dp by 16dp vertical divider. Its padding is applied before size, so it adds 8dp
            // of space on each side outside the line.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                    .size(width = 1.dp, height = 16.dp)
                    .background(colorResource(R.color.ColorTextSecondary))
            )

            ICLText(
                text = order.cancelledIn.orEmpty(),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // spacedBy puts 8dp between the thumbnails and before the "+N" label.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Null entries are dropped before the limit is applied. For example, [a, null, b, c,
            // d] gives the thumbnails a, b and c.
            val productImages = (order.images ?: emptyList()).filterNotNull().take(3)

            productImages.forEach { product ->
                AsyncImage(
                    model = product,
                    contentDescription = "Product Image",
                    modifier = Modifier
                        .size(64.dp)
                        .background(
                            colorResource(R.color.ColorBgWhite),
                            RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp))
                )
            }

            // This counts only the non-null entries, matching the filtering above. For
            // example, 7 entries give 3 thumbnails and "+4". With 3 or fewer entries the result is
            // zero or negative and no label is shown.
            val additionalImages = (order.images?.filterNotNull()?.size ?: 0) - 3
            // Only a positive overflow gets a label. An order with no images at all gives 0 - 3 =
            // -3 and shows nothing.
            if (additionalImages > 0) {
                ICLText(
                    text = "+${additionalImages}",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                    )
                )
            }
        }

        // This is the card's only action. The popup wires it to onPageChange with this card's
        // page. The button height is fixed at 32dp, and the label is empty when actionButtonText
        // is null.
        ICLTextButton(
            onClick = onUpdatePaymentClick,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(32.dp),
            text = order.actionButtonText.orEmpty(),
            colors = FilledButtonColors.warning,
            contentPadding = PaddingValues(horizontal = 8.dp),
        )
    }
}
