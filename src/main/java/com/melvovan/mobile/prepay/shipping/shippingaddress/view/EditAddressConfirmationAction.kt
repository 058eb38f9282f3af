/*
 * Handles the buttons of an edit-address confirmation dialog. The first button runs the supplied
 * onConfirm action, and the second dismisses the dialog. The third opens the screen whose intent
 * MyAccountService.provideSubscribeListActivityIntent builds. Each handler logs and swallows its
 * own exceptions.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class EditAddressConfirmationAction(
    private val onConfirm: () -> Unit,
    private val fragment: AddressFormFragmentR
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        try {
            // The dialog is not dismissed here; closing it, if needed, is left to onConfirm.
            onConfirm()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "Checkout")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        try {
            // Skipped when the fragment is detached and has no context. The service is looked up
            // from Koin's root scope at click time, not injected.
            fragment.context?.let {
                it.startActivity(
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideSubscribeListActivityIntent(it)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "Checkout")
        }
    }
}
