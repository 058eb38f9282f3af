/*
 * Holds two reusable row-scoped lambdas for the card list page's add buttons, each drawing a 24dp
 * plus icon with a secondary-text tint and then a label. As @JvmField vals on an object, each
 * lambda is built once and shared by every call site rather than recreated on each recomposition.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState

// Shared button contents for the "add payment" buttons on the card list page.
internal object ComposableSingletonsCardListPageScreen {
    /**
     * Button label combines the localized add text with the drawer's current payment name, read
     * from LocalOrderState.
     */
    @JvmField
    val addPaymentButtonContent: @Composable RowScope.() -> Unit = content@{
        // When no order state is provided, the lambda returns before emitting anything, so the
        // button shows neither icon nor label.
        val orderState = LocalOrderState.current ?: return@content
        Icon(
            painter = painterResource(com.melvovan.mobile.prepay.R.drawable.ic_checkout_address_plus),
            contentDescription = "add_new_card",
            modifier = Modifier.size(24.dp),
            tint = ICLTokens.colors.buttonColorTextSecondary
        )
        // The two parts are joined with a single space, so the payment name always follows the add
        // text.
        Text(
            text =  "${stringResource(com.melvovan.mobile.prepay.R.string.ids_btn_add)} ${orderState.curDrawerPaymentName}",
            modifier = Modifier.melvovanId("addNewAddress"),
        )

    }

    /**
     * Unlike addPaymentButtonContent, this label is a fixed string resource and reads no order
     * state, so it always draws both icon and text.
     */
    @JvmField
    val addCardButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(com.melvovan.mobile.prepay.R.drawable.ic_checkout_address_plus),
            contentDescription = "add_new_card",
            modifier = Modifier.size(24.dp),
            tint = ICLTokens.colors.buttonColorTextSecondary
        )
        Text(
            text =  stringResource(com.melvovan.mobile.prepay.R.string.ids_btn_add_card_payment),
            modifier = Modifier.melvovanId("addNewAddress"),
        )

    }
}
