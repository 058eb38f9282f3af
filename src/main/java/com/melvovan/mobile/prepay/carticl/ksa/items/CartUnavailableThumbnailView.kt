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

/**
 * Summary shown in place of the full unavailable list. It gives a title, an explanation,
 * thumbnails and a control to expand the list.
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
        // The same key is passed as the item key and the content type. The key must stay unique
        // among all cart items in the LazyColumn.
        scope.item(key, key) {
            Column {
                // Only the top corners are rounded here. The bottom corners are rounded on the
                // expand row below, so the header, divider, thumbnails and row read as one card.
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
                CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                // A null list falls back to an empty one, so the thumbnail strip is drawn with no
                // items instead of failing.
                UnavailableThumbnails(viewState = cartViewState.unavailableViewStateList ?: arrayListOf())

                // Modifier order matters: background and clip come after the 8.dp side padding, so
                // the white card and ripple stop at the inset edges. The vertical padding comes
                // after clickable, so the whole 12.dp band above and below the label is tappable.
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
                            // Tapping only dispatches the intent; the list expands when the state
                            // sets isUnavailableProductListExpanded, which makes isVisible false
                            // and drops this summary item from the list.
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

                // Gap of 8.dp between this card and the next cart item.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

}
