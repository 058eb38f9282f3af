/*
 * Shows a literal message as an error toast through ToastMessageHelper, with the dialog window's
 * decor view when present, then clears errorToast.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import android.content.Context
import android.text.SpannedString
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.findActivity

internal suspend fun showCustomsInfoToast(context: Context, toastMessage: String, dialogWindow: MutableState<Window?>) {
    context.findActivity()?.let {
        if (it is FragmentActivity) {
            // Any exception from showing the toast is discarded, so errorToast is reset even on
            // failure.
            runCatching {
                ToastMessageHelper.show(
                    it,
                    dialogWindow.value?.decorView as? ViewGroup,
                    SpannedString.valueOf(toastMessage),
                    ToastError,
                )
            }
        }
    }

    // Runs even when no FragmentActivity is found, dropping the pending message.
    CustomsInfoModalEffects.errorToast = null
}
