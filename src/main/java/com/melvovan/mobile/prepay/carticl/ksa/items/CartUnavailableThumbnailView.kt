/*
 * Renders the collapsed summary card for unavailable cart items as one lazy-list entry. The card
 * shows a title, an explanation, a divider, a grid of faded grayscale thumbnails and a "view
 * detail" row. Tapping that row dispatches an expand intent through the ActionHandler. The card's
 * visibility and its contents both come from the CartViewState passed to the constructor.
 * UnavailableThumbnails draws at most ten images and sizes each one from the device's screen
 * width.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CartUnavailableTitleView
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * CartItemView for the case where several unavailable items are still collapsed, so they show as
 * thumbnails instead of full rows.
 */
internal class CartUnavailableThumbnailView(
    private val cartViewState: CartViewState,
) : CartItemView {
    // Collapsed thumbnail summary: only outside edit mode, with several unavailable items not yet expanded
    override fun isVisible(): Boolean
         = !cartViewState.isEdit && cartViewState.unavailableProductListCount() > 1 && !cartViewState.isUnavailableProductListExpanded

    override fun itemScope(
        scope: LazyListScope,
        handler: ActionHandler,
    ) {
        // The single key is passed as both the item key and the content type, so the whole card is
        // one lazy-list entry.
        scope.item(key, key) {
            Column {
                // Top section of the card: only the top corners are rounded here, and the expand
                // row below rounds only the bottom ones, so the stacked sections read as one card.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorBgWhite), topRoundedCorners8)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    CartUnavailableTitleView(cartViewState = cartViewState)
                    ICLText(
                        text = stringResource(R.string.ids_unavailable_explain_cart),
                        modifier = Modifier.melvovanId("cart_unavailable_product_des"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                        )
                    )
                }
                // Each section repeats the 8dp horizontal inset so the divider, grid and rows line
                // up at the same edges.
                CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                // A null unavailable list becomes an empty list, which leaves the thumbnail grid
                // empty.
                UnavailableThumbnails(unavailableListRaw = cartViewState.unavailableViewStateList ?: arrayListOf())

                // Modifier order matters here: clip comes after the background and before
                // clickable, so the touch ripple stays inside the rounded bottom corners, and the
                // vertical padding comes after clickable, so the padded area also responds to
                // taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .background(
                            color = ICLTokens.colors.colorBgWhite,
                            shape = RoundedCornerShape(
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        )
                        .clip(shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .clickable {
                            // When the state later reports the list as expanded, isVisible returns
                            // false and this summary card drops out of the list.
                            handler.dispatch(CartIntent.ExpandUnavailableProducts)
                        }
                        .padding(vertical = 12.dp)
                        .id("cart_unavailable_expand"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.ids_btn_view_detail),
                        style = TextStyle(
                            color = blue700,
                            fontSize = 14.sp
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.chevron_down),
                        contentDescription = "arrow",
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }

                // Gap below the card, separating it from the next list entry.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

}

/**
 * Lays out up to ten thumbnails in a wrapping row, each a square whose side comes from the screen
 * width. The sizing leaves room for five squares on each line.
 */
@Composable
fun UnavailableThumbnails(unavailableListRaw: List<LineItemViewState>) {
    val context = LocalContext.current
    // Uses the full display width, not the measured width of the parent, so the square size does
    // not depend on layout.
    val screenWidthPx = context.resources.displayMetrics.widthPixels
    val screenWidth = screenWidthPx.toDp()

    val horizontalPadding = 56.dp
    val spaceBetween = 1.dp
    val usableWidth = screenWidth - horizontalPadding
    // For example, on a 360dp-wide screen: 360 - 56 = 304, then 304 / 5 = 60.8, minus 1 gives
    // 59.8dp. The grid's inner width is 360 - 16 - 32 = 312dp, and five squares plus four 2dp gaps
    // take 307dp. Five therefore fit, while six (368.8dp) wrap to the next line.
    val itemWidth = (usableWidth / 5) - spaceBetween

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)

    ) {
        // With five squares per line, the cap of ten means the grid has at most two lines. Items
        // past the tenth are not shown here.
        unavailableListRaw.take(10).forEach { item ->
            Box(
                modifier = Modifier
                    .size(itemWidth)
            ) {
                // Zero saturation turns the image grayscale, and 0.6 alpha fades it, marking the
                // item as unavailable.
                AsyncImage(
                    model = item.frontImg,
                    contentDescription = "image",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f),
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply {
                            setToSaturation(0f)
                        }
                    )
                )

                // Quantity
                if (item.prodQty > 1) {
                    // The badge sits in the bottom-start corner as a white 1dp ring, then a 1dp
                    // gap, then a filled circle of at least 20dp. The 5dp horizontal padding lets
                    // quantities with several digits stretch the circle into a pill.
                    ICLText(
                        text = item.prodQty.toString(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .border(1.dp, Color.White, CircleShape)
                            .padding(1.dp)
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .background(
                                colorResource(R.color.ProgressColorBgBase),
                                CircleShape
                            )
                            .padding(horizontal = 5.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}
