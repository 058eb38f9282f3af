/*
 * Sends deals deep links to a deals screen, with home as navigation root. A first path segment of
 * trials or brands of the week gets a dedicated deals intent; anything else gets the general deals
 * screen carrying the incoming extras and URI.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import androidx.annotation.IdRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkType
import java.util.Locale

class DealsDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent? {
        try {
            // The segment is lowercased with Locale.ENGLISH so matching ignores case, but the
            // original-case segment is what gets passed to getDealsIntent.
            val path = intent.data?.pathSegments?.firstOrNull()
            var intent = when (path?.lowercase(Locale.ENGLISH)) {
                DeepLinkType.Trials.path
                ,DeepLinkType.BrandsOfTheWeek.path->
                    productService.getDealsIntent(this@DealsDeepLinkHandlerActivity, path, null)
                else -> null
            }

            // Fallback: extras are copied only when present, and the incoming URI becomes this
            // intent's data.
            if(intent == null){
                intent = productService.getDealsActivityIntent(this@DealsDeepLinkHandlerActivity)
                if(getIntent().getExtras()!=null) intent.putExtras(getIntent().getExtras()!!)
                intent.data = getIntent().data
            }


            return intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeepLinkDestinationIntent", e, "com.melvovan.app.deeplinks")
            return null
        }
    }

    @IdRes
    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }

}
