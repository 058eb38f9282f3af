/*
 * Shows a dialog with a title and a list of tip strings, where the tips are rendered through a
 * Compose view and a close icon dismisses the dialog. The title and tips are stored first, by a
 * constructor or newInstance. onCreateView then inflates the binding, and init reads that binding
 * to fill the views and wire the close icon. onStart widens the window to the screen width minus a
 * fixed inset. Every accessor and method catches exceptions, reports them to HandleExceptionUtils
 * under "MyAccount", and falls back to null, 0 or doing nothing.
 */
package com.melvovan.mobile.myaccount.retention.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.anko.windowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RetentionTipReminderDialogBinding

class RetentionTipReminderDialog : WiderDialog {
    /**
     * Set only in onCreateView, so until then binding is null and the binding?.apply blocks in
     * init and renderUI skip all view setup.
     */
    private var _binding: RetentionTipReminderDialogBinding? = null

    /**
     * Starts at 32 and is overwritten with a pixel value by setMarginInDP.
     */
    protected var margin: Int = 32
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMargin", e, "MyAccount")
                return 0
            }
        }
        set(margin) {
            try {
                field = margin
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMargin", e, "MyAccount")
            }
        }

    /**
     * Read by renderUI inside the Compose content; when it is null, tipsItems is never called and
     * the Compose view stays empty.
     */
    var tips: List<String>? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTips", e, "MyAccount")
                return null
            }
        }
        set(tips) {
            try {
                field = tips
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTips", e, "MyAccount")
            }
        }

    var tipsTitle: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTipsTitle", e, "MyAccount")
                return null
            }
        }
        set(tipsTitle) {
            try {
                field = tipsTitle
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTipsTitle", e, "MyAccount")
            }
        }

    private val binding: RetentionTipReminderDialogBinding?
        get() {
            try {
                return _binding
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
                return null
            }
        }

    constructor() : super()

    /**
     * Assigns through the property setters after the no-argument constructor has run.
     */
    constructor(title: String?, tips: List<String>?) : this() {
        this.tipsTitle = title
        this.tips = tips
    }

    companion object Factory {
        /**
         * Returns null only when construction throws, so callers must handle a null dialog.
         */
        fun newInstance(tipsTitle: String?, tips: List<String>?): RetentionTipReminderDialog? {
            try {
                return RetentionTipReminderDialog(tipsTitle, tips)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    /**
     * Doubles the value before converting it, so setMarginInDP(16) stores dpToPx(32).
     */
    protected fun setMarginInDP(value: Int) {
        try {
            margin = NonBusinessUtils.dpToPx(value * 2)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMarginInDP", e, "MyAccount")
        }
    }

    override fun init() {
        try {
            setMarginInDP(16)

            // Clearing transformationMethod makes both buttons show their text exactly as set,
            // with no transformation such as all caps.
            if (activity != null) {
                mButton0?.transformationMethod = null
                mButton1?.transformationMethod = null
            }

            // Rendering happens before the close listener is attached, and both steps need
            // onCreateView to have set the binding already.
            renderUI()

            binding?.apply {
                ivClose.apply {
                    setOnClickListener {
                        try {
                            dialog?.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("init${'$'}lambda${'$'}1", e, "MyAccount")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    private fun renderUI() {
        binding?.apply {
            title.text = tipsTitle

            // The Compose content reads tips when it is composed, not when setContent is called.
            tipsComposeView.setContent {
                tips?.let { tipsItems(it) }
            }
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            resizeFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "MyAccount")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            _binding = RetentionTipReminderDialogBinding.inflate(inflater)

            // Replacing the window background with a transparent drawable lets the inflated layout
            // define the dialog's visible shape.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.transparent_rectangle)

            return _binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    private fun resizeFragment() {
        try {
            // The dialog width is the screen width minus dpToPx(32); for example, on a
            // 1080-pixel-wide screen where dpToPx(32) is 96, the width is 984.
            context?.windowManager?.defaultDisplay?.let { display ->
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                val width = metrics.widthPixels - NonBusinessUtils.dpToPx(32)
                // Only the width changes; the height is passed back from the window's current
                // attributes.
                dialog?.window?.let { window ->
                    window.setLayout(width, window.attributes.height)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resizeFragment", e, "MyAccount")
        }
    }

    /**
     * Returns 0 instead of a layout resource only when an exception is caught.
     */
    override fun getLayout(): Int {
        try {
            return R.layout.retention_tip_reminder_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
            return 0
        }
    }
}
