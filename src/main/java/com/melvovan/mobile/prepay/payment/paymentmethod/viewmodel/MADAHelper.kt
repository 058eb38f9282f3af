/*
 * Decides how Checkout.com (MADA) and Adyen cards are treated in checkout. It works out which
 * gateway a saved card or order card belongs to, whether the MADA upgrade note may show, which
 * saved card may be auto-selected, and which payment-method logos appear. Inputs come from payment
 * methods stored in PreferenceManager or passed in, from token-engine strings on saved cards, and
 * from PrepayConfig flags resolved through the checkout Koin context. The only persisted state is
 * a preference flag recording that the MADA note was shown. Each function and getter catches its
 * own failures and falls back to false or null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.garvatro.components.interfaces.Environment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PaymentWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import timber.log.Timber
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentOptionLogo
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getPaymentSubTypeOfCreditCard
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

class MADAHelper {
    /**
     * Pairs the public key with the Checkout.com environment that getMADAKeyEnv hands out.
     */
    data class KeyEnv(val key: String, val env: Environment)

    companion object {
        /**
         * Preference key read by hasMADANotificationShow and written by setMADAShowed; nothing
         * here sets it back to false.
         */
        private const val HAS_MADA_NOTIFICATION_SHOW = "HAS_MADA_NOTIFICATION_SHOW"
        const val OPEN_CREDIT_CARD_PAGE = "open_credit_card_page_for_MADA"

        /**
         * The MADA CVV component of the older order review page is ready: its validity is handed to
         * the page's view model. False when the page has no view model or the check fails.
         */
        suspend fun onMadaCvvComponentReady(
            fragment: androidx.fragment.app.Fragment,
            component: com.garvatro.components.interfaces.api.TokenizableComponent<com.garvatro.components.interfaces.component.CardCvvTokenizeResult>
        ): Boolean = runCatching {
            // Because runCatching is inline, this return false leaves onMadaCvvComponentReady at
            // once. getOrElse only handles exceptions from the view-model lookup,
            // updateMadaCvvValid or isValid.
            val viewModel = (fragment as? com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR)
                ?.orderReviewViewModel ?: return false
            viewModel.updateMadaCvvValid(component.isValid())
            true
        }.getOrElse {
            Timber.e("onMadaCvvComponentReady error: $it")
            false
        }

        /**
         * Always pairs the same key with Environment.PRODUCTION; null comes back only if building
         * the pair throws.
         */
        fun getMADAKeyEnv(): KeyEnv? {
            try {
                return KeyEnv("YOUR_CHECKOUT_PUBLIC_KEY", Environment.PRODUCTION)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMADAKeyEnv", e,"Checkout")
                return null
            }
        }

        /**
         * True only when the upgrade message is enabled in config, a Checkout.com method is among
         * the stored payment methods, at least one saved card is Adyen, and no saved card is
         * Checkout.com. Example: with all flags on and saved engines [Adyen3DS2] the result is
         * true; adding a Checkoutcom card makes it false.
         */
        fun showMADANoteOnCreditCardPage(savedCreditCardList:List<CreditCardsItem>): Boolean {
            try {
                return runCatching {
                    val isMadaPaymentEnabled =
                        isMadaPaymentMessageEnabled()
                    val hasMadaPaymentMethod =
                        PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() ?: false
                    val hasAydenCard = savedCreditCardList.hasSavedAydenCreditCard()
                    val hasMadaCard = savedCreditCardList.hasSavedCheckoutComCreditCard()
                    // This return exits the whole function from the inline lambda, so
                    // getOrDefault(false) applies only when one of the checks throws.
                    return isMadaPaymentEnabled && hasMadaPaymentMethod && hasAydenCard && !hasMadaCard
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showMADANoteOnCreditCardPage", e,"Checkout")
                return false
            }
        }
        /**
         * Same rule as showMADANoteOnCreditCardPage, but it reads methods and saved cards from the
         * wrapper. A null wrapper or a null method list makes the result false.
         */
        fun showMADANoteOnCreditCardPageR(paymentWrapper: PaymentWrapper?): Boolean {
            try {
                return runCatching {
                    val isMadaPaymentEnabled =
                        isMadaPaymentMessageEnabled()
                    val hasMadaPaymentMethod = paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard() ?: false
                    val hasAydenCard = paymentWrapper?.creditCards.orEmpty().hasSavedAydenCreditCard()
                    val hasMadaCard = paymentWrapper?.creditCards.orEmpty().hasSavedCheckoutComCreditCard()
                    return isMadaPaymentEnabled && hasMadaPaymentMethod && hasAydenCard && !hasMadaCard
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showMADANoteOnCreditCardPageR", e,"Checkout")
                return false
            }
        }
        /**
         * False until setMADAShowed has run, and also false when reading the preference throws.
         */
        fun hasMADANotificationShow() : Boolean {
            try {
                return PreferenceManager.getInstance().getBooleanValue(HAS_MADA_NOTIFICATION_SHOW, false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hasMADANotificationShow", e,"Checkout")
                return false
            }
        }

        fun setMADAShowed() {
            try {
                PreferenceManager.getInstance().setBooleanValue(HAS_MADA_NOTIFICATION_SHOW,true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMADAShowed", e,"Checkout")
            }
        }

        /**
         * True only when the stored methods include Checkout.com and this card's engine is
         * Checkoutcom; a null stored method list gives false.
         */
        fun isMadaAutoPopulated(creditCardsItem: CreditCardsItem): Boolean {
            try {
                return PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() == true && creditCardsItem.isCheckoutComCard
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isMadaAutoPopulated", e,"Checkout")
                return false
            }
        }

        /**
         * A card may be auto-selected when its own gateway is offered. A Checkoutcom card needs a
         * Checkout.com method, and an Adyen3DS2 or Unknown card needs a method whose paymentType
         * is CreditCard. Example: engine Unknown with stored methods [CreditCard] gives true.
         */
        fun autoPopCreditCard(creditCardsItem: CreditCardsItem): Boolean {
            try {
                return runCatching {
                    val isMadaEnabled = PreferenceManager.getInstance().paymentMethods?.hasCheckoutComCreditCard() == true
                    val isAydenEnabled = PreferenceManager.getInstance().paymentMethods?.hasAydenCreditCard()  == true
                    // The stored payment types and both flags are logged on every call, whatever
                    // the result.
                    Timber.i("checkLastPurchaseCreditCard autoPopCreditCard: paymentMethods = ${PreferenceManager.getInstance().paymentMethods?.map { it.paymentType }}" +
                            "isMadaEnabled=${isMadaEnabled}, isAydenEnabled=${isAydenEnabled}")
                    return (creditCardsItem.isCheckoutComCard && isMadaEnabled) || (creditCardsItem.isAydenCard && isAydenEnabled)
                }.getOrDefault(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("autoPopCreditCard", e,"Checkout")
                return false
            }
        }
    }
}



fun isMadaCardPopupEnabled(): Boolean {
  return try {
    // Resolves PrepayConfig through the checkout Koin context on each call; false if the context
    // or the config cannot be resolved.
    CheckoutKoinContext.get().get<PrepayConfig>().isMadaCardPopupEnabled
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMadaCardPopupEnabled", e, "Checkout")
    false
  }
}

fun isMadaPaymentMessageEnabled(): Boolean {
  return try {
    // Same lookup as isMadaCardPopupEnabled; this flag gates both MADA note checks.
    CheckoutKoinContext.get().get<PrepayConfig>().isMadaUpgradePaymentMessageEnabled
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMadaPaymentMessageEnabled", e, "Checkout")
    false
  }
}

/**
 * A null list gives false, and null entries are dropped before looking for a Checkout.com method.
 */
fun List<PaymentMethodModel?>?.isMADAFlowEnabled(): Boolean {
  return try {
    this?.filterNotNull()?.let { listOfPaymentMethod ->
      listOfPaymentMethod.hasCheckoutComCreditCard()
    } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMADAFlowEnabled", e, "Checkout")
    false
  }
}

fun isMADAFlowEnabled(): Boolean {
  return try {
    runCatching {
      PreferenceManager.getInstance().paymentMethods.isMADAFlowEnabled()
    }.getOrElse { false }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMADAFlowEnabled", e, "Checkout")
    false
  }
}

/**
 * Compares paymentType with the Checkout.com type, ignoring case; a model with a null paymentType
 * never matches.
 */
fun List<PaymentMethodModel>.hasCheckoutComCreditCard(): Boolean {
  return try {
    this.any { model ->
      model.paymentType?.equalsIgnoreCase(MelvoVanCreditCardType.CHECKOUTCOM.type) == true
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasCheckoutComCreditCard", e, "Checkout")
    false
  }
}

fun List<PaymentMethodModel>.hasMadaSchemeCard(): Boolean {
  return try {
    // True only when getPaymentSubTypeOfCreditCard(true) returns a non-null list that holds a
    // mada_card subtype. takeIf turns a list without one into null, and let maps a kept list to
    // true.
    this.getPaymentSubTypeOfCreditCard(true)?.takeIf { types ->
      types.hasMadaType()
    }?.let { true } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasMadaSchemeCard", e, "Checkout")
    false
  }
}

fun hasMadaSchemeForOldCheckoutPage(): Boolean {
  return try {
    runCatching {
      // The !! throws when no methods are stored, and runCatching turns that into false.
      PreferenceManager.getInstance().paymentMethods!!.hasMadaSchemeCard()
    }.getOrElse { false }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasMadaSchemeForOldCheckoutPage", e, "Checkout")
    false
  }
}

fun List<PaymentSubType>.hasMadaType(): Boolean {
  return try {
    if (this.isEmpty()) return false
    this.any { type ->
      isMadaCard(type.paymentSubType)
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasMadaType", e, "Checkout")
    false
  }
}

fun List<PaymentMethodModel>.hasAydenCreditCard(): Boolean {
  return try {
    // Recognises an Adyen method by the paymentType CreditCard, ignoring case; autoPopCreditCard
    // depends on this check.
    this.any { model ->
      model.paymentType?.equalsIgnoreCase("CreditCard") == true
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasAydenCreditCard", e, "Checkout")
    false
  }
}

fun List<CreditCardsItem>.hasSavedAydenCreditCard(): Boolean {
  return try {
    this.any { model ->
      model.isAydenCard || model.tokenEngine?.equalsIgnoreCase("Unknown") == true
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasSavedAydenCreditCard", e, "Checkout")
    false
  }
}

fun List<CreditCardsItem>.hasSavedCheckoutComCreditCard(): Boolean {
  return try {
    this.any { model ->
      model.isCheckoutComCard
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasSavedCheckoutComCreditCard", e, "Checkout")
    false
  }
}

val CreditCardsItem.isCheckoutComCard: Boolean
  get() {
    return try {
      // Matches the engine Checkoutcom, ignoring case; a null engine gives false.
      this.tokenEngine?.equalsIgnoreCase("Checkoutcom") == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isCheckoutComCard", e, "Checkout")
      false
    }
  }

val CreditCardsItem.isAydenCard: Boolean
  get() {
    return try {
      // Cards whose engine is Unknown count as Adyen, both in the MADA note check and in the
      // auto-select check.
      this.tokenEngine?.equalsIgnoreCase("Adyen3DS2") == true || this.tokenEngine?.equalsIgnoreCase("Unknown") == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isAydenCard", e, "Checkout")
      false
    }
  }

val CreditCardsItem.gatewayType: String?
  get() {
    return try {
      // Any engine other than Checkoutcom, including a null one, is reported as the Adyen gateway,
      // so this getter yields null only when a check throws.
      if (this.isCheckoutComCard) {
        MelvoVanCreditCardType.CHECKOUTCOM.type
      } else {
        MelvoVanCreditCardType.AYDEN.type
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getGatewayType", e, "Checkout")
      null
    }
  }

val CreditCardsItem.isCheckoutComCardPending: Boolean
  get() {
    return try {
      // Requires the Checkoutcom engine and an isPending equal to true; any other isPending value
      // gives false.
      this.tokenEngine?.equalsIgnoreCase("Checkoutcom") == true && this.isPending == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isCheckoutComCardPending", e, "Checkout")
      false
    }
  }

/**
 * A null item reads a null engine and so reports the Adyen gateway.
 */
val CreditCardItem?.gatewayType: String?
  get() {
    return try {
      // token engine ids: 7 is Checkout.com, 6 is Adyen; anything else falls back to Adyen
      when (this?.tokenEngine) {
        7 ->
          MelvoVanCreditCardType.CHECKOUTCOM.type
        6 ->
          MelvoVanCreditCardType.AYDEN.type
        else ->
          MelvoVanCreditCardType.AYDEN.type
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getGatewayType", e, "Checkout")
      null
    }
  }

fun isMadaCard(paymentSubType: String?): Boolean {
  return try {
    // The match ignores case and a null subtype gives false. Example: "MADA_CARD" gives true.
    paymentSubType?.let { it.equalsIgnoreCase("mada_card") } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMadaCard", e, "Checkout")
    false
  }
}

fun isAydenCreditCard(paymentType: String?): Boolean {
  return try {
    paymentType?.let { it.equalsIgnoreCase(MelvoVanCreditCardType.AYDEN.type) } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isAydenCreditCard", e, "Checkout")
    false
  }
}

fun isCheckoutCreditCard(paymentType: String?): Boolean {
  return try {
    paymentType?.let { it.equalsIgnoreCase(MelvoVanCreditCardType.CHECKOUTCOM.type) } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isCheckoutCreditCard", e, "Checkout")
    false
  }
}

/**
 * madaEnabled true keeps only Checkout.com methods, and false keeps only Adyen methods, matched on
 * paymentType. The result may be empty; null means the filtering threw.
 */
fun List<PaymentMethodModel>.getAydenOrCheckout(madaEnabled: Boolean = false): List<PaymentMethodModel>? {
  return try {
    if (madaEnabled)
      this.filter { model ->
        isCheckoutCreditCard(model.paymentType)
      }
    else
      this.filter { model ->
        isAydenCreditCard(model.paymentType)
      }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getAydenOrCheckout", e, "Checkout")
    null
  }
}

/**
 * The card gateway is Checkout.com when any method uses it, else Adyen. The method whose
 * serviceName matches that gateway contributes one logo per subtype that has a logo. Every other
 * method contributes its own logo, or nothing when its logo (or its logo data) is null. Example: a
 * Checkout.com card with subtypes visa and mada plus one wallet gives three logos.
 */
fun List<PaymentMethodModel>.getLogos(): List<PaymentOptionLogo>? {
  return try {
    (this.hasCheckoutComCreditCard().takeIf { value -> value }?.let {
      // takeIf turns false into null, so the elvis operator picks the Adyen type.
      MelvoVanCreditCardType.CHECKOUTCOM.type
    } ?: MelvoVanCreditCardType.AYDEN.type).let { creditCardType ->
      this.mapNotNull { model ->
        if (model.serviceName?.equalsIgnoreCase(creditCardType) == true) {
          // A gateway method with a null subtype list yields null here and is dropped by the outer
          // mapNotNull, so it adds no logos. Subtypes that lack a logo or logo data are skipped
          // one by one.
          model.paymentSubType?.mapNotNull { type ->
            type.logo?.let { logo ->
              type.getLogoData()?.let { logoData ->
                PaymentOptionLogo(
                  logo = logo,
                  imageUrlData = logoData,
                  paymentType = model.serviceName
                )
              }
            }
          }
        } else
          model.logo?.let { logo ->
            model.getLogoData()?.let { logoData ->
              listOf(
                PaymentOptionLogo(
                  logo = logo,
                  imageUrlData = logoData,
                  paymentType = model.serviceName
                )
              )
            }
          }
      }.flatten()
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getLogos", e, "Checkout")
    null
  }
}
