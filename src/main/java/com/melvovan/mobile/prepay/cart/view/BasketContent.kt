/*
 * Draws the shared-basket screen from fragment.shareCartState, choosing one layout for each
 * DataState case. The start-shopping, retry and add-to-cart actions all call back into
 * CreateBasketFragment, so the fragment owns the loading and the cart actions while this function
 * only renders. Success lists each line item from allLineItems below a header built from the
 * fragment, and keeps the add button under the list.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntentHandler

/**
 * Shared cart screen: a loading leaf while the basket loads, the empty or error page when it
 * fails, and otherwise the header, the shared products and an Add to cart button.
 */
@Composable
internal fun BasketContent(
    fragment: CreateBasketFragment,
    context: Context,
    view: View,
    handler: CartIntentHandler,
    lastState: MutableIntState
) {
    when (val state = fragment.shareCartState.value) {
        is DataState.Loading -> ShareCartLoading()
        is DataState.Error -> if (state.payload == "Empty") {
            // Only an error whose payload equals "Empty" shows the empty page; setStartShopping is
            // a Context extension declared in the fragment, so it needs the fragment as receiver.
            ShareEmptyCart { with(fragment) { context.setStartShopping() } }
        } else {
            // Every other error shows the error page, and its action asks the fragment to load the
            // basket again.
            ShareErrorCart { fragment.basket() }
        }
        is DataState.Success -> {
            val items = state.payload.allLineItems
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list all height the button leaves, which keeps the button
                // pinned at the bottom.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // The header is the first list item, ahead of the product rows.
                    item(content = CreateBasketItemHeader(fragment).content)
                    items(count = items.size) { index ->
                        val item = items[index]
                        // Each row reads quantity, then name, e.g. prodQty 2 and prodName Milk
                        // give "2 × Milk".
                        Text(
                            text = "${item.prodQty} × ${item.prodName}",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                }
                Button(
                    onClick = { fragment.addToCart_OnClick(view) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(text = stringResource(id = R.string.addtocart))
                }
            }
        }
    }
}
