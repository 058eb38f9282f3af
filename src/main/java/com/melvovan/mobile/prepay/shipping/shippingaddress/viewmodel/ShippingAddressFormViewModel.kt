/*
 * Backs a shipping or billing address form. It loads the form definition for a country, caches it
 * per country and address type, and posts it through LiveData for the view to render. Input is
 * checked against each field's regex rules, reformatted by pattern text watchers, and prefilled
 * from an Address through AddressFormFragmentR.keyAccessor. When usingShippingAddressAPI is set,
 * dropdown fields form a parent-to-child chain whose option lists load level by level into
 * cityStateList, with choices kept in selectedCityState. addressType must be set before
 * getAddressForm and the capture and verify calls, because all of them read it.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.formatByPattern
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.NationalAddressResponse
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.model.Validation
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressFormAction
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.FormatPattern
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IAddressFormService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getInputOrNullByKey
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.isFieldRequired
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.isMapCityInTheCityList
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setHintEx
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setPlaceholderEx
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.getCurrentKeyboardInputLanguage
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.get
import retrofit2.HttpException
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Holds the form state for one screen. The text watchers it registers on views are detached in
 * onCleared.
 */
class ShippingAddressFormViewModel(
    val addressFormService: IAddressFormService
) : LifecycleViewModel(), CheckoutComponent {
    /**
     * Address being edited. The dropdown loaders preselect items from it, and verifyAddress
     * compares the form against it when no retrieved address exists.
     */
    private var address:Address? = null
    /**
     * First address returned by a capture retrieve. When set, verifyAddress compares the inputs
     * with it instead of address, and reports VerifiedByLoqate if nothing differs.
     */
    private var retrieveAddress: Address? = null
    lateinit var addressType: ShippingType
    /**
     * When true, the shipping form endpoint is used for every address type, and the dropdown chain
     * is rebuilt after each form load.
     */
    var usingShippingAddressAPI = false
    private val onPopupAddressList = Delegate1.create<List<AddressItem>>()
    private val onAddressDetailRetrieved = Delegate2.create<Address, Boolean>()
    private val onAddressDetailRetrievedFromMap = Delegate2.create<Address, Boolean>()
    lateinit var addressForm: AddressFormModel
    private val getAddressFormResult = MutableLiveData<ViewData<AddressFormModel>>()
    private val onPopupShortAddressList = Delegate1.create<NationalAddressResponse>()
    private val actionctionDelegate = Delegate1.create<ShippingAddressFormAction>()
    /**
     * Keyed by country code and address type joined with '@'. Only successful loads are stored.
     */
    private val cachedAddressForm: MutableMap<String, ViewData<AddressFormModel>> = mutableMapOf()
    /**
     * Set by findShortAddress. While true, validateRegexAndAPI rejects the short-address field
     * without running its regex rules.
     */
    private var hasShortAddressError: Boolean? = false
    /**
     * Each watcher added by addFormatTextWatcher, keyed by its EditText, so onCleared can detach
     * it.
     */
    private val textWatcherMap = hashMapOf<EditText, TextWatcher>()
    /**
     * Replaces "{0}" in dropdown dataset URLs, and selects the country for the short-address
     * check.
     */
    private var selectedCountryCode = "US"
    /**
     * Loaded option list for each dropdown field key.
     */
    private val cityStateList: MutableMap<String, List<CityStateItem>> = mutableMapOf()
    /**
     * Chosen item for each dropdown field key. Removing an entry clears that level's selection.
     */
    private val selectedCityState: MutableMap<String, CityStateItem> = mutableMapOf()
    /**
     * Parent key to child key. For example, if the form declares regionName under countryCode and
     * city under regionName, the chain is countryCode→regionName→city.
     */
    private val childChain = mutableMapOf<String, String>()
    /**
     * Posted when a cascade of dropdown loads reaches a point where no further level will load.
     */
    private val onGetStatCityCompleted = MutableLiveData<Unit>()

    private fun clearCache() {
        cachedAddressForm.clear()
    }

    /**
     * A cached form is posted at once. Otherwise the form is fetched, its required fields are
     * marked, and the result is cached and posted. In both paths with usingShippingAddressAPI, the
     * form is stored, the top-level dropdown load starts, selections below countryCode are
     * dropped, and childChain is rebuilt.
     */
    fun getAddressForm(countryCode: String) {
        selectedCountryCode = countryCode
        val key = "$countryCode@$addressType"
        cachedAddressForm[key]?.let { viewData ->
            getAddressFormResult.postValue(viewData)
            if (usingShippingAddressAPI) {
                viewData.data?.let { data ->
                    addressForm = data
                    getTopLevelCityStateList()
                    clearChildNode("countryCode")
                    createChildChain()
                }
            }
        } ?: run {
            // With usingShippingAddressAPI, the shipping endpoint is used even for billing.
            // Otherwise Shipping gets the shipping form and every other type gets the billing
            // form.
            val call = if (usingShippingAddressAPI) {
                addressFormService.getShippingAddressForm(countryCode)
            } else when (addressType) {
                ShippingType.Shipping -> addressFormService.getShippingAddressForm(countryCode)
                else -> addressFormService.getBillingAddressForm(countryCode)
            }
            // The request runs on the io scheduler, and results and errors arrive on the main
            // thread.
            call.compose(observableToMain())
                .subscribe({ addressFormModel ->
                    // Required fields get a trailing asterisk on title and placeholder
                    val newData = addressFormModel.copy(
                        fields = addressFormModel.fields?.map { field ->
                            if (field?.required == true) {
                                // A required field titled "City" with no placeholder gets title
                                // "City *" and placeholder "City *". One with placeholder "Town"
                                // gets "Town *". A null title stays null.
                                field?.copy(
                                    title = if (field != null && field.title != null) "${field.title} *" else null,
                                    placeholder = field?.placeholder?.let { "$it *" } ?: field?.title?.let { "$it *" }
                                )
                            } else field
                        }
                    )
                    val data = ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = newData
                    )
                    // Errors are posted but never cached, so the next call for the same key
                    // fetches again.
                    cachedAddressForm[key] = data
                    getAddressFormResult.postValue(data)
                    if (usingShippingAddressAPI) {
                        data.data?.let { data ->
                            addressForm = data
                            getTopLevelCityStateList()
                            clearChildNode("countryCode")
                            createChildChain()
                        }
                    }
                }, { e ->
                    val code = if (e is HttpException) e.code() else null
                    getAddressFormResult.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            null,
                            e.localizedMessage,
                            code
                        )
                    )
                })
        }
    }

    /**
     * Runs the lookup in viewModelScope and sends the result to onPopupAddressList, or an empty
     * list when the response has no addresses.
     */
    fun findAddress(text: String, countryCode: String, languageCode: String) {
        val checkoutPALApi = get<CheckoutPALApi>()
        viewModelScope.launch {
            checkoutPALApi.findAddress(
                text,
                countryCode,
                languageCode
            ).run {
                val addresses = addresses
                onPopupAddressList.invoke(addresses ?: listOf())
            }
        }
    }

    /**
     * Same as findAddress, but lists only the addresses inside the given container id.
     */
    fun findAddressInContainer(containerId: String, countryCode: String, languageCode: String) {
        val checkoutPALApi = get<CheckoutPALApi>()
        viewModelScope.launch {
            checkoutPALApi.findAddressWithContainer(
                countryCode,
                containerId,
                languageCode
            ).run {
                val addresses = addresses
                onPopupAddressList.invoke(addresses ?: listOf())
            }
        }
    }

    /**
     * For the SA short-address key with a known lookup error, returns the invalid-short-address
     * string, or null when context is null. Every other case falls through to validateRegex.
     */
    fun validateRegexAndAPI(key: String?, input: String?, context: Context?): String? {
        if (isShortAddressKey(key, selectedCountryCode) && hasShortAddressError == true) {
            return context?.getString(R.string.ids_txt_invalid_short_address)
        }
        return validateRegex(key, input)
    }

    /**
     * Finds the field by key in the latest posted form and checks its Validation rules in order.
     * It returns the first failing rule's error, or null when all rules pass or the form or field
     * is absent.
     */
    fun validateRegex(key: String?, input: String?): String? {
        val validation =
            getAddressFormResult.value?.data?.fields?.firstOrNull { it?.key == key }?.validation
        validation?.forEach { it: Validation? ->
            val text = it?.filterRegex?.let { filterRegex -> input?.replace(filterRegex.toRegex(), "") } ?: input
            it?.regex?.let { regex ->
                if (text != null) {
                    // find() accepts a match anywhere in the text, so an unanchored rule like "\d"
                    // passes "ab1". Only anchors in the rule force the whole input to match.
                    val matcher = Pattern.compile(regex).matcher(text)
                    if (!matcher.find()) {
                        // A failing rule with no error text is passed over, and the next rule is
                        // checked.
                        it.error?.let { error -> return error }
                    }
                } else {
                    // A null input fails the first rule that has a regex, returning that rule's
                    // error.
                    return it.error
                }
            }
        }
        return null
    }

    /**
     * "###-##-####" gives lengths [3, 2, 4] with '-' as separator. A null pattern, or one lacking
     * either '#' or '-', gives null.
     */
    fun convertFormatPattern(pattern: String?): FormatPattern? {
        if (pattern?.let { it.contains('#') && it.contains('-') } == true) {
            val countList = pattern.split("-").map { it.length }
            return FormatPattern(countList.toIntArray(), '-')
        }
        return null
    }

    /**
     * Does nothing when the layout has no EditText.
     */
    fun formatFormIfNeeded(field: Field?, view: TextInputLayout) {
        view.editText?.addFormatTextWatcher(field?.formatPattern)
    }

    /**
     * After each edit the text is reformatted and the cursor is moved to the end. isEditing blocks
     * reentry, because setText fires afterTextChanged again on this same watcher.
     */
    private fun EditText.addFormatTextWatcher(formatPattern: String?) {
        val textWatcher = object : TextWatcher {
            private var isEditing: Boolean = false

            override fun afterTextChanged(editable: Editable?) {
                if (isEditing || editable == null) {
                    return
                }
                isEditing = true
                val formatted = editable.toString().formatByPattern(formatPattern)
                // Text that is already formatted is left alone, so the cursor stays where the user
                // put it.
                if (formatted != editable.toString()) {
                    this@addFormatTextWatcher.setText(formatted)
                    this@addFormatTextWatcher.setSelection(this@addFormatTextWatcher.length())
                }
                isEditing = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        this.addTextChangedListener(textWatcher)
        // Kept so onCleared can detach it.
        this@ShippingAddressFormViewModel.textWatcherMap[this@addFormatTextWatcher] = textWatcher
    }

    /**
     * The hint prefers the title and falls back to the placeholder. A null field leaves the view
     * untouched.
     */
    fun updateTitleAndHolder(field: Field?, view: TextInputLayout) {
        field?.let { field ->
            view.setHintEx(field.title ?: field.placeholder)
            view.setPlaceholderEx(field.placeholder)
        }
    }

    /**
     * Only SA checks the city against the loaded "city" list, treating a null city as "". Every
     * other country is always valid.
     */
    fun isCityValid(city: String?, countryCode: String?): Boolean {
        if (countryCode == "SA") {
            return isMapCityInTheCityList(city ?: "", "city")
        }
        return true
    }

    /**
     * Acts only when keyAccessor yields a non-blank value for the field's key. It then sets the
     * formatted text, shows the input container, hides the contextual link, and sets up the length
     * counter and the instructions.
     */
    fun fillForm(address: Address?, field: Field?, view: TextInputLayout, container: FrameLayout) {
        address?.let { data ->
            field?.key?.let { key ->
                AddressFormFragmentR.keyAccessor[key]?.invoke(data)?.let { str ->
                    str.takeIf { it.isNotNullOrBlank() }?.let {
                        view.editText?.setText(it.formatByPattern(field?.formatPattern))
                        container.findViewById<View>(R.id.text_input_container).visibility =
                            View.VISIBLE
                        container.findViewById<View>(R.id.text_input_contextual_link).visibility =
                            View.GONE
                        val inputFilterView =
                            container.findViewById<TextView>(R.id.input_filter)

                        // maxlength is parsed with toInt. The counter starts at the prefilled
                        // length, for example "5 / 30", and a listener updates it on each change
                        // while LengthFilter caps the input.
                        val maxlengthValue = field?.maxlength
                        if (maxlengthValue != null) {
                            val maxlength = maxlengthValue.toInt()
                            inputFilterView.visibility = View.VISIBLE
                            container.findViewById<TextInputEditText>(R.id.input_edit_text).apply {
                                inputFilterView.text = "${this.length()} / $maxlength"
                                filters = arrayOf(InputFilter.LengthFilter(maxlength))
                                container.findViewById<TextView>(R.id.input_edit_text)
                                    .addTextChangedListener {
                                        inputFilterView.text = "${it?.length ?: 0} / $maxlength"
                                    }
                            }
                        } else {
                            inputFilterView.visibility = View.GONE
                        }
                        // Instructions are shown when the field has them and hidden otherwise.
                        field?.instructions?.let { instructions ->
                            container.findViewById<TextView>(R.id.input_layout_explanation).apply {
                                this.visibility = View.VISIBLE
                                this.text = instructions
                            }
                        } ?: run {
                            container.findViewById<TextView>(R.id.input_layout_explanation).apply {
                                this.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Drops the cached forms and detaches every registered format watcher.
     */
    override fun onCleared() {
        super.onCleared()
        clearCache()
        removeAllTextWatchers()
    }

    private fun removeAllTextWatchers() {
        // An exception while detaching is caught and dropped, so clearing still finishes.
        kotlin.runCatching {
            for ((editText, textWatcher) in textWatcherMap) {
                editText.removeTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Returns the map itself, so callers see later loads.
     */
    fun getCityStateList() = cityStateList

    fun getSelectedCityState() = selectedCityState

    fun getOnGetStatCityCompleted() = onGetStatCityCompleted

    fun getAddress(): Address? = address
    /**
     * Stores the address. If it has a regionName, tries to select the matching item by code and
     * then by display name. Both lookups do nothing until cityStateList holds a "regionName" list.
     */
    fun setAddress(address: Address?) {
        this.address = address

        address?.regionName?.let { name ->
            setSelectionByCode("regionName", name)
            if (selectedCityState[name] == null) {
                setSelection("regionName", name)
            }
        }
    }

    // Maps each dropdown's parent key to its child key
    private fun createChildChain() {
        // Cleared first so keys from a previous country's form do not remain.
        childChain.clear()
        addressForm.fields?.forEach { field ->
            if (field?.type == "dropdown" && field?.key != null && field?.parentKey != null) {
                // Each parent holds one child, so when two dropdowns share a parent the later one
                // wins.
                childChain[field.parentKey!!] = field.key!!
            }
        }
    }

    /**
     * Loads options for the first dropdown whose parent is countryCode, with "{0}" in its dataset
     * replaced by the country, so "regions/{0}" becomes "regions/US". If there is no such field or
     * dataset, completion posts at once. After loading, the item from address is preselected by
     * code, then by name.
     */
    private fun getTopLevelCityStateList() {
        addressForm.fields?.firstOrNull { it?.parentKey == "countryCode" && it?.type == "dropdown" }?.let { field ->
            field.dataset?.replace("{0}", selectedCountryCode)?.let { url ->
                val model = get<AddressApi>()
                model.getTopLevelCityStateList(url)
                    .compose(schedulers())
                    .subscribe({
                        field.key?.let { key ->
                            cityStateList[key] = it
                            address?.let { addr ->
                                AddressFormFragmentR.keyAccessor[key]?.invoke(addr)?.let {
                                    // A code match uses validate=true, so the child list loads
                                    // next and completion posts once it arrives.
                                    setSelectionByCode(key, it)
                                    if (selectedCityState[key] == null) {
                                        setSelection(key, it)
                                    }
                                    // Neither lookup matched, so no child load will post
                                    // completion. It is posted here.
                                    if (selectedCityState[key] == null) {
                                        onGetStatCityCompleted.postValue(Unit)
                                    }
                                }
                            }
                        }
                    })
            }
        } ?: onGetStatCityCompleted.postValue(Unit)
    }

    /**
     * Walks down from parent, removing each descendant's selection but keeping parent's own. For
     * the chain countryCode→regionName→city, this removes regionName and city. parentKey links
     * must not form a cycle, or the walk never ends.
     */
    private fun clearChildNode(parent: String) {
        Timber.i("onAddressDetailRetrieved clearChildNode: $parent")
        var child = childChain[parent]
        while (child != null) {
            selectedCityState.remove(child)
            child = childChain[child]
        }
    }

    /**
     * Matches on item value rather than name. It stores the item without clearing descendants,
     * then loads the next level with validate=true.
     */
    private fun setSelectionByCode(key: String, code: String) {
        cityStateList[key]?.let { list ->
            list.firstOrNull { it.value == code }?.let { item ->
                selectedCityState[key] = item
                setSubordinateCityStateList(key, true)
            }
        }
    }

    fun isMapCityInTheCityList(city: String, key: String) =
        isMapCityInTheCityList(cityStateList, key, city)

    /**
     * Matches on display name. Picking the item already selected changes nothing. A new item is
     * stored, its child list loads with validate=false, and descendants are cleared unless
     * isClearChildren is false.
     */
    fun setSelection(key: String, name: String, isClearChildren: Boolean = true) {
        val oldItem = selectedCityState[key]

        cityStateList[key]?.let { list ->
            list.firstOrNull { it.name == name }?.let { item ->
                if (oldItem != item) {
                    selectedCityState[key] = item
                    setSubordinateCityStateList(key, false)
                    if (isClearChildren) {
                        clearChildNode(key)
                    }
                }
            }
        }
    }

    /**
     * If no field has key as its parent, key is the last level and completion posts. Otherwise the
     * child's options are loaded for the selected item, and the address's value is preselected by
     * code, which recurses one level down. Completion posts here only when validate is true.
     */
    private fun setSubordinateCityStateList(key: String, validate: Boolean) {
        val field = addressForm.fields?.firstOrNull { it?.parentKey == key }
        if (field == null) {
            onGetStatCityCompleted.postValue(Unit)
            return
        }
        selectedCityState[key]?.let { item ->
            val parent = selectedCountryCode
            val id = item.code
            // "{0}" takes the country and "{1}" takes the item's code, or "" when the code is
            // null. So "cities/{0}/{1}" with US and code "CA" becomes "cities/US/CA".
            field.dataset?.replace("{0}", parent)?.replace("{1}", id ?: "")?.let { url ->
                val model = get<AddressApi>()
                model.getTopLevelCityStateList(url)
                    .compose(schedulers())
                    .subscribe({
                        field.key?.let { key ->
                            cityStateList[key] = it
                            address?.let { addr ->
                                AddressFormFragmentR.keyAccessor[key]?.invoke(addr)?.let {
                                    setSelectionByCode(key, it)
                                }
                            }
                        }
                        if (validate) {
                            onGetStatCityCompleted.postValue(Unit)
                        }
                    })
            }
        }
    }

    /**
     * True only for SA forms that contain a deliveryInstruction field.
     */
    fun showShortAddressField(
        countryCode: String,
        addressFormModel: AddressFormModel
    ): Boolean {
        if (countryCode == "SA" && addressFormModel.fields?.any { it?.key == "deliveryInstruction" } == true) {
            return true
        }
        return false
    }

    fun isShortAddressKey(key: String?, countryCode: String?): Boolean {
        return countryCode == "SA" && key == "deliveryInstruction"
    }

    /**
     * Shows the loading dialog through the action delegate, then fetches the national address
     * match. The popup delegate fires before hasShortAddressError is updated, so a handler that
     * validates at once still sees the previous flag.
     */
    fun findShortAddress(
        text: String,
        languageCode: String
    ) {
        actionctionDelegate(ShippingAddressFormAction.ShowLoadingDialog)
        viewModelScope.launch {
            val response = get<AddressApi>()
                .getNationalAddress(
                    languageCode,
                    text
                )
            onPopupShortAddressList.invoke(response)
            hasShortAddressError = hasShortAddressError(response)
        }
    }

    fun getOnPopupAddressList() = onPopupAddressList

    fun getOnAddressDetailRetrieved() = onAddressDetailRetrieved

    fun getOnAddressDetailRetrievedFromMap() = onAddressDetailRetrievedFromMap

    fun getGetAddressFormResult() = getAddressFormResult

    fun getOnPopupShortAddressList() = onPopupShortAddressList

    fun getActionctionDelegate() = actionctionDelegate

    /**
     * Returns an error only when the lookup succeeded with an empty address list and the current
     * form marks deliveryInstruction as required. Any other response gives false.
     */
    fun hasShortAddressError(nationalAddressResponse: NationalAddressResponse): Boolean {
        if (nationalAddressResponse.success == true && nationalAddressResponse.addresses?.isEmpty() == true) {
            getAddressFormResult.value?.data?.let { addressFormModel ->
                addressFormModel.fields?.let {
                    val field = it.isFieldRequired("deliveryInstruction")
                    return field
                }
            }
        }
        return false
    }

    /**
     * Searches only for Shipping with capture enabled, a focused field, and non-blank text. The
     * language comes from the keyboard, or else the account. A null country checks capture against
     * the account country but searches with "US". The call throws if neither source yields a
     * language.
     */
    fun findCaptureAddressList(
        context: Context?,
        text: String,
        selectedCountryCode: String?,
        isFocus: Boolean,
        onCaptureEnable: () -> Unit
    ) {
        if (isCaptureEnabled(selectedCountryCode) && isFocus && !text.isBlank() && addressType == ShippingType.Shipping) {
            val language = getCurrentKeyboardInputLanguage(context) ?: MelvoVanAccountManager.getLanguageCode()
            findAddress(text, selectedCountryCode ?: "US", language!!)
            onCaptureEnable()
        }
    }

    /**
     * A container id lists the addresses inside that container. Any other id retrieves one
     * address, stores it as retrieveAddress, and passes it to onAddressDetailRetrieved with true.
     * Non-Shipping types or disabled capture only log.
     */
    fun getCaptureAddress(
        context: Context?,
        selectedCountryCode: String,
        id: String,
        isContainer: Boolean
    ) {
        if (addressType == ShippingType.Shipping && isCaptureEnabled(selectedCountryCode)) {
            if (isContainer) {
                Timber.i("get capture address: get capture address list, id: $id")
                val language = getCurrentKeyboardInputLanguage(context) ?: MelvoVanAccountManager.getLanguageCode()
                findAddressInContainer(id, selectedCountryCode, language!!)
            } else {
                Timber.i("get capture address: retrieve ld is true and retrieve matchable address on shipping address form, id: $id")
                val checkoutPALApi = get<CheckoutPALApi>()
                viewModelScope.launch {
                    checkoutPALApi.retrieve(
                        id,
                        selectedCountryCode
                    ).run {
                        val item = addresses?.getOrNull(0)
                        // Assigned even when the result is empty, so an empty retrieve clears an
                        // earlier retrieved address.
                        this@ShippingAddressFormViewModel.retrieveAddress = item
                        item?.let { onAddressDetailRetrieved.invoke(it, true) }
                    }
                }
            }
        } else {
            Timber.i("get capture address: addressType is not shipping, id: $id")
        }
    }

    /**
     * Non-Shipping types complete with null. If verification is needed, onVerify runs when verify
     * is enabled for the country, and otherwise the state is NotVerified. If no verification is
     * needed, a retrieved address gives VerifiedByLoqate, and otherwise the stored address's state
     * is used.
     */
    fun verifyAddress(
        selectedCountryCode: String,
        itemList: ArrayList<TextInputLayout>,
        onCompletion: (String?) -> Unit,
        onVerify: () -> Unit
    ) {
        if (addressType != ShippingType.Shipping) {
            onCompletion(null)
            return
        }
        val requireVerifyState =
            address?.verificationState?.toString() ?: VerificationState.NotVerified.value
        val isVerifyEnabled = isVerifyEnabled(selectedCountryCode)
        val retrieveAddress = retrieveAddress
        // Compares against the retrieved address first, then the stored one, then an empty
        // Address.
        var isNeedToVerifyAddress = isNeedToVerifyAddress(
            retrieveAddress ?: address ?: Address(),
            itemList,
            CheckoutKoinContext.get().get<PrepayConfig>().verifyList
        )
        // Without a retrieved address, a stored address still marked NotVerified forces
        // verification even when nothing was edited.
        if (retrieveAddress == null && address != null &&
            address?.verificationState.toString() == VerificationState.NotVerified.value
        ) {
            isNeedToVerifyAddress = true
        }
        if (isNeedToVerifyAddress) {
            if (isVerifyEnabled) {
                onVerify()
            } else {
                onCompletion(VerificationState.NotVerified.value)
            }
        } else if (retrieveAddress != null) {
            onCompletion(VerificationState.VerifiedByLoqate.value)
        } else {
            onCompletion(requireVerifyState)
        }
    }

    /**
     * Compares only keys listed in the config verifyList, matching input layouts by their
     * contentDescription. Returns true at the first key whose input differs from the address
     * value, and false when the list names no keys that keyAccessor knows.
     */
    private fun isNeedToVerifyAddress(
        address: Address,
        itemList: ArrayList<TextInputLayout>,
        fieldCheckList: List<String>
    ): Boolean {

        val textInputLayoutList = itemList.filter { it.contentDescription in fieldCheckList }

        val addressData = AddressFormFragmentR.keyAccessor
            .filter { fieldCheckList.contains(it.key) }

        if (addressData.isNullOrEmpty()) return false

        for ((keyName, property) in addressData) {
            val dataValue = property.invoke(address)
            val editTextValue = textInputLayoutList.getInputOrNullByKey(keyName)
            if (keyName == "regionName") {
                val cityItem = cityStateList["regionName"]
                    ?.firstOrNull { citem -> citem?.value == dataValue }
                // A region passes if the input equals the item's name, its value, or the raw
                // stored value. With stored "CA" and the item named "California", typing
                // "California" or "CA" both pass.
                if (cityItem?.name != editTextValue && cityItem?.value != editTextValue && dataValue != editTextValue) {
                    return true
                }
            } else {
                if (dataValue != editTextValue) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Auto-popup belongs to postalCode for KR and addressLine1 elsewhere, and only for Shipping
     * with capture enabled.
     */
    fun isLoqateAutoPop(key: String, countryCode: String): Boolean {
        return addressType == ShippingType.Shipping && isCaptureEnabled(countryCode) && if (countryCode == "KR") {
            key == "postalCode"
        } else {
            key == "addressLine1"
        }
    }

    /**
     * A null country falls back to the account country. The call throws if that is also null.
     */
    private fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        val config = CheckoutKoinContext.get().get<PrepayConfig>()
        return config.isVerifyEnabled((countryCode ?: MelvoVanAccountManager.getCountryCode())!!)
    }

    /**
     * Same fallback as isVerifyEnabled, but it reads the capture setting.
     */
    private fun isCaptureEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        val config = CheckoutKoinContext.get().get<PrepayConfig>()
        return config.isCaptureEnabled((countryCode ?: MelvoVanAccountManager.getCountryCode())!!)
    }
}
