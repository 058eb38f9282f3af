/*
 * Shows the unavailable checkout products in a bottom sheet, with a footer button that dispatches
 * an add-all-to-list action and then closes the sheet. The scrollable content starts with an
 * explanatory line and an expandable tile that explains why items are unavailable, followed by one
 * card per product. The footer click lambda and the content builder are both remembered, so they
 * are rebuilt only when the handler, the dismiss callback or the product list changes.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.compose.common.footerButton
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet

@Composable
fun CheckoutUnavailableProductDrawer(
    title: String,
    productList: List<LineItemViewState>,
    handler: CheckoutHandler?,
    onDismissRequest: () -> Unit,
) {
    CheckoutListBottomSheet(title = title, onDismissRequest = onDismissRequest, footer = {
        ICLTextButton(
            text = stringResource(com.melvovan.mobile.prepay.R.string.ids_add_all_to_lists),
            modifier = Modifier
                .footerButton()
                .melvovanId("add_all_to_list"),
            shape = roundedCorners8,
            onClick = remember(handler, onDismissRequest) {
                {
                    // The action is dispatched before the sheet is dismissed, and with a null
                    // handler the button only closes the sheet.
                    handler?.dispatch(CheckoutAction.AddAllUnavailableItemsToList)
                    onDismissRequest()
                }
            },
        )
    }, content = remember<LazyListScope.() -> Unit>(productList, handler) {
        {
            item {
                CheckoutContentDescription(R.string.ids_below_items_are_unavailable)
            }
            item {
                CheckoutExpandTile(
                    title = R.string.ids_why_are_items_not_available,
                    content = R.string.ids_we_melvovan_do_out,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                )
            }
            // The product cards need a non-null handler, so without one the sheet shows only the
            // two explanatory items and no products.
            if (handler != null) {
                // Each card gets its position in the list along with its item.
                itemsIndexed(productList) { index, item ->
                    CheckoutUnavailableProductCard(modifier = Modifier, index, item, handler)
                }
            }
        }
    })
}
