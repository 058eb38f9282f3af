/*
 * Closes the country picker after a 300 ms pause and reports the chosen code and name to the
 * address view model. The pause can still be cancelled. Once it ends, the rest runs
 * non-cancellably.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.navigation.NavHostController
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.compose.common.isExist
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun closeCountryPicker(
    navController: NavHostController,
    viewModel: AddressViewModel,
    countryPicker: CountryCityList,
    code: String,
    name: String,
    handler: OrderReviewActionHandler,
) {
    delay(300)
    withContext(NonCancellable) {
        // Only when isExist reports a countryPicker destination does it clear the picker, pop the
        // back stack and send ChangeCountryState. Otherwise the call does nothing.
        if (navController.isExist("countryPicker")) {
            AddressModalEffects.setCountryPicker(null)
            navController.popBackStack()
            // The event carries the picker's form field, so the chosen country goes to that field.
            viewModel.setEvent(
                AddressEvent.ChangeCountryState(
                    formField = countryPicker.formField,
                    code = code,
                    name = name,
                    handler = handler,
                ),
            )
        }
    }
}
