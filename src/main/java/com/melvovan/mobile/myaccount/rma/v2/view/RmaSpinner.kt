/*
 * Spinner that tells its OnItemSelectedListener about a selection even when the chosen position is
 * the current one. lastPosition holds the last position reported here, and each setSelection
 * overload compares against it or updates it. Both constructors serve inflation from XML and
 * creation in code.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

import com.melvovan.aop.plugin.HandleExceptionUtils

class RmaSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    private var lastPosition = 0

    constructor(context: Context): this(context, null)

    override fun setSelection(position: Int, animate: Boolean) {
        try {
            super.setSelection(position, animate)
            // The spinner does not report reselecting the current item, so notify the listener here
            if (position == lastPosition) {
                val listener = onItemSelectedListener
                // The view passed is the child at the given index, and the id is always 0.
                listener?.onItemSelected(this, getChildAt(position), position, 0)
                lastPosition = position
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelection", e, "MyAccount")
        }
    }

    override fun setSelection(position: Int) {
        try {
            // This overload calls the listener directly whether or not the position changed, then
            // records the position as lastPosition.
            super.setSelection(position)
            val listener = onItemSelectedListener
            listener?.onItemSelected(this, getChildAt(position), position, 0)
            lastPosition = position
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelection", e, "MyAccount")
        }
    }
}
