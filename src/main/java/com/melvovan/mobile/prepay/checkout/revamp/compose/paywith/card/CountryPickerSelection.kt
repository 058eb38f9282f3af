package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.navigation.NavHostController

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.compose.common.isExist

/**
 * Handles country picker selection result.
 *
 * Applies the selected country to the specified form field via [viewModel],
 * and navigates back to the parent screen.
 *
 * @param navController The [NavHostController] used for navigation.
 * @param viewModel The [CardViewModel] used to emit the ChangeCountryState event.
 * @param countryCityInput The list of country/territory and city items.
 * @param code The selected country code.
 * @param name The selected country display name.
 */
internal fun applyCountryPickerSelection(
    navController: NavHostController,
    viewModel: CardViewModel,
    countryCityInput: CountryCityList,
    code: String,
    name: String
) {
    // When the picker route is no longer on the back stack, the selection is dropped entirely, so
    // a late or repeated result neither pops another screen nor changes a field.
    if (navController.isExist("countryPicker")) {
        // The picker modal state is cleared before the pop, so nothing that observes it reopens
        // the picker during the transition.
        CardModalEffects.countryPicker = null
        navController.popBackStack()
        // The event goes out after the pop, and the form field named by countryCityInput receives
        // both the code and the display name.
        viewModel.setEvent(
            CardEvent.ChangeCountryState(
                formField = countryCityInput.formField,
                code = code,
                name = name
            )
        )
    }
}
