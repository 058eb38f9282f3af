/*
 * Listens to the quantity spinner. The first selection callback only hides the chosen row's view.
 * Each later one shows it, colors the selected TextView's background and text with
 * R.color.transparent, and posts the adapter item at that position to the dialog's
 * itemQuantityLiveData as an Int.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.myaccount.R

class ItemQuantitySelectionListener(private val spinner: RmaSpinner, private val dialog: WhatsTheIssueDialog) :
    AdapterView.OnItemSelectedListener {
    // The first callback comes from the spinner's initial selection, not from the user
    private var isSpinnerFirst: Boolean = true
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (isSpinnerFirst) {
            view?.visibility = View.INVISIBLE
        } else {
            view?.visibility = View.VISIBLE
            (spinner.selectedView as? TextView)?.setBackgroundColor(
                ContextCompat.getColor(
                    spinner.context,
                    R.color.transparent
                )
            )
            (spinner.selectedView as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    spinner.context,
                    R.color.transparent
                )
            )

            // This is null when the adapter is not an RmaArrayAdapter, and then null is posted.
            val list = (spinner.adapter as? RmaArrayAdapter<*>)?.getData()
            dialog.itemQuantityLiveData.postValue(list?.get(position) as? Int)
        }

        // The flag is cleared after every call, so only the very first callback is skipped.
        isSpinnerFirst = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
