/*
 * Swaps the global search result screen's title for a localized string fetched from the
 * application registered in Koin, and falls back to the base title when that lookup fails.
 */
package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.GlobalSearchResultFragment
import org.koin.core.context.GlobalContext

class GlobalSearchResultFragmentHome: GlobalSearchResultFragment() {

    /**
     * Evaluated once on first read; a failed lookup caches null, so later reads use the base title
     * without retrying.
     */
    private val pageTitleText by lazy {
        try {
            val app = GlobalContext.get().get<MelvoVanApplication>()
            app.getString(R.string.ids_lbl_my_lists)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pageTitle_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    // HomeFragment's title is a non-null String: without a looked-up title its default stays.
    override val pageTitle: String
        get() = try {
            pageTitleText ?: super.pageTitle
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("getPageTitle", err, "Checkout")
            super.pageTitle
        }
}
