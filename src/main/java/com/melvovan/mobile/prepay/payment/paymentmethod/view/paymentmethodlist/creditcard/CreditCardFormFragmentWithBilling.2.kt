package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.AsDialog
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class CreditCardFormFragmentWithBilling(
    private val permissionManager: PermissionHelper,
    val config: PrepayConfig,
    private val isLockerDelegate: Lazy<Boolean>
) : BaseFragment(),
    CheckoutComponent {
    val isLocker: Boolean by isLockerDelegate
    var originalBillingAddressId: String? = null
    get() = try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getOriginalBillingAddressId", e, "Checkout"); null }
    set(value) { try { field = value } catch (e: Exception) { HandleExceptionUtils.handleException("setOriginalBillingAddressId", e, "Checkout") } }
    private var shippingAddressId: String? = null

    var madaEnabled: Boolean = false
    private var hasSSItems: Boolean = false
    private var hasCustomerSetFrequency: Boolean = false

    var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null
    /**
     * Every access goes through !! inside a try. Before onCreateView, or if inflation failed, this
     * returns null after the exception is reported, and callers that dereference it with !! throw
     * into their own catch.
     */
    val viewBinding: FragmentCreditCardFormWithBillingBinding?
        get() = try { _viewBinding!! } catch (e: Exception) { HandleExceptionUtils.handleException("getViewBinding", e, "Checkout"); null }

    private fun setFieldHints() = try {
        val creditCardViews = mapOf(
            viewBinding!!.textInputLayoutCardNumber to R.string.ids_lbl_credit_card_number,
            viewBinding!!.textInputLayoutExpiryDate to R.string.ids_lbl_expiration_date,
            viewBinding!!.textInputLayoutSecurityCode to R.string.ids_lbl_security_code,
            viewBinding!!.textInputLayoutCardHolder to R.string.ids_lbl_name_on_the_card,
            viewBinding!!.textInputLayoutCpfCpnj to R.string.ids_lbl_cpf_cnp
        )
        creditCardViews.entries.forEach {
            // Each hint gets a trailing " *" to mark the field as required.
            it.key.hint = getString(it.value) + " *"

            // Arabic uses its own hint and error text styles. Every other language uses the
            // default ones.
            if (LangUtils.isArabic()) {
                it.key.apply {
                    setHintTextAppearance(R.style.off_black_12_b_sa)
                    setErrorTextAppearance(R.style.errorAppearance_sa)
                }
            } else {
                it.key.apply {
                    setHintTextAppearance(R.style.off_black_12_b)
                    setErrorTextAppearance(R.style.errorAppearance)
                }
            }
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("setFieldHints", e, "Checkout") }


    override fun onCreate(savedInstanceState: Bundle?) = try {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_screen_view").withBundle(
                Bundle().apply {
                    putString("label", "add card")
                }
            ).build()
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("screen_view_add_card")
                .build()
        )
        // The listener is registered in onCreate, before any view exists, so it is already in
        // place when scanCardClicked asks for the camera permission.
        initPermissionManager()
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreate", e, "Checkout") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = try {
        // Missing arguments leave every flag false, which means no subscription handling and the
        // legacy card inputs.
        arguments?.run {
            hasSSItems = getBoolean("hasSSItems")
            hasCustomerSetFrequency = getBoolean(
                "hasCustomerSetFrequency"
            )
            madaEnabled = getBoolean("EXTRA_MADA_ENABLED")
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentCreditCardFormWithBillingBinding.inflate(inflater, container, false)
        viewBinding?.root
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e, "Checkout"); null }

    private fun initPermissionManager() = try {
        permissionManager.setPermissionListener(object : PermissionHelper.PermissionListener {

            override fun onPermissionsGranted(permissions: List<String>) {
                try {
                    // Nothing is launched once the camera permission is granted.
                    kotlin.runCatching {
                    }.onFailure {
                        AnalyticsUtil.getInstance().logException(it)
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onPermissionsGranted", e, "Checkout") }
            }

            // Shown when the camera request is refused, so the user knows why card scanning did
            // not start.
            override fun onPermissionsDenied(permissions: List<String>) = try {
                WarningToast(
                    requireContext(),
                    ToastConfig.defaultConfig
                ).apply {
                    setText(getString(R.string.ids_app_pms_toast_camera))
                }.show()
            } catch (e: Exception) { HandleExceptionUtils.handleException("onPermissionsDenied", e, "Checkout") }

            // The rationale dialog asks for the same permissions again when the user confirms.
            override fun onDeniedPermissionsCheck(permissions: List<String>) = try {
                PermissionDialogFactory.getPermissionRationaleDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_ids_app_pms_camera_cc),
                    object : PermissionDialogFactory.OnClickListener {
                        override fun onClick() {
                            permissionManager.permit(requireContext(), permissions)
                        }
                    }
                ).show(parentFragmentManager, null)
            } catch (e: Exception) { HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "Checkout") }

            // After a permanent denial the permission cannot be requested again, so the dialog
            // points the user to the system settings instead.
            override fun onPermanentDeniedCheck(permissions: List<String>) = try {
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_cc_setting)
                ).show(parentFragmentManager, null)
            } catch (e: Exception) { HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "Checkout") }
        })
    } catch (e: Exception) { HandleExceptionUtils.handleException("initPermissionManager", e, "Checkout") }

    /**
     * A null location is still put into the bundle, so the event is logged with a null location_id
     * rather than skipped.
     */
    private fun scanCardClicked(location: String? = "checkout payment inline") = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("button_click").withBundle(
                Bundle().apply {
                    putString("interaction_type", "scan card")
                    putString("location_id", location)
                }
            ).build()
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("button_click_scan_card")
                .build()
        )
        // A scan is only started from the granted callback, so the camera is never used without
        // permission.
        permissionManager.permit(
            requireContext(),
            listOf(Manifest.permission.CAMERA)
        )
    } catch (e: Exception) { HandleExceptionUtils.handleException("scanCardClicked", e, "Checkout") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)

        // When the customer has set a delivery frequency, saving the card is forced on and locked:
        // the switch is checked, disabled and not clickable, and the tooltip explains why.
        if (hasCustomerSetFrequency) {
            viewBinding!!.saveForPurchase.apply {
                setCheckMarkDrawable(R.drawable.switch_on_disable)
                isClickable = false
                isEnabled = false
                isChecked = true
            }
            viewBinding!!.tvSaveForPurchase.apply {
                // Caps the label at the screen width minus 96dp so the text wraps before it
                // reaches the switch and tooltip on the same row. For example, a 1080px-wide
                // screen at density 3 gives 1080 - 288 = 792px.
                maxWidth = context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(96)
            }
            viewBinding!!.asToolTip.apply {
                visibility = View.VISIBLE
            }
            viewBinding!!.asToolTip.setOnClickListener {
                try {
                    activity?.let {
                        // This uses the activity's fragment manager rather than this fragment's,
                        // so the dialog is not tied to this fragment's lifecycle. Nothing is shown
                        // once the fragment has been detached from its activity.
                        AsDialog.show(fragmentManager = it.supportFragmentManager)
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Checkout") }
            }
        }

        // Hints are set before the listeners and watchers are attached, so the first error or
        // focus change already uses the styled layouts.
        setFieldHints()
        arguments?.run {
            shippingAddressId = getString("EXTRA_SHIPPING_ADDRESS")
            // Re-reads the flag that onCreateView already set, now with an explicit false default,
            // so a missing argument leaves the legacy card inputs shown.
            madaEnabled = getBoolean("EXTRA_MADA_ENABLED", false)
        }
        setClickListener()
        setTextWatcher()
        setFocusChangeListener()
        initData()
        setObserver()
        setBillingAddress()
        // Only one card entry UI is visible at a time. With mada enabled the compose container
        // replaces the legacy inputs, and only then is it initialised.
        if (madaEnabled) {
            viewBinding!!.legacyCardInputContainer.visibility = View.GONE
            viewBinding!!.composeCardInputContainer.visibility = View.VISIBLE
            initComposeCard()
        } else {
            viewBinding!!.legacyCardInputContainer.visibility = View.VISIBLE
            viewBinding!!.composeCardInputContainer.visibility = View.GONE
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated", e, "Checkout") }

    companion object
}
