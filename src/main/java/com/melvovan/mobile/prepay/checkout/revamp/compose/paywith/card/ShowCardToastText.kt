/*
 * Shows error toasts over a dialog window. showCardToastText displays literal text and clears
 * CardModalEffects.errorToast. The two Context.showToast overloads wrap a plain Window in a fresh
 * MutableState and delegate to the text variant or to the string-resource variant.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import android.content.Context
import android.text.SpannedString
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects

@Suppress("KotlinConstantConditions")
private suspend fun showCardToastText(context: Context, text: String, dialogWindow: MutableState<Window?>) {
    (context.findActivity() as? FragmentActivity)?.let {
        runCatching {
            val dialogWindowValue = dialogWindow.value
            ToastMessageHelper.show(
                it,
                dialogWindowValue?.decorView as? ViewGroup,
                SpannedString.valueOf(text),
                ToastError
            )
        }
    }
    // Cleared even when no toast was shown or showing failed.
    CardModalEffects.errorToast = null
}

internal suspend fun Context.showToast(text: String, dialogWindow: Window?) {
    // The state is created per call and read only once, just to fit the Window to the parameter
    // type.
    showCardToastText(this, text, mutableStateOf(dialogWindow))
}

internal suspend fun Context.showToast(cmsKey: Int, dialogWindow: Window?) {
    showCardCmsKeyToast(this, cmsKey, mutableStateOf(dialogWindow))
}
