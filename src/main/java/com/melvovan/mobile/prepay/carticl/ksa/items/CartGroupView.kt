/*
 * Renders the cart's grouped line items into a lazy list and maps product ids to flat row
 * positions. itemScope walks each group and emits one row per line item. The first row of a group
 * also carries the group title, and each row ends with a divider or a spacer. Taps on a row go to
 * the ActionHandler as intents. getItemCount and getOffsetOfPid count rows in the same order that
 * itemScope emits them: groups in sequence, items within each group. This lets a caller turn a pid
 * into a list index.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CartAvailableProductCard
import com.melvovan.mobile.prepay.carticl.ksa.NewGroupTitle
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

import timber.log.Timber

/**
 * Each group item occupies one lazy-list row. The group header is drawn inside that group's first
 * row, not as a separate item, so row counts equal line-item counts.
 */
internal class CartGroupView(
    private val cartViewState: CartViewState
) : CartItemView {

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // A null group list emits nothing. A group whose lineItems is null is treated as empty, so
        // it gets no rows and, because the title is drawn only at lineIndex 0, no title either.
        cartViewState.groupList?.let { groupItems ->
            groupItems.forEachIndexed { groupIndex, groupItem ->
                val groupLineState = groupItem.lineItems ?: arrayListOf()
                // Keys combine the view key, the group index and the pid, so the same pid in two
                // groups yields distinct keys. lineIndex restarts at 0 for every group because
                // each group gets its own itemsIndexed call.
                scope.itemsIndexed(items = groupLineState, key = { index, item ->
                    "${key}_${groupIndex}_${item.pid}"
                }, contentType = { _, _ -> key }) { lineIndex, item ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only the first row of a group draws the title and its divider, so the
                        // header scrolls and recycles with that item.
                        if (lineIndex == 0) {
                            NewGroupTitle(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .fillMaxWidth()
                                    .clip(topRoundedCorners8)
                                    .background(
                                        colorResource(id = R.color.ColorBgWhite),
                                        shape = topRoundedCorners8
                                    )
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp
                                    ),
                                groupItem,
                                cartViewState.orderDiscount,
                                handler
                            )
                            CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                        }

                        // In edit mode every card is fully rounded. Otherwise the item supplies
                        // its own shape.
                        val shape = if (cartViewState.isEdit) roundedCorners8 else item.prodShape
                        CartAvailableProductCard(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clip(shape)
                                .background(
                                    colorResource(id = R.color.ColorBgWhite),
                                    shape
                                )
                                .clickable {
                                    // The click is tracked before branching, so both the
                                    // properties drawer and the product page count as a tracked
                                    // click.
                                    CartTrackingUtils.trackProductWithPropertiesClick()
                                    if (item.getShowUpdateItemPropertiesDrawer()) {
                                        handler.dispatch(CartIntent.ShowMoreProperties(item));
                                    } else {
                                        // Positions are 1-based within the group. The second item
                                        // of any group sends 2, both as the tracking parameter and
                                        // as Product.index. The quantity is fixed at 1.
                                        handler.dispatch(
                                            CartIntent.OpenPdp(
                                                PdpDestination(
                                                    bundle = item.getItemParam(
                                                        lineIndex + 1,
                                                        "cart item"
                                                    ),
                                                    location = "cart item",
                                                    product = AddToCartRequestBody.Product(
                                                        item.pid,
                                                        1,
                                                        price = item.listPricePostDiscount,
                                                        frequencyId = item.frequencyId,
                                                        index = (lineIndex + 1).toLong()
                                                    )
                                                )
                                            )
                                        )
                                    }

                                }
                                .padding(16.dp)
                                .melvovanId("cart_available_product_container"),
                            lineIndex,
                            item,
                            cartViewState.isEdit,
                            handler,
                            false
                        )
                        // A spacer closes a group's last item, and every item in edit mode, while
                        // other items are separated by a divider.
                        if (item.isLast || cartViewState.isEdit) {
                            Spacer(modifier = Modifier.height(8.dp))
                        } else {
                            CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                        }
                    }
                }
            }
        }


    }

    /**
     * The total is the sum of the group sizes, with null lineItems counted as 0. Groups of 2 and 3
     * give 5; a null group list gives 0.
     */
    override fun getItemCount(): Int {
        return cartViewState.groupList?.let {
            ArrayList<LineItemViewState>().apply {
                it.forEach { groupTitle ->
                    addAll(groupTitle.lineItems ?: arrayListOf())
                }
            }.size
        } ?: 0
    }

    /**
     * Hidden when there are no groups or the cart is in edit mode.
     */
    override fun isVisible(): Boolean =
        !(cartViewState.groupList.isNullOrEmpty() || cartViewState.isEdit)

    /**
     * The offset is the pid's index in the flattened item order. For groups [a,b] and [c,d,e], pid
     * d gives 2 + 1 = 3. The first match wins.
     */
    override fun getOffsetOfPid(pid: String): Int {
        var offsetOfPid = 0
        cartViewState.groupList?.let { groupItems ->
            groupItems.forEach { groupItem ->
                val pidIndex = (groupItem.lineItems?.indexOfFirst { it.pid == pid }) ?: -1
                if (pidIndex != -1) {
                    // The let and forEach are inline, so this return exits getOffsetOfPid
                    // directly.
                    return offsetOfPid + pidIndex
                } else {
                    offsetOfPid += groupItem.lineItems?.size ?: 0
                }
            }
        }
        // Reached only when no group holds the pid. At that point offsetOfPid equals the total
        // item count, and the method returns -1.
        Timber.tag("AdjustItemProperties").i("CartGroupView get offset: $offsetOfPid")
        return -1
    }

}
