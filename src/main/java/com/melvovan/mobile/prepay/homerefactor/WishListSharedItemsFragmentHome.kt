/*
 * Shared list items screen for the Home flow. It uses the same title string as the shared list
 * screen and reads its deep link from the "deeplink_uri" argument.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.app.Application
import android.net.Uri
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.WishListSharedItemsFragment
import org.koin.core.context.GlobalContext

class WishListSharedItemsFragmentHome: WishListSharedItemsFragment() {
    override val pageTitle: String by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<Application>().getString(R.string.ids_mess_shared_list)
    }

    override fun initFolder() {
        val deepLinkString = arguments?.getString("deeplink_uri")
        val deepLink = if (deepLinkString != null) Uri.parse(deepLinkString) else null
        // The uri is assigned before super.initFolder so the base runs with it, and it is null
        // when the argument is absent.
        uri = deepLink
        super.initFolder()
    }
}
