/*
 * Renders the cart's unavailable-products block as one card built from three stacked pieces, each
 * with the same 8dp outer horizontal padding and a white background. The header carries the title
 * and explanation, the thumbnail grid sits in the middle, and a footer row sends
 * CartIntent.ExpandUnavailableProducts through the caller's onDispatch. The header has rounded top
 * corners and the footer rounded bottom corners. The grid is square-cornered and separated from
 * the header by CartDivider, so together they read as one rounded card.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * The count is passed apart from the list, so the title can report more items than the grid, which
 * shows at most ten.
 */
@Composable
fun UnavailableThumbnailSection(
    unavailableCount: Int,
    unavailableViewStateList: List<LineItemViewState>,
    onDispatch: (CartIntent) -> Unit,
) {
    Column {
        // Padding before the background leaves an 8dp strip to the screen edge. Padding after it
        // insets the text inside the white area.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.ColorBgWhite), topRoundedCorners8)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            CartUnavailableTitleView(unavailableCount)
            ICLText(
                modifier = Modifier.melvovanId("cart_unavailable_product_des"),
                text = stringResource(R.string.ids_unavailable_explain_cart),
                style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 14.sp),
            )
        }
        CartDivider(modifier = Modifier.padding(horizontal = 8.dp))

        UnavailableThumbnails(
            unavailableViewStateList,
        )
        // Modifier order matters here. clip comes before singleClickable so the press feedback
        // stays inside the rounded bottom corners. The vertical padding comes after the click
        // modifier, so the whole 12dp band is tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(
                    color = ICLTokens.colors.colorBgWhite,
                    RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
                )
                .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                .singleClickable { onDispatch(CartIntent.ExpandUnavailableProducts) }
                .padding(vertical = 12.dp)
                .id("cart_unavailable_expand"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ids_btn_view_detail),
                style = TextStyle(color = blue700, fontSize = 14.sp),
            )
            Image(
                painterResource(R.drawable.chevron_down),
                modifier = Modifier.padding(start = 4.dp),
                contentDescription = "arrow",
            )
        }
        // Adds 8dp of space below the card before whatever content follows.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun UnavailableThumbnails(
    unavailableListRaw: List<LineItemViewState>,
) {
    val scale = 5
    // Caps the grid at two rows of five. A shorter list gives fewer thumbnails, and an empty list
    // leaves only the padded white strip.
    val unavailableList = unavailableListRaw.take(scale * 2)
    // The sizing uses the full display width, not the parent's width. It only fits when this
    // section spans the screen.
    val screenWidth = LocalResources.current.displayMetrics.widthPixels.toDp()
    // 5 items per row: outer padding 8 x 2, inner padding 16 x 2, gaps 2 x 4
    val itemSize = (screenWidth - 56.dp) / scale - 1.dp
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(color = colorResource(R.color.ColorBgWhite))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each item becomes a square box whose image fills it completely.
        unavailableList.forEach { item ->
            Box(modifier = Modifier.size(itemSize)) {
                ImageComponent(imageUrl = item.frontImg, modifier = Modifier.fillMaxSize())
                // A quantity badge appears only for counts above one.
                if (item.prodQty > 1) {
                    // The white border sits outside a 1dp gap, forming a ring around the badge.
                    // sizeIn keeps a single digit at least a 20dp circle. The 5dp horizontal
                    // padding lets longer numbers stretch the CircleShape background into a pill.
                    ICLText(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .border(1.dp, Color.White, CircleShape)
                            .padding(1.dp)
                            .sizeIn(20.dp, 20.dp)
                            .background(colorResource(R.color.ProgressColorBgBase), CircleShape)
                            .padding(horizontal = 5.dp)
                            .wrapContentHeight(),
                        text = item.prodQty.toString(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
            }
        }
    }
}
