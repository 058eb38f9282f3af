package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.toast.getDp2px
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormTextType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.service.prepay.ShippingInfo
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, VerifyAddressListener {

    var addressForm: AddressFormModel? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddressForm", e, "Checkout")
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAddressForm", e, "Checkout")
            }
        }

    private var originalCountryName: String? = null
    private var originalRegionName: String? = null

    private val city = "city"

    private var address: Address? = null

    protected var selectedCountryCode: String? = null

    private var selectedRegionCode: String? = null

    lateinit var addressFormViewModel: ShippingAddressFormViewModel
        private set
    private lateinit var countryRegionStateViewModel: CountryRegionStateViewModel
    private lateinit var itemList: ArrayList<TextInputLayout>

    private var selectedList: Array<String>? = null
    private lateinit var inputTypeMap: Map<String, Int>
    private var isFirstLaunch = false

    private fun validateForm(field: Field?, view: TextInputLayout) {
        view.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                view.setHintEx(field?.title ?: field?.placeholder)
                view.setPlaceholderEx(field?.placeholder)
                // The clear button is shown only when the focused field already has text.
                if (!view.editText?.text.isNullOrEmpty()) {
                    (view.parent as FrameLayout).showClearButton()
                }
                // Scroll the field up so the address suggestions have room below it
                if (addressFormViewModel.isLoqateAutoPop(field?.key.orEmpty(), selectedCountryCode.orEmpty())) {
                    // The cast assumes a fixed nesting of three parents above the TextInputLayout,
                    // ending in a FrameLayout. A different layout would throw ClassCastException.
                    scrollToTop(view.parent.parent.parent as FrameLayout)
                }
            } else {
                // Leaving any field hides the address suggestions. The field is then checked
                // against its regex and API rule, and an empty result is passed to setErrorEx.
                viewBinding.addressCandidateList.visibility = View.GONE
                (view.parent as FrameLayout).hideClearButton()
                view.setHintEx(field?.title ?: field?.placeholder)
                view.setPlaceholderEx(field?.placeholder)
                view.setErrorEx(
                    addressFormViewModel.validateRegexAndAPI(field?.key, view.getEditTextString(), context)
                )
            }
        }
    }

    /**
     * Called when API request encounters an error
     * @param httpCode HTTP status code, null when no response was received
     */
    private fun onGetAddressFormError(httpCode: Int?) {
        try {
            // A null code means no HTTP response arrived, which is shown as a connectivity
            // problem. Any status code, including 2xx, is shown as a server error.
            when (httpCode) {
                null -> super.showNoInternetError()
                else -> super.showServerUnavailableError()

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetAddressFormError", e, "Checkout")
        }
    }

    /**
     * Fills the country field and locks it for addresses used by an order subscription
     */
    open fun setCountryName(
        field: Field?,
        view: TextInputLayout,
        container: FrameLayout
    ) {
        try {
            if (field?.key == DropdownType.COUNTRY.key) {
                setSelectedCountryName(selectedCountryCode)
                view.editText?.setText(selectedList?.get(0))
            }
            // The country can't be changed for a shipping address used by an order subscription.
            // The arrow, hint and click action are removed, and the field is greyed out.
            val orderSubscriptionUsed = address?.orderSubscriptionUsed ?: false
            if (orderSubscriptionUsed && field?.key == DropdownType.COUNTRY.key && addressFormViewModel.addressType == ShippingType.Shipping) {
                container.findViewById<View>(R.id.dropdown_image).foreground = null
                view.hint = null
                // An empty listener replaces the dropdown action, so tapping does nothing.
                container.findViewById<View>(R.id.dropdown_button).setOnClickListener {}
                container.findViewById<View>(R.id.dropdown_button).backgroundColor = 0xF5F5F5
                container.findViewById<View>(R.id.input_edit_text).background =
                    Utils.getDrawable(
                        context,
                        R.drawable.bg_buy_now_address_form
                    )
                container.findViewById<TextView>(R.id.input_edit_text).textColor =
                    requireContext().getColor(
                        R.color.ColorTextDisabled
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCountryName", e, "Checkout")
        }
    }

    /**
     * Sets the country name based on the provided country code
     * @param countryCode country code
     */
    fun setSelectedCountryName(countryCode: String?) {
        try {
            val countryName = countryRegionStateViewModel.getCountryNameWithCountryCode(countryCode)
            // An empty name means the code did not resolve. selectedList is left unchanged, so the
            // country field shows whatever slot 0 already held.
            if (countryName.isEmpty()) {
                // Log event for unexpected scenario of filling out shipping information
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("force user to choose country name").build()
                )
                return
            }
            // Slot 0 of selectedList holds the country name that setCountryName writes into the
            // country field. If the list is null, nothing is stored.
            selectedList?.set(0, countryName)
            logWhenHaveMatchCountryName(
                originalCountryName,
                selectedCountryCode,
                address?.addressType != null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedCountryName", e, "Checkout")
        }
    }


    /**
     * get shipping info
     */
    open fun carriedShippingInfo(): ShippingInfo? {
        try {
            return getShippingInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("carriedShippingInfo", e, "Checkout")
        }
        return null
    }

    /**
     * get shipping info
     */
    fun getShippingInfo(): ShippingInfo? {
        try {
            return object : ShippingInfo {}
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingInfo", e, "Checkout")
        }
        return null
    }

    /**
     * set zipcode
     */
    private fun setZipcode(field: Field?, view: TextInputLayout?) {
        try {
            val carryShippingInfo = carriedShippingInfo()
            // If carriedShippingInfo returns null, the comparison is true only when
            // selectedCountryCode is also null. Even then, the zip lookup below yields nothing, so
            // no text is set.
            val isSameAsShipping = carryShippingInfo?.shippingCountry == selectedCountryCode
            // The carried zip code is pre-filled only on a new address whose country matches the
            // carried one, and only into a plain text postal code field.
            if (field?.key == "postalCode" &&
                field?.type == AddressFormTextType.TEXT.type &&
                isSameAsShipping && !isEditPage()
            ){
                carriedShippingInfo()?.zipCode?.apply {
                    view?.editText?.setText(this)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setZipcode", e, "Checkout")
        }
    }

    /**
     * set region name with region code
     */
    private fun setRegionName(
        field: Field?,
        view: TextInputLayout
    ) {
        try {
            if (field?.key == DropdownType.REGION.key && field?.type == AddressFormTextType.DROPDOWN.type) {
                val regionName = countryRegionStateViewModel.getRegionNameByRegionCode(
                    selectedCountryCode,
                    originalRegionName
                )
                // selectedRegionCode changes only when the stored region code resolves to a name
                // for the current country.
                if (!regionName.isNullOrEmpty()) {
                    view.editText?.setText(regionName)
                    selectedRegionCode = originalRegionName
                } else if (selectedCountryCode !in setOf(
                        "MO", "HK"
                    )
                ) {
                    view.editText?.setText("")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRegionName", e, "Checkout")
        }
    }

    /**
     * Handles the success of address form retrieval
     * Dynamically generates form elements based on address form data
     *
     * Processing flow:
     * 1. Generate different input views based on field type
     * 2. Configure input field properties
     * 3. Add to page and maintain all AddressField references
     *
     * @param data Address form content
     */
    internal fun onGetAddressFormSuccess(data: AddressFormModel?, fromStateCityApi : Boolean = false) {
        try {
            // The form is stored before the views are built. If the context is gone, nothing is
            // drawn, but addressForm still holds data.
            addressForm = data
            // Use safe call to get context to avoid null
            context?.let { ctx ->
                showContentView()
                initDynamicViews()
                updateNotesView(data)
                initSetAsDefaultView()
                setCheckbox()

                // Dynamically generate form fields
                data?.fields?.forEach { field ->
                    val fieldView = getTextByType(ctx, field)
                    // Tapping anywhere on a field row dismisses the suggestion list.
                    fieldView.setOnClickListener {
                        viewBinding.addressCandidateList.visibility = View.GONE
                    }
                    val editText: TextInputLayout =
                        fieldView.findViewById(R.id.outlinedTextField)
                    // Arabic uses its own hint and error text styles.
                    if (LangUtils.isArabic()) {
                        editText.setHintTextAppearance(R.style.off_black_12_b_sa)
                        editText.setErrorTextAppearance(R.style.errorAppearance_sa)
                    } else {
                        editText.setHintTextAppearance(R.style.off_black_12_b)
                        editText.setErrorTextAppearance(R.style.errorAppearance)
                    }
                    fieldView.setClearButton()
                    selectedCountryCode?.let {
                        // 每次构建页面都匹配，不仅仅是在地址码位置
                        field?.let { it1 ->
                            showUserCurrentLocation(
                                fieldView,
                                it,
                                it1,
                                data
                            )
                        }
                    }
                    fieldView.findViewById<TextInputLayout>(R.id.outlinedTextField)?.let {
                        addressFormViewModel.updateTitleAndHolder(field, it)
                        addressFormViewModel.formatFormIfNeeded(field, it)
                        // This runs for every field, so address.city is rewritten in place on each
                        // pass. Once converted, a later lookup returns the label itself or null,
                        // and the elvis keeps the current value.
                        val oldCityName = address?.city
                        // 先把抓取的城市转为展示的城市名
                        oldCityName?.let {address?.city = countryRegionStateViewModel.getCityLabelByCityName(selectedCountryCode, oldCityName)?: oldCityName}
                        // For the city field, the form is filled only when the converted city is
                        // valid for the selected country. Otherwise the city input stays empty and
                        // the user has to choose one.
                        if (field?.key == city) {
                            // 检查城市是否有效，有效才直接显示
                            if (addressFormViewModel.isCityValid(address?.city, selectedCountryCode)) {
                                addressFormViewModel.fillForm(
                                    address,
                                    field,
                                    it,
                                    fieldView
                                )
                            }
                        } else {
                            addressFormViewModel.fillForm(
                                address,
                                field,
                                it,
                                fieldView
                            )
                        }
                        validateForm(field, it)
                        setCountryName(field, it, fieldView)
                        setRegionName(field, it)
                        setZipcode(field, it)

                        // Set content description for easier identification
                        it.contentDescription = field?.key

                        // Set input type from predefined map
                        inputTypeMap[field?.keyboardType]?.let { inputType ->
                            it.editText?.inputType = inputType
                        }

                        // Add to itemList for form tracking
                        itemList.add(it)
                        // 当线上配置有该国家时，执行Loqate相关功能

                        if (addressFormViewModel.isLoqateAutoPop(
                                field?.key.orEmpty(),
                                selectedCountryCode.orEmpty()
                            )
                        ) {
                            // Posting waits until the field has been laid out before scrolling.
                            // The suggestion list is also hidden, so it does not open on a freshly
                            // built form.
                            fieldView.post {
                                viewBinding.addressCandidateList.visibility = View.GONE
                                scrollToTop(fieldView)
                            }
                            val editFiledView = it.editText as TextView?
                            editFiledView?.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    try {
                                        // Blank input hides the list but is still passed on to the
                                        // lookup. The lookup is told whether the field has focus,
                                        // so text set by code while unfocused can be treated
                                        // differently.
                                        val userInput = s.toString().trim()
                                        if (userInput.isBlank()) {
                                            viewBinding.addressCandidateList.visibility =
                                                View.GONE
                                        }
                                        addressFormViewModel.findCaptureAddressList(
                                            context,
                                            userInput,
                                            selectedCountryCode ?: "US",
                                            it.editText?.hasFocus() == true
                                        ) {
                                            scrollToTop(fieldView)
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "afterTextChanged",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }
                            })
                        }

                        // Only the first phone prefix is used. A field with no prefixes keeps its
                        // layout default padding and prefix visibility.
                        field?.phonePrefixes?.firstOrNull()?.let {
                            val editFiledView =
                                fieldView.findViewById<TextInputEditText>(R.id.input_edit_text)
                            val editFiledPrevious =
                                fieldView.findViewById<TextView>(R.id.edit_filed_prefix)
                            // The prefix is drawn inside the input, so the start padding is the
                            // prefix width plus 16dp. For example, a 30px prefix on a 2.0 density
                            // screen gives 30 + 32 = 62px.
                            val textWidth = editFiledPrevious!!.measureWidth(it)
                            if (field?.key == "phoneNumber") {
                                editFiledView.setPaddingRelative(
                                    (textWidth + 16.getDp2px().toInt()).toInt(),
                                    14.getDp2px().toInt(),
                                    14.getDp2px().toInt(),
                                    14.getDp2px().toInt()
                                )
                                editFiledPrevious.visibility = View.VISIBLE
                                editFiledPrevious.text = it
                            } else {
                                editFiledView.setPaddingRelative(
                                    14.getDp2px().toInt(),
                                    14.getDp2px().toInt(),
                                    14.getDp2px().toInt(),
                                    14.getDp2px().toInt(),
                                )
                                fieldView.findViewById<TextView>(R.id.edit_filed_prefix).visibility =
                                    View.GONE
                            }
                        }
                    }
                    // The field is attached after all setup, so listeners and fill-in happen
                    // before it is shown.
                    viewBinding.addressFormLl.addView(fieldView)
                }
                // Keyboard actions are set after every field is added, so they can cover the whole
                // list.
                addActionsForKeyboard()
                // Validation runs only once: on the edit page, on the first build after the
                // state/city lookup. isFirstLaunch is cleared before validateAddress, so later
                // rebuilds of the form do not validate again.
                if (isEditPage() && isFirstLaunch && fromStateCityApi) {
                    isFirstLaunch = false
                    validateAddress()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetAddressFormSuccess", e, "Checkout")
        }
    }

}
