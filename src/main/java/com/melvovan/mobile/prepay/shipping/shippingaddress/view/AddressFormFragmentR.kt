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

open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, VerifyAddressListener {

    protected lateinit var viewBinding: FragmentAddressFormRBinding
    /**
     * Null when no Address argument was passed in.
     */
    protected var address: Address? = null
    private var originalAddressId: String? = null
    protected var originalCountryName: String? = null
    protected var originalRegionName: String? = null
    protected var selectedCountryCode: String? = null
    private var selectedRegionCode: String? = null
    private var addressForm: AddressFormModel? = null
    private var isValidateForm: Boolean = false

    private var addressTypeHandler: IAddressType? = null
    private var shippingAddressHandler: ShippingAddressHandler? = null

    val countryRegionStateViewModel: CountryRegionStateViewModel = get()
    val addressFormViewModel: ShippingAddressFormViewModel = get()
    val shippingAddressViewModel: ShippingAddressViewModel = get()
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    private val permissionHelper: PermissionHelper = GlobalContext.get().get()
    val config: PrepayConfig = get()

    /**
     * Filled as the form fields are laid out; starts empty on each new instance.
     */
    var itemList: ArrayList<TextInputLayout> = ArrayList()
    /**
     * Keyed by the string constants below, such as "city" or "postalCode".
     */
    internal var addressModel = hashMapOf<String, String>()
    /**
     * Holds three entries, all empty at first; the array may also be set to null.
     */
    var selectedList: Array<String>? = Array(3) { "" }

    private val popUpTitleMap = mapOf(
        DropdownType.COUNTRY.key to R.string.ids_lbl_choose_your_country,
        DropdownType.CITY.key to R.string.ids_lbl_city,
        DropdownType.REGION.key to R.string.ids_lbl_state_region
    )

    private val inputTypeMap = mapOf(
        KeyboardType.NUMBER.key to InputType.TYPE_CLASS_PHONE
    )

    private val addressType = "addressType"
    /**
     * -1 means the entry time has not been recorded yet.
     */
    private var startEnterPage: Long = -1
    private var isFirstLaunch: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself; attaching twice would throw.
        val binding = FragmentAddressFormRBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parcelable stored under "ADDRESS_ID" is a full Address, not an id; when the argument
        // is absent, address stays null and the form starts empty.
        address = arguments?.getParcelable("ADDRESS_ID")
        initView()
        initPage()
        setupObserver()
        setClickListener()
        fetchCountryList()
        // A missing "hasSSItems" argument counts as false.
        shippingAddressViewModel.setHasSSItems(arguments?.getBoolean("hasSSItems") ?: false)
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            Bundle().apply { putString("label", "shipping address form") }
        )
        logCheckoutScreenView(selectedCountryCode, config, isEditPage())
        // The handler is created only after the observers and click listeners are set up, so
        // anything it triggers through this fragment finds the view already initialised.
        shippingAddressHandler = ShippingAddressHandler()
        shippingAddressHandler?.attachContext(this)
    }

    /**
     * Open so a subclass can load the country list another way; it runs last in onViewCreated,
     * after the observers exist, so the first result is not missed.
     */
    protected open fun fetchCountryList() {
        countryRegionStateViewModel.getNewCountryCityStateList()
    }

    companion object {
        const val ADDRESS_LINE1 = "addressLine1"
        const val PHONE_NUMBER = "phoneNumber"
        /**
         * Same key as ADDRESS_LINE1, so either name finds the same entry in addressModel.
         */
        const val addressLine1 = "addressLine1"
        const val addressLine2 = "addressLine2"
        const val addressLine3 = "addressLine3"
        const val city = "city"
        const val postalCode = "postalCode"
        const val DELIVERY_INSTRUCTION = "deliveryInstruction"
        const val SET_AS_DEFAULT = "SET_AS_DEFAULT"

        /**
         * Plain action code; it carries no meaning beyond matching the same number where it is
         * read.
         */
        const val ACTION_DELETED = 8

        // Maps form field keys to the matching Address properties.
        private val keyAccessor: Map<String, KProperty1<Address, String>> = mapOf(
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
         * Built once from every DropdownType entry, in declaration order.
         */
        private val dropDownTypeSet = DropdownType.entries.toTypedArray()
    }
}
