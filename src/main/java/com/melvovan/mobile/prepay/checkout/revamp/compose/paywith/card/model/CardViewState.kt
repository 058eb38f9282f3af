/*
 * Holds the state for the card payment step of checkout: loading states for saved cards and
 * external payment data, the chosen payment method and account, the billing address and an
 * embedded address form state. Values in the class body are computed once from the constructor
 * fields when an instance is built. The helper methods return lookups or new copies rather than
 * changing this instance. Every method, including the hand-written equals, hashCode and toString,
 * reports any exception through HandleExceptionUtils under "Checkout" and returns a fallback
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import androidx.compose.runtime.mutableStateMapOf

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PaymentWrapper
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.shipping.domain.convertor.toDisplayNameList
import com.melvovan.mobile.prepay.shipping.domain.convertor.toDisplayNamePart1
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Defaults put both data sources in DataState.Loading and read the account country code separately
 * for countryCode and checkLandingCountryCode when the instance is created. fieldMap defaults to a
 * Compose snapshot state map but is exposed as a read-only Map.
 */
data class CardViewState(
    val cardListState: DataState<List<CreditCardsItem>> = DataState.Loading,
    val externalPaymentDataState: DataState<String> = DataState.Loading,
    val currentOrderStatus: CurrentOrderStatus? = null,
    val cardStatus: CardStatus = CardStatus(),
    var expiry: String = "",
    val creditCardsItem: CreditCardsItem? = null,
    val isConfirmToHide: Boolean = false,
    val fieldMap: Map<String, String> = mutableStateMapOf(),
    val currentCardStack: CardStack? = null,
    val paymentWrapper: PaymentWrapper? = null,
    val addressViewState: AddressViewState = AddressViewState(),
    val curPaymentMethod: PaymentMethodModel? = null,
    val countryCode: String = MelvoVanAccountManager.getCountryCode(),
    val billingAddress: Address? = null,
    val curPaymentMethodAccount: PaymentAccountsModel? = null,
    val customerInfo: CustomerInfo? = null,
    val showBillingToggle: Boolean? = false,
    val showEditBillingAddress: Boolean? = false,
    val createCardError: Boolean? = false,
    val checkLandingCountryCode: String = MelvoVanAccountManager.getCountryCode(),
    val checkoutLandingAddressId: String = "",
    val isPickup: Boolean = false,
    val orderNeedUpdateAccount: Boolean = false
) : ViewState {
    /**
     * Both values are computed once from billingAddress and are null when it is null; a copy with
     * a different billingAddress gets them recomputed. Neither takes part in equals or hashCode.
     */
    val displayAddressName = billingAddress?.toDisplayNamePart1()
    val billingAddressList = billingAddress?.toDisplayNameList()
    /**
     * Loading is tied to the address form only for these two payment types. For example,
     * "Adyen_Afterpay" with addressFormState in DataState.Loading gives true, while any other type
     * or a null curPaymentMethod gives false whatever the form state is.
     */
    val isExternalLoading = if (curPaymentMethod?.paymentType == "Adyen_Afterpay"
        || curPaymentMethod?.paymentType == "Checkoutcom_Tamara"
    ) {
        addressViewState.addressFormState is DataState.Loading
    } else {
        false
    }

    /**
     * Passes the address form's country to cardStatus to decide whether the CPF field appears. If
     * that check throws, the error is reported and the field is treated as hidden.
     */
    fun isCPFShown() = try {
        cardStatus.needShowCpf(addressViewState.formCountryCode)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCPFShown", e, "Checkout")
        false
    }

    /**
     * Returns a copy carrying the updated address state. The result is null both when
     * AddressViewState.updateFormField returns null and when it throws, so callers must treat null
     * as no new state.
     */
    fun updateFormField(newFormField: FormField) = try {
        addressViewState.updateFormField(newFormField)?.let { copy(addressViewState = it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateFormField", e, "Checkout")
        null
    }


    /**
     * Prefers the order's shipping address id. If currentOrderStatus is null, or its id is null or
     * blank, it falls back to checkoutLandingAddressId, which defaults to "".
     */
    fun getAssociatedAddressId(): String? = try {
        if (currentOrderStatus?.shippingAddressId.isNullOrBlank()) {
            checkoutLandingAddressId
        } else {
            // Reached only when the id is non-blank, which also means currentOrderStatus is
            // non-null here.
            currentOrderStatus.shippingAddressId
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAssociatedAddressId", e, "Checkout")
        null
    }

    /**
     * Compares the same 23 constructor properties, in declaration order, that a data class equals
     * would use. Body-level derived values are not compared. If a nested equals throws, the states
     * are reported as unequal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is CardViewState) return false

            if (cardListState != other.cardListState) return false
            if (externalPaymentDataState != other.externalPaymentDataState) return false
            if (currentOrderStatus != other.currentOrderStatus) return false
            if (cardStatus != other.cardStatus) return false
            if (expiry != other.expiry) return false
            if (creditCardsItem != other.creditCardsItem) return false
            if (isConfirmToHide != other.isConfirmToHide) return false
            if (fieldMap != other.fieldMap) return false
            if (currentCardStack != other.currentCardStack) return false
            if (paymentWrapper != other.paymentWrapper) return false
            if (addressViewState != other.addressViewState) return false
            if (curPaymentMethod != other.curPaymentMethod) return false
            if (countryCode != other.countryCode) return false
            if (billingAddress != other.billingAddress) return false
            if (curPaymentMethodAccount != other.curPaymentMethodAccount) return false
            if (customerInfo != other.customerInfo) return false
            if (showBillingToggle != other.showBillingToggle) return false
            if (showEditBillingAddress != other.showEditBillingAddress) return false
            if (createCardError != other.createCardError) return false
            if (checkLandingCountryCode != other.checkLandingCountryCode) return false
            if (checkoutLandingAddressId != other.checkoutLandingAddressId) return false
            if (isPickup != other.isPickup) return false
            if (orderNeedUpdateAccount != other.orderNeedUpdateAccount) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    /**
     * Folds the same properties, in the same order as equals, with a multiplier of 31, and null
     * fields contribute 0. Keeping this list in step with equals keeps equal states hashing
     * equally. If it throws, the method returns 0.
     */
    override fun hashCode(): Int {
        return try {
            var result = cardListState.hashCode()
            result = 31 * result + externalPaymentDataState.hashCode()
            result = 31 * result + (currentOrderStatus?.hashCode() ?: 0)
            result = 31 * result + cardStatus.hashCode()
            result = 31 * result + expiry.hashCode()
            result = 31 * result + (creditCardsItem?.hashCode() ?: 0)
            result = 31 * result + isConfirmToHide.hashCode()
            result = 31 * result + fieldMap.hashCode()
            result = 31 * result + (currentCardStack?.hashCode() ?: 0)
            result = 31 * result + (paymentWrapper?.hashCode() ?: 0)
            result = 31 * result + addressViewState.hashCode()
            result = 31 * result + (curPaymentMethod?.hashCode() ?: 0)
            result = 31 * result + countryCode.hashCode()
            result = 31 * result + (billingAddress?.hashCode() ?: 0)
            result = 31 * result + (curPaymentMethodAccount?.hashCode() ?: 0)
            result = 31 * result + (customerInfo?.hashCode() ?: 0)
            result = 31 * result + (showBillingToggle?.hashCode() ?: 0)
            result = 31 * result + (showEditBillingAddress?.hashCode() ?: 0)
            result = 31 * result + (createCardError?.hashCode() ?: 0)
            result = 31 * result + checkLandingCountryCode.hashCode()
            result = 31 * result + checkoutLandingAddressId.hashCode()
            result = 31 * result + isPickup.hashCode()
            result = 31 * result + orderNeedUpdateAccount.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    /**
     * Lists every constructor property, in the same order as equals and hashCode.
     */
    override fun toString(): String {
        return try {
            "CardViewState(cardListState=$cardListState, externalPaymentDataState=$externalPaymentDataState, currentOrderStatus=$currentOrderStatus, cardStatus=$cardStatus, expiry=$expiry, creditCardsItem=$creditCardsItem, isConfirmToHide=$isConfirmToHide, fieldMap=$fieldMap, currentCardStack=$currentCardStack, paymentWrapper=$paymentWrapper, addressViewState=$addressViewState, curPaymentMethod=$curPaymentMethod, countryCode=$countryCode, billingAddress=$billingAddress, curPaymentMethodAccount=$curPaymentMethodAccount, customerInfo=$customerInfo, showBillingToggle=$showBillingToggle, showEditBillingAddress=$showEditBillingAddress, createCardError=$createCardError, checkLandingCountryCode=$checkLandingCountryCode, checkoutLandingAddressId=$checkoutLandingAddressId, isPickup=$isPickup, orderNeedUpdateAccount=$orderNeedUpdateAccount)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            // If formatting a nested value throws, it falls back to the default identity string
            // from Any.
            super.toString()
        }
    }
}
