/*
 * Backs the checkout address book screens by loading, creating, updating, deleting, copying and
 * verifying addresses through the injected shipping address service, and posting each outcome as a
 * ViewData on its own LiveData. When hasSSItems is set, selecting, creating or updating first asks
 * the order review API whether autoship is available for the country. If it is not, the request is
 * parked in the pending fields and a confirmation dialog is raised, and the matching proceed
 * method replays it. Most successful saves reload the shipping address book, which also copies the
 * list into SharedShippingRegionalInfo. The needVerify and checkHasEdited helpers compare form
 * fields, keyed by contentDescription, against the stored address.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.GsonUtil
import com.melvovan.mobile.commons.utils.formatByPattern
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
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyResponse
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
import org.koin.core.component.get
import retrofit2.HttpException

/**
 * The get<...>() calls in the autoship checks resolve dependencies through CheckoutComponent. The
 * other API types are fetched from the checkout Koin root scope on each call.
 */
class ShippingAddressViewModel(val shippingAddressService: IShippingAddressServicePrepay) :
    LifecycleViewModel(),
    IShippingAddressViewModel,
    CheckoutComponent {

    /**
     * Fed by createAddress(Address) and copyBillingAddress. On error it carries an AddressError
     * parsed from the HTTP error body.
     */
    var createAddressResult = MutableLiveData<ViewData<String, AddressError>>()
    var getShippingAddressBookResult = MutableLiveData<ViewData<List<Address>, String>>()
    override val getSingleAddressResult = MutableLiveData<ViewData<Address, String>>()
    var deleteAddressResult = MutableLiveData<ViewData<String, Nothing>>()
    var patchPreferenceResult = MutableLiveData<Boolean>()
    /**
     * Fed by createAddress(Map) and copyBillingAddress. On error it carries a map from field key
     * to messages, taken from the error body.
     */
    var createAddressResultR = MutableLiveData<ViewData<String, Map<String, List<String>>>>()
    /**
     * A success carries no data. An error may carry the field-message map and the HTTP code.
     */
    var updateAddressResultR = MutableLiveData<ViewData<Void, Map<String, List<String>>>>()
    /**
     * The success value can itself be null when the verify response or its data is null.
     */
    var verifyAddressResult = MutableLiveData<ViewData<LoqateVerifyResult?, Nothing>>()
    /**
     * Set while a verifyAddress coroutine runs, so a second call made before it finishes is
     * dropped.
     */
    var isVerifyingAddress = false

    /**
     * Raised with true when a create was parked and false when a select or update was parked. The
     * listener uses this flag to pick the proceed method.
     */
    val onPopupConfirmationDialog = Delegate1.create<Boolean>()
    val onAddressConfirmed = Delegate1.create<Address>()
    val onCheckCCLWithShipTo = Delegate1.create<String>()
    /**
     * When false, the select, create and update gates skip the autoship check and act at once.
     */
    var hasSSItems = false
    /**
     * Holds the parked request between the dialog and the proceed call. Each proceed method clears
     * its request, so replaying happens at most once.
     */
    private var pendingSelectedAddress: Address? = null
    private var pendingAddressId: String? = null
    /**
     * Shared by the parked create and the parked update. Whichever request was parked last
     * overwrites the other.
     */
    private var pendingAddress: Map<String, String>? = null
    private var pendingNeedHandleResponse: Boolean = true
    private var pendingNeedVerify: Boolean = false

    /**
     * Calls onAddressConfirmed with the parked address and then clears it. A call with nothing
     * parked does nothing.
     */
    fun proceedSelectAddress() {
        pendingSelectedAddress?.let {
            onAddressConfirmed?.invoke(it)
            pendingSelectedAddress = null
        }
    }

    /**
     * The address is confirmed at once when the check returns true, and also when the check itself
     * fails. Only a false result parks it.
     */
    fun validateSelectAddress(address: Address) {
        if (hasSSItems) {
            // A null country code is checked as "US".
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(address.countryCode ?: "US")
                .compose(schedulers())
                .subscribe({
                    if (it) {
                        onAddressConfirmed?.invoke(address)
                    } else {
                        pendingSelectedAddress = address
                        onPopupConfirmationDialog?.invoke(false)
                    }
                }, {
                    onAddressConfirmed?.invoke(address)
                })
        } else {
            onAddressConfirmed?.invoke(address)
        }
    }

    /**
     * Replays an update only when both an id and a request are parked, using the needVerify value
     * parked with them.
     */
    fun proceedUpdate() {
        pendingAddressId?.let { id ->
            pendingAddress?.let { request ->
                updateAddress(id, request, pendingNeedVerify)
            }
            // Only the request is cleared, so a repeated call finds no request and sends nothing.
            pendingAddress = null
        }
    }

    /**
     * Same gate as validateSelectAddress. needVerify is forwarded to updateAddress, and parked
     * for proceedUpdate.
     */
    fun validateUpdateAddress(addressId: String, addressRequest: Map<String, String>,needVerify: Boolean = false) {
        if (hasSSItems) {
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(addressRequest["countryCode"] ?: "US")
                .compose(schedulers())
                .subscribe({
                    if (it) {
                        updateAddress(addressId, addressRequest,needVerify)
                    } else {
                        pendingAddressId = addressId
                        pendingAddress = addressRequest
                        pendingNeedVerify = needVerify
                        onPopupConfirmationDialog?.invoke(false)
                    }
                }, {
                    // A failed availability check does not block the update; it goes ahead
                    // unconfirmed.
                    updateAddress(addressId, addressRequest,needVerify)
                })
        } else {
            updateAddress(addressId, addressRequest,needVerify)
        }
    }

    /**
     * Reads the same pendingAddress that validateUpdateAddress parks. The listener must therefore
     * call the proceed method that matches the dialog's flag.
     */
    fun proceedCreate() {
        pendingAddress?.let { request ->
            createAddress(request, pendingNeedHandleResponse)
            pendingAddress = null
        }
    }

    /**
     * The dialog is raised with true here and false for select and update, which lets the listener
     * tell creation apart. needHandleResponse is parked with the request for proceedCreate.
     */
    fun validateCreateAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        if (hasSSItems) {
            get<ApiService>().getOrderReviewApi()!!.checkAutoshipAvailability(addressRequest["countryCode"] ?: "US")
                .compose(schedulers())
                .subscribe({
                if (it) {
                    createAddress(addressRequest, needHandleResponse)
                } else {
                    pendingAddress = addressRequest
                    pendingNeedHandleResponse = needHandleResponse
                    onPopupConfirmationDialog?.invoke(true)
                }
            }, {
                // A failed availability check lets the create go ahead.
                createAddress(addressRequest, needHandleResponse)
            })
        } else {
            createAddress(addressRequest, needHandleResponse)
        }
    }

    /**
     * Only forwards the country code to whoever subscribed to onCheckCCLWithShipTo.
     */
    fun checkCCLWithShipTo(countryCode: String) {
        onCheckCCLWithShipTo?.invoke(countryCode)
    }

    /**
     * getAddressBook sends each loaded list here as a success.
     */
    protected fun notifyGotAddressList(addressList: List<Address>) {
        getShippingAddressBookResult.postValue(ViewData(ViewData.Status.SUCCESS, addressList))
    }

    /**
     * The service is given true as its second argument for shipping and false for billing.
     */
    fun getAddressBook(isBillingAddress: Boolean) {
        val type = if (isBillingAddress) ShippingType.Billing else ShippingType.Shipping
        val addrBook = shippingAddressService.getAllAddressByType(type, !isBillingAddress)
        addrBook.compose(observableToMain())
            .subscribe({
                // Only shipping lists are copied into SharedShippingRegionalInfo. The list itself
                // is replaced and other fields of the shared value are kept.
                if (!isBillingAddress && it != null) {
                    SharedShippingRegionalInfo.setShippingRegionalInfo { value ->
                        value.copy(addressList = it)
                    }
                }
                notifyGotAddressList(it)
            }, {
                // Errors carry the HTTP status when there is one and null otherwise, with no list
                // or message.
                val code = if (it is HttpException) it.code() else null
                getShippingAddressBookResult.postValue(ViewData(ViewData.Status.ERROR, null, null, code))
            })
    }

    /**
     * A success carries the deleted id. A non-2xx response carries only its status code. A thrown
     * error carries neither.
     */
    fun deleteAddress(addressId: String) {
        shippingAddressService.deleteAddress(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    deleteAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, addressId))
                } else {
                    deleteAddressResult.postValue(ViewData(ViewData.Status.ERROR, httpCode = response.code()))
                }
            }, {
                deleteAddressResult.postValue(ViewData(ViewData.Status.ERROR))
            })
    }

    /**
     * The error result carries the exception's localized message and, for HTTP errors, the status
     * code.
     */
    override fun getAddressById(addressId: String) {
        shippingAddressService.getAddressById(addressId)
            .compose(observableToMain())
            .subscribe({
                getSingleAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
            }, {
                val code = if (it is HttpException) it.code() else null
                getSingleAddressResult.postValue(ViewData(ViewData.Status.ERROR, null, it.localizedMessage, code))
            })
    }

    fun createAddress(addressRequest: Address) {
        shippingAddressService.createAddressByModel(addressRequest)
            .compose(observableToMain())
            .subscribe({
                // The first and last characters of the body are dropped. For example, a
                // six-character body "A12" with its surrounding quotes becomes A12. After posting,
                // the shipping book is reloaded.
                var result = it.string()
                result = result.substring(1, result.length - 1)
                createAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, result))
                getAddressBook(false)
            }, {
                    var addressError: AddressError? = null
                    var code: Int? = null
                    // Non-HTTP failures post an error with both addressError and code left null.
                    if (it is HttpException) {
                        code = it.code()
                        val errorString = it.response()?.errorBody()?.string()
                        addressError =
                            JacksonUtil.convertJsonStringToJacksonModel(errorString, AddressError::class.java)
                    }
                    createAddressResult.postValue(ViewData(ViewData.Status.ERROR, null, addressError, code))
                })
    }

    /**
     * The result is true only for a successful HTTP response. Non-2xx responses and thrown errors
     * both post false.
     */
    fun patchCustomerPreferences(preference: SecureCheckoutApiInterfaceV3.CustomerPreferences) {
        shippingAddressService.patchCustomerPreferences(preference).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                patchPreferenceResult.postValue(response.isSuccessful)
            }, {
                patchPreferenceResult.postValue(false)
            })
    }

    /**
     * Runs the upstream on the IO scheduler and delivers results on the Android main thread. The
     * copy methods and the autoship checks use the shared schedulers() helper instead.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * With needHandleResponse false, no success is posted, but the address book may still reload.
     * Billing requests skip the reload; any other addressType, or a missing one, triggers it.
     */
    fun createAddress(addressRequest: Map<String, String>, needHandleResponse: Boolean = true) {
        shippingAddressService.createAddress(addressRequest)
            .compose(observableToMain())
            .subscribe({
                if (needHandleResponse) {
                    var result = it?.string()
                    // Bodies of length 0 or 1 are posted as they are, and a null body posts null.
                    // A body such as a quoted x becomes x.
                    if (result != null && result.length > 1)
                        result = result.substring(1, result.length - 1)
                    createAddressResultR.postValue(ViewData(ViewData.Status.SUCCESS, result))
                }
                if (addressRequest["addressType"] != "Billing")
                    getAddressBook(false)
            }, {
                var errMap: Map<String, List<String>>? = null
                var code: Int? = null
                if (it is HttpException) {
                    code = it.code()
                    val errorString = it.response()?.errorBody()?.string()
                    // Only an HTTP error body is parsed. Other failures post an error with a null
                    // map and a null code.
                    errorString?.let {
                        // Null values are filtered out so every kept key maps to a real message
                        // list.
                        errMap = GsonUtil.convertStringToMap(errorString)?.filterValues {value -> value != null}
                    }

                }
                createAddressResultR.postValue(ViewData(ViewData.Status.ERROR, null, errMap, code))
            })
    }

    fun updateAddress(addressId: String, addressRequest: Map<String, String>,needVerify: Boolean = false) {
        // needVerify picks updateAddressV2 over updateAddress. Both results are handled in the
        // same way below.
        val observable = if(needVerify) shippingAddressService.updateAddressV2(addressId, addressRequest)
            else shippingAddressService.updateAddress(addressId, addressRequest)
        observable.compose(observableToMain())
            .subscribe({
                // On a non-2xx response, the error body is parsed into the field-message map and
                // the status code is posted with it.
                if (it.isSuccessful) {
                    updateAddressResultR.postValue(ViewData(ViewData.Status.SUCCESS))
                    getAddressBook(false)
                } else {
                    val errorString = it.errorBody()?.string()
                    val errMap: Map<String, List<String>>? =
                        errorString?.let { body -> GsonUtil.convertStringToMap(body) }?.filterValues {value -> value != null}
                    updateAddressResultR.postValue(ViewData(ViewData.Status.ERROR, null, errMap, it.code()))
                }
            }
            ) {
                // A thrown error posts only the ERROR status, with no map and no code.
                updateAddressResultR.postValue(ViewData(ViewData.Status.ERROR, null))
            }
    }

    /**
     * Results and errors are ignored, and nothing is posted.
     */
    fun copyAddressShippingOrBilling(addressId: String) {
        shippingAddressService.copyAddressShippingOrBilling(addressId)
            .compose(schedulers())
            .subscribe({}, {})
    }

    /**
     * The same value is posted as a success on both create LiveData, so either observer sees it.
     * Errors post nothing.
     */
    fun copyBillingAddress(addressId: String) {
        shippingAddressService.copyAddressShippingOrBilling(addressId)
            .compose(schedulers()).subscribe({
                createAddressResultR.postValue(ViewData(ViewData.Status.SUCCESS, it))
                createAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
            }, {
            })
    }

    fun verifyAddress(request: AddressVerifyRequest) {
        // Dropping the call here keeps at most one verification in flight. The flag is reset on
        // both the success and the failure branch.
        if (isVerifyingAddress) return
        isVerifyingAddress = true

        viewModelScope.launch {
            // runCatching turns any exception thrown by the suspending call into the onFailure
            // branch, which posts a bare ERROR.
            runCatching {
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>().verifyAddress(request)?.data
            }.onSuccess {
                verifyAddressResult.postValue(ViewData(ViewData.Status.SUCCESS,it))
                isVerifyingAddress = false
            }.onFailure {
                verifyAddressResult.postValue(ViewData(ViewData.Status.ERROR))
                isVerifyingAddress = false
            }
        }
    }

    /**
     * Returns true only when the state's string form equals NotVerified. A null address or a null
     * state gives false.
     */
    fun needVerify(address: Address?): Boolean {
        return address?.verificationState?.toString() == VerificationState.NotVerified.value
    }

    fun needVerify(address: Address?, itemList : ArrayList<TextInputLayout>, originalRegionName: String?,
                   selectedCountryCode: String?,
                   originalCountryName: String?,
                   countryRegionStateViewModel: CountryRegionStateViewModel): Boolean {
        // NotVerified gives true. A Loqate- or customer-verified address gives true only if its
        // address fields were edited. Any other state, including a null address or state, gives
        // true.
        return when (address?.verificationState?.toString()) {
            VerificationState.NotVerified.value -> true
            VerificationState.VerifiedByLoqate.value, VerificationState.VerifiedByCustomer.value ->
                checkHasAddressEdited(
                    address = address,
                    itemList = itemList,
                    originalRegionName = originalRegionName,
                    selectedCountryCode = selectedCountryCode,
                    originalCountryName = originalCountryName,
                    countryRegionStateViewModel = countryRegionStateViewModel,
                )
            else -> true
        }
    }

    /**
     * Decides whether the form differs from the stored address. A region change counts first. Then
     * every non-region field with text is compared, after applying that field's formatPattern from
     * addressForm.
     */
    fun checkHasEdited(
        address: Address?,
        itemList : ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        originalCountryName: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel,
        addressForm: AddressFormModel? = null
    ): Boolean {
        if(address != null){
            // Works on a copy, so the caller's address is untouched. Setting countryCode to
            // countryName makes any accessor that reads countryCode see the country name.
            val normalizedAddress = address.copy().apply {
                countryCode = countryName
            }
            if(checkHasRegionChanged(itemList, originalRegionName, selectedCountryCode, countryRegionStateViewModel)){
                return true
            }
            // The region is left out here because checkHasRegionChanged has already compared it.
            itemList.filter { it.contentDescription != DropdownType.REGION.key }
                .forEach { layout ->
                    val field = addressForm?.fields?.find { field -> field?.key == layout.contentDescription.toString() }
                    val getProperty = AddressFormFragmentR.keyAccessor[layout.contentDescription.toString()]
                    var addressValue = getProperty?.invoke(normalizedAddress)
                    // The stored value is formatted so it can be compared with the formatted text
                    // in the field. If formatting returns null, the raw value is kept.
                    if (field?.formatPattern != null) {
                        addressValue = formatByPattern(addressValue, field.formatPattern!!) ?: addressValue
                    }
                    // Layouts whose EditText has no text object are skipped. The first mismatching
                    // field ends the scan with true.
                    if( layout.editText?.text != null &&
                        addressValue != layout.getEditTextString()) {
                        return true
                    }
                }
            return false
        } else {
            // With no stored address, the form counts as edited if the country differs from
            // originalCountryName, or if any other field is not blank.
            val countryLayout = itemList.find { it.contentDescription == DropdownType.COUNTRY.key }
            return if(originalCountryName == countryLayout?.getEditTextString()){
                itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
                    .forEach { layout ->
                        if (layout.getEditTextString().isNotNullOrBlank()) {
                            return true
                        }
                    }
                return false
            } else {
                true
            }
    }
    }

    /**
     * Narrower than checkHasEdited. Only the region and addressLine1, addressLine2, city and
     * postalCode are compared, with no format patterns. Edits to any other field therefore do not
     * call for reverification.
     */
    private fun checkHasAddressEdited (
        address: Address?,
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        originalCountryName: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel
    ): Boolean {
        if(address != null) {
            val normalizedAddress = address.copy().apply {
                countryCode = countryName
            }
            if (checkHasRegionChanged(
                    itemList,
                    originalRegionName,
                    selectedCountryCode,
                    countryRegionStateViewModel
                )
            )
                return true
            itemList.filter { it.contentDescription != DropdownType.REGION.key }
                .filter { it.contentDescription.toString() in listOf("addressLine1", "addressLine2", "city", "postalCode") }
                .forEach { layout ->
                    if (layout.editText?.text != null) {
                        val getProperty =
                            AddressFormFragmentR.keyAccessor[layout.contentDescription.toString()]
                        val addressValue = getProperty?.invoke(normalizedAddress)
                        if (addressValue != layout.getEditTextString()) {
                            return true
                        }
                    }
                }
            return false
        } else {
            // With no stored address, a changed country or any non-blank line, city or postal code
            // counts as an edit.
            val countryLayout = itemList.find { it.contentDescription == DropdownType.COUNTRY.key }
            return if (originalCountryName == countryLayout?.getEditTextString()) {
                itemList.filter { it.contentDescription != DropdownType.COUNTRY.key }
                    .filter {
                        it.contentDescription.toString() in listOf(
                            "addressLine1",
                            "addressLine2",
                            "city",
                            "postalCode"
                        )
                    }
                    .forEach { layout ->
                        if (layout.getEditTextString().isNotNullOrBlank()) {
                            return true
                        }
                    }
                return false
            } else {
                true
            }
        }
    }

    // The region counts as changed only when it matches neither the resolved region name nor the original value.
    private fun checkHasRegionChanged(
        itemList: ArrayList<TextInputLayout>,
        originalRegionName: String?,
        selectedCountryCode: String?,
        countryRegionStateViewModel: CountryRegionStateViewModel
    ): Boolean {
        // Example: original "CA" resolved to "California". Field text "California" or "CA" is
        // unchanged, while "Nevada" is changed. With no region layout, regionValue is null and
        // counts as changed unless either original form is null.
        val regionLayout = itemList.find { it.contentDescription == DropdownType.REGION.key }
        val regionValue = regionLayout?.getEditTextString()
        val normalizedOriginalRegion = countryRegionStateViewModel.getRegionNameByRegionCode(selectedCountryCode, originalRegionName)
        return regionValue != normalizedOriginalRegion && regionValue != originalRegionName
    }

    /**
     * A null argument, like the default, falls back to the account's country code before
     * PrepayConfig is asked.
     */
    fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean{
        return CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().isAddressBookVerifyEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode())
    }
}
