/*
 * Drives the shipping destination drawer without holding state of its own. It reads through
 * getState and writes through updateState, which maps the old drawer state to a new one. Choosing
 * a country loads its city and zip code rules into both the shared SharedShippingRegionalInfo and
 * the local state. Pages are numbered and tracked on a pageStack: page 1 is returned for country
 * entry and page 3 when saved addresses exist. Submitting validates the postal code or city as
 * required, then updateShippingCountry records the scene, broadcasts the new destination and
 * dismisses the drawer.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.text.SpannedString
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.ShippingRegionalState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A null query counts as an empty string. The whole code or display name must equal it, ignoring
 * case.
 */
inline fun RegionalListItem.matches(query: String?): Boolean {
    return cclCode.equals(query.orEmpty(), ignoreCase = true) || displayName.equals(
        query.orEmpty(),
        ignoreCase = true,
    )
}

/**
 * Substring match ignoring case: a query of "uni" matches the display name "United Kingdom". A
 * null or empty query matches any item with a non-null code or name.
 */
inline fun RegionalListItem.contains(query: String?): Boolean {
    return cclCode?.contains(query.orEmpty(), ignoreCase = true) == true || displayName?.contains(
        query.orEmpty(),
        ignoreCase = true,
    ) == true
}

class CartShippingInfoController(
    private val coroutineScope: CoroutineScope,
    private val isCartPage: Boolean,
    private val getState: () -> CartShippingInfoDrawerState,
    val updateState: ((CartShippingInfoDrawerState) -> CartShippingInfoDrawerState) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * The loading flag is set first so the drawer can show progress. It is cleared only in the
     * final local update, which also records success or failure.
     */
    suspend fun loadRegionalInfo(
        countryCode: String,
        defaultShippingInfo: ShippingRegionalInfo?,
    ) {
        // 1. 先设置加载状态
        updateState {
            it.copy(
                isRegionalInfoLoading = true,
                regionalInfoLoadFailed = false,
            )
        }

        // 2. 加载配置
        val (config, regionalResponse) = CartChangeShippingDestinationUtils.loadCountryInfo(countryCode)

        Timber.tag("CartChangeShippingController").i("config: %s", config)

        // A null config means neither city nor zip code is required.
        val isCityNeeded = config?.isCityNeeded == true
        val isZipCodeNeeded = config?.isZipCodeNeeded == true

        // 3. 更新全局状态
        val currentInfo = SharedShippingRegionalInfo.shippingRegionalInfo
        // Overwrites only the two flags and the regional model. The current shared info is used if
        // present, otherwise the info already held in the reducer's state.
        SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState { old ->
            old.copy(
                shippingRegionalInfo = (currentInfo ?: old.shippingRegionalInfo).copy(
                    isZipCodeNeeded = isZipCodeNeeded,
                    isCityNeeded = isCityNeeded
                ),
                regionalModel = regionalResponse
            )
        })

        // 4. 更新本地 State
        updateState { old ->
            buildLoadedRegionalState(config, regionalResponse, defaultShippingInfo, isZipCodeNeeded, isCityNeeded, old)
        }
    }

    private fun buildLoadedRegionalState(
        config: NeedCityZipCodeResponse?,
        regionalResponse: RegionalResponse?,
        defaultShippingInfo: ShippingRegionalInfo?,
        isZipCodeNeeded: Boolean,
        isCityNeeded: Boolean,
        old: CartShippingInfoDrawerState
    ): CartShippingInfoDrawerState {
        // A failed config load marks the drawer failed but still stores whatever regional list
        // came back.
        if (config == null) return old.copy(
            isRegionalInfoLoading = false,
            regionalInfoLoadFailed = true,
            shippingRegionalState = old.shippingRegionalState.copy(regionalModel = regionalResponse),
        )

        // The default city is found by its code in the loaded city list. For example, a default
        // cityValue "X" restores the item whose cclCode is "X".
        val currentCityItem =
            regionalResponse?.cityList?.find { it?.cclCode == defaultShippingInfo?.cityValue }

        // Defaults are restored only for fields the country needs. If zip codes are not needed,
        // postalCode becomes null even when a default exists.
        return old.copy(
            needCityZipCodeResponse = config,
            isRegionalInfoLoading = false,
            regionalInfoLoadFailed = false,
            shippingRegionalState = old.shippingRegionalState.copy(
                shippingRegionalInfo = old.shippingRegionalState.shippingRegionalInfo.copy(
                    postalCode = defaultShippingInfo?.postalCode.takeIf { isZipCodeNeeded },
                    cityValue = currentCityItem?.cclCode.takeIf { isCityNeeded },
                    cityDisplayName = currentCityItem?.displayName.takeIf { isCityNeeded },
                    isZipCodeNeeded = isZipCodeNeeded,
                    isCityNeeded = isCityNeeded,
                ),
                // regionalResponse 已在上面更新到 global state，这里同步到本地 state
                regionalModel = regionalResponse
            ),
        )
    }

    /**
     * 重试地区信息加载：使用当前 drawer state 中的 countryCode 重新加载，并恢复之前用户填写的字段值
     */
    fun retryLoadRegionalInfo() {
        // Captured before launching, so the postal code and city already entered are passed back
        // as defaults and restored.
        val currentInfo = getState().shippingRegionalState.shippingRegionalInfo
        coroutineScope.launch {
            loadRegionalInfo(currentInfo.countryCode, currentInfo)
        }
    }

    /**
     * 决议目标 Page，返回应跳转到的 Page
     */
    suspend fun resolveTargetPage(showCountry: Boolean): Int {
        val regionalState = getState().shippingRegionalState

        // Country entry (page 1) is used whenever the country must be shown or the user is not
        // logged in.
        if (showCountry || !MelvoVanAccountManager.isLoggedIn()) return 1

        // Addresses already loaded are reused from shared state without a network call.
        if (regionalState.isAddressLoaded) {
            val addressListBySort = SharedShippingRegionalInfo.shippingRegionalState.addressListBySort
            updateState { old ->
                old.copy(
                    shippingRegionalState = old.shippingRegionalState.copy(
                        addressList = addressListBySort
                    )
                )
            }
            // 有地址时跳转到地址页
            return if (addressListBySort.isNullOrEmpty()) 1 else 3
        }

        // 地址尚未加载，走网络请求
        val addressList = ShippingRegionalInfoApi.getAddressInfo()
        // The fetched list is stored globally first, because the sorted list is read back from the
        // shared state.
        SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
            it.copy(addressList = addressList)
        })
        val addressListBySort = SharedShippingRegionalInfo.shippingRegionalState.addressListBySort

        updateState { old ->
            old.copy(
                shippingRegionalState = old.shippingRegionalState.copy(
                    addressList = addressListBySort
                )
            )
        }

        // This branch tests the fetched list, while the cached branch tests the sorted one.
        return if (addressList.isNullOrEmpty()) 1 else 3
    }

    fun navigateTo(page: Int) {
        try {
            // distinct keeps first occurrences: stack [1] becomes [1, 2] on navigating to 2.
            // Navigating to a page already on the stack leaves the order unchanged.
            updateState { old ->
                old.copy(
                    page = page,
                    pageStack = (old.pageStack + page).distinct()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateTo", e, "Checkout")
        }
    }

    fun updateShippingCountry(shippingInfo: ShippingRegionalInfo) {
        try {
            // The scene is 1 from the cart page and 3 otherwise. It is stored before the message
            // is sent.
            SharedShippingRegionalInfo.reduce(
                ShippingRegionalIntent.SetShippingRegionalState {
                    it.copy(
                        cartAddressPayload = CartAddressPayload(scene = if (isCartPage) 1 else 3),
                    )
                }
            )
            CartComponents.messageCenter.sendMessage(
                CartMessage.UpdateShippingCountry(
                    shippingCountry = shippingInfo,
                    isManualTrigger = true,
                    isFromCart = isCartPage
                )
            )
            // Reached only if storing and sending succeed; on an exception the drawer stays open.
            onDismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateShippingCountry", e, "Checkout")
        }
    }

    fun handleCountrySelection(
        selectedItem: RegionalListItem,
    ) {
        val current = getState().shippingRegionalState.shippingRegionalInfo
        val newCountryCode = selectedItem.cclCode.orEmpty()
        val isRedundantSelection = current.countryCode == newCountryCode
        Timber.tag("CartChangeShippingController").i("isRedundantSelection: %s", isRedundantSelection)

        // Popping the top of [1, 2] leaves [1] and shows page 1; an empty stack also falls back to
        // page 1.
        updateState { old ->
            // When user selects a country, pop the current Page. The remaining top of stack is the new Page.
            val newStack = old.pageStack.dropLast(1)
            val nextPage = newStack.lastOrNull() ?: 1

            // Re-selecting the current country only goes back, keeping entered fields and errors.
            if (isRedundantSelection) {
                return@updateState old.copy(page = nextPage, pageStack = newStack)
            }

            // A new country clears old city, postal code, flags, validation errors and config. Its
            // rules are then loaded with no defaults.
            old.copy(
                page = nextPage,
                pageStack = newStack,
                inlineValidationError = false,
                validationErrorMessage = "",
                needCityZipCodeResponse = null,
                shippingRegionalState = old.shippingRegionalState.copy(
                    shippingRegionalInfo = old.shippingRegionalState.shippingRegionalInfo.copy(
                        countryCode = newCountryCode,
                        countryName = selectedItem.displayName.orEmpty(),
                        cityValue = null,
                        postalCode = null,
                        isZipCodeNeeded = false,
                        isCityNeeded = false
                    )
                )
            )
        }

        // 选择了新的国家时主动加载地区信息
        if (!isRedundantSelection) {
            // Launched after the state update, so the drawer already shows the new country while
            // loading.
            coroutineScope.launch {
                loadRegionalInfo(newCountryCode, null)
            }
        }
    }

    fun shipToDifferentAddress(
        context: FragmentActivity?,
        infoState: CartShippingInfoDrawerState = getState(),
    ) {
        // Nothing happens without an activity, because messages need its strings.
        context ?: return
        val shippingRegionalInfo = infoState.shippingRegionalState.shippingRegionalInfo
        val countryCode = shippingRegionalInfo.countryCode

        // Zip code rules take precedence: when both are needed, only the postal code is checked
        // and the city is cleared on success.
        if (shippingRegionalInfo.isZipCodeNeeded) {
            val currentPostalCode = shippingRegionalInfo.postalCode.orEmpty()
            if (currentPostalCode.isNotBlank()) {
                coroutineScope.launch {
                    val response = ShippingRegionalInfoApi.getPostalCodeValidation(
                        countryCode,
                        currentPostalCode,
                        shippingRegionalInfo.cityValue
                    )
                    // A null response counts as invalid. Server errors are shown inline, joined
                    // with no separator; without any, a retry toast appears.
                    if (response?.isValid != true) {
                        val errors = response?.errors
                        if (!errors.isNullOrEmpty()) {
                            updateState {
                                // errorNumber rises on every failure, so a repeated identical
                                // message still produces a new state.
                                it.copy(
                                    inlineValidationError = true,
                                    errorNumber = it.errorNumber + 1,
                                    validationErrorMessage = errors.filterNotNull().joinToString("")
                                )
                            }
                        } else {
                            ToastMessageHelper.showCartToast(
                                context,
                                SpannedString.valueOf(context.getString(R.string.ids_try_again)),
                                ToastError
                            )
                        }
                        return@launch
                    }
                    // The addressId is reset to empty because the destination is now entered by
                    // hand, not chosen from saved addresses.
                    updateShippingCountry(
                        shippingRegionalInfo.copy(cityValue = null, cityDisplayName = null, addressId = "")
                    )
                }
                return
            } else {
                updateState {
                    it.copy(
                        inlineValidationError = true,
                        validationErrorMessage = context.getString(R.string.ids_err_dont_ship_to_zip_code),
                        errorNumber = it.errorNumber + 1
                    )
                }
                return
            }
        }

        if (shippingRegionalInfo.isCityNeeded) {
            // Both the code and the display name must be present for a city to count as selected.
            if (shippingRegionalInfo.cityValue.isNullOrBlank() || shippingRegionalInfo.cityDisplayName.isNullOrBlank()) {
                updateState {
                    it.copy(
                        inlineValidationError = true,
                        validationErrorMessage = context.getString(R.string.ids_ksa_edd_select_city_msg),
                        errorNumber = it.errorNumber + 1
                    )
                }
                return
            }
            updateShippingCountry(shippingRegionalInfo.copy(postalCode = null, addressId = ""))
            return
        }

        // Neither is needed, so the entered fields pass unchanged apart from the cleared
        // addressId.
        updateShippingCountry(shippingRegionalInfo.copy(addressId = ""))
    }

    fun handleAddressSelection(
        addressId: String?,
        addressList: List<Address>?,
        currentShippingInfo: ShippingRegionalInfo
    ) {
        val newAddress = addressList?.find { it.addressId == addressId }
        // An unknown id or the current address closes the drawer without changes.
        if (newAddress != null && newAddress.addressId != currentShippingInfo.addressId) {
            coroutineScope.launch {
                // Falls back to the account's country when the address has none.
                val countryCode = newAddress.countryCode ?: MelvoVanAccountManager.getCountryCode()
                // The rules come from that country, not from the drawer state. The address's city
                // fills both the value and the display name.
                val countryInfo = ShippingRegionalInfoApi.getCityZipCodeValidation(countryCode)
                val isCityNeeded = countryInfo?.isCityNeeded == true
                val isZipCodeNeeded = countryInfo?.isZipCodeNeeded == true

                updateShippingCountry(
                    currentShippingInfo.copy(
                        countryCode = countryCode,
                        countryName = newAddress.countryName.orEmpty(),
                        cityDisplayName = if (isCityNeeded) newAddress.city else null,
                        cityValue = if (isCityNeeded) newAddress.city else null,     // 只有 cityNeeded 为 true 的时候才赋值
                        postalCode = if (isZipCodeNeeded) newAddress.postalCode else null,
                        addressId = addressId,
                        isZipCodeNeeded = isZipCodeNeeded,
                        isCityNeeded = isCityNeeded,
                    )
                )
            }
            return
        }
        onDismiss()
    }

    fun validateAndNavigation(
        context: FragmentActivity?,
        shippingInfo: ShippingRegionalInfo,
        originShippingCountry: ShippingRegionalInfo?,
        infoState: CartShippingInfoDrawerState = getState()
    ) {
        try {
            // The comparison covers only the country name, city display name and postal code;
            // matching values close the drawer without validating.
            val isNoChange = shippingInfo.countryName == originShippingCountry?.countryName &&
                    shippingInfo.cityDisplayName == originShippingCountry?.cityDisplayName &&
                    shippingInfo.postalCode == originShippingCountry?.postalCode

            if (isNoChange) {
                onDismiss()
                return
            }

            shipToDifferentAddress(
                context = context,
                infoState = infoState
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateAndNavigation", e, "Checkout")
        }
    }
}
