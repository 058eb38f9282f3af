package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class AppRatingYesOrNoDialog : WiderDialog() {

    companion object Factory {
        /**
         * Hands back the base type CustomDialogFragment2, so callers see only that contract; the
         * action is set after construction, so it lives as a field rather than in fragment
         * arguments.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return AppRatingYesOrNoDialog().apply {
                this.onDialogAction = onDialogAction
            }
        }
    }

    override fun init() {
        // Views are looked up in the fragment view (file-end lookups) and may be absent, so each click hookup
        // is null-safe; yes, no and maybe later map to buttons 1, 2 and 3.
        tv_yes?.setOnClickListener {
            onDialogAction?.onButton1(this@AppRatingYesOrNoDialog)
        }

        tv_no?.setOnClickListener {
            onDialogAction?.onButton2(this@AppRatingYesOrNoDialog)
        }

        tv_maybe_later?.setOnClickListener {
            onDialogAction?.onButton3(this@AppRatingYesOrNoDialog)
        }
    }

    override fun getLayout() = R.layout.app_rating_yes_or_no_dialog
}

// View lookups that the removed kotlinx.android.synthetic import gave (nullable, from the fragment's view)
private val AppRatingYesOrNoDialog.tv_maybe_later: android.widget.TextView? get() = view?.findViewById(R.id.tv_maybe_later)
private val AppRatingYesOrNoDialog.tv_no: android.widget.TextView? get() = view?.findViewById(R.id.tv_no)
private val AppRatingYesOrNoDialog.tv_yes: android.widget.TextView? get() = view?.findViewById(R.id.tv_yes)
