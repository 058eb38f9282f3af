/*
 * Hosts the save-card flow as a Compose navigation graph: one main screen plus three dialog
 * destinations for the country picker, a web page sheet and the get-to-know-us dialog. A single
 * CountryPickerViewModel is created above the NavHost, so every destination shares it. Repository
 * state is also collected above the NavHost, and it supplies the picker's current country. The
 * private helpers navigate by typed route objects, and each dialog closes by popping the back
 * stack.
 */
package com.garvatro.components.rememberme.savecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.garvatro.components.rememberme.country.CountryViewModelFactory
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.footer.GetToKnowUsDialogView
import com.garvatro.components.rememberme.model.SaveCardScreen
import com.garvatro.components.rememberme.webview.BottomSheetWebView
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreen
import com.garvatro.components.ui.country.CountryPickerViewModel
import com.garvatro.components.ui.model.CountryPickerType

@Composable
internal fun SaveCardNavHostView(di: DiComponent) {
    val navHostController: NavHostController = rememberNavController()
    // This key comes from the DiComponent's hash, so each component instance gets its own picker
    // ViewModel in the owner's store. Recompositions with the same component reuse that ViewModel.
    val keyForCountryPickerVM = di.hashCode().toString()
    val factory = CountryViewModelFactory(di)

    // Provide the CountryPickerViewModel as a single instance to be used by all screens
    val currentOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )

    // Use CreationExtras.Empty as a default value if the owner does not implement HasDefaultViewModelProviderFactory
    val defaultCreationExtras = if (currentOwner is HasDefaultViewModelProviderFactory) {
        // These are the owner's default extras, which the factory receives when it creates the
        // ViewModel.
        currentOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    // Get the ViewModel instance using the extras
    val countryPickerViewModel: CountryPickerViewModel =
        viewModel(
            modelClass = CountryPickerViewModel::class,
            viewModelStoreOwner = currentOwner, // Use the current owner
            key = keyForCountryPickerVM,
            factory = factory,
            extras = defaultCreationExtras // Pass the extras here
        )
    // It is collected outside the graph, so a country change in the repository recomposes the
    // picker dialog with the new value.
    val state by di.saveCardViewStateRepository().state.collectAsState()
    // This is computed once per DiComponent rather than on every recomposition.
    val layoutDirection = remember(di) {
        if (di.isRTL()) LayoutDirection.Rtl else LayoutDirection.Ltr
    }
    
    NavHost(
        navHostController,
        startDestination = SaveCardScreen.SaveCard
    ) {
        // Main save card screen
        composable<SaveCardScreen.SaveCard> {
            // Set navigation callbacks before creating the view
            di.kmpRememberMeClickHandler().apply {
                // The handler's info-text callback is set on each composition of this destination,
                // before the view is built. It opens the same dialog as the view's own last
                // callback.
                infoTextNavigator = { openGetToKnowUsDialog(navHostController) }
            }
            SaveCardView(
                di.designTokens(),
                di.checkIsAccountAvailableUseCase(),
                di.saveCardViewStateRepository(),
                { navigateToCountryPicker(navHostController) },
                { url -> openURL(url, navHostController) },
                di.config()?.useNativeAuthentication ?: true,
                di.kmpRememberMe(),
                di.styleProvider().toKnowUsViewItem,
                di.styleProvider().legalTextViewItem(),
                !(di.config()?.discreetUi ?: false),
                { openGetToKnowUsDialog(navHostController) }
            )
        }
        // The selection is written to the repository before the sheet is popped, so the save-card
        // screen sees the new country when it is shown again.
        dialog<SaveCardScreen.CountryPicker> {
            CountryPickerBottomSheetScreen(
                countryPickerViewModel,
                navHostController,
                CountryPickerType.Phone,
                state.country
            ) { countrySelected ->
                di.saveCardViewStateRepository().onCountryChange(countrySelected)

                // Close the picker sheet
                navHostController.popBackStack()
            }
        }
        // The URL is read back from the typed route's arguments, which openURL fills in.
        dialog<SaveCardScreen.WebViewDialog> { backStackEntry ->
            val url = backStackEntry.toRoute<SaveCardScreen.WebViewDialog>().url
            BottomSheetWebView(
                url,
                { navHostController.popBackStack() })
        }
        // Native authentication gets the same default of true as on the main screen.
        dialog<SaveCardScreen.GetToKnowUsDialog> {
            GetToKnowUsDialogView(
                navHostController,
                di.config()?.useNativeAuthentication ?: true,
                di,
                layoutDirection
            )
        }
    }
}

// Navigation helper functions
private fun navigateToCountryPicker(navHostController: NavHostController) {
    // The CountryPicker route carries no arguments.
    navHostController.navigate(SaveCardScreen.CountryPicker)
}

/**
 * Opens the Get to know us dialog.
 */
private fun openGetToKnowUsDialog(navHostController: NavHostController) {
    navHostController.navigate(SaveCardScreen.GetToKnowUsDialog)
}

private fun openURL(url: String, navHostController: NavHostController) {
    // The URL becomes part of the route object, and the WebViewDialog destination reads it back
    // from there.
    navHostController.navigate(SaveCardScreen.WebViewDialog(url))
}
