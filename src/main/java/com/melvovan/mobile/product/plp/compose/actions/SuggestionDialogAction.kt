/*
 * Dialog button listener. The first button only dismisses the dialog. The second dismisses it and
 * then opens a fixed web page through an ACTION_VIEW intent.
 */
package com.melvovan.mobile.product.plp.compose.actions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class SuggestionDialogAction(private val activity: FragmentActivity): OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }
    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        val webViewIntent = Intent(Intent.ACTION_VIEW)
        webViewIntent.data = Uri.parse("https://www.store.example/css/request-product")
        // The dialog is dismissed before the launch, and the intent is started through
        // NavigationUtil with the held activity rather than by calling startActivity directly.
        NavigationUtil.startActivityWithOnlyHomeActivityInHistory(
            activity,
            webViewIntent
        )
    }
    override fun onButton3(dialogFragment: DialogFragment) {
    }

}
