/*
 * Opens the my-info navigation screen through the global Koin container without reading the link's
 * data, placing it under the my-account navigation root.
 */
package com.melvovan.app.deeplinks

import android.content.Intent

import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class MyInfoNavigationLinkHandlerActivity : BaseDeepLinkHandlerActivity() {
    override fun getDeepLinkDestinationIntent(): Intent? {
        return GlobalContext.get().get<MyAccountService>().provideMyInfoNavigationIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }

    override fun isSetIntentData(): Boolean {
        return false
    }
}
