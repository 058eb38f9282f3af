/*
 * Shows a dialog that walks the user through a fingerprint check, with one visual state per TYPE_
 * constant. setType stores the state and redraws the banner, title, description and two buttons.
 * init applies the stored state once the view exists and wires tv_yes to onButton1 and tv_cancel
 * to onButton2 of the supplied OnDialogAction. The success state schedules its own dismissal
 * through a Handler, and onDestroyView cancels that pending dismissal.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class FingerprintProcessDialog : WiderDialog() {

    /**
     * Assigning this directly only stores the state; the views change only through setType or the
     * next init. A value matching no TYPE_ constant is stored but leaves the views as they were.
     */
    var currentType = TYPE_INIT

    private val dismissHandler = Handler()
    /**
     * The isAdded check skips the dismissal when the fragment is no longer attached, and
     * dismissAllowingStateLoss lets it close even after its state has been saved.
     */
    private val dismissRunnable = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun init() {
        // Every view lookup in setType is null-safe, so a type set before the view exists is only
        // stored; calling it here draws that stored type.
        setType(currentType)

        view?.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            onDialogAction?.onButton1(this)
        }

        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
    }

    fun setType(type: Int) {
        currentType = type
        when (currentType) {
            // These two states render identically: verifying banner, no title and a cancel button
            // only.
            TYPE_INIT, TYPE_VERIFY_AGAIN -> {
                view?.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.fingerprint_verifying)
                view?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_des)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_app_verify_fingerprint)
                }
                view?.findViewById<TextView>(R.id.tv_yes)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.cancel)
                }
            }

            // This is the only state that shows both buttons, offering a retry through tv_yes.
            TYPE_TRY_AGAIN -> {
                view?.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.fingerprint_verifying)
                view?.findViewById<TextView>(R.id.tv_title)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_lbl_fingerprint)
                }

                view?.findViewById<TextView>(R.id.tv_des)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_msg_try_again_a)
                }
                view?.findViewById<TextView>(R.id.tv_yes)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_app_tryagain_fingerprint)
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.cancel)
                }
            }

            TYPE_NOT_RECOGNIZED -> {
                view?.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.fingerprint_not_recognized)
                view?.findViewById<TextView>(R.id.tv_title)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_app_fingerprint_not_recog)
                }
                view?.findViewById<TextView>(R.id.tv_des)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_yes)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.cancel)
                }
            }

            TYPE_SUCCESS -> {
                view?.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.lined_check_c)
                view?.findViewById<TextView>(R.id.tv_title)?.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ids_lbl_fingerprint)
                }
                view?.findViewById<TextView>(R.id.tv_des)?.visibility = View.GONE

                view?.findViewById<TextView>(R.id.tv_yes)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cancel)?.visibility = View.GONE

                // Close the dialog shortly after showing the success state
                dismissHandler.removeCallbacks(dismissRunnable)
                dismissHandler.postDelayed(dismissRunnable, 1000L)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fingerprint_process_dialog
    }

    override fun onDestroyView() {
        // Cancels a pending success dismissal so it does not run after the view is torn down.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    companion object {

        const val TYPE_INIT = 0
        const val TYPE_TRY_AGAIN = 1
        const val TYPE_VERIFY_AGAIN = 2
        const val TYPE_NOT_RECOGNIZED = 3
        const val TYPE_SUCCESS = 4

        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): FingerprintProcessDialog {
            val dialog = FingerprintProcessDialog()
            dialog.onDialogAction = onDialogAction
            dialog.arguments = bundle
            return dialog
        }
    }
}
