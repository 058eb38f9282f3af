/*
 * Restores the search row after filtering: it shows the search bar, hides the filter row and clear
 * icon, empties the filter container and hides the keyboard.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

internal class SearchFilterResetRunnable(private val searchFilterView: SearchFilterView) : Runnable {
    override fun run() {
        searchFilterView.bind.llSearch.visibility = View.VISIBLE
        // An empty query also clears the searched flag, so the check below switches back to normal
        // mode. A non-empty query keeps ivRefine hidden.
        if (searchFilterView.bind.etSearch.text.isNullOrEmpty()) {
            searchFilterView.bind.ivRefine.visibility = View.VISIBLE
            searchFilterView.searched = false
        } else {
            searchFilterView.bind.ivRefine.visibility = View.GONE
        }
        if(!searchFilterView.searched) {
            searchFilterView.switchToNormal?.invoke()
        }
        searchFilterView.bind.llFilter.visibility = View.GONE
        searchFilterView.bind.ivClear.visibility = View.GONE
        searchFilterView.bind.etSearch.clearFocus()
        // Giving focus to the root takes it off the text field before the keyboard is hidden.
        searchFilterView.bind.clRoot.requestFocus()
        searchFilterView.bind.flFilterContainer.removeAllViews()
        searchFilterView.bind.flFilterContainer.tag = null
        searchFilterView.hideIme()
    }
}
