/*
 * Resolves a string resource id and shows the text as an error toast over the dialog window's
 * decor view, then clears the pending CardModalEffects.errorCmsKeyToast.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import android.content.Context
import android.text.SpannedString
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects

@Suppress("KotlinConstantConditions")
internal suspend fun showCardCmsKeyToast(context: Context, toastCmsKey: Int, dialogWindow: MutableState<Window?>) {
    (context.findActivity() as? FragmentActivity)?.let {
        // Any failure in this block, such as a missing resource, is swallowed.
        runCatching {
            val dialogWindowValue = dialogWindow.value
            // A null window or a decor view that is not a ViewGroup passes null to the helper.
            val decorView = dialogWindowValue?.decorView as? ViewGroup
            val message = SpannedString.valueOf(it.getString(toastCmsKey))
            ToastMessageHelper.show(it, decorView, message, ToastError)
        }
    }
    CardModalEffects.errorCmsKeyToast = null
}
