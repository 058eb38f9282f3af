/*
 * Waits 300 milliseconds, then on the main thread clears the shared country picker, pops the back
 * stack and sends the chosen country to the view model.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.navigation.NavHostController

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun selectCountryAfterDelay(
    navController: NavHostController,
    viewModel: CustomsInfoViewModel,
    countryPicker: CountryCityList,
    selectedCountryCode: String,
    countryName: String
) {
    delay(300L)

    // formField is read from the countryPicker parameter, so clearing the shared countryPicker
    // field first does not lose it for the event.
    withContext(Dispatchers.Main) {
        // Clear the country picker
        CustomsInfoModalEffects.countryPicker = null

        // Navigate back
        navController.popBackStack()

        // Apply changes
        viewModel.setEvent(
            CustomsInfoEvent.ChangeCountryState(
                countryPicker.formField,
                selectedCountryCode,
                countryName
            )
        )
    }
}
