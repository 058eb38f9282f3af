/*
 * Backs an address form for creating a wallet account. It fetches account info and a region list
 * on the io scheduler and publishes each result as a ViewData with SUCCESS, EMPTY or ERROR status.
 * The screen sets selectedCountry and selectedState to display names, which are resolved against
 * the loaded country options and regions to get codes and dropdown indexes. Country lookups fall
 * back to defaults until getHyperWalletInfo has delivered, and state lookups do the same until the
 * region list has. All subscriptions go into one CompositeDisposable, which onCleared disposes.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.model.AddressField
import com.melvovan.mobile.myaccount.rewards.model.CountryOption
import com.melvovan.mobile.myaccount.rewards.model.HwAddress
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletForm
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletFormResponse
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletInfo
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletInfoResponse
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletRegionListItem
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletRegionListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import kotlin.reflect.KProperty1

class HyperWalletAddressFormViewModel(val apiService: ApiService) : LifecycleViewModel() {
    /**
     * Holds the subscription of every request so that a single dispose in onCleared cancels any
     * still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Posted true before each request and false in both the success and error callbacks, so it is
     * true only while a call is pending.
     */
    val hyperWalletGrayDialog = MutableLiveData<Boolean>()

    var userType = WalletType.Idv
    /**
     * Holds a display name, not a code; the lookups below compare it with displayName.
     */
    var selectedCountry: String? = ""
    var selectedState: String? = ""
    var typedLastName: String? = ""
    var typedFirstName: String? = ""
    var typedBusinessName: String? = ""

    val getHyperWalletRegionListResult = MutableLiveData<ViewData<List<HyperWalletRegionListItem>, Throwable>>()
    val getHyperWalletInfoResult = MutableLiveData<ViewData<HyperWalletInfo, Throwable>>()
    val createHyperWalletFormResult = MutableLiveData<ViewData<HyperWalletFormResponse, Throwable>>()

    fun getHyperWalletRegionList(countryCode: String = "US") {
        hyperWalletGrayDialog.postValue(true)
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getHyperWalletRegionList(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hyperWalletRegionListResponse: HyperWalletRegionListResponse? ->
                        hyperWalletGrayDialog.postValue(false)
                        // A null response or null data gives EMPTY, but an empty list still gives
                        // SUCCESS with no items; null entries are dropped here, so stateList never
                        // sees them.
                        hyperWalletRegionListResponse?.data?.filterNotNull()
                            ?.let {
                                getHyperWalletRegionListResult.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        it
                                    )
                                )
                            }
                            ?: run { getHyperWalletRegionListResult.postValue(ViewData(ViewData.Status.EMPTY)) }
                    },
                    { t: Throwable ->
                        hyperWalletGrayDialog.postValue(false)
                        getHyperWalletRegionListResult.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = t
                            )
                        )
                    })
        )
    }

    /**
     * Returns null until info has loaded. For example, if the saved address has countryCode "CA"
     * that maps to "Canada" and selectedCountry is "Canada", the saved regionName wins. Otherwise,
     * or when that regionName is null, it uses the first region's displayName, which is null if no
     * regions have loaded.
     */
    fun getDefaultState(): String? {
        val hyperWalletInfo = getHyperWalletInfoResult.value?.data ?: return null
        val defaultCountryCode = hyperWalletInfo.address?.countryCode ?: "US"
        val defaultCountryName = defaultCountryCode.getCountryNameByCountryCode()
        return if (selectedCountry == defaultCountryName)
            hyperWalletInfo.address?.regionName
                ?: getHyperWalletRegionListResult.value?.data?.firstOrNull()?.displayName
        else
            getHyperWalletRegionListResult.value?.data?.firstOrNull()?.displayName
    }


    fun getDefaultBusinessName(): String? {
        return getHyperWalletInfoResult.value?.data?.customerInfo?.businessName
    }

    fun getHyperWalletInfo() {
        hyperWalletGrayDialog.postValue(true)
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.getHyperWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hyperWalletInfoResponse: HyperWalletInfoResponse? ->
                        hyperWalletGrayDialog.postValue(false)
                        // Only null data triggers EMPTY; a response whose nested lists are empty
                        // still counts as SUCCESS.
                        hyperWalletInfoResponse?.data?.let {
                            getHyperWalletInfoResult.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    it
                                )
                            )
                        }
                            ?: run { getHyperWalletInfoResult.postValue(ViewData(ViewData.Status.EMPTY)) }
                    },
                    { t: Throwable ->
                        hyperWalletGrayDialog.postValue(false)
                        getHyperWalletInfoResult.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = t
                            )
                        )
                    })
        )
    }

    /**
     * Keys missing from the map become null fields. Country and state come from the current
     * selections, not from the map, and fullName is always null. Any userType other than Biz is
     * sent as "INDIVIDUAL".
     */
    fun getSubmitForm(inputAddressMap: Map<String, String>): HyperWalletForm {
        val firstName = inputAddressMap[DropdownType.FIRST_NAME.key]
        val lastName = inputAddressMap[DropdownType.LAST_NAME.key]
        val businessName = inputAddressMap[DropdownType.BUSINESS_NAME.key]
        val email = inputAddressMap[DropdownType.EMAIL.key]
        val addressLine1 = inputAddressMap[DropdownType.ADDRESS_LINE_1.key]
        val addressLine2 = inputAddressMap[DropdownType.ADDRESS_LINE_2.key]
        val city = inputAddressMap[DropdownType.CITY.key]
        val countryCode = getCountryCode()
        val stateCode = selectStateCode
        val postCode = inputAddressMap[DropdownType.POSTAL_CODE.key]
        val fullName = null
        val userTypeName =
            if (userType == WalletType.Biz) "BUSINESS" else "INDIVIDUAL"
        // Arguments are positional, so their order must follow the HyperWalletForm constructor's
        // parameter order exactly.
        return HyperWalletForm(
            addressLine1,
            addressLine2,
            businessName,
            city,
            countryCode,
            email,
            firstName,
            fullName,
            lastName,
            postCode,
            userTypeName,
            stateCode
        )
    }

    fun createHyperWallet(inputAddressMap: Map<String, String>) {
        // The form is built before the request starts, so it captures the selections as they stand
        // at call time.
        val hyperWalletForm = getSubmitForm(inputAddressMap)
        hyperWalletGrayDialog.postValue(true)
        compositeDisposable.addSafely(
            apiService.getPALCentralApi()!!.createHyperWalletAccount(hyperWalletForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { createHyperWalletResponse: HyperWalletFormResponse? ->
                        hyperWalletGrayDialog.postValue(false)
                        // Any non-null response counts as SUCCESS; its content is not inspected
                        // here.
                        createHyperWalletResponse?.let {
                            createHyperWalletFormResult.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    it
                                )
                            )
                        }
                            ?: run {
                                createHyperWalletFormResult.postValue(
                                    ViewData(
                                        ViewData.Status.EMPTY
                                    )
                                )
                            }
                    },
                    { t: Throwable ->
                        hyperWalletGrayDialog.postValue(false)
                        createHyperWalletFormResult.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = t
                            )
                        )
                    })
        )
    }

    /**
     * Empty until info has loaded; validate depends on this list for regex and error text.
     */
    val hyperWalletAddressForm: List<AddressField>
        get() = getHyperWalletInfoResult.value?.data?.addressForm?.filterNotNull().orEmpty()

    /**
     * Null until info has loaded. regionName comes from getDefaultState, so it changes with
     * selectedCountry and the region list each time this is read.
     */
    val address: HwAddress?
        get() = getHyperWalletInfoResult.value?.data?.let { hyperWalletInfo ->
            HwAddress(
                addressLine1 = hyperWalletInfo.address?.addressLine1,
                addressLine2 = hyperWalletInfo.address?.addressLine2,
                countryCode = hyperWalletInfo.address?.countryCode,
                countryName = hyperWalletInfo.address?.countryCode.getCountryNameByCountryCode(),
                city = hyperWalletInfo.address?.city,
                businessName = hyperWalletInfo.customerInfo?.businessName,
                firstName = hyperWalletInfo.customerInfo?.firstName,
                fullName = hyperWalletInfo.customerInfo?.firstName,
                lastName = hyperWalletInfo.customerInfo?.lastName,
                email = hyperWalletInfo.customerInfo?.emailAddress,
                phoneNumber = hyperWalletInfo.customerInfo?.phoneNumber?.number,
                regionName = getDefaultState(),
                postalCode = hyperWalletInfo.address?.postalCode
            )
        }

    /**
     * Options without both a non-blank name and a code are dropped. Every remaining displayName is
     * therefore non-null, and countryDropdownData lines up index for index with this list.
     */
    private val countryList: List<CountryOption>
        get() {
            return getHyperWalletInfoResult.value?.data?.countryOptions?.filterNotNull()
                ?.filter {
                    it.displayName.isNotNullOrBlank() and it.countryCode.isNotNullOrBlank()
                }.orEmpty()
        }

    val countryDropdownData: Array<String>
        get() = countryList.mapNotNull { it.displayName }.toList().toTypedArray()

    /**
     * indexOfFirst gives -1 when nothing matches, for example with the initial "", and max clamps
     * that to 0 so the first entry is shown.
     */
    val selectedCountryIndex: Int
        get() = Integer.max(0, countryDropdownData.indexOfFirst { it == selectedCountry })

    /**
     * Returns "US" when selectedCountry matches no option, including before info has loaded.
     */
    fun getSelectCountryCode(): String {
        return countryList.firstOrNull {
            it.displayName == selectedCountry
        }?.countryCode ?: "US"
    }

    /**
     * Returns "AB" when selectedState matches no region or the region list has not loaded;
     * getSubmitForm sends that value as the state.
     */
    val selectStateCode: String
        get() = stateList.firstOrNull {
            it.displayName == selectedState
        }?.stateCode ?: "AB"

    /**
     * Keeps only regions with both a non-blank name and a code, so stateDropdownData positions
     * match this list.
     */
    val stateList: List<HyperWalletRegionListItem>
        get() {
            return getHyperWalletRegionListResult.value?.data
                ?.filter {
                    it.displayName.isNotNullOrBlank() and it.stateCode.isNotNullOrBlank()
                }.orEmpty()
        }

    val stateDropdownData: Array<String>
        get() = stateList.mapNotNull { it.displayName }.toList().toTypedArray()

    /**
     * Same clamping as selectedCountryIndex: an unmatched state maps to index 0.
     */
    val selectedStateIndex: Int
        get() = Integer.max(0, stateDropdownData.indexOfFirst { it == selectedState })


    /**
     * Declared as a member extension, so it can only be called with this view model in scope. It
     * first matches the code. If nothing matches, including a null receiver, it takes the first
     * country's name, and the literal fallback applies only when the list is empty.
     */
    fun String?.getCountryNameByCountryCode(): String {
        return countryList.firstOrNull {
            it.countryCode == this
        }?.displayName ?: countryList.firstOrNull()?.displayName ?: "United states"
    }

    /**
     * Same lookup and "US" fallback as getSelectCountryCode; getSubmitForm uses this one.
     */
    private fun getCountryCode(): String = countryList.firstOrNull {
        it.displayName == selectedCountry
    }?.countryCode ?: "US"

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so their callbacks no longer post to the LiveData
        // after the view model is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Returns null for valid input, and also when the key is unknown or its field has no regex.
     * Otherwise it returns the field's errorMessage, or "validation error" when that is null. A
     * null input fails whenever a regex exists.
     */
    fun validate(key: String?, input: String?): String? {
        val formRegex = hyperWalletAddressForm.firstOrNull {
            it.key == key
        }?.regexInfo
        return when {
            formRegex == null -> null
            input == null -> hyperWalletAddressForm.firstOrNull {
                it.key == key
            }?.errorMessage ?: "validation error"
            // find() passes if any part of the input matches. For example, regex "[0-9]{5}"
            // accepts "ab12345cd", so a regex must be anchored to check the whole input.
            !Pattern.compile(formRegex)
                .matcher(input).find() -> hyperWalletAddressForm.firstOrNull {
                it.key == key
            }?.errorMessage ?: "validation error"
            else -> null
        }
    }

    /**
     * A lookup such as keyAccessor[key]?.get(address) reads one field. A key not listed here
     * returns null from the map rather than throwing.
     */
    companion object {
        // Maps form field keys to the matching HwAddress properties.
        @Suppress("unused")
        val keyAccessor: Map<String, KProperty1<HwAddress, String?>> =
            mapOf<String, KProperty1<HwAddress, String?>>(
                "addressId" to HwAddress::addressId,
                DropdownType.ADDRESS_LINE_1.key to HwAddress::addressLine1,
                DropdownType.ADDRESS_LINE_2.key to HwAddress::addressLine2,
                DropdownType.ADDRESS_LINE_3.key to HwAddress::addressLine3,
                DropdownType.CITY.key to HwAddress::city,
                DropdownType.COUNTRY_NAME.key to HwAddress::countryName,

                DropdownType.BUSINESS_NAME.key to HwAddress::businessName,
                DropdownType.FIRST_NAME.key to HwAddress::firstName,
                DropdownType.FULL_NAME.key to HwAddress::fullName,
                DropdownType.LAST_NAME.key to HwAddress::lastName,
                DropdownType.EMAIL.key to HwAddress::email,
                DropdownType.PHONE_NUMBER.key to HwAddress::phoneNumber,

                DropdownType.POSTAL_CODE.key to HwAddress::postalCode,
                DropdownType.REGION.key to HwAddress::regionName,
                DropdownType.DELIVERY_INSTRUCTION.key to HwAddress::deliveryInstruction
            )
    }
}
