/*
 * Handles selection on the return-reason spinner and follows the quantity listener, but posts an
 * AvailableReturnReason to rmaQuestionLiveData. The initial, non-user callback leaves the row
 * invisible. Later picks make it visible and recolor the selected TextView before posting.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableReturnReason

class RmaQuestionSelectionListener(private val spinner: RmaSpinner, private val dialog: WhatsTheIssueDialog) :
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

            // getData() is read by position, so the adapter's data must line up with spinner
            // positions.
            val list = (spinner.adapter as? RmaArrayAdapter<*>)?.getData()
            // postValue hands the value over to the main thread; an item of another type, or a
            // missing list, posts null.
            dialog.rmaQuestionLiveData.postValue(list?.get(position) as? AvailableReturnReason)
        }

        isSpinnerFirst = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
