package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CardType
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

/**
 * Every view model below is read through a getter that turns a failed lazy lookup into null and
 * reports it under the "Checkout" tag, so callers must handle null rather than expect an
 * exception.
 */
class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {
    private var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null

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

    private var cobrand: String? = null
    private var creditCardLogos: MutableList<PaymentMethodModel>? = null
    private var layoutList: MutableList<out TextInputLayout>? = null
    private var cardComponent: PaymentMethodComponent? = null

    private var cardTypes: List<CardType>? = null
    private var detectedCardType: List<DetectedCardType>? = null

    private var isCardNumberValid = false
    private var isExpireDateValid = false
    private var isSecurityCodeValid = false
    private var issueCountry: String? = null
    private var hasCustomerSetFrequency = false
    private var countryCode: String? = null
    private var currencyCode: String? = null
    private var addressBookBillingAddress: Address? = null
    private var originalBillingAddress: Address? = null
    private var loqateAddress: Address? = null
    private var selectedBillingAddressCountryCode: String? = null
    private var shippingAddressId: String? = null
    private var originalBillingAddressId: String? = null
    /**
     * The getter and setter only read or write the backing field; each is still wrapped so any
     * exception is reported through HandleExceptionUtils and the getter yields null.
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

    private var billingAddressFormFragment: BillingAddressFormFragment? = null
    /**
     * The shipping address and country/region/state view models come from Koin's fragment
     * viewModel delegate, while the payment list view model below is injected directly.
     */
    private val shippingAddressViewModelLazy: kotlin.Lazy<ShippingAddressViewModel> =
        viewModel()
    private val countryRegionStateViewModelLazy: kotlin.Lazy<CountryRegionStateViewModel> =
        viewModel()
    private val paymentViewModelLazy: kotlin.Lazy<PaymentMethodListViewModel> =
        inject ()

    private var entryMethod: String = "type card details"
    private val ccPaymentType = "CreditCard"
    /**
     * Format template for the card component config: the %s slot takes the comma-separated brand
     * list, inside the JSON array brackets.
     */
    private val TEMPLATE_STRING = """{"brands":[%s],"name":"Credit Card","type":"scheme"}"""
    private var isCartTypeNotSupportedByMelvovan = false
    private var madaEnabled = false
    private var madaCardType: String? = null
    private var hasSSItems: Boolean = false

    //Whether create CC from locker or not
    private val isLockerLazy  = lazy {
        try {
                return@lazy arguments?.getBoolean("isLocker")
                    ?: false

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLocker_delegate\$lambda\$0", e, "Checkout")
            false
        }
    }
    /**
     * Obtained from the global Koin context when the fragment is constructed, not lazily, so Koin
     * must already be started.
     */
    private val permissionManager: PermissionHelper = GlobalContext.get().get()
    private val config: PrepayConfig = get()
    /**
     * A negative value means no entry time has been recorded yet.
     */
    private var startEnterPage = -1L


    companion object {
        /**
         * Character placed between digit groups of the card number.
         */
        private const val DIGIT_SEPARATOR = ' '
        const val EXTRA_SAVE_FOR_FUTURE = "EXTRA_SAVE_FOR_FUTURE"
        const val EXTRA_SET_AS_DEFAULT = "EXTRA_SET_AS_DEFAULT"
        const val EXTRA_CREDIT_CARD_ID = "EXTRA_CREDIT_CARD_ID"
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        const val EXTRA_SHIPPING_ADDRESS = "EXTRA_SHIPPING_ADDRESS"
        /**
         * Index of the credit card item within the related list or arguments; the preferred card
         * type sits at index 1.
         */
        const val CREDIT_CARD_ITEM_INDEX = 0
        const val PREFERRED_CREDIT_CARD_TYPE_INDEX = 1
        const val PUBLIC_KEY =
            "YOUR_ADYEN_PUBLIC_KEY"
        const val PUBLIC_KEY_TEST =
            "YOUR_ADYEN_TEST_PUBLIC_KEY"
    }

    private var creditCardModel: CreateCreditCardRequestModel? = null



}
