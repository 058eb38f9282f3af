package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.GlobalSearchResultFragment
import org.koin.core.context.GlobalContext

class GlobalSearchResultFragmentHome: GlobalSearchResultFragment() {

    /**
     * Resolved once on first access through Koin; if the lookup fails the title stays null for the
     * life of the fragment, since the lazy value caches the null.
     */
    private val pageTitle by lazy {
        try {
            val app = GlobalContext.get().get<MelvoVanApplication>()
            app.getString(R.string.ids_lbl_my_lists)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pageTitle_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    override fun getPageTitle(): String? {
        return try {
            pageTitle
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("getPageTitle", err, "Checkout")
            null
        }
    }
}
