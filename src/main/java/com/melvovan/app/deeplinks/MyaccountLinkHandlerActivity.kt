/*
 * Opens the my-account screen through the MyAccountService in the global Koin container, without
 * reading the link's data, under the my-account navigation root.
 */
package com.melvovan.app.deeplinks

import android.content.Intent

import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class MyaccountLinkHandlerActivity : BaseDeepLinkHandlerActivity() {
    override fun getDeepLinkDestinationIntent(): Intent? {
        return GlobalContext.get().get<MyAccountService>().provideMyAccountActivityIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }
}
