package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

/**
 * Listener on searchFilter click.
 */
internal class FilterClickListener constructor(
    private val searchFilterView: SearchFilterView,
) : View.OnClickListener {

    /**
     * The clicked view is ignored; every click opens the filter on the held SearchFilterView.
     */
    override fun onClick(view: View) {
        with(searchFilterView) {
            showFilter()
        }
    }
}
