package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

/**
 * Maps a tapped payment method to one checkout action. Exceptions are caught and reported, so a
 * failure dispatches nothing and leaves the selection unchanged.
 */
fun handleSelection(
    paymentMethodModel: PaymentMethodModel,
    paymentWrapper: PaymentWrapper?,
    handler: CheckoutHandler,
    order: Order
) {
    try {
        logCheckoutNavigation("payment-method")
        // A null wrapper counts as having no saved cards, so credit card selection opens the card
        // form.
        val cardList = paymentWrapper?.getCardListOfAydenOrMada() ?: listOf()
        when {
            isCreditCard(paymentMethodModel) -> {
                when {
                    cardList.isEmpty() -> {
                        handler.dispatch(CheckoutAction.ShowCardForm)
                    }

                    cardList.size == 1 -> {
                        handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                            paymentTypeWrapper = PaymentTypeWrapper(
                                isCreditCard = true,
                                creditCardData = cardList[0],
                            )
                        ))
                    }

                    else -> {
                        // With two or more cards, a default card skips the list. Without one, the
                        // user picks from the list.
                        val defaultCard = paymentWrapper?.getDefaultCardOrNull()
                        if (defaultCard != null) {
                            handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                paymentTypeWrapper = PaymentTypeWrapper(
                                    isCreditCard = true,
                                    creditCardData = defaultCard
                                )
                            ))
                        } else {
                            handler.dispatch(CheckoutAction.ShowCardList)
                        }
                    }
                }
            }

            // These methods carry no saved data, so the model itself is passed as the external
            // payment data.
            isGooglePay(paymentMethodModel) || isAydenBlik(paymentMethodModel) || isKlarna(paymentMethodModel) -> {
                handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                    paymentTypeWrapper = PaymentTypeWrapper(
                        isExternalPayment = true,
                        externalPaymentData = paymentMethodModel
                    )
                ))
            }

            isPaypal(paymentMethodModel) -> {
                handler.dispatch(CheckoutAction.BindAccount(paymentMethodModel))
            }

            // Checked after the fixed types, so a method matching an earlier branch never reaches
            // account pay.
            isAccountPayNeedForm(paymentMethodModel.paymentType) -> {
                val acctList = paymentWrapper?.getAccountPayList(paymentMethodModel.paymentType)
                // Null when there is no last purchase. Matching on it then finds only accounts
                // whose id is also null.
                val lastPurchaseId = order.lastPurchaseResponse?.lastPurchase?.paymentAccountId

                // Prefer the account that was used for the last purchase
                val matchingAccount = acctList?.firstOrNull { account ->
                    account.paymentAccountId == lastPurchaseId
                }

                if (matchingAccount != null) {
                    handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                        paymentTypeWrapper = PaymentTypeWrapper(
                            isAccountPay = true,
                            accountData = matchingAccount,
                        )
                    ))
                } else if (acctList?.size == 1) {
                    handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                        paymentTypeWrapper = PaymentTypeWrapper(
                            isAccountPay = true,
                            accountData = acctList[0]
                        )
                    ))
                } else {
                    handler.dispatch(CheckoutAction.ShowAccountPayList(selectedPaymentData = paymentMethodModel))
                }
            }

            else -> {
                handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                    paymentTypeWrapper = PaymentTypeWrapper(isExternalPayment = true, externalPaymentData = paymentMethodModel)
                ))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleSelection", e, "Checkout")
    }
}
