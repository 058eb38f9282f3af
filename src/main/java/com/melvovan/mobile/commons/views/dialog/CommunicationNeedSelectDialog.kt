/*
 * A dialog whose only wired control is an OK text view; tapping it hands the dialog to the
 * callback given to newInstance through onButton1.
 */
package com.melvovan.mobile.commons.views.dialog

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class CommunicationNeedSelectDialog : WiderDialog(), View.OnClickListener {

    override fun getLayout() = R.layout.communication_need_select_dialog

    override fun init() {
        // tv_ok is looked up from the fragment's view, so until that view exists this is null and
        // no listener is set.
        tv_ok?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        val viewById = tv_ok

        if (id == viewById?.id) {
            // With no callback set, the tap does nothing.
            onDialogAction?.onButton1(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction): CommunicationNeedSelectDialog {
            // The callback is assigned to the new instance before it is returned.
            return CommunicationNeedSelectDialog().also {
                it.onDialogAction = onDialogAction
            }
        }
    }
}

// View lookups that the removed kotlinx.android.synthetic import gave (nullable, from the fragment's view)
private val CommunicationNeedSelectDialog.tv_ok: android.widget.TextView? get() = view?.findViewById(R.id.tv_ok)
