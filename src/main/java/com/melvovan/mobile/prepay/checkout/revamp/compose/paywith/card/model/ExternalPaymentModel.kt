/*
 * Derives the display data for a saved payment account (logo, name, nickname and flags) from a
 * payment method and its account record. Every property is computed once, when the object is
 * built, so later changes to either input are not reflected. The nickname depends on the account's
 * payment type and falls back to an empty string when fields are missing. Phone-based nicknames
 * are built by formatPhoneNumber. Any exception during nickname building is reported and turns the
 * nickname into null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getAccountPayLogo
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

data class ExternalPaymentModel(val paymentMethodModel: PaymentMethodModel?,
                                val paymentAccountsModel: PaymentAccountsModel) {

    val logoUrl: String? = paymentMethodModel?.let {
        it.getAccountPayLogo(paymentAccountsModel)
    }
    val accountId: String? = paymentAccountsModel.paymentAccountId
    val name: String = paymentMethodModel?.paymentTypeDisplayName ?: ""
    val nickName: String? = createNickName()
    /**
     * Compares the method's paymentType exactly, case included, unlike createNickName, which
     * matches the account's paymentType case-insensitively.
     */
    val isEditEnabled: Boolean =
        paymentMethodModel?.paymentType == "Adyen_Afterpay" || paymentMethodModel?.paymentType == "Checkoutcom_Tamara"
    val isTabby = paymentMethodModel?.paymentType == "Tabby"

    private fun createNickName(): String? = try {
        // Both sides are lowercased, so "tabby" and "TABBY" match too; a null paymentType falls
        // through to the else branch.
        when (paymentAccountsModel.paymentType?.lowercase()) {
            "Adyen_Afterpay".lowercase(),
            "Adyen_DokuWallet".lowercase() -> paymentAccountsModel.accountData?.userEmail ?: ""
            "Adyen_Boleto".lowercase() -> "${paymentAccountsModel.accountData?.firstName ?: ""} ${paymentAccountsModel.accountData?.lastName ?: ""}"
            "Checkoutcom_Tamara".lowercase(), "Tabby".lowercase() -> formatPhoneNumber()
            else -> paymentAccountsModel.accountData?.nickName
                ?: paymentAccountsModel.accountData?.phoneNumber ?: ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createNickName", e, "Checkout")
        null
    }

    private fun formatPhoneNumber(): String? = try {
        val phoneNumber = paymentAccountsModel.accountData?.phoneNumber ?: ""
        // Falls back to dial code "1" when the country is null or absent from the map.
        val defaultCode = countryDialCodeMap[paymentAccountsModel.accountData?.country] ?: "1"
        val prefix = paymentAccountsModel.accountData?.phoneNumberPrefix?.takeIf { it.isNotBlank() }
            ?: "+${defaultCode}"
        // Strip the dial prefix so it is shown only once, separated from the national number
        val nsn = when {
            // Example: prefix "+971" and phone "+971501234567" give "+971 501234567".
            phoneNumber.startsWith(prefix) -> phoneNumber.removePrefix(prefix)
            // Only applies when the prefix was synthesized from the dial code: country code "966"
            // with phone "966501234567" gives "+966 501234567".
            prefix == "+${defaultCode}" && phoneNumber.startsWith(defaultCode) -> phoneNumber.removePrefix(defaultCode)
            else -> phoneNumber
        }
        if (prefix.isBlank())
            phoneNumber
        else "$prefix $nsn"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatPhoneNumber", e, "Checkout")
        null
    }
}
