/*
 * Shows a dialog that opens the "url" argument in an external browser when the user confirms.
 * onCreateView inflates the layout and wires both buttons: btn0 only dismisses, while btn1
 * dismisses and then opens the URL through NavigationUtil. onStart runs once the dialog exists,
 * makes it non-cancelable and sets its window width to the screen width less 64 dp.
 */
package com.melvovan.bizcommon.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.extentions.anko.getWindowManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class ExternalWebDialogFragment : WiderDialog() {
    override fun init() {
        activity ?: return

        // A null transformation method makes these buttons display their text exactly as set, with
        // no transform such as all-caps applied.
        mButton0?.transformationMethod = null
        mButton1?.transformationMethod = null
    }

    override fun getLayout(): Int = R.layout.open_brower_dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(getLayout(), container)
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        root.findViewById<View>(R.id.btn0).setOnClickListener {
            dismissAllowingStateLoss()
        }

        root.findViewById<View>(R.id.btn1).setOnClickListener {
            dismissAllowingStateLoss()

            // Nothing opens if the argument is missing or blank, or if the context is not a
            // BaseActivity; the dialog is dismissed either way.
            arguments?.getString("url")?.takeIf { it.isNotNullOrBlank() }?.let {
                (context as? BaseActivity)?.let { activity ->
                    NavigationUtil.openUrlInBrowser(activity, it)
                }
            }
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return

        dialog?.apply {
            // Back presses and outside taps no longer close the dialog, so only the two buttons
            // do.
            setCancelable(false)
        }
        resizeFragment()
    }

    private fun resizeFragment() {
        context?.let { getWindowManager(it)?.defaultDisplay }?.let { display ->
            val size = DisplayMetrics().also { display.getMetrics(it) }
            // If dpToPx(64) yields 176 px, a 1080 px wide display gives a 904 px dialog; the
            // height keeps its current layout value.
            val todoWidth = size.widthPixels - NonBusinessUtils.dpToPx(64)
            dialog?.window?.let { w ->
                w.setLayout(todoWidth, w.attributes.height)
            }
        }
    }
}
