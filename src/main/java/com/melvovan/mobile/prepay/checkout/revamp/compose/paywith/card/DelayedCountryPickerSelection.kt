/*
 * Runs applyCountryPickerSelection after a wait, on the main dispatcher. The picker check, the
 * back-stack pop and the ChangeCountryState event all happen after the pause, not when the caller
 * starts.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.navigation.NavHostController

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Applies the country selection on the main thread after a short delay.
 */
internal suspend fun delayedApplyCountryPickerSelection(
    navController: NavHostController,
    viewModel: CardViewModel,
    countryCityInput: CountryCityList,
    code: String,
    name: String
) {
    // Suspends for 300 milliseconds without blocking the thread. If the calling coroutine is
    // cancelled during the wait, the selection is never applied.
    delay(300)
    withContext(Dispatchers.Main) {
        // The countryPicker route check inside runs after the delay. If the picker is already gone
        // by then, nothing happens.
        applyCountryPickerSelection(
            navController = navController,
            viewModel = viewModel,
            countryCityInput = countryCityInput,
            code = code,
            name = name
        )
    }
}
