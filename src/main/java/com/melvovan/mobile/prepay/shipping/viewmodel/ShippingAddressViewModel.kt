/*
 * Runs address-book work for checkout, such as listing, fetching, creating, updating, deleting and
 * copying addresses and patching customer preferences. Each call goes through
 * shippingAddressService on the io scheduler and posts its outcome to a LiveData as a ViewData
 * holding a SUCCESS or ERROR status, with the HTTP code when there is one. While hasSSItems is
 * true, select, create and update first ask the order-review API whether autoship is available for
 * the country. A false answer parks the request in the pending fields and fires
 * onPopupConfirmationDialog, and the matching proceed* method must then be called to replay it.
 * Successful shipping creates and updates reload the address book, which also refreshes
 * SharedShippingRegionalInfo. It also runs a single in-flight address verification and compares
 * form fields against a stored Address to decide whether verification is needed.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.GsonUtil
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.formatByPattern
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.service.prepay.IShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.AddressError
import com.melvovan.mobile.service.prepay.model.ShippingType
import com.melvovan.mobile.service.prepay.model.ViewData
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class ShippingAddressViewModel(
    val shippingAddressService: IShippingAddressServicePrepay
) : LifecycleViewModel(), IShippingAddressViewModel, CheckoutComponent {
    /**
     * Fed by createAddress(Address) and copyBillingAddress; on error the body is an AddressError
     * parsed with Jackson, or null when the failure was not an HTTP error.
     */
    var createAddressResult: MutableLiveData<ViewData<String, AddressError>> = MutableLiveData()
    /**
     * Success is posted through notifyGotAddressList, so a subclass that overrides it decides what
     * success looks like; errors carry only the HTTP code.
     */
    var getShippingAddressBookResult: MutableLiveData<ViewData<List<Address>, String?>> =
        MutableLiveData()
    /**
     * Private backing field; the interface-facing property below exposes this same instance.
     */
    private val _getSingleAddressResult: MutableLiveData<ViewData<Address, String>> =
        MutableLiveData()
    override val getSingleAddressResult: MutableLiveData<ViewData<Address, String>> =
        _getSingleAddressResult
    /**
     * On success the data is the id that was passed to deleteAddress.
     */
    var deleteAddressResult: MutableLiveData<ViewData<String?, Void?>> = MutableLiveData()
    /**
     * Holds true only when the PATCH response was successful; any thrown error posts false.
     */
    var patchPreferenceResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Gate for the validate* methods: false skips the availability check and acts at once.
     */
    var hasSSItems: Boolean = false

    /**
     * Filled by the map-based createAddress and copyBillingAddress; the error body maps field keys
     * to message lists, with null-valued keys already removed.
     */
    var createAddressResultR: MutableLiveData<ViewData<String, Map<String, List<String?>>?>> =
        MutableLiveData()
    var updateAddressResultR: MutableLiveData<ViewData<Void?, Map<String, List<String?>>?>> =
        MutableLiveData()

    /**
     * These five fields hold a request parked while the confirmation dialog is shown; validate*
     * writes them and only the proceed* methods read and clear them.
     */
    private var pendingAddress: Map<String, String>? = null
    private var pendingAddressId: String? = null
    private var pendingSelectedAddress: Address? = null
    private var pendingNeedHandleResponse: Boolean = true
    private var pendingNeedVerify: Boolean = false

    /**
     * The argument is true when a create is parked and false when an update or a selection is
     * parked.
     */
    val onPopupConfirmationDialog = Delegate1.create<Boolean>()

    /**
     * Fired once a selected address may be used, either at once, after a true availability answer,
     * after a failed check, or through proceedSelectAddress.
     */
    val onAddressConfirmed = Delegate1.create<Address>()

    val onCheckCCLWithShipTo = Delegate1.create<String>()

    fun checkCCLWithShipTo(countryCode: String) {
        onCheckCCLWithShipTo?.invoke(countryCode)
    }

    /**
     * Replays a selection parked by validateSelectAddress; clearing it afterwards makes a second
     * call do nothing.
     */
    fun proceedSelectAddress() {
        pendingSelectedAddress?.let {
            onAddressConfirmed?.invoke(it)
            pendingSelectedAddress = null
        }
    }

    fun proceedCreate() {
        // createAddress is replayed with the needHandleResponse of the original request.
        pendingAddress?.let {
            createAddress(it, pendingNeedHandleResponse)
            // Cleared after the replay so a repeated proceedCreate does not create the address
            // twice.
            pendingAddress = null
        }
    }

    /**
     * Needs both pendingAddressId and pendingAddress; after pendingAddress is cleared, a second
     * call finds it null and does nothing.
     */
    fun proceedUpdate() {
        pendingAddressId?.let {
            pendingAddress?.let { address -> updateAddress(it, address, pendingNeedVerify) }
            pendingAddress = null
        }
    }

    /**
     * With hasSSItems set, a true availability answer confirms the address at once, a false one
     * parks it and asks for confirmation, and an error confirms anyway.
     */
    fun validateSelectAddress(address: Address) {
        if (!hasSSItems) {
            onAddressConfirmed?.invoke(address)
            return
        }
        // Looks up ApiService in the Koin root scope; the !! throws if getOrderReviewApi returns
        // null, and a null countryCode is checked as "US".
        getKoin().scopeRegistry.rootScope.get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(
            address.countryCode ?: "US"
        ).compose(schedulers()).subscribe({
            if (it) {
                onAddressConfirmed?.invoke(address)
            } else {
                pendingSelectedAddress = address
                onPopupConfirmationDialog?.invoke(false)
            }
        }, {
            // proceed anyway if the availability check fails
            onAddressConfirmed?.invoke(address)
        })
    }

    /**
     * Same three-way outcome as validateSelectAddress, but the replayable state is the id, the
     * request map and needVerify.
     */
    fun validateUpdateAddress(
        addressId: String,
        addressRequest: Map<String, String>,
        needVerify: Boolean = false
    ) {
        if (!hasSSItems) {
            updateAddress(addressId, addressRequest, needVerify)
            return
        }
        // The country comes from the "countryCode" key of the request map, defaulting to "US" when
        // that key is absent.
        getKoin().scopeRegistry.rootScope
            .get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(
                addressRequest["countryCode"] ?: "US"
            ).compose(schedulers())
            .subscribe({
                if (it) {
                    updateAddress(addressId, addressRequest, needVerify)
                } else {
                    pendingAddressId = addressId
                    pendingAddress = addressRequest
                    pendingNeedVerify = needVerify
                    onPopupConfirmationDialog?.invoke(false)
                }
            }, {
                // proceed anyway if the availability check fails
                updateAddress(addressId, addressRequest, needVerify)
            })
    }

    /**
     * needHandleResponse is stored with the parked request so that proceedCreate replays it with
     * the same value.
     */
    fun validateCreateAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        if (!hasSSItems) {
            createAddress(addressRequest, needHandleResponse)
            return
        }
        getKoin().scopeRegistry.rootScope.get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(
            addressRequest["countryCode"] ?: "US"
        ).compose(schedulers()).subscribe({
            if (it) {
                createAddress(addressRequest, needHandleResponse)
            } else {
                pendingAddress = addressRequest
                pendingNeedHandleResponse = needHandleResponse
                onPopupConfirmationDialog?.invoke(true)
            }
        }, {
            // proceed anyway if the availability check fails
            createAddress(addressRequest, needHandleResponse)
        })
    }

    /**
     * Hook called with the fetched list; the default posts SUCCESS to
     * getShippingAddressBookResult.
     */
    protected open fun notifyGotAddressList(list: List<Address>) {
        getShippingAddressBookResult.postValue(
            ViewData(ViewData.Status.SUCCESS, list)
        )
    }

    /**
     * Billing requests Billing addresses and shipping requests Shipping addresses, and the second
     * argument is true only for shipping.
     */
    fun getAddressBook(isBillingAddress: Boolean) {
        shippingAddressService.getAllAddressByType(
            if (isBillingAddress) ShippingType.Billing else ShippingType.Shipping,
            !isBillingAddress
        ).compose(observableToMain())
            .subscribe({
                if (!isBillingAddress && it != null) {
                    // For shipping lists the shared regional state is reduced with the new list
                    // before observers are notified, so readers of SharedShippingRegionalInfo
                    // already see it.
                    SharedShippingRegionalInfo.reduce(
                        ShippingRegionalIntent.SetShippingRegionalState { state ->
                            state.copy(
                                addressList = it
                            )
                        })
                }
                notifyGotAddressList(it)
            }, {
                var errorCode: Int? = it.errorCode
                getShippingAddressBookResult.postValue(
                    ViewData(ViewData.Status.ERROR, httpCode = errorCode)
                )
            })
    }

    /**
     * A response that is not successful posts ERROR with its HTTP code, while a thrown error posts
     * ERROR with no code.
     */
    fun deleteAddress(addressId: String) {
        shippingAddressService.deleteAddress(addressId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    deleteAddressResult.postValue(
                        ViewData(ViewData.Status.SUCCESS, data = addressId)
                    )
                } else {
                    deleteAddressResult.postValue(
                        ViewData(ViewData.Status.ERROR, httpCode = it.code())
                    )
                }
            }, {
                deleteAddressResult.postValue(ViewData(ViewData.Status.ERROR))
            })
    }

    /**
     * On error the message is the throwable's localizedMessage and the code is set only for
     * HttpException.
     */
    override fun getAddressById(addressId: String) {
        shippingAddressService.getAddressById(addressId).compose(observableToMain())
            .subscribe({
                _getSingleAddressResult.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        it
                    )
                )
            }, {
                var errorCode: Int? = it.errorCode
                _getSingleAddressResult.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        null,
                        it.localizedMessage,
                        errorCode
                    )
                )
            })
    }

    /**
     * The response body is read as a string and its first and last characters are dropped, so a
     * JSON string body such as "a1" in quotes gives a1. The shipping book is then reloaded
     * whatever the address type.
     */
    fun createAddress(addressRequest: Address) {
        shippingAddressService.createAddressByModel(addressRequest).compose(observableToMain())
            .subscribe({
                var result = it.string()
                result = result.substring(1, result.length - 1)
                createAddressResult.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        result
                    )
                )
                getAddressBook(false)
            }, {
                // Only an HttpException yields a code and a parsed AddressError; any other failure
                // posts ERROR with both null.
                var errorCode: Int? = null
                var error: AddressError? = null
                if (it is HttpException) {
                    errorCode = it.code()
                    error = JacksonUtil.convertJsonStringToJacksonModel(
                        it.response()?.errorBody()?.string(),
                        AddressError::class.java
                    )
                }
                createAddressResult.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        null,
                        error,
                        errorCode
                    )
                )
            })
    }

    fun patchCustomerPreferences(preference: SecureCheckoutApiInterfaceV3.CustomerPreferences?) {
        shippingAddressService.patchCustomerPreferences(preference).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                patchPreferenceResult.postValue(
                    it.isSuccessful
                )
            }, {
                patchPreferenceResult.postValue(
                    false
                )
            })
    }

    /**
     * Shared threading: work subscribes on io and results are delivered on the Android main
     * thread.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * @param needHandleResponse 为false时不处理返回结果
     */
    fun createAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        shippingAddressService.createAddress(addressRequest).compose(observableToMain())
            .subscribe({
                if (needHandleResponse) {
                    var result = it?.string()
                    // Trimming only runs for bodies longer than one character, so a null, empty or
                    // one-character body is posted unchanged.
                    if (result != null && result.length > 1) {
                        result = result.substring(1, result.length - 1)
                    }
                    createAddressResultR.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            result
                        )
                    )
                }
                // The reload runs even when needHandleResponse is false, and is skipped only when
                // addressType is exactly "Billing".
                if (addressRequest["addressType"] != "Billing") {
                    getAddressBook(false)
                }
            }, {
                var errorCode: Int? = null
                var error: Map<String, List<String?>>? = null
                if (it is HttpException) {
                    errorCode = it.code()
                    // The error body is turned into a map and null values are dropped, so
                    // {"city":["required"],"zip":null} is posted as {"city":["required"]}.
                    it.response()?.errorBody()?.string()?.run {
                        error = GsonUtil.convertStringToMap(this)?.filterValues { value ->
                            value != null
                        }
                    }
                }
                createAddressResultR.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = error,
                        httpCode = errorCode,
                    )
                )
            })
    }

    /**
     * needVerify picks updateAddressV2 or updateAddress. Both emit a Response, so non-2xx replies
     * arrive in the success callback and are unpacked there, while the error callback posts ERROR
     * with no code.
     */
    fun updateAddress(addressId: String, addressRequest: Map<String, String>, needVerify: Boolean = false) {
        (if (needVerify) {
            shippingAddressService.updateAddressV2(addressId, addressRequest)
        } else {
            shippingAddressService.updateAddress(addressId, addressRequest)
        }).compose(observableToMain())
            .subscribe({
                if (it.isSuccessful) {
                    updateAddressResultR.postValue(ViewData(ViewData.Status.SUCCESS))
                    // The shipping book is reloaded after every successful update, including
                    // billing ones.
                    getAddressBook(false)
                } else {
                    var error =
                        it.errorBody()?.string()?.run {
                            GsonUtil.convertStringToMap(this)?.filterValues { value ->
                                value != null
                            }
                        }
                    updateAddressResultR.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = error,
                            httpCode = it.code(),

                            )
                    )
                }
            }, {
                updateAddressResultR.postValue(ViewData(ViewData.Status.ERROR))
            })
    }

    /**
     * Fire-and-forget: both the emitted value and any error are ignored.
     */
    fun copyAddressShippingOrBilling(addressId: String) {
        shippingAddressService.copyAddressShippingOrBilling(addressId).compose(schedulers()).subscribe({}, {})
    }

    fun copyBillingAddress(addressId: String) {
        // The emitted value is posted as SUCCESS to both create LiveDatas, so observers of either
        // one react; errors are ignored.
        shippingAddressService.copyAddressShippingOrBilling(addressId).compose(schedulers()).subscribe({
            createAddressResultR.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    it
                )
            )
            createAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
        }, {})
    }

    //for loqate
    var verifyAddressResult = MutableLiveData<ViewData<LoqateVerifyResult?, Void?>>()
    /**
     * Guards against overlapping calls: a call made while one is in flight returns without posting
     * anything.
     */
    var isVerifyingAddress = false
    fun verifyAddress(
        request: AddressVerifyRequest
    ) {
        if (isVerifyingAddress) {
            return
        }
        isVerifyingAddress = true
        // Runs in viewModelScope. runCatching turns the Koin lookup, the call and any thrown
        // exception into one result, and a null data field still posts SUCCESS with null.
        viewModelScope.launch {
            kotlin.runCatching {
                val palApi =
                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>()
                palApi.verifyAddress(request)?.data
            }.onSuccess {
                verifyAddressResult.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        it
                    )
                )
                // The flag is reset in both branches, so a failure does not block later
                // verifications.
                isVerifyingAddress = false
            }.onFailure {
                verifyAddressResult.postValue(
                    ViewData(
                        ViewData.Status.ERROR
                    )
                )
                isVerifyingAddress = false
            }
        }
    }

    /**
     * True only when the state's string form equals NotVerified.value; a null address or state
     * gives false.
     */
    fun needVerify(address: Address?): Boolean {
        val verificationState = address?.verificationState?.toString()
        return verificationState == VerificationState.NotVerified.value
    }

    /**
     * NotVerified always needs verification, and VerifiedByLoqate or VerifiedByCustomer need it
     * only if the address fields were edited. A state matching none of these returns true.
     */
    fun needVerify(
        address: Address?,
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        originalCountryName: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        val verificationState = address?.verificationState?.toString()
        if (verificationState == VerificationState.NotVerified.value) return true
        if (verificationState == VerificationState.VerifiedByLoqate.value ||
            verificationState == VerificationState.VerifiedByCustomer.value
        ) {
            return checkHasAddressEdited(
                address,
                itemList,
                originalRegionName,
                selectedCountryCode,
                originalCountryName,
                countryRegionStateViewModel,
            )
        }
        return true
    }

    /**
     * With no stored address, a changed country counts as an edit, and so does any non-blank field
     * other than the country. Otherwise region is checked first, then each non-region field's text
     * is compared with the value the keyAccessor reads from the address copy.
     */
    fun checkHasEdited(
        address: Address?,
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        originalCountryName: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
        addressForm: AddressFormModel? = null
    ): Boolean {
        if (address == null) {
            val curCountry =
                itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }
            if (originalCountryName == curCountry?.getEditTextString()) {
                itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
                    .forEach {
                        if (it.getEditTextString().isNotNullOrBlank()) return true
                    }
                return false
            }
            return true
        }
        // A copy is changed so the stored address stays untouched; the accessor for countryCode
        // then returns countryName for comparison with the field text.
        val addressCopy = address.copy().apply {
            countryCode = countryName
        }
        val hasRegionChanged = checkHasRegionChanged(
            itemList, originalRegionName, selectedCountryCode, countryRegionStateViewModel,
        )
        if (hasRegionChanged) return true

        itemList.filter { it.contentDescription != DropdownType.REGION.key }
            .forEach {
                val pattern =
                    addressForm?.fields?.firstOrNull { form -> form?.key == it.contentDescription.toString() }?.formatPattern
                var value =
                    AddressFormFragmentR.keyAccessor[it.contentDescription.toString()]?.invoke(
                        addressCopy
                    )
                if (pattern != null) {
                    // When formatByPattern returns null, the raw stored value is compared instead.
                    value = formatByPattern(value, pattern) ?: value
                }
                val curValue = it.getEditTextString()
                // Inputs whose EditText text is null are skipped and never count as edits.
                if (it.editText?.text == null) return@forEach
                if (value != curValue) return true
            }
        return false
    }

    /**
     * Like checkHasEdited, but only addressLine1, addressLine2, city and postalCode are compared,
     * with no pattern formatting, so edits to any other field are ignored.
     */
    private fun checkHasAddressEdited(
        address: Address?,
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        originalCountryName: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        val addressTypeList =
            listOf("addressLine1", "addressLine2", "city", "postalCode")
        if (address == null) {
            val curCountry =
                itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }
            // For a new address with the country unchanged, only non-blank text in one of the four
            // keys counts as an edit.
            if (originalCountryName == curCountry?.getEditTextString()) {
                itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
                    .filter { addressTypeList.contains(it.contentDescription) }
                    .forEach {
                        if (it.getEditTextString().isNotNullOrBlank()) return true
                    }
                return false
            }
            return true
        }
        val addressCopy = address.copy().apply {
            countryCode = countryName
        }
        val hasRegionChanged = checkHasRegionChanged(
            itemList, originalRegionName,
            selectedCountryCode, countryRegionStateViewModel
        )
        if (hasRegionChanged) return true

        itemList.filter { it.contentDescription != DropdownType.REGION.key }
            .filter { addressTypeList.contains(it.contentDescription) }
            .forEach {
                if (it.editText?.text == null) return@forEach
                val value =
                    AddressFormFragmentR.keyAccessor[it.contentDescription.toString()]?.invoke(
                        addressCopy
                    )
                val curValue = it.getEditTextString()
                if (value != curValue) return true
            }
        return false
    }

    /**
     * The region counts as changed only when the field text differs from both the name looked up
     * for (selectedCountryCode, originalRegionName) and originalRegionName itself. For example,
     * with original "CA" and lookup "California", text "CA" or "California" gives false and
     * "Oregon" gives true.
     */
    private fun checkHasRegionChanged(
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        val regionTextInputLayout =
            itemList.firstOrNull { it.contentDescription == DropdownType.REGION.key }
        val curRegionName = regionTextInputLayout?.getEditTextString()
        val addressCopyRegionName = countryRegionStateViewModel.getRegionNameByRegionCode(
            selectedCountryCode,
            originalRegionName
        )
        return curRegionName != addressCopyRegionName && curRegionName != originalRegionName
    }

    /**
     * PrepayConfig comes from the checkout Koin root scope; a null argument falls back to the
     * account country, and the !! throws if that is null too.
     */
    fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        return CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>()
            .isAddressBookVerifyEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode()!!)
    }

    /**
     * The HTTP status for an HttpException, and null for any other throwable or for null.
     */
    private val Throwable?.errorCode: Int?
        get() {
            var errorCode: Int? = null
            if (this is HttpException)
                errorCode = this.code()
            return errorCode
        }

}
