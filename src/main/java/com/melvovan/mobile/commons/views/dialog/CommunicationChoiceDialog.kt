/*
 * Shows a dialog with a banner image, a title and body text read from its arguments Bundle, and
 * passes taps on its two buttons to an OnDialogAction callback. newInstance sets both the
 * arguments and the callback. The base class then calls init, which fills the views and points
 * both buttons at onClick. onClick matches the tapped view's id against the two button ids.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class CommunicationChoiceDialog : WiderDialog(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle
        ): CommunicationChoiceDialog {
            val communicationBenefitsDialog = CommunicationChoiceDialog()
            communicationBenefitsDialog.arguments = bundle
            // The callback is set on the instance directly, not stored in the Bundle with the
            // other values.
            communicationBenefitsDialog.onDialogAction = onDialogAction
            return communicationBenefitsDialog
        }

        const val EXTRA_BANNER_DRAWABLE = "EXTRA_BANNER_DRAWABLE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
    }


    override fun init() {
        // getInt falls back to R.drawable.banner when the key is missing, so a banner is set
        // whenever arguments exist.
        arguments?.getInt(EXTRA_BANNER_DRAWABLE, R.drawable.banner)?.let {
            iv_banner?.setImageResource(it)
        }

        // A missing title or content key leaves the layout's own text in place.
        arguments?.getString(EXTRA_TITLE)?.let {
            tvTitle?.text = it
        }

        arguments?.getString(EXTRA_CONTENT)?.let {
            tv_des?.text = it
        }
        tv_yes?.setOnClickListener(this)
        tv_maybe_later?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        val clickedId = v?.id
        // Only the first matching branch runs, and ids other than the two buttons are ignored.
        when (clickedId) {
            tv_yes?.id -> {
                onDialogAction?.onButton1(this)
            }
            tv_maybe_later?.id -> {
                onDialogAction?.onButton2(this)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.communication_choice_dialog
    }
}

// View lookups that the removed kotlinx.android.synthetic import gave (nullable, from the fragment's view)
private val CommunicationChoiceDialog.iv_banner: android.widget.ImageView? get() = view?.findViewById(R.id.iv_banner)
/**
 * Each read calls findViewById again, so nothing is cached, and the result is null until the
 * fragment has a view.
 */
private val CommunicationChoiceDialog.tvTitle: android.widget.TextView? get() = view?.findViewById(R.id.tvTitle)
private val CommunicationChoiceDialog.tv_des: android.widget.TextView? get() = view?.findViewById(R.id.tv_des)
private val CommunicationChoiceDialog.tv_maybe_later: android.widget.TextView? get() = view?.findViewById(R.id.tv_maybe_later)
private val CommunicationChoiceDialog.tv_yes: android.widget.TextView? get() = view?.findViewById(R.id.tv_yes)
