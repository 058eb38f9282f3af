/*
 * Shows a bottom sheet where the user picks a shipping country and then, depending on the country,
 * a zip code or a city; the sheet also lists saved addresses. All screen data lives in one
 * MutableStateFlow of CartShippingInfoDrawerState, changed only through setDrawerState, and the
 * content redraws the page named by its page number. Opening a page pushes it onto pageStack; the
 * back icon or a list pick pops it, so the previous page returns. Edits stay inside the drawer
 * until Save sends them through CartMessageCenter and closes the sheet. While the sheet lives,
 * cart refresh on resume is switched off, and it is switched back on at destroy.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.R as ComposeR
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Preview of the title layout alone, with a literal title.
 */
@Composable
fun Preview() {
    BottomDrawerTitleLayout(
        modifier = Modifier,
        title = "Ship to"
    )
}

/**
 * Bottom sheet that expects a CartSplitShipmentFragment parent; under any other parent it
 * dismisses itself and draws an empty body.
 */
class CartChangeShippingInfoDrawer : CartBaseComposeBottomSheet() {
    companion object {
        /**
         * Sets showCountry, which makes initPageInfo start on COUNTRY_LANDING even when saved
         * addresses exist. Nothing opens when the fragment is not added, and any exception is
         * reported instead of thrown.
         */
        fun changeCountryInfo(fragment: CartSplitShipmentFragment) {
            try {
                if (fragment.isAdded) {
                    val drawer = CartChangeShippingInfoDrawer().apply {
                        arguments = Bundle().apply {
                            putBoolean("showCountry", true)
                        }
                    }
                    // Shown in the fragment's child manager, so parentFragment is the
                    // CartSplitShipmentFragment that onCreate and the body check for.
                    drawer.show(fragment.childFragmentManager, "CartShippingInfoDrawer")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("changeCountryInfo", e, "Checkout")
            }
        }

        /**
         * Without arguments, the first page depends on whether the stored info has saved
         * addresses.
         */
        fun changeShippingInfo(fragment: CartSplitShipmentFragment) {
            try {
                if (fragment.isAdded) {
                    CartChangeShippingInfoDrawer().show(fragment.childFragmentManager, "CartShippingInfoDrawer")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("changeShippingInfo", e, "Checkout")
            }
        }

        /**
         * Page codes kept in state.page and pageStack. LOADING is only the start value until
         * initPageInfo picks the first real page.
         */
        private const val COUNTRY_LANDING = 1
        private const val COUNTRY_LIST = 2
        private const val ADDRESS = 3
        private const val LOADING = 4
        private const val CITY_LIST = 5

        /**
         * Title string per page. LOADING has no entry, so its header falls back to
         * ids_cart_ship_to.
         */
        private val pageTitleCmsKey: Map<Int, Int> = mapOf(
            COUNTRY_LANDING to R.string.ids_cart_ship_to,
            COUNTRY_LIST to R.string.ids_lbl_country,
            ADDRESS to R.string.ids_cart_ship_to,
            COUNTRY_LANDING to R.string.ids_cart_ship_to,
            CITY_LIST to R.string.ids_lbl_city,
        )
    }

    /**
     * Starts on LOADING with the stored shipping info as read when the sheet is built, or an empty
     * ShippingRegionalInfo when nothing is stored. Later changes to the shared store are not read
     * back into this state.
     */
    private val drawerState =
        MutableStateFlow(CartShippingInfoDrawerState(LOADING, shippingCountry = SharedShippingRegionalInfo.shippingRegionalInfo ?: ShippingRegionalInfo()))

    /**
     * Created on first use. Main.immediate runs a launched block at once when already on the main
     * thread, and SupervisorJob keeps one failed child from cancelling the others.
     */
    internal val scope by lazy {
        CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The parent check comes before initPageInfo, and any exception in setup is reported
            // instead of crashing the sheet.
            if (parentFragment !is CartSplitShipmentFragment) {
                dismissAllowingStateLoss()
            }
            initPageInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Paired with onDestroy: refresh on resume stays disabled while the sheet is up.
            CartMessageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    /**
     * Draws a header row, then the body for state.page. It recomposes on each new drawer state
     * while the lifecycle is at least started.
     */
    @Composable
    override fun CartBaseBottomSheetContent() {
        val state = drawerState.collectAsStateWithLifecycle().value
        // One focus flag shared by whichever secondary field (zip or city) is shown; it only
        // drives the label colour.
        var isSecondaryFieldFocused by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16),
            verticalArrangement = Arrangement.Top
        ) {
            // A back action exists only when there is a page to return to. Example: stack
            // [ADDRESS, COUNTRY_LANDING, COUNTRY_LIST] pops to [ADDRESS, COUNTRY_LANDING] and
            // shows COUNTRY_LANDING; an empty stack falls back to COUNTRY_LANDING. Going back also
            // clears the field error.
            val onBackClicked: (() -> Unit)? = if (state.pageStack.size > 1) {
                {
                    setDrawerState {
                        val newPageStack = it.pageStack.dropLast(1)
                        val newPage = newPageStack.lastOrNull() ?: COUNTRY_LANDING
                        it.copy(
                            page = newPage,
                            pageStack = newPageStack,
                            landingSecondaryError = false,
                            landingSecondaryErrorReason = ""
                        )
                    }
                }
            } else {
                null
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a back action, a 20dp spacer keeps the title's start padding.
                if (onBackClicked != null) {
                    Image(
                        painter = painterResource(ComposeR.drawable.ic_white_back),
                        contentDescription = "close",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(40.dp)
                            .clip(roundedCorners4)
                            .clickable { onBackClicked() }
                            .padding(8.dp)
                            .melvovanId("iv_back"),
                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
                    )
                } else {
                    Spacer(Modifier.width(20.dp))
                }
                // Resolves the page's title resource with getString; a page missing from the map
                // uses the ship-to title.
                Text(
                    text = getString(pageTitleCmsKey[state.page] ?: R.string.ids_cart_ship_to),
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("titleView"),
                    style = ICLTokens.typography.titleH3.copy(color = ICLTokens.colors.colorTextPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // dismissAllowingStateLoss also closes the sheet after the host has saved its
                // state.
                Image(
                    painter = painterResource(ComposeR.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(start = 8.dp, end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable { dismissAllowingStateLoss() }
                        .padding(8.dp)
                        .melvovanId("iv_close"),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
                )
            }

            // The body is drawn only under a CartSplitShipmentFragment parent; another parent, or
            // an unknown page, gives an empty body.
            when (parentFragment) {
                is CartSplitShipmentFragment -> when (state.page) {
                    COUNTRY_LANDING -> {
                        // Snapshot of this composition's state. The refresh link below puts back
                        // this shippingState.
                        val shippingState = state.shippingCountry
                        val isLoading = state.showLoading
                        val showErrorState = state.showLandingError

                        Timber.tag("CartChangeShippingInfoDrawer").i("shippingInfo country: ${shippingState.postalCode}, cityDisplayName: ${shippingState.cityDisplayName}, isCityNeeded: ${shippingState.isCityNeeded}, isZipCodeNeeded: ${shippingState.isZipCodeNeeded}")

                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            Text(
                                text = stringResource(R.string.ids_update_shipping_destination),
                                modifier = Modifier.melvovanId("tvUpdateChange"),
                                style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                            )
                            // Read-only country field. Tapping it pushes COUNTRY_LIST and clears
                            // both search queries, so neither list opens with an old query.
                            OutlinedTextField(
                                value = shippingState.countryName,
                                onValueChange = {},
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .clip(roundedCorners8)
                                    .focusable(false)
                                    .clickable {
                                        setDrawerState { currentState ->
                                            currentState.copy(
                                                page = COUNTRY_LIST,
                                                pageStack = mutableListOf<Int>().apply {
                                                    addAll(currentState.pageStack)
                                                    add(COUNTRY_LIST)
                                                },
                                                countryQuery = "",
                                                cityQuery = "",
                                            )
                                        }
                                    }
                                    .melvovanId("tiCountryRegion"),
                                enabled = false,
                                readOnly = true,
                                textStyle = ICLTokens.typography.bodySmall,
                                label = {
                                    Text(text = stringResource(R.string.ids_lbl_country))
                                },
                                trailingIcon = {
                                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                                },
                                singleLine = true,
                                shape = roundedCorners8,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = ICLTokens.colors.colorBorder,
                                    unfocusedBorderColor = ICLTokens.colors.colorBorder,
                                    disabledTextColor = ICLTokens.colors.colorTextPrimary,
                                ),
                            )
                            // Checked in this order: loading, error, zip, city, plain. Each branch
                            // takes the weighted space, which keeps the Save block at the bottom.
                            if (isLoading) {
                                Spacer(Modifier.weight(1f))
                            } else if (showErrorState) {
                                // Timeout view. The refresh link only clears showLandingError and
                                // restores shippingState from this composition; it starts no
                                // request.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .weight(1f),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.ids_txt_timeout),
                                        style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                    )
                                    Text(
                                        text = stringResource(id = R.string.ids_global_app_refresh),
                                        modifier = Modifier
                                            .padding(vertical = 14.dp)
                                            .clickable {
                                                scope.launch {
                                                    setDrawerState {
                                                        it.copy(showLandingError = false, shippingCountry = shippingState)
                                                    }
                                                }
                                            },
                                        style = ICLTokens.typography.exceptionCtaSmall.copy(color = ICLTokens.colors.colorTextLink)
                                    )
                                }
                            } else if (shippingState.isZipCodeNeeded) {
                                // The zip field appears only when the chosen country needs a zip
                                // code.
                                val postalCode = shippingState.postalCode ?: ""
                                // Local text seeded once from the stored postal code, with the
                                // cursor at its end ("10001" puts the cursor at 5). remember has
                                // no key, so later state changes do not reseed it.
                                var zipCode by remember {
                                    mutableStateOf(TextFieldValue(postalCode, TextRange(0.coerceAtLeast(postalCode.length))))
                                }
                                // Each keystroke copies the raw text into
                                // shippingCountry.postalCode and clears the error, so Save always
                                // sees the latest input.
                                OutlinedTextField(
                                    value = zipCode,
                                    onValueChange = {
                                        setDrawerState { currentState ->
                                            currentState.copy(
                                                landingSecondaryError = false,
                                                shippingCountry = currentState.shippingCountry.copy(postalCode = it.text)
                                            )
                                        }
                                        zipCode = it
                                    },
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .fillMaxWidth()
                                        .onFocusChanged { isSecondaryFieldFocused = it.isFocused }
                                        .melvovanId("tiZipCode"),
                                    enabled = true,
                                    readOnly = false,
                                    textStyle = ICLTokens.typography.bodySmall,
                                    label = {
                                        Text(
                                            text = stringResource(R.string.ids_lbl_zip_code),
                                            color = when {
                                                // Label colour: the error comes first, then focus,
                                                // otherwise the secondary colour.
                                                state.landingSecondaryError -> ICLTokens.colors.colorTextErrorDiscount
                                                isSecondaryFieldFocused -> ICLTokens.colors.colorTextEmphasisTrial
                                                else -> ICLTokens.colors.colorTextSecondary
                                            }
                                        )
                                    },
                                    trailingIcon = {
                                        if (state.landingSecondaryError) {
                                            Icon(
                                                imageVector = Icons.Filled.Info,
                                                contentDescription = null,
                                                tint = ICLTokens.colors.colorTextErrorDiscount
                                            )
                                        }
                                    },
                                    supportingText = {
                                        if (state.landingSecondaryError) {
                                            // The reason text is set by the Save button below.
                                            Text(text = state.landingSecondaryErrorReason.orEmpty())
                                        }
                                    },
                                    isError = state.landingSecondaryError,
                                    singleLine = true,
                                    shape = roundedCorners8,
                                    colors = OutlinedTextFieldDefaults.colors(
                                        focusedBorderColor = ICLTokens.colors.colorTextEmphasisTrial,
                                        unfocusedBorderColor = ICLTokens.colors.colorBorder,
                                        disabledTextColor = ICLTokens.colors.colorTextDisabled,
                                        errorTextColor = ICLTokens.colors.colorTextErrorDiscount,
                                        errorBorderColor = ICLTokens.colors.colorTextErrorDiscount,
                                        errorLabelColor = ICLTokens.colors.colorTextErrorDiscount,
                                    ),
                                )
                                Spacer(Modifier.weight(1f))
                            } else if (shippingState.isCityNeeded) {
                                // The shown city comes from the regional model's city list,
                                // matched by cclCode to cityValue. No model, no list or no match
                                // shows an empty field, even when cityDisplayName is set.
                                val displayName = shippingState.regionalModel?.cityList
                                    ?.firstOrNull { it?.cclCode == shippingState.cityValue }
                                    ?.displayName
                                OutlinedTextField(
                                    value = displayName ?: "",
                                    onValueChange = {},
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .clip(roundedCorners8)
                                        .focusable(false)
                                        .clickable {
                                            // Tapping the city field pushes CITY_LIST and clears
                                            // both queries.
                                            setDrawerState { currentState ->
                                                currentState.copy(
                                                    page = CITY_LIST,
                                                    pageStack = mutableListOf<Int>().apply {
                                                        addAll(currentState.pageStack)
                                                        add(CITY_LIST)
                                                    },
                                                    countryQuery = "",
                                                    cityQuery = "",
                                                )
                                            }
                                        }
                                        .melvovanId("tiCity"),
                                    enabled = false,
                                    readOnly = true,
                                    textStyle = ICLTokens.typography.bodySmall,
                                    label = {
                                        Text(
                                            text = stringResource(R.string.ids_lbl_city),
                                            color = when {
                                                state.landingSecondaryError -> ICLTokens.colors.colorTextErrorDiscount
                                                isSecondaryFieldFocused -> ICLTokens.colors.colorTextEmphasisTrial
                                                else -> ICLTokens.colors.colorTextSecondary
                                            }
                                        )
                                    },
                                    trailingIcon = {
                                        Icon(
                                            imageVector = Icons.Filled.ArrowDropDown,
                                            contentDescription = null,
                                            tint = if (state.landingSecondaryError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorTextPrimary
                                        )
                                    },
                                    supportingText = {
                                        if (state.landingSecondaryError) {
                                            Text(text = state.landingSecondaryErrorReason.orEmpty())
                                        }
                                    },
                                    isError = state.landingSecondaryError,
                                    singleLine = true,
                                    shape = roundedCorners8,
                                    colors = OutlinedTextFieldDefaults.colors(
                                        focusedBorderColor = if (state.landingSecondaryError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorTextEmphasisTrial,
                                        unfocusedBorderColor = if (state.landingSecondaryError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorBorder,
                                        disabledBorderColor = if (state.landingSecondaryError) ICLTokens.colors.colorTextErrorDiscount else ICLTokens.colors.colorBorder,
                                        disabledTextColor = ICLTokens.colors.colorTextPrimary,
                                        errorTextColor = ICLTokens.colors.colorTextErrorDiscount,
                                        errorBorderColor = ICLTokens.colors.colorTextErrorDiscount,
                                        errorLabelColor = ICLTokens.colors.colorTextErrorDiscount,
                                    ),
                                )
                                Spacer(Modifier.weight(1f))
                            } else {
                                Spacer(Modifier.weight(1f))
                            }
                            // Footer with a divider and the Save button, below the weighted space.
                            Column(modifier = Modifier.padding(bottom = 20.dp)) {
                                CartDivider(Modifier)
                                // Save is disabled while loading or while the timeout view shows.
                                ICLFilledButton(
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .fillMaxWidth()
                                        .height(48.dp),
                                    enabled = !(isLoading || showErrorState),
                                    testTag = melvovanId("btnSubmit"),
                                    text = stringResource(id = R.string.ids_btn_save),
                                    onClick = {
                                        val currentCountry = drawerState.value.shippingCountry
                                        if (currentCountry.isZipCodeNeeded) {
                                            // Zip countries need a non-blank postal code; a blank
                                            // one shows the zip error instead of saving. This path
                                            // reads drawerState.value, the latest state, not the
                                            // composed snapshot.
                                            if (!currentCountry.postalCode.isNullOrBlank()) {
                                                scope.launch {
                                                    updateShippingCountry(currentCountry)
                                                }
                                            } else {
                                                // The reason string is resolved at click time and
                                                // shown under the zip field.
                                                setDrawerState {
                                                    it.copy(
                                                        landingSecondaryError = true,
                                                        landingSecondaryErrorReason = getString(R.string.ids_err_dont_ship_to_zip_code)
                                                    )
                                                }
                                            }
                                        } else if (currentCountry.isCityNeeded) {
                                            // The city path reads the composed state and needs
                                            // both the city code and its display name non-blank.
                                            // The saved copy clears eddMsg and drops any postal
                                            // code.
                                            val cityValue = state.shippingCountry.cityValue
                                            if (!cityValue.isNullOrBlank() && !state.shippingCountry.cityDisplayName.isNullOrBlank()) {
                                                updateShippingCountry(state.shippingCountry.copy(eddMsg = "", postalCode = null))
                                            } else {
                                                setDrawerState {
                                                    it.copy(
                                                        landingSecondaryError = true,
                                                        landingSecondaryErrorReason = getString(R.string.ids_ksa_edd_select_city_msg)
                                                    )
                                                }
                                            }
                                        } else {
                                            // Countries needing neither field save at once, with
                                            // eddMsg cleared.
                                            updateShippingCountry(state.shippingCountry.copy(eddMsg = ""))
                                        }
                                    })
                            }
                        }
                    }

                    COUNTRY_LIST -> {
                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            // Search text and focus are local to this page and start empty each
                            // time it opens, since remembered state is dropped when the branch
                            // leaves composition.
                            var isSearchFocused by remember { mutableStateOf(false) }
                            var searchText by remember { mutableStateOf(TextFieldValue("")) }
                            val listState = rememberLazyListState()
                            // Index of the current country in the shown list, or negative when
                            // absent. The effect reruns and scrolls each time this index changes.
                            val selectedCountryIndex = state.getSelectedCountryIndex()
                            LaunchedEffect(selectedCountryIndex) {
                                if (selectedCountryIndex >= 0) {
                                    listState.scrollToItem(selectedCountryIndex)
                                }
                            }
                            // The trimmed text goes to countryQuery, while the field keeps the raw
                            // text with its spaces.
                            OutlinedTextField(
                                value = searchText,
                                onValueChange = {
                                    setDrawerState { currentState ->
                                        currentState.copy(countryQuery = it.text.trim())
                                    }
                                    searchText = it
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged { isSearchFocused = it.isFocused }
                                    .melvovanId("edt_search"),
                                enabled = true,
                                readOnly = false,
                                textStyle = ICLTokens.typography.bodySmall,
                                label = {
                                    Text(
                                        text = stringResource(R.string.ids_lbl_country),
                                        color = if (isSearchFocused) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextSecondary
                                    )
                                },
                                trailingIcon = {
                                    if (searchText.text.isEmpty()) {
                                        // The search icon shows only while the field is empty.
                                        Icon(
                                            imageVector = Icons.Filled.Search,
                                            contentDescription = null,
                                            tint = ICLTokens.colors.colorTextSecondary
                                        )
                                    }
                                },
                                singleLine = true,
                                shape = roundedCorners8,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = ICLTokens.colors.colorTextEmphasisTrial,
                                    unfocusedBorderColor = ICLTokens.colors.colorBorder,
                                    disabledTextColor = ICLTokens.colors.colorTextPrimary,
                                    errorTextColor = ICLTokens.colors.colorTextErrorDiscount,
                                    errorBorderColor = ICLTokens.colors.colorTextErrorDiscount,
                                    errorLabelColor = ICLTokens.colors.colorTextErrorDiscount,
                                ),
                            )
                            // The list takes the remaining height, so the search field stays in
                            // place while rows scroll.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .melvovanId("rvCountries"),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 20.dp)
                            ) {
                                val countryList = state.getCountryList()
                                // The list comes from state.getCountryList().
                                itemsIndexed(countryList) { index, country ->
                                    Text(
                                        text = country?.displayName.orEmpty(),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Picking a country pops the list page. A different
                                                // country takes its code and name, drops the previous
                                                // country's city and postal code, and then loads its
                                                // own zip and city needs and city list.
                                                val countryCode = country?.cclCode.orEmpty()
                                                // Compared against the latest state before the
                                                // update. Picking the current country again only
                                                // pops the page and keeps its city and postal code;
                                                // a null entry gives an empty code.
                                                val isNewCountry = countryCode != drawerState.value.shippingCountry.countryCode
                                                setDrawerState { currentState ->
                                                    val newPageStack = currentState.pageStack.dropLast(1)
                                                    currentState.copy(
                                                        page = newPageStack.lastOrNull() ?: COUNTRY_LANDING,
                                                        pageStack = newPageStack,
                                                        shippingCountry = if (isNewCountry) currentState.shippingCountry.copy(
                                                            countryCode = countryCode,
                                                            countryName = country?.displayName.orEmpty(),
                                                            cityValue = null,
                                                            cityDisplayName = null,
                                                            postalCode = null
                                                        ) else currentState.shippingCountry
                                                    )
                                                }
                                                // Loading starts after the page has already
                                                // returned. Until it finishes, the landing page
                                                // shows the zip and city flags from the previous
                                                // country, since the copy above keeps them.
                                                if (isNewCountry) scope.launch {
                                                    val countryInfo = CartChangeShippingDestinationUtils.loadCountryInfo(countryCode)
                                                    // A null validation response counts as needing
                                                    // neither a city nor a zip code.
                                                    val cityNeeded = countryInfo?.first?.isCityNeeded == true
                                                    // A city country uses loadCityInfo, which is the
                                                    // stored model with this country's city list; other
                                                    // countries use the fetched regional model. A null
                                                    // result keeps the previous model.
                                                    val regionalModel = if (cityNeeded) CartChangeShippingDestinationUtils.loadCityInfo(countryCode) else countryInfo?.second
                                                    setDrawerState {
                                                        it.copy(
                                                            shippingCountry = it.shippingCountry.copy(
                                                                isZipCodeNeeded = countryInfo?.first?.isZipCodeNeeded == true,
                                                                isCityNeeded = cityNeeded,
                                                                regionalModel = regionalModel ?: it.shippingCountry.regionalModel
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                            .padding(vertical = 12.dp),
                                        style = ICLTokens.typography.bodySmall.copy(
                                            color = if (index == selectedCountryIndex) ICLTokens.colors.colorTextLink else ICLTokens.colors.colorTextPrimary
                                        )
                                    )
                                }
                            }
                        }
                    }

                    ADDRESS -> {
                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            val listState = rememberLazyListState()
                            // Scrolls to the index from getAddressSelectedIndex whenever it
                            // changes and is not negative.
                            val addressSelectedIndex = state.getAddressSelectedIndex()
                            LaunchedEffect(addressSelectedIndex) {
                                if (addressSelectedIndex >= 0) {
                                    listState.scrollToItem(addressSelectedIndex)
                                }
                            }
                            LazyColumn(
                                modifier = Modifier.fillMaxWidth(),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 20.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Fixed keys and content types for the header rows, apart from the
                                // address items.
                                item(key = "header", contentType = "header") {
                                    Text(
                                        text = stringResource(R.string.ids_update_shipping_destination),
                                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                                    )
                                }
                                item(key = "change_country", contentType = "change_country") {
                                    Text(
                                        text = state.shippingCountry.countryName,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Tapping the country name pushes COUNTRY_LANDING on
                                                // top of ADDRESS, so back returns to the address
                                                // page.
                                                setDrawerState { currentState ->
                                                    currentState.copy(
                                                        page = COUNTRY_LANDING,
                                                        pageStack = currentState.pageStack + COUNTRY_LANDING
                                                    )
                                                }
                                            },
                                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink)
                                    )
                                }
                                // A null address list shows no rows; each address is shown as its
                                // toString text.
                                val addressList = state.shippingCountry.addressList ?: ArrayList()
                                items(addressList) { address ->
                                    Text(
                                        text = address.toString(),
                                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary)
                                    )
                                }
                            }
                        }
                    }

                    // Spinner shown until initPageInfo switches to the first real page.
                    LOADING -> {
                        Loading(
                            Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                        )
                    }

                    CITY_LIST -> {
                        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                            // Search state is local and starts empty each time the city page
                            // opens.
                            var isSearchFocused by remember { mutableStateOf(false) }
                            var searchText by remember { mutableStateOf(TextFieldValue("")) }
                            val listState = rememberLazyListState()
                            // Index of the current city in the shown list; a negative value means
                            // no scroll.
                            val selectedCityIndex = state.getSelectedCityIndex()
                            LaunchedEffect(selectedCityIndex) {
                                if (selectedCityIndex >= 0) {
                                    listState.scrollToItem(selectedCityIndex)
                                }
                            }
                            // The trimmed text goes to cityQuery; the field keeps the raw text.
                            OutlinedTextField(
                                value = searchText,
                                onValueChange = {
                                    setDrawerState { currentState ->
                                        currentState.copy(cityQuery = it.text.trim())
                                    }
                                    searchText = it
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged { isSearchFocused = it.isFocused }
                                    .melvovanId("tiSearchCity"),
                                enabled = true,
                                readOnly = false,
                                textStyle = ICLTokens.typography.bodySmall,
                                label = {
                                    Text(
                                        text = stringResource(R.string.ids_lbl_city),
                                        color = if (isSearchFocused) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextSecondary
                                    )
                                },
                                trailingIcon = {
                                    if (searchText.text.isEmpty()) {
                                        Icon(
                                            imageVector = Icons.Filled.Search,
                                            contentDescription = null,
                                            tint = ICLTokens.colors.colorTextSecondary
                                        )
                                    }
                                },
                                singleLine = true,
                                shape = roundedCorners8,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = ICLTokens.colors.colorTextEmphasisTrial,
                                    unfocusedBorderColor = ICLTokens.colors.colorBorder,
                                    disabledTextColor = ICLTokens.colors.colorTextPrimary,
                                    errorTextColor = ICLTokens.colors.colorTextErrorDiscount,
                                    errorBorderColor = ICLTokens.colors.colorTextErrorDiscount,
                                    errorLabelColor = ICLTokens.colors.colorTextErrorDiscount,
                                ),
                            )
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .melvovanId("rvCities"),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 20.dp)
                            ) {
                                // Rows and highlight both come from state helpers, so a row is
                                // highlighted when its index equals selectedCityIndex.
                                val cityList = state.getCityList()
                                itemsIndexed(cityList) { index, city ->
                                    Text(
                                        text = city?.displayName.orEmpty(),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Picking a city pops CITY_LIST, stores the entry's
                                                // code and name, and clears the field error so Save
                                                // can go ahead. A null entry stores null for both.
                                                setDrawerState { currentState ->
                                                    val newPageStack = currentState.pageStack.dropLast(1)
                                                    currentState.copy(
                                                        page = newPageStack.lastOrNull() ?: COUNTRY_LANDING,
                                                        pageStack = newPageStack,
                                                        landingSecondaryError = false,
                                                        shippingCountry = currentState.shippingCountry.copy(
                                                            cityValue = city?.cclCode,
                                                            cityDisplayName = city?.displayName
                                                        )
                                                    )
                                                }
                                            }
                                            .padding(vertical = 12.dp),
                                        style = ICLTokens.typography.bodySmall.copy(
                                            color = if (index == selectedCityIndex) ICLTokens.colors.colorTextLink else ICLTokens.colors.colorTextPrimary
                                        )
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Turns refresh on resume back on, undoing the message sent from onResume.
            CartMessageCenter.sendMessage(CartMessage.EnableRefreshOnResume)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    /**
     * Chooses the first page once, during onCreate.
     */
    private fun initPageInfo() {
        try {
            // Missing arguments count as showCountry false.
            val showCountry = arguments?.getBoolean("showCountry") ?: false
            val shippingCountry = drawerState.value.shippingCountry
            val page = drawerState.value.page
            scope.launch {
                // Leaves the page alone if the state has already moved past LOADING.
                if (page != LOADING) return@launch
                // Example: showCountry false with two saved addresses gives ADDRESS. A null or
                // empty address list, or showCountry true, gives COUNTRY_LANDING.
                val firstPage = if (showCountry || shippingCountry.addressList.isNullOrEmpty()) COUNTRY_LANDING else ADDRESS
                // The stack is reset to that one page, so the first page has no back icon.
                setDrawerState { it.copy(page = firstPage, pageStack = listOf(firstPage)) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initPageInfo", e, "Checkout")
        }
    }

    /**
     * Hands the edited destination to the cart through CartMessageCenter with the flag set to
     * true, then closes the sheet. This class never writes the shared store itself.
     */
    internal fun updateShippingCountry(shippingInfo: ShippingRegionalInfo) {
        try {
            CartMessageCenter.sendMessage(CartMessage.UpdateShippingCountry(shippingInfo, true))
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateShippingCountry", e, "Checkout")
        }
    }

    /**
     * Lock-free update: read the value, compute the next one, and retry compareAndSet, which
     * compares by equality, until no other writer got in between. calculator may run more than
     * once, so it should only compute. An exception is reported and leaves the state unchanged.
     */
    internal fun setDrawerState(calculator: (CartShippingInfoDrawerState) -> CartShippingInfoDrawerState) {
        try {
            // This local shadows the property, which is reached through this.drawerState.
            var drawerState: CartShippingInfoDrawerState
            do {
                drawerState = this.drawerState.value
            } while (!this.drawerState.compareAndSet(drawerState, calculator(drawerState)))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDrawerState", e, "Checkout")
        }
    }

    /**
     * Fills the given modifier's area and centres a 48dp circle in the primary button colour,
     * holding a flipping 32dp leaf icon tinted white.
     */
    @Composable
    fun Loading(modifier: Modifier = Modifier) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                    .size(48.dp)
                    .padding(8.dp),
            ) {
                FlipAnimation { flipModifier ->
                    Image(
                        painter = painterResource(R.drawable.ic_compose_module_leaf),
                        contentDescription = "",
                        modifier = flipModifier.size(32.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
        }
    }
}
