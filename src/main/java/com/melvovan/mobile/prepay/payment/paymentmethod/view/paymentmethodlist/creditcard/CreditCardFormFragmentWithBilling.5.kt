package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.graphics.drawable.Drawable
import android.view.View
import coil.request.ImageRequest
import coil.target.Target
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CardType
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.log.logCoBrand
import com.melvovan.mobile.prepay.payment.paymentmethod.log.logNotCoBrand
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.warkiz.widget.SizeUtils
import org.koin.core.component.get

/**
 * Card-number entry screen that works out the card brand from the typed number and shows the
 * matching logo. It also keeps the flags that say whether the number is valid and whether its
 * brand is one the listed payment methods accept.
 */
class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {

    // Binding for all the field in the screen.
    private var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null
    private val config: PrepayConfig = get()
    private var countryCode: String? = null
    private var currencyCode: String? = null

    // Payment methods with their sub types and logos.
    var creditCardLogos: List<PaymentMethodModel>? = null

    // Validation object for the card number entered. The list contains all the card types that
    // can be used with card number the user has entered.
    private var cardTypes: List<CardType>? = null

    // Network detection state variables
    var detectedCardType: List<DetectedCardType>? = null
    var cobrand: String? = null
    var isCardNumberValid: Boolean = false
    var isCartTypeNotSupportedByMelvovan: Boolean = false
    var madaEnabled: Boolean = false
    private var madaCardType: String? = null

    /**
     * Display detected card logos from the Adyen API with CoBrand logic.
     *
     * Both the CoBrand and the non-CoBrand case are logged.
     */
    internal fun showDetectedCardTypesFromAdyenApi(detectedCardTypes: List<DetectedCardType>) {
        try {
            // The branch depends on how many brands were detected. With two or more, only the
            // first two entries are looked at; any further entries are only passed to the log.
            when {
                // CoBrand scenario: multiple card types allowed (2+ card types)
                detectedCardTypes.size >= 2 -> {
                    // Log detailed CoBrand information
                    val displayCardTypes = cardTypes ?: emptyList()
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
                    // The result is read at index 0 and index 1, one flag per detected brand,
                    // saying whether that brand can be shown.
                    val networkDisplayTypes = setCardNetWork(first, second)

                    when {
                        // Both card types are displayable - save detected types for later use
                        networkDisplayTypes[0] && networkDisplayTypes[1] -> {
                            // The detected list is saved only when both brands can be shown. In
                            // the two branches where only one brand can be shown, detectedCardType
                            // keeps whatever value it had before.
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
                            // Here the second brand wins because the first cannot be shown.
                            cobrand = detectedCardTypes[1].cardBrand.txVariant
                            cobrand?.let { txVariant ->
                                com.melvovan.mobile.prepay.payment.CardType.getCardType(txVariant)?.let { setLogoByCardType(it) }
                            }
                        }
                        else -> {
                            // If neither brand can be shown, both fields are cleared, so no stale
                            // brand from an earlier number survives.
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

                    // With one brand there is nothing to choose between, so the network selector
                    // is hidden.
                    getViewBinding().clCardNetwork.visibility = View.GONE
                    // Use the actual card type string from the API, not the enum name
                    val cardTypeFromApi = detectedCardTypes.getOrNull(0)?.cardBrand?.txVariant ?: ""
                    creditCardLogos?.let {
                        for (logo in it) {
                            logo.paymentSubType?.let {
                                // A sub type matches when its identifier equals the converted
                                // brand. This runs for every logo entry, so several matches set
                                // the logo several times, each with the same brand.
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
                    // An empty detection list also hides the selector. cobrand and
                    // detectedCardType are left as they were.
                    getViewBinding().clCardNetwork.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Errors are reported and swallowed, so a failure leaves the screen in whatever state
            // it had reached.
            HandleExceptionUtils.handleException("showDetectedCardTypesFromAdyenApi", e, "Checkout")
        }
    }

    /**
     * Card number validation, if the number is valid then set the card icon to the edit text field.
     */
    internal fun validCardNumberAndSetLogo() {
        try {
            // The generic card icon is put back first. If the number is blank, invalid, or of an
            // unsupported brand, that generic icon is what stays.
            getViewBinding().editTextCardNumber
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_card,
                    0,
                    0,
                    0
                )
            // A blank field skips estimation entirely, which leaves cardTypes and both flags
            // unchanged from the last check.
            if (getViewBinding().editTextCardNumber.editableText != null && !getViewBinding().editTextCardNumber.editableText.isBlank()) {
                // Try to match card data to card entered
                cardTypes =
                    eliminateUnsupportedType(PaymentMethodListViewModel.estimate(getViewBinding().editTextCardNumber.editableText.toString()))
                // Both flags are reset before validating, so they stay false for a number that
                // fails validation.
                this.isCardNumberValid = false
                this.isCartTypeNotSupportedByMelvovan = false

                // Length is checked and spaces are ignored, so a grouped number such as "4111 1111
                // 1111 1111" is judged the same as the ungrouped one.
                if (CardValidationUtils.validateCardNumber(
                        getViewBinding().editTextCardNumber.editableText.toString(),
                        checkLength = true,
                        ignoreSpace = true
                    ) == CardNumberValidation.VALID
                ) {
                    // Card number is valid, set the card image
                    cardTypes?.let { kalaCards ->
                        if (madaEnabled) {
                            // Mada is preferred only when it appears among the estimated types and
                            // a listed method supports it. Otherwise the first estimated type is
                            // used, whatever it is. Locale.US makes the uppercasing the same on
                            // every device locale.
                            var cardType = kalaCards.firstOrNull {
                                it.txVariant.equalsIgnoreCase(CardType.MADA_CARD.txVariant)
                                        && isTypeSupported(it.txVariant)
                            }
                                ?.txVariant?.uppercase(java.util.Locale.US)
                            if (cardType == null) {
                                cardType = kalaCards.firstOrNull()?.txVariant?.uppercase(java.util.Locale.US)
                            }

                            cardType?.apply {
                                // madaCardType is only recorded on this path. It is not cleared
                                // when mada is disabled or when no type is found.
                                madaCardType = this
                                verifyByAdyenType(this)
                            }
                        } else {
                            kalaCards
                                .filter {
                                    // With mada disabled, mada entries are dropped first, so a
                                    // number estimated as both mada and another brand resolves to
                                    // the other brand.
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
     * The binding is dropped once the view is gone. The image callbacks below check it for null
     * before touching views.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            _viewBinding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    /**
     * isCardNumberValid becomes true only when the brand is supported. For an unsupported brand it
     * keeps the false set by the caller, and only the not-supported flag is raised.
     */
    private fun verifyByAdyenType(adyenType: String) {
        try {
            val cardType = com.melvovan.mobile.prepay.payment.CardType.getCardType(adyenType)
            if (isTypeSupported(cardType)) {
                this.isCardNumberValid = true
                this.isCartTypeNotSupportedByMelvovan = false
                setLogoByCardType(cardType)
            } else {
                this.isCartTypeNotSupportedByMelvovan = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyByAdyenType", e, "Checkout")
        }
    }

    /**
     * The match is against each method's sub type, ignoring case. No loaded logo list, or an error
     * while matching, counts as not supported.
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
     * NARANJA is always removed from the estimate. A null input gives null, and so does an error,
     * which leaves cardTypes null and no logo set.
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
        try {
            creditCardLogos?.apply {
                for (paymentMethodModel in this) {
                    paymentMethodModel.paymentSubType?.apply {
                        filter { it.paymentSubType?.equalsIgnoreCase(cardType) == true }
                            .forEach {
                                // The config chooses between loading the SVG URL through the app
                                // image loader and loading the plain logo through ImageLoadHolder.
                                if (config.enableSvgUrl()) {
                                    // Without a context, because the fragment is not attached,
                                    // only this entry is skipped; the loop goes on.
                                    val context = context ?: return@forEach
                                    val request = ImageRequest.Builder(context)
                                        .data(it.getLogoData().svgUrl)
                                        .size(
                                            SizeUtils.dp2px(context, 30f),
                                            SizeUtils.dp2px(context, 20f)
                                        )
                                        .target(object : Target{
                                            // Errors and start are ignored, so a failed SVG load
                                            // leaves the generic icon in place.
                                            override fun onError(error: Drawable?) {

                                            }

                                            override fun onStart(placeholder: Drawable?) {

                                            }

                                            override fun onSuccess(result: Drawable) {
                                                try {
                                                    // Safe view access with null check and lifecycle check
                                                    val currentViewBinding = _viewBinding
                                                    // Loads finish asynchronously and may arrive after
                                                    // the view was destroyed. In that case the binding
                                                    // is null or the fragment is gone, and the result is
                                                    // dropped.
                                                    if (currentViewBinding != null && isAdded && !isDetached) {
                                                        val drawable = currentViewBinding.editTextCardNumber

                                                        fun setLogo(input: FixedCardNumberInput, drawable1: Drawable) {
                                                            try {
                                                                val localDrawable = drawable1
                                                                // Posting queues the change on the input view's
                                                                // message queue instead of applying it inside the
                                                                // loader callback.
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
                                    AppImageLoader.get(context).enqueue(request)
                                } else {
                                    ImageLoadHolder.getInstance().loadImageDrawable(
                                        context,
                                        it.logo,
                                        object : ImageRequestListener<Drawable> {
                                            // A failed load is only logged. The field keeps the
                                            // generic icon set during validation.
                                            override fun onFailed(exception: Exception) {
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
                                                    // Same lifecycle guard as the SVG path: a result
                                                    // that arrives late is ignored.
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

}
