/*
 * Listens for spinner selections but ignores the first selection event: it hides the selected view
 * and does not invoke the callback. Each later selection shows the view, makes the selected
 * TextView's background and text transparent, and passes the position to the callback.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rma.v2.view.RmaSpinner

class SpinnerItemSelectedListener(private val spinner: RmaSpinner, private val context: Context, private val callback: (Int) -> Unit) :
    AdapterView.OnItemSelectedListener {
    /**
     * Set to false after the first onItemSelected call, whichever branch that call takes, and
     * never set back to true.
     */
    private var isSpinnerFirst = true
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (isSpinnerFirst) {
            view?.visibility = View.INVISIBLE
        } else {
            view?.visibility = View.VISIBLE

            // change spinner text color after selecting.
            (spinner?.selectedView as? TextView)?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            (spinner?.selectedView as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )

            // Runs only for the second and later selections.
            callback(position)
        }
        isSpinnerFirst = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
