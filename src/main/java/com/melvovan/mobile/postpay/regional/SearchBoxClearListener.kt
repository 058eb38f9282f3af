/*
 * Click listener that empties the fragment's search box.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View
import android.widget.EditText
import com.melvovan.R

internal class SearchBoxClearListener(private val fragment: RegionalSelectionFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // requireView throws when the fragment currently has no view.
        fragment.requireView().findViewById<EditText>(R.id.edt_search).setText("")
    }
}
