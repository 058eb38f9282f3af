package com.melvovan.mobile.content.filter

import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment
import android.view.View

/**
 * On-click listener that closes the Filter dialog.
 *
 * Simply dismisses the dialog when the view is clicked.
 */
internal class DismissClickListener(private val fragment: FilterDialogFragment) : View.OnClickListener {
    /**
     * Any view can use this listener, because the clicked view is never read.
     */
    override fun onClick(clickedView: View?) = fragment.dismiss()
}
