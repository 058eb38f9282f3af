/*
 * Marks order history links as secure and resolves them to the order history intent from
 * MyAccountService, with the my account destination as the navigation task root.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.MyAccountService

class OrderListDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun isSecure(): Boolean {
        return true
    }

    override fun getDeepLinkDestinationIntent(): Intent? {
        return getKoin().scopeRegistry.rootScope.get<MyAccountService>().provideOrderHistoryIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }
}
