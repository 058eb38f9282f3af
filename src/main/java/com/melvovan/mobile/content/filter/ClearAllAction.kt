package com.melvovan.mobile.content.filter

import android.view.View

/**
 * Click action attached when a section header is added to the Filter dialog.
 *
 * Calls the dialog's clearAll() method when invoked.
 */
internal class ClearAllAction(private val fragment: FilterDialogFragment) : (View) -> Unit {

    /**
     * The clicked view is never read, so any view can carry this action.
     */
    override fun invoke(view: View) = fragment.clearAll()
}
