/*
 * Shows the address form's dialogs from shared AddressModalEffects state rather than local state:
 * a delete confirmation and a back-to-cart dialog. Confirming delete raises the shared
 * DeleteEffects loading flag before it sends a DeleteAddress event, carrying the address and
 * handler, to the view model. Dismissing only clears the delete flag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.BackToCartDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.compose.dialog.DeleteEffects
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.service.prepay.model.Address

@Composable
fun AddressFormPopups(
    viewModel: AddressViewModel, addressData: Address?, handler: CheckoutHandler
) {
    // The delete popup needs both the flag and an address, so when addressData is null the flag
    // alone shows nothing.
    if (AddressModalEffects.showDeleteDialog && addressData != null) {
        DeletePopup(
            title = stringResource(R.string.ids_txt_checkout_delete_shipping_address),
            message = stringResource(R.string.ids_txt_confirm_delete_shipping_address),
            onDelete = {
                DeleteEffects.showLoading = true
                viewModel.setEvent(AddressEvent.DeleteAddress(addressData, handler))
            },
            onDismissRequest = { AddressModalEffects.setShowDeleteDialog(false) },
        )
    }
    // Any non-null proceedToCart shows the dialog, and only the pair's first value is passed to
    // it.
    AddressModalEffects.proceedToCart?.let {
        BackToCartDialog(it.first)
    }
}
