/*
 * Runs an address form for shipping or billing addresses whose fields come from a per-country form
 * model. It decides between add and edit from the fragment arguments and asks
 * ShippingAddressFormViewModel for the form of selectedCountryCode. When getAddressFormResult
 * succeeds, it inflates one row per field into addressFormLl and keeps each row's TextInputLayout
 * in itemList, with the field key as its contentDescription. Dropdown rows are pickers backed by
 * CountryRegionStateViewModel and the selectedCityState map, while text rows validate on blur and
 * can pop address candidates or take the device location. On continue or update, the rows are
 * validated, copied into addressModel by populateViewModel, verified and sent to
 * ShippingAddressViewModel to create or update, with confirmation dialogs when the country differs
 * from the account manager's country or when a subscription uses the address.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.FragmentAddressFormRBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logCheckoutScreenView
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.KeyboardType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import kotlin.reflect.KProperty1
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.orderreview.helper.showCCLWithShipToConfirmDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.AddressTypeFactory
import com.melvovan.mobile.service.prepay.model.ShippingType
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.util.setupHtmlText
import com.melvovan.mobile.service.MyAccountService
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.toast.getDp2px
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormTextType
import com.melvovan.mobile.service.prepay.ShippingInfo
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.checkout.orderreview.helper.checkCCLWitShipTo
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AbandonAutoshipDialog
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.warkiz.widget.SizeUtils
import timber.log.Timber
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.selectPickupAddress
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import android.text.InputFilter
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressDialogFactory
import com.melvovan.mobile.prepay.shipping.domain.convertor.toAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import android.content.Intent
import android.widget.ImageView
import com.melvovan.aop.plugin.AddTraceWithExceptionHandler
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.requestBody
import com.melvovan.mobile.prepay.shipping.domain.logLoqateVerifyResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logAddShippingAddressDuration
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logPageStayOn

/**
 * Hosts the address form and is also a VerifyAddressListener: handleVerifyResult passes this
 * fragment to VerifyAddressDialogFactory, and the listener overrides near the end either fill rows
 * from a suggestion or submit. Open hooks such as fetchCountryList, initPage, updateNotesView,
 * setCountryName, carriedShippingInfo, setCountry and onAddressFormClosed let subclasses replace
 * single steps of the flow.
 */
open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, VerifyAddressListener {

    /**
     * Set in onCreateView. Every view access goes through it, so calls made before the view exists
     * throw, and the surrounding try blocks mostly swallow that.
     */
    lateinit var viewBinding: FragmentAddressFormRBinding
    /**
     * The address being edited, or the blank one the add path builds. isEditPage() reads its
     * addressId on every call, so any replacement has to carry the id over, as setCountry does
     * when it swaps in a new Address.
     */
    protected var address: Address? = null
    /**
     * Set only in gotoEditAddressPage. The delete confirmation, onUpdateClick and the update
     * branch of createOrUpdateAddress all send nothing while it is null.
     */
    var originalAddressId: String? = null
    /**
     * Country display name resolved on the add path when no address came in. It goes to the
     * country-match logging and to checkHasEdited as the starting value.
     */
    protected var originalCountryName: String? = null
    /**
     * Region value as stored on the loaded address, either a code or a name. setRegionName turns
     * it into a display name, and checkHasEdited compares against it.
     */
    protected var originalRegionName: String? = null
    /**
     * Country code the whole form is built for. It selects the form to request and is passed to
     * the candidate search and to verifyAddress, and those two calls use "US" when it is null.
     */
    var selectedCountryCode: String? = null
    /** Name of the selected country, as the billing-address subclasses set it. */
    @set:JvmName("setSelectedCountryNameValue")
    protected var selectedCountryName: String? = null
    /**
     * Region value sent when the region is typed rather than picked. validateEachView sets it to
     * the code found for the typed name, or to the text itself when no code is found.
     * setRegionName and showCityPicker set it from a lookup or a selection, and setCountry clears
     * it.
     */
    private var selectedRegionCode: String? = null
    /**
     * Last form model received. Every lookup of a field's type, required flag or parentKey
     * searches its fields, so those lookups find nothing until the first successful response.
     */
    private var addressForm: AddressFormModel? = null
    /**
     * Copied from IS_VALIDATE_FORM. When true, the whole form is validated once the country list
     * is loaded, so errors on a prefilled address show without a tap.
     */
    private var isValidateForm: Boolean = false

    /**
     * Chosen in initView from the page flags. It supplies the title, the address type string, the
     * delete dialog and the copy-address and set-as-default switches, so using any of those before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var addressTypeHandler: IAddressType
    /**
     * Receives view model actions from setupObserver. It is created at the end of onViewCreated,
     * kept by onActivityCreated, and its onDestroy is called from the fragment's onDestroy.
     */
    private var shippingAddressHandler: ShippingAddressHandler? = null

    /**
     * These three view models are resolved from Koin when the fragment is constructed, so they
     * already exist before onCreateView.
     */
    val countryRegionStateViewModel: CountryRegionStateViewModel = get()
    val addressFormViewModel: ShippingAddressFormViewModel = get()
    val shippingAddressViewModel: ShippingAddressViewModel = get()
    /**
     * Scoped to the host activity through sharedViewModel, so its loading, pickup and
     * shipping-info events are shared with other screens of the same activity.
     */
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Taken from the global Koin context. initView installs its listener, the location button and
     * the rationale dialog request permissions through it, and onRequestPermissionsResult hands
     * results back to it.
     */
    private val permissionHelper: PermissionHelper = GlobalContext.get().get()
    val config: PrepayConfig = get()

    /**
     * One entry per rendered field, in form order, with the field key in contentDescription. Every
     * lookup by key, validation pass and fill step iterates this list, and initDynamicViews
     * empties it before each rebuild.
     */
    var itemList: ArrayList<TextInputLayout> = ArrayList()
    /**
     * Request body built from the form. populateViewModel writes one entry per field key, and
     * actualCreateOrUpdateAddress adds addressType and the verification keys. Entries are
     * overwritten by key and never removed, so a key from an earlier form or submit stays in later
     * requests.
     */
    internal var addressModel = hashMapOf<String, String>()
    /**
     * Three slots read by index: 0 holds the country display name, 1 the city and 2 the region
     * display name. All three start as empty strings.
     */
    var selectedList: Array<String?>? = Array(3) { "" }

    /**
     * Fallback picker titles that showCityPicker uses when the matching field has no title.
     */
    private val popUpTitleMap = mapOf(
        DropdownType.COUNTRY.key to R.string.ids_lbl_choose_your_country,
        DropdownType.CITY.key to R.string.ids_lbl_city,
        DropdownType.REGION.key to R.string.ids_lbl_state_region
    )

    /**
     * Maps a field's keyboardType to an input type. Only NUMBER is mapped, to the phone keypad;
     * any other keyboard type leaves the inflated input type unchanged.
     */
    private val inputTypeMap = mapOf(
        KeyboardType.NUMBER.key to InputType.TYPE_CLASS_PHONE
    )

    /**
     * Key under which addressTypeHandler.getAddressType() is put into the request maps.
     */
    private val addressType = "addressType"
    /**
     * Time in milliseconds of the last onResume. onPause turns the gap since then into seconds for
     * the stay-duration logs.
     */
    private var startEnterPage: Long = -1
    /**
     * Lets onGetAddressFormSuccess run the automatic edit-page validation only once, on the first
     * build that comes from the state or city API.
     */
    private var isFirstLaunch: Boolean = true
    /**
     * Inflates the binding without attaching it to the container and stores it before returning,
     * so viewBinding is ready for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAddressFormRBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parcel under ADDRESS_ID is read first because initView and gotoCreateNewAddressPage
        // build on this field. With no such parcel the field stays null, and the add path creates
        // a blank Address.
        address = arguments?.getParcelable("ADDRESS_ID")
        // The calls run in this order: initView chooses addressTypeHandler and the permission
        // listener, initPage fixes selectedCountryCode and asks for the form, setupObserver
        // attaches the result observers, setClickListener reads address for the delete lock, and
        // fetchCountryList comes last.
        initView()
        initPage()
        setupObserver()
        setClickListener()
        fetchCountryList()
        // Bundle.getBoolean returns false for a missing key, and the elvis covers missing
        // arguments, so hasSSItems is false unless the flag is set.
        shippingAddressViewModel.hasSSItems = arguments?.getBoolean("hasSSItems") ?: false
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            Bundle().apply { putString("label", "shipping address form") }
        )
        // isEditPage() here sees the address as initPage left it. On the add path that is the
        // blank Address with no id, so the log records add mode.
        logCheckoutScreenView(selectedCountryCode, config, isEditPage())
        // The handler gets this fragment through attachContext. onActivityCreated builds another
        // handler only when this one is missing.
        shippingAddressHandler = ShippingAddressHandler()
        shippingAddressHandler?.attachContext(this)
    }

    /**
     * Open hook that asks for the country, city and state lists. onErrorRefreshClick calls it
     * again after a failure.
     */
    protected open fun fetchCountryList() {
        countryRegionStateViewModel.getNewCountryCityStateList()
    }

    @AddTraceWithExceptionHandler("Checkout")
    companion object {
        /**
         * Field keys as they appear in Field.key and in each row's contentDescription.
         * ADDRESS_LINE1 and addressLine1 hold the same key.
         */
        const val ADDRESS_LINE1 = "addressLine1"
        const val PHONE_NUMBER = "phoneNumber"
        const val addressLine1 = "addressLine1"
        const val addressLine2 = "addressLine2"
        const val addressLine3 = "addressLine3"
        const val city = "city"
        const val postalCode = "postalCode"
        const val DELIVERY_INSTRUCTION = "deliveryInstruction"
        const val SET_AS_DEFAULT = "SET_AS_DEFAULT"

        const val ACTION_DELETED = 8

        // Maps form field keys to the matching Address properties.
        val keyAccessor: Map<String, KProperty1<Address, String?>> = mapOf(
            "addressId" to Address::addressId,
            "addressLine1" to Address::addressLine1,
            "addressLine2" to Address::addressLine2,
            "addressLine3" to Address::addressLine3,
            "city" to Address::city,
            "countryCode" to Address::countryCode,
            "firstName" to Address::firstName,
            "fullName" to Address::fullName,
            "lastName" to Address::lastName,
            "phoneNumber" to Address::phoneNumber,
            "postalCode" to Address::postalCode,
            "regionName" to Address::regionName,
            "deliveryInstruction" to Address::deliveryInstruction
        )

        // Clears the text field next to the clicked clear button, then hides the button.
        private val clearButtonClick: (View) -> Unit = {
            val textField = (it.parent as? FrameLayout)?.findViewById<TextInputLayout>(R.id.outlinedTextField)
            textField?.editText?.text?.clear()
            hideClearButton(it.parent as FrameLayout)
        }
        /**
         * The DropdownType values. shouldConvertType renders a dropdown field as plain text when
         * its key matches none of them.
         */
        private val dropDownTypeSet = DropdownType.entries.toTypedArray()

        private fun applyTextByTypeLayout(layout: FrameLayout, field: Field, layoutView: TextView, paddingLayout: View) {
            try {
                layout.findViewById<View>(R.id.text_input_container).visibility = View.VISIBLE
                layout.findViewById<View>(R.id.text_input_contextual_link).visibility = View.GONE
                val filterTextView = layout.findViewById<TextView>(R.id.input_filter)
                field.maxlength?.let { max ->
                    filterTextView.visibility = View.VISIBLE
                    val editText = layout.findViewById<TextInputEditText>(R.id.input_edit_text)
                    filterTextView.text =
                        "${editText.length()} / $max"
                    editText.filters = arrayOf(InputFilter.LengthFilter(max))
                    layout.findViewById<TextView>(R.id.input_edit_text)
                        .addTextChangedListener(afterTextChanged = { editable ->
                            filterTextView.text = "${editable?.length ?: 0} / $max"
                        })
                } ?: run {
                    filterTextView.visibility = View.GONE
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getTextByType\$lambda\$0\$1\$0\$0", ex, "Checkout")
            }
        }
    

        /**
         * Creates the fragment with no arguments, so address stays null and the add path runs.
         */
        @JvmStatic
        fun newInstance(): AddressFormFragmentR = AddressFormFragmentR()

        /**
         * Wires a field row: the clear button empties the field and hides itself through
         * clearButtonClick, and EditWatcher toggles the button as the text changes. A null row, or
         * a row without an edit text, gets no watcher.
         */
        fun setClearButton(frameLayout: FrameLayout?) {
            frameLayout ?: return
            frameLayout.findViewById<View>(R.id.clear_button).run {
                setOnClickListener(clearButtonClick)
            }
            val editText = frameLayout.findViewById<TextInputLayout>(
                R.id.outlinedTextField
            )?.editText ?: return
            editText.addTextChangedListener(EditWatcher(frameLayout))

        }

        /**
         * Hides the clear button and restores the end drawable that matches the field state: the
         * error icon when the layout shows an error, and none otherwise.
         */
        fun hideClearButton(view: FrameLayout?) {
            view?.findViewById<ImageView>(R.id.clear_button)?.run {
                visibility = View.GONE
            }
            val editTextLayout = view?.findViewById<TextInputLayout>(R.id.outlinedTextField)
            val rightDrawable =
                if (editTextLayout?.error == null) 0 else R.drawable.checkout_icon_error
            editTextLayout?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, rightDrawable, 0
            )
        }

        /**
         * Shows the clear button and clear icon. A visible dropdown_button returns early, so rows
         * filled by a picker never get a clear icon.
         */
        fun showClearButton(view: FrameLayout?) {
            view?.findViewById<View>(R.id.dropdown_button)?.run {
                if (visibility == View.VISIBLE)
                    return
            }
            view?.findViewById<ImageView>(R.id.clear_button)?.run {
                visibility = View.VISIBLE
            }
            val editTextLayout = view?.findViewById<TextInputLayout>(R.id.outlinedTextField)
            editTextLayout?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_clear_button, 0
            )
        }


        /**
         * Reports whether the form can be submitted. It returns true for an empty list and false
         * as soon as one layout has a non-blank error. For example, errors null, "" and "Required"
         * give false at the third layout.
         */
        fun checkValid(itemList: ArrayList<TextInputLayout>): Boolean {
            if (itemList.isEmpty().not()) {
                itemList.forEach {
                    if ((it.error.isNullOrBlank()).not()) {
                        return false
                    }
                }
                return true
            } else {
                return true
            }
        }
    }

    /**
     * Reads the arguments, not the current address, so its value stays fixed for the fragment's
     * life. initView and initPage use this property, while isEditPage() checks the address held at
     * the time of the call.
     */
    private val isEditPage: Boolean
        get() {
            val extras = arguments
            // The page counts as an edit page when the Address parcel under "ADDRESS_ID" has an
            // id, as the activity decides; with no arguments or no such address the add-new flow
            // runs.
            return extras?.getParcelable<Address>("ADDRESS_ID")?.addressId != null
        }

    /**
     * Sets the view model's address type and address, picks addressTypeHandler from the three page
     * flags and installs the location-permission listener used by the current-location button.
     */
    fun initView() {
        try {
            // Missing arguments or missing flags count as false.
            val isBillingAddressPage = arguments?.getBoolean("IS_BILLING_ADDRESS_PAGE") ?: false
            val isFromMePage = arguments?.getBoolean("IS_FROM_ME_PAGE") ?: false

            // Billing pages validate and submit as Billing; every other page, including the Me
            // page, is Shipping.
            addressFormViewModel.addressType =
                if (isBillingAddressPage) {
                    ShippingType.Billing
                } else {
                    ShippingType.Shipping
                }
            addressFormViewModel.address = address
            addressFormViewModel.usingShippingAddressAPI = true
            // address is read from the arguments again after being handed to the view model, so
            // both come from the same argument key.
            address = arguments?.getParcelable("ADDRESS_ID")
            isValidateForm = arguments?.getBoolean("IS_VALIDATE_FORM") ?: false
            // The triple is (from Me page, edit page, billing page), and AddressTypeFactory maps
            // it to a handler.
            addressTypeHandler = AddressTypeFactory.getAddressType(Triple(isFromMePage, isEditPage, isBillingAddressPage))
            // The set-as-default box starts as the stored isDefault, and unchecked when there is
            // no address.
            viewBinding.addressSetDefault.isChecked = address?.isDefault ?: false

            permissionHelper.permissionListener = (object : PermissionHelper.PermissionListener {
                override fun onPermissionsGranted(permissions: List<String>) {
                    try {
                        // On grant, the current-location screen opens for the selected country. It
                        // is also told whether itemList holds a deliveryInstruction field, as
                        // isExist reports.
                        val sr = CurrentLocationFragment.newInstance(selectedCountryCode, itemList.isExist("deliveryInstruction"))
                        sr.setOnAddressConfirmListener(object : CurrentLocationFragment.OnAddressConfirmListener {
                            // A confirmed location goes to the view model as its address and
                            // re-requests the form for that address's country. The city and region
                            // slots are updated for the pickers.
                            override fun onAddressConfirm(address: Address) {
                                try {
                                    setSelectedCountryName(address.countryCode)
                                    selectedCountryCode = address.countryCode
                                    addressFormViewModel.address = address
                                    selectedCountryCode?.let {
                                        addressFormViewModel.getAddressForm(it)
                                    }
                                    selectedList?.set(1, address.city)
                                    selectedList?.set(2, address.regionName)
                                } catch (exception: Exception) {
                                    HandleExceptionUtils.handleException("onAddressUpdate", exception, "Checkout")
                                }
                            }
                        })
                        // The location screen is added over the current content in the app's
                        // content_main container and put on the back stack under this fragment's
                        // tag, so back returns to the form.
                        parentFragmentManager.beginTransaction()
                            .add(com.melvovan.mobile.app.R.id.content_main, sr, tag)
                            .addToBackStack(tag)
                            .commit()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", exception, "Checkout")
                    }
                }

                // A plain denial only shows a warning toast; nothing in the form changes.
                override fun onPermissionsDenied(permissions: List<String>) {
                    try {
                        WarningToast(requireContext(), config = ToastConfig.defaultConfig).apply {
                            setText(getString(R.string.ids_txt_location_access_required))
                            show()
                        }
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onPermissionsDenied", exception, "Checkout")
                    }
                }

                // A permanent denial shows the setting dialog, since asking again cannot succeed.
                override fun onPermanentDeniedCheck(permissions: List<String>) {
                    try {
                        PermissionDialogFactory
                            .getPermissionSettingDialog(
                                getString(R.string.ids_title_location_access_required),
                                getString(R.string.ids_txt_location_access_required)
                            )
                            .show(parentFragmentManager, null)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", exception, "Checkout")
                    }
                }

                // A denial that can still be asked again shows a rationale dialog first.
                override fun onDeniedPermissionsCheck(permissions: List<String>) {
                    try {
                        PermissionDialogFactory
                            .getPermissionRationaleDialog(
                                getString(R.string.ids_title_location_access_required),
                                getString(R.string.ids_txt_allow_location_access),
                                object : PermissionDialogFactory.OnClickListener {
                                    override fun onConfirmClick(dialogFragment: DialogFragment) {
                                        try {
                                            // The same permissions are asked for again after the
                                            // user accepts the rationale dialog.
                                            permissionHelper.permit(requireContext(), permissions)
                                        } catch (exception: Exception) {
                                            HandleExceptionUtils.handleException("onClick", exception, "Checkout")
                                        }
                                    }
                                }
                            )
                            .show(parentFragmentManager, null)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", exception, "Checkout")
                    }
                }
            })
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("initView", exception, "Checkout")
        }
    }

    /**
     * Open entry point that builds the page for edit or add, as chosen by the arguments through
     * the isEditPage property. onErrorRefreshClick runs it again.
     */
    open fun initPage() {
        try {
            if (isEditPage) {
                //editAddress
                gotoEditAddressPage(address)
            } else {
                //addNewAddress
                gotoCreateNewAddressPage()
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("initPage", exception, "Checkout")
        }
    }

    private fun gotoCreateNewAddressPage() {
        try {
            // The country comes from carriedShippingInfo when it has one, and otherwise from the
            // saved countryCode preference with its "US" default. The base getShippingInfo returns
            // all nulls, so without an override the preference decides.
            selectedCountryCode = carriedShippingInfo()?.shippingCountry
                ?: preferenceManager.getStringValue("countryCode", "US")
            // An address without an id (a prefilled add) takes over the country, city and region.
            // With no address at all, the country name is resolved from the code instead.
            address?.let {
                setSelectedCountryName(it.countryCode)
                selectedCountryCode = it.countryCode
                originalRegionName = it.regionName
                selectedList?.set(1, it.city)
                getRegionNameByRegionCodeOrRegionName(selectedCountryCode, it.regionName)
            }
                ?: run {
                    (activity as? BaseActivity)?.let {
                        val countryNameWithCountryCode = countryRegionStateViewModel
                            .getCountryNameWithCountryCode(selectedCountryCode)
                        originalCountryName = countryNameWithCountryCode
                        if (!originalCountryName.isNullOrEmpty()) {
                            logWhenHaveMatchCountryName(originalCountryName, selectedCountryCode, address?.addressType != null)
                            selectedList?.set(0, originalCountryName)
                        } else {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("force user to choose country name")
                                    .build()
                            )
                        }
                    }
                }

            // The form is requested for whichever country was chosen above; a null code requests
            // nothing.
            selectedCountryCode?.let {
                addressFormViewModel.getAddressForm(it)
            }
            // Add mode shows the continue button and hides the edit and delete controls;
            // gotoEditAddressPage does the reverse.
            viewBinding.addressContinueContainer.visibility = View.VISIBLE
            viewBinding.addressEditDelete.visibility = View.GONE

            // With no address, a blank one is created and given to both this fragment and the view
            // model, so fills and edits on the add path act on the same Address object.
            if (address == null) {
                val sr = Address()

                // arguments?.getBoolean yields null only when there are no arguments, and false
                // when the flag is absent. The city prefill is therefore skipped only when
                // IS_FROM_ME_PAGE is true.
                if (arguments?.getBoolean("IS_FROM_ME_PAGE") == false || arguments?.getBoolean(
                        "IS_FROM_ME_PAGE"
                    ) == null
                ) {
                    selectedCountryCode?.let {
                        if(isCityNeeded(it)){
                            // For countries where isCityNeeded holds, the city starts as the
                            // display name from the shared regional info.
                            sr.city = SharedShippingRegionalInfo.shippingRegionalInfo?.cityDisplayName
                        }
                    }
                }
                address = sr
                addressFormViewModel.address = sr
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("gotoCreateNewAddressPage", exception, "Checkout")
        }
    }

    /**
     * Edit mode shows delete and update, records originalAddressId and originalRegionName from the
     * address and requests the form for its country.
     */
    private fun gotoEditAddressPage(address: Address?) {
        try {
            viewBinding.addressEditDelete.visibility = View.VISIBLE
            viewBinding.addressContinueContainer.visibility = View.GONE
            setSelectedCountryName(address?.countryCode)
            selectedCountryCode = address?.countryCode
            originalRegionName = address?.regionName
            originalAddressId = address?.addressId
            // Slot 1 takes the stored city. Slot 2 is filled next with the region display name.
            selectedList?.set(1, address?.city)

            getRegionNameByRegionCodeOrRegionName(
                selectedCountryCode,
                address?.regionName
            )

            selectedCountryCode?.let {
                addressFormViewModel.getAddressForm(it)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("gotoEditAddressPage", exception, "Checkout")
        }
    }

    /**
     * Fills slot 2 with a display name. An empty input gives "", a code the view model knows gives
     * its name, and anything else is kept as given. For example, a regionName that is already a
     * full name and matches no code is stored unchanged.
     */
    fun getRegionNameByRegionCodeOrRegionName(countryCode: String?, regionCodeOrRegionName: String?) {
        try {
            if (regionCodeOrRegionName.isNullOrEmpty()) {
                selectedList?.set(2, "")
            } else {
                // Without a base activity, the slot keeps its previous value.
                baseActivity ?: return
                // The lookup runs twice when it finds a name: once to test for null and once to
                // store the result.
                if (countryRegionStateViewModel.getRegionNameByRegionCode(countryCode, regionCodeOrRegionName) == null) {
                    selectedList?.set(2, regionCodeOrRegionName)
                } else {
                    selectedList?.set(
                        2,
                        countryRegionStateViewModel.getRegionNameByRegionCode(countryCode, regionCodeOrRegionName)
                    )
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getRegionNameByRegionCodeOrRegionName", exception, "Checkout")
        }
    }

    /**
     * Shows the also-create-corresponding-address checkbox with the handler's text when the
     * handler allows it for the current country. A null country is passed as an empty string.
     */
    private fun setCheckbox() {
        try {
            if (addressTypeHandler.enableCopyAddress(countryCode = selectedCountryCode.orEmpty())) {
                viewBinding.alsoCreateCorrespondingAddress.apply {
                    this.visibility = View.VISIBLE
                    this.setText(addressTypeHandler.getCopyAddressText())
                }
            } else {
                viewBinding.alsoCreateCorrespondingAddress.visibility = View.GONE
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setCheckbox", exception, "Checkout")
        }
    }

    /**
     * Wires the buttons once, from onViewCreated. The delete lock below reads address and
     * addressType at that moment, so later changes to either do not re-lock or unlock the button.
     */
    private fun setClickListener() {
        try {
            // Tapping the form background closes the address candidate list.
            viewBinding.innerLinearLayout.setOnClickListener {
                try {
                    viewBinding.addressCandidateList.visibility = View.GONE
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$0", exception, "Checkout")
                }
            }

            // Update is debounced. For a shipping address whose country differs from the account
            // country, the confirmation dialog runs first and onUpdateClick runs only from its
            // callback; otherwise onUpdateClick runs at once.
            viewBinding.addressUpdate.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        // Both codes must be non-blank, so a missing account country or selected
                        // country skips the dialog.
                        if (addressFormViewModel.addressType == ShippingType.Shipping &&
                            selectedCountryCode.isNotNullOrBlank() &&
                            MelvoVanAccountManager.getCountryCode().isNotNullOrBlank() &&
                            selectedCountryCode != MelvoVanAccountManager.getCountryCode()
                        ) {
                            activity?.let { activity -> showCCLWithShipToConfirmDialog(
                                activity,
                                cclCountryCode = MelvoVanAccountManager.getCountryCode(),
                                userSelectedCountryCode = selectedCountryCode
                            ) {
                                try {
                                    onUpdateClick()
                                    logNREvent(
                                        AnalyticsEvent.EventType.BUTTON_CLICK,
                                        Bundle().apply {
                                            putString("interaction_type", "select shipping address")
                                            putString("location_id", "address form update")
                                        }
                                    )
                                } catch (exception: Exception) {
                                    HandleExceptionUtils.handleException("onDebouncedClick\$lambda\$0\$0", exception, "Checkout")
                                }
                            } }
                        } else {
                            onUpdateClick()
                            logNREvent(
                                AnalyticsEvent.EventType.BUTTON_CLICK,
                                Bundle().apply {
                                    putString("interaction_type", "select shipping address")
                                    putString("location_id", "address form update")
                                }
                            )
                        }
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", exception, "Checkout")
                    }
                }
            })

            // Continue is debounced and calls onContinueClick, which may itself defer to the
            // country check. The click is logged in both cases.
            viewBinding.addressContinue.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onContinueClick()
                        logNREvent(
                            AnalyticsEvent.EventType.BUTTON_CLICK,
                            Bundle().apply {
                                putString("interaction_type", "select shipping address")
                                putString("location_id", "address form continue")
                            }
                        )
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", exception, "Checkout")
                    }
                }
            })

            viewBinding.addressSetDefault.setOnClickListener {
                try {
                    viewBinding.addressSetDefault.toggle()
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$1", exception, "Checkout")
                }
            }

            viewBinding.alsoCreateCorrespondingAddress.setOnClickListener {
                try {
                    viewBinding.alsoCreateCorrespondingAddress.toggle()
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$2", exception, "Checkout")
                }
            }

            // a shipping address used by a subscription order cannot be deleted
            if (address?.orderSubscriptionUsed == true && addressFormViewModel.addressType == ShippingType.Shipping) {
                // The locked delete button is disabled, greyed out and given an empty listener, so
                // an address used by a subscription cannot be removed from this screen.
                viewBinding.addressDelete.run {
                    this.isEnabled = false
                    this.textColor = ContextCompat.getColor(this.context, R.color.ButtonColorTextDisabled)
                    this.background = this.resources.getDrawable(R.drawable.button_delete_background_disabled)
                    this.setOnClickListener { }
                }
            } else {
                viewBinding.addressDelete.setOnClickListener {
                    try {
                        onDeleteClick()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("setClickListener\$lambda\$4", exception, "Checkout")
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setClickListener", exception, "Checkout")
        }
    }

    /**
     * Shows the handler's delete dialog: the first button only closes it, the second starts
     * deletion with a loading overlay, and the third does nothing. The result arrives through
     * DeleteAddressObserver.
     */
    private fun onDeleteClick() {
        try {
            addressTypeHandler.getDeleteDialog(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                        showLoadingBar()
                        showGrayOverlayDialog()
                        // Deletion needs originalAddressId, which only the edit path sets.
                        originalAddressId?.let { shippingAddressViewModel.deleteAddress(it) }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                    }
                }
            })?.show(childFragmentManager, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDeleteClick", e, "Checkout")
        }
    }

    /**
     * trigger dropdown validation manually
     *
     */
    protected fun checkDropDown(fields: List<String>? = null) {
        try {
            // Only layouts whose edit text is not focusable are checked. getTextByType makes
            // dropdown fields non-focusable, so this pass covers the dropdown rows.
            for (item in itemList.filter { it.editText?.isFocusable != true }) {
                // A non-null fields list limits the pass to those keys; null checks every
                // dropdown.
                if (fields != null && !fields.contains(item.contentDescription)) {
                    continue
                }
                // The value validated is not always the shown text: country uses
                // selectedCountryCode, region and city use the value of the picked CityStateItem,
                // and other rows use their text. A region shown by name is therefore checked by
                // the value stored for its selection.
                val key =
                    when (item.contentDescription) {
                        DropdownType.COUNTRY.key -> {
                            selectedCountryCode
                        }

                        DropdownType.REGION.key,
                        DropdownType.CITY.key -> {
                            addressFormViewModel.selectedCityState[item.contentDescription]?.value
                        }

                        else -> {
                            item.getEditTextString()
                        }
                    }
                val itemKey = item.contentDescription

                val error =
                    addressFormViewModel.validateRegexAndAPI(item.contentDescription as String?, key, context)

                // The error is logged as a FRONTEND field error only when setErrorEx left it on
                // the layout. In every other case the error is cleared.
                if (error != null) {
                    item.setErrorEx(error)
                    // New Relic Log
                    if (item.error != null) {
                        logNewRelicEvent(itemKey as? String, item.getEditTextString(), "FRONTEND")
                        continue
                    }
                }
                item.setErrorEx(null)
            }
            // After the loop, any error on the country dropdown is logged together with the shown
            // country name.
            logCountryNameIfNeeded()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkDropDown", e, "Checkout")
        }
    }

    /**
     * The inner runCatching swallows its own failures, so the outer catch only sees failures that
     * escape it.
     */
    private fun logCountryNameIfNeeded() {
        try {
            runCatching {
                val countryDropdown =
                    itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }

                if (countryDropdown?.error != null) {
                    val analyticsEvent =
                        AnalyticsEvent.Builder()
                            .asName("address form country code validate failed")
                            .withBundle(
                                Bundle().apply { putString("country_name", countryDropdown.getEditTextString()) }
                            )
                            .build()
                    AnalyticsUtil.getInstance().logNewRelicEvent(analyticsEvent)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logCountryNameIfNeeded", e, "Checkout")
        }
    }

    /**
     * Hides the keyboard for each field's window and focuses the first field with a non-blank
     * error. With no activity, casting null to InputMethodManager throws, the exception is caught,
     * and focus does not move.
     */
    fun jumpToFirstError(itemList: ArrayList<TextInputLayout>) {
        try {
            val inputManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            itemList.forEach {
                inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            itemList.firstOrNull { it.error?.isNotBlank() == true }?.run { this.editText?.requestFocus() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("jumpToFirstError", e, "Checkout")
        }
    }

    // in validation, if invalid, display the errors, otherwise, verify the address
    private fun onContinueClick() {
        // The candidate list is closed first so it does not cover the error messages.
        try {
            viewBinding.addressCandidateList.visibility = View.GONE

            if (addressFormViewModel.addressType == ShippingType.Shipping) {
                val isCurrentCountryCodeNotCCl =
                    selectedCountryCode.isNotNullOrBlank() &&
                            MelvoVanAccountManager.getCountryCode().isNotNullOrBlank() &&
                            selectedCountryCode != MelvoVanAccountManager.getCountryCode()
                // For a shipping address in a country other than the account's, only the view
                // model check starts here. The onCheckCCLWithShipTo observer in setupObserver runs
                // the validate, populate and verify steps from its confirmation callback.
                if (isCurrentCountryCodeNotCCl) {
                    shippingAddressViewModel.checkCCLWithShipTo(selectedCountryCode!!)
                    return
                }
            }

            // validateEachView() with no argument resolves to the private overload, which clears
            // errors on hidden or optional rows and validates the others one key at a time.
            // checkDropDown(null) then checks every dropdown.
            validateEachView()
            checkDropDown(null)

            // Any error stops the submit and moves focus to the first invalid row.
            if (!checkValid(itemList)) {
                jumpToFirstError(itemList)
                return
            }

            // addressModel has to be filled before verifyAddress, because verifyAddressByLoqate
            // and the later submit both send it.
            populateViewModel()

            // The first callback submits with the value verifyAddress hands back. The second
            // callback starts the external check through verifyAddressByLoqate instead.
            addressFormViewModel.verifyAddress(
                selectedCountryCode ?: "US",
                itemList,
                { candidates ->
                    try {
                        createOrUpdateAddress(candidates)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onContinueClick\$lambda\$0", e, "Checkout")
                    }
                },
                {
                    try {
                        verifyAddressByLoqate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onContinueClick\$lambda\$1", e, "Checkout")
                    }
                }
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinueClick", e, "Checkout")
        }
    }

    //show edit address confirm dialog
    private fun showEditAddressConfirmation(onConfirm: () -> Unit) {
        // Forces a confirmation before an address used by a subscription is changed. The second
        // button dismisses and runs onConfirm; the first only dismisses.
        try {
            DialogUtil.showForceDialog(
                activity,
                EditAddressConfirmationDialog.newInstance(
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                            onConfirm()
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                        }
                    }
                ) as AppCompatDialogFragment
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEditAddressConfirmation", e, "Checkout")
        }
    }

    //verify address by Loqate
    private fun verifyAddressByLoqate() {
        try {
            // Sends the current addressModel for verification. The answer is observed through
            // VerifyAddressObserver, which setupObserver attaches.
            val addressVerifyRequest = AddressVerifyRequest(addressModel)
            shippingAddressViewModel.verifyAddress(addressVerifyRequest)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAddressByLoqate", e, "Checkout")
        }
    }

    /**
     * Resets the dynamic part before a rebuild, so a new form replaces the old rows instead of
     * adding to them. updateNotesView shows the notes container again when there are notes.
     */
    private fun initDynamicViews() {
        try {
            itemList.clear()
            viewBinding.addressFormLl.removeAllViews()
            viewBinding.addressNotesContainer.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initDynamicViews", e, "Checkout")
        }
    }

    protected open fun initSetAsDefaultView() {
        try {
            // The handler decides. When it refuses, the box is hidden but keeps whatever checked
            // state it had.
            if (!addressTypeHandler.enableSetAsDefault()) {
                viewBinding.addressSetDefault.visibility = View.GONE
                return
            }
            viewBinding.addressSetDefault.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSetAsDefaultView", e, "Checkout")
        }
    }

    /**
     * Shows the form notes as clickable links when present. For a shipping address used by a
     * subscription, it also shows a warning whose link opens the subscription list.
     */
    protected open fun updateNotesView(addressFormModel: AddressFormModel?) {
        try {
            // Blank notes leave the container as initDynamicViews left it, which is hidden.
            if (addressFormModel?.notes.isNotNullOrBlank()) {
                viewBinding.addressNotesContainer.visibility = View.VISIBLE
                viewBinding.addressNotesMessage.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.addressNotesMessage.text = addressFormModel?.notes.toSpannedString()
            }

            // show warning message
            if (address?.orderSubscriptionUsed == true && addressFormViewModel.addressType == ShippingType.Shipping) {
                viewBinding.addressListCannotBeDeleted.root.visibility = View.VISIBLE

                viewBinding.addressListCannotBeDeleted.orderreviewCannotBeDeletedWarningitemErrormessage.apply {
                    // The {0} placeholder in the warning text takes the subscription list URL. A
                    // null URL makes the !! throw, and the catch abandons the warning setup.
                    val subscriptionListUrl = Paths.getSubscriptionListUrl()
                    val customText = context.getString(R.string.ids_txt_as_cannot_remove_address)
                    text = setupHtmlText(
                        customText.replace("{0}", subscriptionListUrl!!),
                        context, {
                            try {
                                // A tap resolves MyAccountService from Koin and starts its
                                // subscription-list intent from the text view's context.
                                GlobalContext.get().get<MyAccountService>().provideSubscribeListActivityIntent(context)
                                    .apply { context.startActivity(this) }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("updateNotesView\$lambda\$0\$0", e, "Checkout")
                            }
                        }
                    )
                    // A transparent highlight keeps the tapped link from being tinted.
                    highlightColor = Color.TRANSPARENT
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                viewBinding.addressListCannotBeDeleted.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateNotesView", e, "Checkout")
        }
    }

    /**
     * Waits 200 ms so layout has settled, then scrolls to the row's top plus the form container's
     * top. For example, a row at 300 px in a form starting at 120 px scrolls to 420 px.
     */
    private fun scrollToTop(view: FrameLayout) {
        try {
            viewBinding.addressContainer.postDelayed(
                {
                    try {
                        viewBinding.addressContainer.smoothScrollTo(0,
                            view.top + viewBinding.addressFormLl.top);
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("scrollToTop\$lambda\$0", e, "Checkout")
                    }
                },
                200
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToTop", e, "Checkout")
        }
    }

    private val city = "city"

    /**
     * Installs a focus listener on the field. Gaining focus restores the hint and placeholder,
     * shows the clear button for non-empty text and may scroll to make room for candidates. Losing
     * focus closes the candidate list, hides the clear button and validates the text against the
     * field key.
     */
    private fun validateForm(field: Field?, view: TextInputLayout) {
        view.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                view.setHintEx(field?.title ?: field?.placeholder)
                view.setPlaceholderEx(field?.placeholder)
                if (!view.editText?.text.isNullOrEmpty()) {
                    showClearButton(view.parent as FrameLayout)
                }
                // Scroll the field up so the address suggestions have room below it
                if (addressFormViewModel.isLoqateAutoPop(field?.key.orEmpty(), selectedCountryCode.orEmpty())) {
                    scrollToTop(view.parent.parent.parent as FrameLayout)
                }
            } else {
                // Losing focus closes the candidate list before the field is validated.
                viewBinding.addressCandidateList.visibility = View.GONE
                hideClearButton(view.parent as FrameLayout)
                view.setHintEx(field?.title ?: field?.placeholder)
                view.setPlaceholderEx(field?.placeholder)
                // The result goes to setErrorEx, the same call that other paths make with null to
                // clear an error.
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
            // A null httpCode means no response came back, which is shown as no internet. Every
            // HTTP code, whatever its class, is shown as server unavailable.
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
            // The country row shows slot 0 after it has been refreshed from selectedCountryCode.
            // If no name is found, the previous slot text stays.
            if (field?.key == DropdownType.COUNTRY.key) {
                setSelectedCountryName(selectedCountryCode)
                view.editText?.setText(selectedList?.get(0))
            }
            val orderSubscriptionUsed = address?.orderSubscriptionUsed ?: false
            // The lock needs all three conditions: an address used by a subscription, the country
            // row and a shipping page.
            if (orderSubscriptionUsed && field?.key == DropdownType.COUNTRY.key && addressFormViewModel.addressType == ShippingType.Shipping) {
                container.findViewById<View>(R.id.dropdown_image).foreground = null
                view.hint = null
                // An empty listener removes the picker, and the grey background and disabled text
                // colour mark the row as read-only.
                container.findViewById<View>(R.id.dropdown_button).setOnClickListener {}
                container.findViewById<View>(R.id.dropdown_button).backgroundColor = 0xFFF5F5F5.toInt()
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
            // An unknown code leaves slot 0 unchanged and logs that the user must pick the
            // country. A known code fills slot 0 and logs the match.
            val countryName = countryRegionStateViewModel.getCountryNameWithCountryCode(countryCode)
            if (countryName.isNullOrEmpty()) {
                // Log event for unexpected scenario of filling out shipping information
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("force user to choose country name").build()
                )
                return
            }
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
            // Open so subclasses can supply the shipping info carried into the form. The base
            // version delegates to getShippingInfo and returns null if that throws.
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
            // Every property is null, so the base info carries no country and no zip, and callers
            // fall back to their own defaults.
            return object : ShippingInfo {
                override val shippingAddressID: String? = null
                override val zipCode: String? = null
                override val shippingCountry: String? = null
                override val shippingServiceID: String? = null
            }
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
            // With the base info, shippingCountry is null, so this is false whenever a country is
            // selected.
            val isSameAsShipping = carryShippingInfo?.shippingCountry == selectedCountryCode
            // The zip is prefilled only into a text postalCode field on the add page, and only
            // when the carried country matches the selected one. A second carriedShippingInfo call
            // supplies the zip.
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
            // Runs only for a region dropdown and after fillForm, so it replaces whatever fillForm
            // wrote.
            if (field?.key == DropdownType.REGION.key && field?.type == AddressFormTextType.DROPDOWN.type) {
                val regionName = countryRegionStateViewModel.getRegionNameByRegionCode(
                    selectedCountryCode,
                    originalRegionName
                )
                // A known code shows its name and becomes selectedRegionCode. An unknown one
                // clears the text, except for MO and HK, where the filled text stays.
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
            // Stored before the context check, so later lookups use this form even when the
            // fragment is detached and no rows are built.
            addressForm = data
            // Use safe call to get context to avoid null
            context?.let { ctx ->
                showContentView()
                // Old rows are cleared first, then the notes, set-as-default and copy checkbox are
                // updated, and only then are rows built in field order.
                initDynamicViews()
                updateNotesView(data)
                initSetAsDefaultView()
                setCheckbox()

                // Dynamically generate form fields
                data?.fields?.forEach { field ->
                    val fieldView = getTextByType(ctx, field)!!
                    // getTextByType returns null after a failure; the !! then throws into the
                    // outer catch, which stops building the remaining rows. Tapping a built row
                    // closes the candidate list.
                    fieldView.setOnClickListener {
                        viewBinding.addressCandidateList.visibility = View.GONE
                    }
                    val editText: TextInputLayout =
                        fieldView.findViewById(R.id.outlinedTextField)
                    // Arabic text uses the _sa hint and error styles; every other language uses
                    // the plain ones.
                    if (LangUtils.isArabic()) {
                        editText.setHintTextAppearance(R.style.off_black_12_b_sa)
                        editText.setErrorTextAppearance(R.style.errorAppearance_sa)
                    } else {
                        editText.setHintTextAppearance(R.style.off_black_12_b)
                        editText.setErrorTextAppearance(R.style.errorAppearance)
                    }
                    // The clear button is wired on every row; showClearButton keeps it hidden on
                    // dropdown rows.
                    setClearButton(fieldView)
                    selectedCountryCode?.let {
                        // 每次构建页面都匹配，不仅仅是在地址码位置
                        field?.let { nonNullField ->
                            showUserCurrentLocation(
                                fieldView,
                                it,
                                nonNullField,
                                data
                            )
                        }
                    }
                    // For each row, the steps run in this order: title and format, city label
                    // conversion and fill, focus listener, country, region and zip overrides, then
                    // key tagging and registration in itemList. The order matters because the
                    // later overrides replace what fillForm wrote.
                    fieldView.findViewById<TextInputLayout>(R.id.outlinedTextField)?.let {
                        addressFormViewModel.updateTitleAndHolder(field, it)
                        addressFormViewModel.formatFormIfNeeded(field, it)
                        // The conversion writes back into address.city and runs once per row; when
                        // no label is found, the old value is kept.
                        val oldCityName = address?.city
                        // 先把抓取的城市转为展示的城市名
                        oldCityName?.let {address?.city = countryRegionStateViewModel.getCityLabelByCityName(selectedCountryCode, oldCityName)?: oldCityName}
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
                        // validateForm only installs the focus listener, so the setText calls in
                        // the three overrides below do not trigger its blur validation.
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
                            // Posting waits until the row is laid out before the list is closed
                            // and the row scrolled to; scrollToTop adds its own 200 ms delay on
                            // top.
                            fieldView.post {
                                viewBinding.addressCandidateList.visibility = View.GONE
                                scrollToTop(fieldView)
                            }
                            // Every text change in this field asks the view model for address
                            // candidates.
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
                                        // Blank input closes the list, but the search is still
                                        // called. It is also told whether the field has focus at
                                        // that moment.
                                        val userInput = s.toString().trim()
                                        if (userInput.isBlank()) {
                                            viewBinding.addressCandidateList.visibility =
                                                View.GONE
                                        }
                                        // When the view model calls back, the row is scrolled to
                                        // the top so the candidates have room below it.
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

                        // Only the first phone prefix is used. On the phone field the prefix is
                        // shown and the text starts after it, with start padding equal to the
                        // prefix width plus 16 dp. For example, 40 px plus 32 px gives 72 px at a
                        // density of 2.
                        field?.phonePrefixes?.firstOrNull()?.let {
                            val editFiledView =
                                fieldView.findViewById<TextInputEditText>(R.id.input_edit_text)
                            val editFiledPrevious =
                                fieldView.findViewById<TextView>(R.id.edit_filed_prefix)
                            // measureWidth falls back to 48 dp when measuring fails, and the !!
                            // needs the row layout to contain the prefix view.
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
                                // Any other field that has prefixes gets 14 dp padding on every
                                // side and no prefix view.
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
                    // The row is added to the form only after it is fully configured and
                    // registered in itemList.
                    viewBinding.addressFormLl.addView(fieldView)
                }
                // Keyboard actions are set after all rows exist, because the last row has to get
                // DONE.
                addActionsForKeyboard()
                // Validates an edit page once, on the first build triggered through the state or
                // city API, so errors in the loaded address show without a tap.
                if (isEditPage() && isFirstLaunch && fromStateCityApi) {
                    isFirstLaunch = false
                    validateAddress()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetAddressFormSuccess", e, "Checkout")
        }
    }

    // Places the address candidate list right below the given layout.
    private fun updateCandidateListLayout(context: Context, layout: FrameLayout) {
        viewBinding.addressCandidateList.layoutParams =
            (viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = layout.bottom
            }
        viewBinding.addressCandidateList.layoutManager =
            LinearLayoutManager(context)
    }

    /**
     * Offers the current-location button on shipping pages. In short-address countries it goes on
     * the deliveryInstruction row, which also becomes the short-address entry; otherwise it goes
     * on addressLine1 when PrepayConfig enables it for the country.
     */
    private fun showUserCurrentLocation(
        layout: FrameLayout,
        countryCode: String,
        field: Field,
        addressFormModel: AddressFormModel
    ) {
        if (addressFormViewModel.addressType == ShippingType.Shipping) {
            if (addressFormViewModel.showShortAddressField(countryCode, addressFormModel)) {
                if (field.key == "deliveryInstruction") {
                    initUserCurrentLocationButton(layout, countryCode)
                    layout.findViewById<TextInputLayout>(R.id.outlinedTextField)
                        ?.let { initShortAddressEditText(it) }
                }
            } else if (field.key == "addressLine1" &&
                (getKoin().get<PrepayConfig>().showCurrentLocationEntrance(countryCode))
            )
                initUserCurrentLocationButton(layout, countryCode)
        }
    }

    private fun initShortAddressEditText(text: TextInputLayout) {
        // Posted so the field's bottom has been measured; the candidate list's top margin is then
        // set to that bottom.
        text.post {
            this@AddressFormFragmentR.viewBinding.addressCandidateList.layoutParams =
                (this@AddressFormFragmentR.viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = text.bottom
                }
            this@AddressFormFragmentR.viewBinding.addressCandidateList.layoutManager =
                LinearLayoutManager(this@AddressFormFragmentR.context)

        }
        // Typing clears the field's error, shows the candidate list while there is text and hides
        // it when the text is empty.
        text.editText?.addTextChangedListener(afterTextChanged = {
            text.error = null
            viewBinding.addressCandidateList.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
    }

    /**
     * Shows the row's location button. A tap is logged, then asks for coarse and fine location
     * when location services are on, or shows the settings dialog when they are off. The
     * permission outcome goes to the listener installed in initView.
     */
    private fun initUserCurrentLocationButton(layout: FrameLayout, countryCode: String) {
        layout.findViewById<View>(R.id.user_current_location_button).setVisibility(View.VISIBLE)
        layout.findViewById<View>(R.id.user_current_location_button).setOnClickListener { v ->
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_click")
                    .withBundle(Bundle().apply {
                        putString("label", "use current location")
                        putString("country_code", countryCode)
                    })
                    .build()
            )
            // A detached fragment ignores the tap after it has been logged.
            val context = context ?: return@setOnClickListener
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isLocationEnabled) {
                permissionHelper.permit(
                    context, listOf(
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION
                    )
                )
            } else {
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_title_location_access_required),
                    getString(R.string.ids_txt_location_access_required)
                ).show(parentFragmentManager, null)
            }
        }
    }

    // Falls back to 48dp when the text can't be measured.
    private fun TextView.measureWidth(text: String): Float {
        // Measures with the view's paint, so the width follows its text size and font.
        return runCatching { paint.measureText(text) }
            .getOrElse { 48.getDp2px() }
    }

    /**
     * Every field moves focus to the next field through the keyboard action, and the last field
     * finishes instead. With five rows, the first four get NEXT and the fifth gets DONE.
     */
    private fun addActionsForKeyboard() {
        itemList.forEach {
            it.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        if (itemList.isNotEmpty())
            itemList.last().editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Called after the state and city data arrives. It validates only when IS_VALIDATE_FORM was
     * set and the country list is loaded; otherwise nothing happens.
     */
    fun validateAddressAfterGotCountryList() {
        if (isValidateForm && countryRegionStateViewModel.countryModels.isNotEmpty()) {
            validateAddress()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            // Falls back to the address parsed by AddressFormFragmentArgs only when none was read
            // from ADDRESS_ID.
            arguments?.let {
                val addressFormArguments = AddressFormFragmentArgs.fromBundle(it)
                address = address ?: addressFormArguments.address
            }
            // onViewCreated has already run by the time of this callback, so the existing handler
            // is normally kept.
            shippingAddressHandler = shippingAddressHandler ?: ShippingAddressHandler().apply {
                attachContext(this@AddressFormFragmentR)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e, "Checkout")
        }
    }

    /**
     * Logs which surface was opened each time view state is restored, which includes the first
     * creation, followed by the screen view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // The address given in the arguments, not the blank one a new page builds, marks the
            // edit surface.
            arguments?.getParcelable<Address>("ADDRESS_ID")?.let {
                val parcelableList = ArrayList<Address>()
                // The two detail fields are nulled on the argument's Address before it goes into
                // the event bundle, so the rest of the address is logged without them.
                it.parcelableInfoAndAddressDetails = null
                it.parcelableDeliveryInfoAndBarcodeLabel = null
                parcelableList.add(it)
                logNREvent(
                    EventType.EDIT_ADDRESS_SURFACE,
                    Bundle().apply {
                        putParcelableArrayList("currentShipToAddress", parcelableList)
                    }
                )
            } ?: logNREvent(EventType.ADD_ADDRESS_SURFACE, Bundle())
            logNRs(ScreenViewEventSourceType.ADDRESS_FORM_PAGEN)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    /**
     * Private no-argument overload used by the submit paths. Hidden rows other than
     * addressCategoryF, and fields marked required == false, get their error cleared. Every other
     * row is validated on its own through validateAddress, which also moves focus to the first
     * error. It returns true on every path, so callers rely on checkValid instead.
     */
    private fun validateEachView(): Boolean {
        var isValid = true
        for (item in itemList) {
            // A row whose key is missing from the form counts as required, since null == false is
            // false.
            if ((!item.isShown && item != viewBinding.addressCategoryF) ||
                addressForm?.fields?.find {
                    it.key?.trim() == item.contentDescription?.trim()
                }?.required == false
            ) {
                isValid = true
                item.error = null
            } else {
                // validateAddress checks this one key in both the text pass and the dropdown pass.
                validateAddress(listOf(item.contentDescription.toString()))
            }
        }
        return isValid
    }

    private fun checkDropDown() {
        itemList.forEach {
            itemList.setError(
                key = it.contentDescription,
                error = null
            )
        }
        if (viewBinding.countryPickerTextInputLayout.isShown
            && viewBinding.countryPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.countryPickerTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_mobile_general_please_select_your_country)
            )
        }
        if (viewBinding.countryStatePickerTextInputLayout.isShown
            && viewBinding.countryStatePickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.countryStatePickerTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_mobile_general_please_select_your_region)
            )
        }
        if (viewBinding.cityPickerTextInputLayout.isShown
            && viewBinding.cityPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.cityPickerTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_mobile_general_please_select_your_city)
            )
        }
        if (viewBinding.countryCityPickerTextInputLayout.isShown
            && viewBinding.countryCityPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.countryCityPickerTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_mobile_general_please_select_your_city)
            )
        }
        if (viewBinding.addressCategoryF.isShown
            && viewBinding.addressCategoryF.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.addressCategoryF.contentDescription,
                error = getString(R.string.ids_txt_mobile_general_choose_one_address_category)
            )
        }
        if (viewBinding.streetTextInputLayout.isShown
            && viewBinding.streetTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.streetTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_mobile_autoship_dashboard_address)
            )
        }
        if (viewBinding.zipCodeTextInputLayout.isShown
            && viewBinding.zipCodeTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.zipCodeTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_ih_general_zip_code_required_error)
            )
        }
        if (viewBinding.kanaFirstNameTextInputLayout.isShown
            && viewBinding.kanaFirstNameTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.kanaFirstNameTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_kana_first_name_or_last_name_required)
            )
        }
        if (viewBinding.kanaLastNameTextInputLayout.isShown
            && viewBinding.kanaLastNameTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.kanaLastNameTextInputLayout.contentDescription,
                error = getString(R.string.ids_txt_kana_first_name_or_last_name_required)
            )
        }
        if (viewBinding.addressFirstAddressF.isShown
            && viewBinding.addressFirstAddressF.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.addressFirstAddressF.contentDescription,
                error = getString(R.string.ids_txt_ih_order_cancel_cancel_first_address_required)
            )
        }
        if (viewBinding.addressCityTownF.isShown
            && viewBinding.addressCityTownF.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.addressCityTownF.contentDescription,
                error = getString(R.string.ids_txt_shipping_address_edit_address_field_error_message_city2)
            )
        }
        if (viewBinding.addressStateCountyF.isShown
            && viewBinding.addressStateCountyF.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.addressStateCountyF.contentDescription,
                error = getString(R.string.ids_txt_ih_order_cancel_cancel_state_required)
            )
        }
        if (viewBinding.addressZIPCodeF.isShown
            && viewBinding.addressZIPCodeF.editText?.text.isNullOrBlank()
        ) {
            itemList.setError(
                key = viewBinding.addressZIPCodeF.contentDescription,
                error = getString(R.string.ids_txt_ih_general_zip_code_required_error)
            )
        }
    }

    /**
     * Connects view model events to the form, passing viewLifecycleOwner to every registration.
     * Each handler catches its own failures, so one failing event does not stop the others.
     */
    private fun setupObserver() {
        try {
            // Form actions from the view model go to the handler. The handler is null until
            // onViewCreated has created it, and until then actions are dropped silently.
            addressFormViewModel.actionctionDelegate?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    shippingAddressHandler?.dispatch(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$0", e, "Checkout")
                }
            }
            // Loading and loaded events from the shared order-review view model show and dismiss
            // the grey overlay, but only when the context is a BaseActivity.
            orderReviewViewModel.onLoading.on(viewLifecycleOwner)?.plusAssign {
                try {
                    (context as? BaseActivity)?.showGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$1", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoaded.on(viewLifecycleOwner)?.plusAssign {
                try {
                    (context as? BaseActivity)?.dismissGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$2", e, "Checkout")
                }
            }
            // From this form, only ADDRESS_FORM entries open shipping info.
            orderReviewViewModel.onPopupShippingInfo.on(viewLifecycleOwner)?.plusAssign { _, entry ->
                try {
                    if (entry == NearbyLocationEntry.ADDRESS_FORM) {
                        navigateToShippingInfo()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$3", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupPickupAddressMap.on(viewLifecycleOwner)?.plusAssign { address, pair ->
                try {
                    Timber.i("AddressAutoSelector onPopupPickupAddressMap: on AFFR")
                    // When the locker country has no locker available, shipping info opens instead
                    // of the map; otherwise the map opens only for ADDRESS_FORM events.
                    if (orderReviewViewModel.isOneLockerCountryAndLockerUnavailable(address)) {
                        navigateToShippingInfo()
                    } else if (pair.second == NearbyLocationEntry.ADDRESS_FORM) {
                        activity?.let { hostActivity ->
                            NearbyAddressHelper.openPopupPickupAddressMapR(
                                hostActivity,
                                this,
                                pair,
                                address,
                                "",
                                ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$4", e, "Checkout")
                }
            }
            // Second half of the country-mismatch path from onContinueClick. After
            // checkCCLWitShipTo confirms, the same validate, populate and verify steps run; a
            // failure moves focus to the first error.
            shippingAddressViewModel.onCheckCCLWithShipTo?.on(viewLifecycleOwner)?.plusAssign { countryCode ->
                try {
                    activity?.let {
                        // The code must be non-blank; otherwise nothing runs.
                        if (countryCode.isNotNullOrBlank() && activity != null) {
                            checkCCLWitShipTo(countryCode, it) {
                                try {
                                    validateEachView()
                                    checkDropDown(null)
                                    if (checkValid(itemList)) {
                                        populateViewModel()
                                        addressFormViewModel.verifyAddress(selectedCountryCode ?: "US", itemList,
                                            { verificationState ->
                                                try {
                                                    createOrUpdateAddress(verificationState)
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0\$0", e, "Checkout")
                                                }
                                            },
                                            {
                                                try {
                                                    verifyAddressByLoqate()
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0\$1", e, "Checkout")
                                                }
                                            })
                                    } else {
                                        jumpToFirstError(itemList)
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0", e, "Checkout")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5", e, "Checkout")
                }
            }
            // Asks before saving an address tied to an autoship. The third button logs the cancel
            // and leaves the form without saving.
            shippingAddressViewModel.onPopupConfirmationDialog?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    AbandonAutoshipDialog.newInstance(Bundle().apply {
                        putString(
                            "messageTitle",
                            this@AddressFormFragmentR.getString(R.string.ids_txt_autoship_error_title_address)
                        )
                        putString(
                            "message",
                            this@AddressFormFragmentR.getString(R.string.ids_txt_autoship_error_content_address)
                        )
                    }, object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {}

                        // Button 2 confirms: the update held back for the autoship check is sent.
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            shippingAddressViewModel.proceedUpdate()
                        }

                        // Cancel logs the choice and leaves through navigateOutAddForm, so nothing
                        // is saved.
                        override fun onButton3(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            onTraceCancelSaveAddress()
                            navigateOutAddForm(address)
                        }
                    })?.show(
                        this@AddressFormFragmentR.parentFragmentManager, null
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$6", e, "Checkout")
                }
            }
            // SUCCESS rebuilds the form, ERROR shows the matching error view, and every other
            // status is ignored.
            addressFormViewModel.getAddressFormResult.observe(viewLifecycleOwner) {
                try {
                    it?.let {
                        when (it.status){
                            ViewData.Status.SUCCESS -> {
                                onGetAddressFormSuccess(it.data)
                            }
                            ViewData.Status.ERROR -> {
                                onGetAddressFormError(it.httpCode)
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$7", e, "Checkout")
                }
            }
            // After the state and city lists load, each dropdown row other than country shows the
            // name of its selected item, or empty text when nothing is selected. The optional full
            // validation follows.
            addressFormViewModel.onGetStatCityCompleted.observe(viewLifecycleOwner, Observer {
                try {
                    itemList.forEach { inputLayout ->
                        val field = addressForm?.fields?.find { filed ->
                            filed?.key == inputLayout.contentDescription
                        }
                        if (field != null && field.type == "dropdown" && field.key != "countryCode") {
                            val selectCityState: CityStateItem? =
                                addressFormViewModel.selectedCityState[inputLayout.contentDescription]
                            inputLayout.editText?.setText(selectCityState?.name)
                        }
                    }
                    validateAddressAfterGotCountryList()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$8", e, "Checkout")
                }
            })
            // These observers are attached only when an activity is present at this point; without
            // one, none of them is registered.
            activity?.let { activity ->
                shippingAddressViewModel.deleteAddressResult.observe(
                    viewLifecycleOwner,
                    DeleteAddressObserver(
                        activity,
                        this
                    )
                )
                shippingAddressViewModel.updateAddressResultR.observe(viewLifecycleOwner,
                    UpdateAddressObserver(
                        activity,
                        this
                    )
                )
                shippingAddressViewModel.createAddressResultR.observe(viewLifecycleOwner,
                    CreateAddressObserver(
                        activity,
                        this
                    )
                )
                countryRegionStateViewModel.countryModelsLiveData.observe(
                    viewLifecycleOwner,
                    CountryModelsObserver(
                        activity,
                        this
                    )
                )
                addressFormViewModel.onPopupShortAddressList?.on(viewLifecycleOwner)?.plusAssign {
                    try {
                        // A short-address error puts the invalid-short-address message on
                        // deliveryInstruction. Otherwise the first mapped address fills the form
                        // and the error is cleared.
                        if (addressFormViewModel.hasShortAddressError(it)) {
                            val msg =
                                getString(R.string.ids_txt_invalid_short_address)
                            itemList.setError(
                                key = "deliveryInstruction",
                                error = msg,
                            )
                        } else {
                            it.mappedAddresses?.firstOrNull()?.let {
                                loadAddressFromMap(it)
                                itemList.clearError("deliveryInstruction")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$0", e, "Checkout")
                    }
                }
                addressFormViewModel.onPopupAddressList?.on(viewLifecycleOwner)?.plusAssign { list ->
                    try {
                        // the first field that pops up the Loqate address candidates for this country
                        val inputLayout = itemList.find {
                            addressFormViewModel.isLoqateAutoPop(
                                it.contentDescription?.toString() ?: "",
                                selectedCountryCode ?: ""
                            )
                        }
                        // Candidates show only for a non-empty list and only while the first
                        // auto-pop field has focus; in every other case the list is hidden.
                        if (list.isNotEmpty() && inputLayout != null
                            && inputLayout.editText?.hasFocus() == true
                        ) {
                            // The surface event is logged when the list goes from hidden to shown,
                            // not on each refresh.
                            if (viewBinding.addressCandidateList.visibility == View.GONE) {
                                logNREvent(AnalyticsEvent.EventType.LOQATE_ADDRESS_DROPDOWN_SURFACE, Bundle().apply {
                                    putString("country", selectedCountryCode)
                                })
                            }
                            viewBinding.addressCandidateList.visibility = View.VISIBLE
                            // Up to six candidates wrap their content; seven or more get a fixed
                            // 254 dp height, so the list scrolls. For example, 3 items wrap and 10
                            // items take 254 dp.
                            if (list.size < 7) {
                                viewBinding.addressCandidateList.layoutParams =
                                    (viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)
                                        ?.apply {
                                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        }
                            } else {
                                viewBinding.addressCandidateList.layoutParams =
                                    (viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)
                                        ?.apply {
                                            height = SizeUtils.dp2px(
                                                context,
                                                254f
                                            )
                                        }
                            }
                            // A pick logs the selection and fetches its details. The list stays
                            // open when the adapter reports isLoqateDropdown and closes otherwise.
                            viewBinding.addressCandidateList.adapter = AddressItemAdapter(
                                addressList = list,
                                onItemSelected = { addressResult, isLoqateDropdown ->
                                    try {
                                        logNREvent(AnalyticsEvent.EventType.SELECT_LOQATE_ADDRESS, Bundle().apply {
                                            putString("country", selectedCountryCode)
                                        })
                                        addressFormViewModel.getCaptureAddress(
                                            context,
                                            selectedCountryCode ?: "US",
                                            addressResult,
                                            isLoqateDropdown
                                        )
                                        viewBinding.addressCandidateList.visibility = if (isLoqateDropdown){
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$1\$4", e, "Checkout")
                                    }
                                })
                            // The list is moved under the focused field's row on each refresh.
                            repositionAddressCandidateList(inputLayout)
                        } else {
                            viewBinding.addressCandidateList.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$1", e, "Checkout")
                    }
                }
                // Details fetched for a candidate fill the form through the candidate path;
                // isViewJump decides whether the errors from that fill stay.
                addressFormViewModel.onAddressDetailRetrieved?.on(viewLifecycleOwner)?.plusAssign { it, isViewJump ->
                    try {
                        loadAddress(it, isFromGoogleMap = false, checkAddress = isViewJump)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$2", e, "Checkout")
                    }
                }
                // Details from the map take the map path, which checks the city against the loaded
                // city list.
                addressFormViewModel.onAddressDetailRetrievedFromMap?.on(viewLifecycleOwner)?.plusAssign { it, isViewJump ->
                    try {
                        loadAddress(it, isFromGoogleMap = true, checkAddress = isViewJump)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$3", e, "Checkout")
                    }
                }
                shippingAddressViewModel.verifyAddressResult.observe(
                    viewLifecycleOwner,
                    VerifyAddressObserver(
                        activity,
                        this
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupObserver", e, "Checkout")
        }
    }

    /**
     * Fills the form from a fetched address. When addressLine1, addressLine2, city, regionName and
     * postalCode are all null, nothing happens. Otherwise the filled keys are validated, the last
     * row takes focus and, when checkAddress is false, all errors are cleared again.
     */
    private fun loadAddress(address: Address, isFromGoogleMap: Boolean, checkAddress: Boolean) {
        try {
            address.run {
                when {
                    this.addressLine1 == null && this.addressLine2 == null &&
                            this.city == null && this.regionName == null && this.postalCode == null -> {

                    }
                    else -> {
                        // A null key list from a failed fill makes validateAddress check every
                        // row.
                        validateAddress(
                            if (isFromGoogleMap)
                                loadAddressFromMap(this)
                            else loadAddressFromLoqateAPI(this)
                        )
                        itemList.lastOrNull()?.editText?.run {
                            requestFocus()
                        }
                        if (!checkAddress) {
                            hideAllError()
                        }
                    }
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddress", e, "Checkout")
        }
    }

    /**
     * Writes each non-blank Address property into the row with the same key and returns the keys
     * written. addressLine2 is written even when blank, so a candidate without a second line
     * clears that row. A key is listed even when no row has it.
     */
    private fun loadAddressFromLoqateAPI(address: Address): MutableList<String>? {
        try {
            val result = mutableListOf<String>()
            keyAccessor.forEach { entry ->
                val key = entry.key
                val value = entry.value(address)
                value?.let {
                    var view = itemList.firstOrNull { it.contentDescription == key }
                    if (it.isNotNullOrBlank() || key == "addressLine2") {
                        view?.editText?.setText(value)
                        result.add(key)
                    }
                    // Dropdown rows other than country also record the selection; the third
                    // argument is false only for HK.
                    if (addressForm?.fields?.find { it?.key == key }?.type.equals("dropdown", true)
                        && !addressForm?.fields?.find { it?.key == key }?.key.equals("countryCode", true)
                    ) {
                        addressFormViewModel.setSelection(key, value, selectedCountryCode != "HK")
                    }
                    // The city is always recorded as a CityStateItem holding the raw value, which
                    // replaces any earlier selection.
                    if (key == "city") {
                        addressFormViewModel.selectedCityState[key] =
                            CityStateItem(value = value)
                        Timber.i(
                            "onAddressDetailRetrieved Set city: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                }
            }
            return result
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddressFromLoqateAPI", e, "Checkout")
        }
        return null
    }

    /**
     * Map version of the fill: non-blank values are written and listed. A city is kept only if it
     * is in the loaded city list, and a region is selected with the same HK rule as the candidate
     * path.
     */
    private fun loadAddressFromMap(address: Address): MutableList<String>? {
        try {
            val result = mutableListOf<String>()
            keyAccessor.forEach { entry ->
                val key = entry.key
                val value = entry.value(address)
                value?.let {
                    var view = itemList.firstOrNull { it.contentDescription == key }
                    if (it.isNotNullOrBlank()) {
                        view?.editText?.setText(value)
                        result.add(key)
                    }
                    if (key == "city") {
                        if (addressFormViewModel.isMapCityInTheCityList(value, key)) {
                            var selectedItem = addressFormViewModel.cityStateList.getCityFromAPIMap(key, value)
                            addressFormViewModel.setSelection(key, selectedItem)
                        } else {
                            // An unknown city clears the text just written and leaves an empty
                            // selection.
                            view?.editText?.setText(null)
                            addressFormViewModel.selectedCityState[key] =
                                CityStateItem()
                        }
                        Timber.i(
                            "onAddressDetailRetrieved Set city: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                    if (key == "regionName") {
                        addressFormViewModel.setSelection(key, value, selectedCountryCode != "HK")
                        Timber.i(
                            "onAddressDetailRetrieved Set regionName: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                }
            }
            return result
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddressFromMap", e, "Checkout")
        }
        return null
    }

    /**
     * Sets the candidate list's top margin to the bottom of the row three parents above the field,
     * so the list opens right under that row.
     */
    private fun repositionAddressCandidateList(field: TextInputLayout?) {
        try {
            field?.run {
                (parent.parent.parent as? FrameLayout)?.let { container ->
                    viewBinding!!.addressCandidateList.run {
                        layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                            it.topMargin = container.bottom
                        }
                    }
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("repositionAddressCandidateList", e, "Checkout")
        }
    }

    /**
     * Shows server-side field errors. For each key in the map, the first message goes to the row
     * with that key, and the key is logged as a BACKEND error whether or not a row was found.
     */
    internal fun updateErrorMessage(errorMap: Map<String, List<String?>>?) {
        try {
            errorMap?.keys?.forEach { key ->
                val view = itemList.find { key == it.contentDescription }
                view?.run {
                    setErrorEx(errorMap[key]?.firstOrNull())
                }
                logNewRelicEvent(key, addressModel[key]?.firstOrNull()?.toString(), "BACKEND")
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    internal fun setDefaultAddress(addressId: String?) {
        try {
            // The default preference is patched only when the box is checked; an unchecked box
            // leaves the stored default untouched.
            if (viewBinding!!.addressSetDefault.isChecked) {
                SecureCheckoutApiInterfaceV3.CustomerPreferences().also {
                    it.defaultAddressId = addressId
                    shippingAddressViewModel.patchCustomerPreferences(it)
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultAddress", e, "Checkout")
        }
    }

    /**
     * Opens the shipping info screen with a copy of this form's arguments, plus an empty address
     * id, the title, the country and the zip, then logs the switch. A failure to open only writes
     * a debug log, and the click is logged anyway.
     */
    private fun navigateToShippingInfo() {
        try {
            try {
                val bundle = arguments?.let { Bundle(it) } ?: Bundle()
                bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", "")
                bundle.putString("lastPageTitle", getString(addressTypeHandler.getAddressTitle()))
                bundle.putString("EXTRA_COUNTRY_CODE", selectedCountryCode)
                bundle.putString("EXTRA_ZIP_CODE", SharedShippingRegionalInfo.zipCode)
                // Added over content_main with a named back stack entry, which onBackPressed
                // recognises and pops.
                ShippingInfoFragment.newInstance(bundle).let {
                    parentFragmentManager.beginTransaction().add(R.id.content_main, it)
                        .addToBackStack("ShippingInfoFragment")
                        .commit()
                }
            } catch (exception: Exception) {
                Timber.d("openFragment exception $exception")
            }
            selectedCountryCode?.run {
                OrderReviewViewModelR.logClickEvent("switch to pickup address","address form",this)
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToShippingInfo", e, "Checkout")
        }
    }

    /**
     * Inflates one row for a field. Text rows get an optional info link with a bullet popup and an
     * optional explanation. Dropdown rows get non-focusable text, a picker button and, in one
     * case, a pickup-location link. Other types get the bare row. Dropdown fields whose key is not
     * a DropdownType key are built as text, and any failure returns null.
     */
    private fun getTextByType(context: Context, field: Field?): FrameLayout? = try {
        var type = field?.type
        if (shouldConvertType(field)) {
            type = AddressFormTextType.TEXT.type
        }
        when (type) {
            AddressFormTextType.TEXT.type -> {
                val newInputView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
                // With a link text, the link is shown and tapping it opens a bubble listing the
                // field's instructions. text_input_container is hidden on this path and shown on
                // the other.
                field?.expandLinkText?.takeIf { it.isNotNullOrBlank() }?.let {
                    newInputView.findViewById<TextView>(R.id.text_input_contextual_link).let { tv ->
                        tv.text = it
                        tv.isVisible = true
                        tv.setOnClickListener {
                            val popupWindow = LayoutInflater.from(newInputView.context)
                                .inflate(R.layout.layout_template_bullet_point_list, newInputView, false)
                            Utils.showPopupBubble(
                                popupWindow,
                                newInputView,
                                556,
                                tv
                            )
                            val title = popupWindow.findViewById<TextView>(R.id.title)
                            title.text = field?.expandLinkText
                            val bulletPointList = popupWindow.findViewById<LinearLayout>(R.id.bullet_point_list)
                            field?.expandLinkInstructions?.let {
                                it.forEachIndexed { index, text ->
                                    val p = TextView(newInputView.context).apply {
                                        setTextColor(ContextCompat.getColor(this.context, R.color.colorLightGrey))
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                        isClickable = false
                                        // Blank instruction lines become gone views and are not
                                        // added.
                                        text?.takeIf { it.isNotNullOrBlank() }?.let {
                                            this.text = it
                                        } ?: let {
                                            visibility = View.GONE
                                        }
                                    }
                                    if (p.visibility == View.VISIBLE) {
                                        bulletPointList.addView(p)
                                        // A separator follows each added line except the one at
                                        // the last index. For example, with non-blank instructions
                                        // a, b and c, the list is a, separator, b, separator, c.
                                        if (index >= 0 && index < it.size - 1) {
                                            bulletPointList.addView(LayoutInflater.from(newInputView.context).inflate(R.layout.layout_separator, bulletPointList, false))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    newInputView.findViewById<View>(R.id.text_input_container).visibility = View.GONE
                } ?: run {
                    newInputView.findViewById<TextView>(R.id.text_input_contextual_link).isVisible = false
                    newInputView.findViewById<View>(R.id.text_input_container).isVisible = true
                }

                // Non-blank instructions are shown under the field and end the branch early with
                // this row; otherwise the explanation is hidden.
                field?.instructions?.takeIf { it.isNotNullOrBlank() }?.let {
                    newInputView.findViewById<TextView>(R.id.input_layout_explanation).apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                    return newInputView
                }
                newInputView.findViewById<TextView>(R.id.input_layout_explanation).apply {
                    visibility = View.GONE
                }
                newInputView
            }
            AddressFormTextType.DROPDOWN.type -> {
                val newInputView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
                // The text is made non-focusable so only the picker can set it. The validation
                // passes use focusability to tell dropdown rows from text rows.
                newInputView.findViewById<TextInputLayout>(R.id.outlinedTextField)
                    .editText?.isFocusable = false

                newInputView.findViewById<View>(R.id.dropdown_button)?.apply {
                    isVisible = true
                    setOnClickListener {
                        try {
                            // The country for the picker is the code of the shown country name, or
                            // selectedCountryCode when none matches. Focus is cleared from all
                            // rows, so blur validation runs on the row being left.
                            val countryCode = countryRegionStateViewModel
                                .getCountryCodeByDisplayName(selectedList?.get(0)) ?: selectedCountryCode
                            showPicker(field?.key.orEmpty(), countryCode)
                            itemList.forEach { view -> view.editText?.clearFocus() }
                        }catch (e: Exception) {
                            HandleExceptionUtils.handleException("getTextByType\$lambda\$1\$1\$0", e, "Checkout")
                        }
                    }

                }

                // The switch-to-pickup link appears only on the country row of an add page for
                // shipping, and only when shouldUseILFlow holds for the selected country.
                if ((field?.key == "countryCode") &&
                    selectedCountryCode != null &&
                    OrderReviewViewModelR.shouldUseILFlow((selectedCountryCode)!!) &&
                    addressFormViewModel.addressType == ShippingType.Shipping &&
                    !isEditPage()
                ) {
                    newInputView.findViewById<TextView>(R.id.tv_change_to_pickup_location)?.apply {
                        isVisible = true
                        setOnClickListener {
                            try {
                                // Needs a current address. The zip comes from PrepayConfig for the
                                // country, and the pickup selection runs in the view lifecycle
                                // scope, tagged ADDRESS_FORM, which is the entry the pickup
                                // observers in setupObserver act on.
                                address?.run {
                                    val countryCode = selectedCountryCode ?: SharedShippingRegionalInfo.countryCode
                                    val zipCode = get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(countryCode)

                                    viewLifecycleOwner.lifecycleScope.launch {
                                        orderReviewViewModel.selectPickupAddress(
                                            ShippingAddress(
                                                postalCode = zipCode,
                                                countryCode = countryCode
                                            ),
                                            com.melvovan.mobile.prepay.cart.model.Cart.ShippingMethodV2(),
                                            NearbyLocationEntry.ADDRESS_FORM
                                        )
                                    }
                                }
                            }catch (e: Exception) {
                                HandleExceptionUtils.handleException("getTextByType\$lambda\$1\$2\$0", e, "Checkout")
                            }
                        }
                    }

                } else {
                    newInputView.findViewById<TextView>(R.id.tv_change_to_pickup_location)?.run {
                        isVisible = false
                    }
                }
                newInputView
            }
            else -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
            }
        }
    }catch (e: Exception)
    {
        // Returning null makes the !! in onGetAddressFormSuccess throw.
        HandleExceptionUtils.handleException("getTextByType", e, "Checkout")
        null
    }

    /**
     * Shows the country/region picker.
     */
    private fun showCountryRegionPicker(selectedCountryCode: String?) {
        // Opens the country picker in the activity's fragment manager; a pick calls setCountry
        // with the name and code.
        try {
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                val countryRegionFragment = CountryRegionFragment()
                countryRegionFragment.listener = ::setCountry
                countryRegionFragment.selected = selectedCountryCode
                countryRegionFragment.show(fragmentManager, "CountryRegionFragment")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showCountryRegionPicker", ex, "Checkout")
        }
    }

    private fun retrieveDataAndShowPicker(key: String, selectedCountryCode: String?) {
        try {
            // Runs after the list has loaded. Country opens the country picker, while region and
            // city open the list picker only when getDropdownDataList finds entries.
            val onSuccess: (countryRegionStateViewModel: CountryRegionStateViewModel) -> Unit = { _ ->
                try {
                    if (key == DropdownType.COUNTRY.key) {
                        showCountryRegionPicker(selectedCountryCode)
                    } else {
                        getDropdownDataList(key, selectedCountryCode)?.let {
                            if (it.isNotEmpty()) {
                                showPicker(key, selectedCountryCode)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("retrieveDataAndShowPicker\$lambda\$0", ex, "Checkout")
                }
            }
            // Keys other than country, region and city load nothing and open nothing.
            if (key == DropdownType.COUNTRY.key) {
                countryRegionStateViewModel.getCountryList(onSuccess)
            } else if (key == DropdownType.REGION.key) {
                countryRegionStateViewModel.fetchStateList(onSuccess)
            } else if (key == DropdownType.CITY.key) {
                countryRegionStateViewModel.fetchCityList(onSuccess)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("retrieveDataAndShowPicker", ex, "Checkout")
        }
    }

    /**
     * Opens the picker for a dropdown key and needs a BaseActivity. A child field whose parent is
     * not the country needs the parent selected first; otherwise a toast names the parent.
     */
    private fun showPicker(key: String, selectedCountryCode: String?) {
        try {
            val activity = activity
            if (activity !is BaseActivity) return
            if (key == DropdownType.COUNTRY.key) {
                countryRegionStateViewModel.getCountryList {
                    try {
                        showCountryRegionPicker(selectedCountryCode)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showPicker\$lambda\$0\$0", ex, "Checkout")
                    }
                }
            } else {
                val field = addressForm?.fields?.find { it?.key == key }
                val parentField = addressForm?.fields?.find { it?.key == field?.parentKey }
                if (parentField != null && parentField.key != "countryCode") {
                    val selectParent = addressFormViewModel.selectedCityState[parentField.key]
                    if (selectParent == null) {
                        // The parent title is shown without " *"; for example, "State *" becomes
                        // "State".
                        var parentName = parentField.title?.replace(" *", "") ?: parentField.title
                        if (parentName != null) {
                            val string = getString(R.string.ids_err_address_select_tip).replace("{0}", parentName)
                            Utils.showGreenHouseToast(activity, string, ToastError)
                        }
                        return
                    }
                }

                // Uses names already cached in cityStateList. When none are cached, the data is
                // fetched first and the picker opens from the fetch callback.
                val data = addressFormViewModel.cityStateList[key]?.mapNotNull { it.name }?.toTypedArray()
                if (data?.isNotEmpty() != true) {
                    retrieveDataAndShowPicker(key, selectedCountryCode)
                } else {
                    showCityPicker(key, data ?: arrayOf())
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showPicker", ex, "Checkout")
        }
    }

    private fun showCityPicker(key: String?, data: Array<String>) {
        try {
            // The title is the field's title with asterisks removed and trimmed, or else the fixed
            // title for the key.
            val title = addressForm?.fields?.find { it?.key == key && key != null }?.let {
                it.title?.replace("*", "")?.trim()
            } ?: popUpTitleMap[key]?.let { getString(it) }

            val layout = itemList.find { it.contentDescription == key }
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                val cityPickerFragment = StateCityPickerFragment()
                // A pick sets the row's text, clears its error and stores the selection. It then
                // refreshes selectedRegionCode from the region selection and empties the first row
                // whose parentKey is this key, so a city chosen under the old region is dropped.
                cityPickerFragment.onItemSelected = { selectedItem ->
                    try {
                        layout?.let { layout ->
                            layout.editText?.setText(selectedItem)
                            layout.setErrorEx(null)
                        }
                        key?.let {
                            addressFormViewModel.setSelection(key, selectedItem)
                            selectedRegionCode = addressFormViewModel.selectedCityState[DropdownType.REGION.key]?.value
                            addressForm?.fields?.find { field -> field?.parentKey == key }?.let { childField ->
                                itemList.find { layout -> layout.contentDescription == childField.key }
                                    ?.let { childLayout ->
                                        childLayout.editText?.setText(null)
                                    }
                            }
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showCityPicker\$lambda\$3\$0\$0", ex, "Checkout")
                    }
                }
                cityPickerFragment.setTitle(title)
                // The current row text is passed as the preselected entry.
                cityPickerFragment.setPlaceList(
                    list = data.toList(),
                    selected = if (layout == null) null else layout.getEditTextString()
                )
                cityPickerFragment.show(fragmentManager, "CityPickerFragment")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showCityPicker", ex, "Checkout")
        }
    }

    /**
     * Called from the country picker. It shows the new name and logs it; only when the code
     * changed does it replace address with one that keeps just its addressId, clear the region and
     * request the new country's form, which rebuilds every row.
     */
    open fun setCountry(countryName: String, countryCode: String) {
        try {
            selectedList?.set(0, countryName)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("country code by user selected")
                    .withBundle(Bundle().apply {
                        putString("countryName", countryName)
                        putString("countryCode", countryCode)
                    })
                    .build()
            )

            itemList.find { layout -> layout.contentDescription == DropdownType.COUNTRY.key }?.editText?.let { editText ->
                editText.setText(selectedList?.get(0))
            }

            if (selectedCountryCode != countryCode){
                selectedCountryCode = countryCode
                countryCode?.let {
                    // Keeping the id keeps isEditPage() and the update path working after a
                    // country change; all other values are dropped.
                    address = Address(addressId = address?.addressId)
                    selectedRegionCode = null
                    addressFormViewModel.getAddressForm(countryCode = countryCode)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setCountry", ex, "Checkout")
        }
    }

    /**
     * Returns the entries for a picker key with empty strings removed; an unknown key or a failure
     * gives null.
     */
    private fun getDropdownDataList(key: String, selectedCountryCode: String?): Array<String>? {
        return try {
            val dropdownDataArray = when (key) {
                DropdownType.COUNTRY.key -> countryRegionStateViewModel.getCountryNameArray()
                DropdownType.CITY.key -> countryRegionStateViewModel.getCityList(selectedCountryCode)?.toTypedArray()
                DropdownType.REGION.key -> countryRegionStateViewModel.getStateList(selectedCountryCode)?.toTypedArray()
                else -> null
            }

            dropdownDataArray?.filter { it.isNotEmpty() }?.toTypedArray()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getDropdownDataList", ex, "Checkout")
            null
        }
    }

    /**
     * Whether the form differs from what was loaded, as checkHasEdited decides. A failure counts
     * as not edited, so back then leaves without asking.
     */
    val edited: Boolean
        get() {
            return try {
                shippingAddressViewModel.checkHasEdited(address, itemList, originalRegionName, selectedCountryCode, originalCountryName, countryRegionStateViewModel, addressForm)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEdited", ex, "Checkout")
                false
            }
        }

    /**
     * Check whether the field type should convert
     * @return true for a dropdown field whose key is not in [dropDownTypeSet], false otherwise
     */
    private fun shouldConvertType(field: Field?): Boolean {
        return try {
            if (field?.type == AddressFormTextType.DROPDOWN.type) {
                if (!dropDownTypeSet.map { it.key }.contains(field?.key)){
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("shouldConvertType", ex, "Checkout")
            false
        }
    }

    /**
     * With fragments on the back stack, back pops the top one. It logs a back click when that
     * fragment is ShippingInfoFragment and otherwise restores this form's title. With an empty
     * back stack it goes through navigationClick.
     */
    override fun onBackPressed() {
        try {
            // The base handling runs before the back stack is checked.
            super.onBackPressed()
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.fragments.lastOrNull().let {
                    if (it is ShippingInfoFragment) {
                        it.countryCode?.let { countryCode ->
                            OrderReviewViewModelR.logClickEvent(
                                "back",
                                "shipping information",
                                countryCode
                            )
                        }
                    } else {
                        updateActivityTitle()
                    }
                }
                parentFragmentManager.popBackStack()
            } else {
                navigationClick()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "Checkout")
        }
    }

    private fun navigationClick() {
        // Asks before leaving an edited form: the second button leaves and the first stays. An
        // unedited form closes at once.
        if (edited) {
            LeaveAddressFormDialog
                .newInstance(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                        onAddressFormClosed()
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                    }
                })
                .show(childFragmentManager, null)
        } else {
            onAddressFormClosed()
        }
    }

    /**
     * The default close finishes the host activity; the method is open so subclasses can close the
     * form another way.
     */
    open fun onAddressFormClosed() {
        finishActivity()
    }

    /** The shopper kept the address unsaved rather than change the autoship it is used by. */
    private fun onTraceCancelSaveAddress() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("address form cancel save address")
                .withBundle(Bundle().apply {
                    putString("address_type", addressTypeHandler.getAddressType())
                    putString("country code", selectedCountryCode)
                }).build()
        )
    }

    /** Leaves the form, keeping the address it was opened with (address is that address). */
    private fun navigateOutAddForm(address: Address?) {
        Timber.i("navigateOutAddForm: addressId=${address?.addressId}")
        onAddressFormClosed()
    }

    private fun onUpdateClick() {
        //先校验（即使有城市下拉框）
        validateEachView()
        //特殊校验
        checkDropDown(null)
        // Only an existing address is submitted here: with no originalAddressId, the validated
        // form is not sent.
        if (checkValid(this.itemList)) {
            populateViewModel()
            //先只管校验，校验通过才处理其他逻辑
            originalAddressId?.let {
                val country = selectedCountryCode ?: "US"
                val params = itemList
                addressFormViewModel.verifyAddress(
                    country,
                    params,
                    onCompletion = {
                        createOrUpdateAddress(it)
                    },
                    onVerify = {
                        verifyAddressByLoqate()
                    }
                )
            }
        } else {
            // Errors move focus to the first invalid row.
            jumpToFirstError(itemList)
        }
    }

    /**
     * Copies every row into addressModel by key, then replaces display values with what the
     * request carries. Country becomes the country code, a region or city dropdown becomes its
     * selected value, and typed regions and cities use the looked-up code or name.
     */
    fun populateViewModel() {
        for (item in itemList) {
            val viewTag = item.contentDescription?.toString().orEmpty()
            val editTextValue = item.getEditTextString()
            // A row for which getEditTextString returns null is skipped, so its earlier entry, if
            // any, stays.
            if (editTextValue == null) continue
            addressModel[viewTag] = editTextValue
            when (viewTag) {
                DropdownType.COUNTRY.key -> {
                    selectedCountryCode?.let {
                        addressModel[DropdownType.COUNTRY.key] = it
                    }
                }
                DropdownType.REGION.key -> {
                    // region is chosen from a dropdown
                    addressForm?.fields?.find {
                        it?.key == "regionName" && it.type == "dropdown"
                    }?.run {
                        // A region dropdown always sends its selected value, or empty when nothing
                        // is picked. A typed region sends selectedRegionCode when it is set and
                        // otherwise keeps the typed text.
                        addressModel[DropdownType.REGION.key] =
                            addressFormViewModel.selectedCityState[viewTag]?.value.orEmpty()
                    } ?: selectedRegionCode?.let { addressModel[DropdownType.REGION.key] = it }
                }
                DropdownType.CITY.key -> {
                    if (addressForm?.fields?.find { it?.key == "city" && it.type == "dropdown" } != null) {
                        addressModel[DropdownType.CITY.key] =
                            addressFormViewModel.selectedCityState[viewTag]?.value.orEmpty()
                    } else {
                        // A typed city is sent as the city name behind its label, or as typed when
                        // no name matches.
                        addressModel[DropdownType.CITY.key] = countryRegionStateViewModel.getCityNameByCityLabel(
                            selectedCountryCode,
                            editTextValue
                        ) ?: editTextValue
                    }
                }
            }
        }
    }

    override fun showContentView() {
        viewBinding.addressFormContainer.visibility = View.VISIBLE
    }

    override fun hideContentView() {
        viewBinding.addressFormContainer.visibility = View.GONE
    }

    /**
     * Retry from the error view. Only while attached, it rebuilds the page and fetches the
     * countries again.
     */
    override fun onErrorRefreshClick() {
        if (!isAdded) {
            return
        }

        initPage() // Reinitialize the page
        fetchCountryList() // Refetch countries
    }

    /**
     * Runs both passes for the given keys, or for all rows when null, then focuses the first
     * error.
     */
    private fun validateAddress(fields: List<String>? = null) {
        //校验除地区下拉框之外的内容
        validateEachView(fields)

        checkDropDown(fields)

        this.jumpToFirstError(this.itemList)
    }

    /**
     * Clears every row's error; loadAddress uses it after a fill whose errors should not show yet.
     */
    private fun hideAllError() {
        for (item in itemList) {
            item.setErrorEx(null)
        }
    }

    /**
     * Validates text rows only (those with focusable edit texts), optionally limited to the given
     * keys, and logs failures as FRONTEND errors. The region row also updates selectedRegionCode
     * from the typed name.
     */
    protected fun validateEachView(fields: List<String>? = null) {
        val validList =
            itemList.filter {
                it.editText?.isFocusable == true
            }
        for (item in validList) {
            if (fields != null && item.contentDescription !in fields) continue

            val viewTag = item.contentDescription as String
            item.setErrorEx(
                addressFormViewModel.validateRegexAndAPI(
                    viewTag,
                    item.getEditTextString(),
                    context
                )
            )
            if (item.error != null) {
                logNewRelicEvent(
                    item.contentDescription as? String,
                    item.getEditTextString(),
                    "FRONTEND"
                )
            }

            if (item.contentDescription == DropdownType.REGION.key) {
                selectedRegionCode =
                    countryRegionStateViewModel.getRegionCodeByRegionName(
                        selectedCountryCode,
                        item.getEditTextString()
                    )
                // A name with no known code keeps the typed text as the code; for example, a
                // region missing from the lists is sent exactly as typed.
                if (selectedRegionCode.isNullOrBlank()) {
                    selectedRegionCode = item.getEditTextString()
                }
            }
        }
    }

    /**
     * Logs a field error with the address type, key, value, country and the source string FRONTEND
     * or BACKEND.
     */
    private fun logNewRelicEvent(key: String?, state: String?, from: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADDRESS_FIELD_ERROR)
                .withBundle(
                    AnalyticsBundleFactory
                        .getAddressFormParam(
                            addressTypeHandler.getAddressType(),
                            key,
                            state,
                            selectedCountryCode,
                            from,
                        )
                ).build()
        )
    }

    /**
     * Logs that a country name was found for a code, together with whether the address has an
     * addressType.
     */
    private fun logWhenHaveMatchCountryName(countryName: String?, countryCode: String?, isEdit: Boolean) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("get country name by country code succeed")
                .withBundle(Bundle().apply {
                    putString("country name", countryName)
                    putString("country code", countryCode)
                    putBoolean("isEdit", isEdit)
                }).build()
        )
    }

    /**
     * Handles the verification answer. A null answer saves the address without verification
     * fields. Otherwise the factory's handler, which is given this fragment, shows the verify UI;
     * when the factory returns no handler, the address is saved as VerifiedByLoqate with Pass.
     * With no context, a non-null answer does nothing.
     */
    fun handleVerifyResult(data: LoqateVerifyResult?) {
        data?.let {
            context?.apply {
                VerifyAddressDialogFactory.getHandler(
                    this@AddressFormFragmentR,
                    data,
                    addressModel.toAddress(countryRegionStateViewModel),
                    selectedCountryCode
                )?.initVerifyFragment(this, parentFragmentManager)
                    ?: kotlin.run {
                        createOrUpdateAddress(
                            VerificationState.VerifiedByLoqate.value,
                            VerificationResult.Pass.value
                        )
                    }
            }
        } ?: kotlin.run {
            createOrUpdateAddress()
        }
    }

    /**
     * Edit pages update by originalAddressId after patching the default preference, and send
     * nothing when there is no id. Add pages create. needVerify is forwarded only on update.
     */
    private fun createOrUpdateAddress(
        addressRequest: Map<String, String>,
        needVerify: Boolean = false
    ) {
        if (isEditPage()) {
            originalAddressId?.let {
                setDefaultAddress(it)
                shippingAddressViewModel.validateUpdateAddress(
                    it,
                    addressRequest,
                    needVerify
                )
            }
        } else {
            shippingAddressViewModel.validateCreateAddress(addressRequest)
        }
    }

    /**
     * Reads the current address, unlike the isEditPage property. The blank Address of the add path
     * has no id, so this is false there.
     */
    internal fun isEditPage(): Boolean = address?.addressId != null

    /**
     * Copies a suggested address into the rows without submitting, so the user can keep editing.
     * Only non-blank values overwrite rows.
     */
    override fun onEditAddressWithSuggest(matchAddress: Address) {
        for ((key, accessor) in keyAccessor) {
            accessor.invoke(matchAddress)?.takeIf { it.isNotNullOrBlank() }?.let { value ->
                val item = itemList.find { it.contentDescription == key }
                if (key == DropdownType.REGION.key) {
                    // show the region name when the suggestion only carries a region code
                    val regionName = countryRegionStateViewModel.getRegionNameByRegionCode(
                        matchAddress.countryCode,
                        value
                    )
                    item?.editText?.setText(regionName ?: value)
                    // The third argument is false only when the selected country is HK.
                    addressFormViewModel.setSelection(key, regionName ?: value, selectedCountryCode != "HK")
                } else {
                    item?.editText?.setText(value)
                }
            }
        }
        // Slot 2 is refreshed from the suggestion's region.
        getRegionNameByRegionCodeOrRegionName(matchAddress.countryCode, matchAddress.regionName)
    }

    /**
     * Saves the suggestion itself, marked VerifiedByLoqate and SuggestionAdopted.
     */
    override fun onUploadAddressWithSuggest(matchAddress: Address) {
        updateMatchAddress(matchAddress, VerificationState.VerifiedByLoqate.value, VerificationResult.SuggestionAdopted.value)
    }

    /**
     * Saves what the user typed, marked VerifiedByCustomer. The result says whether a suggestion
     * was turned down or none existed.
     */
    override fun onUploadAddressWithEntered(matchAddress: Address, isSuggested: Boolean) {
        if (isSuggested) {
            createOrUpdateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.SuggestionDiscarded.value)
        } else {
            createOrUpdateAddress(VerificationState.VerifiedByCustomer.value, VerificationResult.NoSuggestion.value)
        }
    }

    override fun onConinuteEdit(matchAddress: Address) {
    }

    private fun updateMatchAddress(
        matchAddress: Address, state: String, result: String
    ) {
        // The suggestion's request body drives the save; without one, nothing is saved.
        val addressRequest = matchAddress.requestBody ?: return
        // Type, names, phone and verification marks are taken from addressModel and the arguments
        // rather than from the suggestion.
        addressRequest[addressType] = addressTypeHandler.getAddressType()
        addressRequest["fullName"] = addressModel["fullName"] ?: ""
        addressRequest["firstName"] = addressModel["firstName"] ?: ""
        addressRequest["phoneNumber"] = addressModel["phoneNumber"] ?: ""
        addressRequest["verificationState"] = state
        addressRequest["verificationResult"] = result
        // Fill fields the suggested address left empty from what the user entered
        keyAccessor.forEach { (key, _) ->
            if (!addressRequest.containsKey(key) || addressRequest[key].isNullOrEmpty()) {
                // Any keyAccessor key that is missing or empty in the suggestion takes the typed
                // value, or "" when nothing was typed.
                addressRequest[key] = addressModel[key] ?: ""
            }
        }
        // Sent with needVerify true, then the outcome is logged with the suggestion's country.
        createOrUpdateAddress(addressRequest, true)
        logLoqateVerifyResult(state, result, matchAddress.countryCode)
    }

    internal fun createOrUpdateAddress(state: String? = null, result: String? = null) {
        // Shipping addresses used by a subscription need the confirmation dialog before saving;
        // all others save at once.
        if (address?.orderSubscriptionUsed == true && addressFormViewModel.addressType == ShippingType.Shipping) {
            showEditAddressConfirmation { actualCreateOrUpdateAddress(state, result) }
        } else {
            actualCreateOrUpdateAddress(state, result)
        }
    }

    /**
     * Adds addressType and any verification marks to addressModel and sends it. A non-null state
     * sets needVerify. A null state or result leaves earlier marks in addressModel as they were.
     */
    private fun actualCreateOrUpdateAddress(state: String? = null, result: String? = null) {
        addressModel[addressType] = addressTypeHandler.getAddressType()
        var needVerify = false
        if (state != null) {
            addressModel["verificationState"] = state
            needVerify = true
        }
        if (result != null) {
            addressModel["verificationResult"] = result
        }
        createOrUpdateAddress(addressModel, needVerify)
        // For a typed address the selected country code is logged, as a suggestion logs its own
        // country code.
        logLoqateVerifyResult(state, result, selectedCountryCode)
    }

    /**
     * Only activities of the center-title type get the handler's title; other activities keep
     * theirs.
     */
    open fun updateActivityTitle() {
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
            getString(addressTypeHandler.getAddressTitle())
        )
    }

    override fun onResume() {
        super.onResume()
        // Starts the stay timer, which restarts on every resume.
        startEnterPage = System.currentTimeMillis()
        updateActivityTitle()
    }

    override fun onStart() {
        super.onStart()
        updateActivityTitle()
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            // Seconds since onResume; for example, 12500 ms gives 12.5. A logging failure only
            // writes a debug line.
            val durationS =  (System.currentTimeMillis() - startEnterPage)/1000.0
            logPageStayOn(addressFormViewModel, durationS, selectedCountryCode, config)
            logAddShippingAddressDuration(addressFormViewModel, durationS, selectedCountryCode, config, isEditPage())
        }.onFailure {
            Timber.d("Failure For Track Page Duration")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on only while an activity is attached. handleResult gets the
        // activity, request code, permissions and results.
        val activity = activity ?: return
        permissionHelper.handleResult(
            activity, requestCode, permissions.toList(), grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 8 is handled, by passing the result and the activity to
            // NearbyAddressHelper.
            8 -> {
                activity?.let {
                    NearbyAddressHelper.handlePickUpLocation(it, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the action handler when the fragment is destroyed.
        shippingAddressHandler?.onDestroy()
    }

    enum class Source(val from: String) {
        FRONTEND("frontend"), BACKEND("backend")
    }

    /**
     * Shows the clear button while a focused field has text and hides it when the text is emptied.
     * Changes made while the field is unfocused, such as fills, leave the button as it was.
     */
    class EditWatcher(private val frameLayout: FrameLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val editTextLayout =
                frameLayout.findViewById<TextInputLayout>(R.id.outlinedTextField)
            if (editTextLayout != null) {
                if (editTextLayout.hasFocus()) {
                    if (s.isNotEmpty()) {
                        showClearButton(frameLayout)
                    } else {
                        hideClearButton(frameLayout)
                    }
                }
            }
        }

    }
}
