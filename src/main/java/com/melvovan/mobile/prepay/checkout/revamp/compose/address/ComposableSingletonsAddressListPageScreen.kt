package com.melvovan.mobile.prepay.checkout.revamp.compose.address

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
import com.melvovan.mobile.prepay.R

/**
 * Holds the "add new address" button content as one stored lambda, so every caller reuses the same
 * instance instead of building a new one.
 */
internal object ComposableSingletonsAddressListPageScreen {
    // Content of the "add new address" button: plus icon followed by its label
    private val addNewAddressButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_checkout_address_plus),
            contentDescription = "add_new_address",
            modifier = Modifier.size(24.dp),
            tint = ICLTokens.colors.buttonColorTextSecondary
        )
        Text(
            stringResource(R.string.ids_btn_checkout_add_shipping_address),
            modifier = Modifier.melvovanId("addNewAddress")
        )
    }
    /**
     * The accessor other code reads (AddressDrawer's "add new address" button); it returns the one
     * stored instance every time.
     */
    val getAddNewAddressButtonContent: @Composable RowScope.() -> Unit
        get() = addNewAddressButtonContent
}
