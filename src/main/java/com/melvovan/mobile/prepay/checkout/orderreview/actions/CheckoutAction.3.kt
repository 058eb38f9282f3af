package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.DocumentTypeData
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource.Companion.ExpressPay
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Closed set of actions on the checkout order review screen; because it is sealed, a `when` over
 * it must cover every subtype listed here.
 */
sealed interface CheckoutAction {

    data class EditShippingAddress(val address: Address) : CheckoutAction

    object OpenDAPContentPage : CheckoutAction

    object GoToCart : CheckoutAction

    object OnOpenCustomsInfo : CheckoutAction

    object DummyAction : CheckoutAction

    data class ExpressCheckoutErrorPopup(
        val errorMsg: String?,
        val address: ShippingAddress,
        val expressPay: ExpressPay,
        val showCancelBtn: Boolean
    ) : CheckoutAction

    data class ExpressPayPlaceOrderAction(val expressPay: ExpressPay) : CheckoutAction

    /**
     * The callback receives an Int chosen from the document type list. Being a lambda, it makes
     * equality of two instances depend on callback identity.
     */
    data class DocumentTypeSelector(
        val data: DocumentTypeData,
        val callback: (Int) -> Unit
    ) : CheckoutAction

    /**
     * nextAction may chain a further action after the card step; it defaults to null, meaning no
     * follow-up.
     */
    data class ExpiryCardAction(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val nextAction: CheckoutAction? = null
    ) : CheckoutAction

}
