/*
 * Builds a two-button dialog whose clicks go to a caller-supplied OnDialogAction. The factory
 * stores the handler, and init then attaches listeners to the two text views, which are looked up
 * from the fragment's view.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class AppRatingPositiveDialog : WiderDialog() {
    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = AppRatingPositiveDialog()
            // init reads this handler, so it must be set before the clicks happen; if it is null,
            // clicks do nothing.
            dialog.onDialogAction = onDialogAction

            return dialog
        }
    }

    override fun getLayout(): Int {
        return R.layout.app_rating_positive_dialog
    }

    override fun init() {
        // If the fragment's view does not exist yet, both lookups return null and no listener is
        // attached.
        tv_rate?.setOnClickListener {
            onDialogAction?.onButton1(this)
        }
        tv_maybe_later?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
    }
}

// View lookups that the removed kotlinx.android.synthetic import gave (nullable, from the fragment's view)
private val AppRatingPositiveDialog.tv_maybe_later: android.widget.TextView? get() = view?.findViewById(R.id.tv_maybe_later)
/**
 * Each access calls findViewById again; the result is not cached.
 */
private val AppRatingPositiveDialog.tv_rate: android.widget.TextView? get() = view?.findViewById(R.id.tv_rate)
