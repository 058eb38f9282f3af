package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.orderreview.helper.showCCLWithShipToConfirmDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentAddressFormRBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.AddressTypeFactory
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, VerifyAddressListener {

    var originalAddressId: String? = null
    private var originalRegionName: String? = null
    private var originalCountryName: String? = null
    protected var address: Address? = null

    private lateinit var countryRegionStateViewModel: CountryRegionStateViewModel
    lateinit var addressFormViewModel: ShippingAddressFormViewModel
        private set
    protected lateinit var viewBinding: FragmentAddressFormRBinding
    protected var selectedCountryCode: String? = null
    private var selectedList: Array<String?>? = null
    private lateinit var addressTypeHandler: IAddressType
    private var isValidateForm: Boolean = false
    lateinit var itemList: ArrayList<TextInputLayout>
    private val permissionHelper: PermissionHelper = PermissionHelper.newInstance(this)
    private val isEditPage: Boolean
        get() {
            val extras = arguments
            // The page counts as an edit page only when the flag is present and false; with no
            // arguments at all, or with the flag true, this returns false and the add-new flow
            // runs.
            return extras?.getBoolean("IS_ADD_NEW_ADDRESS_PAGE")?.not() ?: false
        }

    fun initView() {
        try {
            val isBillingAddressPage = arguments?.getBoolean("IS_BILLING_ADDRESS_PAGE") ?: false
            val isFromMePage = arguments?.getBoolean("IS_FROM_ME_PAGE") ?: false

            addressFormViewModel.setAddressType(
                if (isBillingAddressPage) {
                    ShippingType.Billing
                } else {
                    ShippingType.Shipping
                }
            )
            // This passes the current address before line 73 reads it from the arguments, so on a
            // fresh fragment the view model receives null here; moving line 73 above this call
            // changes which address the view model starts with.
            addressFormViewModel.setAddress(address)
            addressFormViewModel.isUsingShippingAddressAPI = true
            // Reads the Address parcel stored under the "ADDRESS_ID" key, despite the key name; it
            // replaces whatever address was set before initView ran.
            address = arguments?.getParcelable("ADDRESS_ID")
            isValidateForm = arguments?.getBoolean("IS_VALIDATE_FORM") ?: false
            // The handler is chosen from the triple (from Me page, edit page, billing page);
            // setCheckbox relies on it being initialised, so it must run after initView.
            addressTypeHandler = AddressTypeFactory.getAddressType(Triple(isFromMePage, isEditPage, isBillingAddressPage))
            viewBinding.addressSetDefault.isChecked = address?.isDefault ?: false

            permissionHelper.setPermissionListener(object : PermissionHelper.PermissionListener {
                override fun onPermissionsGranted(permissions: List<String>) {
                    try {
                        // The second argument tells the location screen whether the form currently
                        // has a deliveryInstruction field.
                        val sr = CurrentLocationFragment.newInstance(selectedCountryCode, itemList.isExist("deliveryInstruction"))
                        sr.setOnAddressConfirmListener(object : CurrentLocationFragment.OnAddressConfirmListener {
                            override fun onAddressUpdate(address: Address) {
                                try {
                                    setSelectedCountryName(address.countryCode)
                                    selectedCountryCode = address.countryCode
                                    addressFormViewModel.setAddress(address)
                                    // The form is fetched again for the country picked on the map,
                                    // because the field layout can differ per country.
                                    selectedCountryCode?.let {
                                        addressFormViewModel.getAddressForm(it)
                                    }
                                    // Index 1 of selectedList holds the city and index 2 the
                                    // region name; index 0 holds the country name. Every write
                                    // goes through "?.", so nothing is stored while selectedList
                                    // is null.
                                    selectedList?.set(1, address.city)
                                    selectedList?.set(2, address.regionName)
                                } catch (exception: Exception) {
                                    HandleExceptionUtils.handleException("onAddressUpdate", exception, "Checkout")
                                }
                            }
                        })
                        // The location screen is added on top of the activity's main content and
                        // put on the back stack, so Back returns to this form with its state
                        // intact.
                        parentFragmentManager.beginTransaction()
                            .add(com.melvovan.mobile.app.R.id.content_main, sr, tag)
                            .addToBackStack(tag)
                            .commit()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onPermissionsGranted", exception, "Checkout")
                    }
                }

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

                override fun onPermanentDeniedCheck(permissions: List<String>) {
                    try {
                        PermissionDialogFactory
                            .getPermissionSettingDialog(
                                title = getString(R.string.ids_title_location_access_required),
                                message = getString(R.string.ids_txt_location_access_required)
                            )
                            .show(parentFragmentManager, null)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onPermanentDeniedCheck", exception, "Checkout")
                    }
                }

                override fun onDeniedPermissionsCheck(permissions: List<String>) {
                    try {
                        PermissionDialogFactory
                            .getPermissionRationaleDialog(
                                title = getString(R.string.ids_title_location_access_required),
                                message = getString(R.string.ids_txt_allow_location_access),
                                listener = object : PermissionDialogFactory.OnClickListener {
                                    override fun onClick(v: View?) {
                                        try {
                                            // The permission record is updated before the request
                                            // is repeated, so the helper can tell a second denial
                                            // apart and route it to onPermanentDeniedCheck instead
                                            // of showing the rationale again.
                                            permissionHelper.updatePermissionRecord(permissions)
                                            permissionHelper.requestNeedPermission()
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
            // Country precedence: the carried shipping info first, then the saved "countryCode"
            // preference, then "US"; an address passed in overrides all of these on line 179.
            selectedCountryCode = carriedShippingInfo()?.shippingCountry
                ?: preferenceManager.getStringValue("countryCode", "US")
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
                            // The last argument is always false here, because this branch runs
                            // only when address is null.
                            logWhenHaveMatchCountryName(originalCountryName, selectedCountryCode, address?.addressType != null)
                            selectedList?.set(0, originalCountryName)
                        } else {
                            // An empty country-name match leaves the country field blank, so the
                            // user must pick a country before continuing.
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("force user to choose country name")
                                    .build()
                            )
                        }
                    }
                }

            selectedCountryCode?.let {
                addressFormViewModel.getAddressForm(it)
            }
            viewBinding.addressContinueContainer.visibility = View.VISIBLE
            viewBinding.addressEditDelete.visibility = View.GONE

            // A new page always ends up with a non-null address, so later code can fill in fields
            // without handling null.
            if (address == null) {
                val sr = Address()

                // The arguments are checked for both false and null, so pages opened without the
                // IS_FROM_ME_PAGE flag are treated as checkout pages and get the prefilled city.
                if (arguments?.getBoolean("IS_FROM_ME_PAGE") == false || arguments?.getBoolean(
                        "IS_FROM_ME_PAGE"
                    ) == null
                ) {
                    selectedCountryCode?.let {
                        // The city is prefilled from the shared regional info only for countries
                        // that need a city.
                        if(it.isCityNeeded()){
                            sr.city = SharedShippingRegionalInfo.shippingRegionalInfo.cityDisplayName
                        }
                    }
                }
                address = sr
                addressFormViewModel.setAddress(sr)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("gotoCreateNewAddressPage", exception, "Checkout")
        }
    }

    /**
     * Every field is read with "?.", so a null address leaves the country code null; in that case
     * no form is requested.
     */
    private fun gotoEditAddressPage(address: Address?) {
        try {
            viewBinding.addressEditDelete.visibility = View.VISIBLE
            viewBinding.addressContinueContainer.visibility = View.GONE
            setSelectedCountryName(address?.countryCode)
            selectedCountryCode = address?.countryCode
            originalRegionName = address?.regionName
            // originalAddressId is set only on the edit path, which identifies the address being
            // edited.
            originalAddressId = address?.addressId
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

    fun getRegionNameByRegionCodeOrRegionName(countryCode: String?, regionCodeOrRegionName: String?) {
        try {
            // An empty or null region clears index 2 rather than leaving the previous region in
            // place.
            if (regionCodeOrRegionName.isNullOrEmpty()) {
                selectedList?.set(2, "")
            } else {
                // The method returns early when detached from an activity, which leaves index 2
                // unchanged.
                baseActivity ?: return
                // The value may already be a region name rather than a code; if the code lookup
                // finds no match, the raw value is kept as the display name.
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

    private fun setCheckbox() {
        try {
            // The copy-address checkbox depends on both the handler's page type and the selected
            // country, so this should run again whenever the country changes.
            if (addressTypeHandler.enableCopyAddress(selectedCountryCode = selectedCountryCode)) {
                viewBinding.alsoCreateCorrespondingAddress.apply {
                    this.visibility = View.VISIBLE
                    this.text = addressTypeHandler.getCopyAddressText()
                }
            } else {
                viewBinding.alsoCreateCorrespondingAddress.visibility = View.GONE
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setCheckbox", exception, "Checkout")
        }
    }

    private fun setClickListener() {
        try {
            viewBinding.innerLinearLayout.setOnClickListener {
                try {
                    viewBinding.addressCandidateList.visibility = View.GONE
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$0", exception, "Checkout")
                }
            }

            viewBinding.addressUpdate.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        // The ship-to confirmation dialog appears only for shipping addresses when
                        // both countries are known and differ from each other. In that case the
                        // update and its analytics event run only from the dialog's confirm
                        // callback.
                        if (addressFormViewModel.addressType == ShippingType.Shipping &&
                            selectedCountryCode.isNotNullOrBlank() &&
                            MelvoVanAccountManager.getCountryCode().isNotNullOrBlank() &&
                            selectedCountryCode != MelvoVanAccountManager.getCountryCode()
                        ) {
                            activity?.showCCLWithShipToConfirmDialog(
                                account = MelvoVanAccountManager.getCountryCode(),
                                shipTo = selectedCountryCode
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
                            }
                        } else {
                            // When both countries are known and equal, when either is blank, or on
                            // billing pages, the update runs immediately.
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

            // The checkbox is toggled by hand here; the view's own click handling is replaced by
            // this listener.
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
                viewBinding.addressDelete.run {
                    this.isEnabled = false
                    this.textColor = ContextCompat.getColor(this.context, R.color.ButtonColorTextDisabled)
                    this.background = this.resources.getDrawable(R.drawable.button_delete_background_disabled)
                    this.setOnClickListener { }
                }
            } else {
                // Delete is wired only when the address is not used by a subscription order or
                // this is not a shipping form.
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

}
