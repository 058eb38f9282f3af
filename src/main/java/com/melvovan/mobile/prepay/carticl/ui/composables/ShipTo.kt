/*
 * Builds the bottom-sheet drawer where the cart's shipping destination is changed, either by
 * picking a saved address or by entering a country plus a postal code or city.
 * CartChangeShippingInfoDrawer owns the only CartShippingInfoDrawerState, held in a mutableStateOf
 * and seeded from SharedShippingRegionalInfo. A CartShippingInfoController reads that state
 * through a getter and replaces it through a reducer. The header and CartShippingInfoPages are
 * drawn from the same state. Pages report changes either as reducer lambdas or as controller
 * calls. Navigation keeps the shown page in page and the visited pages in pageStack; back and city
 * selection pop the last stack entry, and page falls back to 1 when the stack empties.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ui.views.CartShippingInfoController
import com.melvovan.mobile.prepay.carticl.ui.views.CartShippingInfoDrawerState
import com.melvovan.mobile.prepay.carticl.ui.views.PageKeys
import com.melvovan.mobile.prepay.carticl.ui.views.contains
import com.melvovan.mobile.prepay.carticl.ui.views.matches
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch

/**
 * Title bar of the drawer: a back action is offered only when there is a page to return to, and
 * the title follows the current page.
 */
@Composable
fun CartShippingInfoHeader(
    modifier: Modifier = Modifier,
    page: Int,
    pageStack: List<Int>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Keyed on pageStack, so it is recomputed only when the stack changes. For example, a stack of
    // [3] gives null, so the layout gets no back action. A stack of [3, 2] gives onBackClick.
    val onBack = remember(pageStack) {
        if (pageStack.size > 1) onBackClick else null
    }
    // A page with no entry in PageKeys.pageTitleCmsKey falls back to the generic ship-to title.
    val title = stringResource(PageKeys.pageTitleCmsKey[page] ?: R.string.ids_cart_ship_to)
    NavHostTitleLayout(
        modifier,
        title,
        onBack,
        onCloseClick
    )
}

/**
 * Draws the page whose number is in drawerInfo.page and wires each page's callbacks to the
 * controller. Only pages 1, 2, 3 and 5 have branches here.
 */
@Composable
fun CartShippingInfoPages(
    drawerInfo: CartShippingInfoDrawerState,
    controller: CartShippingInfoController
) {
    // This is null when the hosting activity is not a FragmentActivity. It is passed as-is to the
    // controller's submit calls.
    val lifecycleController = LocalActivity.current as? FragmentActivity

    // Keyed on the page number, so every page change cross-fades. The lambda's page parameter lets
    // the outgoing page keep drawing its own content during the fade.
    AnimatedContent(
        targetState = drawerInfo.page,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "shippingInfoPage"
    ) { page ->
        // 1: country landing, 2: country list, 3: address list, 5: city list
        when (page) {
            // Landing page: the country field plus a postal-code or city field. Its links push
            // page 2 or 5, and Save goes to shipToDifferentAddress with the current drawer state.
            1 -> {
                CountryLandingPage(
                    modifier = Modifier
                        .background(ICLTokens.colors.colorBgWhite),
                    drawerInfo = drawerInfo,
                    onNavigateToCountryList = {
                        controller.navigateTo(2)
                    },
                    onNavigateToCityList = {
                        controller.navigateTo(5)
                    },
                    onUpdateState = { reducer -> controller.updateState(reducer) },
                    onSubmit = {
                        controller.shipToDifferentAddress(lifecycleController, drawerInfo)
                    },
                    onRetry = controller::retryLoadRegionalInfo
                )
            }

            // Saved-address page. It has the same country and city links as the landing page, but
            // Save sends both the edited destination and the initial one to validateAndNavigation.
            3 -> {
                AddressPage(
                    modifier = Modifier
                        .background(ICLTokens.colors.colorBgWhite),
                    drawerInfo = drawerInfo,
                    onNavigateToCountryList = {
                        controller.navigateTo(2)
                    },
                    onNavigateToCityList = {
                        controller.navigateTo(5)
                    },
                    onUpdateState = { reducer -> controller.updateState(reducer) },
                    onAddressSelect = controller::handleAddressSelection,
                    onSubmit = { info, initialInfo ->
                        controller.validateAndNavigation(
                            lifecycleController,
                            info,
                            initialInfo,
                            drawerInfo
                        )
                    }
                )
            }

            // The country choice is handed entirely to the controller. Any page change after the
            // choice is left to handleCountrySelection.
            2 -> CountryListPage(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ICLTokens.colors.colorBgWhite),
                drawerInfo = drawerInfo,
                onCountrySelect = controller::handleCountrySelection
            )

            // Unlike the country list, a city choice is applied right here as a single state
            // reducer. That reducer both stores the city and returns to the previous page.
            5 -> CityListPage(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ICLTokens.colors.colorBgWhite),
                drawerInfo = drawerInfo,
                onCitySelect = { item ->
                    controller.updateState { it.run {
                        // Pops the city page. For example, a stack of [1, 5] becomes [1] and the
                        // page becomes 1. If popping empties the stack, the page still falls back
                        // to 1.
                        val restPageStack = pageStack.dropLast(1)

                        val lastPage = restPageStack.lastOrNull()

                        // A null code or display name from the list item is stored as an empty
                        // string, not as null.
                        val newShippingInfo = shippingRegionalState.shippingRegionalInfo.copy(
                            cityValue = item.cclCode.orEmpty(),
                            cityDisplayName = item.displayName.orEmpty()
                        )
                        // Clears any inline validation error, so the city field no longer shows an
                        // error left over from before the new choice.
                        copy(
                            page = lastPage ?: 1,
                            pageStack = restPageStack,
                            inlineValidationError = false,
                            validationErrorMessage = "",
                            shippingRegionalState = shippingRegionalState.copy(shippingRegionalInfo = newShippingInfo)
                        )
                    } }
                }
            )
        }
    }

}

/**
 * Entry point of the drawer. showCountry forces the landing page even when saved addresses exist,
 * allowBack is handed to the controller, and onDismiss runs once the sheet is hidden.
 */
@Composable
fun CartChangeShippingInfoDrawer(
    showCountry: Boolean = false,
    allowBack: Boolean = true,
    onDismiss: () -> Unit
) {
    val lifecycleController = LocalActivity.current as? FragmentActivity
    val coroutineScope = rememberCoroutineScope()
    val draggableState = rememberBottomSheetDraggableState()

    // Closing the sheet always goes through this hide action, both from the header's close button
    // and from the controller's third callback. onDismiss is the final step of that hide.
    val hide = rememberExecuteHide(draggableState) { onDismiss() }

    // The landing page (1) is used when showCountry is set or when the shared address list is null
    // or empty. Otherwise the saved-address page (3) is used. The drawer state below is remembered
    // without keys, so a later change of showCountry does not reset the page already in it.
    val startPage = remember(showCountry) {
        if (showCountry || SharedShippingRegionalInfo.shippingRegionalState.addressList.isNullOrEmpty()) {
            1
        } else {
            3
        }
    }
    // Created once per drawer. The shared shippingRegionalInfo is used when it is non-null;
    // otherwise the info inside the shared ShippingRegionalState is used.
    val drawerState = remember {
        mutableStateOf(
            CartShippingInfoDrawerState(
                page = startPage,
                pageStack = listOf(startPage),
                shippingRegionalState = ShippingRegionalState(
                    shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo
                        ?: SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo,
                    addressList = SharedShippingRegionalInfo.shippingRegionalState.addressList
                )
            )
        )
    }
    // Rebuilt only when the activity, scope or allowBack changes. The getter and reducer read and
    // write drawerState.value on every call, so the controller always works on the latest state
    // rather than a copy captured when it was built.
    val controller = remember(
        lifecycleController,
        coroutineScope,
        allowBack
    ) {
        CartShippingInfoController(
            coroutineScope,
            allowBack,
            { drawerState.value },
            { reducer -> drawerState.value = reducer(drawerState.value) },
            { hide() }
        )
    }

    // Sends DisableRefreshCartOnResume once, when the drawer enters composition. Nothing is sent
    // when it leaves.
    DisposableEffect(Unit) {
        CartComponents.messageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
        onDispose { }
    }

    // Runs once. First it moves to the page the controller resolves for showCountry, then it
    // starts loading regional data for the current country.
    LaunchedEffect(Unit) {
        controller.navigateTo(controller.resolveTargetPage(showCountry))
        // drawerState.value is read after navigateTo, so the load uses whatever state is current
        // at that point.
        drawerState.value.let { state ->
            controller.loadRegionalInfo(
                state.shippingRegionalState.shippingRegionalInfo.countryCode,
                state.shippingRegionalState.shippingRegionalInfo
            )
        }
    }

    // The header and content both read drawerState.value, so any reducer passed to the controller
    // redraws both.
    DraggableBottomSheet(
        dragState = draggableState, onDismiss = onDismiss, titleContent = {
            CartShippingInfoHeader(
                page = drawerState.value.page,
                pageStack = drawerState.value.pageStack,
                onBackClick = {
                    controller.updateState { it.run {
                        // Pops one page. For example, [3, 2] becomes [3] and the page becomes 3.
                        // An empty result falls back to page 1, although the header only offers
                        // back when the stack holds more than one entry.
                        val restPageStack = pageStack.dropLast(1)
                        val lastPage = restPageStack.lastOrNull()
                        // Leaving a page also clears its validation error and message, so they do
                        // not reappear on the page returned to.
                        copy(
                            page = lastPage ?: 1,
                            pageStack = restPageStack,
                            inlineValidationError = false,
                            validationErrorMessage = ""
                        )
                    } }
                }, onCloseClick = { hide() }
            )
        }, content = {
            CartComposeTheme {
                CartShippingInfoPages(drawerState.value, controller)
            }
        }
    )
}

/**
 * Landing page for entering a new destination by country. A retry link appears after a failed
 * regional load, and the Save button is pinned at the bottom.
 */
@Composable
fun CountryLandingPage(
    modifier: Modifier,
    drawerInfo: CartShippingInfoDrawerState,
    onNavigateToCountryList: () -> Unit,
    onNavigateToCityList: () -> Unit,
    onUpdateState: (CartShippingInfoDrawerState.() -> CartShippingInfoDrawerState) -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.ids_update_shipping_destination),
            modifier = Modifier.melvovanId("tvUpdateChange"),
            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
        )
        ShippingRegionalSection(
            modifier = Modifier.padding(top = 16.dp),
            drawerInfo = drawerInfo,
            onNavigateToCountryList = onNavigateToCountryList,
            onNavigateToCityList = onNavigateToCityList,
            onUpdateState = onUpdateState
        )

        // The retry link appears only while regionalInfoLoadFailed is set. Tapping it calls
        // onRetry, which is wired to controller.retryLoadRegionalInfo.
        if (drawerInfo.regionalInfoLoadFailed) {
            CartText(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .singleClickable(onClick = { onRetry() })
                    .melvovanId("btnRetryRegionalInfo"),
                text = stringResource(id = R.string.ids_try_again),
                color = ICLTokens.colors.colorTextErrorDiscount,
                textDecoration = TextDecoration.Underline,
                style = ICLTokens.typography.bodySmallB
            )
        }
        // The weighted spacer takes all free height, which pushes the divider and Save button to
        // the bottom of the page.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.padding(bottom = 20.dp)) {
            CartDivider()
            // Save is enabled only when needCityZipCodeResponse is non-null and no regional load
            // is running.
            ICLTextButton(
                onClick = onSubmit,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = drawerInfo.needCityZipCodeResponse != null && !drawerInfo.isRegionalInfoLoading,
                text = stringResource(id = R.string.ids_btn_save),
                testId = melvovanId("btnSubmit")
            )
        }
    }
}

/**
 * Item 1 of the address list is the different-address entry (item 0 is the logo). The postal-code
 * and city fields that show validation errors sit in that entry.
 */
private suspend fun scrollToValidationError(state: LazyListState) {
    state.animateScrollToItem(1)
}

/**
 * Page listing the saved addresses under a logo and a different-address entry. Selecting that
 * entry expands the country and postal-code or city fields, and shows Save while the keyboard is
 * hidden.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddressPage(
    modifier: Modifier,
    drawerInfo: CartShippingInfoDrawerState,
    onNavigateToCountryList: () -> Unit,
    onNavigateToCityList: () -> Unit,
    onUpdateState: (CartShippingInfoDrawerState.() -> CartShippingInfoDrawerState) -> Unit,
    onAddressSelect: (String?, List<Address>?, ShippingRegionalInfo) -> Unit,
    onSubmit: (ShippingRegionalInfo, ShippingRegionalInfo?) -> Unit
) {
    // Read on every recomposition, so the Save button disappears while the keyboard is shown and
    // comes back when it closes.
    val imeVisible = WindowInsets.isImeVisible
    val isHeaderSelected = drawerInfo.isHeaderSelected
    val selectedShippingInfo = drawerInfo.shippingRegionalState.shippingRegionalInfo
    val initialShippingInfo = drawerInfo.initialShippingInfo
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    val selectedIndex = drawerInfo.addressSelectedIndex
    // Scrolls to drawerInfo.addressSelectedIndex whenever it changes. A negative index skips the
    // scroll.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) {
            scrollState.scrollToItem(selectedIndex)
        }
    }
    // Re-runs for every new drawer state, so each state that carries an inline error or a
    // non-blank message scrolls the list back to the entry holding the fields.
    LaunchedEffect(drawerInfo) {
        if (drawerInfo.inlineValidationError || drawerInfo.validationErrorMessage.isNotBlank()) {
            coroutineScope.launch { scrollToValidationError(scrollState) }
        }
    }
    Column(modifier = modifier) {
        PaginationLazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            imeAware = isHeaderSelected
        ) {
            // Item 0 is the logo. Only the list items listed below are keyed.
            item(
                key = "header",
                contentType = "header"
            ) {
                Image(
                    painter = painterResource(R.drawable.checkout_logo),
                    contentDescription = "checkout logo"
                )
            }
            // Item 1 is the entry for shipping to an address that is not saved. Its border is
            // thicker and coloured while it is selected.
            item(key = "change_country", contentType = "change_country") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(roundedCorners8)
                        .clickable {
                            // Select the different-address entry
                            onUpdateState(fun CartShippingInfoDrawerState.(): CartShippingInfoDrawerState {
                                // Marks the entry as selected and clears addressId, so the
                                // destination no longer names a saved address. The copy is built
                                // from selectedShippingInfo as read in this composition.
                                return copy(
                                    isHeaderSelected = true,
                                    shippingRegionalState = shippingRegionalState.copy(
                                        shippingRegionalInfo = selectedShippingInfo.copy(addressId = null)
                                    )
                                )
                            })
                        }
                        .border(
                            width = if (isHeaderSelected) 3.dp else 1.dp,
                            color = if (isHeaderSelected) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorBorder,
                            shape = roundedCorners8
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .animateContentSize()
                        .melvovanId("ship_to_other_address_container")
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Image(
                            modifier = Modifier
                                .size(20.dp)
                                .melvovanId("ship_to_global"),
                            painter = painterResource(id = R.drawable.ic_global),
                            contentDescription = ""
                        )

                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .melvovanId("ids_cart_ship_to_different_address"),
                            text = stringResource(id = R.string.ids_cart_ship_to_different_address),
                            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary)
                        )
                    }

                    // The regional fields appear only while the entry is selected.
                    // animateContentSize animates the entry growing and shrinking.
                    if (isHeaderSelected) {
                        ShippingRegionalSection(
                            modifier = Modifier.padding(top = 16.dp),
                            drawerInfo = drawerInfo,
                            onNavigateToCountryList = onNavigateToCountryList,
                            onNavigateToCityList = onNavigateToCityList,
                            onUpdateState = onUpdateState
                        )
                    }
                }
            }

            // A null address list is drawn as no address items.
            val addressList = drawerInfo.shippingRegionalState.addressList.orEmpty()
            items(addressList) { address ->
                addressItem(address, selectedShippingInfo, onAddressSelect, drawerInfo)
            }
        }
        // Save shows only for the different-address entry, and only while the keyboard is hidden.
        // A saved address is chosen by tapping it, through onAddressSelect.
        if (!imeVisible && isHeaderSelected) {
            ICLTextButton(
                onClick = { onSubmit(selectedShippingInfo, initialShippingInfo) },
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = drawerInfo.needCityZipCodeResponse != null,
                text = stringResource(id = R.string.ids_btn_save),
                testId = melvovanId("btnSubmit")
            )
        }
    }
}


/**
 * Searchable list of countries that scrolls to the current country. A tap hands the chosen item to
 * onCountrySelect.
 */
@Composable
fun CountryListPage(
    modifier: Modifier,
    drawerInfo: CartShippingInfoDrawerState,
    onCountrySelect: (RegionalListItem) -> Unit
) {
    val shippingRegionalInfo = drawerInfo.shippingRegionalState.shippingRegionalInfo
    // The search text lives only on this page, so it starts empty each time the page is entered.
    val searchText = remember { mutableStateOf("") }
    val lazyListState = rememberLazyListState()

    // Recomputed when the search text or the drawer state changes. A blank search shows the full
    // list; otherwise only items for which contains(search) holds are kept.
    val filteredList = remember(searchText.value, drawerInfo) {
        val originalList = drawerInfo.countryList
        if (searchText.value.isBlank()) originalList else originalList.filter {
            it.contains(
                searchText.value
            )
        }
    }

    // The index of the current country in the filtered list, or -1 when it is absent. It is
    // recomputed only when the country code changes, not on each search.
    val initialSelectedIndex = remember(shippingRegionalInfo.countryCode) {
        mutableIntStateOf(
            filteredList.indexOfFirst {
                it.matches(shippingRegionalInfo.countryCode)
            }
        )
    }

    // Scrolls once the index is known. An index of -1 skips the scroll.
    LaunchedEffect(initialSelectedIndex.intValue) {
        if (initialSelectedIndex.intValue >= 0) {
            lazyListState.scrollToItem(initialSelectedIndex.intValue)
        }
    }

    Column(modifier = modifier) {
        CheckoutFormTextField(
            value = searchText.value,
            onValueChange = {
                if (it != searchText.value) {
                    searchText.value = it
                }
            },
            tag = melvovanId("edt_search"),
            modifier = Modifier.padding(horizontal = 20.dp),
            label = stringResource(id = R.string.ids_app_search_country),
            suffix = if (searchText.value.isNotBlank()) {
                {
                    Icon(
                        painter = painterResource(R.drawable.icon_clear_button),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                            .clickable { searchText.value = "" }.melvovanId("iv_clean"),
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                }
            } else {
                null
            }
        )

        // When a search matches nothing, a no-results message replaces the list.
        if (filteredList.isEmpty()) {
            CartText(
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp),
                text = stringResource(id = R.string.ids_err_no_results_found),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodySmall
            )
        } else {
            PaginationLazyColumn(
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth().weight(1f)
                    .melvovanId("rvCountries"),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
                imeAware = false
            ) {
                // The country code is passed as both match values that CityListItemContent takes,
                // so a row is matched by that one code.
                itemsIndexed(filteredList) { index, _ ->
                    // Countries use the same regional row as cities, selected by country code.
                    CityListItemContent(
                        filteredList,
                        index,
                        onCountrySelect,
                        shippingRegionalInfo.countryCode,
                        shippingRegionalInfo.countryCode
                    )
                }
            }
        }
    }
}

/**
 * Searchable list of cities for the current country that scrolls to the current city. A tap hands
 * the chosen item to onCitySelect.
 */
@Composable
fun CityListPage(
    modifier: Modifier,
    drawerInfo: CartShippingInfoDrawerState,
    onCitySelect: (RegionalListItem) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val searchText = remember { mutableStateOf("") }
    // Both the city code and its display name are read, so the current city can be found by
    // either.
    val cityValue = drawerInfo.shippingRegionalState.shippingRegionalInfo.cityValue
    val cityDisplayName = drawerInfo.shippingRegionalState.shippingRegionalInfo.cityDisplayName

    // Recomputed when the search text or the drawer state changes. A blank search shows all of
    // drawerInfo.cityList.
    val filteredList = remember(searchText.value, drawerInfo) {
        val originalList = drawerInfo.cityList
        if (searchText.value.isBlank()) originalList else originalList.filter {
            it.contains(
                searchText.value
            )
        }
    }

    // The first filtered item that matches either the stored city code or its display name, or -1
    // when neither matches.
    val initialSelectedIndex = remember(cityValue, cityDisplayName) {
        mutableIntStateOf(filteredList.indexOfFirst {
            it.matches(cityValue) || it.matches(cityDisplayName)
        })
    }

    LaunchedEffect(initialSelectedIndex.intValue) {
        if (initialSelectedIndex.intValue >= 0) {
            // A negative offset of half the viewport height moves the selected item down from the
            // top. For example, an 800px viewport gives an offset of -400, which places the item
            // about mid-screen rather than at the top edge.
            lazyListState.scrollToItem(
                initialSelectedIndex.intValue,
                -lazyListState.layoutInfo.viewportSize.height / 2
            )
        }
    }

    Column(modifier = modifier) {
        CheckoutFormTextField(
            modifier = Modifier.padding(horizontal = 20.dp),
            value = searchText.value,
            onValueChange = { if (it != searchText.value) searchText.value = it },
            label = stringResource(id = R.string.ids_ksa_edd_search_city),
            tag = melvovanId("tiSearchCity"),
            suffix = if (searchText.value.isNotBlank()) {
                {
                    Icon(
                        painter = painterResource(R.drawable.icon_clear_button),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                            .clickable { searchText.value = "" }.melvovanId("iv_clean"),
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                }
            } else null
        )

        // When a search matches nothing, a no-results message replaces the list.
        if (filteredList.isEmpty()) {
            CartText(
                text = stringResource(id = R.string.ids_err_no_results_found),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodySmall,
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp)
            )
        } else {
            PaginationLazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .melvovanId("rvCities"),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
                imeAware = false
            ) {
                itemsIndexed(filteredList) { index, _ ->
                    CityListItemContent(
                        filteredList,
                        index,
                        onCitySelect,
                        cityValue,
                        cityDisplayName
                    )
                }
            }
        }
    }
}

/**
 * Destination fields shared by the landing page and the different-address entry. A read-only
 * country field opens the country list. Below it is either a postal-code field or a city field,
 * chosen from the current shipping info.
 */
@Composable
fun ShippingRegionalSection(
    modifier: Modifier = Modifier,
    drawerInfo: CartShippingInfoDrawerState,
    onNavigateToCountryList: () -> Unit,
    onNavigateToCityList: () -> Unit,
    onUpdateState: (CartShippingInfoDrawerState.() -> CartShippingInfoDrawerState) -> Unit
) {
    val shippingRegionalInfo = drawerInfo.shippingRegionalState.shippingRegionalInfo
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The field is read-only, and its empty onValueChange ignores input. Tapping it navigates
        // to the country list.
        CheckoutFormTextField(
            value = shippingRegionalInfo.countryName,
            onValueChange = { },
            tag = melvovanId("tiCountryRegion"),
            label = stringResource(
                id = R.string.ids_lbl_country
            ),
            readOnly = true,
            singleLine = true,
            suffix = {
                Image(
                    painter = painterResource(id = R.drawable.icon_fill_arrow_right),
                    contentDescription = ""
                )
            },
            modifier = Modifier.fillMaxWidth(),
            onClick = onNavigateToCountryList
        )

        // Zip Code For Some Country
        if (shippingRegionalInfo.isZipCodeNeeded) {
            // A null postal code is shown as an empty field.
            val zipCodeState = shippingRegionalInfo.postalCode.orEmpty()
            // The postal-code field takes priority: when isZipCodeNeeded is true, the city field
            // is not shown even if isCityNeeded is also true. When both are false, only the
            // country field shows.
            CheckoutFormTextField(
                value = zipCodeState,
                onValueChange = { postalCode ->
                    onUpdateState(fun CartShippingInfoDrawerState.(): CartShippingInfoDrawerState {
                        // Each keystroke stores the new postal code and clears the inline error.
                        // The message is kept, but it shows only while the error flag is set.
                        val newShippingInfo =
                            shippingRegionalState.shippingRegionalInfo.copy(
                                postalCode = postalCode
                            )
                        return copy(
                            inlineValidationError = false,
                            shippingRegionalState = shippingRegionalState.copy(shippingRegionalInfo = newShippingInfo)
                        )
                    })
                },
                tag = melvovanId("tiZipCode"),
                label = stringResource(id = R.string.ids_lbl_zip_postal),
                isError = drawerInfo.inlineValidationError,
                supportingError = if (drawerInfo.inlineValidationError) drawerInfo.validationErrorMessage else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        } else if (shippingRegionalInfo.isCityNeeded) {
            // City dropdown
            // Some country municipality shared from server
            val municipalityList = drawerInfo.shippingRegionalState.regionalModel?.cityList
            // Uses the name of the regionalModel city whose cclCode equals the stored cityValue.
            // When no such city exists, or its name is blank, the stored cityDisplayName is used
            // instead.
            val municipalityText = municipalityList?.find {
                it?.cclCode == shippingRegionalInfo.cityValue
            }?.displayName?.takeIf {
                it.isNotBlank()
            } ?: shippingRegionalInfo.cityDisplayName

            // Read-only and not focusable, so a tap opens the city list rather than the keyboard.
            CheckoutFormTextField(
                value = municipalityText.orEmpty(),
                onValueChange = { },
                tag = melvovanId("tiCity"),
                label = stringResource(id = R.string.ids_lbl_city),
                placeholder = stringResource(id = R.string.ids_ksa_edd_select_city_msg),
                isError = drawerInfo.inlineValidationError,
                readOnly = true,
                supportingError = if (drawerInfo.inlineValidationError) drawerInfo.validationErrorMessage else null,
                singleLine = true,
                suffix = {
                    if (drawerInfo.inlineValidationError) {
                        // While an inline error is set, an error icon replaces the dropdown arrow
                        // and the validation message shows below the field.
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.checkout_icon_error),
                            contentDescription = "",
                            tint = ICLTokens.colors.colorTextErrorDiscount
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_dropdown),
                            contentDescription = "drop down",
                            tint = ICLTokens.colors.colorTextSecondary
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth().focusable(enabled = false),
                onClick = onNavigateToCityList
            )
        }
    }
}

/**
 * One saved address of the address page: name, address lines and country, bordered as selected
 * when it is the current destination (and the different-address entry is not). A tap hands the
 * address id to onAddressSelect along with the address list and the current destination.
 */
@Composable
private fun addressItem(
    address: Address,
    selectedShippingInfo: ShippingRegionalInfo,
    onAddressSelect: (String?, List<Address>?, ShippingRegionalInfo) -> Unit,
    drawerInfo: CartShippingInfoDrawerState,
) {
    // A saved address is highlighted only while the different-address entry is not selected, so at
    // most one of the two kinds of item looks chosen when the ids differ.
    val isSelected = !drawerInfo.isHeaderSelected && address.addressId == selectedShippingInfo.addressId
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(roundedCorners8)
            .clickable {
                // Passes the tapped address id together with the full address list and the current
                // destination, so the handler can look up the address and compare it with the
                // destination.
                onAddressSelect(address.addressId, drawerInfo.shippingRegionalState.addressList, selectedShippingInfo)
            }
            .border(
                width = if (isSelected) 3.dp else 1.dp,
                color = if (isSelected) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorBorder,
                shape = roundedCorners8
            )
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .melvovanId("ship_to_address_container"),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The full name is preferred. Otherwise the first and last names are joined with a space,
        // skipping any that are null.
        Text(
            text = address.fullName ?: listOfNotNull(address.firstName, address.lastName).joinToString(" "),
            style = ICLTokens.typography.bodySmallB.copy(color = ICLTokens.colors.colorTextPrimary)
        )
        // Null and blank parts are dropped before joining. For example, a blank second line and a
        // null region give "line1, city, postal code, country".
        Text(
            text = listOfNotNull(
                address.addressLine1,
                address.addressLine2,
                address.city,
                address.regionName,
                address.postalCode,
                address.countryName
            ).filter { it.isNotBlank() }.joinToString(", "),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary)
        )
    }
}
