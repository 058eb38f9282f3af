/*
 * Manages the checkout address book: it loads, creates, updates, deletes and copies addresses
 * through the injected shipping-address service, verifies an address through CheckoutPALApi, and
 * decides whether an address form differs from the stored address. Results go out as ViewData
 * (LOADING, SUCCESS or ERROR) on LiveData holders, and getAddressList also feeds a Compose state.
 * When hasSSItems is set, the three validate methods first call checkAutoshipAvailability for the
 * address country. If that returns false, the request is parked in the pending fields and
 * onPopupConfirmationDialog fires; the screen must then call proceedSelectAddress, proceedCreate
 * or proceedUpdate to carry it out. A successful create of a non-billing address, or a successful
 * update, reloads the shipping address book.
 */
package com.melvovan.mobile.prepay.checkout.revamp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.formatByPattern
import com.melvovan.mobile.commons.utils.GsonUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewEffect
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyResponse
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.service.prepay.IShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.AddressError
import com.melvovan.mobile.service.prepay.model.ShippingType
import com.melvovan.mobile.service.prepay.model.ViewData
import com.melvovan.mobile.service.prepay.model.ViewData.Status.ERROR
import com.melvovan.mobile.service.prepay.model.ViewData.Status.LOADING
import com.melvovan.mobile.service.prepay.model.ViewData.Status.SUCCESS
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.get
import retrofit2.HttpException

open class ShippingAddressViewModelR : LifecycleViewModel(), IShippingAddressViewModel, CheckoutComponent {

    /**
     * Set by the caller; when true, the validate methods run the autoship availability check
     * before acting, otherwise they act at once.
     */
    var hasSSItems = false

    /**
     * Guard for verifyAddress: set before the request starts and cleared on success and on
     * failure, so a call made while one is in flight returns without doing anything.
     */
    var isVerifyingAddress = false

    /**
     * Requests parked while the confirmation dialog is shown, consumed by the proceed methods.
     * pendingAddress is shared by create and update, so a request parked later overwrites one
     * parked earlier.
     */
    private var pendingAddressId: String? = null
    private var pendingAddress: Map<String, String>? = null
    private var pendingSelectedAddress: Address? = null
    /**
     * Defaults match the defaults of createAddress and updateAddress.
     */
    private var pendingNeedHandleResponse: Boolean = true
    private var pendingNeedVerify: Boolean = false

    /**
     * Resolved from Koin when the view model is constructed.
     */
    private val shippingAddressService: IShippingAddressServicePrepay = get()

    /**
     * Filled by the Address-model createAddress and by copyBillingAddress; on error its payload is
     * the error body parsed into AddressError.
     */
    var createAddressResult = MutableLiveData<ViewData<String, AddressError>>()


    /**
     * Receives LOADING, then SUCCESS with the list or ERROR with the HTTP status code, or with
     * null when the failure is not an HttpException.
     */
    var getShippingAddressBookResult = MutableLiveData<ViewData<List<Address>, String>>()

    private val _getSingleAddressResult = MutableLiveData<ViewData<Address, String>>()
    /**
     * Exposes the private holder under the interface property; both names refer to the same
     * LiveData.
     */
    override val getSingleAddressResult: MutableLiveData<ViewData<Address, String>> = _getSingleAddressResult

    var deleteAddressResult = MutableLiveData<ViewData<String, Void>>()

    var patchPreferenceResult = MutableLiveData<Boolean>()

    /**
     * The R holders carry field error maps parsed from the error body, with null values removed.
     */
    var createAddressResultR = MutableLiveData<ViewData<String, Map<String, List<String>>>>()
    var updateAddressResultR = MutableLiveData<ViewData<Void, Map<String, List<String>>>>()

    /**
     * SUCCESS may carry a null payload when the response has no data.
     */
    var verifyAddressResult = MutableLiveData<ViewData<LoqateVerifyResult?, Void?>>()

    /**
     * Fired with true when a create is parked and with false when a selection or update is parked,
     * so the dialog can tell which proceed method to call.
     */
    val onPopupConfirmationDialog = Delegate1.create<Boolean>()
    val onAddressConfirmed = Delegate1.create<Address>()
    val onCheckCCLWithShipTo = Delegate1.create<String>()

    val orderReviewEffect = OrderReviewEffect()

    fun checkCCLWithShipTo(countryCode: String) {
        onCheckCCLWithShipTo?.invoke(countryCode)
    }

    /**
     * Completes a selection parked by validateSelectAddress and clears it, so a second call does
     * nothing.
     */
    fun proceedSelectAddress() {
        pendingSelectedAddress?.let {
            onAddressConfirmed?.invoke(it)
            pendingSelectedAddress = null
        }
    }

    /**
     * Runs the parked create with the response-handling flag stored alongside it, then clears the
     * parked address.
     */
    fun proceedCreate() {
        pendingAddress?.let {
            createAddress(it, pendingNeedHandleResponse)
            pendingAddress = null
        }
    }

    /**
     * Runs only when both an id and an address are parked, using the verify flag stored with them.
     */
    fun proceedUpdate() {
        pendingAddressId?.let { id ->
            pendingAddress?.let { req ->
                updateAddress(id, req, pendingNeedVerify)
            }
            pendingAddress = null
        }
    }

    /**
     * The country defaults to "US" when the address has none. If the availability call fails, the
     * address is confirmed as if the check had passed, so an error never blocks selection.
     */
    fun validateSelectAddress(address: Address) {
        if (hasSSItems) {
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(address.countryCode ?: "US")
                .compose(schedulers())
                .subscribe(
                    {
                        if (it) {
                            onAddressConfirmed?.invoke(address)
                        } else {
                            pendingSelectedAddress = address
                            onPopupConfirmationDialog?.invoke(false)
                        }
                    },
                    {
                        onAddressConfirmed?.invoke(address)
                    }
                )
        } else {
            onAddressConfirmed?.invoke(address)
        }
    }

    /**
     * Same flow as validateSelectAddress, but the country is read from the "countryCode" key of
     * the request map, and a failed check still performs the update.
     */
    fun validateUpdateAddress(addressId: String, addressRequest: Map<String, String>, needVerify: Boolean = false) {
        if (hasSSItems) {
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(addressRequest["countryCode"] ?: "US")
                .compose(schedulers())
                .subscribe(
                    {
                        if (it) {
                            updateAddress(addressId, addressRequest, needVerify)
                        } else {
                            pendingAddressId = addressId
                            pendingAddress = addressRequest
                            pendingNeedVerify = needVerify
                            onPopupConfirmationDialog?.invoke(false)
                        }
                    },
                    {
                        updateAddress(addressId, addressRequest, needVerify)
                    }
                )
        } else {
            updateAddress(addressId, addressRequest, needVerify)
        }
    }

    /**
     * Same flow for creation; a failed availability check still creates the address.
     */
    fun validateCreateAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        if (hasSSItems) {
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(addressRequest["countryCode"] ?: "US")
                .compose(schedulers())
                .subscribe(
                    {
                        if (it) {
                            createAddress(addressRequest, needHandleResponse)
                        } else {
                            pendingAddress = addressRequest
                            pendingNeedHandleResponse = needHandleResponse
                            onPopupConfirmationDialog?.invoke(true)
                        }
                    },
                    {
                        createAddress(addressRequest, needHandleResponse)
                    }
                )
        } else {
            createAddress(addressRequest, needHandleResponse)
        }
    }

    /**
     * Open so a subclass can change how the loaded list is delivered; the base version posts it as
     * SUCCESS.
     */
    protected open fun notifyGotAddressList(list: List<Address>) {
        getShippingAddressBookResult.postValue(ViewData(SUCCESS, list))
    }

    /**
     * The boolean also selects the second service argument: false for billing, true for shipping.
     * Only shipping lists are written into SharedShippingRegionalInfo, so the shared regional info
     * always holds shipping addresses.
     */
    fun getAddressBook(isBillingAddress: Boolean) {
        val type = if (isBillingAddress) ShippingType.Billing else ShippingType.Shipping
        getShippingAddressBookResult.postValue(ViewData(LOADING))
        shippingAddressService.getAllAddressByType(type, !isBillingAddress)
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    if (!isBillingAddress && next != null) {
                        SharedShippingRegionalInfo.setShippingRegionalInfo {
                            it.copy(addressList = next)
                        }
                    }
                    notifyGotAddressList(next!!)
                }
            }, { error ->
                val errorCode = if (error is HttpException) error.code() else null
                getShippingAddressBookResult.postValue(ViewData(ERROR, null, null, errorCode))
            })
    }

    /**
     * The service returns a Response, so a non-2xx reply arrives as a success emission and its
     * status code is read from it. A thrown error posts ERROR without a code. SUCCESS carries the
     * deleted id so the observer can drop that entry.
     */
    fun deleteAddress(addressId: String) {
        shippingAddressService.deleteAddress(addressId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ next ->
                run {
                    if (next.isSuccessful) {
                        deleteAddressResult.postValue(ViewData(SUCCESS, addressId))
                    } else {
                        val errorCode = next.code()
                        deleteAddressResult.postValue(ViewData(ERROR, null, null, errorCode))
                    }
                }
            }, { deleteAddressResult.postValue(ViewData(ERROR)) })
    }

    /**
     * On error the payload is the exception's localized message, plus the HTTP code when there is
     * one.
     */
    override fun getAddressById(addressId: String) {
        shippingAddressService.getAddressById(addressId)
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    _getSingleAddressResult.postValue(ViewData(SUCCESS, next))
                }
            }, { error ->
                val errorCode = if (error is HttpException) error.code() else null
                _getSingleAddressResult.postValue(ViewData(ERROR, null, error.localizedMessage, errorCode))
            })
    }

    /**
     * The body is a JSON string literal, so the first and last characters are cut off: a body of
     * "123456" in quotes yields 123456. After posting the id, the shipping book is reloaded. On an
     * HTTP error, the error body is parsed into AddressError with Jackson.
     */
    fun createAddress(addressRequest: Address) {
        shippingAddressService.createAddressByModel(addressRequest)
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    var result = next.string()
                    result = result.substring(1, result.length - 1) // remove " " from Json string \"123456\"
                    createAddressResult.postValue(ViewData(SUCCESS, result))
                    getAddressBook(false)
                }
            }, { error ->
                var errorCode: Int? = null
                var errorResponseModel: AddressError? = null
                if (error is HttpException) {
                    errorCode = error.code()
                    val errorBody = error.response()?.errorBody()?.string()
                    errorResponseModel = JacksonUtil.convertJsonStringToJacksonModel(errorBody, AddressError::class.java)
                }
                createAddressResult.postValue(ViewData(ERROR, null, errorResponseModel, errorCode))
            })
    }


    /**
     * Posts true only for a 2xx response; a non-2xx response and any thrown error both post false.
     */
    fun patchCustomerPreferences(preference: SecureCheckoutApiInterfaceV3.CustomerPreferences?) {
        shippingAddressService.patchCustomerPreferences(preference)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    patchPreferenceResult.postValue(it.isSuccessful)
                },
                {
                    patchPreferenceResult.postValue(false)
                })
    }

    /**
     * Subscribes on the IO scheduler and delivers on the Android main thread. Most service calls
     * here use it.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * When needHandleResponse is false, nothing is posted on success and only the reload runs. The
     * quotes are stripped only when the body is longer than one character, so a one-character body
     * is posted unchanged. Billing creates skip the reload because getAddressBook(false) loads the
     * shipping list. On an HTTP error, the body is parsed into a map with null values removed;
     * otherwise errMsg stays null.
     */
    fun createAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        shippingAddressService.createAddress(addressRequest)
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    if (needHandleResponse) {
                        var result = next?.string()
                        if (result != null && result.length > 1) result = result.substring(1, result.length - 1) // remove " " from Json string \"123456\"
                        createAddressResultR.postValue(ViewData(SUCCESS, result))
                    }

                    if (addressRequest["addressType"] != "Billing") {
                        getAddressBook(false)
                    }
                }
            }, { error ->
                var errorCode: Int? = null
                var errMsg: Map<String, List<String>>? = null
                if (error is HttpException) {
                    errorCode = error.code()
                    error.response()?.errorBody()?.string()?.let {
                        val errorResponseModel = GsonUtil.convertStringToMap(it)
                        errMsg = errorResponseModel?.filterValues { value ->
                            value != null
                        }
                    }
                }
                createAddressResultR.postValue(ViewData(ERROR, null, errMsg, errorCode))
            })
    }

    /**
     * needVerify chooses updateAddressV2 over updateAddress. Non-2xx replies arrive as
     * unsuccessful responses, so their error map and code come from the response. A thrown error
     * posts a bare ERROR. Success reloads the shipping book whatever the address type.
     */
    fun updateAddress(addressId: String, addressRequest: Map<String, String>, needVerify: Boolean = false) {
        val api = if (needVerify) {
            shippingAddressService.updateAddressV2(addressId, addressRequest)
        } else {
            shippingAddressService.updateAddress(addressId, addressRequest)
        }
        api
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    if (next.isSuccessful) {
                        updateAddressResultR.postValue(ViewData(SUCCESS))
                        getAddressBook(false)
                    } else {
                        var errMsg: Map<String, List<String>>? = null
                        next.errorBody()?.string()?.let {
                            val result = GsonUtil.convertStringToMap(it)
                            errMsg = result?.filterValues { value -> value != null }
                        }
                        updateAddressResultR.postValue(ViewData(ERROR, null, errMsg, next.code()))
                    }

                }
            }, { error ->
                updateAddressResultR.postValue(ViewData(ERROR))
            })
    }

    /**
     * Fire-and-forget: both the result and any error are ignored.
     */
    fun copyAddressShippingOrBilling(addressId: String) {
        shippingAddressService.copyAddressShippingOrBilling(addressId)
            .compose(schedulers())
            .subscribe({}, {})
    }

    /**
     * The copy result is posted as SUCCESS on both create holders, so observers of either one see
     * it. A failure posts nothing.
     */
    fun copyBillingAddress(addressId: String) {
        shippingAddressService.copyAddressShippingOrBilling(addressId)
            .compose(schedulers())
            .subscribe({
                createAddressResultR.postValue(ViewData(SUCCESS, it))
                createAddressResult.postValue(ViewData(SUCCESS, it))
            }, {

            })
    }

    /**
     * Runs in viewModelScope. The Koin lookup and the request are both inside runCatching, so a
     * failure in either becomes ERROR. A Result is either success or failure, so exactly one of
     * the two branches below runs and clears the guard.
     */
    fun verifyAddress(request: AddressVerifyRequest) {
        if (isVerifyingAddress) return
        isVerifyingAddress = true
        viewModelScope.launch {
            val res = runCatching {
                val api = CheckoutKoinContext.get().get<CheckoutPALApi>()

                val response = api.verifyAddress(request)
                return@runCatching response?.data
            }
            if (res.isSuccess) {
                val list = res.getOrNull()
                verifyAddressResult.postValue(ViewData(SUCCESS, list))
                isVerifyingAddress = false
            }
            if (res.exceptionOrNull() != null) {
                verifyAddressResult.postValue(ViewData(ERROR))
                isVerifyingAddress = false
            }
        }
    }

    /**
     * True only when the state's string form equals the NotVerified value. A null address or a
     * null state compares null and gives false.
     */
    fun needVerify(address: Address?): Boolean {
        return address?.verificationState?.toString() == VerificationState.NotVerified.value
    }

    /**
     * NotVerified gives true. A state verified by Loqate or by the customer needs verifying again
     * only if the region or a street, city or postal code field was edited. Any other state,
     * including a null address or a null state, gives true.
     */
    fun needVerify(
        address: Address?, itemList: ArrayList<TextInputLayout>, originalRegionName: String?, selectedCountryCode: String?,
        originalCountryName: String?, countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        return when (address?.verificationState?.toString()) {
            VerificationState.NotVerified.value -> true
            VerificationState.VerifiedByLoqate.value, VerificationState.VerifiedByCustomer.value -> {
                return checkHasAddressEdited(
                    address, itemList, originalRegionName, selectedCountryCode, originalCountryName, countryRegionStateViewModel
                )
            }

            else -> {
                true
            }
        }
    }

    /**
     * For an existing address, returns true if the region changed or if any non-region field's
     * text differs from the stored value. The stored value is read through
     * AddressFormFragmentR.keyAccessor, using the field's contentDescription as the key. For a new
     * address (null), returns true if the country text differs from originalCountryName or if any
     * other field is non-blank.
     */
    fun checkHasEdited(
        address: Address?, itemList: ArrayList<TextInputLayout>, originalRegionName: String?,
        selectedCountryCode: String?, originalCountryName: String?, countryRegionStateViewModel: CountryRegionStateViewModel,
        addressForm: AddressFormModel? = null,
    ): Boolean {
        if (address != null) {
            val clonedAddress = address.copy()
            clonedAddress.countryCode = clonedAddress.countryName // we use countryCode as name in edit address page
            if (checkHasRegionChanged(itemList, originalRegionName, selectedCountryCode, countryRegionStateViewModel)) return true

            val addressInfo = itemList.filter { it.contentDescription != DropdownType.REGION.key }
            if (addressInfo.isNotEmpty()) {
                addressInfo.forEach { editText ->
                    val keyString = editText.contentDescription.toString()
                    val fieldFormats = addressForm?.fields?.find { field ->
                        field?.key == keyString
                    }?.formatPattern
                    val fieldGetModelContext = AddressFormFragmentR.keyAccessor[keyString]
                    var fieldGetModelString = fieldGetModelContext?.invoke(clonedAddress)
                    // When the form model has a formatPattern for this key, the stored value is
                    // formatted the same way before comparing. If formatByPattern returns null,
                    // the raw value is kept.
                    if (fieldFormats != null) fieldGetModelString = formatByPattern(fieldGetModelString, fieldFormats) ?: fieldGetModelString
                    // Only fields whose EditText has a text object are compared. The first
                    // mismatch returns true without checking the rest.
                    if (editText.editText?.text != null && fieldGetModelString != editText.getEditTextString()) return true
                }
                return false
            } else {
                return false
            }
        } else {
            // True when the country field's text differs from the original. With no country field
            // the text is null, so this is true whenever originalCountryName is not null.
            val isCountrySelected = originalCountryName != itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }?.getEditTextString()
            if (isCountrySelected) return true
            val addressInfo = itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
            if (addressInfo.isNotEmpty()) return addressInfo.firstOrNull { it.getEditTextString().isNotNullOrBlank() } != null
            return false
        }
    }

    /**
     * Same logic as checkHasEdited, but only the addressLine1, addressLine2, city and postalCode
     * fields are compared, and no format pattern is applied. Edits to other fields, such as a
     * name, do not trigger verification.
     */
    private fun checkHasAddressEdited(
        address: Address?, itemList: ArrayList<TextInputLayout>, originalRegionName: String?, selectedCountryCode: String?,
        originalCountryName: String?, countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        if (address != null) {
            val clonedAddress = address.copy()
            clonedAddress.countryCode = clonedAddress.countryName // we use countryCode as name in edit address page

            if (checkHasRegionChanged(itemList, originalRegionName, selectedCountryCode, countryRegionStateViewModel)) return true
            // only the street, city and postal code fields are compared
            val addressInfo = itemList.filter { it.contentDescription != DropdownType.REGION.key }
                .filter {
                    it.contentDescription == "addressLine1" || it.contentDescription == "addressLine2" ||
                        it.contentDescription == "city" || it.contentDescription == "postalCode"
                }

            if (addressInfo.isNotEmpty()) {
                addressInfo.forEach { editText ->
                    val keyString = editText.contentDescription.toString()

                    val fieldGetModelContext = AddressFormFragmentR.keyAccessor[keyString]
                    val fieldGetModelString = fieldGetModelContext?.invoke(clonedAddress)
                    if (editText.editText?.text != null && fieldGetModelString != editText.getEditTextString()) return true
                }
                return false
            } else {
                return false
            }
        } else {
            val isCountrySelected = originalCountryName != itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }?.getEditTextString()
            if (isCountrySelected) return true

            val addressInfo = itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
                .filter {
                    it.contentDescription == "addressLine1" || it.contentDescription == "addressLine2" ||
                        it.contentDescription == "city" || it.contentDescription == "postalCode"
                }
            if (addressInfo.isNotEmpty()) return addressInfo.firstOrNull { it.getEditTextString().isNotNullOrBlank() } != null
            return false
        }
    }

    /**
     * The region counts as unchanged when the field text equals either the value
     * getRegionNameByRegionCode returns for the selected country and original region, or
     * originalRegionName itself. For example, if the lookup returns X, a field showing X or
     * showing originalRegionName gives false, and anything else gives true. With no region field
     * the text is null, which counts as unchanged only if the lookup or originalRegionName is
     * null.
     */
    private fun checkHasRegionChanged(
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
    ): Boolean {
        val selectedRegionStr = itemList.firstOrNull { it.contentDescription == DropdownType.REGION.key }?.getEditTextString()
        val selectedRegionId: String? = countryRegionStateViewModel.getRegionNameByRegionCode(selectedCountryCode, originalRegionName)
        return !(selectedRegionStr == selectedRegionId || selectedRegionStr == originalRegionName)
    }

    /**
     * The default is the account country, and an explicit null falls back to it again.
     * PrepayConfig decides per country whether address-book verification is on.
     */
    fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        return CheckoutKoinContext.get().get<PrepayConfig>()
            .isAddressBookVerifyEnabled((countryCode ?: MelvoVanAccountManager.getCountryCode())!!)
    }


    /**
     * Compose state for the address list screen. It starts as Loading, so the first frame shows a
     * loader before any request.
     */
    private val _addressListState: MutableState<DataState<List<Address>>> = mutableStateOf(DataState.Loading)
    val addressListState: State<DataState<List<Address>>> get() = _addressListState

    /**
     * Resets the state to Loading without starting a request.
     */
    fun showAddressBookLoading() {
        _addressListState.value = DataState.Loading
    }

    /**
     * Always loads shipping addresses and stores them in SharedShippingRegionalInfo. The result
     * goes to the Compose state and, through notifyGotAddressList, to the LiveData path as well,
     * so observers of either see it. The value is written directly because observableToMain
     * delivers on the main thread. An error updates both the Compose state and
     * getShippingAddressBookResult.
     */
    fun getAddressList() {
        _addressListState.value = DataState.Loading
        shippingAddressService.getAllAddressByType(ShippingType.Shipping, true)
            .compose(observableToMain())
            .subscribe({ next ->
                run {
                    SharedShippingRegionalInfo.setShippingRegionalInfo {
                        it.copy(addressList = next)
                    }
                    _addressListState.value = DataState.Success(next)
                    notifyGotAddressList(next!!)
                }
            }, { error ->
                run {
                    _addressListState.value = DataState.Error(error)
                    val errorCode = if (error is HttpException) error.code() else null
                    getShippingAddressBookResult.postValue(ViewData(ERROR, null, null, errorCode))
                }
            })
    }
}
