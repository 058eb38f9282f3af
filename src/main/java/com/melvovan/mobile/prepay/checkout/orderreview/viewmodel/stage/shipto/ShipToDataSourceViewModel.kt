/*
 * Holds the Compose state for the ship-to stage of order review and loads three kinds of data into
 * it: shipping methods, nearby pickup lockers, and a country's order and delivery description.
 * Each loader first sets its own ShipToState field to Loading, then makes the request inside
 * viewModelScope, then replaces that field with Success or Error. Every write copies the current
 * ShipToState, so fields owned by other loaders are kept. Shipping-method loads also pass the
 * fetched list to SharedShippingRegionalInfo. The getters hand out the mutable holders themselves,
 * so callers both observe and can write them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.OrderReviewEffect
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.PickupActionData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.ShipToState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodError
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import org.koin.core.Koin
import retrofit2.HttpException
import timber.log.Timber

class ShipToDataSourceViewModel : ViewModel(), CheckoutComponent {
    private val shipToRepository = ShipToRepository()

    /**
     * Holds popup flags such as the more-info popup state; it is one instance for the lifetime of
     * the view model.
     */
    private val _orderReviewEffect = OrderReviewEffect()

    /**
     * Single state shared by every loader; each write reads value just before copy, so it keeps
     * whatever other loaders have stored by then.
     */
    private val _orderReviewState = mutableStateOf(ShipToState())

    /**
     * Starts at -1 and is never written in this class; callers change it through the holder
     * returned by getSelectedShipment.
     */
    private val _selectedShipment = mutableIntStateOf(-1)

    fun getOrderReviewEffect(): OrderReviewEffect? {
        try {
            return _orderReviewEffect
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderReviewEffect", e, "Checkout")
        }
        return null
    }

    /**
     * Returns the live holder rather than a snapshot, so observers see each copy the loaders
     * write, and callers may also replace the value.
     */
    fun getOrderReviewState(): MutableState<ShipToState>? {
        try {
            return _orderReviewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderReviewState", e, "Checkout")
        }
        return null
    }

    fun getSelectedShipment(): MutableIntState? {
        try {
            return _selectedShipment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedShipment", e, "Checkout")
        }
        return null
    }

    /**
     * The Success payload is the general description followed directly by the shipping
     * description, with no separator. A null response or a null part adds an empty string, so
     * general "A" with a null shipping part gives "A".
     */
    fun getMoreInfoAboutOrderAndDeliveryContent(
        countryCode: String
    ) {
        viewModelScope.launch {
            runCatching {
                // The popup is opened before the fetch, so it shows while the Loading state is
                // displayed. On failure only the popup flag is reset, and
                // aboutOrderAndDeliveryContent stays Loading.
                _orderReviewEffect.moreInfoAboutOrderAndDeliveryPopupState.value = true
                _orderReviewState.value =
                    _orderReviewState.value
                        .copy(aboutOrderAndDeliveryContent = DataState.Loading)
                // The fetch runs inside runCatching, so any exception it throws goes to onFailure
                // instead of leaving the coroutine.
                CartComponents
                    .domainManager.cartApiV2
                    .fetchCountryShippingDescription(shippingCountry = countryCode)
            }.onSuccess { response: CountryShippingDescription? ->
                _orderReviewState.value =
                    _orderReviewState.value
                        .copy(
                            aboutOrderAndDeliveryContent =
                                DataState.Success(
                                    payload =
                                        response?.generalDescription.orEmpty() +
                                            response?.shippingDescription.orEmpty(),
                                ),
                        )
            }.onFailure {
                _orderReviewEffect.moreInfoAboutOrderAndDeliveryPopupState.value = false
            }
        }
    }

    /**
     * Repeated calls each launch their own coroutine, and whichever finishes last sets
     * pickupActionData.
     */
    fun getNearbyLockersR(
        address: ShippingAddress,
        shippingMethodModel: ShippingMethodModel,
        defaultShippingCountryCode: String,
        entry: NearbyLocationEntry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL,
    ) {
        viewModelScope.launch {
            runCatching {
                _orderReviewState.value =
                    _orderReviewState.value
                        .copy(pickupActionData = DataState.Loading)

                // A thrown repository error skips onSuccess and goes straight to the onFailure
                // branch below.
                shipToRepository.getNearbyPickupData(
                    address,
                    shippingMethodModel,
                    defaultShippingCountryCode,
                )
            }
                .onSuccess { state ->
                    if (!state.lockers.isNullOrEmpty()) {
                        // Success requires a non-null, non-empty lockers list. The payload is
                        // tagged with entry.name, and the method's serviceId is recorded in the
                        // same copy so both fields change together.
                        _orderReviewState.value =
                            _orderReviewState.value
                                .copy(
                                    pickupActionData =
                                        DataState.Success(
                                            payload = state.copy(entryLocation = entry.name),
                                        ),
                                    pickupNearbyServiceId = shippingMethodModel.serviceId,
                                )
                    } else {
                        // An empty or null lockers list is reported with the same
                        // Error("auto_dismiss") as a failed request, so the UI cannot tell the two
                        // apart.
                        _orderReviewState.value =
                            _orderReviewState.value
                                .copy(pickupActionData = DataState.Error("auto_dismiss"))
                    }
                }
                .onFailure { error ->
                    Timber.e("error: $error")
                    // The exception is only logged, and the state receives the same Error payload
                    // as an empty result.
                    _orderReviewState.value =
                        _orderReviewState
                            .value
                            .copy(pickupActionData = DataState.Error("auto_dismiss"))
                }
        }
    }

    /**
     * Always queries by country code and postal code, never by address id. The country code falls
     * back to SharedShippingRegionalInfo.countryCode when the address or its code is null. If that
     * is null too, orEmpty sends an empty string.
     */
    fun getExpressShippingMethodList(address: Address?) {
        viewModelScope.launch {
            runCatching {
                _orderReviewState.value =
                    _orderReviewState.value.copy(
                        shipmentMethodListData = DataState.Loading,
                    )

                val countryCode = address?.countryCode ?: SharedShippingRegionalInfo.countryCode
                // The API is resolved from Koin through the CheckoutComponent getKoin on every
                // call, not cached in a field.
                val shippingMethodApi = getKoin().get<ShippingMethodApi>()
                shippingMethodApi.getAllMethodsByCountryCodeSuspend(
                    countryCode.orEmpty(),
                    address?.postalCode,
                )
            }.onSuccess { shippingMethodList ->
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingMethods(
                        shippingMethodList = shippingMethodList,
                    ),
                )
                // SharedShippingRegionalInfo receives the raw list, nulls included, while local
                // state keeps only the non-null entries. For example, [a, null, b] is shared as
                // all three items but stored as [a, b].
                _orderReviewState.value =
                    _orderReviewState.value
                        .copy(
                            shipmentMethodListData =
                                DataState.Success(
                                    payload = shippingMethodList.filterNotNull(),
                                ),
                        )
            }.onFailure { throwable ->
                runCatching {
                    // For an HTTP failure the error body is parsed as ShippingMethodError and its
                    // message is preferred. Any other throwable, or a parsed model without a
                    // message, falls back to the generic network message.
                    val order: ShippingMethodError? =
                        if (throwable is HttpException) {
                            // A missing response or body yields null here, which is passed to the
                            // converter as is.
                            val errorHandleApi = throwable.response()?.errorBody()?.string()
                            JacksonUtil.convertJsonStringToJacksonModel(
                                errorHandleApi,
                                ShippingMethodError::class.java,
                            )
                        } else {
                            null
                        }
                    _orderReviewState.value =
                        _orderReviewState.value.copy(
                            shipmentMethodListData =
                                DataState.Error(
                                    payload =
                                        order?.message
                                            ?: throwable.getGenericNetworkErrorMessage(),
                                ),
                        )
                }.onFailure {
                    // Reached when reading or parsing the error body throws. The fixed "error"
                    // payload keeps the field from staying at Loading.
                    _orderReviewState.value =
                        _orderReviewState.value.copy(
                            shipmentMethodListData = DataState.Error("error"),
                        )
                }
            }
        }
    }

    /**
     * The endpoint depends on addressId. When it is null or blank, methods are fetched by country
     * code and the zip code from PrepayConfig; otherwise they are fetched by the address id alone.
     */
    fun getShippingMethodList(address: Address?) {
        viewModelScope.launch {
            runCatching {
                _orderReviewState.value =
                    _orderReviewState.value.copy(
                        shipmentMethodListData = DataState.Loading,
                    )

                val addressId = address?.addressId

                if (addressId.isNullOrBlank()) {
                    val countryCode = address?.countryCode ?: SharedShippingRegionalInfo.countryCode
                    // The country code, which may still be null here, is passed to PrepayConfig,
                    // and whatever it returns is sent as the postal code.
                    val zipCode =
                        getKoin()
                            .get<PrepayConfig>()
                            .enableILCheckoutFlowWithGenericZipCode(countryCode)

                    val shippingMethodApi = getKoin().get<ShippingMethodApi>()
                    shippingMethodApi.getAllMethodsByCountryCodeSuspend(countryCode.orEmpty(), zipCode)
                } else {
                    val shippingMethodApi = getKoin().get<ShippingMethodApi>()
                    shippingMethodApi.getAllMethodsByAddressIdSuspend(addressId)
                }
            }.onSuccess { shippingMethodList ->
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingMethods(
                        shippingMethodList = shippingMethodList,
                    ),
                )
                // As in the express path, the shared info gets the unfiltered list and the state
                // gets only the non-null methods.
                _orderReviewState.value =
                    _orderReviewState.value
                        .copy(
                            shipmentMethodListData =
                                DataState.Success(
                                    payload = shippingMethodList.filterNotNull(),
                                ),
                        )
            }.onFailure { throwable ->
                runCatching {
                    // Error parsing is the same as in getExpressShippingMethodList: the HTTP error
                    // body message first, then the generic network message.
                    val order: ShippingMethodError? =
                        if (throwable is HttpException) {
                            val errorHandleApi = throwable.response()?.errorBody()?.string()
                            JacksonUtil.convertJsonStringToJacksonModel(
                                errorHandleApi,
                                ShippingMethodError::class.java,
                            )
                        } else {
                            null
                        }
                    _orderReviewState.value =
                        _orderReviewState.value.copy(
                            shipmentMethodListData =
                                DataState.Error(
                                    payload =
                                        order?.message
                                            ?: throwable.getGenericNetworkErrorMessage(),
                                ),
                        )
                }.onFailure { error ->
                    Timber.e("error: $error")
                    // Unlike the express path, this fallback logs the error before storing the
                    // fixed "error" payload.
                    _orderReviewState.value =
                        _orderReviewState.value.copy(
                            shipmentMethodListData = DataState.Error("error"),
                        )
                }
            }
        }
    }

    /**
     * A non-empty list becomes Success at once. This path makes no network call and does not
     * update SharedShippingRegionalInfo. Only an empty list triggers a fetch.
     */
    fun getShippingListFromParam(
        list: List<ShippingMethodModel>,
        address: Address?,
    ) {
        try {
            if (list.isNotEmpty()) {
                _orderReviewState.value =
                    _orderReviewState.value.copy(
                        shipmentMethodListData = DataState.Success(list),
                    )
            } else {
                // Returns right after launching the coroutine; the loaded methods arrive in the
                // state later, after it passes through Loading.
                getShippingMethodList(address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingListFromParam", e, "Checkout")
        }
    }
}
