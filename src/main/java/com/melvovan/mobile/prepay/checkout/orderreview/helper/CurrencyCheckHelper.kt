/*
 * Before a checkout step, compares the account currency with the default currency of the country
 * the user picked and asks for confirmation when they differ. checkCurrency reads a PrepayConfig
 * flag from the checkout Koin context, fetches regional data through MyAccountService on the
 * schedulers() transformer, and hands any mismatch to showCurrencyConfirmDialog. The caller's
 * action is invoked only from the dialog's first button, which also saves the new currency. Errors
 * are passed to HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.view.CurrencyConfirmDialog
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

fun checkCurrency(
    userSelectedCountryCode: String,
    activity: FragmentActivity,
    action: () -> Unit
) {
    try {
        val prepayConfig: PrepayConfig = CheckoutKoinContext.get().get()
        // With the flag off, nothing is fetched, no dialog appears and action is not called.
        if (prepayConfig.enableCurrencyConfirmation()) {
            val myAccountService: MyAccountService = GlobalContext.get().get()
            myAccountService.getRegionalObservable()
                .compose(schedulers())
                .subscribe({ response ->
                    try {
                        val currencyCode = MelvoVanAccountManager.getCurrencyCode()
                        // Finds the first country whose cclCode equals the selection and takes its
                        // default currency; no match or any null link gives null.
                        val selectedCountryCurrencyCode = response?.countryList?.find { it?.cclCode == userSelectedCountryCode }?.defaults?.currencyCode
                        // Example: account "USD" and country default "EUR" shows the dialog; both
                        // "USD" does nothing; a null country currency differs from any non-null
                        // account currency.
                        if (currencyCode != selectedCountryCurrencyCode) {
                            showCurrencyConfirmDialog(
                                activity,
                                currencyCode,
                                selectedCountryCurrencyCode,
                                action
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }, {

                })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkCurrency", e)
    }
}

fun showCurrencyConfirmDialog(
    activity: FragmentActivity,
    cclCurrency: String?,
    selectedCurrency: String?,
    action: () -> Unit
) {
    try {
        val currencyConfirmDialog = CurrencyConfirmDialog.newInstance(object : OnDialogAction {
            override fun onButton1(dialog: DialogFragment?) {
                try {
                    dialog?.dismiss()
                    val service: MyAccountService = GlobalContext.get().get()
                    // Saving is skipped when the country currency was null, yet action still runs.
                    selectedCurrency?.let { service.saveCurrency(it) }
                    action()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onButton1", e)
                }
            }

            override fun onButton2(dialog: DialogFragment?) {
                try {
                    // Cancelling only closes the dialog; the currency stays unchanged and action
                    // is not called.
                    dialog?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onButton2", e)
                }
            }

            // The third button has no effect.
            override fun onButton3(dialog: DialogFragment?) {

            }
        }, Bundle().apply {
            // "switch" carries the new currency and "continue" the current one; nulls become empty
            // strings.
            putString("switch", selectedCurrency ?: "")
            putString("continue", cclCurrency ?: "")
        })

        // The safe call shows nothing if newInstance returns null.
        currencyConfirmDialog?.show(activity.supportFragmentManager, "CurrencyConfirmDialog")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showCurrencyConfirmDialog", e)
    }
}
