/*
 * Shared wish list screen for the Home flow. It is titled from app resources and takes its deep
 * link from the fragment arguments.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.app.Application
import android.net.Uri
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.WishListSharedFragment
import org.koin.core.context.GlobalContext

class WishListSharedFragmentHome: WishListSharedFragment() {
    override val pageTitle: String by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<Application>().getString(R.string.ids_mess_shared_list)
    }

    override fun initFolder() {
        // A missing arguments bundle or key leaves uri null. The value is set before
        // super.initFolder runs, so the base sees it.
        val deepLinkString = arguments?.getString("deeplink_uri")
        val deepLink = if (deepLinkString != null) Uri.parse(deepLinkString) else null
        uri = deepLink
        super.initFolder()
    }
}
