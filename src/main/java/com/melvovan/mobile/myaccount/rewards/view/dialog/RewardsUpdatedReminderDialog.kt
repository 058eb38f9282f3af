/*
 * A dialog fragment that shows a reminder whose body comes from an HTML string resource, with a
 * button and a close icon that both dismiss it. onCreateView inflates the view binding and sets
 * the window background, init renders the text and wires the clicks, and onStart widens the window
 * to the screen width minus a fixed inset. init relies on _binding having been set by
 * onCreateView; while it is null, the null-safe calls skip the text and click setup without error.
 * Each method catches its own exceptions, reports them to HandleExceptionUtils under its own name,
 * and returns 0 or null where a value is required.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.anko.windowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RewardUpdatedReminderDialogBinding

class RewardsUpdatedReminderDialog : WiderDialog() {

    /**
     * Holds the inflated layout; it is assigned only in onCreateView and read through the binding
     * getter.
     */
    private var _binding: RewardUpdatedReminderDialogBinding? = null

    /**
     * Starts at 32, but init replaces it with the pixel value from setMarginInDP(16).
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
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMargin", e, "MyAccount")
            }
        }

    /**
     * Doubles the argument before converting it to pixels, so setMarginInDP(16) stores dpToPx(32).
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

            activity?.apply {
                // keep the button text case as it is
                mButton0?.transformationMethod = null
                mButton1?.transformationMethod = null
            }
            renderUI()
            // The button and the close icon behave the same way: each dismisses the hosting
            // dialog.
            binding?.rewardsUpdatedButton?.setOnClickListener {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "MyAccount")
                }
            }

            binding?.ivClose?.setOnClickListener {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$2", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    private fun renderUI() {
        try {

            // FROM_HTML_MODE_COMPACT turns markup in the string resource into styled text instead
            // of showing the raw tags.
            binding?.tvReminderUpdateDesc?.text = Html.fromHtml(
                getString(R.string.ids_app_rew_expiration_popup_full_body),
                Html.FROM_HTML_MODE_COMPACT
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderUI", e, "MyAccount")
        }
    }

    /**
     * Returns null until onCreateView has inflated the layout, so callers use safe calls.
     */
    private val binding get() = _binding

    companion object Factory {
        /**
         * When constructing this dialog fragment use this
         * newInstance method instead of a constructor.
         */
        fun newInstance(): RewardsUpdatedReminderDialog? {
            // Returns null only if construction throws, so callers must handle a null result.
            try {
                return RewardsUpdatedReminderDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The resize runs after super.onStart, when the dialog's window exists.
            resizeFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "MyAccount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            _binding = RewardUpdatedReminderDialogBinding.inflate(inflater)

            // If dialog is null here, the !! throws and the catch returns null, leaving the
            // fragment with no view.
            dialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent_rectangle);
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    private fun resizeFragment() {
        try {
            context?.apply {
                this.windowManager?.apply {
                    this.defaultDisplay?.apply {
                        val outMetrics = DisplayMetrics()
                        this.getMetrics(outMetrics)
                        // Example: a 1080 px wide display with dpToPx(32) returning 96 gives a
                        // window 984 px wide.
                        val screenWidth = outMetrics.widthPixels - NonBusinessUtils.dpToPx(32)
                        dialog?.window?.let {
                            // Only the width changes; the height is kept from the window's current
                            // attributes.
                            it.setLayout(screenWidth, it.attributes.height)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resizeFragment", e, "MyAccount")
        }
    }

    /**
     * Returns the dialog's layout resource id, or 0 if that lookup throws.
     */
    override fun getLayout(): Int {
            try {
                return R.layout.reward_updated_reminder_dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
                return 0
            }
        }
}
