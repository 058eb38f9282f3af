/*
 * Holds the immutable state of the pay-with checkout screen: binding load status, request flag,
 * contact field values with their focus flags, error string resource ids, and one focus requester
 * per field. Derived members summarize the errors and pick the field to focus first, and a
 * composable helper formats an installment amount with its currency label.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.Currency
import com.melvovan.mobile.prepay.base.customview.TabbyLanguageResolver
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse

import java.math.BigDecimal
import java.math.RoundingMode

data class PayWithViewState(
    val bindingState: DataState<BindingResponse> = DataState.Loading,
    val isRequesting: Boolean = false,
    val isBillingAndShippingTheSame: Boolean = true,
    val phoneErrorMsg: Int? = null,
    val nameErrorMsg: Int? = null,
    val emailErrorMsg: Int? = null,
    val phone: String? = null,
    val email: String? = null,
    val name: String? = null,
    val phoneFocus: Boolean = false,
    val emailFocus: Boolean = false,
    val nameFocus: Boolean = false,
    val phoneHelper: String = "",
    val phonePrefix: String = "",
    val emailFocusRequester: FocusRequester = FocusRequester(),
    val phoneFocusRequester: FocusRequester = FocusRequester(),
    val nameFocusRequester: FocusRequester = FocusRequester(),
) : ViewState {
    /**
     * Recomputed on every read, so it always reflects the three error ids of this instance.
     */
    val hasError: Boolean
        get() = phoneErrorMsg != null || nameErrorMsg != null || emailErrorMsg != null

    /**
     * Evaluated once per instance, and copy() creates a new one, so it follows the error ids. Name
     * wins over phone, and phone over email; with phone and email errors it returns
     * phoneFocusRequester.
     */
    val firstErrorRequester: FocusRequester? =
        if (nameErrorMsg != null) {
            nameFocusRequester
        } else if (phoneErrorMsg != null) {
            phoneFocusRequester
        } else if (emailErrorMsg != null) {
            emailFocusRequester
        } else {
            null
        }

    /**
     * Four labels, one for each of the four equal installments, starting today and then one to
     * three months later.
     */
    val tabbyPeriod: List<Int> = listOf(
        R.string.ids_tabby_today,
        R.string.ids_tabby_in_one_month,
        R.string.ids_tabby_in_two_months,
        R.string.ids_tabby_in_three_months
    )

    // Amount of one of four installments, rounded up and labelled with the account's currency (SAR if unknown).
    @Composable
    fun getTabbyPrice(amount: BigDecimal): String {
        val currencyCode = MelvoVanAccountManager.getCurrencyCode()
        val accountCurrency = Currency.values().firstOrNull { it.name == currencyCode } ?: Currency.SAR
        // The division rounds up to two decimals before formatting, e.g. 100.01 / 4 = 25.0025
        // becomes 25.01, so the four shares never total less than the amount.
        val price = String.format(
            TabbyLanguageResolver.getNumberLocale(),
            "%.2f",
            amount.divide(BigDecimal(4), 2, RoundingMode.CEILING),
        )
        // The when has no else branch, so any new Currency constant needs its own label here
        // before this compiles.
        val currency = stringResource(when (accountCurrency) {
            Currency.AED -> R.string.widget__currency__aed
            Currency.SAR -> R.string.widget__currency__sar
            Currency.BHD -> R.string.widget__currency__bhd
            Currency.KWD -> R.string.widget__currency__kwd
            Currency.EGP -> R.string.widget__currency__egp
        })
        return stringResource(R.string.installments_widget__amount, price, currency)
    }
}
