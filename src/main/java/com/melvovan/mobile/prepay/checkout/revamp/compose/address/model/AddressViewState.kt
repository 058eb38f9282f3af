/*
 * Holds the immutable state of a checkout address screen: the saved-address list, a dynamic list
 * of form fields built from an AddressFormModel, the loaded country list and the address being
 * edited. It also derives values from that state. One of the reduce methods builds formFieldList
 * from the model and an Address. plus(countryList) fills in country fields, and user edits,
 * suggestions and validation each return a new copy. The request-form getters flatten the fields
 * into a map for submission. Many transforms catch exceptions, report them through
 * HandleExceptionUtils and return null, so callers must handle a null state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asAddressFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asBillingAddressFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asCustomsInfoFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asExpressPayAddressFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asExternalBillingAddressFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.addressFieldMap
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.shipping.domain.convertor.getValidAddressField
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

/**
 * Properties declared in the body with an initializer are computed once per instance from the
 * constructor values. Because copy calls the constructor, every transform below recomputes them on
 * the new state. Properties with a get() instead build a new value on every access.
 */
data class AddressViewState(
    val addressListState: DataState<List<AddressItemViewState>> = DataState.Loading,
    val defaultAddressList: List<Address>? = null,
    val addressFormState: DataState<AddressFormModel> = DataState.Loading,
    val address: Address? = null,
    val isDefault: Boolean? = null,
    val toggleEnabled: Boolean = true,
    val isConfirmToHide: Boolean = false,
    val selectedAddressId: String? = null,
    val isSubscription: Boolean? = null,
    val lastPurchaseAddressId: String? = null,
    val retrieveAddress: Map<String, String>? = null,
    val formFieldList: List<FormField> = emptyList(),
    val countriesList: List<CountryModels>? = null,
    val emptyFormFieldPair: Pair<Int, FormField>? = null,
    val addressUpdateCount: Boolean = false,
    val isValidated: Boolean = true
) : ViewState {
    /**
     * Picks the first field, in list order, whose key is deliveryInstruction or addressLine1
     * (ignoring case). The list order decides, not the order of the two names. For fields
     * [addressLine1, deliveryInstruction] the result is "addressLine1". It is empty when neither
     * key is present.
     */
    val useCurrentLocationAnchorKey: String = formFieldList.firstOrNull {
        it.raw.key.equals("deliveryInstruction", true) ||
                it.raw.key.equals("addressLine1", true)
    }?.raw?.key ?: ""

    /**
     * True only when some address in defaultAddressList has isDefault exactly true. A null list or
     * null flags count as false.
     */
    val hasDefaultAddress: Boolean =
        defaultAddressList?.firstOrNull { it.isDefault == true } != null

    /**
     * Uses the countryCode property of the countryCode field, not its displayed value. It falls
     * back to the account's country code when there is no such field or that property is null.
     */
    val formCountryCode: String = formFieldList.firstOrNull {
        it.raw.key.equals("countryCode", true)
    }?.countryCode ?: MelvoVanAccountManager.getCountryCode()

    /**
     * Matches against formCountryCode ignoring case, so it relies on formCountryCode being
     * declared above it, because body initializers run in declaration order. It is empty when no
     * list is loaded or nothing matches.
     */
    val countryName: String = countriesList?.firstOrNull {
        it.code.equals(formCountryCode, true)
    }?.name ?: ""

    /**
     * A null isValid counts as invalid. With no address at all the result is false.
     */
    val isAddressInValid = address != null && address.isValid != true

    /**
     * The return inside forEachIndexed is a non-local return, so it leaves getIndex with the first
     * case-insensitive match. The result is -1 when no field matches and 0 when an exception is
     * caught.
     */
    fun getIndex(key: String): Int {
        return try {
            formFieldList.forEachIndexed { index, formField ->
                if (formField.raw.key.equals(key, true)) {
                    return index
                }
            }
            -1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIndex", e, "Checkout")
            0
        }
    }

    /**
     * Resets only the form part of the state and keeps the address list, selection ids, countries,
     * defaultAddressList and emptyFormFieldPair. It builds a new copy on every access.
     */
    val addressFormInitState: AddressViewState? get() = try {
        copy(
            addressFormState = DataState.Loading,
            address = null,
            isDefault = false,
            toggleEnabled = true,
            isConfirmToHide = false,
            retrieveAddress = null,
            formFieldList = ArrayList()
        )
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("getAddressFormInitState", e, "Checkout")
        null
    }

    /**
     * Resets both the list and form parts, including both selection ids. It keeps countriesList,
     * defaultAddressList and isSubscription.
     */
    val addressInitState: AddressViewState? get() = try {
        copy(
            addressListState = DataState.Loading,
            addressFormState = DataState.Loading,
            address = null,
            isDefault = false,
            toggleEnabled = true,
            isConfirmToHide = false,
            selectedAddressId = null,
            lastPurchaseAddressId = null,
            retrieveAddress = null,
            formFieldList = ArrayList(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAddressInitState", e, "Checkout")
        null
    }

    /**
     * Reads the errMsg already stored on each field and does not call validateField. For errMsg
     * values [null, "", "Required"] the result is (2, third field). It is null when no field has a
     * non-blank error.
     */
    val firstErrorFormField: Pair<Int, FormField>? =
        formFieldList.withIndex().firstOrNull { !it.value.errMsg.isNullOrBlank() }?.let {
            it.index to it.value
        }

    /**
     * Recomputes errMsg for every field and clears its warning. Since copy recomputes
     * firstErrorFormField, the returned state points at the first field that fails after
     * validation.
     */
    val validation: AddressViewState? get() = try {
        copy(
            formFieldList = formFieldList.map {
                it.copy(isWarning = false, warningMsg = null, errMsg = it.validateField())
            }
        )
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("getValidation", e, "Checkout")
        null
    }


    /**
     * Fills fields from the address map by exact-case key lookup, and a blank or missing value
     * leaves the field as it was. isConfirmToHide is set to true whether or not anything changed.
     * The result is then validated, so a null from validation makes this null too.
     */
    operator fun plus(address: Address): AddressViewState? {
        try {
            val addressMap = address.addressFieldMap
            return copy(
                isConfirmToHide = true,
                formFieldList = formFieldList.map { formField ->
                    addressMap?.get(formField.raw.key)?.let {
                        if (!it.isNullOrBlank()) {
                            formField.copy(
                                value = formField.asFormValue(it, countriesList)
                            )
                        } else {
                            formField
                        }
                    } ?: formField
                }
            ).validation
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
            return null
        }
    }

    /**
     * Only fields whose key is present in retrieveAddress (exact case) are touched. Each incoming
     * value is converted through asFormValue first. Fields absent from the map keep both their
     * value and their errMsg.
     */
    fun applyAddressSuggestion(
        retrieveAddress: Map<String, String>,
        triggerValidation: Boolean = false
    ): AddressViewState? {
        try {
            val newFormFieldList = formFieldList.map { formField ->
                val key = formField.raw.key
                if (retrieveAddress.containsKey(key)) {
                    val newValue = retrieveAddress[key].orEmpty()
                    val value = formField.asFormValue(newValue, countriesList)
                    // A non-blank value gets an error from getErrorMsg. A blank value, or any
                    // countryCode field, has its error cleared instead.
                    if (value.isNotNullOrBlank() && !key.equals("countryCode", true)) {
                        formField.copy(
                            value = value,
                            errMsg = formField.getErrorMsg(value)
                        )
                    } else {
                        formField.copy(value = value, errMsg = null)
                    }
                } else {
                    formField
                }
            }
            // Compares the new fields against this.address, not against the suggestion. A
            // suggestion that matches the stored address therefore gives false.
            val isEdited = isAnyFieldEdited(newFormFieldList)
            // Logs the emptyFormFieldPair of the current state, before it is replaced below.
            Timber.tag("AddressViewModelLoqate").i(
                "first index: %s, formFiled: %s",
                emptyFormFieldPair?.first,
                "${emptyFormFieldPair?.second?.key}: ${emptyFormFieldPair?.second?.value}"
            )
            // With validation requested, validateField overwrites the errors set above and
            // emptyFormFieldPair is left as it was. Otherwise emptyFormFieldPair becomes the first
            // field whose validateField result is non-blank. For [firstName ok, addressLine1
            // failing, city failing] it becomes (1, addressLine1), or null when all pass. In that
            // branch errMsg keeps the getErrorMsg result.
            return if (triggerValidation){
                copy(
                    isConfirmToHide = isEdited,
                    formFieldList = newFormFieldList
                ).validation
            } else {
                val emptyPair = newFormFieldList.withIndex()
                    .firstOrNull { it.value.validateField().isNotNullOrBlank() }
                    ?.let { it.index to it.value }
                copy(
                    isConfirmToHide = isEdited,
                    formFieldList = newFormFieldList,
                    emptyFormFieldPair = emptyPair
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyAddressSuggestion", e, "Checkout")
            return null
        }
    }

    /**
     * Returns the first case-insensitive key match, or null.
     */
    fun getForm(key: String): FormField? {
        try {
            return formFieldList.firstOrNull { it.raw.key.equals(key, true) }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getForm", e, "Checkout")
            return null
        }
    }

    /**
     * The stored address wins over the argument, which wins over a new Address with the account
     * country code. Fields are built from the argument, not from the chosen address. distinctBy
     * keeps the first field per key, and null entries and null keys share one slot. mapNotNull
     * drops fields the converter rejects, and null model fields give an empty list.
     */
    fun reduceViewState(
        address: Address?,
        addressModel: AddressFormModel
    ): AddressViewState? {
        try {
            val viewState = copy(
                addressFormState = DataState.Success(addressModel),
                address = this.address ?: address ?: Address(
                    countryCode = MelvoVanAccountManager.getCountryCode()
                ),
                formFieldList = addressModel.fields?.distinctBy {
                    it?.key
                }?.mapNotNull { formField ->
                    formField?.asAddressFormFiled(address, countriesList)
                } ?: arrayListOf()
            )
            // Only a saved address, one with a non-blank addressId, is validated immediately. If
            // validation yields null the whole result is null. isConfirmToHide is computed on the
            // unvalidated viewState.
            val newViewState = if (address != null && !address.addressId.isNullOrBlank()) {
                viewState.validation
                    ?.copy(isConfirmToHide = viewState.isAnyFieldEdited())
            } else {
                viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
            }
            return newViewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduceViewState", e, "Checkout")
            return null
        }
    }

    /**
     * Same steps as reduceViewState, but each field is converted with
     * asExpressPayAddressFormFiled.
     */
    fun reduceExpressPayViewState(
        address: Address?,
        addressModel: AddressFormModel
    ): AddressViewState? {
        try {
            val viewState = copy(
                addressFormState = DataState.Success(addressModel),
                address = this.address ?: address ?: Address(
                    countryCode = MelvoVanAccountManager.getCountryCode()
                ),
                formFieldList = addressModel.fields?.distinctBy {
                    it?.key
                }?.mapNotNull { formField ->
                    formField?.asExpressPayAddressFormFiled(address, countriesList)
                } ?: arrayListOf()
            )
            val newViewState = if (address != null && !address.addressId.isNullOrBlank()) {
                viewState.validation
                    ?.copy(isConfirmToHide = viewState.isAnyFieldEdited())
            } else {
                viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
            }
            return newViewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduceExpressPayViewState", e, "Checkout")
            return null
        }
    }

    /**
     * The fallback Address uses the given countryCode rather than the account's, and that code is
     * also passed to the field converter. A saved address sets errMsg field by field without
     * clearing warnings, unlike validation.
     */
    fun reduceBillingAddressViewState(
        address: Address?,
        addressModel: AddressFormModel,
        countryCode: String
    ): AddressViewState? {
        try {
            val viewState = copy(
                addressFormState = DataState.Success(addressModel),
                address = this.address ?: address ?: Address(
                    countryCode = countryCode
                ),
                formFieldList = addressModel.fields?.distinctBy {
                    it?.key
                }?.mapNotNull { formField ->
                    formField?.asBillingAddressFormFiled(address, countriesList, countryCode)?.let {
                        if (address != null && !address.addressId.isNullOrBlank()) it.copy(
                            errMsg = it.validateField()
                        )
                        else it
                    }
                } ?: arrayListOf()
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduceBillingAddressViewState", e, "Checkout")
            return null
        }
    }

    /**
     * The address is non-null here, so there is no fallback Address. Fields get errMsg from
     * validateField only when addressId is non-blank.
     */
    fun reduceBillingAddressViewState2(
        address: Address,
        addressModel: AddressFormModel
    ): AddressViewState? {
        try {
            val viewState = copy(
                addressFormState = DataState.Success(addressModel),
                address = this.address ?: address,
                formFieldList = addressModel.fields?.distinctBy {
                    it?.key
                }?.mapNotNull { formField ->
                    formField?.asExternalBillingAddressFormFiled(address, countriesList)?.let {
                        if (address.addressId.isNullOrBlank()) it
                        else it.copy(
                            errMsg = it.validateField()
                        )
                    }
                } ?: arrayListOf()
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduceBillingAddressViewState2", e, "Checkout")
            return null
        }
    }

    /**
     * There is no distinctBy here, so fields with duplicate keys are all kept. Errors are filled
     * in only for a saved address.
     */
    fun reduceCustomsInfoViewState(
        address: Address?,
        addressModel: AddressFormModel
    ): AddressViewState? {
        try {
            val viewState = copy(
                addressFormState = DataState.Success(addressModel),
                address = this.address ?: address ?: Address(
                    countryCode = MelvoVanAccountManager.getCountryCode()
                ),
                formFieldList = addressModel.fields?.mapNotNull {
                    it?.asCustomsInfoFormFiled(address, countriesList)?.let {
                        if (address == null || address.addressId.isNullOrBlank()) {
                            it
                        } else {
                            it.copy(
                                errMsg = it.validateField()
                            )
                        }
                    }
                } ?: arrayListOf()
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("reduceCustomsInfoViewState", e, "Checkout")
            return null
        }
    }

    /**
     * Each field's requestFormValue is stored under its raw key, and a null key maps to "", so
     * several null-key fields overwrite each other and the last one wins. The two keys written
     * after the loop replace anything a field of the same name put there.
     */
    val shippingAddressRequestForm: HashMap<String, String>? get() {
        try {
            val form = HashMap<String, String>()
            formFieldList.forEach { field ->
                form[field.raw.key ?: ""] = field.requestFormValue
            }
            form["countryCode"] = formCountryCode
            form["addressType"] = "Shipping"
            return form
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressRequestForm", e, "Checkout")
            return null
        }
    }

    /**
     * There is no countryCode override, so the country sent is whatever the countryCode field
     * itself produced.
     */
    val billingAddressRequestForm: HashMap<String, String>? get() {
        try {
            val form = HashMap<String, String>()
            formFieldList.forEach { field ->
                form[field.raw.key ?: ""] = field.requestFormValue
            }
            form["addressType"] = "Billing"
            return form
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getBillingAddressRequestForm", e, "Checkout")
            return null
        }
    }

    /**
     * Holds the field values only, with no extra keys added. Null keys collapse to "" as in the
     * other request forms.
     */
    val customsInfoRequestForm: HashMap<String, String>? get() {
        try {
            val form = HashMap<String, String>()
            formFieldList.forEach { field ->
                form[field.raw.key ?: ""] = field.requestFormValue
            }
            return form
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInfoRequestForm", e, "Checkout")
            return null
        }
    }

    /**
     * The baseline is preFill when given, otherwise the current address map, and a key missing
     * from it compares as "". deliveryInstruction, firstName and phoneNumber (any case) are
     * ignored. The method returns true at the first edited field and false when nothing remains to
     * compare.
     */
    fun isAddressLineEdited(preFill: HashMap<String, String>?=null): Boolean {
        try {
            val addressMap = preFill?: address?.addressFieldMap
            val filteredList =
                formFieldList.filter {
                    !(it.raw.key.equals("deliveryInstruction", true) || it.raw.key.equals("firstName", true) || it.raw.key.equals("phoneNumber", true))
                }
            if (!filteredList.isNullOrEmpty()){
                for (field in filteredList) {
                    val originValue = addressMap?.get(field.raw.key) ?: ""
                    val isEdited = when {
                        // Country fields compare their countryCode property, not the displayed
                        // value, so the baseline must hold a code.
                        field.isCountryType -> {
                            (originValue != field.countryCode).also {
                                Timber.tag("AddressViewModel")
                                    .i("compare address ${field.raw.key} form is edited: $it, ${field.countryCode}, originValue: $originValue")
                            }
                        }

                        // When an option matches the current value, the field is edited only if
                        // that option does not also match the baseline. With no matching option it
                        // falls back to a plain, case-sensitive string comparison.
                        field.isDropDown -> {
                            val item = field.cityStateList?.firstOrNull { it.isMatched(field.value) }
                            (if (item != null) !item.isMatched(originValue) else field.value != originValue).also {
                                Timber.tag("AddressViewModel")
                                    .i("compare address  ${field.raw.key} form is edited: $it, $item, originValue: $originValue")
                            }
                        }

                        else -> {
                            (originValue != field.value).also {
                                Timber.tag("AddressViewModel")
                                    .i("compare address ${field.raw.key} form is edited: $it, ${field.value}, originValue: $originValue")
                            }
                        }
                    }
                    if(isEdited) return true
                }
                return false
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddressLineEdited", e, "Checkout")
            return false
        }
    }

    /**
     * Compares each field, looked up by key rather than raw.key, with the address map, using ""
     * when the address or entry is missing. An empty field list counts as unedited.
     */
    fun isAnyFieldEdited(): Boolean {
        try {
            val addressMap = address?.addressFieldMap
            return if (!formFieldList.isNullOrEmpty()) {
                formFieldList.any {
                    !it.isSameValue(addressMap?.get(it.key) ?: "")
                }
            } else {
                false
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("isAnyFieldEdited", e, "Checkout")
            return false
        }

    }

    /**
     * Same comparison for a candidate list that is not stored yet, still measured against
     * this.address.
     */
    fun isAnyFieldEdited(newFormFieldList: List<FormField>): Boolean {
        try {
            val addressMap = address?.addressFieldMap
            return if (newFormFieldList.isNotEmpty()) {
                newFormFieldList.any {
                    !it.isSameValue(addressMap?.get(it.key) ?: "")
                }
            } else {
                false
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("isAnyFieldEdited", e, "Checkout")
            return false
        }
    }

    /**
     * A null list returns this unchanged rather than null. Each country field's value is rebuilt
     * from its countryCode with a case-sensitive match: code "CA" with name "Canada" becomes "CA -
     * Canada". With no match or a blank name the value becomes empty. Storing the list also
     * refreshes countryName on the new copy.
     */
    operator fun plus(countryList: List<CountryModels>?): AddressViewState? {
        if (countryList == null) return this
        try {
            return copy(
                formFieldList = formFieldList.map {
                    val defCode = it.countryCode
                    it.copy(
                        value = if (it.isCountryType) {
                            val name = countryList.find { country ->
                                country.code == defCode
                            }?.name.orEmpty()
                            if (name.isNullOrBlank()) {
                                ""
                            } else {
                                "$defCode - $name"
                            }
                        } else {
                            it.value
                        }
                    )
                },
                countriesList = countryList
            )
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
            return null
        }
    }

    /**
     * Returns null when no list is loaded. An entry is kept only when both code and name pass
     * getValidAddressField, and the original strings are used, not the checked results.
     */
    fun getCountryList(): List<CountryListModel>? {
        try {
            return (countriesList ?: return null).mapNotNull {
                val code = if (it.code?.getValidAddressField() != null) it.code else null
                val name = if (it.name?.getValidAddressField() != null) it.name else null
                if (code == null || name == null) {
                    null
                } else {
                    CountryListModel(it.code, it.name)
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryList", e, "Checkout")
            return null
        }
    }

    /**
     * Same filtering as above, applied to a caller-supplied list.
     */
    fun getCountryList(countries: List<CountryModels>): List<CountryListModel>? {
        try {
            return countries.mapNotNull {
                val code = if (it.code?.getValidAddressField() != null) it.code else null
                val name = if (it.name?.getValidAddressField() != null) it.name else null
                if (code == null || name == null) {
                    null
                } else {
                    CountryListModel(it.code, it.name)
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryList", e, "Checkout")
            return null
        }
    }

    /**
     * Applies the reducer to every field whose key matches ignoring case, then recomputes
     * isConfirmToHide against the stored address.
     */
    fun updateFormField(key: String, reducer: ((FormField) -> FormField)): AddressViewState? {
        try {
            val viewState = copy(
                formFieldList = formFieldList.map {
                    if (it.raw.key.equals(key, true)) {
                        reducer(it)
                    } else {
                        it
                    }
                }
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("updateFormField", e, "Checkout")
            return null
        }
    }

    fun updateDropdownStateCity(key: String, reducer: ((FormField) -> FormField)): AddressViewState? {
        try {
            // isChanged is set while mapping in list order. A child dropdown listed before its
            // parent is visited while it is still false and keeps its value. If several fields
            // match the key, the last one decides. For parent "ON" to "QC", a later child city is
            // cleared to "".
            var isChanged = false
            val viewState = copy(
                formFieldList = formFieldList.map {
                    if (it.raw.key.equals(key, true)) {
                        val newField = reducer(it)
                        isChanged = !it.value.equals(newField.value, true)
                        newField
                    } else {
                        // A dropdown depending on the changed field is reset
                        if (it.raw.parentKey?.equals(key,true) == true && it.isDropDown && isChanged){
                            // A child dropdown keyed to this field loses its value only when the
                            // parent value really changed, ignoring case. Picking the same value
                            // again keeps the child choice.
                            it.copy(value = "")
                        }else{
                            it
                        }
                    }
                }
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDropdownStateCity", e, "Checkout")
            return null
        }
    }

    /**
     * Matches by exact raw.key equality, case-sensitive, unlike the key-string overload. Every
     * field with that key is replaced.
     */
    fun updateFormField(newFormField: FormField): AddressViewState? {
        try {
            val viewState =  copy(
                formFieldList = formFieldList.map {
                    if (it.raw.key == newFormField.raw.key) {
                        newFormField
                    } else {
                        it
                    }
                }
            )
            return viewState.copy(isConfirmToHide = viewState.isAnyFieldEdited())
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("updateFormField", e, "Checkout")
            return null
        }
    }

    /**
     * Calls validateField afresh and ignores stored errMsg. Any non-null result, even a blank one,
     * counts as an error.
     */
    fun checkFieldError(): Boolean {
        try {
            return if (formFieldList.isNullOrEmpty()) {
                false
            } else {
                formFieldList.any {
                    it.validateField() != null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkFieldError", e, "Checkout")
            return false
        }
    }

    /**
     * True only when exactly one field fails and its key is exactly "firstName". If firstName and
     * city both fail, or nothing fails, the result is false.
     */
    fun isFullNameEmptyAndNoOtherError(): Boolean {
        try {
            val errorFields = formFieldList.filter {
                it.validateField() != null
            }

            return errorFields.size == 1 && errorFields[0].key == "firstName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFullNameEmptyAndNoOtherError", e, "Checkout")
            return false
        }
    }
}
