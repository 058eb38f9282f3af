/*
 * Runs the add-card screen of checkout. It collects a card, checks it, settles which billing
 * address goes with it and asks the payment view model to create the card, then returns the result
 * to the hosting activity. The card comes either from the legacy text fields or, when MADA is
 * enabled, from a session-backed card component. Arguments from newInstance set the mode;
 * onViewCreated then wires listeners, loads the supported card logos and the shipping address, and
 * starts the observers. Text watchers and focus listeners keep isCardNumberValid,
 * isExpireDateValid and isSecurityCodeValid current, and checkValid reads them. Continue first
 * creates or copies a billing address; when createAddressResultR succeeds with an id, paymentList
 * creates the card by field encryption or by tokenizing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.AsDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.BillingAddressRequest
import com.melvovan.mobile.prepay.api.CheckoutPaymentRequest
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.carticl.ui.composables.RetryView
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CardSchemeUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.creditCardCaptureMode
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.getAydenOrCheckout
import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.target.Target
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.log.logCoBrand
import com.melvovan.mobile.prepay.payment.paymentmethod.log.logNotCoBrand
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.warkiz.widget.SizeUtils
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.flowWithLifecycle
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.payment.adyen.data.CardBrand
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.Brand
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.ViewData
import kotlinx.coroutines.flow.launchIn
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showLogoList
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setErrorEx
import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.util.RippleUtil
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import androidx.fragment.app.DialogFragment
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.garvatro.components.interfaces.model.TokenizationResult
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.adjustCardTypeCase
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveAddressFormDialog
import android.widget.EditText
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardNonFatalException

/**
 * The Koin extensions get() and inject() used by the field initializers need this class to be a
 * Koin component, which it becomes through CheckoutComponent; many methods wrap their body in
 * try/catch and report failures through HandleExceptionUtils under the "Checkout" tag instead of
 * rethrowing.
 */
class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run after the view is gone
     * (image load callbacks, the delayed re-enable of the continue button, the MADA request
     * builder) reads this nullable field directly instead of going through viewBinding.
     */
    internal var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null

    /**
     * The lazy is read on every access; if resolving it throws, the failure is reported and the
     * getter yields null, so every caller's ?. call is skipped instead of crashing. The two
     * getters below follow the same pattern.
     */
    private val shippingAddressViewModel: ShippingAddressViewModel?
        get() = try {
            shippingAddressViewModelLazy.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingAddressViewModel", e, "Checkout")
            null
        }
    private val countryRegionStateViewModel: CountryRegionStateViewModel?
        get() = try {
            countryRegionStateViewModelLazy.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryRegionStateViewModel", e, "Checkout")
            null
        }
    private val paymentViewModel: PaymentMethodListViewModel?
        get() = try {
            paymentViewModelLazy.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentViewModel", e, "Checkout")
            null
        }

    /**
     * txVariant of the card network in use, set by detection or by tapping a network container.
     * When non-null, createCreditCard maps it to the card's paymentMethodType in place of
     * getMelvoVanType.
     */
    private var cobrand: String? = null
    /**
     * Supported payment methods, filtered by getAydenOrCheckout for the current mode. Support
     * checks, logo lookups, display names and accepted schemes all read it, and while it is null
     * isTypeSupported answers false for every type.
     */
    private var creditCardLogos: List<PaymentMethodModel>? = null
    /**
     * Card fields in the order getFirstError walks them (holder, number, expiry, security code);
     * filled at the end of initData, so it is null before then.
     */
    private var layoutList: List<TextInputLayout>? = null
    /**
     * Tokenized by createCardAydenOrMada in MADA mode; while it is null that call does nothing and
     * no card request follows.
     */
    internal var cardComponent: PaymentMethodComponent? = null

    /**
     * Card types estimated from the typed number with NARANJA removed, or CardType.SUPPORTED_TYPES
     * once payment methods load. validSecurityCode tries the code against each one and
     * getMelvoVanType takes the first.
     */
    private var cardTypes: List<CardType>? = null
    /**
     * Both co-brand types from detection; stored only when logos exist for both, so
     * onSelectCardNetWork can pick index 0 or 1.
     */
    private var detectedCardType: List<DetectedCardType>? = null

    /**
     * These three flags are recomputed by validateAll after each text change. checkValid requires
     * all three to be true, and needShowError shows an error under a field whose flag is false.
     */
    private var isCardNumberValid = false
    private var isExpireDateValid = false
    private var isSecurityCodeValid = false
    /**
     * One of the three countries needCpfView checks for "BR".
     */
    internal var issueCountry: String? = null
    private var hasCustomerSetFrequency = false
    private var countryCode: String? = null
    private var currencyCode: String? = null
    /**
     * Address picked in the address book (see onActivityResult). getBillingAddress returns it
     * while the use-as-billing switch is off, and setBillingAddress clears it and its id when the
     * switch is on.
     */
    private var addressBookBillingAddress: Address? = null
    /**
     * Either the shipping address loaded by id or, when no shipping id was given, an Address
     * holding only the argument country. It is shown in the billing panel when the switch is on,
     * and its country feeds needCpfView and the analytics events.
     */
    internal var originalBillingAddress: Address? = null
    private var loqateAddress: Address? = null
    /**
     * Country picked in the child billing form. With the switch off and no other BR country known,
     * the CPF field is required only when this is "BR".
     */
    private var selectedBillingAddressCountryCode: String? = null
    private var shippingAddressId: String? = null
    /**
     * Sent as billingAddressId in both card requests. setAddressForUse sets it from the loaded
     * shipping address, and paymentList replaces it with the id returned by address creation;
     * hasBillingAddress only checks that it is non-empty.
     */
    internal var originalBillingAddressId: String? = null
    /**
     * Passed to the address book as the current selection and replaced from its result. The
     * try/catch around the plain field read and write only reports; it never changes the value.
     */
    var addressBookBillingAddressId: String? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddressBookBillingAddressId", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAddressBookBillingAddressId", e, "Checkout")
            }
        }

    /**
     * Child form added by createBillingAddressForm, which initData only calls when no shipping
     * address id was passed. Without it, continue with the switch off just scrolls to the bottom.
     */
    private var billingAddressFormFragment: BillingAddressFormFragment? = null
    /**
     * The shipping and region view models use Koin's viewModel delegate on this fragment, while
     * the payment list view model below is resolved through inject instead.
     */
    private val shippingAddressViewModelLazy: kotlin.Lazy<ShippingAddressViewModel> =
        viewModel()
    private val countryRegionStateViewModelLazy: kotlin.Lazy<CountryRegionStateViewModel> =
        viewModel()
    private val paymentViewModelLazy: kotlin.Lazy<PaymentMethodListViewModel> =
        inject ()

    /**
     * Sent as entry_method with add_new_card; onPause compares it with "scan card details" to
     * choose the page_name it reports.
     */
    private var entryMethod: String = "type card details"
    private val ccPaymentType = "CreditCard"
    private val TEMPLATE_STRING = """{"brands":[%s],"name":"Credit Card","type":"scheme"}"""
    /**
     * True when the number is valid but its type matches no supported sub-type. It switches the
     * number's error and helper text to the not-supported message, and validateAll then treats the
     * number as invalid.
     */
    private var isCartTypeNotSupportedByMelvovan = false
    /**
     * Read from the arguments in onCreateView and again in onViewCreated. It selects the compose
     * card component over the legacy fields, and the MADA branches of logo filtering, type
     * detection and error handling.
     */
    internal var madaEnabled = false
    /**
     * Last type chosen in the MADA branch of validCardNumberAndSetLogo.
     */
    private var madaCardType: String? = null
    /**
     * From the arguments. When true, acceptedCardSchemes keeps only subscribable sub-types and
     * showLogo lists their names in a warning.
     */
    private var hasSSItems: Boolean = false

    //Whether create CC from locker or not
    private val isLockerLazy  = lazy {
        // Read once, on the first access to isLocker; missing arguments or a missing key give
        // false.
        try {
                return@lazy arguments?.getBoolean("isLocker")
                    ?: false

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLocker_delegate\$lambda\$0", e, "Checkout")
            false
        }
    }
    /**
     * Taken from the global Koin context at construction. onCreate installs its listener, and
     * onRequestPermissionsResult forwards results to it.
     */
    private val permissionManager: PermissionHelper = GlobalContext.get().get()
    private val config: PrepayConfig = get()
    /**
     * Set in onResume; onPause reports the time since then. It stays -1 until the first resume.
     */
    private var startEnterPage = -1L


    companion object {
        private const val DIGIT_SEPARATOR = ' '
        const val EXTRA_SAVE_FOR_FUTURE = "EXTRA_SAVE_FOR_FUTURE"
        const val EXTRA_SET_AS_DEFAULT = "EXTRA_SET_AS_DEFAULT"
        const val EXTRA_CREDIT_CARD_ID = "EXTRA_CREDIT_CARD_ID"
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        const val EXTRA_SHIPPING_ADDRESS = "EXTRA_SHIPPING_ADDRESS"
        const val CREDIT_CARD_ITEM_INDEX = 0
        const val PREFERRED_CREDIT_CARD_TYPE_INDEX = 1
        const val PUBLIC_KEY =
            "YOUR_ADYEN_PUBLIC_KEY"
        const val PUBLIC_KEY_TEST =
            "YOUR_ADYEN_TEST_PUBLIC_KEY"
        /**
         * The card processor's client-side encryption key ("exponent|modulus"), which a new card's number, expiry and
         * security code are encrypted under: the stub back-end's processor (stubs/backend/data/processor.json).
         */
        const val CSE_KEY = "10001|C647984918D22AFCDFF7CD929A72EC769204118438B933EFAE60EBEECC2F3F05D234CCD82C190E225FE648925231BF09C082F3D03C5C5EBD90844C7EFE73C31885A4F06E6EB2EDB82D7019D0BB8FDC679789D128E824C635D3692C9535EC4918871E0C796C200579155A9B8DEE349A4E850D3C59331F24B4B7C3A4755CFCA6FA21BD5531F3C92A1138D0DEE74FE7469D32F9C9D3BAD1124077775C9A5CAB981D00DFB86B04CFC8E6A00FF2DC5607FACC0BE62DCA7C35DC3D63B994DB56B76D18048F4185AC239024494A3B3ACADBE4EA746EF98249AFF7ED52889E1EB5A63D067DEDB99B3A53EA9F63A75CD50F622BF63E5340E3AB03010A2C0497443D8B23BB"
    
        /**
         * Builds the fragment with its arguments. A shipping address id takes priority over a
         * country code; when both are null no arguments are set, so the flags read as false and
         * initData builds a billing address with a null country. Any exception gives null, so
         * callers must handle a missing fragment.
         */
        fun newInstance(
            shippingAddressId: String?,
            hasSSItems: Boolean,
            amount: String?,
            hasCustomerSetFrequency: Boolean,
            countryCode: String?,
            isLocker: Boolean = false,
            madaEnabled: Boolean = false
        ): CreditCardFormFragmentWithBilling? {
            return try {
                CreditCardFormFragmentWithBilling().apply {
                    // Both bundles hold the same keys except the address key
                    // (EXTRA_SHIPPING_ADDRESS versus countryCode); the fragment later picks its
                    // address path from which one is present. "amount" is read by initComposeCard
                    // and initData.
                    if (shippingAddressId != null) {
                        arguments = Bundle().apply {
                            this.putBoolean("isLocker", isLocker)
                            this.putString("EXTRA_SHIPPING_ADDRESS", shippingAddressId)
                            this.putBoolean("hasSSItems", hasSSItems)
                            this.putBoolean("EXTRA_MADA_ENABLED", madaEnabled)
                            this.putString("amount", amount)
                            this.putBoolean("hasCustomerSetFrequency", hasCustomerSetFrequency)
                        }
                    } else if (countryCode != null) {
                        arguments = Bundle().apply {
                            this.putBoolean("isLocker", isLocker)
                            this.putString("countryCode", countryCode)
                            this.putBoolean("hasSSItems", hasSSItems)
                            this.putBoolean("EXTRA_MADA_ENABLED", madaEnabled)
                            this.putString("amount", amount)
                            this.putBoolean("hasCustomerSetFrequency", hasCustomerSetFrequency)
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    private var creditCardModel: CreateCreditCardRequestModel? = null




    val isLocker: Boolean by isLockerLazy

    /**
     * While the view exists this returns the binding. After onDestroyView the !! throws inside the
     * try, the failure is reported and null comes back, so a caller's own viewBinding!! then
     * throws into that caller's catch.
     */
    val viewBinding: FragmentCreditCardFormWithBillingBinding?
        get() = try { _viewBinding!! } catch (e: Exception) { HandleExceptionUtils.handleException("getViewBinding", e, "Checkout"); null }

    /**
     * Each hint is its label plus " *" (for example a label "Card number" gives "Card number *").
     * Arabic locales get the _sa text styles for both hint and error.
     */
    private fun setFieldHints() = try {
        val creditCardViews = mapOf(
            viewBinding!!.textInputLayoutCardNumber to R.string.ids_lbl_credit_card_number,
            viewBinding!!.textInputLayoutExpiryDate to R.string.ids_lbl_expiration_date,
            viewBinding!!.textInputLayoutSecurityCode to R.string.ids_lbl_security_code,
            viewBinding!!.textInputLayoutCardHolder to R.string.ids_lbl_name_on_the_card,
            viewBinding!!.textInputLayoutCpfCpnj to R.string.ids_lbl_cpf_cnp
        )
        creditCardViews.entries.forEach {
            it.key.hint = getString(it.value) + " *"

            // Language is checked per field, but it gives the same answer for every entry, so all
            // five fields share one style pair.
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

    /**
     * Logs both screen-view events when the fragment is created, then installs the permission
     * listener so that it exists before any scan click can call permit.
     */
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
        // Must run before scanCardClicked, whose permit call reports through this listener.
        initPermissionManager()
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreate", e, "Checkout") }

    /**
     * Reads the flags before inflating so that onViewCreated sees them; absent keys read as false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = try {
        arguments?.run {
            hasSSItems = getBoolean("hasSSItems")
            hasCustomerSetFrequency = getBoolean(
                "hasCustomerSetFrequency"
            )
            madaEnabled = getBoolean("EXTRA_MADA_ENABLED")
        }
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        _viewBinding = FragmentCreditCardFormWithBillingBinding.inflate(inflater, container, false)
        viewBinding?.root
    } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e, "Checkout"); null }

    /**
     * Only installs callbacks; the dialogs and toasts they show rely on the fragment being
     * attached, and any failure inside a callback is reported without affecting the others.
     */
    private fun initPermissionManager() = try {
        permissionManager.permissionListener = (object : PermissionHelper.PermissionListener {

            override fun onPermissionsGranted(permissions: List<String>) {
                try {
                    // Nothing is launched once the camera permission is granted.
                    kotlin.runCatching {
                    }.onFailure {
                        AnalyticsUtil.getInstance().logException(it)
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onPermissionsGranted", e, "Checkout") }
            }

            // A plain denial only shows a warning toast about the camera; nothing is requested
            // again.
            override fun onPermissionsDenied(permissions: List<String>) = try {
                WarningToast(
                    requireContext(),
                    ToastConfig.defaultConfig
                ).apply {
                    setText(getString(R.string.ids_app_pms_toast_camera))
                }.show()
            } catch (e: Exception) { HandleExceptionUtils.handleException("onPermissionsDenied", e, "Checkout") }

            // Shows a rationale dialog; its confirm button calls permit again for the same
            // permissions, which feeds back into this listener.
            override fun onDeniedPermissionsCheck(permissions: List<String>) = try {
                PermissionDialogFactory.getPermissionRationaleDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_ids_app_pms_camera_cc),
                    object : PermissionDialogFactory.OnClickListener {
                        override fun onConfirmClick(dialogFragment: DialogFragment) {
                            permissionManager.permit(requireContext(), permissions)
                        }
                    }
                ).show(parentFragmentManager, null)
            } catch (e: Exception) { HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "Checkout") }

            // A permanent denial only shows a dialog pointing to settings; permit is not called
            // again.
            override fun onPermanentDeniedCheck(permissions: List<String>) = try {
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_cc_setting)
                ).show(parentFragmentManager, null)
            } catch (e: Exception) { HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "Checkout") }
        })
    } catch (e: Exception) { HandleExceptionUtils.handleException("initPermissionManager", e, "Checkout") }

    /**
     * Logs two click events, the first carrying the location (the inline default or "checkout
     * payment header"), then asks for the camera permission. What follows depends on the listener
     * from initPermissionManager.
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
        // Only the camera permission is requested; the outcome reaches the listener through
        // onRequestPermissionsResult.
        permissionManager.permit(
            requireContext(),
            listOf(Manifest.permission.CAMERA)
        )
    } catch (e: Exception) { HandleExceptionUtils.handleException("scanCardClicked", e, "Checkout") }

    /**
     * Builds the screen once the view exists. The locked save switch is set first, then the hints,
     * the arguments, the listeners, the data loads and the observers, and finally the card input
     * mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)

        // When the customer has set a frequency, save-for-purchase is forced on and locked, and
        // the tooltip becomes visible; tapping it opens AsDialog when an activity is present.
        if (hasCustomerSetFrequency) {
            viewBinding!!.saveForPurchase.apply {
                setCheckMarkDrawable(R.drawable.switch_on_disable)
                isClickable = false
                isEnabled = false
                isChecked = true
            }
            viewBinding!!.tvSaveForPurchase.apply {
                // Keeps the label clear of 96 dp of the row; for example, on a 1080 px wide screen
                // at density 3 this gives 1080 − 288 = 792 px.
                maxWidth = context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(96)
            }
            viewBinding!!.asToolTip.apply {
                visibility = View.VISIBLE
            }
            viewBinding!!.asToolTip.setOnClickListener {
                try {
                    activity?.let {
                        AsDialog.show(manager = it.supportFragmentManager)
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Checkout") }
            }
        }

        // Order matters here. The arguments must be read before initData, which uses
        // shippingAddressId and madaEnabled, and setBillingAddress runs after initData so that a
        // missing shipping id or locker mode has already been applied.
        setFieldHints()
        arguments?.run {
            shippingAddressId = getString("EXTRA_SHIPPING_ADDRESS")
            madaEnabled = getBoolean("EXTRA_MADA_ENABLED", false)
        }
        setClickListener()
        setTextWatcher()
        setFocusChangeListener()
        initData()
        setObserver()
        setBillingAddress()
        // Only one input mode is visible at a time: MADA shows the compose container and starts a
        // payment session, and the legacy fields are shown otherwise.
        if (madaEnabled) {
            viewBinding!!.legacyCardInputContainer.visibility = View.GONE
            viewBinding!!.composeCardInputContainer.visibility = View.VISIBLE
            initComposeCard()
        } else {
            viewBinding!!.legacyCardInputContainer.visibility = View.VISIBLE
            viewBinding!!.composeCardInputContainer.visibility = View.GONE
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated", e, "Checkout") }

    /**
     * Shows a loading state, requests a payment session for the amount and stored country, then
     * configures the component. A failed request replaces the loading view with RetryView, whose
     * retry calls this method again. The work runs in the view's lifecycle scope, so it is
     * cancelled with the view.
     */
    private fun initComposeCard() {
        val composeView = viewBinding!!.composeCardInputContainer

        composeView.setContent { PaymentFormLoading() }

        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val amount = this@CreditCardFormFragmentWithBilling.arguments?.getString("amount")
                // A missing stored country falls back to "SA".
                val countryCode =
                    preferenceManager.getStringValue("countryCode") ?: "SA"

                // An amount that is missing or not a number is sent as 0.0; for example "12.50"
                // becomes 12.5 and "abc" becomes 0.0.
                val request = CheckoutPaymentRequest(
                    MelvoVanCreditCardType.CHECKOUTCOM.type,
                    amount?.toDoubleOrNull() ?: 0.0,
                    MelvoVanAccountManager.getCurrencyCode(),
                    BillingAddressRequest(countryCode)
                )
                val paymentMethodApi: PaymentMethodApiV3 = CheckoutKoinContext.get().get()
                paymentMethodApi.getPaymentSessionSuspend(request)
            }.onSuccess { sessionResponse ->
                setupCheckoutComponent(sessionResponse.id, sessionResponse.sessionSecret)
            }.onFailure { throwable ->
                if (throwable is CancellationException) return@launch
                // runCatching also catches coroutine cancellation; the check above returns on it
                // so that no retry view is drawn for a view that is going away.
                Timber.e("Failed to create Checkout Session: $throwable")

                // A failed session replaces the whole container; retrying starts again from the
                // loading state.
                viewBinding!!.composeCardInputContainer.setContent {
                    RetryView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ICLTokens.dimensions.spacingMd),
                        onRetry = { initComposeCard() }
                    )
                }
            }
        }
    }

    /**
     * Flattens the sub-types of every supported method, keeps only subscribable ones when the
     * order has SS items (a null flag counts as not subscribable), maps each paymentSubType to a
     * scheme name and removes duplicates. Sub-types without a paymentSubType, or mapping to null,
     * drop out. Null means the computation threw.
     */
    private fun acceptedCardSchemes(): List<CardSchemeName>? {
        try {
            // Example: sub-types A (subscribable) and B (not) with hasSSItems give only A's
            // scheme; without SS items both are mapped.
            return (creditCardLogos ?: emptyList()).flatMap { it.paymentSubType ?: emptyList() }
                .filter { subType -> !hasSSItems || subType.isSubscribable == true }
                .mapNotNull { subType ->
                    subType.paymentSubType?.let {
                        CardSchemeUtil.acceptedCardSchemeIdentifierToCardSchemeName(
                            it
                        )
                    }
                }
                .distinct()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("acceptedCardSchemes", e, "Checkout")
            return null
        }
    }

    /**
     * Configures the card component with the session, the MADA key environment and the accepted
     * schemes, then loads it. Missing key data gives an empty public key and the PRODUCTION
     * environment. The local config shadows the PrepayConfig field within this method.
     */
    private fun setupCheckoutComponent(sessionId: String, sessionSecret: String) {
        val keyEnv = MADAHelper.getMADAKeyEnv()

        // Only the card payment method gets options, and the accepted schemes are computed once
        // here from creditCardLogos as they stand now.
        val cardOption = ComponentOption(
            false,
            cardConfiguration = CardConfiguration(
                acceptedSchemes = acceptedCardSchemes()
            )
        )

        val designTokens = buildCheckoutComDesignTokens(requireContext())
        val locale = CheckoutComLocaleUtil.toCheckoutComLocale()
        val translations = CheckoutComLocaleUtil.getTranslations(requireContext())

        // Of the callbacks, only onTokenized acts: it hands the token result to
        // createCreditCardForMADA and always returns Accepted. onSuccess and onError only log.
        val config = CheckoutComponentConfiguration(
            context = requireContext().applicationContext,
            paymentSession = PaymentSessionResponse(sessionId, sessionSecret),
            publicKey = keyEnv?.key ?: "",
            environment = keyEnv?.env ?: com.garvatro.components.interfaces.Environment.PRODUCTION,
            componentOptions = mapOf(
                PaymentMethodName.card to cardOption
            ),
            locale = locale,
            translations = mapOf(locale to translations),
            appearance = designTokens,
            componentCallback = ComponentCallback(
                onSuccess = { component, paymentId ->
                    Timber.i("Flow SDK Success. Payment ID: $paymentId")
                },
                onError = { component, error ->
                    Timber.e("Checkout.com Flow SDK Error: ${error.message}")
                },
                onTokenized = {
                    Timber.i("Flow SDK Tokenized: $it")
                    createCreditCardForMADA(it)
                    CallbackResult.Accepted
                }
            )
        )

        // Loading runs on Dispatchers.IO inside the view's lifecycle scope, so it is cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadCheckoutComponents(config)
        }
    }

    /**
     * Clears the number field's end icon and sets up the scan entry points for the configured
     * capture mode. In every branch both the scan container and the inline scan icon end up GONE;
     * BUTTON wires the header button, ICON wires the inline icon, and any other mode wires
     * neither.
     */
    private fun initScanCardUI() {
        viewBinding!!.textInputLayoutCardNumber.endIconDrawable = null
        when {
            creditCardCaptureMode() == CreditCardCaptureMode.BUTTON.mode -> {
                viewBinding!!.scanCardContainer.visibility = View.GONE
                viewBinding!!.scanCardBtn.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {

                        scanCardClicked("checkout payment header")

                    }
                })
                viewBinding!!.scanCardNumber.visibility = View.GONE
                viewBinding!!.scanCardNumber.setOnClickListener { }
            }

            creditCardCaptureMode() == CreditCardCaptureMode.ICON.mode -> {
                viewBinding!!.scanCardContainer.visibility = View.GONE
                viewBinding!!.scanCardBtn.setOnClickListener { }
                viewBinding!!.scanCardNumber.visibility = View.GONE

                viewBinding!!.scanCardNumber.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {

                        scanCardClicked()

                    }
                })
            }

            else -> {
                // An unknown capture mode hides both entry points without changing their
                // listeners.
                viewBinding!!.scanCardContainer.visibility = View.GONE
                viewBinding!!.scanCardNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Hands results to permissionManager, which calls the listener from initPermissionManager;
     * when the fragment has no activity the result is dropped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            permissionManager.handleResult(
                it, requestCode, permissions.toList(), grantResults
            )
        }
    }

    private fun isSetAsBillingAddressChecked(): Boolean {
        return viewBinding!!.setAsBillingAddress.isChecked
    }

    /**
     * Without a shipping address, or in locker mode, the switch is forced off and disabled,
     * leaving the address book or form as the only path. With the switch on, the shipping-based
     * address fills the panel, the panel stops being clickable and any address-book choice is
     * dropped; with it off the panel is hidden.
     */
    fun setBillingAddress() {
        if (shippingAddressId == null || isLocker) {
            viewBinding!!.setAsBillingAddress.isEnabled = false
            viewBinding!!.setAsBillingAddress.isChecked = false
        }
        if (isSetAsBillingAddressChecked()) {
            // A null originalBillingAddress leaves the panel as it was (updateBillingAddress
            // ignores null).
            updateBillingAddress(originalBillingAddress)
            enableBillingAddressSelect(false)
            showCpfViewIfNeeded()
            addressBookBillingAddress = null
            addressBookBillingAddressId = null
        } else {
            viewBinding!!.creditCardShowPanel.visibility = View.GONE
        }
    }

    /**
     * Fills the billing panel from the address and makes it visible; a null address changes
     * nothing. A blank second line hides its row.
     */
    fun updateBillingAddress(billingAddress: Address?) {
        billingAddress?.let {
            viewBinding!!.creditCardShowPanel.visibility = View.VISIBLE
            viewBinding!!.billingAddressName.text = billingAddress.fullName
            viewBinding!!.billingAddressAddressline1.text = billingAddress.addressLine1
            if (billingAddress.addressLine2.isNullOrBlank()) {
                viewBinding!!.billingAddressAddressline2.visibility = View.GONE
            } else {
                viewBinding!!.billingAddressAddressline2.text = billingAddress.addressLine2
                viewBinding!!.billingAddressAddressline2.visibility = View.VISIBLE
            }
            // Countries that config treats as MENA/HK get no postal code. For example, city X,
            // region R and postal code 12345 give "X, R " (with a trailing space) in such a
            // country and "X, R 12345" elsewhere.
            viewBinding!!.billingAddressCitystatezip.text =
                "${billingAddress.city}, ${billingAddress.regionName} ${if (config.isMENACountryHKCountry(billingAddress.countryCode)) "" else billingAddress.postalCode}"
            viewBinding!!.billingAddressCountry.text = billingAddress.countryName
            viewBinding!!.billingAddressPhoneNumber.text = billingAddress.phoneNumber
        }
    }

    /**
     * Loads what the form needs: the state list, the country and currency, the supported card
     * logos, and the billing address source. Logos come from the cached payment methods when
     * present; otherwise they are fetched, and the result reaches showLogo through the observer in
     * setObserver.
     */
    private fun initData() {

        // The state list request is started here with an empty callback.
        countryRegionStateViewModel?.fetchStateList {}
        countryCode = preferenceManager.getStringValue("countryCode")
        currencyCode = MelvoVanAccountManager.getCurrencyCode()
        // Filters the cached methods for the current mode; an empty or missing cache triggers the
        // network request below.
        creditCardLogos = preferenceManager.getPaymentMethods()?.let { it.getAydenOrCheckout(madaEnabled) }
        if (!creditCardLogos.isNullOrEmpty()) {
            showLogo(creditCardLogos ?: emptyList())
        } else {
            val amount = arguments?.getString("amount")
            // newInstance does not store actualServiceId, so for fragments it builds getInt yields
            // the -1 default; with no arguments at all the value is null. Both cases send no
            // shipping service.
            val actualServiceId = arguments?.getInt("actualServiceId", -1)
            paymentViewModel?.getPaymentMethodsWithPaymentOptionsV2(
                countryCode = countryCode,
                currencyCode = currencyCode,
                amount = amount,
                shippingService = if (actualServiceId == -1) {
                    null
                } else {
                    actualServiceId
                },
                context = context,
                filterSet = setOf("applepay", "GiftCard", "CreditCard")
            )
        }
        // With a shipping id the address is fetched, and getSingleAddressResult later passes it to
        // setAddressForUse. In locker mode the billing card and form container are shown as well.
        val shippingAddressId = this.shippingAddressId
        if (shippingAddressId != null) {
            shippingAddressViewModel?.getAddressById(shippingAddressId)
            if (isLocker) {
                viewBinding!!.billingAddressCard.visibility = View.VISIBLE
                viewBinding!!.billingAddressFormContainer.visibility = View.VISIBLE
            }
        } else {
            // Without a shipping id, an address holding only the argument country becomes the
            // billing source, the switch is reset by setBillingAddress, and the child form is
            // added so that a full billing address can be entered.
            originalBillingAddress = Address(
                countryCode = arguments?.getString("countryCode")
            )
            setBillingAddress()
            viewBinding!!.billingAddressCard.visibility = View.VISIBLE
            viewBinding!!.billingAddressFormContainer.visibility = View.VISIBLE
            showCpfViewIfNeeded()
            createBillingAddressForm()
        }
        // Defines the field order getFirstError walks when jumping to the first problem.
        layoutList = listOf(
            viewBinding!!.textInputLayoutCardHolder,
            viewBinding!!.textInputLayoutCardNumber,
            viewBinding!!.textInputLayoutExpiryDate,
            viewBinding!!.textInputLayoutSecurityCode
        )

    }

    /**
     * Shows the CPF/CNPJ field exactly when needCpfView says so, and refreshes its hint with the
     * required marker.
     */
    fun showCpfViewIfNeeded() {
        val showCpf = needCpfView()
        viewBinding!!.textInputLayoutCpfCpnj.visibility = if (showCpf) View.VISIBLE else View.GONE
        viewBinding!!.textInputLayoutCpfCpnj.hint = "${getString(R.string.ids_lbl_cpf_cnp)} *"

    }

    /**
     * The switch decides the source: on means the shipping-based address, off means the
     * address-book choice, which may be null.
     */
    private fun getBillingAddress(): Address? {
        return if (isSetAsBillingAddressChecked()) {
            originalBillingAddress
        } else {
            addressBookBillingAddress
        }
    }

    /**
     * Any "BR" among the chosen billing address, the shipping-based address and issueCountry
     * requires CPF. Otherwise, with the switch on it is not needed, and with it off only a BR
     * selection in the child form needs it. Example: switch off, shipping US, form country BR
     * gives true; switch on, shipping US, form BR gives false.
     */
    private fun needCpfView(): Boolean {
        val setBillingAsShippingAddress = isSetAsBillingAddressChecked()
        val useAvsBillingAddress = getBillingAddress()?.countryCode
        val addressCountryCodes = listOf(
            useAvsBillingAddress,
            originalBillingAddress?.countryCode,
            issueCountry
        )
        if (addressCountryCodes.any { it == "BR" }) {
            return true
        }
        if (setBillingAsShippingAddress) {
            return false
        }
        if (selectedBillingAddressCountryCode != "BR") {
            return false
        }
        return true
    }

    private fun setTextWatcher() {
        //card holder
        setTextWatcher(viewBinding!!.textInputLayoutCardHolder, viewBinding!!.editTextCardHolder)

        //card number
        setTextWatcher(viewBinding!!.textInputLayoutCardNumber, viewBinding!!.editTextCardNumber)

        //expiry date
        setTextWatcher(viewBinding!!.textInputLayoutExpiryDate, viewBinding!!.editTextExpiryDate)

        //cvv
        setTextWatcher(viewBinding!!.textInputLayoutSecurityCode, viewBinding!!.editTextSecurityCode)

    }

    /**
     * On each edit this validates only the field that changed and sets or clears that field's
     * error and helper text; afterwards validateAll refreshes every flag. Errors in the first part
     * are printed, and validateAll still runs.
     */
    private fun setTextWatcher(holder: TextInputLayout, editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Skips everything, including validateAll, while this field has focus and
                    // either the editText field has focus or a swipe is active.
                    if (editText.hasFocus()) {
                        if (this@CreditCardFormFragmentWithBilling.editText?.hasFocus() == true || isSwipeActive) {
                            return
                        }
                    }

                    // The card number is compared without spaces or dashes, so "1234 5678-9012
                    // 3456" is checked as "1234567890123456"; fields that are not card fields
                    // count as valid.
                    val flag =
                        if (holder == viewBinding!!.textInputLayoutCardHolder) {
                            validateName(s?.toString()?.trim())
                        } else if (holder == viewBinding!!.textInputLayoutCardNumber) {
                            creditCardFragmentWithBillingHelper.validateCardNumber(
                                s?.toString()?.trim()
                                    ?.replace(" ", "")
                                    ?.replace("-", "")
                            )
                        } else if (holder == viewBinding!!.textInputLayoutExpiryDate) {
                            validateSelectedDate()
                        } else if (holder == viewBinding!!.textInputLayoutSecurityCode) {
                            creditCardFragmentWithBillingHelper.validateSelectedCVV(
                                s?.toString()?.trim()
                            )
                        } else {
                            true
                        }
                    // A valid field loses its error and helper text and gets the blue tint.
                    if (flag) {
                        holder.error = null
                        holder.isErrorEnabled = false
                        holder.isHelperTextEnabled = false
                        ViewCompat.setBackgroundTintList(
                            editText,
                            ContextCompat.getColorStateList(requireContext(), R.color.blue)
                        )
                    } else {
                        // The error text depends on which field changed: name, number, expiry or
                        // security code. A null text clears the error.
                        holder.error = s?.let {
                            when (editText) {
                                viewBinding!!.editTextCardHolder -> {
                                    nameInputError
                                }

                                viewBinding!!.editTextCardNumber -> {
                                    cardNumberInputError
                                }

                                viewBinding!!.editTextExpiryDate -> expiryDateInputError
                                viewBinding!!.editTextSecurityCode -> securityCodeInputError
                                else -> null
                            }
                        }
                        // The security code has no helper text. The name helper is dropped when
                        // the helper's current colour equals the disabled colour resource, and the
                        // number helper shows only for an unsupported card type, since its getter
                        // is empty otherwise.
                        holder.helperText = s?.let {
                            when (editText) {
                                viewBinding!!.editTextCardHolder -> {
                                    if ((getString(R.string.ids_color_text_disabled)
                                            .toColorInt()) == holder.helperTextCurrentTextColor
                                    ) {
                                        null
                                    } else {
                                        nameInputHelper
                                    }
                                }

                                viewBinding!!.editTextCardNumber -> {
                                    if (cardNumberInputHelper.isEmpty()) {
                                        null
                                    } else {
                                        cardNumberInputHelper
                                    }
                                }

                                viewBinding!!.editTextExpiryDate -> expiryDateInputHelper
                                else -> null
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Printed only, not sent to HandleExceptionUtils, so the checks below still
                    // run.
                    e.printStackTrace()
                }
                // A name field whose helper already shows the disabled colour returns before
                // validateAll, so the flags are not refreshed on that edit.
                if (holder == viewBinding!!.textInputLayoutCardHolder) {
                    if (getString(R.string.ids_color_text_disabled)
                            .toColorInt() == holder.helperTextCurrentTextColor
                    ) {
                        return
                    }
                }
                // Keeps the three flags current for checkValid and needShowError after any edit.
                validateAll()
            }
        })
    }

    /**
     * Display detected card logos from the Adyen API with CoBrand logic.
     *
     * Both the CoBrand and the non-CoBrand case are logged.
     */
    internal fun showDetectedCardTypesFromAdyenApi(detectedCardTypes: List<DetectedCardType>) {
        // The first two detected types count as co-brand, one type is a plain card, and none only
        // hides the network picker while cobrand keeps its previous value.
        try {
            when {
                // CoBrand scenario: multiple card types allowed (2+ card types)
                detectedCardTypes.size >= 2 -> {
                    // Log detailed CoBrand information
                    val displayCardTypes = cardTypes ?: emptyList()
                    // Logged before any logo decision, with empty strings for a missing country or
                    // currency.
                    logCoBrand(
                        detectedCardTypes = detectedCardTypes,
                        traditionalCardTypes = displayCardTypes,
                        creditCardLogos = creditCardLogos,
                        countryCode = countryCode ?: "",
                        currencyCode = currencyCode ?: "",
                    )

                    // Handle CoBrand scenario with proper type conversion
                    val first = com.melvovan.mobile.prepay.payment.CardType.getCardType(detectedCardTypes[0].cardBrand.txVariant)
                    val second = com.melvovan.mobile.prepay.payment.CardType.getCardType(detectedCardTypes[1].cardBrand.txVariant)
                    // setCardNetWork loads a logo for each type found among the supported
                    // sub-types and returns [firstFound, secondFound]; with both found it also
                    // shows the picker with the first network preselected.
                    val networkDisplayTypes = setCardNetWork(first, second)

                    when {
                        // Both card types are displayable - save detected types for later use
                        networkDisplayTypes[0] && networkDisplayTypes[1] -> {
                            // Only this case stores both detected types, so a later tap on either
                            // network container can switch cobrand between them.
                            detectedCardType = detectedCardTypes
                            cobrand = detectedCardTypes[0].cardBrand.txVariant
                            // Show the logo of the first card type
                            cobrand?.let { txVariant ->
                                com.melvovan.mobile.prepay.payment.CardType.getCardType(txVariant)?.let { setLogoByCardType(it) }
                            }
                        }
                        // Only first card type is displayable
                        networkDisplayTypes[0] -> {
                            cobrand = detectedCardTypes[0].cardBrand.txVariant
                            cobrand?.let { txVariant ->
                                com.melvovan.mobile.prepay.payment.CardType.getCardType(txVariant)?.let { setLogoByCardType(it) }
                            }
                        }
                        // Only second card type is displayable
                        networkDisplayTypes[1] -> {
                            cobrand = detectedCardTypes[1].cardBrand.txVariant
                            cobrand?.let { txVariant ->
                                com.melvovan.mobile.prepay.payment.CardType.getCardType(txVariant)?.let { setLogoByCardType(it) }
                            }
                        }
                        else -> {
                            // Neither type has a supported logo, so there is no co-brand and
                            // nothing for the picker to choose.
                            detectedCardType = null
                            cobrand = null
                        }
                    }
                }
                // Non-CoBrand scenario: single card type (1 card type)
                detectedCardTypes.size == 1 -> {
                    // Log detailed non-CoBrand information
                    val displayCardTypes = cardTypes ?: emptyList()

                    logNotCoBrand(
                        detectedCardTypes = detectedCardTypes,
                        traditionalCardTypes = displayCardTypes,
                        creditCardLogos = creditCardLogos,
                        countryCode = countryCode ?: "",
                        currencyCode = currencyCode ?: "",
                    )

                    // A single type hides the picker. The logo is set once for each supported
                    // method whose sub-types contain the identifier mapped from the type; an empty
                    // txVariant is still mapped.
                    viewBinding!!.clCardNetwork.visibility = View.GONE
                    // Use the actual card type string from the API, not the enum name
                    val cardTypeFromApi = detectedCardTypes.getOrNull(0)?.cardBrand?.txVariant ?: ""
                    creditCardLogos?.let {
                        for (logo in it) {
                            logo.paymentSubType?.let {
                                val result = it.firstOrNull { it.identifier == com.melvovan.mobile.prepay.payment.CardType.getCardType(cardTypeFromApi) }
                                if (result != null) {
                                    cobrand = detectedCardTypes.getOrNull(0)?.cardBrand?.txVariant
                                    cobrand?.let { txVariant ->
                                        val cardLogo = com.melvovan.mobile.prepay.payment.CardType.getCardType(txVariant)
                                        if (cardLogo != null) {
                                            setLogoByCardType(cardLogo)
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
                else -> {
                    viewBinding!!.clCardNetwork.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showDetectedCardTypesFromAdyenApi", e, "Checkout")
        }
    }

    /**
     * Card number validation, if the number is valid then set the card icon to the edit text field.
     */
    internal fun validCardNumberAndSetLogo() {
        try {
            // Resets the field to the generic card icon before checking, so an earlier brand logo
            // does not stay when the number changes.
            viewBinding!!.editTextCardNumber
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_card,
                    0,
                    0,
                    0
                )
            if (viewBinding!!.editTextCardNumber.editableText != null && !viewBinding!!.editTextCardNumber.editableText.isBlank()) {
                // Try to match card data to card entered
                cardTypes =
                    eliminateUnsupportedType(PaymentMethodListViewModel.estimate(viewBinding!!.editTextCardNumber.editableText.toString()))
                // Both flags are cleared first. Only verifyByAdyenType sets the number valid, so a
                // number that fails the checks, or whose type is unsupported, stays invalid.
                this.isCardNumberValid = false
                this.isCartTypeNotSupportedByMelvovan = false

                // checkLength requires a complete number and ignoreSpace allows the grouped spaces
                // typed in the field.
                if (CardValidationUtils.validateCardNumber(
                        viewBinding!!.editTextCardNumber.editableText.toString(),
                        checkLength = true,
                        ignoreSpace = true
                    ) == CardNumberValidation.VALID
                ) {
                    // Card number is valid, set the card image
                    cardTypes?.let { kalaCards ->
                        if (madaEnabled) {
                            // In MADA mode a MADA estimate is preferred when a supported sub-type
                            // matches it; otherwise the first estimate is used. Uppercasing uses
                            // Locale.US, so the result does not depend on the device language.
                            var cardType = kalaCards.firstOrNull {
                                it.txVariant.equalsIgnoreCase(CardType.MADA_CARD.txVariant)
                                        && isTypeSupported(it.txVariant)
                            }
                                ?.txVariant?.uppercase(java.util.Locale.US)
                            if (cardType == null) {
                                cardType = kalaCards.firstOrNull()?.txVariant?.uppercase(java.util.Locale.US)
                            }

                            cardType?.apply {
                                madaCardType = this
                                verifyByAdyenType(this)
                            }
                        } else {
                            // Outside MADA mode, MADA estimates are dropped and the first
                            // remaining type is verified; with nothing left, the number stays
                            // invalid.
                            kalaCards
                                .filter {
                                    !it.txVariant.equalsIgnoreCase(CardType.MADA_CARD.txVariant)
                                }
                                .let { listWithoutMada ->
                                    listWithoutMada.firstOrNull()?.txVariant?.uppercase(java.util.Locale.US)
                                }?.apply {
                                    verifyByAdyenType(this)
                                }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validCardNumberAndSetLogo", e, "Checkout")
        }
    }

    /**
     * The binding is dropped with the view. Late callbacks check _viewBinding for null instead of
     * using viewBinding.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            _viewBinding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    private fun verifyByAdyenType(adyenType: String) {
        // Maps the type to the app's card type. A supported type makes the number valid and sets
        // its logo; an unsupported one only raises the not-supported flag, leaving
        // isCardNumberValid false as the caller set it. A type that maps to nothing is checked as
        // an empty string.
        try {
            val cardType = com.melvovan.mobile.prepay.payment.CardType.getCardType(adyenType)
            if (isTypeSupported(cardType.orEmpty())) {
                this.isCardNumberValid = true
                this.isCartTypeNotSupportedByMelvovan = false
                setLogoByCardType(cardType.orEmpty())
            } else {
                this.isCartTypeNotSupportedByMelvovan = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyByAdyenType", e, "Checkout")
        }
    }

    /**
     * Searches every sub-type of every supported method and matches paymentSubType ignoring case,
     * so "MADA_CARD" matches "mada_card". Null logos answer false.
     */
    private fun isTypeSupported(melvovanType: String): Boolean {
        try {
            val creditCardLogos = creditCardLogos ?: return false
            return creditCardLogos.any { logo ->
                (logo.paymentSubType?.any { method ->
                    method.paymentSubType?.equalsIgnoreCase(melvovanType) == true
                }) == true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isTypeSupported", e, "Checkout")
            return false
        }
    }
    

    /**
     * Only NARANJA is removed and the order is kept; null input stays null.
     */
    private fun eliminateUnsupportedType(unValidatedCard: List<CardType>?): List<CardType>? = try {
        unValidatedCard?.filter { cardType ->
            cardType != CardType.NARANJA
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("eliminateUnsupportedType", e, "Checkout")
        null
    }

    // Set logo to card number input
    private fun setLogoByCardType(cardType: String) {
        // Loads the logo of every sub-type whose paymentSubType matches cardType, ignoring case.
        // It uses Coil with the SVG URL when config.enableSvgUrl() is set, and ImageLoadHolder
        // otherwise. Loads finish asynchronously, so with several matches the last one to finish
        // sets the icon.
        try {
            creditCardLogos?.apply {
                for (paymentMethodModel in this) {
                    paymentMethodModel.paymentSubType?.apply {
                        filter { it.paymentSubType?.equalsIgnoreCase(cardType) == true }
                            .forEach {
                                if (config.enableSvgUrl()) {
                                    // Without a context only this match is skipped; the loop goes
                                    // on with the others.
                                    val context = context ?: return@forEach
                                    // The SVG is requested at 30 × 20 dp, so for example 90 × 60
                                    // px at density 3.
                                    val request = ImageRequest.Builder(context)
                                        .data(it.getLogoData()?.svgUrl)
                                        .size(
                                            SizeUtils.dp2px(context, 30f),
                                            SizeUtils.dp2px(context, 20f)
                                        )
                                        .target(object : Target{
                                            override fun onError(error: Drawable?) {

                                            }

                                            override fun onStart(placeholder: Drawable?) {

                                            }

                                            // Success can arrive after the view is gone, so the
                                            // binding is read again and the fragment must still be
                                            // added and not detached before the field is touched.
                                            override fun onSuccess(result: Drawable) {
                                                try {
                                                    // Safe view access with null check and lifecycle check
                                                    val currentViewBinding = _viewBinding
                                                    if (currentViewBinding != null && isAdded && !isDetached) {
                                                        val drawable = currentViewBinding.editTextCardNumber

                                                        fun setLogo(input: FixedCardNumberInput, drawable1: Drawable) {
                                                            try {
                                                                val localDrawable = drawable1
                                                                // post queues the drawable change on the view, so it
                                                                // applies on the view's thread after the current
                                                                // work.
                                                                input.post {
                                                                    try {
                                                                        input.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                                            localDrawable,
                                                                            null,
                                                                            null,
                                                                            null
                                                                        )
                                                                    } catch (e: Exception) {
                                                                        HandleExceptionUtils.handleException("setLogoByCardType\$showLogo\$lambda\$0", e, "Checkout")
                                                                    }
                                                                }
                                                            } catch (e: Exception) {
                                                                HandleExceptionUtils.handleException("setLogoByCardType\$showLogo", e, "Checkout")
                                                            }
                                                        }
                                                        setLogo(drawable, result)
                                                    }
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
                                                }
                                            }
                                        })
                                        .build()
                                    // Nothing is loaded when AppImageLoader returns no loader for
                                    // this context.
                                    AppImageLoader.get(context)?.enqueue(request)
                                } else {
                                    // The fallback loads the plain logo; failures only go to New
                                    // Relic, and the generic icon stays.
                                    ImageLoadHolder.instance.loadImageDrawable(
                                        context,
                                        it.logo,
                                        object : ImageRequestListener<Drawable> {
                                            override fun onFailed(exception: Exception?) {
                                                try {
                                                    AnalyticsUtil.getInstance().logNewRelicException(
                                                        exception
                                                    )
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("onFailed", e, "Checkout")
                                                }
                                            }

                                            override fun onSuccess(
                                                source: Drawable,
                                                isFirstLoaded: Boolean
                                            ) {
                                                try {
                                                    // Safe view access with null check and lifecycle check
                                                    val currentViewBinding = _viewBinding
                                                    if (currentViewBinding != null && isAdded && !isDetached) {
                                                        val drawable = currentViewBinding.editTextCardNumber

                                                        fun setLogo(input: FixedCardNumberInput, drawable1: Drawable) {
                                                            try {
                                                                val localDrawable = drawable1
                                                                input.post {
                                                                    try {
                                                                        input.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                                            localDrawable,
                                                                            null,
                                                                            null,
                                                                            null
                                                                        )
                                                                    } catch (e: Exception) {
                                                                        HandleExceptionUtils.handleException("setLogoByCardType\$showLogo\$lambda\$0", e, "Checkout")
                                                                    }
                                                                }
                                                            } catch (e: Exception) {
                                                                HandleExceptionUtils.handleException("setLogoByCardType\$showLogo", e, "Checkout")
                                                            }
                                                        }
                                                        setLogo(drawable, source)
                                                    }
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
                                                }
                                            }

                                        })
                                }

                            }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLogoByCardType", e, "Checkout")
        }
    }

    private fun validExpireDate() {
        // Only ever sets isExpireDateValid to true, so validateSelectedDate clears it first. Only
        // five-character input is considered: "08/27" gives the digits "0827", month 8 and year
        // 2027.
        try {
            if (!viewBinding!!.editTextExpiryDate.editableText.isNullOrBlank()) {
                viewBinding!!.editTextExpiryDate.editableText.toString().let { value ->
                    if (value.length == 5) {
                        // Remaining digits are MMYY; the year is expanded to four digits.
                        val digits =
                            value.replace(Regex("\\D"), "")
                        val month = digits.substring(0, 2)
                        val year = "20" + digits.substring(2, 4)
                        // A five-character entry with fewer than four digits throws in substring
                        // and is reported, leaving the flag false; the validator decides whether
                        // the month is real and not in the past.
                        val validation =
                            CardValidationUtils.validateExpiryDate(
                                ExpiryDate(
                                    month = month.toInt(),
                                    year = year.toInt(),
                                    isExpired = false
                                ), null
                            )
                        if (validation.validation.isValid()) {
                            isExpireDateValid = true
                        }
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validExpireDate", e, "Checkout")
        }
    }

    private fun validSecurityCode() {
        // Sets the flag on the first estimated type the code passes for and stops there. It never
        // clears the flag, so validateAll resets it first; with no estimated types the flag is
        // untouched.
        try {
            if (!viewBinding!!.editTextSecurityCode.editableText.isNullOrBlank()) {
                if (!cardTypes.isNullOrEmpty()) {
                    for (type in cardTypes.orEmpty()) {
                        val validation =
                            CardValidationUtils.validateSecurityCode(
                                viewBinding!!.editTextSecurityCode.editableText.toString(),
                                DetectedCardType(
                                    CardBrand(type),
                                    true,
                                    true,
                                    Brand.FieldPolicy.REQUIRED,
                                    Brand.FieldPolicy.REQUIRED,
                                    supported = true,
                                    null,
                                    enableLuhnCheck = true
                                )
                            )
                        // Each candidate is built as required and supported with Luhn checking on,
                        // so only the code's fit for that brand decides.
                        if (validation.validation.isValid()) {
                            isSecurityCodeValid = true
                            break
                        }
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validSecurityCode", e, "Checkout")
        }
    }

    /**
     * Every observer here is registered only when an activity is present, and all of them are tied
     * to the view's lifecycle, so they stop with the view.
     */
    private fun setObserver() {

        activity?.let {
            // The two delegate flows are collected only while the view is at least STARTED, in the
            // view's lifecycle scope.
            paymentViewModel?.getNewCardDelegate()?.binLookupFlow?.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            )?.launchIn(viewLifecycleOwner.lifecycleScope)

            paymentViewModel?.getNewCardDelegate()?.issuingCountryCodeFlow?.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            )?.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        activity?.let { activity ->
            paymentViewModel?.getPaymentMethodsResult?.observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    // A successful payment-method load caches and shows the logos (showLogo also
                    // recomputes creditCardLogos), and when any sub-type names exist, resets
                    // cardTypes to CardType.SUPPORTED_TYPES.
                    ViewData.Status.SUCCESS -> {
                        result.data?.let { response ->
                            showLogo(response)
                            val extractCCTypes = response.flatMap { it.paymentSubType.orEmpty() }.mapNotNull {
                                return@mapNotNull it.paymentSubType
                            }.toSet()
                            if (extractCCTypes.isNotEmpty()) {

                                context?.let { ctx ->
                                    if (!extractCCTypes.containsMada(ctx)) {
                                        extractCCTypes.containsMada(requireContext())
                                    }
                                    cardTypes = CardType.SUPPORTED_TYPES

                                }
                            }
                        }

                    }

                    else -> {}
                }
            }
        }

        activity?.let {
            // The shipping address fetched in initData becomes the billing source through
            // setAddressForUse; other statuses are ignored.
            shippingAddressViewModel?.getSingleAddressResult?.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        setAddressForUse(it.data)
                    }

                    else -> {

                    }
                }
            }
        }

        activity?.let {
            // Address creation is the first half of continue; on success paymentList goes on to
            // create the card with the returned id.
            shippingAddressViewModel?.createAddressResultR?.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        dismissLoadingBar()
                        // With "set as default" checked, paymentList runs only when the new
                        // address has an id; without an id nothing further happens. Unchecked,
                        // paymentList also runs when there is an id; without one the activity
                        // finishes at once.
                        if (viewBinding!!.setAsDefaultPaymentMethod.isChecked) {
                            it.data?.let { addressId ->
                                paymentList(addressId)
                            }
                        } else {
                            it.data?.let { addressId ->
                                paymentList(addressId)
                            } ?: finishActivity()
                        }
                        // Tracked as a success even when no id came back.
                        trackCreateBillingAddress(true)
                    }
                    ViewData.Status.ERROR -> {
                        dismissLoadingBar()
                        trackCreateBillingAddress(false)
                    }

                    else -> {

                    }
                }
            }
        }

        activity?.let {
            // On success, builds the saved card item from the request kept in creditCardModel plus
            // the typed name and expiry, reports analytics, returns RESULT_OK with the switch
            // states and the item, and finishes the activity.
            paymentViewModel?.createCreditCardResult?.observe(viewLifecycleOwner) {
                when (it?.status) {
                    ViewData.Status.SUCCESS -> {
                        // The friendly name is the display name from the logos, falling back to
                        // the raw type string.
                        it?.data?.let { response ->
                            val creditCardItem = CreditCardsItem(
                                expiryYear = getYear().toString(),
                                paymentId = response.paymentId,
                                cardHolderName =
                                viewBinding!!.editTextCardHolder.editableText.toString(),
                                friendlyName =
                                getDisplayName(creditCardModel?.creditCardType)
                                    ?: creditCardModel?.creditCardType,

                                originalMelvovanType = creditCardModel?.creditCardType,
                                creditCardId = response.creditCardId,
                                expiryMonth = getMonth().toString(),
                                cardDigits = creditCardModel?.cardBin,
                                billingAddressId = creditCardModel?.billingAddressId,
                                lastFourDigits = creditCardModel?.lastFourDigits,
                                currencyCode = creditCardModel?.currencyCode,
                            )
                            val bundle = AnalyticsEvent.Builder().asName("add_new_card")
                            val paramsBundle = Bundle()
                            paramsBundle.putString("entry_method",entryMethod)
                            AnalyticsUtil.getInstance().logEvent(bundle.withBundle(paramsBundle).build())

                            trackCreateCreditCard(
                                true, creditCardItem.cardDigits, creditCardItem.creditCardId
                            )
                            // The result carries the set-as-default and save-for-future switch
                            // states, the new card id and the full item.
                            val resultIntent = Intent()
                            resultIntent.putExtra(
                                "EXTRA_SET_AS_DEFAULT",
                                viewBinding!!.setAsDefaultPaymentMethod.isChecked
                            )
                            resultIntent.putExtra(
                                "EXTRA_CREDIT_CARD_ID",
                                response.creditCardId
                            )
                            resultIntent.putExtra(
                                "EXTRA_SAVE_FOR_FUTURE",
                                viewBinding!!.saveForPurchase.isChecked
                            )
                            resultIntent.putExtra(
                                "EXTRA_CREDIT_CARD_ITEM",
                                creditCardItem
                            )

                            Utils.showToastMessage(activity,getString(com.melvovan.mobile.prepay.R.string.ids_mgs_cc_added_success))

                            activity?.setResult(Activity.RESULT_OK, resultIntent)
                            finishActivity()


                        }
                        // Counted for every SUCCESS status, including one without data.
                        trackCreditCardSuccessWithoutResponse()
                    }
                    ViewData.Status.ERROR -> {
                        // With an error body, its field messages are shown, then handled per mode,
                        // and the joined last-four digits are tracked. Without a body there is no
                        // toast, and the failure is tracked without detail.
                        var payChannelDetail: String? = null
                        // Each field's messages are joined by newlines, and the fields are then
                        // joined the same way; for example, cardNumber ["a", "b"] and email ["c"]
                        // give "a\nb\nc".
                        it.errorBody?.let { error ->
                            val errorMessage = listOf(
                                error.cardHolderName,
                                error.cardNumber,
                                error.expirationMonth,
                                error.billingPhone,
                                error.email,
                                error.cardVerificationCode,
                                error.lastFourDigits
                            ).mapNotNull { errorList ->
                                errorList?.filterNotNull()?.joinToString("\n")
                            }.joinToString("\n")
                            if (errorMessage.trim().isNotEmpty()) {
                                showCardErrorToast(errorMessage)
                            } else {
                                // With no field messages the status decides: 400 shows nothing,
                                // 422 shows the body's detail if present, and any other code shows
                                // the service-unavailable text.
                                when (it.httpCode) {
                                    400 -> {

                                    }
                                    422 -> {
                                        it.errorBody?.detail?.let { detail ->
                                            showCardErrorToast(detail)
                                        }
                                    }

                                    else -> {
                                        val errorMsg =
                                            getString(com.melvovan.mobile.prepay.R.string.ids_app_desc_service_unavailable)
                                        showCardErrorToast(errorMsg)
                                    }
                                }
                            }
                            // MADA mode may toast the first number or name message again, because
                            // there are no legacy fields to mark; legacy mode puts them under the
                            // fields instead.
                            if (madaEnabled) {
                                val errorMessageFromResponse = error.cardNumber?.getOrNull(0)
                                    ?: error.cardHolderName?.getOrNull(0)

                                if (!errorMessageFromResponse.isNullOrBlank()) {
                                    showCardErrorToast(errorMessageFromResponse)
                                }

                            } else {
                                updateErrorMessage(error)
                            }

                            // Last-four digits from the error are joined with no separator, for
                            // example ["12", "34"] gives "1234".
                            payChannelDetail = error.lastFourDigits?.joinToString("")

                        }

                        if (payChannelDetail != null) {
                            trackCreateCreditCard(
                                false, payChannelDetail
                            )
                        } else {
                            trackCreateCreditCard(false)
                        }

                    }
                    else -> {

                    }

                }
            }

        }


    }

    private fun showCardErrorToast(errorMessage: String) {
        // requireContext() is cast to Activity; a context that is not an activity throws, which is
        // reported, and no toast appears.
        try {
            val toastMessageView = context?.let { ToastMessageView(it) }
            toastMessageView?.toastVariation = ToastError
            toastMessageView?.setMessage(errorMessage)
            toastMessageView?.show(requireContext() as Activity, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCardErrorToast", e, "Checkout")
        }
    }

    /**
     * The country falls back to "US" when the shipping-based address has none.
     */
    internal fun trackCreateBillingAddress(succeed: Boolean) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_create_billing_address").withBundle(
                    Bundle().apply {
                        putString(
                            "shipping_country",
                            originalBillingAddress?.countryCode ?: "US"
                        )
                        putString(
                            "status",
                            if (succeed) "success" else "failure"
                        )
                    }
                ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreateBillingAddress", e, "Checkout")
        }
    }

    /**
     * Null details are sent as the text "null". The inner catch takes any Throwable and only logs
     * a debug line, so the outer handler only sees failures outside the event itself.
     */
    private fun trackCreateCreditCard(
        succeed: Boolean,
        payChannelDetail: String? = null,
        payChannelInfo: String? = null
    ) {
        try {
            try {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("checkout_create_credit_card").withBundle(
                        Bundle().apply {
                            putString(
                                "shipping_country",
                                originalBillingAddress?.countryCode ?: "US"
                            )
                            putString(
                                "status", if (succeed) "success" else "failure"
                            )
                            putString(
                                "pay_channel_detail", payChannelDetail ?: "null"
                            )
                            putString(
                                "pay_channel_info", payChannelInfo ?: "null"
                            )
                        }).build()
                )
            } catch (e: Throwable) {
                Timber.d("Track credit card create status")
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreateCreditCard", e, "Checkout")
        }
    }

    /**
     * Sends the last four digits from the last request, or "null" when no request has been kept
     * yet.
     */
    private fun trackCreditCardSuccessWithoutResponse() {

        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("create_credit_card_success_count")
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "pay_channel_detail",
                                creditCardModel?.lastFourDigits ?: "null"
                            )
                        }
                    ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCreditCardSuccessWithoutResponse", e, "Checkout")
        }
    }

    /**
     * Shows only the first message of each list under the legacy fields. An empty number list
     * throws at it[0], and after it is reported the holder-name message is skipped as well.
     */
    private fun updateErrorMessage(createCreditCardError: CreateCreditCardError) {
        try {
            createCreditCardError.cardNumber?.let {
                viewBinding!!.textInputLayoutCardNumber.error = it[0]
                viewBinding!!.textInputLayoutCardNumber.isErrorEnabled = true
            }
            createCreditCardError.cardHolderName?.let {
                viewBinding!!.textInputLayoutCardHolder.error = it[0]
                viewBinding!!.textInputLayoutCardHolder.isErrorEnabled = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    /**
     * Caches the methods, recomputes creditCardLogos for the mode and builds the logo images in
     * sortLogos2 order. MADA mode hides all logo rows; otherwise showLogoList draws them. With
     * null data nothing is cached and the logo rows are drawn from an empty list.
     */
    internal fun showLogo(data: List<PaymentMethodModel>?) {
        try {
            val imageLogoList = mutableListOf< ImageUrlData>()
            data?.let {
                // The cache written here is what initData reads on the next open, so a later open
                // skips the network request.
                preferenceManager.setPaymentMethods(it)
                creditCardLogos = data.getAydenOrCheckout(madaEnabled)
                val logoMap = sortLogos2(creditCardLogos)
                logoMap?.let {
                    it.values.forEach {
                        imageLogoList.add(it)
                    }
                }
                if(hasSSItems) {
                    // With SS items, the names of subscribable sub-types of the first method, in
                    // logo order, replace {0} in the warning; for example, two subscribable
                    // sub-types named A and B give "A, B". No such names hide the warning.
                    val subTypesCell = creditCardLogos?.firstOrNull()
                    val subTypes =  logoMap?.keys?.map { id->
                        subTypesCell?.paymentSubType?.firstOrNull {
                            it.identifier==id && (it.isSubscribable ?: false)
                        }?.name
                    }?.filterNotNull()?.joinToString()
                    if(subTypes.isNullOrBlank()){
                        viewBinding!!.paymentTypeWarningContainer.visibility = View.GONE
                    } else {
                        val warningMessage= activity?.getString(R.string.ids_txt_supported_payment_msg)?.replace("{0}", subTypes)
                        viewBinding!!.paymentTypeWarningContainer.visibility = View.VISIBLE
                        viewBinding!!.messageText.text = warningMessage
                    }
                } else {
                    viewBinding!!.paymentTypeWarningContainer.visibility = View.GONE
                }
            }
            if(madaEnabled){
                viewBinding!!.acceptableCardType.visibility = View.GONE
                viewBinding!!.imageFlowLayout.visibility = View.GONE
                viewBinding!!.imageFlowLayoutCompose.visibility = View.GONE
            } else {
                viewBinding!!.acceptableCardType.visibility = View.VISIBLE
                context?.let {
                    showLogoList(it, imageLogoList.toList(), viewBinding!!.imageFlowLayout,viewBinding!!.imageFlowLayoutCompose)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLogo", e, "Checkout")
        }
    }

    /**
     * Maps each identified sub-type of the first method to its logo data (empty data when none)
     * and sorts the keys by the displayPriority order of that method's sub-types. Example:
     * priorities X = 2 and Y = 1 give the keys Y then X. Null priorities sort first.
     */
    private fun sortLogos2(data: List<PaymentMethodModel>?): Map<String, ImageUrlData>? {
        return try {
            data?.getOrNull(0)?.paymentSubType?.filter { it.identifier != null }?.associate {
                it.identifier!! to (it.getLogoData() ?: ImageUrlData())
            }?.toSortedMap(Comparator { o1, o2 ->
                try {
                    // The priority list is rebuilt for every comparison; a failed comparison is
                    // reported and treated as equal.
                    val list = data?.get(0)?.paymentSubType?.sortedBy { it.displayPriority }
                        ?.mapNotNull { it.identifier }.orEmpty()
                    val space1 = list.indexOf(o1)
                    val space2 = list.indexOf(o2)
                    space1 - space2
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("sortLogos2\$lambda\$1", e, "Checkout")
                    0
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sortLogos2", e, "Checkout")
            null
        }
    }

    /**
     * Attaches the focus-loss checks to the four card fields and the CPF field. The number's error
     * text is computed at setup, but checkValidAndShowError computes it again for the number
     * field, so a later change in type support is still reflected.
     */
    private fun setFocusChangeListener() {
        try {
            setFocusChangeListener(
                viewBinding!!.textInputLayoutCardHolder,
                viewBinding!!.editTextCardHolder,
                getString(R.string.ids_txt_invalid_holder_name)
            )
            setFocusChangeListener(
                viewBinding!!.textInputLayoutCardNumber,
                viewBinding!!.editTextCardNumber,
                getCreditCardNumberPanelError().orEmpty()
            )
            setFocusChangeListener(
                viewBinding!!.textInputLayoutExpiryDate,
                viewBinding!!.editTextExpiryDate,
                getString(R.string.ids_txt_invalid_expiration_date)
            )
            setFocusChangeListener(
                viewBinding!!.textInputLayoutSecurityCode,
                viewBinding!!.editTextSecurityCode,
                getString(R.string.ids_txt_invalid_security_code)
            )
            // Leaving the CPF field checks it at once: it reports a required error when blank and
            // an invalid error, after reformatting, when it does not pass.
            viewBinding!!.textInputLayoutCpfCpnj.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    try {
                        setCpfErrorsIfNeeded(viewBinding!!.textInputLayoutCpfCpnj.getEditTextString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setFocusChangeListener\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout")
        }
    }

    /**
     * Passes whenever CPF is not needed; otherwise it needs non-blank input that the payment view
     * model accepts, so a missing view model fails it.
     */
    private fun checkCpfInput(): Boolean {
        return try {
            if (!needCpfView()) {
                return true
            }
            val input = viewBinding!!.textInputLayoutCpfCpnj.getEditTextString()
            !input.isNullOrBlank() && paymentViewModel?.validateCpf(input) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkCpfInput", e, "Checkout")
            false
        }
    }

    /**
     * Blank input gets the required error. Invalid input is first rewritten without dashes, spaces
     * and dots, for example "123.456.789-00" becomes "12345678900", and then gets the invalid
     * error.
     */
    private fun setCpfErrorsIfNeeded(input: String?) {
        try {
            if (input.isNullOrBlank()) {
                viewBinding!!.textInputLayoutCpfCpnj.error = getString(R.string.ids_err_cpf_cnp_required)
            } else if (!validateCpfCnpj(input)) {
                viewBinding!!.textInputLayoutCpfCpnj.editText?.setText(formatCpfInput(input))
                viewBinding!!.textInputLayoutCpfCpnj.error = getString(R.string.ids_err_cpf_cnp_invalid)
            } else {
                viewBinding!!.textInputLayoutCpfCpnj.isErrorEnabled = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCpfErrorsIfNeeded", e, "Checkout")
        }
    }

    private fun formatCpfInput(input: String): String? {
        return try {
            input.replace("-", "").replace(" ", "").replace(".", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatCpfInput", e, "Checkout")
            null
        }
    }

    /**
     * Only the three flagged fields can fail on content here; the name field and any other field
     * fall to else, so they show an error only when blank.
     */
    private fun needShowError(holder: TextInputLayout): Boolean {
        return try {
            when {
                holder == viewBinding!!.textInputLayoutCardNumber -> !isCardNumberValid
                holder == viewBinding!!.textInputLayoutExpiryDate -> !isExpireDateValid
                holder == viewBinding!!.textInputLayoutSecurityCode -> !isSecurityCodeValid
                else -> false
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needShowError", e, "Checkout")
            false
        }
    }

    /**
     * On focus the expiry hint switches to its placeholder and back on blur; on every blur the
     * field is checked and its error shown or cleared.
     */
    private fun setFocusChangeListener(
        holder: TextInputLayout,
        view: TextInputEditText,
        error: String
    ) {
        try {
            view.setOnFocusChangeListener { v, hasFocus ->
                try {
                    if (v ==  viewBinding!!.textInputLayoutExpiryDate.editText) {
                        if (hasFocus) {
                            viewBinding!!.textInputLayoutExpiryDate.hint =
                                resources.getString(R.string.ids_lbl_expiration_date_placeholder) + " *"
                        } else {
                            viewBinding!!.textInputLayoutExpiryDate.hint =
                                resources.getString(R.string.ids_lbl_expiration_date) + " *"
                        }
                    }
                    if (!hasFocus) {
                        val errorText =
                            if (v == viewBinding!!.textInputLayoutCardNumber) getCreditCardNumberPanelError().orEmpty() else error
                        checkValidAndShowError(holder, errorText)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setFocusChangeListener\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout")
        }
    }

    private fun checkValidAndShowError(holder: TextInputLayout, errorText: String) {
        try {
            // Hidden fields never show errors. A visible one shows its error when needShowError is
            // true or the text is blank, and clears it otherwise.
            if(holder.visibility == View.VISIBLE) {
                holder.editText?.let {
                    if (needShowError(holder) || it.editableText.isBlank()) {
                        holder.isErrorEnabled = true

                        val text = if (holder == viewBinding!!.textInputLayoutCardNumber) {
                            getCreditCardNumberPanelError().orEmpty()
                        } else {
                            errorText
                        }
                        holder.setErrorEx(text)
                    } else {
                        holder.isErrorEnabled = false
                        holder.setErrorEx(null)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkValidAndShowError", e, "Checkout")
        }
    }

    internal var _context: Context? = null

    internal var _activity: Activity? = null

    internal var PAYMENT_METHOD_DATA_KEY: String = "PAYMENT_METHOD_DATA"

    internal var kbListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    internal var kb: View? = null

    internal var SHIPPING: String = "shipping"

    internal var BILLING: String = "billing"

    private var forceValidAnyway: Boolean = false

    internal fun isSetAsDefaultChecked(): Boolean {
        return if (viewBinding!!.setAsDefaultPaymentMethod.isChecked) true else false
    }

    /**
     * Shows save-for-purchase and hides set-as-default, also removing that switch's click
     * listener.
     */
    fun setAsDefaultPaymentMethodVisible() {
        viewBinding!!.saveForPurchase.visibility = View.VISIBLE
        viewBinding!!.setAsDefaultPaymentMethod.visibility = View.GONE
        viewBinding!!.setAsDefaultPaymentMethod.setOnClickListener(null)
    }

    /**
     * Adds the child billing form to billing_address_form_container. It starts from a copy of the
     * country-only address, and its country callback updates the CPF field. commit is
     * asynchronous, so the form view exists only after the transaction runs.
     */
    internal fun createBillingAddressForm() {
        val fragment = BillingAddressFormFragment()
        val bundle = Bundle()
        bundle.putParcelable("ADDRESS_ID", originalBillingAddress?.copy(null))
        fragment.arguments = bundle
        // Each country change re-evaluates needCpfView with the new code; the hint text is read
        // through the child fragment.
        fragment.setOnCountrySelected { _, code ->
            selectedBillingAddressCountryCode = code
            Timber.i("selectedBillingAddressCountryCode: $selectedBillingAddressCountryCode")
            if (needCpfView()) {
                viewBinding!!.textInputLayoutCpfCpnj.visibility = View.VISIBLE
                viewBinding!!.textInputLayoutCpfCpnj.hint = fragment.getString(R.string.ids_lbl_cpf_cnp) + " *"
            } else {
                viewBinding!!.textInputLayoutCpfCpnj.visibility = View.GONE
            }
        }
        billingAddressFormFragment = fragment
        childFragmentManager.beginTransaction()
            .add(R.id.billing_address_form_container, fragment).commit()
    }

    /**
     * Wires the switches, continue, scan and network containers. The use-as-billing click toggles
     * the switch by hand, then setBillingAddress, the form area and the CPF field follow the new
     * state.
     */
    private fun setClickListener() {
        viewBinding!!.setAsBillingAddress.setOnClickListener {
            viewBinding!!.setAsBillingAddress.toggle()
            setBillingAddress()
            if (viewBinding!!.setAsBillingAddress.isChecked) {
                viewBinding!!.billingAddressCard.visibility = View.GONE
                viewBinding!!.billingAddressFormContainer.visibility = View.GONE
            } else {
                viewBinding!!.billingAddressCard.visibility = View.VISIBLE
                viewBinding!!.billingAddressFormContainer.visibility = View.VISIBLE
            }

            showCpfViewIfNeeded()
        }
        viewBinding!!.saveForPurchase.setOnClickListener {
            onSaveForFutureClick()
        }
        viewBinding!!.setAsDefaultPaymentMethod.setOnClickListener {
            onSetAsDefaultClick()
        }
        // Continue is disabled for 3300 ms after each tap to block repeat taps; the re-enable goes
        // through _viewBinding because the view may be gone by then.
        viewBinding!!.creditCardBtnContinue.setOnClickListener {
            onContinueClick()
            viewBinding!!.creditCardBtnContinue.isEnabled = false
            viewBinding!!.creditCardBtnContinue.postDelayed({
                _viewBinding?.creditCardBtnContinue?.isEnabled = true
            }, 3300)
        }

        viewBinding!!.scanCardNumber.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                scanCardClicked()
            }
        })

        // Each network tap highlights its own container, clears the other and switches cobrand to
        // that detected type.
        viewBinding!!.flFirstNetworkContainer.setOnClickListener {
            viewBinding!!.flFirstNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding!!.flSecondNetworkContainer.background = null
            onSelectCardNetWork(SelectNetworkCardType.First)
        }

        viewBinding!!.flSecondNetworkContainer.setOnClickListener {
            viewBinding!!.flSecondNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding!!.flFirstNetworkContainer.background = null
            onSelectCardNetWork(SelectNetworkCardType.Second)
        }
        RippleUtil.setForeground(context, viewBinding!!.root)
    }

    /**
     * With no stored co-brand types, cobrand becomes null and the logo is not changed.
     */
    private fun onSelectCardNetWork(type: SelectNetworkCardType) {
        cobrand = detectedCardType?.get(type.index)?.cardBrand?.txVariant
        cobrand?.let { com.melvovan.mobile.prepay.payment.CardType.getCardType(it) }?.let { setLogoByCardType(it) }
    }

    /**
     * Loads a logo for each network and reports which were found. Only when both are found does
     * the picker appear, with the first network highlighted and the compliance tip shown without
     * its paragraph tags.
     */
    private fun setCardNetWork(firstNetWorkType: String?, secondNetWorkType: String?): Array<Boolean> {
        val first = setCartNetworkLogoByCardType(
            firstNetWorkType,
            viewBinding!!.ivNetworkCardFirst,
            viewBinding!!.ivNetworkCardFirstCompose
        )
        val second = setCartNetworkLogoByCardType(
            secondNetWorkType,
            viewBinding!!.ivNetworkCardSecond,
            viewBinding!!.ivNetworkCardSecondCompose
        )

        if (first && second) {
            viewBinding!!.clCardNetwork.visibility = View.VISIBLE
            viewBinding!!.flFirstNetworkContainer.setBackgroundResource(R.drawable.background_green_corners)
            viewBinding!!.flSecondNetworkContainer.background = null

            var cobrandComplianceMessage = getString(R.string.ids_credit_card_cobrand_tip)
            cobrandComplianceMessage = cobrandComplianceMessage.replace("<p>", "").replace("</p>", "")
            viewBinding!!.tvCoBrandComplaince.text = Html.fromHtml(cobrandComplianceMessage, Html.FROM_HTML_MODE_LEGACY)
        }
        return arrayOf(first, second)
    }

    /**
     * paymentSubType is compared exactly (case-sensitive) here, unlike isTypeSupported. Each match
     * loads its logo when an activity is present, and the return value counts a match even without
     * an activity.
     */
    private fun setCartNetworkLogoByCardType(type: String?, imageView: ImageView, composeView: ComposeView): Boolean {
        var hasCardNetwork = false
        if (creditCardLogos != null) {
            for (cardNetworkPaymentMethodModel in creditCardLogos!!) {
                cardNetworkPaymentMethodModel.paymentSubType?.filter {
                    it.paymentSubType == type
                }?.forEach {
                    activity?.let { activity1 ->
                        loadImageData(activity1, imageView, composeView, it.getLogoData())
                    }
                    hasCardNetwork = true
                }
            }
        }

        return hasCardNetwork
    }

    /**
     * Decodes the whole array through New Relic's instrumented BitmapFactory.
     */
    fun ByteArray.toBitmap(): Bitmap {
        return BitmapFactoryInstrumentation.decodeByteArray(
            this, 0, this.size
        )
    }

    /**
     * Makes the security code focusable, focuses it with the cursor at the end, and asks the input
     * method to show the keyboard 300 ms later; failures are only logged.
     */
    private fun showKeyBoard() {
        try {
            viewBinding!!.editTextSecurityCode.isFocusable = true
            viewBinding!!.editTextSecurityCode.isFocusableInTouchMode = true
            viewBinding!!.editTextSecurityCode.requestFocus()
            if (viewBinding!!.editTextSecurityCode != null) {
                viewBinding!!.editTextSecurityCode.setSelection(if (viewBinding!!.editTextSecurityCode.text == null) 0 else viewBinding!!.editTextSecurityCode.text!!.length)
            }
            viewBinding!!.editTextSecurityCode?.postDelayed({
                val imm =
                    viewBinding!!.editTextExpiryDate.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val result = imm.showSoftInput(viewBinding!!.editTextSecurityCode, 0)
                Timber.d("KeyBoard Show For CVV: $result")
            }, 300)
        } catch (e: Exception) {
            Timber.d("KeyBoard Showing Occur Some Issues")
        }
    }

    private fun onSetAsDefaultClick() {
        viewBinding!!.setAsDefaultPaymentMethod.toggle()
        viewBinding!!.setAsDefaultPaymentMethod.isEnabled = true
    }

    /**
     * Turning save-for-purchase off also unchecks and disables set-as-default, and turning it on
     * enables it again.
     */
    private fun onSaveForFutureClick() {
        viewBinding!!.saveForPurchase.toggle()
        enableSetAsDefault(viewBinding!!.saveForPurchase.isChecked)
    }

    private fun enableSetAsDefault(enable: Boolean) {
        if (enable) {
            viewBinding!!.setAsDefaultPaymentMethod.setTextColor(resources.getColor(R.color.off_black))
            viewBinding!!.setAsDefaultPaymentMethod.isEnabled = true
        } else {
            viewBinding!!.setAsDefaultPaymentMethod.setTextColor(resources.getColor(R.color.gray_scale_04))
            viewBinding!!.setAsDefaultPaymentMethod.isEnabled = false
            viewBinding!!.setAsDefaultPaymentMethod.isChecked = false
        }
    }

    /**
     * true makes the panel open the address book; false only marks it not clickable and keeps any
     * listener set earlier.
     */
    private fun enableBillingAddressSelect(enable: Boolean) {
        if (enable) {
            viewBinding!!.creditCardShowPanel.setOnClickListener {
                gotoBillingAddressBook()
            }
        } else {
            viewBinding!!.creditCardShowPanel.isClickable = false
        }
    }

    /**
     * Opens the address book in billing mode with the current choice. Request code 1 is matched in
     * onActivityResult.
     */
    private fun gotoBillingAddressBook() {
        if (isAdded && context != null) {
            val intent = Intent(context, AddressBookActivity::class.java)

            intent.putExtra("IS_BILLING_ADDRESS_PAGE", true)
            intent.putExtra("EXTRA_SHIPPING_ADDRESS_ID", addressBookBillingAddressId)

            startActivityForResult(intent, 1)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    /**
     * hasEdited is true only when all four card fields are blank; the screen then closes at once.
     * Otherwise LeaveAddressFormDialog asks first: button 1 stays, button 2 leaves.
     */
    private fun onNavigationClick() {
        if (hasEdited()) {
            finishCreditCardActivity()
        } else {
            LeaveAddressFormDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    finishCreditCardActivity()
                }

                override fun onButton3(dialogFragment: DialogFragment) = Unit
            }).show(childFragmentManager, null)
        }
    }

    /**
     * A cancel still returns RESULT_OK, told apart from a created card by cancel_key = 1 instead
     * of the card extras.
     */
    private fun finishCreditCardActivity() {
        val intent = Intent()
        intent.putExtra("cancel_key", 1)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity()
    }

    /**
     * True only when the holder, number, expiry and security code fields are all blank.
     */
    private fun hasEdited() =
        viewBinding!!.editTextCardHolder.editableText.toString()
            .isBlank() && viewBinding!!.editTextCardNumber.editableText.toString()
            .isBlank() && viewBinding!!.editTextExpiryDate.editableText.toString()
            .isBlank() && viewBinding!!.editTextSecurityCode.editableText.toString().isBlank()

    /**
     * The base back handling runs before the leave check.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onNavigationClick()
    }

    /**
     * Nothing is sent when the form gives no address.
     */
    private fun createBillingAddress() {
        billingAddressFormFragment?.getForm()?.let {
            shippingAddressViewModel?.createAddress(
                it
            )
        }
    }

    /**
     * Copying needs the shipping-based address's id; without one nothing is sent.
     */
    private fun copyBillingAddress() {
        if (originalBillingAddress?.addressId != null) {
            shippingAddressViewModel?.copyBillingAddress(originalBillingAddress!!.addressId!!)
        }
    }

    /**
     * Sends the billing address; the card itself is created later, from the createAddressResultR
     * observer. With the switch off and no valid form, the screen scrolls to the bottom instead.
     * The click is logged in every case.
     */
    private fun onContinueClick() {
        sortLogos2(creditCardLogos)
        if (isSetAsBillingAddressChecked()) {
            copyBillingAddress()
        } else {
            if (billingAddressFormFragment != null && billingAddressFormFragment!!.checkForm()) {
                createBillingAddress()
            } else {
                viewBinding!!.scrollviewContainer.scrollTo(0, viewBinding!!.root.bottom)
            }
        }

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_button_click")
                .withBundle(
                    Bundle().apply {
                        putString("label", "add credit card")
                        originalBillingAddress?.countryCode?.let {
                            putString(
                                "destination_country",
                                it
                            )
                        }
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        putString("currency", MelvoVanAccountManager.getCurrencyCode())
                        putString(
                            "billing_address",
                            if (isSetAsBillingAddressChecked()) "true" else "false"
                        )
                    }
                )
                .build()
        )
    }

    private fun clearFocus() {
        layoutList?.forEach {
            it.editText?.clearFocus()
        }

        viewBinding!!.textInputLayoutCpfCpnj.editText?.clearFocus()
    }

    // Mada is not created now if tokenizationResult returns success
    internal fun createCardAydenOrMada() {
        // MADA tokenizes through the component in the fragment's lifecycleScope, not the view's,
        // and the result comes back through onTokenized. Otherwise the legacy fields are validated
        // and encrypted by createCreditCard.
        if (madaEnabled) {
            lifecycleScope.launch {
                cardComponent?.tokenize()
            }
        } else {
            createCreditCard()
        }
    }

    /**
     * Builds the card request from the token data, not from the legacy fields. Any failure is only
     * logged, so no request is sent and no error is shown.
     */
    private fun createCreditCardForMADA(res: TokenizationResult) {
        kotlin.runCatching {
            Timber.i("checkoutApiClient: $res")
            val data = res.data
            val expiryMonth = data.expiryMonth.toString()
            val expiryYear = data.expiryYear.toString()
            // CPF is sent only when the CPF field is needed, and an empty string otherwise.
            val cpfTaxId = if (needCpfView()) {
                viewBinding!!.textInputLayoutCpfCpnj.getEditTextString()
            } else {
                ""
            }
            // A local scheme of "mada" is sent as "mada_card" when that type is supported;
            // otherwise the card's main scheme is used.
            val scheme = data.schemeLocal?.takeIf {
                it.equalsIgnoreCase("mada") && isTypeSupported("mada_card")
            }?.let { "mada_card" } ?: data.scheme

            val cardNumber = data.last4
            // At most eight BIN digits are kept, for example "12345678901" gives "12345678".
            val bin = data.bin.take(8)
            val paymentMethodType = CardSchemeUtil.mapSchemeToMelvoVanCardType(scheme)
            val cardType = paymentMethodType?.let { it.adjustCardTypeCase() }

            // defaultPayment is the opposite of save-for-purchase, and false when there is no
            // view. The billing address is the id that paymentList has just stored.
            val card = CreateCreditCardRequestModel(
                cardNumber = cardNumber,
                cardNumberBin = bin,
                paymentMethodType = cardType,
                cardHolderName = data.name,
                expiryYear = expiryYear,
                expiryMonth = expiryMonth,
                billingAddressId = originalBillingAddressId,
                currencyCode = currencyCode,
                deviceData = "",
                cpfTaxId = cpfTaxId,
                aldabexIdJson = PreferenceManager.getInstance()
                    .getStringValue("aldabexId"),
                defaultPayment = _viewBinding?.saveForPurchase?.let {
                    !it.isChecked
                } ?: false,
                creditCardType = MelvoVanCreditCardType.CHECKOUTCOM.type,
                paymentMethodNonce = data.token
            )
            // Kept so that the success observer can build the saved card item and the success
            // count from it.
            creditCardModel = card
            paymentViewModel?.createCreditCard(card)

        }.onFailure {
            Timber.i("error: $it")
        }
    }

    // ADYEN CARDS
    private fun createCreditCard() {
        // Uses the flags from validateAll. When they pass, the card is encrypted with CSE_KEY and
        // the request sent; otherwise one event is logged per failed field, the first problem
        // field is focused and all errors are shown.
        val invalidMsgs = ArrayList<String>()
        val validate = checkValid(invalidMsgs)
        if (validate) {
            // Clearing focus runs each field's focus-loss check before the request goes out.
            clearFocus()
            val unencryptedCard = UnencryptedCard.Builder()
                .setNumber(getCreditCardNumber().orEmpty())
                .setExpiryMonth(getMonth().toString()).setExpiryYear(getYear().toString())
                .setCvc(getSecurityCode().orEmpty())
                .setHolderName(viewBinding!!.editTextCardHolder.editableText.toString())
                .build()

            val key = CSE_KEY
            // Number, expiry and security code travel only in encrypted form; only the last four
            // and first six digits are sent in clear.
            val encryptedCard = CardEncrypter.encryptFields(unencryptedCard, key)

            // Example: "1234567890123456" gives cardNumber "3456" and cardNumberBin "123456". A
            // number shorter than six characters throws in substring, so the request is not sent.
            val card = CreateCreditCardRequestModel(
                cardNumber = getCreditCardNumber().orEmpty().takeLast(4),
                cardNumberBin = getCreditCardNumber().orEmpty().substring(0, 6),
                paymentMethodType = cobrand?.let { com.melvovan.mobile.prepay.payment.CardType.getCardType(it) }
                    ?: getMelvoVanType(),
                cardHolderName = viewBinding!!.editTextCardHolder.editableText.toString(),
                encryptedCardNumber = encryptedCard.encryptedCardNumber,
                encryptedSecurityCode = encryptedCard.encryptedSecurityCode,
                expiryYear = encryptedCard.encryptedExpiryYear,
                expiryMonth = encryptedCard.encryptedExpiryMonth,
                billingAddressId = originalBillingAddressId,
                currencyCode = currencyCode,
                deviceData = "",
                cpfTaxId = if (needCpfView()) viewBinding!!.textInputLayoutCpfCpnj.getEditTextString() else "",
                aldabexIdJson = PreferenceManager.getInstance().getStringValue("aldabexId"),
                defaultPayment = _viewBinding?.saveForPurchase?.let {
                    !it.isChecked
                } ?: false
            )
            creditCardModel = card
            paymentViewModel?.createCreditCard(card)
        } else {
            // Each failed field becomes its own event, with the field name from checkValid.
            invalidMsgs.forEach {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_credit_card_form_validate")
                        .withBundle(Bundle().apply {
                            putString("error_field", it)
                            originalBillingAddress?.countryCode?.let {
                                putString(
                                    "destination_country",
                                    it
                                )
                            }
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                            putString("currency", MelvoVanAccountManager.getCurrencyCode())
                        })
                        .build()
                )
            }
            jumpToFirstError()
            showErrors()
        }
    }

    /**
     * Uses the first estimated type, uppercased with Locale.US. A null result is logged as a
     * non-fatal carrying the estimated types, and the caller then sends a null type.
     */
    private fun getMelvoVanType(): String? {
        try {
            val type = cardTypes?.firstOrNull()?.let {
                com.melvovan.mobile.prepay.payment.CardType.getCardType(it.txVariant.uppercase(java.util.Locale.US))
            }
            if (type == null) {
                AnalyticsUtil.getInstance().logException(
                    CreditCardNonFatalException(cardTypes.toString())
                )
            }
            return type
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMelvoVanType", e, "Checkout")
            return null
        }
    }

    /**
     * The display name is returned from inside the runCatching block; null means no logo matched
     * or a lookup threw.
     */
    private fun getDisplayName(melvovanType: String?): String? {
        try {
            kotlin.runCatching {
                // The first logo that has a sub-type matching melvovanType and a non-blank name
                // supplies the display name; blank names are skipped and the search continues with
                // the next logo.
                creditCardLogos?.firstNotNullOfOrNull { logo ->
                    logo.paymentSubType?.firstOrNull { it.paymentSubType == melvovanType }?.name?.takeIf { it.isNotBlank() }
                }?.let { return it }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayName", e, "Checkout")
            return null
        }
        return null
    }

    /** The number and security-code checks of the card fields. */
    private val creditCardFragmentWithBillingHelper = CreditCardFragmentWithBillingHelper()

    /**
     * A field being filled in by the page itself (the card scanner); while it has focus the text
     * watchers do not validate. Null while the shopper types.
     */
    private var editText: EditText? = null

    /** Set while a swipe gesture runs over the form; the text watchers then skip validation. */
    private var isSwipeActive = false

    /** Messages under the fields when their input is not valid. */
    private val nameInputError: String
        get() = getString(R.string.ids_txt_invalid_holder_name)
    private val cardNumberInputError: String
        get() = getCreditCardNumberPanelError().orEmpty()
    private val expiryDateInputError: String
        get() = getString(R.string.ids_txt_invalid_expiration_date)
    private val securityCodeInputError: String
        get() = getString(R.string.ids_txt_invalid_security_code)

    /** Hints under the fields while their input is not valid yet. */
    private val nameInputHelper: String
        get() = getString(R.string.ids_lbl_name_on_card)
    private val cardNumberInputHelper: String
        get() = if (isCartTypeNotSupportedByMelvovan) getString(R.string.ids_err_creditcard_type_not_supported) else ""
    private val expiryDateInputHelper: String
        get() = getString(R.string.ids_lbl_expiration_date)

    /** The name on the card only has to be filled in. */
    private fun validateName(name: String?): Boolean = !name.isNullOrBlank()

    /** The expiry date (MM/YY) is a real month that has not passed. */
    private fun validateSelectedDate(): Boolean {
        // Clearing first matters because validExpireDate only ever sets the flag to true.
        isExpireDateValid = false
        validExpireDate()
        return isExpireDateValid
    }

    /**
     * Checks every card field again (number, expiry, security code) and keeps the results in the
     * validity flags the continue button and the error display read.
     */
    private fun validateAll() {
        // A number counts as valid only when the helper accepts it and its type is not
        // unsupported.
        try {
            isCardNumberValid = creditCardFragmentWithBillingHelper.validateCardNumber(
                getCreditCardNumber()?.replace(" ", "")?.replace("-", "")
            ) && !isCartTypeNotSupportedByMelvovan
            validateSelectedDate()
            // Reset first because validSecurityCode only sets true; with no estimated types the
            // helper's generic check decides instead.
            isSecurityCodeValid = false
            validSecurityCode()
            if (cardTypes.isNullOrEmpty()) {
                isSecurityCodeValid = creditCardFragmentWithBillingHelper.validateSelectedCVV(getSecurityCode())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateAll", e, "Checkout")
        }
    }

    /** The shipping address loaded for this card is the billing address offered with it. */
    private fun setAddressForUse(address: Address?) {
        // A null address from the fetch is ignored; otherwise it becomes the billing source and
        // its id the card's billing address.
        address ?: return
        originalBillingAddress = address
        originalBillingAddressId = address.addressId
        setBillingAddress()
        showCpfViewIfNeeded()
    }

    /** The billing address just created (addressId) is the card's: the card is created with it. */
    private fun paymentList(addressId: String) {
        // Stores the new address id before creating the card, so that hasBillingAddress passes and
        // both requests carry it.
        originalBillingAddressId = addressId
        createCardAydenOrMada()
    }

    /**
     * Shows every field's error, a toast when there is still no billing address id, and the CPF
     * error. The !! on the number error throws only if getString itself failed.
     */
    private fun showErrors() {
        try {
            checkValidAndShowError(
                viewBinding!!.textInputLayoutCardHolder,
                getString(R.string.ids_txt_invalid_holder_name)
            )
            checkValidAndShowError(viewBinding!!.textInputLayoutCardNumber, getCreditCardNumberPanelError()!!)
            checkValidAndShowError(
                viewBinding!!.textInputLayoutExpiryDate,
                getString(R.string.ids_txt_invalid_expiration_date)
            )
            checkValidAndShowError(
                viewBinding!!.textInputLayoutSecurityCode,
                getString(R.string.ids_txt_invalid_security_code)
            )
            if (!hasBillingAddress()) {
                Utils.showToastMessage(
                    activity,
                    getString(R.string.ids_txt_must_have_billing_address)
                )
            }
            setCpfErrorsIfNeeded(viewBinding!!.textInputLayoutCpfCpnj.getEditTextString())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrors", e, "Checkout")
        }
    }

    private fun getCreditCardNumberPanelError(): String? {
        return try {
            if (isCartTypeNotSupportedByMelvovan) {
                getString(R.string.ids_err_creditcard_type_not_supported)
            } else {
                getString(R.string.ids_txt_invalid_cc_number)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardNumberPanelError", e, "Checkout")
            null
        }
    }

    /**
     * Requests focus on the first problem field; does nothing when there is none.
     */
    private fun jumpToFirstError() {
        try {
            getFirstError()?.requestFocus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("jumpToFirstError", e, "Checkout")
        }
    }

    /**
     * Walks holder, number, expiry and code, and returns the first field that is blank or shows an
     * error. For example, with the name filled and the number showing an error, the number field
     * is returned.
     */
    private fun getFirstError(): EditText? {
        try {
            layoutList?.forEach { layout ->
                if (layout.editText?.editableText.toString().isBlank()) {
                    return layout.editText
                }
                if (layout.error != null) {
                    return layout.editText
                }
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFirstError", e, "Checkout")
            return null
        }
    }

    /**
     * Only checks that an id is present; the address itself is not looked at.
     */
    private fun hasBillingAddress(): Boolean {
        try {
            return originalBillingAddressId.isNullOrEmpty().not()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hasBillingAddress", e, "Checkout")
            return false
        }
    }

    /**
     * All checks must pass to return true. On failure each check runs again and adds its field
     * name; for example, a valid card with no address id and a blank name gives
     * ["billing_address", "name"].
     */
    private fun checkValid(errors: MutableList<String>): Boolean {
        try {
            if (checkCpfInput() && hasBillingAddress() &&
                isCardNumberValid && isExpireDateValid && isSecurityCodeValid && !viewBinding!!.editTextCardHolder.text.isNullOrBlank()
            ) {
                return true
            }
            if (!checkCpfInput()) {
                errors.add("CPF/CNPJ")
            }

            if (!hasBillingAddress()) {
                errors.add("billing_address")
            }
            if (!isCardNumberValid) {
                errors.add("card_number")
            }
            if (!isExpireDateValid) {
                errors.add("expiration_date")
            }
            if (!isSecurityCodeValid) {
                errors.add("security_code")
            }
            if (viewBinding!!.editTextCardHolder.text.isNullOrBlank()) {
                errors.add("name")
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkValid", e, "Checkout")
            return false
        }
    }

    private fun getSecurityCode(): String? {
        try {
            return viewBinding!!.editTextSecurityCode.editableText.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecurityCode", e, "Checkout")
            return null
        }
    }

    /**
     * "08/27" gives 8. Anything that is not exactly five characters gives 0, as does a failure,
     * which is reported.
     */
    fun getMonth(): Int {
        try {
            val monthYear = viewBinding!!.editTextExpiryDate.editableText.toString()
            var month = 0
            if (monthYear.length == 5) {
                monthYear.replace("\\D".toRegex(), "").let { monthString ->
                    month = monthString.substring(0, 2).toInt()
                }
            }
            return month
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMonth", e, "Checkout")
            return 0
        }
    }

    /**
     * "08/27" gives 2027, because two-digit years are always placed in the 2000s. Anything that is
     * not five characters gives 0.
     */
    fun getYear(): Int {
        try {
            val monthYear = viewBinding!!.editTextExpiryDate.editableText.toString()
            return if (monthYear.length == 5) {
                monthYear.replace("\\D".toRegex(), "")
                    .let { "20" + it.substring(2, 4) }.toInt()
            } else
                0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getYear", e, "Checkout")
            return 0
        }
    }

    /**
     * Trims spaces and control characters from both ends and removes inner spaces, keeping dashes:
     * "1234 5678" gives "12345678".
     */
    internal fun getCreditCardNumber(): String? {
        try {
            return (viewBinding!!.editTextCardNumber?.editableText?.toString() ?: "").trim { it <= ' ' }
                .replace(" ".toRegex(), "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardNumber", e, "Checkout")
            return null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Request code 1 comes from gotoBillingAddressBook. The id is replaced only when one
            // came back, and a returned address becomes the billing source, is shown, makes the
            // panel open the book again and re-checks CPF.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID").let {
                    if (it != null) {
                        addressBookBillingAddressId = it
                    }
                }
                data?.getParcelableExtra<Address>(
                    "EXTRA_SHIPPING_ADDRESS"
                ).let { address ->
                    if (address != null) {
                        addressBookBillingAddress = address
                        updateBillingAddress(address)
                        enableBillingAddressSelect(true)
                        showCpfViewIfNeeded()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Marks the start of this visit for the duration sent in onPause.
            startEnterPage = System.currentTimeMillis()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            kotlin.runCatching {
                // Time on the page in seconds; for example, resumed at 10 000 ms and paused at 12
                // 500 ms gives 2.5.
                val intervalInSec: Double =
                    (System.currentTimeMillis() - startEnterPage).toDouble() / 1000
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            if (entryMethod == "scan card details") {
                                this.putString("page_name", "scan card")
                            } else {
                                this.putString("page_name", "add credit card")
                            }
                            this.putDouble("page_duration", intervalInSec)

                        }).build())
            }.onFailure { Timber.d("Failure For Track Page Duration") }

        }catch (exception: Exception){
            HandleExceptionUtils.handleException("onPause", exception, "Checkout")
        }
    }
}
