/*
 * Adapts the my-list fragment for the home flow. It uses a localized page title from the
 * Koin-registered application and builds a MyListItemsAdapterHome. That adapter's empty-state
 * callback unchecks the hide-out-of-stock and on-sale toggles and clears the view model's filters.
 */
package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.prepay.mylist.view.MyListFragment
import org.koin.core.context.GlobalContext

class MyListFragmentHome: MyListFragment() {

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

    /**
     * The adapter gets the keyword field's text as it is at creation time, and the trailing lambda
     * is its onEmptyClick callback.
     */
    override fun createListAdapter(): MyListItemsAdapter? {
        return try {
            MyListItemsAdapterHome(activity, binding.keywordField.text.toString(), myListItemsViewModel) {
                try {
                    // Listeners are detached before isChecked is reset, so unchecking does not
                    // fire the filter callbacks for each toggle.
                    binding.hideOosToggle.setOnCheckedChangeListener(null)
                    binding.onSaleToggle.setOnCheckedChangeListener(null)
                    binding.hideOosToggle.isChecked = false
                    binding.onSaleToggle.isChecked = false
                    // The current listener values are captured in locals and re-attached inside
                    // wrappers that report exceptions instead of throwing.
                    val hideOosListener = onHideOOSToggleListener
                    binding.hideOosToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                        try {
                            hideOosListener(buttonView, isChecked)
                        } catch (err: Exception) {
                            HandleExceptionUtils.handleException("createListAdapter\$lambda\$0\$0", err, "Checkout")
                        }
                    }
                    val onSaleListener = onShowOnSaleListener
                    binding.onSaleToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                        try {
                            onSaleListener(buttonView, isChecked)
                        } catch (err: Exception) {
                            HandleExceptionUtils.handleException("createListAdapter\$lambda\$0\$1", err, "Checkout")
                        }
                    }
                    // Runs after both toggles are unchecked, so the view model's filters match the
                    // cleared UI.
                    myListItemsViewModel.clearFilters()
                } catch (err: Exception) {
                    HandleExceptionUtils.handleException("createListAdapter\$lambda\$0", err, "Checkout")
                }
            }
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("createListAdapter", err, "Checkout")
            // On failure no adapter is returned.
            null
        }
    }
}
