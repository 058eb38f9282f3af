/*
 * Holds one process-wide shipping-regional state in a MutableStateFlow and routes every change
 * through reduce. Some intents update that state; others call MyAccountService, resolved from
 * Koin, and post one-shot results to a buffered effect channel. Observers collect
 * shippingRegionalInfoStateFlow for state and shippingRegionalEffectFlow for effects, while the
 * getters read a snapshot of the current value. Most getters catch exceptions, report them through
 * HandleExceptionUtils under "Checkout" and return null, so a null can mean a caught failure, such
 * as a failed !! on shippingRegionalInfo, rather than missing data.
 */
package com.melvovan.mobile.prepay

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.convert
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

object SharedShippingRegionalInfo {

    /**
     * The initial info comes from ShippingRegionalInfo.create(), falling back to a
     * default-constructed ShippingRegionalInfo when that returns null.
     */
    private val _shippingRegionalInfoStateFlow = MutableStateFlow(
        ShippingRegionalState(
            shippingRegionalInfo = ShippingRegionalInfo.create() ?: ShippingRegionalInfo(),
        ),
    )

    // One-shot effect channel for side-effect results (e.g. CCL sync success/failure).
    private val _effectChannel = Channel<ShippingRegionalEffect>(Channel.BUFFERED)

    val shippingRegionalInfoStateFlow: StateFlow<ShippingRegionalState>
        get() = _shippingRegionalInfoStateFlow

    /**
     * receiveAsFlow hands each effect to only one collector, so several collectors compete for
     * effects instead of each receiving all of them.
     */
    val shippingRegionalEffectFlow: Flow<ShippingRegionalEffect>
        get() = _effectChannel.receiveAsFlow()

    /**
     * A snapshot read at the moment of access; hold the StateFlow instead to see later changes.
     */
    val shippingRegionalState: ShippingRegionalState
        get() = _shippingRegionalInfoStateFlow.value

    /**
     * State changes go through MutableStateFlow.update, which retries its lambda on concurrent
     * writes, so the reducers may run more than once. The service intents have no try/catch, so
     * exceptions from Koin lookup or the service reach the caller.
     */
    internal fun reduce(intent: ShippingRegionalIntent) {
        when (intent) {
            is ShippingRegionalIntent.SetShippingRegionalInfo -> {
                _shippingRegionalInfoStateFlow.update {
                    // The reducer gets the current info as both receiver and argument; a null
                    // result keeps the current info unchanged rather than clearing it.
                    it.copy(shippingRegionalInfo = intent.reducer(it.shippingRegionalInfo, it.shippingRegionalInfo) ?: it.shippingRegionalInfo)
                }
            }

            is ShippingRegionalIntent.SetShippingRegionalState -> {
                _shippingRegionalInfoStateFlow.update {
                    // As above but for the whole state: returning null leaves the state as it was.
                    intent.reducer(it, it) ?: it
                }
            }

            is ShippingRegionalIntent.SetShippingMethods -> {
                _shippingRegionalInfoStateFlow.update {
                    it.copy(shippingMethodList = intent.shippingMethodList)
                }
            }

            is ShippingRegionalIntent.UpdateCclZipCode -> {
                // The service is looked up from the global Koin container on every call;
                // GlobalContext.get() throws if Koin has not been started.
                val myAccountService: MyAccountService = GlobalContext.get().get()
                myAccountService.setCclZipCode(null, intent.postalCode)
                // The effect is sent right after setCclZipCode returns, carrying the same postal
                // code, whatever the service did with it. trySend's result is ignored, so the
                // effect is dropped if the buffer is full.
                _effectChannel.trySend(ShippingRegionalEffect.CclZipCodeUpdated(intent.postalCode))
            }

            is ShippingRegionalIntent.SyncCclWithMyAccount -> {
                val myAccountService: MyAccountService = GlobalContext.get().get()
                // The lambda receives the service's result; the caller's callback runs first, then
                // the same value is sent as a CclSyncResult effect.
                myAccountService.syncCountryCode(
                    null,
                    intent.countryCode,
                    intent.postalCode,
                    {
                        // Forward the result to the caller's callback
                        intent.callback(it)
                        // Also emit an effect for observers of the effect flow
                        _effectChannel.trySend(ShippingRegionalEffect.CclSyncResult(it))
                    },
                )
            }

            is ShippingRegionalIntent.UpdateAddress -> {
                // An address without a country code takes the account's country code. cityValue is
                // kept only when isCityNeeded holds for that code; otherwise it is set to null
                // even if the address has a city. Fields not listed in the copy keep their values.
                val newCountryCode = intent.address.countryCode ?: MelvoVanAccountManager.getCountryCode()
                _shippingRegionalInfoStateFlow.update {
                    it.copy(
                        // eddMsg is left unchanged here.
                        shippingRegionalInfo = it.shippingRegionalInfo.copy(
                            countryCode = newCountryCode,
                            cityValue = if (isCityNeeded(newCountryCode)) intent.address.city else null,
                            postalCode = intent.address.postalCode,
                            addressId = intent.address.addressId,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Replaces the shared info with the reducer's result (see [ShippingRegionalIntent.SetShippingRegionalInfo]).
     */
    fun setShippingRegionalInfo(reducer: ShippingRegionalInfo.(ShippingRegionalInfo) -> ShippingRegionalInfo?) {
        // Same as sending SetShippingRegionalInfo to reduce directly; a null result from the
        // reducer keeps the current info.
        reduce(ShippingRegionalIntent.SetShippingRegionalInfo(reducer))
    }

    val shippingRegionalInfo: ShippingRegionalInfo?
        get() {
            // The getters below dereference this with !!, so a null here turns into a caught
            // exception and a null result there.
            return try {
                shippingRegionalState.shippingRegionalInfo
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getShippingRegionalInfo", th, "Checkout")
                null
            }
        }

    val addressList: List<Address>?
        get() {
            return try {
                shippingRegionalState.addressList
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getAddressList", th, "Checkout")
                null
            }
        }

    val address: Address?
        get() {
            return try {
                // Matches the stored addressId against the list; a null list or no match gives
                // null.
                shippingRegionalState.addressList?.firstOrNull { it.addressId == shippingRegionalInfo!!.addressId }
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getAddress", th, "Checkout")
                null
            }
        }

    val eddMsg: String?
        get() {
            return try {
                // A missing message becomes "", so a null from this getter means an exception was
                // caught. zipCode, addressId and serviceId follow the same pattern.
                shippingRegionalInfo!!.eddMsg ?: ""
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getEddMsg", th, "Checkout")
                null
            }
        }

    val palRegionalModel: RegionalResponse?
        get() {
            return try {
                shippingRegionalState.regionalModel
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getPalRegionalModel", th, "Checkout")
                null
            }
        }

    val selectedAddress: Address?
        get() = shippingRegionalInfoStateFlow.value.addressList?.firstOrNull { it.addressId == shippingRegionalInfo!!.addressId }

    fun isAddressListNotEmpty(): Boolean {
        // orEmpty makes a null list count as empty, so this and isAddressListEmpty always return
        // opposite values.
        return shippingRegionalInfoStateFlow.value.addressList.orEmpty().isNotEmpty()
    }

    fun isAddressListEmpty(): Boolean {
        return shippingRegionalInfoStateFlow.value.addressList.orEmpty().isEmpty()
    }

    val selectedShippingMethod: Cart.ShippingMethodV2?
        get() {
            return try {
                shippingRegionalInfo!!.selectedShippingMethod?.convert()
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getSelectedShippingMethod", th, "Checkout")
                null
            }
        }

    val countryCode: String?
        get() {
            return try {
                shippingRegionalInfo!!.countryCode
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getCountryCode", th, "Checkout")
                null
            }
        }

    val zipCode: String?
        get() {
            return try {
                shippingRegionalInfo!!.postalCode ?: ""
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getZipCode", th, "Checkout")
                null
            }
        }

    val addressId: String?
        get() {
            return try {
                shippingRegionalInfo!!.addressId ?: ""
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getAddressId", th, "Checkout")
                null
            }
        }

    val serviceId: String?
        get() {
            return try {
                shippingRegionalInfo!!.shippingServiceId ?: ""
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getServiceId", th, "Checkout")
                null
            }
        }

    val cartShippingPickupService: String?
        get() {
            return try {
                shippingRegionalState.shippingMethodList?.firstOrNull {
                    // Returns the selected shippingServiceId only if a non-null pickup method
                    // carries that id. The it != null check excludes null entries, which would
                    // otherwise match when both ids are null.
                    it?.serviceId == shippingRegionalInfo!!.shippingServiceId && it != null && it.isPickup()
                }?.serviceId
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getCartShippingPickupService", th, "Checkout")
                null
            }
        }

    val pickupServiceList: List<ShippingMethodModel>?
        get() {
            return try {
                // Null entries and non-pickup methods are dropped. A null list yields an empty
                // list, so a null result means a caught exception.
                shippingRegionalState.shippingMethodList?.mapNotNull { it?.takeIf { model -> model.isPickup() } } ?: emptyList()
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getPickupServiceList", th, "Checkout")
                null
            }
        }

    val cartPickupService: String?
        get() {
            return try {
                // Takes the first pickup method in list order, whatever service is currently
                // selected.
                shippingRegionalState.shippingMethodList?.firstOrNull { it?.isPickup() == true }?.serviceId
            } catch (th: Exception) {
                HandleExceptionUtils.handleException("getCartPickupService", th, "Checkout")
                null
            }
        }

    fun getShippingMethodMap(serviceId: String?): ShippingMethod? {
        return try {
            // Only non-null pickup methods are converted; all others map to null and mapNotNull
            // drops them. carrierId and serviceId are parsed with toIntOrNull, so non-numeric
            // values become null.
            shippingRegionalState.shippingMethodList?.mapNotNull {
                if (it != null && it.isPickup()) {
                    it.run {
                        ShippingMethod(
                            carrierId = carrierId?.toIntOrNull(),
                            carrierName = carrierName,
                            serviceID = this.serviceId?.toIntOrNull(),
                            serviceDisplayName = serviceDisplayName,
                            serviceName = serviceName,
                            serviceType = serviceType,
                            actualServiceId = actualServiceId,
                            actualLogoFullyQualifiedUrl = actualLogoFullyQualifiedUrl,
                            shippingRules = shippingRules,
                            shippingFreeDisplayName = shippingFreeDisplayName,
                            finalCost = finalCost,
                            shippingCost = cost,
                            isGroupingService = isGroupingService,
                            logoURL = logoFullyQualifiedURL,
                            deliveryRangeFrom = orderDeliveryRangeFrom,
                            deliveryRangeTo = orderDeliveryRangeTo,
                            additionalInfoList = additionalInfoList,
                            isFree = isFree,
                            isClimateControl = isClimateControl,
                            hideServiceLogo = hideServiceLogo,
                        )
                    }
                } else {
                    null
                }
            }?.associateBy { it.serviceID.toString() }?.get(serviceId)
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("getShippingMethodMap", th, "Checkout")
            null
        }
    }
}
