/*
 * Renders one product group as a Compose card, and renders nothing when the group's list is empty.
 * The card is a shadowed, rounded container holding either a group title with a divider before
 * each item, or only the first item's card. Edit mode and cart state come from the
 * CartViewModelICL in Koin's root scope and decide the first group's third margin value. Titles
 * and item cards are drawn by the icl's GroupTitle and CardCompose.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.databinding.CartProductCardIclBinding

@Composable
internal fun AvailableItemBindContent(icl: AvailableItemICL, binding: CartProductCardIclBinding) {
    val productGroup = icl.productGroup
    // This check also keeps the list[0] read in the else branch below from failing.
    if (productGroup.list.isNotEmpty()) {
        val cartModel: CartViewModelICL = icl.getKoin().scopeRegistry.rootScope.get()
        val isEditMode = cartModel.isEditMode()
        // This value may be null, and the null-safe checks below treat null as having no messages
        // and no restrictions.
        val cartDetail = cartModel.cartLiveData.value
        // Only the first group gets extra space: 8 in edit mode, or when the cart has error
        // messages or state restrictions, and 2 otherwise. Later groups get 0. For example, a
        // first group outside edit mode with no errors and an empty restriction list gets 2.
        val hasBannerSpace: Int = if (icl.isFirstItem) {
            if (isEditMode) {
                8
            } else {
                // Comparing with true makes a null cart, or a null list, count as empty.
                if (cartDetail?.errorMessages?.isNotEmpty() == true) {
                    8
                } else {
                    when {
                        cartDetail?.cart?.cart?.stateRestrictions?.isNotEmpty() == true -> 8
                        else -> 2
                    }
                }
            }
        } else {
            0
        }
        // Modifier order matters here: margins and shadow sit outside the background, while the
        // padding applies inside it.
        Column(
            modifier = Modifier
                .setMargins(Margins(8, 8, hasBannerSpace, 8))
                .testTag("product_list_group_tag")
                .cartLabelShadow(roundedCorners8)
                .background(iclColors.primaryContainer)
                .padding(start = 4.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With an itemGroup, the title and every item are shown; without one, only the first
            // item appears.
            if (icl.productGroup.itemGroup != null) {
                icl.GroupTitle(icl.productGroup.itemGroup)
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each item is preceded by a 1dp spacer. The first spacer always uses the
                    // divider color, and in COMBO groups the later ones are transparent, so they
                    // keep the spacing without a visible line. A three-item combo gets colored,
                    // transparent, transparent.
                    icl.productGroup.list.forEachIndexed { index, model ->
                        val color =
                            if (index == 0) {
                                colorResource(R.color.ColorDivider)
                            } else if (icl.productGroup.itemGroup.groupType == ItemGroupType.COMBO.type) {
                                Color.Transparent
                            } else {
                                colorResource(R.color.ColorDivider)
                            }
                        Spacer(modifier = Modifier.fillMaxWidth().setMargins(Margins(start = 12, end = 0, bottom = 16)).height(1.dp).background(color))
                        // An unrecognised group type falls back to None, and isFirstItem is true
                        // only for index 0 of the first group.
                        icl.CardCompose(
                            data = model,
                            binding = binding,
                            groupType = ItemGroupType.fromType(icl.productGroup.itemGroup.groupType) ?: ItemGroupType.None,
                            isFirstItem = icl.isFirstItem && index == 0,
                        )
                    }
                }
            } else {
                // Any entries after the first are not rendered in this branch.
                icl.CardCompose(data = productGroup.list[0], binding = binding, isFirstItem = icl.isFirstItem)
            }
        }
    }
}
