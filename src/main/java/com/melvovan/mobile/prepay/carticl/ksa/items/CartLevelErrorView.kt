/*
 * Builds one lazy-list item that stacks the cart-wide error messages and the state restriction
 * warnings in a single padded column. isVisible hides the item in edit mode or when both lists are
 * null or empty. When it is shown, itemScope still checks each list on its own, so only the
 * non-empty kind is drawn.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.view.common.CartErrorMessage
import com.melvovan.mobile.prepay.carticl.view.common.CartWarningMessage

class CartLevelErrorView(
    private val cartViewState: CartViewState
) : CartItemView {
    override fun itemScope(
        scope: LazyListScope,
        handler: ActionHandler
    ) {
        // The same key serves as both the item key and its content type.
        scope.item(key, key) {
            val cartLevelErrors = cartViewState.cartLevelErrors
            val stateRestrictions = cartViewState.stateRestrictions
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Entries whose errorMessage is null are dropped by mapNotNull, so a list of only
                // null messages still renders the error block, with an empty list.
                if (!cartLevelErrors.isNullOrEmpty()) {
                    CartErrorMessage(
                        Modifier.padding(PaddingValues(horizontal = 8.dp)),
                        cartLevelErrors.mapNotNull {
                            it.errorMessage
                        },
                    )
                }

                if (!stateRestrictions.isNullOrEmpty()) {
                    CartWarningMessage(
                        Modifier.padding(PaddingValues(horizontal = 8.dp)),
                        stateRestrictions.mapNotNull { it.message }
                    )
                }
            }
        }
    }

    override fun isVisible(): Boolean
         {
            // Edit mode wins over content: with isEdit true the item stays hidden even if both
            // lists hold entries.
            return when {
                cartViewState.isEdit -> false
                // The item stays visible while at least one list has an entry, e.g. no errors but
                // one restriction.
                cartViewState.cartLevelErrors.isNullOrEmpty() && cartViewState.stateRestrictions.isNullOrEmpty() -> false
                else -> true
            }
        }
}
