/*
 * Debounced click handler that asks the fragment's host activity to open the home page.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class OrderHistoryEmptyPageClickListener(private val fragment: OrderHistoryFragmentKT) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // A detached fragment has a null activity, so this check also skips that case.
        if (fragment.getActivity() is BaseActivity) {
            (fragment.getActivity() as BaseActivity?)!!.goToHomePage()
        }
    }

}
