/*
 * Drives the checkout customs information form: it loads a form definition for the shipping
 * country, builds the visible field list, prefills it from stored customs data or the shipping
 * address, and submits the edited values. Events arrive through handleEvents and change the state
 * through setState reducers. Errors, scrolling and closing are signalled through setEffect, modal
 * helpers or the CheckoutHandler. Document-dependent fields are swapped through formFieldStash, a
 * map from a document option key to that document's fields, so switching document type restores
 * what was typed. Rx subscriptions go into one CompositeDisposable that is cleared in onCleared.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import android.content.Context

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.GsonUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.customsinfo.model.ICustomsInfoFormService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.getKey
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.getMapKey
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.toSecondField
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.asCustomsInfoFormFiled
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * State, events and effects are typed by BaseViewModel; most methods read uiState.value as a
 * snapshot and then write through setState.
 */
class CustomsInfoViewModel : BaseViewModel<CustomsInfoViewState, CustomsInfoEvent, CustomsInfoEffect>() {

    /**
     * Starts from a default state; form, countries and customs data are put in later through init,
     * fetches and setState.
     */
    override fun initUiState(): CustomsInfoViewState {
        return CustomsInfoViewState()
    }

    /**
     * LoadCustomsInfoForm does nothing here; the form is loaded through init.
     */
    override fun handleEvents(event: CustomsInfoEvent) {
        when (event) {
            is CustomsInfoEvent.LoadCustomsInfoForm -> {}

            is CustomsInfoEvent.SelectCountryOrCity -> {
                selectCountry(event.formField)
            }

            is CustomsInfoEvent.ChangeCountryState -> {
                // An unchanged pick is skipped, so re-selecting the same country or state does not
                // clear the field's error; a real change clears errMsg.
                if (event.formField.value != event.name) {
                    val updateField = event.formField.copy(value = event.name,errMsg = null)
                    setState {
                        // The elvis keeps the current state when updateFormField yields null.
                        updateFormField(updateField) ?: this
                    }
                }
            }
            is CustomsInfoEvent.NotifyFormValueChanged -> {
                setState {
                    updateFormField(event.formField) ?: this
                }
            }
            is CustomsInfoEvent.SelectPassportOrID -> {
                // The options come from the form field keyed "documentType"; before the form is
                // loaded the list is empty, so any selected index resolves to null and nothing
                // changes.
                val options = uiState.value.customsInfoForm?.fields?.find { it?.key == "documentType" }?.options ?: emptyList<Option>()
                val mDocumentTypeData = DocumentTypeData(
                    formField = event.formField,
                    models = options,
                    selectedDisplay = event.formField.value
                )
                // The selector reports an index; getOrNull ignores an out-of-range index, and a
                // valid one re-enters handleEvents as ChangeDocumentType.
                event.handler.dispatch(
                    CheckoutAction.DocumentTypeSelector(
                        data = mDocumentTypeData
                    ) { selected ->
                        val option = options.getOrNull(selected)

                        option?.let {  setEvent(CustomsInfoEvent.ChangeDocumentType(event.formField, it)) }
                    }
                )
            }
            is CustomsInfoEvent.ChangeDocumentType -> {
                // The selector field shows the option's display text, or an empty string when the
                // option has none.
                val updateField = event.formField.copy(value = event.option.display ?: "")
                val customsInfoForm = uiState.value.customsInfoForm
                val docKeySet = customsInfoForm?.docKeySet() ?: emptySet<String>()
                val currentPromptForms = uiState.value.addressViewState.formFieldList.filter { docKeySet.contains(it.key.orEmpty()) }
                // The current document fields, minus the selector itself, are stashed under the
                // key that anotherDocumentKey gives for the new option, so switching back restores
                // what the user typed.
                val oldFieldStash = currentPromptForms.filter { it.key?.equalsIgnoreCase(event.formField.key) == false }
                uiState.value.formFieldStash.put(customsInfoForm?.anotherDocumentKey(event.option.key.orEmpty()).orEmpty(),
                    oldFieldStash)

                // Stashed fields for the chosen option, or none if it was never stashed, in which
                // case only the selector remains among the document fields.
                val fields = uiState.value.formFieldStash.get(event.option.key).orEmpty()
                val newFields = listOf(updateField) + fields

                val otherFields = uiState.value.addressViewState.formFieldList.filterNot { docKeySet.contains(it.key.orEmpty()) }
                // Document fields are placed first and all non-document fields follow, matching
                // the order built in getCustomsInfoForm.
                val combinedList = (newFields + otherFields)

                setState { copy(addressViewState = addressViewState.copy(formFieldList = combinedList)) }
            }

            is CustomsInfoEvent.CreateOrUpdateCustomsInfo -> {
                createOrUpdateCustomsInfo(event.handler)
            }

            is CustomsInfoEvent.UserNameChanged ->{
                updateName(event.newName)
            }
        }
    }

    /**
     * Builds the submission map from customsInfoRequestForm, whose keys are form keys and whose
     * values are display text; each key is translated to the server mapKey of its form field.
     */
    private fun createOrUpdateCustomsInfo(handler: CheckoutHandler) {
        val mCustomsInfoViewState = uiState.value
        val customsInfoRequestForm = mCustomsInfoViewState.addressViewState.customsInfoRequestForm
        val mOrderReviewModel = uiState.value.orderReviewModel
        val address = mOrderReviewModel?.shippingAddress

        val customsMap = HashMap<String, String>()

        customsInfoRequestForm?.forEach { (key, value) ->
            val mapKey = mCustomsInfoViewState.customsInfoForm?.fields.getMapKey(key) ?: ""
            // For ZA, BR and IL shipping countries, the document type is sent as its option value
            // and the passport country as a country code; other countries convert only the
            // "idValidationType" key.
            if (address?.countryCode.isZA() || address?.countryCode.isBR() || address?.countryCode.isIL()) {

                if (mapKey.isNotBlank() && mapKey.isIDValidationType()) {
                  customsMap[mapKey] = mCustomsInfoViewState.customsInfoForm?.getDocumentOptionValueByDisplay(value).orEmpty()
                } else if (mapKey.isNotBlank() && mapKey.isPassportCountry()) {
                   customsMap[mapKey] = getCountryCodeByDisplay(value)
                } else {
                    // Entries whose form key has no mapKey are dropped.
                    if(mapKey.isBlank()) return@forEach
                    customsMap[mapKey] = value
                }
            } else {
                if(mapKey.isBlank()) return@forEach
                if (mapKey == "idValidationType") {
                    customsMap[mapKey] = mCustomsInfoViewState.customsInfoForm?.getDocumentOptionValueByDisplay(value).orEmpty()
                } else {
                    customsMap[mapKey] = value
                }
            }

        }

        // Country, consignee country and address id always come from the shipping address and
        // overwrite any form value under the same key.
        customsMap["countryCode"] = address?.countryCode.orEmpty()
        customsMap["ConsigneeCountryCode"] = address?.countryCode.orEmpty()
        customsMap["addressId"] = address?.addressId?.toString().orEmpty()

        // A name set through UserNameChanged takes priority over the address's full name.
        customsMap["customerName"] = if (mCustomsInfoViewState.changedName.isNotNullOrBlank()) {
            mCustomsInfoViewState.changedName.orEmpty()
        } else {
            address?.fullName.orEmpty()
        }


        // The overload sends nothing when the country code or the shipping service id is blank.
        createOrUpdateCustomsInfo(
            customsRequestInfo = CustomsRequestInfo(
                shippingServiceId = mCustomsInfoViewState.orderShippingServiceId,
                shippingAddressId = address?.addressId?.toString(),
                serviceName = mOrderReviewModel?.shippingMethod?.serviceName,
                serviceId = mCustomsInfoViewState.orderShippingServiceId,
                countryCode = address?.countryCode.orEmpty()
            ),
            customsData = customsMap, handler = handler
        )
    }


    /**
     * Resolves a CountryRegion from the country code in the passed state; an unknown or empty code
     * loads no form, and exceptions are passed to HandleExceptionUtils.
     */
    fun init(ctx: Context, customsInfoViewState: CustomsInfoViewState, handler: CheckoutHandler) {
        try {
            val countryCode = customsInfoViewState.orderReviewModel?.shippingAddress?.countryCode.orEmpty()
            val shippingServiceName = customsInfoViewState.orderReviewModel?.shippingMethod?.serviceName.orEmpty()

            val countryRegion = getCountryRegionCode(countryCode)
            countryRegion?.let {
                getCustomsInfoForm(ctx, it, shippingServiceName, handler)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }

    }

    private var job: Job? = null
    private val disposables = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        // This job is cancelled and the Rx subscriptions started in this class are disposed.
        job?.cancel()
        disposables.clear()
    }

    /**
     * Fetches the form definition with a 15 second timeout; on success it builds the visible
     * fields and then prefills them, and on failure it closes the modal.
     */
    fun getCustomsInfoForm(context: Context, countryRegion: CountryRegion, shippingServiceName: String, handler: CheckoutHandler) {
        CheckoutKoinContext.get().get<ICustomsInfoFormService>()
            .getCustomsInfoForm(context, countryRegion, shippingServiceName).timeout(
                15,
                TimeUnit.SECONDS
            ).compose(schedulers()).subscribe(
                { form ->
                    val showRegKey = form.fields?.firstOrNull { it?.key?.isDocumentType() == true }
                    val formFieldListFinal = showRegKey?.let { field ->
                        // Fall back to passport when only a passport country was stored
                        val idValidation = uiState.value.customsData?.filterKeys { it.isIDValidationType() }?.values?.firstOrNull() ?: if (getCustomsMapVal("passportCountry") != null) "Passport" else null

                        // The option whose value matches the stored type, case-insensitively,
                        // gives the chosen key; with no match the field's defaultKey is used.
                        val showRegKey =
                            field.options?.find { it.value?.equalsIgnoreCase(idValidation) == true }?.key
                                ?: field.defaultKey
                        // The first option with a different key; with two options this is the
                        // alternative document.
                        val anotherShowRegKey =
                            field.options?.find { it.key?.equalsIgnoreCase(showRegKey) == false }?.key

                        // Both document groups are stashed so that ChangeDocumentType can restore
                        // either one.
                        uiState.value.formFieldStash.put(
                            showRegKey.orEmpty(),
                            getFormFields(showRegKey, form).orEmpty()
                        )
                        uiState.value.formFieldStash.put(anotherShowRegKey.orEmpty(), getFormFields(anotherShowRegKey, form).orEmpty())
                        // Visible order: the selector, the chosen document's fields, then every
                        // field outside docKeySet.
                        listOf(field) + form.getFormFields(showRegKey).orEmpty() + form.fields.orEmpty().filterNot {
                            it?.key.orEmpty() in form.docKeySet().orEmpty()
                        }
                    } ?: form.fields
                    // Fields that toSecondField turns into null are dropped.
                    val formFields = formFieldListFinal?.mapNotNull { it?.toSecondField() }
                    val addressFormModel = AddressFormModel(formFields, form.notes)

                    // The form and field list must be in the state before the prefill, because
                    // updateFormField looks fields up in the current list.
                    setState {
                        copy(customsInfoForm = form,
                            addressViewState = addressViewState.reduceCustomsInfoViewState(null, addressFormModel) ?: addressViewState)
                    }

                     // With stored customs data, each entry is mapped back to a form key through
                     // getKey and written into the matching visible field; entries with no visible
                     // field are skipped.
                     uiState.value.customsData?.let { newVal->

                         newVal.forEach { entry ->
                             val key = form.fields.getKey(entry.key)
                             val addressViewStateFormFieldList = uiState.value.addressViewState.formFieldList
                             val formField = addressViewStateFormFieldList.find { it.key == key }

                             formField?.let { field ->
                                    setState {
                                        val updateField = when {
                                            // The stored document type is an option value, so it
                                            // is shown as that option's display text.
                                            field.key?.isDocumentType() == true -> field.copy(value = form.getDocumentDisplayByOptionValue(entry.value).orEmpty())
                                            field.key?.isPassportCountry() == true -> field.copy(value = entry.value.orEmpty())
                                            else -> field.copy(value = entry.value.orEmpty())
                                        }
                                        updateFormField(updateField) ?: this
                                    }

                              }
                         }

                         val mOrderReviewModel = uiState.value.orderReviewModel

                         val countryCode = mOrderReviewModel?.shippingAddress?.countryCode

                         val idDocumentType = getCustomsMapVal("idValidationType")
                         val passportNumber = getCustomsMapVal("idValidationValue")
                         val passportCountry = getCustomsMapVal("passportCountry")

                         val passportCountryDisplay = getDisplayByCountryCode(passportCountry)
                         // These country rules run after the per-entry loop and overwrite it: a
                         // passport type fills passportNumber and the passport country's display
                         // name from idValidationValue, and an ID type puts the same value into
                         // southAfricanIdentificationNumber.
                         if (countryCode.isZA() || countryCode.isBR() || countryCode.isIL()) {

                             if (idDocumentType != null &&idDocumentType.isPassportType() ) {

                                 updateFormField("passportNumber", passportNumber.orEmpty())
                                 updateFormField("passportCountry", passportCountryDisplay)
                             }else if(idDocumentType != null && idDocumentType.isIDIdentify()){

                                 updateFormField("southAfricanIdentificationNumber", passportNumber.orEmpty())

                             }
                         } else if (countryCode.isKZ()) {

                             // For KZ with no stored type but a stored passport country, the
                             // Passport document is selected and its number comes from the
                             // "passportNumber" entry.
                             if (idDocumentType == null && passportCountry != null) {
                                 val documentType = form.getDocumentDisplayByOptionValue("Passport").orEmpty()
                                 updateFormField("documentType", documentType)
                                 updateFormField("passportNumber", getCustomsMapVal("passportNumber").orEmpty())
                                 updateFormField("passportCountry", passportCountryDisplay)
                             }

                         }

                    } ?: run {
                        // Without stored data, the default document type is selected, and for home
                        // delivery to KZ the name and phone are prefilled from the shipping
                        // address.
                        val documentType = form.getDocumentDisplayOfDefault()
                        updateFormField("documentType", documentType.orEmpty())

                        val mOrderReviewModel = uiState.value.orderReviewModel

                        val mShippingAddress = mOrderReviewModel?.shippingAddress
                        val isHome =mShippingAddress.isHome()
                        val countryCode = mShippingAddress?.countryCode
                        if (isHome) {

                            if (countryCode.isKZ()) {

                                updateFormField("firstName", mShippingAddress?.firstName.orEmpty())
                                updateFormField("lastName", mShippingAddress?.lastName.orEmpty())
                                updateFormField("mobileNumber", mShippingAddress?.phoneNumber?:"")
                            } else if (countryCode.isUA()) {
                            }
                        }
                    }
                },
                { e ->
                    CustomsInfoModalEffects.hideCustomsInfoModal()
                    // isDialogWindow is false here, so the error toast is shifted down by 16dp.
                    onThrowable(handler,e,false)
                }
            ).also { disposables.add(it) }
    }
    /**
     * SubmissionInternalError is only logged; any other error becomes a generic network message
     * shown as an error toast, with zero offset in a dialog and a 16dp downward offset otherwise.
     */
    private fun onThrowable(handler: CheckoutHandler,throwable: Throwable, isDialogWindow: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                if (throwable is SubmissionInternalError) {
                    Timber.tag("AddressViewModel").e( throwable.message)
                } else {
                    val tip = throwable.getGenericNetworkErrorMessage()
                    val toastVariation: ToastVariation = ToastError
                    val toastOffset = if(!isDialogWindow) DpOffset(0.dp,16.dp) else DpOffset.Zero
                    handler.dispatch(CheckoutAction.ShowCheckoutToastMessage(tip,toastVariation,isDialogWindow,toastOffset))
                }

            }
        }

    }

    /**
     * Exact match on the country name; returns an empty string when the list is missing or nothing
     * matches, and that empty code is then submitted.
     */
    fun getCountryCodeByDisplay(display: String?): String {
        return (uiState.value.addressViewState.countriesList?.find { it.name == display })?.code.orEmpty()
    }

    /**
     * Reverse of getCountryCodeByDisplay; an unknown or null code gives an empty display string.
     */
    fun getDisplayByCountryCode(countryCode: String?): String {
        return uiState.value.addressViewState.countriesList?.find { it.code == countryCode }?.name.orEmpty()
    }
    /**
     * Case-insensitive key lookup that returns the first match in the map's iteration order, or
     * null when the key or customsData is absent.
     */
    private fun getCustomsMapVal(key: String): String? {
        return uiState.value.customsData?.filterKeys { it.equalsIgnoreCase(key) }?.values?.firstOrNull()
    }

    /**
     * Does nothing when no field with this key is visible, for example a field of the unselected
     * document; the existing error message is kept.
     */
    private fun updateFormField(key: String, value: String) {
        val field = uiState.value.addressViewState.formFieldList.findFormFieldByKey(key)

        field?.let {
            setState{ updateFormField(it.copy(value = value)) ?: this}
        }
    }

    /**
     * Unlike updateFormField, this also clears the field's error message.
     */
    private fun clearFormField(key: String) {

        val field = uiState.value.addressViewState.formFieldList.findFormFieldByKey(key)
        field?.let {
            setState{ updateFormField(it.copy(value = "",errMsg = null)) ?: this}
        }
    }

    /**
     * Marks the state as requesting, then lets CustomsModes choose a data handler for the country
     * and service; when no mode or handler exists, no request is subscribed.
     */
    fun createOrUpdateCustomsInfo(customsRequestInfo: CustomsRequestInfo, customsData: Map<String, String>, handler: CheckoutHandler) {
        if (customsRequestInfo.countryCode.isNullOrBlank() ||
            customsRequestInfo.shippingServiceId.isNullOrBlank()
        ) {
            return
        }
        setState {copy(isRequesting = true)}
        val customsDataHandler = CustomsModes().getCustomsMode(customsRequestInfo.countryCode)?.getCustomsDataHandler(
            customsRequestInfo.shippingServiceId,
            customsRequestInfo.countryCode
        )
        customsDataHandler?.updateCustomsData(customsRequestInfo, customsData)?.timeout(15, TimeUnit.SECONDS)
            ?.compose(schedulers())?.subscribe({
                setState {copy(isRequesting = false)}
                // A non-2xx response is wrapped in HttpException so showError can read its status
                // code and body.
                if (it.isSuccessful) {
                    handleSuccessfulResponse(it,handler)
                } else {
                    showError(HttpException(it))
                }
            },{
                setState {copy(isRequesting = false)}
                showError(it)
            })?.let { disposables.add(it) }
    }

    /**
     * For HTTP errors the status code and raw error body are passed along, and
     * errorBody().string() consumes the body; other errors pass nulls. The message shown is always
     * the generic network message.
     */
    private fun showError(throwable: Throwable) {
        var errorCode: Int? = null
        var errorResponse: String? = null

        if (throwable is HttpException) {
            errorCode = throwable.code()
            errorResponse = throwable.response()?.errorBody()?.string()

        }

        val tip = throwable.getGenericNetworkErrorMessage()
        setEffect { CustomsInfoEffect.CustomsInfoError(tip, errorResponse, errorCode) }
    }

    /**
     * After a successful save, the address is updated first when the form allows address edits and
     * the name differs from the stored customerName; otherwise the modal closes and
     * CustomsInfoUpdated is dispatched.
     */
    private fun handleSuccessfulResponse(it: Response<Void>, handler: CheckoutHandler) {
        if (it.isSuccessful) {
            val hasUserChangedName = uiState.value.changedName != null && uiState.value.changedName != uiState.value.customsData?.get("customerName")
            if (uiState.value.customsInfoForm?.addressEditable?:false && hasUserChangedName) {
                updateAddress(handler)
            } else {
                CustomsInfoModalEffects.hideCustomsInfoModal()
                handler.dispatch(CheckoutAction.CustomsInfoUpdated)
            }

        } else {
            // For an unsuccessful response, the error body is parsed into per-field messages, then
            // a business error message for the status code is emitted with code 500.
            onCreateOrUpdateError( ViewData(ViewData.Status.ERROR, null, it.errorBody()?.string(), it.code()))
            val tip = it.code().getBusinessError()
            setEffect { CustomsInfoEffect.CustomsInfoError(tip, tip, 500) }
        }
    }

    /**
     * Serializes the address with Gson and reads it back as a string map, puts the new name into
     * fullName and firstName and blanks lastName; if that round trip throws, a map with only the
     * two name keys is returned.
     */
    private fun convertModelToMap(address: ShippingAddress?, newName: String): HashMap<String, String>? {
        try {
            val gson = Gson()
            val json = gson.toJson(address)
            val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
            val customsMap = gson.fromJson<HashMap<String, String>>(json, type)
            customsMap["fullName"] = newName
            customsMap["firstName"] = newName
            customsMap["lastName"] = ""
            return customsMap
        } catch (e: Throwable) {
            try {
                val customsMap = HashMap<String, String>()
                customsMap["fullName"] = newName
                customsMap["firstName"] = newName
                return customsMap
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertModelToMap", e, "Checkout")
            }
        }
        return null
    }

    /**
     * Uses uiState.value.address rather than the order's shipping address; on failure the error is
     * shown and the modal stays open.
     */
    private fun updateAddress(handler: CheckoutHandler) {
        val address = uiState.value.address

        CheckoutKoinContext.get().get<AddressApi>()
            .updateAddress(address?.addressId?.toString().orEmpty(), convertModelToMap(address, uiState.value.changedName.orEmpty()).orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CustomsInfoModalEffects.hideCustomsInfoModal()
                handler.dispatch(CheckoutAction.CustomsInfoUpdated)
            },{
                Timber.e("updateAddress error: $it")
                showError(it)
            }).also { disposables.add(it) }
    }
    /**
     * The error body is read as JSON mapping field names to message lists; parse failures go to
     * HandleExceptionUtils and leave the fields unchanged.
     */
    private fun onCreateOrUpdateError(viewData: ViewData<Response<Void>>) {
        try {
            viewData.errorMessage?.let { errorMsg->
                val errorMap: Map<String, List<String>>? = GsonUtil.convertStringToMap(errorMsg)
                val updatedErrorMap: Map<String, List<String>>? = errorMap?.filter { it.value != null }
                updateErrorMessage(updatedErrorMap)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOrUpdateError", e, "Checkout")
        }
    }

    /**
     * Each server key is matched case-insensitively to a form field's mapKey and then to a visible
     * field, whose error becomes the first message. Keys with no visible match are collected
     * afterwards; e.g. {"passportNumber":["Invalid"],"x":["Retry"]} marks the passport field
     * "Invalid" and emits "Retry" as a general error with code 200.
     */
    private fun updateErrorMessage(errorMap: Map<String, List<String>>?) {
        val updatedKeys = mutableListOf<String>()

        errorMap?.keys?.forEach { field ->
            val currentFormKey = uiState.value.customsInfoForm?.fields?.find { item ->
                item?.mapKey?.equalsIgnoreCase(field) == true
            }?.key
            uiState.value.addressViewState.formFieldList.forEach { formFiled ->
                if (currentFormKey?.equalsIgnoreCase(formFiled.key) == true) {
                     updatedKeys.add(field)
                    // An empty message list yields null, which clears that field's error.
                    errorMap[field]?.firstOrNull().let {
                        setState { updateFormField(formFiled.copy(errMsg = it)) ?: this }
                    }

                }
            }


        }

        // Process the remaining keys in the errorMap and show an error with the first value
        val newErrorMap = errorMap?.filterKeys { it !in updatedKeys }

        // Only the first message of the first unmatched key is shown; the others are dropped.
        val generalMsg = newErrorMap?.values?.firstOrNull()?.firstOrNull()

        generalMsg?.let {
              setEffect { CustomsInfoEffect.CustomsInfoError(it, "", 200) }
        }

    }


    /**
     * Shows the cached country list when present; otherwise it fetches the catalog behind a
     * loader, merges it into the state and shows it without the form's excluded country. A failed
     * fetch only hides the loader.
     */
    private fun selectCountry(formField: FormField) {
        val customsInfoForm = uiState.value.customsInfoForm
        val addressFormList = uiState.value.addressViewState
        val countryList = addressFormList.getCountryList()
        // The code of the field's current display name, passed on to mark the current selection.
        val currentCountry = getCountryCodeByDisplay(formField.value)//get regional code by display name
        if (countryList!=null &&countryList.isNotEmpty()) {
            CustomsInfoModalEffects.showCountryList(formField, countryList, currentCountry)
        } else {

            AddressModalEffects.setShowLoading(true)
            CheckoutKoinContext.get().get<ICclService>().getCountriesListFromCatalog()
                .timeout(15000, TimeUnit.MILLISECONDS).compose(schedulers()).subscribe({
                    AddressModalEffects.setShowLoading(false)
                    // A null or empty catalog leaves the state unchanged and shows no list.
                    if (it!=null&&it.isNotEmpty()) {
                        setState {
                            // addressFormList is the snapshot taken before the request, so the
                            // merge is based on the state at that moment.
                            copy(addressViewState = addressFormList.plus(it.filterNotNull()) ?: addressFormList)
                        }
                        val sortedCountyList = addressFormList.getCountryList(it).orEmpty().filterNot {
                            it.code == customsInfoForm?.excludeCountry()
                        }
                        CustomsInfoModalEffects.showCountryList(formField, sortedCountyList, currentCountry)
                    }
                },{
                    AddressModalEffects.setShowLoading(false)
                }).also { disposables.add(it) }
        }
    }
    /**
     * Preloads countries into the state without a timeout; errors are only logged.
     */
    fun getCountryList(){
        CheckoutKoinContext.get().get<ICclService>().getCountriesListFromCatalog().compose(schedulers()).subscribe({
            val updatedCountryList = uiState.value.addressViewState.plus(it?.filterNotNull())
            setState {
                copy(addressViewState= updatedCountryList ?: addressViewState)
            }
        },{
            Timber.tag("CustomsInfoViewModel").i("getCountryStateCityList: occur error: ${it.message}")
        }).also { disposables.add(it) }
    }

    /**
     * True when the typed name is non-blank and differs from the shipping address's full name.
     */
    fun needConfirmForChangeNameForm(): Boolean {
        val inputFullName = uiState.value.inputOfChangedName
        val shippingFullName = uiState.value.orderReviewModel?.shippingAddress?.fullName
        return (inputFullName.isNotNullOrBlank()) && inputFullName != shippingFullName
    }

    /**
     * True when any visible field differs from the stored customs data. The document type compares
     * the display text of the stored value; other fields count as changed when nothing is stored
     * but the field is non-blank, or when a stored value differs, e.g. stored "A1" against typed
     * "A2".
     */
    fun needConfirmForNewForm(): Boolean {
        val customsInfoForm = uiState.value.customsInfoForm
        val artificiallyDesignedContentForForm = uiState.value.customsData
        return uiState.value.addressViewState.formFieldList.any { field ->

            val mapKey = customsInfoForm?.fields.getMapKey(field.key)
            val mapValue = artificiallyDesignedContentForForm?.get(mapKey)
            if (field.key?.isDocumentType() == true) {
                val newDoc = customsInfoForm?.getDocumentDisplayByOptionValue(mapValue)

                newDoc != null && (newDoc != field.value)

            } else {
                ((mapValue == null) && field.value.isNotNullOrBlank()) || (mapValue != null && (mapValue != field.value))
            }


        }
    }

    /**
     * Finds the first field with a non-blank error, emits ScrollToField at its list index plus one
     * with the keyboard requested, and reports whether such a field existed.
     */
    fun jumpToError(): Boolean {
        val formFieldList = uiState.value.addressViewState.formFieldList
        val tmp = formFieldList.firstOrNull { it.errMsg?.isNotBlank()==true }
        return tmp?.let { scField->
            setEffect { CustomsInfoEffect.ScrollToField(formFieldList.indexOf(scField).plus(1),showKeyBoard = true,scField) }
            return@let true
        } ?: false
    }

    /**
     * Converts one document group's fields through toSecondField and asCustomsInfoFormFiled;
     * returns null on an exception, which callers turn into an empty list.
     */
    fun getFormFields(showRegKey: String?, form: CustomsInfoForm): List<FormField>? {
        try {
            val formFields = form.getFormFields(showRegKey).orEmpty().mapNotNull { it.toSecondField() }
            val customsInfoFormFiled = formFields.mapNotNull {
                it.asCustomsInfoFormFiled(null, emptyList())
            }
            return customsInfoFormFiled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormFields", e, "Checkout")
            return null
        }
    }
    /**
     * A changed name wins over the shipping address's full name.
     */
    fun getUserName(): String? {
        return uiState.value.changedName ?: uiState.value.orderReviewModel?.shippingAddress?.fullName
    }
    /**
     * Stores the new name, clears every non-document field and the "userName" field, keeping the
     * document selector, and then leaves the screen through goBack.
     */
    private fun updateName(changedName: String?) {
        setState { copy(changedName=changedName)}
        uiState.value.addressViewState.formFieldList.filterNot { it.key?.isDocumentType()==true }.forEach {
            clearFormField(it.key.orEmpty())
        }
        clearFormField("userName")
        CustomsInfoModalEffects.goBack()
    }

    /**
     * Case-sensitive exact match on the region code; null when no CountryRegion has this code.
     */
    private fun getCountryRegionCode(countryCode: String): CountryRegion? {
        return try{
            CountryRegion.entries.find { it.code==countryCode }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getCountryRegionCode", e, "Checkout")
            return null
        }

    }



}
