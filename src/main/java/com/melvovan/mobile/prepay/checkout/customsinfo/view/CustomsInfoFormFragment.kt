/*
 * Shows a server-defined customs-information form for one shipment at checkout, lets the user fill
 * or correct it, and sends it to be created or updated. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated reads the shipping service, country, address and
 * any saved customs values from the arguments, registers the LiveData observers and asks
 * CustomsInfoFormViewModel for the form definition. A successful load rebuilds the field views in
 * customInfoLl and prefills them from customsDataJsonObject or customsInfoModel. itemList holds
 * the field views now on screen and drives validation, value collection, keyboard actions and
 * server error display, while customsInfoModel collects the values to submit. Continue validates,
 * submits and may update the address name; leaving with edits asks for confirmation first.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.anko.matchParent
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.anko.wrapContent
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.checkValid
import com.melvovan.mobile.commons.utils.jumpToFirstError
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.commons.utils.addFormatTextWatcher
import com.melvovan.mobile.commons.utils.removeKoreaPassportPrefix
import com.melvovan.mobile.commons.utils.GsonUtil
import com.melvovan.mobile.commons.utils.getClickableHtml
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextWithError
import com.melvovan.mobile.commons.views.customview.legacy.CustomsLinkView
import com.melvovan.mobile.commons.views.customview.textview.createTextByType
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Field
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.BoxBerryType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.CustomsTypeForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.ICustomsType
import com.melvovan.mobile.prepay.checkout.customsinfo.viewmodel.CustomsInfoFormViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.CustomsValidator
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.SouthAfricaCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentCustomsInfoFormBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.KeyboardType
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import retrofit2.Response
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

internal class CustomsInfoFormFragment : BaseNetworkErrorFragment(), CheckoutComponent {

    /**
     * Non-null only between onCreateView and onDestroyView; the viewBinding getter throws if it is
     * read outside that window, so any callback that touches views must run while the view exists.
     */
    private var _viewBinding: FragmentCustomsInfoFormBinding? = null
    private val viewBinding: FragmentCustomsInfoFormBinding get() = _viewBinding!!

    /**
     * Both view models come lazily from Koin's viewModel delegate: this one loads and submits the
     * form, and the address one is used only for the receiver-name update and its error toast.
     */
    val customsInfoFormViewModel: CustomsInfoFormViewModel by viewModel()
    val shippingAddressViewModel: ShippingAddressViewModel by viewModel()

    /**
     * Set from the shipping_address argument; it supplies the addressId sent on submit, the
     * receiver name and address sections, and on a create page the prefill data.
     */
    private var address: ShippingAddress? = null
    /**
     * Saved customs values from the CUSTOMS_DATA argument, with the Korean passport prefix already
     * removed; checkEditPageHasEdited compares the form against it, and a null map there counts as
     * edited.
     */
    private var customsData: MutableMap<String, String>? = null
    /**
     * Prefill source read by updateDynamicForm and showSecondItems; a new validation-type choice
     * sets it to null so that the rebuilt form falls back to customsInfoModel.
     */
    private var customsDataJsonObject: JSONObject? = null
    /**
     * When true, the address full name is copied into customsData as userName and the address
     * summary section may be shown.
     */
    private var needValidateName: Boolean = false
    /**
     * Receiver name at entry; on submit a different name in the receiver section triggers an
     * address update when the form allows address edits.
     */
    private var originalFullName: String? = null
    /**
     * On a create page prefill reads each field's addressField key when present, and only
     * checkCreatePageHasEdited can report edits; on an edit page only checkEditPageHasEdited can.
     */
    private var isCreatePage = false
    private var serviceName: String? = null
    private var countryCode: String? = null
    /**
     * Passport country code last read from prefill; reset to countryCode on every rebuild,
     * submitted as PassportCountryCode for types that need it, and relabelled in the passport
     * fields when the country list arrives.
     */
    private var selectedCountryCode: String? = null
    var shippingServiceId: String? = null
    /**
     * Last successfully loaded form definition; options, showRegex, addressEditable, notes and
     * validation errors are read from it after load, and most lookups yield null before it is set.
     */
    private var totalData: CustomsInfoForm? = null

    /**
     * Per-service rules that decide which mapKeys count as validation type, passport country,
     * birth date, user name or telephone; while it is null every isMapKey helper returns false.
     */
    private var customsType: ICustomsType? = null
    /**
     * Field views now in customInfoLl, in display order; every rebuild clears it, and
     * hideAllChildItems removes dependent views from the layout and this list together so the two
     * stay in step.
     */
    val itemList = arrayListOf<CustomFloatingEditTextWithError>()

    /**
     * Values to submit, keyed by mapKey; null values are dropped when the request is built. It
     * also serves as prefill when customsDataJsonObject is null, and keys stay until they are
     * overwritten.
     */
    internal var customsInfoModel: MutableMap<String, String?> = hashMapOf()

    /**
     * Obtained from Koin and initialised with the region code in onViewCreated; the strict ID
     * checks depend on that initialisation.
     */
    private val customsValidator: CustomsValidator = get()
    /**
     * Time of the last onResume in milliseconds, read by onPause to log how long the page stayed
     * visible.
     */
    private var startEnterPage = -1L

    companion object {
        /**
         * The returned fragment has an empty argument Bundle; every value onViewCreated reads
         * stays null or false unless the caller puts it in this Bundle.
         */
        fun newInstance(): CustomsInfoFormFragment {
            val fragment = CustomsInfoFormFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentCustomsInfoFormBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through viewBinding throws, so view work must not outlive the
        // view lifecycle.
        _viewBinding = null
    }

    override fun showContentView() {
        viewBinding.customerInfoContainer?.visibility = View.VISIBLE
    }

    override fun hideContentView() {
        viewBinding.customerInfoContainer.visibility = View.GONE
    }

    /**
     * Retries the form load with the same region and service name; it does nothing when the
     * country code matches no CountryRegion or serviceName is null.
     */
    override fun onErrorRefreshClick() {
        context?.let { ctx ->
            getCountryRegionCode(countryCode)?.let { country ->
                serviceName?.also { serviceName ->
                    customsInfoFormViewModel.getCustomsInfoForm(
                        ctx,
                        country,
                        serviceName
                    )
                }
            }
        }
    }

    /**
     * Back presses go through the same unsaved-changes check as the cancel button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shippingServiceId = arguments?.getString("SHIPPING_SERVICE_ID")
        countryCode = arguments?.getString("country_code")
        // customsType must be resolved before any isMapKey helper runs, since they all return
        // false while it is null.
        customsType = CustomsTypeForm.newInstance()
            ?.getCustomsTypeByService(shippingServiceId, countryCode)
        // The safe cast yields null when the argument is missing or not a map; only the map type
        // is checked at runtime, not its key and value types.
        customsData = arguments?.getSerializable("CUSTOMS_DATA") as? MutableMap<String, String> ?: run {
            null
        }

        // The prefix is removed before the JSON copy is made, so both the prefill and the edit
        // comparison use the stripped passport value.
        customsData?.let { customsData ->
            removePrefixForKorea(customsData)
        }

        customsDataJsonObject = customsData?.let {
            customsInfoFormViewModel.convertToJSONObject(
                it
            )
        }

        // Observers are registered before the load requests below are issued.
        setupObserver()
        if (arguments?.getParcelable<ShippingAddress>("shipping_address") != null) {
            address = arguments?.getParcelable("shipping_address")
            originalFullName = address?.fullName
        }
        serviceName = arguments?.getString("service_name")
        isCreatePage = arguments?.getBoolean("is_create_page", false) ?: false
        // On a create page without saved customs values the address itself becomes the prefill
        // source.
        fillFormWithAddressInfo(address, isCreatePage)

        needValidateName = arguments?.getBoolean("needValidateName", false) ?: false

        viewBinding.customInfoTitle.text = getString(R.string.ids_lbl_recipient_info)

        // Form load and passport country list both need the country code to match a CountryRegion;
        // when it matches none, the server-unavailable error is shown instead, and without a
        // context nothing is requested.
        context?.let { ctx ->
            getCountryRegionCode(countryCode)?.let {
                customsValidator.init(it.code)
                serviceName?.let { serviceName ->
                    OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutCustomInfoPageLoadData, System.currentTimeMillis())
                    customsInfoFormViewModel.getCustomsInfoForm(ctx, it, serviceName)
                }
                customsInfoFormViewModel.getPassportCountryCodeList(PreferenceManager.getInstance().languageCode)
            } ?: super.showServerUnavailableError()
        }
        setClickListener()
        // Runs after the create-page prefill above; when the address has a full name, it puts
        // userName into customsData, creating the map if needed, and replaces
        // customsDataJsonObject with a JSON copy of that map.
        if (needValidateName) {
            fillInCustomsDataWithAddressInfo()
        }
    }

    /**
     * Has no effect on edit pages or when saved customs values were passed in; otherwise the
     * address converted to JSON becomes the prefill source.
     */
    private fun fillFormWithAddressInfo(address: ShippingAddress?, isCreatePage: Boolean) {
        if (isCreatePage && customsDataJsonObject == null) {
            customsDataJsonObject = address?.let { customsInfoFormViewModel.convertToJSONObject(it) }
            return
        }
    }

    /**
     * Does nothing when the address has no full name; otherwise the name is stored as userName and
     * the JSON prefill is rebuilt from the whole customsData map.
     */
    private fun fillInCustomsDataWithAddressInfo() {
        val name = address?.fullName
        name?.let {
            customsData ?: run {
                customsData = hashMapOf()
            }
            customsData?.put("userName", it)
            customsDataJsonObject = customsData?.let { customsMap ->
                customsInfoFormViewModel.convertToJSONObject(
                    customsMap
                )
            }
        }
    }

    /**
     * Validates the non-focusable fields after turning their shown text back into what the
     * validator expects: for the validation-type key a country code from RegionUtil, for passport
     * country keys a code from the view model, otherwise the raw text. Each failure puts the
     * resolved error message on the field and logs a validation analytics event.
     */
    private fun checkDropDown() {
        itemList.filter { !it.editText.isFocusable }.forEach {
            val value = if (isMapKeyValidationType(it.getMapKey())) {
                RegionUtil.getCountryCodeWithCountryName(baseActivity, it.getEditTextString())
            } else if (isMapKeyPassportCountry(it.mapKey) || isMapKeyPassportCountryCode(it.mapKey)) {
                it.editTextString?.let { displayName -> customsInfoFormViewModel.getCountryCodeByDisplayName(displayName) }
            } else {
                it.editTextString
            }
            customsInfoFormViewModel.validate(it.contentDescription as String, value)?.let { errorMessage ->
                it.setError(customsInfoFormViewModel.getStringByCmsKey(baseActivity, errorMessage))
                logFieldValidationEvent(it.contentDescription.toString())
            }
        }
    }

    /**
     * Continue logs a click event labelled by create or update page, validates all fields, and
     * either submits or scrolls to the first field with an error; cancel goes through
     * navigationClick.
     */
    private fun setClickListener() {
        viewBinding.customInfoContinue.setOnClickListener {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_click").withBundle(
                    Bundle().apply {
                        putString("label", if (isCreatePage) "native add custom form" else "native update custom form")
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        putString("shipping_carrier", serviceName)
                        putString("shipping_country", countryCode)
                    }
                ).build()
            )
            // Typed fields are validated and logged first, then checkDropDown covers the
            // non-focusable ones, and checkValid judges itemList as a whole.
            validateEachView(logEvent = true)
            checkDropDown()
            if (checkValid(itemList)) {
                // populateModel fills customsInfoModel from the fields before the request is built
                // from it.
                populateModel()
                // For the two CERI shipping service IDs checked here, ID is used as
                // idValidationType when the form left that key unset.
                if (customsInfoModel["idValidationType"] == null && (shippingServiceId == ShippingService.SF_Express_CERI.serviceId || shippingServiceId == ShippingService.ECMS_JD_CERI.serviceId)) {
                    customsInfoModel["idValidationType"] = "ID"
                }
                // The body keeps only non-null model entries; the result arrives through
                // customsInfoCreateOrUpdateLiveData.
                customsInfoFormViewModel.createOrUpdateCustomsInfo(
                    CustomsRequestInfo(
                        shippingServiceId = shippingServiceId,
                        shippingAddressId = address?.addressId?.toString(),
                        serviceName = serviceName,
                        serviceId = shippingServiceId,
                        countryCode = customsInfoModel["countryCode"]
                    ),
                    customsInfoModel.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )

                // The address update is sent alongside the customs request only when the form
                // allows address edits and the shown name differs from the name at entry; only its
                // failure is reported, by a toast from the observer.
                val addressFullName = viewBinding.customerInfoReceiverNameRegion.text.toString()
                if (totalData?.addressEditable == true && !TextUtils.equals(originalFullName, addressFullName)) {
                    val addressMap = convertModelToMap(address, addressFullName)
                    address?.addressId?.toInt()?.let { addressId ->
                        shippingAddressViewModel.updateAddress(addressId.toString(), addressMap)
                    }
                }
                // Returning here skips jumpToFirstError; the activity finishes later when the
                // create/update observer reports success.
                return@setOnClickListener
            }
            jumpToFirstError(activity, itemList)
        }
        viewBinding.customInfoCancel.setOnClickListener {
            navigationClick()
        }
    }

    /**
     * Round-trips the address through Gson JSON into a string map, then sets fullName and
     * firstName to the new name and lastName to an empty string. For newName N the map holds
     * fullName N, firstName N and lastName "" beside the other address fields.
     */
    private fun convertModelToMap(
        address: ShippingAddress?,
        newName: String
    ): HashMap<String, String> {
        val gson = Gson()
        val jsonString = gson.toJson(address)
        val map: HashMap<String, String> = gson.fromJson(
            jsonString,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
        map["fullName"] = newName
        map["firstName"] = newName
        map["lastName"] = ""
        return map
    }

    /**
     * Linear search over CountryRegion values by exact, case-sensitive code; returns null for a
     * null or unknown code.
     */
    private fun getCountryRegionCode(countryCode: String?): CountryRegion? {
        for (country in CountryRegion.values()) {
            if (country.code == countryCode) {
                return country
            }
        }
        return null
    }

    /**
     * Stores the definition before building the form, because the builders read totalData for
     * options, notes and showRegex. Runs only while a context is available.
     */
    private fun getCustomsInfoFormSuccess(data: CustomsInfoForm) {
        context?.let { ctx ->
            showContentView()
            totalData = data
            setTitle(data.notes)
            updateDynamicForm(ctx, data, true)
            // The address name is written into the user name field after prefill, so it wins over
            // any saved userName, and is validated at once.
            address?.fullName?.let { updateNameFieldInDynamicForm(it) }

            // On an edit page every field is validated right after load, so saved values that fail
            // show their errors when the page opens.
            if (!isCreatePage) {
                validateEachView()
            }
        }
    }

    /**
     * Title and placeholder are CMS keys resolved through the view model; a null key goes to
     * getStringByCmsKey unchanged.
     */
    private fun updateTitleAndHolder(view: CustomFloatingEditTextWithError, item: Field?) {
        view.setHint(customsInfoFormViewModel.getStringByCmsKey(baseActivity, item?.title))
        view.editText.hint = customsInfoFormViewModel.getStringByCmsKey(baseActivity, item?.placeholder)
    }

    /**
     * Title and description are each added only for a non-empty key; both go into customInfoLl
     * ahead of the fields, which is why initDynamicForm clears the container before this runs.
     */
    private fun updateTitleAndDes(ctx: Context, data: CustomsInfoForm) {
        if (!data.dynamicformSectionTitle.isNullOrEmpty()) {
            updateFormTitle(customsInfoFormViewModel.getStringByCmsKey(baseActivity, data.dynamicformSectionTitle), ctx)
        }
        if (!data.dynamicformSectionDescribe.isNullOrEmpty()) {
            updateFormDescription(customsInfoFormViewModel.getStringByCmsKey(baseActivity, data.dynamicformSectionDescribe), ctx)
        }
    }

    /**
     * Clears the container and itemList together and resets selectedCountryCode to the destination
     * country before prefill may overwrite it.
     */
    private fun initDynamicForm() {
        viewBinding.customInfoLl.removeAllViews()
        itemList.clear()
        selectedCountryCode = countryCode
    }

    private fun updateDynamicForm(ctx: Context, data: CustomsInfoForm, updateUnDynamicPart: Boolean = false) {
        // Snapshot taken before the rebuild: the saved or address JSON if present, otherwise the
        // current customsInfoModel, which is how choices survive a validation-type rebuild.
        val convertedData = customsDataJsonObject ?: JSONObject(customsInfoModel)
        // Only fields whose optionalField is exactly false are built; a null field or null flag
        // excludes it.
        val dynamicData = data.fields?.filter { it?.optionalField == false }
        initDynamicForm()
        updateTitleAndDes(ctx, data)
        // The receiver name and address sections are redone only on the first build after load,
        // not on rebuilds triggered by the validation-type picker.
        if (updateUnDynamicPart) {
            updateReceiverNameView(address, data.addressEditable)
            updateAddressView(address, data.addressEditable)
        }
        dynamicData?.forEach { item ->
            if (item?.type == "itinLink") {
                adjustItinView()
                addLinkView(item)
            } else {
                val view = addDynamicView(ctx, item)
                if (item?.type == "dropdown") {
                    // The default shown text comes from the option whose non-null key equals
                    // defaultKey; fillFormField replaces it when the prefill data holds a value
                    // for this field.
                    val defaultValue = item.options?.filter { it.key != null && it.key == item.defaultKey }
                        ?.map { customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display) }?.firstOrNull()
                    view.setText(customsInfoFormViewModel.getStringByCmsKey(ctx, defaultValue))
                    fillFormField(item, view, convertedData)
                    makeUserNameUnEditable(item, view)
                    setDropDownClickListener(item, view)
                    // Runs once the dropdown shows its value, so dependent fields appear for the
                    // default or prefilled choice.
                    showSecondItems(item, view)
                } else {
                    fillFormField(item, view, convertedData)
                    makeUserNameUnEditable(item, view)
                    if (isMapKeyDateOfBirth(item?.mapKey)) {
                        // Birth date fields get their own focus listener instead of the generic
                        // one, which addDynamicView left out for them.
                        validateBirthDate(item, view)
                    }
                    addFormatTextWatcher(view.editText, item?.formatPattern)
                }
            }
        }
        // Set only after all views, including dependent ones added by showSecondItems, are in
        // itemList.
        addActionsForKeyboard()
    }

    /**
     * Every field moves focus onward with IME_ACTION_NEXT and the last one gets IME_ACTION_DONE;
     * an empty list changes nothing.
     */
    private fun addActionsForKeyboard() {
        for (item in itemList) {
            item.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        if (itemList.isNotEmpty())
            itemList.last().editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Skips the link when there is no context; the title key is resolved and shown in a
     * CustomsLinkView with 20dp left, right and bottom margins.
     */
    private fun addLinkView(itinItem: Field) {
        val text = context?.let { customsInfoFormViewModel.getStringByCmsKey(it, itinItem.title) }
        text?.let {
            val rootView = createLinkView(it)
            rootView?.also { itView ->
                itView.setMargin(20F, 20F, 20F)
                viewBinding.customInfoLl.addView(itView)
            }
        }
    }

    private fun createLinkView(link: String): View? {
        return context?.let { context ->
            CustomsLinkView(context).apply { setHtmlText(link) }
        }
    }

    /**
     * createTextByType must return a view for the field type or the !! throws. contentDescription
     * carries the field key used by validation and error lookups, while mapKey is the submission
     * key.
     */
    private fun addDynamicView(ctx: Context, field: Field?): CustomFloatingEditTextWithError {
        val view = createTextByType(ctx, field?.type)!!
        updateTitleAndHolder(view, field)
        view.setMargin()
        view.contentDescription = field?.key
        view.mapKey = field?.mapKey
        viewBinding.customInfoLl.addView(view)
        // Birth date fields are skipped because validateBirthDate installs its own listener, and
        // setOnFocusChangeListener keeps only one.
        if (field?.mapKey != null && !isMapKeyDateOfBirth(field.mapKey)) {
            addFocusChangeListener(view)
        }
        // Number fields get the phone input type.
        if (field?.keyboardType == KeyboardType.NUMBER.key) {
            view.editText.inputType = InputType.TYPE_CLASS_PHONE
        }
        itemList.add(view)
        return view
    }

    /**
     * Each isMapKey helper lowercases the key and asks customsType; all return false while
     * customsType is null.
     */
    fun isMapKeyValidationType(mapKey: String?): Boolean {
        return customsType?.isMapKeyValidationType(mapKey?.lowercase()) ?: false
    }

    fun isMapKeyPassportCountry(mapKey: String?): Boolean {
        return customsType?.isMapKeyPassportCountry(mapKey?.lowercase()) ?: false
    }

    fun isMapKeyPassportCountryCode(mapKey: String?): Boolean {
        return customsType?.isMapKeyPassportCountryCode(mapKey?.lowercase()) ?: false
    }

    fun isMapKeyValidationValue(mapKey: String?): Boolean {
        return customsType?.isMapKeyValidationValue(mapKey?.lowercase()) ?: false
    }

    fun isMapKeyDateOfBirth(mapKey: String?): Boolean {
        return customsType?.isMapKeyDateOfBirth(mapKey?.lowercase()) ?: false
    }

    private fun isMapKeyUserName(mapKey: String?): Boolean {
        return customsType?.isMapKeyUserName(mapKey?.lowercase()) ?: false
    }

    /**
     * True only when countryCode and customsType are both set, the key is a telephone key and
     * CountryRegion.isRUOrUAOrKZ accepts the country; unlike the helpers above, the key is passed
     * without lowercasing.
     */
    fun isViewOfMobileNumberOfKzRuUa(mapKey: String?): Boolean {
        return countryCode?.let { code ->
            customsType?.let { cType ->
                return cType.isMapKeyTelNumber(mapKey) && CountryRegion.isRUOrUAOrKZ(code)
            }
        } ?: false
    }

    /**
     * Picks the key as fillFormField does, addressField on a create page when present and mapKey
     * otherwise; the view is locked only when that key is a user name key and the field's disable
     * flag is true.
     */
    private fun makeUserNameUnEditable(itinItem: Field?, itinView: CustomFloatingEditTextWithError) {
        val mapKey = if (isCreatePage && itinItem?.addressField != null) {
            itinItem.addressField
        } else {
            itinItem?.mapKey
        }
        if (isMapKeyUserName(mapKey) &&
            itinItem?.disable == true
        ) {
            itinView.disableEdit()
        }
    }

    private fun fillFormField(
        field: Field?,
        view: CustomFloatingEditTextWithError,
        convertedData: JSONObject?
    ) {
        val mapKey = if (isCreatePage && field?.addressField != null) {
            field.addressField
        } else {
            field?.mapKey
        }
        // Returns early when there is no data or the value is missing or empty, leaving
        // customsInfoModel untouched for this field.
        if (convertedData == null || convertedData.optString(mapKey).isNullOrEmpty()) return

        // Branch order matters: a key that fits several categories is handled by the first match.
        when {
            isMapKeyValidationType(mapKey) -> {
                setValidationTypeText(convertedData, view, field)
            }
            isMapKeyPassportCountry(mapKey) || isMapKeyPassportCountryCode(mapKey) -> {
                convertedData.optString(mapKey)?.also {
                    selectedCountryCode = it
                    // The stored code is shown as its dropdown display name and kept in
                    // selectedCountryCode for relabelling and submission.
                    view.setText(customsInfoFormViewModel.getDropdownDisplayName(it, countryCode))
                }
            }
            isMapKeyDateOfBirth(mapKey) -> {
                view.setText(convertedData.optString(mapKey))
            }
            isViewOfMobileNumberOfKzRuUa(mapKey) -> {
                convertedData.optString(mapKey)?.also {
                    // Phone numbers for these countries are shown with a leading plus: 77011234567
                    // becomes +77011234567, while +77011234567 is kept as is.
                    view.setText(if (it.startsWith("+")) it else "+$it")
                }
            }
            else -> {
                view.setText(convertedData.optString(mapKey))
            }
        }
        // The shown text is recorded under the view's mapKey, which may differ from the key read
        // above on a create page; the !! throws for a field without mapKey.
        customsInfoModel[view.mapKey!!] = view.editTextString
    }

    /**
     * For BoxBerryType the shown ID type follows the saved PassportCountry: Kazakhstan shows the
     * ID option, Russia ITIN, any other country Passport. Without a passport country, and for
     * other types, the saved value under the field's mapKey is shown.
     */
    private fun setValidationTypeText(customsData: JSONObject, view: CustomFloatingEditTextWithError, field: Field?) {
        if (customsType is BoxBerryType) {
            val passportCountry = customsData.optString("PassportCountry")
            if (!passportCountry.isNullOrEmpty()) {
                when (passportCountry) {
                    CountryRegion.Kazakhstan.code -> {
                        view.setText(getDisplayText("ID"))
                    }
                    CountryRegion.Russia.code -> {
                        view.setText(getDisplayText("ITIN"))
                    }
                    else -> {
                        view.setText(getDisplayText("Passport"))
                    }
                }
            } else {
                view.setText(getDisplayText(customsData.optString(field?.mapKey)))
            }
        } else {
            view.setText(getDisplayText(customsData.optString(field?.mapKey)))
        }
    }

    // Accepts either an option's display text or its value and returns the localized display text.
    private fun getDisplayText(key: String): String? {
        val validationTypeField = totalData?.fields?.firstOrNull {
            isMapKeyValidationType(it?.mapKey)
        }

        // When key equals a resolved display text it is kept; otherwise the option whose value
        // string equals key supplies its resolved display text. Either result is passed through
        // getStringByCmsKey once more, and with no match idValue is null.
        val isIdKey = validationTypeField?.options?.any {
            customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display) == key
        }
        val uiText = validationTypeField?.options?.filter { "${it.value}" == key }
            ?.map { customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display) }?.firstOrNull()
        val idValue = if (isIdKey == true) key else uiText
        return customsInfoFormViewModel.getStringByCmsKey(baseActivity, idValue)
    }

    /**
     * Expects at least eight characters in day-month-year order and rearranges characters 4-8, 2-4
     * and 0-2 into yyyyMMdd. For 31122099 this gives 20991231, a date after today, so the result
     * is true; null, shorter or unparseable input returns false.
     */
    internal fun isInputDateAfterToday(date: String?): Boolean {
        date?.apply {
            if (date.length >= 8) {
                val birthDateInStandardFormat: String = date.substring(4, 8) +
                        date.substring(2, 4) + date.substring(0, 2)
                val polishDateFormat1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                try {
                    val result: java.util.Date = polishDateFormat1.parse(birthDateInStandardFormat)
                    if (result.after(Date(System.currentTimeMillis()))) {
                        return true
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * On focus loss, checks the date against the field's validation, then flags dates after today.
     */
    private fun validateBirthDate(field: Field?, view: CustomFloatingEditTextWithError) {
        view.editText.setOnFocusChangeListener { _, hasFocus ->
            val inputDate: String? = view.editTextString
            // Only focus loss triggers the checks.
            if (hasFocus) {
                return@setOnFocusChangeListener
            }
            // A failure from the view model's validator is shown and ends the check, so the date
            // comparison runs only on input that passes it.
            val regexIsValid = customsInfoFormViewModel.validate(field?.key, inputDate)
            regexIsValid?.also {
                view.setError(customsInfoFormViewModel.getStringByCmsKey(baseActivity, it))
                return@setOnFocusChangeListener
            }

            // The after-today message is the first validation error configured for this field in
            // the loaded form.
            val error = totalData?.fields?.firstOrNull { it?.key == field?.key }?.validation?.firstOrNull()?.error
            if (isInputDateAfterToday(inputDate)) {
                view.setError(customsInfoFormViewModel.getStringByCmsKey(baseActivity, error))
            }
        }
    }

    /**
     * Copies each non-null field text into customsInfoModel under its mapKey, turning passport
     * country display names into codes and validation-type display text into the option value. A
     * validation-type text that matches no option leaves the earlier entry, and views without
     * mapKey are skipped.
     */
    private fun populateDynamicItems() {
        itemList.forEach {
            val editTextString = it.editTextString
            if (editTextString != null) {
                val mapKey = it.mapKey
                mapKey?.let {
                    when {
                        isMapKeyPassportCountry(mapKey) -> {
                            customsInfoModel[mapKey] = customsInfoFormViewModel.getCountryCodeByDisplayName(editTextString)
                        }
                        isMapKeyPassportCountryCode(mapKey) -> {
                            customsInfoModel[mapKey] = customsInfoFormViewModel.getCountryCodeByDisplayName(editTextString)
                        }
                        isMapKeyValidationType(mapKey) -> {
                            mapValue(editTextString)?.let { value ->
                                customsInfoModel[mapKey] = value
                            }
                        }
                        else -> {
                            customsInfoModel[mapKey] = editTextString
                        }
                    }
                }
            }
        }
    }

    /**
     * For types that need it, PassportCountryCode is set from selectedCountryCode and
     * PassportNumber to an empty string; populateDynamicItems runs later and overwrites either key
     * if a field uses it.
     */
    private fun populateDataForV1API() {
        if (customsType?.needPassportCountryCode() == true) {
            customsInfoModel["PassportCountryCode"] = selectedCountryCode
            customsInfoModel["PassportNumber"] = ""
        }
    }

    /**
     * Order matters: fixed keys go in first, then field values, so a field with the same mapKey
     * wins.
     */
    private fun populateModel() {
        populateDataForV1API()
        address?.addressId?.toInt()?.let {
            customsInfoModel["addressId"] = it.toString()
        }
        countryCode?.let {
            customsInfoModel["countryCode"] = it
            customsInfoModel["ConsigneeCountryCode"] = it
        }
        // Taken from the receiver name view when that section is visible, otherwise from the
        // address.
        customsInfoModel["customerName"] =
            if (viewBinding.customerInfoReceiverNameContainer.visibility == View.VISIBLE) viewBinding.customerInfoReceiverNameRegion.text.toString() else address?.fullName
        populateDynamicItems()
    }

    /**
     * Reverse of getDisplayText for the validation-type field: returns the value of the option
     * whose resolved display text equals value, or null when none matches or the form is not
     * loaded.
     */
    private fun mapValue(value: String): String? {
        return totalData?.fields?.firstOrNull {
            isMapKeyValidationType(it?.mapKey)
        }?.options?.filter { customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display) == value }
            ?.map { it.value }?.firstOrNull()
    }

    /**
     * On focus loss runs three checks in order: the strict ID check with a CustomsErrorMsg
     * message, the view model's validator on trimmed text, then validateDynamicFormField on
     * untrimmed text; a later failure replaces an earlier message.
     */
    private fun addFocusChangeListener(view: CustomFloatingEditTextWithError) {
        view.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (idIsValid(view) == false) {
                    view.setError(getString(CustomsErrorMsg.getByMapKey(view.contentDescription.toString())))
                }
                customsInfoFormViewModel.validate(view.contentDescription as String, view.editTextString?.trim()?.toString())?.let {
                    view.setError(customsInfoFormViewModel.getStringByCmsKey(baseActivity, it))
                }
                validateDynamicFormField(view)
            }
        }
    }

    /**
     * Returns true unless customsType demands a strict check for the lowercased field key and the
     * text is non-null. Then ZA uses the South African checks, BR validateBRCarriorsId and any
     * other country customsValidator.verifyId. Callers treat only false as invalid, so a null
     * result counts as passing.
     */
    private fun idIsValid(view: CustomFloatingEditTextWithError): Boolean? {
        val idValue = view.editTextString
        customsType?.let { cType ->
            if (cType.needStrictlyCheckID((view.contentDescription as String).lowercase())) {
                idValue?.let {
                    return when {
                        countryCode == "ZA" ->
                            validateSouthAfricaId(view, idValue)
                        countryCode == "BR" -> validateBRCarriorsId(idValue)
                        else -> customsValidator.verifyId(idValue)
                    }
                }
            }
        }
        return true
    }

    private fun validateBRCarriorsId(idValue: String) =
        validateCpfCnpj(idValue)

    /**
     * Chooses the check by field key compared in lower case: the ID number uses verifyId, customer
     * code and tax number use SouthAfricaCustomsValidation and give null when the validator holds
     * another type. Any other strictly checked key is reported invalid.
     */
    private fun validateSouthAfricaId(view: CustomFloatingEditTextWithError, idValue: String): Boolean? {
        val contentDescription = view.contentDescription.toString().lowercase()
        return if (contentDescription == "southAfricanIdentificationNumber".lowercase()) {
            customsValidator.verifyId(idValue)
        } else if (contentDescription == "customerCodeNumber".lowercase()) {
            (customsValidator.getValidation() as? SouthAfricaCustomsValidation)?.verifyImporterCustomsCode(idValue)
        } else if (contentDescription == "SARSTaxNumber".lowercase()) {
            (customsValidator.getValidation() as? SouthAfricaCustomsValidation)?.verifyTaxNumber(idValue)
        } else {
            false
        }
    }

    /**
     * Bold 16sp header in the primary text colour with 20dp left and 4dp bottom margin, keeping
     * the default 16dp right margin.
     */
    private fun updateFormTitle(it: String?, ctx: Context) {
        val titleTV = TextView(ctx)
        titleTV.text = it
        titleTV.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleTV.textColor = ContextCompat.getColor(ctx, R.color.ColorTextPrimary)
        titleTV.setCustomTypeface()
        titleTV.setMargin(leftMargin = 20F, bottomMargin = 4F)
        viewBinding.customInfoLl.addView(titleTV)
    }

    /**
     * Plain 14sp description with the default 16dp side and bottom margins.
     */
    private fun updateFormDescription(it: String?, ctx: Context) {
        val desTV = TextView(ctx)
        desTV.text = it
        desTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        desTV.textColor = ContextCompat.getColor(ctx, R.color.ColorTextPrimary)
        desTV.setCustomTypeface()
        desTV.setMargin()
        viewBinding.customInfoLl.addView(desTV)
    }

    /**
     * Only dropdown fields get the listener; clearing focus first lets the focus-loss checks of a
     * typed field run before the picker opens.
     */
    private fun setDropDownClickListener(field: Field?, view: CustomFloatingEditTextWithError) {
        if (field?.type == "dropdown") {
            view.setOnClickListener {
                itemList.forEach { itemView ->
                    itemView.editText.clearFocus()
                }

                showPickDialog(field, view)
            }
        }
    }

    /**
     * The passport country check uses field.key, not mapKey. Such a field gets the view model's
     * list for the destination region and service, with an error toast when it is empty; other
     * fields, or an unknown region, list their options' resolved display texts in order.
     */
    private fun getDropdownDataList(field: Field): Array<out String?>? {
        if (isMapKeyPassportCountry(field.key)) {
            getCountryRegionCode(countryCode)?.let { countryRegionCode ->
                val passportCountryList = customsInfoFormViewModel.getPassportCountryListByCountryCode(countryRegionCode, serviceName)
                if (passportCountryList.isNullOrEmpty()) {
                    activity?.let { Utils.showToastMessage(it, getString(R.string.ids_oops_error_message)) }
                }
                return passportCountryList
            }
        }
        val optionsList = arrayListOf<String?>()
        field.options?.forEach {
            optionsList.add(customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display))
        }
        return optionsList.toTypedArray()
    }

    /**
     * Opens only from a BaseActivity and for a non-empty list. The wheel starts at the index of
     * the current text, which indexOf gives as -1 when the text is not listed; the choice is
     * applied by handleNumberPicker after the dialog closes.
     */
    private fun showPickDialog(field: Field, view: CustomFloatingEditTextWithError) {
        val baseActv = activity as? BaseActivity
        baseActv?.let { actv ->
            getDropdownDataList(field)?.takeIf { list -> list.isNotEmpty() }?.also { fieldList ->
                val dialog: Dialog? = actv.createNumberPickerDialog()
                dialog?.let {
                    val titleLbl = dialog.findViewById<TextView>(R.id.title)
                    val itemsLbl = dialog.findViewById<TextView>(R.id.items_lbl)
                    val picker = dialog.findViewById<NumberPicker>(R.id.numberpicker)
                    val okBtn = dialog.findViewById<View>(R.id.btn0)
                    val buttonContainer = dialog.findViewById<View>(R.id.button_container)
                    titleLbl?.text = customsInfoFormViewModel.getStringByCmsKey(actv, field.title)
                    itemsLbl?.visibility = View.GONE
                    val originalValue = view.editTextString
                    picker?.also { numberPicker ->
                        numberPicker.displayedValues = fieldList
                        numberPicker.minValue = 0
                        numberPicker.maxValue = fieldList.size - 1
                        numberPicker.wrapSelectorWheel = false
                        numberPicker.value = fieldList.indexOf(originalValue)
                    }
                    okBtn?.visibility = View.VISIBLE
                    buttonContainer?.visibility = View.VISIBLE
                    okBtn?.setOnClickListener {
                        dialog.dismiss()
                        handleNumberPicker(picker!!, fieldList, originalValue, view, field, actv)
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Does nothing when the chosen index equals the original text's index.
     */
    private fun handleNumberPicker(
        numberPicker: NumberPicker,
        data: Array<out String?>,
        originalValue: String?,
        view: CustomFloatingEditTextWithError,
        field: Field,
        ctx: BaseActivity
    ) {
        if (numberPicker.value != data.indexOf(originalValue)) {
            view.editText.setText(data[numberPicker.value])
            val needUpdateUI = isMapKeyValidationType(field.mapKey)
            // A new validation-type choice clears the JSON prefill, stores the chosen display text
            // under the field's mapKey, where getDisplayText accepts it later, and rebuilds the
            // whole form from totalData, prefilling from customsInfoModel.
            if (needUpdateUI) {
                customsDataJsonObject = null
                totalData?.also {
                    field.mapKey?.also { key ->
                        data[numberPicker.value]?.let { selected ->
                            customsInfoModel[key] = selected
                        }
                    }
                    updateDynamicForm(ctx, it)
                }
            }
            // A new passport country empties the validation value field, since the earlier ID may
            // not suit the new country.
            if (isMapKeyPassportCountry(field.mapKey)) {
                itemList.find { isMapKeyValidationValue(it.mapKey) }?.setText("")
            }
        }
    }

    /**
     * Replaces the prefill source with only the address full name as userName, and leaves it as it
     * is when there is no name.
     */
    private fun resetCustomsDataJsonObject() {
        address?.let { addressModel ->
            addressModel.fullName?.also { fullName ->
                customsDataJsonObject = customsInfoFormViewModel.convertToJSONObject(mapOf("userName" to fullName))
            }
        }
    }

    /**
     * Each showRegex entry that contains this field's key names a dependent field by its last
     * element. Views of those fields, other than this view itself, are removed from both
     * customInfoLl and itemList.
     */
    private fun hideAllChildItems(field: Field, view: CustomFloatingEditTextWithError) {
        val inputSelectedRegex = totalData?.showRegex?.filter { it.contains(field.key) }?.map { it.last() }?.toMutableList()

        val fieldsToBeDiscard = totalData?.fields?.filter { it?.key in (inputSelectedRegex ?: emptyList()) }

        val viewsToBeDiscard = arrayListOf<CustomFloatingEditTextWithError>()

        fieldsToBeDiscard?.filter { it?.key != view.contentDescription }?.forEach { itemToDelete ->
            itemList.forEach { itemView ->
                if (itemToDelete?.key == itemView.contentDescription) {
                    viewBinding.customInfoLl.removeView(itemView)
                    viewsToBeDiscard.add(itemView)
                }
            }
        }
        itemList.removeAll(viewsToBeDiscard)
    }

    /**
     * Removes every dependent of this dropdown, then adds those whose showRegex entry contains
     * both the field key and the selected option key. For an entry that ends in field X and
     * contains the dropdown key and option key K, X appears only while K is selected.
     */
    private fun showSecondItems(firstField: Field, view: CustomFloatingEditTextWithError) {
        hideAllChildItems(firstField, view)

        val cmsValueSelected = firstField.options?.firstOrNull {
            customsInfoFormViewModel.getStringByCmsKey(baseActivity, it.display) == view.editTextString
        }?.key

        val inputIDSelectedRegex = totalData?.showRegex?.filter { it.contains(firstField.key) && cmsValueSelected != null && it.contains(cmsValueSelected) }?.map { it.last() }?.toMutableList()
        val secondFields = totalData?.fields?.filter { it?.key in (inputIDSelectedRegex ?: emptyList()) }

        // After a validation-type change cleared the JSON prefill, dependent fields are prefilled
        // only with the user name.
        if (customsDataJsonObject == null) resetCustomsDataJsonObject()

        secondFields?.forEach { field1 ->
            activity?.also {
                if (field1?.type == "itinLink") {
                    adjustItinView()
                    addLinkView(field1)
                } else {
                    // Dependent fields get the same setup as top-level typed fields, but a
                    // dependent dropdown gets neither a default value nor dependents of its own.
                    val view = addDynamicView(it, field1)
                    fillFormField(field1, view, customsDataJsonObject)
                    makeUserNameUnEditable(field1, view)
                    if (isMapKeyDateOfBirth(field1?.mapKey)) {
                        validateBirthDate(field1, view)
                    }
                    addFormatTextWatcher(view.editText, field1?.formatPattern)
                    setDropDownClickListener(field1, view)
                }
            }
        }
    }

    /**
     * Before a link is added, the field whose mapKey is exactly ITIN loses its bottom margin, with
     * side margins reset to 16dp, so the link sits right below it.
     */
    private fun adjustItinView() {
        itemList.find { it.mapKey == "ITIN" }?.also { itinView ->
            itinView.setMargin(bottomMargin = 0F)
        }
    }

    /**
     * The notes key is resolved and rendered as clickable HTML, and the container is shown only
     * when the key resolves.
     */
    private fun setTitle(notes: String?) {
        activity?.let {
            customsInfoFormViewModel.getStringByCmsKey(it, notes)?.also {
                viewBinding.customInfoNotesMessage.setText(getClickableHtml(activity, it))
                viewBinding.customInfoNotesMessage.linksClickable = true
                viewBinding.customInfoNotesMessage.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.customInfoNotesContainer.visibility = View.VISIBLE
            }
        }

        // One-shot listener: it removes itself on the first layout pass and adds the more/less
        // toggle only when the notes take more than two lines.
        viewBinding.customInfoNotesMessage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NewApi")
            override fun onGlobalLayout() {
                viewBinding.customInfoNotesMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (viewBinding.customInfoNotesMessage.lineCount > 2) {
                    showViewMoreOrLess()
                }
            }
        })
    }

    /**
     * Starts expanded; isExpand is captured by the click listener, and each tap flips between
     * unlimited lines and two.
     */
    private fun showViewMoreOrLess() {
        var isExpand = true
        showMoreOrLess(isExpand)
        viewBinding.customInfoViewMoreOrLess.visibility = View.VISIBLE
        viewBinding.customInfoViewMoreOrLess.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.customInfoViewMoreOrLess.setOnClickListener {
            isExpand = !isExpand
            showMoreOrLess(isExpand)
        }
    }

    private fun showMoreOrLess(isExpand: Boolean) {
        if (isExpand) {
            viewBinding.customInfoViewMoreOrLess.text = context?.getString(R.string.ids_toggle_view_less)
            viewBinding.customInfoNotesMessage.maxLines = Int.MAX_VALUE
        } else {
            viewBinding.customInfoViewMoreOrLess.text = context?.getString(R.string.ids_toggle_view_more)
            viewBinding.customInfoNotesMessage.maxLines = 2
        }
    }

    /**
     * Uses viewLifecycleOwner, so it has to run after the view exists, as it does from
     * onViewCreated.
     */
    private fun setupObserver() {
        customsInfoFormViewModel.customsInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ViewData.Status.SUCCESS -> {
                        it.data?.let {
                            getCustomsInfoFormSuccess(it)
                        }
                    }
                    // Any load error is shown as the no-internet state, whose refresh calls
                    // onErrorRefreshClick.
                    ViewData.Status.ERROR -> {
                        showNoInternetError()
                    }
                    else -> {
                    }
                }
            }
        }

        customsInfoFormViewModel.customsInfoCreateOrUpdateLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ViewData.Status.SUCCESS -> {
                        // A saved form ends the screen with RESULT_OK.
                        activity?.setResult(Activity.RESULT_OK)
                        finishActivity()
                    }
                    ViewData.Status.ERROR -> {
                        onCreateOrUpdateError(it)
                    }
                    else -> {
                    }
                }
            }
        }

        // Passport names need the country list, so when it arrives the stored selectedCountryCode
        // is relabelled in the passport fields; the emitted value itself is not read.
        customsInfoFormViewModel.countryCodeLiveData.observe(viewLifecycleOwner) {
            selectedCountryCode?.let {
                val countryCode = customsInfoFormViewModel.getDropdownDisplayName(it, countryCode)
                itemList.find { isMapKeyPassportCountry(it.mapKey) }?.setText(countryCode)
                itemList.find { isMapKeyPassportCountryCode(it.mapKey) }?.setText(countryCode)
            }
        }

        // Only a failed address update is reported, as a server-unavailable toast.
        shippingAddressViewModel.updateAddressResultR.observe(viewLifecycleOwner) { viewData ->
            if (viewData.status == com.melvovan.mobile.service.prepay.model.ViewData.Status.ERROR) {
                Utils.showToastMessage(
                    MelvoVanApplication.get(context),
                    getString(R.string.ids_global_app_server_unavailable)
                )
            }
        }
    }

    /**
     * A null HTTP code is treated as no connection and 404 or 500 give a generic toast; any other
     * code parses the error body into a map from field key to a list of messages.
     */
    private fun onCreateOrUpdateError(viewData: ViewData<Response<Void>?>) {
        val code = viewData.httpCode
        when {
            code == null -> {
                super.showNoInternetError()
            }
            code == 404 || code == 500 -> {
                Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
            }
            else -> {
                viewData.errorMessage?.let { errorMessage ->
                    val viewMdoel = GsonUtil.convertStringToMap(errorMessage)
                    // Entries with null values are dropped before the cast to a map of string
                    // lists.
                    updateErrorMessage(viewMdoel?.filterValues { it != null } as Map<String, List<String>>?)
                }
            }
        }
    }

    private fun updateErrorMessage(errorMap: Map<String, List<String>>?) {
        val correctKeyList = arrayListOf<String>()

        // A key that matches a field's mapKey, ignoring case, puts its first message on that field
        // and is remembered as shown.
        errorMap?.keys?.forEach { key ->
            itemList.forEach {
                if (key.equals(it.getMapKey(), true)) {
                    correctKeyList.add(key)
                    it.setError(errorMap[key]?.firstOrNull()?.toString())
                }
            }
        }

        // Errors that no form field shows are reported as a toast.
        val errorMessage = errorMap?.filterKeys { it !in correctKeyList }?.values?.firstOrNull()
        errorMessage?.firstOrNull()?.also { Utils.showToastMessage(context, it) }
    }

    /**
     * Replaces layoutParams with match-parent width and wrap-content height; the margins are in
     * dp, converted to pixels, and the top margin stays 0.
     */
    private fun View.setMargin(
        leftMargin: Float = 16F,
        rightMargin: Float = 16F,
        bottomMargin: Float = 16F
    ) {
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
            this.leftMargin = leftMargin.getDimension()
            this.rightMargin = rightMargin.getDimension()
            this.bottomMargin = bottomMargin.getDimension()
        }
    }

    /**
     * Converts dp to pixels with the fragment's display metrics and truncates; at density 2.0,
     * 16dp gives 32px. Needs the fragment attached for resources.
     */
    private fun Float.getDimension(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * visible is the form's addressEditable flag: false hides the section but still sets its name,
     * which populateModel ignores while hidden; true shows the name, optional notes and change
     * button; null leaves visibility as laid out.
     */
    private fun updateReceiverNameView(address: ShippingAddress?, visible: Boolean?) {
        if (visible == false) {
            viewBinding.customerInfoReceiverNameContainer.visibility = View.GONE
            viewBinding.customerInfoReceiverNameRegion.text = address?.fullName
        } else if (visible == true) {
            viewBinding.customerInfoReceiverNameContainer.visibility = View.VISIBLE
            totalData?.addressNotes?.takeIf { !it.isNullOrEmpty() }?.also {
                viewBinding.customerInfoReceiverNameDes.visibility = View.VISIBLE
                viewBinding.customerInfoReceiverNameDes.text = customsInfoFormViewModel.getStringByCmsKey(baseActivity, totalData?.addressNotes)
            } ?: run {
                viewBinding.customerInfoReceiverNameDes.visibility = View.GONE
            }

            viewBinding.customerInfoReceiverNameRegion.text = address?.fullName
            viewBinding.customerInfoReceiverNameBtn.setOnClickListener {
                showChangeNamePopup()
            }
        }
    }

    private fun showChangeNamePopup() {
        // Button 1 only closes; button 2 needs non-blank text, then shows the new name, clears the
        // other fields and writes it into the user name field; button 3 does nothing.
        DialogFactory.getDialog(91, object : OnDialogAction {

            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                val text = dialogFragment.view?.findViewById<EditText>(R.id.customs_info_change_name_text)?.editableText.toString()
                if (text.isBlank()) {
                    Utils.showToastMessage(context, getString(R.string.ids_err_full_name_required))
                } else {
                    updateNameView(text)
                    updateNameFieldInDynamicForm(text)
                    dialogFragment.dismiss()
                }
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }).show(childFragmentManager, null)
    }

    /**
     * Only the first user name field is updated, and it is validated at once so a name failing its
     * rule shows an error.
     */
    private fun updateNameFieldInDynamicForm(newName: String) {
        itemList.find { isMapKeyUserName(it.mapKey) }?.also {
            it.setText(newName)
            validateDynamicFormField(it)
        }
    }

    /**
     * Sets the resolved message when the view model's validator, keyed by the field key, reports a
     * failure; a passing value leaves any earlier error on the field.
     */
    private fun validateDynamicFormField(field: CustomFloatingEditTextWithError) {
        customsInfoFormViewModel.validate(field.contentDescription as String, field.editTextString)?.let {
            field.setError(customsInfoFormViewModel.getStringByCmsKey(baseActivity, it))
        }
    }

    /**
     * Clears the form before updateNameFieldInDynamicForm refills the user name, so that order
     * keeps the new name.
     */
    private fun updateNameView(newName: String) {
        viewBinding.customerInfoReceiverNameRegion.text = newName
        clearAllFormsExceptType()
    }

    /**
     * Empties every field except the validation type, including the user name field.
     */
    private fun clearAllFormsExceptType() {
        itemList.filter { !isMapKeyValidationType(it.mapKey) }.forEach {
            it.editText.setText("")
        }
    }

    /**
     * Hidden unless needValidateName is set and the form flag is false; then it shows the address
     * notes if any, name, first line, optional second line, city, region and postal code joined by
     * a comma and space, country and phone. A null flag with needValidateName set leaves
     * visibility as laid out.
     */
    private fun updateAddressView(address: ShippingAddress?, invisible: Boolean?) {
        if (!needValidateName || invisible == true) {
            viewBinding.customerInfoAddressContainer.visibility = View.GONE
        } else if (invisible == false) {
            viewBinding.customerInfoAddressContainer.visibility = View.VISIBLE
            address?.also { addressModel ->
                totalData?.addressNotes?.takeIf { !it.isNullOrEmpty() }?.also {
                    viewBinding.customerInfoAddressDes.visibility = View.VISIBLE
                    viewBinding.customerInfoAddressDes.text = customsInfoFormViewModel.getStringByCmsKey(baseActivity, totalData?.addressNotes)
                } ?: run {
                    viewBinding.customerInfoAddressDes.visibility = View.GONE
                }

                viewBinding.customerInfoAddressName.text = addressModel.fullName
                viewBinding.customerInfoAddressAddressline1.text = addressModel.addressLine1
                viewBinding.customerInfoAddressCitystatezip.text = "${addressModel.city}, ${addressModel.regionName}, ${addressModel.postalCode}"
                viewBinding.customerInfoAddressCountry.text = addressModel.countryName
                viewBinding.customerInfoAddressPhoneNumber.text = addressModel.phoneNumber
                addressModel.addressLine2.takeIf { !it.isNullOrEmpty() }?.also {
                    viewBinding.customerInfoAddressAddressline2.text = "${addressModel.addressLine2}"
                    viewBinding.customerInfoAddressAddressline2.visibility = View.VISIBLE
                } ?: run {
                    viewBinding.customerInfoAddressAddressline2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * With edits a confirmation dialog appears, where button 2 closes the screen with
     * RESULT_CANCELED and button 1 stays; without edits the screen closes with RESULT_CANCELED at
     * once.
     */
    private fun navigationClick() {
        if (checkHasEdited()) {
            DialogFactory.getDialog(77, object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    activity?.setResult(Activity.RESULT_CANCELED)
                    finishActivity()
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                }
            }).show(childFragmentManager, null)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
            finishActivity()
        }
    }

    /**
     * At most one check can be true for a page, since each returns false on the other page type;
     * both call populateDynamicItems, so customsInfoModel is refreshed as a side effect.
     */
    fun checkHasEdited(): Boolean {
        if (checkEditPageHasEdited() || checkCreatePageHasEdited()) {
            return true
        }
        return false
    }

    /**
     * Counts as edited when any value other than the validation type is non-empty, or
     * idValidationType differs from the string of the default option's value; with default value
     * ID and a stored ID, only typed values count.
     */
    internal fun checkCreatePageHasEdited(): Boolean {
        if (!isCreatePage) return false
        populateDynamicItems()
        val isEdit = customsInfoModel.filter { !isMapKeyValidationType(it.key) }.values.any { !it.isNullOrEmpty() }
        val defaultId = totalData?.fields?.firstOrNull {
            isMapKeyValidationType(it?.mapKey)
        }?.let { validationField ->
            validationField.options?.filter {
                it.key != null && it.key == validationField.defaultKey
            }?.map { it.value }?.firstOrNull()
        }
        val isIdEdit = "$defaultId" != customsInfoModel["idValidationType"]
        return isEdit || isIdEdit
    }

    /**
     * Without saved customs data the page counts as edited. Otherwise each model entry, refreshed
     * from the fields, is compared with the saved value for its key; optString gives an empty
     * string for a missing key, so a model key absent from the saved data with a non-empty value
     * counts as a change.
     */
    internal fun checkEditPageHasEdited(): Boolean {
        if (isCreatePage) return false
        val data = customsInfoFormViewModel.convertToJSONObject(customsData ?: return true) ?: return true
        populateDynamicItems()
        customsInfoModel.map {
            if (it.value != data.optString(it.key))
                return true
        }
        return false
    }

    /**
     * Applies only when the saved countryCode, uppercased, is Korea's code and idValidationType is
     * exactly Passport; the passed map is changed in place.
     */
    private fun removePrefixForKorea(customsData: MutableMap<String, String>) {
        val countryCode: String = customsData["countryCode"]?.uppercase(Locale.ENGLISH) ?: return
        val idValidationType = customsData["idValidationType"]
        idValidationType?.also {
            if (countryCode == CountryRegion.Korea.code && idValidationType == "Passport") {
                // A missing value is left absent.
                customsData["idValidationValue"]?.let { idValue -> customsData["idValidationValue"] = removeKoreaPassportPrefix(idValue).toString() }
            }
        }
    }

    /**
     * Logs which field key failed validation, together with the account country, carrier and
     * destination country.
     */
    private fun logFieldValidationEvent(field: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_custom_info_form_validate").withBundle(
                Bundle().apply {
                    putString("error_field", field)
                    putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                    putString("shipping_carrier", serviceName)
                    putString("shipping_country", countryCode)
                }
            ).build()
        )
    }

    /**
     * Runs validateDynamicFormField and the strict ID check on every field, the ID message
     * replacing the first; when requested, logs each focusable field whose error is set after both
     * checks.
     */
    private fun validateEachView(logEvent: Boolean = false) {
        itemList.forEach {
            validateDynamicFormField(it)
            if (idIsValid(it) == false) {
                it.setError(getString(CustomsErrorMsg.getByMapKey(it.contentDescription.toString())))
            }

            if (it.error != null && logEvent && it.editText.isFocusable) {
                logFieldValidationEvent(it.contentDescription.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startEnterPage = System.currentTimeMillis()
    }

    /**
     * Logs the time since the last onResume in seconds, so 2500 ms gives 2.5; a failure while
     * logging is caught and only written to the debug log.
     */
    override fun onPause() {
        super.onPause()
        kotlin.runCatching {
            val duration = (System.currentTimeMillis() - startEnterPage).toDouble() / 1000
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("page_stay_on").withBundle(
                        Bundle().apply {
                            putString("page_name", "native custom form")
                            putDouble("page_duration", duration)
                        }
                    ).build()
            )
        }.onFailure {
            Timber.d("Failure For Track Page Duration")
        }
    }
}
