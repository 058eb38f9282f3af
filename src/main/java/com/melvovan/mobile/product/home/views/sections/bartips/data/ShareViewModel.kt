package com.melvovan.mobile.product.home.views.sections.bartips.data

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

/**
 * Shares the home page from the top bar share icon and from the share-rewards card.
 */
class ShareViewModel : ViewModel() {

    /**
     * Opens the system share sheet with the home share text.
     */
    fun shareMelvoVanHome(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, context.getString(R.string.ids_hp_share_text))
            }
            context.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareMelvoVanHome", e, "Product")
        }
    }
}
