package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentOptionLogo
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getPaymentSubTypeOfCreditCard
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

/**
 * Any failure reading the config (for example the Koin context not started) is reported and
 * treated as the popup being off.
 */
fun isMadaCardPopupEnabled(): Boolean {
  return try {
    CheckoutKoinContext.get().get<PrepayConfig>().isMadaCardPopupEnabled
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMadaCardPopupEnabled", e, "Checkout")
    false
  }
}

fun isMadaPaymentMessageEnabled(): Boolean {
  return try {
    CheckoutKoinContext.get().get<PrepayConfig>().isMadaUpgradePaymentMessageEnabled
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isMadaPaymentMessageEnabled", e, "Checkout")
    false
  }
}

/**
 * A null list or one holding only nulls yields false; nulls are dropped before checking for a
 * Checkout.com method.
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

/**
 * The stored payment methods are read through runCatching, so a failure there returns false
 * without being reported; only exceptions escaping that block reach the handler.
 */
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

/**
 * True only when the credit card subtypes returned for this list include one whose subtype is
 * "mada_card", compared ignoring case; a null subtype list gives false.
 */
fun List<PaymentMethodModel>.hasMadaSchemeCard(): Boolean {
  return try {
    this.getPaymentSubTypeOfCreditCard(true)?.takeIf { types ->
      types.hasMadaType()
    }?.let { true } == true
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasMadaSchemeCard", e, "Checkout")
    false
  }
}

/**
 * The !! throws on a missing stored list, which runCatching turns into false, so no stored methods
 * means no mada scheme.
 */
fun hasMadaSchemeForOldCheckoutPage(): Boolean {
  return try {
    runCatching {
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
    this.any { model ->
      model.paymentType?.equalsIgnoreCase("CreditCard") == true
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("hasAydenCreditCard", e, "Checkout")
    false
  }
}

/**
 * Cards with token engine "Unknown" count as Adyen here, matching isAydenCard.
 */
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
      this.tokenEngine?.equalsIgnoreCase("Checkoutcom") == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isCheckoutComCard", e, "Checkout")
      false
    }
  }

val CreditCardsItem.isAydenCard: Boolean
  get() {
    return try {
      this.tokenEngine?.equalsIgnoreCase("Adyen3DS2") == true || this.tokenEngine?.equalsIgnoreCase("Unknown") == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isAydenCard", e, "Checkout")
      false
    }
  }

/**
 * Every card that is not Checkout.com maps to the Adyen type, including cards with a null or
 * unrecognised token engine.
 */
val CreditCardsItem.gatewayType: String?
  get() {
    return try {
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
      this.tokenEngine?.equalsIgnoreCase("Checkoutcom") == true && this.isPending == true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isCheckoutComCardPending", e, "Checkout")
      false
    }
  }

/**
 * A null item reaches the else branch and so returns the Adyen type rather than null.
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
 * With madaEnabled only Checkout.com methods are kept, otherwise only Adyen ones; the two sets
 * never mix. Returns null only when filtering throws.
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
 * serviceName matches that gateway contributes one divider logo per subtype that has a logo. Every
 * other method contributes its own logo, or nothing when its logo is null. Example: a Checkout.com
 * card with subtypes visa and mada plus one wallet gives three logos.
 */
fun List<PaymentMethodModel>.getLogos(): List<PaymentOptionLogo>? {
  return try {
    (this.hasCheckoutComCreditCard().takeIf { value -> value }?.let {
      MelvoVanCreditCardType.CHECKOUTCOM.type
    } ?: MelvoVanCreditCardType.AYDEN.type).let { creditCardType ->
      this.mapNotNull { model ->
        if (model.serviceName?.equalsIgnoreCase(creditCardType) == true) {
          model.paymentSubType?.mapNotNull { type ->
            type.logo?.let { logo ->
              PaymentOptionLogo(
                url = logo,
                logoData = type.getLogoData().copy(isCard = true),
                isDivider = true,
                paymentServiceName = model.serviceName
              )
            }
          }
        } else
          model.logo?.let { logo ->
            listOf(
              PaymentOptionLogo(
                url = logo,
                logoData = model.getLogoData(),
                isDivider = false,
                paymentServiceName = model.serviceName
              )
            )
          }
      }.flatten()
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getLogos", e, "Checkout")
    null
  }
}
