package com.melvovan.mobile.content.filter

import android.view.View

/**
 * On-click listener that applies the Filter dialog's selection.
 *
 * Calls the dialog's apply() method when the view is clicked.
 */
internal class ApplyClickListener(private val fragment: FilterDialogFragment) : View.OnClickListener {
    /**
     * The clicked view is ignored and may be null; the dialog always applies.
     */
    override fun onClick(clickedView: View?) = fragment.apply()
}
