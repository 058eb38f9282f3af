package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.dialog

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
import com.melvovan.mobile.myaccount.databinding.ReadAllMessageTipReminderDialogBinding

import unnamed.TipsMarkMsgReadContent

/**
 * RealAllTipReminderDialog class initializes a dialog for displaying tips.
 */
class RealAllTipReminderDialog: WiderDialog {

    /**
     * Stays null until onCreateView inflates the layout, so every use below goes through the
     * null-safe binding and does nothing before inflation.
     */
    private var _binding: ReadAllMessageTipReminderDialogBinding? = null

    private val binding: ReadAllMessageTipReminderDialogBinding? get() {
        return try {
            _binding

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getBinding", e, "MyAccount"
            )
            null

        }
    }

    /**
     * Margin in pixels
     */
    protected var margin: Int = 32
        get() {
            return try {
                field

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMargin", e, "MyAccount")
                0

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
     * Tips title
     */
    var tipsTitle: String? = null
        get() {
            return try {
                field

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTipsTitle", e, "MyAccount")
                null

            }

        }
        set(value) {
            try {
                field = value

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTipsTitle", e, "MyAccount")

            }
        }

    /**
     * Tips content
     */
    var tips: String? = null
        get() {
            return try {
                field

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTips", e, "MyAccount")
                null

            }

        }
        set(value) {
            try {
                field = value

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTips", e, "MyAccount")

            }
        }

    /**
     * Callback function when you confirm
     */
    var confirm: (() -> Unit)? = null
        get() {
            return try {
                field

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getConfirm", e, "MyAccount")
                null

            }
        }
        set(value) {
            try {
                field = value

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setConfirm", e, "MyAccount")

            }
        }

    /**
     * Callback function when you Cancel
     */
    var cancel: (() -> Unit)? = null
        get() {
            return try {
                field

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCancel", e, "MyAccount")
                null

            }
        }
        set(value) {
            try {
                field = value

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCancel", e, "MyAccount")

            }
        }

    /**
     * Constructor for the Real All Tip Reminder Dialog.
     * @param title The title of the dialog.
     * @param tips The tips to be mark all messages read.
     * @param confirm A lambda function to be invoked when the user confirms the action.
     * @param cancel A lambda function to be invoked when the user cancels the action.
     */
    constructor(
        title: String?,
        tips: String?,
        confirm: (() -> Unit)? = null,
        cancel: (() -> Unit)? = null
    ) : this() {
        this.tipsTitle = title
        this.tips = tips
        this.confirm = confirm
        this.cancel = cancel
    }

    /**
     * Constructor for the Real All Tip Reminder Dialog.
     */
    constructor() : super()

    /**
     * Sets the margin of the dialog in dp.
     * The margin will be double the provided value in density-independent pixels (dp).
     * @param dp The desired margin size in dp.
     */
    protected fun setMarginInDP(dp: Int) {
        try {
            // Doubles the argument before converting, so 16 dp becomes dpToPx(32). At density 3.0
            // that is 96 px.
            margin = NonBusinessUtils.dpToPx(dp * 2)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMarginInDP", e, "MyAccount")

        }
    }

    /**
     * Initializes the dialog with default settings and UI components.
     * This method sets the margin, removes default text transformation from the activity's buttons,
     * initializes the UI, and sets up a click listener for the close button to dismiss the dialog.
     */
    override fun init() {
        try {
            // The margin is set before the UI is rendered.
            setMarginInDP(16)

            // The transformation is cleared only while an activity is attached. Without it, the
            // buttons keep the text as given instead of applying the default transformation.
            activity?.let {
                mButton0?.transformationMethod = null
                mButton1?.transformationMethod = null
            }

            // Must run after onCreateView has set the binding. If it runs earlier, the title and
            // content are silently skipped.
            renderUI()
            // The close icon only dismisses the dialog; neither confirm nor cancel is invoked on
            // this path.
            binding?.ivClose?.setOnClickListener {
                try {
                    dialog?.dismiss()

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "MyAccount")

                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")

        }
    }

    /**
     * Updates the UI of the dialog by setting the title text and mark all message read tips.
     * It uses Jetpack Compose for rendering the mark all message read tip.
     * This method is called during initialization to ensure the title is displayed properly.
     */
    private fun renderUI() {
        // A null title leaves the text view empty.
        binding?.title?.text = this.tipsTitle
        binding?.tipsComposeView?.setContent {
            // When tips is null, the compose view gets no content, so no confirm or cancel actions
            // are shown.
            this.tips?.let {
                TipsMarkMsgReadContent(
                    tipDesc = it,
                    {
                        // The callback runs before dismiss, so it sees the dialog still attached.
                        // confirm and cancel are read at click time, so values assigned after
                        // rendering are the ones invoked.
                        confirm?.invoke()
                        dialog?.dismiss()
                    },
                    {
                        cancel?.invoke()
                        dialog?.dismiss()
                    }
                )
            }
        }
    }

    /**
     * Called when the dialog is starting.
     * This method is responsible for executing initialization tasks necessary when the dialog becomes active,
     * such as resizing the dialog. It calls the superclass's onStart method and then invokes resizeFragment
     * to ensure the dialog is properly sized.
     */
    override fun onStart() {
        try {
            // The resize comes after super.onStart so the width set here is applied once the
            // dialog is starting, not before its window is in use.
            super.onStart()
            resizeFragment()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "MyAccount")

        }
    }

    /**
     * Creates the view for the dialog.
     * This method inflates the layout defined by the binding for the dialog and
     * sets the background to a transparent rectangle drawable.
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container The parent view that the fragment's UI should be attached to. The fragment should not add the view itself.
     * @param savedInstanceState Saved state of the fragment, if any.
     * @return The view for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Inflated without a parent. The root is returned as the dialog content and kept for
            // later binding access.
            _binding = ReadAllMessageTipReminderDialogBinding.inflate(inflater)
            // The window background is replaced so only the layout's own drawable shows behind the
            // content.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.transparent_rectangle);

            return _binding?.root

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            // Returning null on failure leaves the dialog with no content view.
            return null

        }
    }

    /**
     * Resizes the fragment dialog to match the width of the screen, minus a margin.
     * This function calculates the screen width, subtracts a predefined margin,
     * and adjusts the dialog's layout accordingly.
     */
    private fun resizeFragment() {
        try {
            context?.let { context ->
                val wm = context.windowManager
                wm?.let { windowManager ->
                    val display = windowManager.defaultDisplay
                    display?.let {
                        val size = DisplayMetrics()
                        it.getMetrics(size)
                        // Screen width minus 32 dp. For example, 1080 px at density 3.0 gives 1080
                        // - 96 = 984 px.
                        val width = size.widthPixels - NonBusinessUtils.dpToPx(32)
                        dialog?.let { it ->
                            it.window?.let { window ->
                                window.setLayout(width, window.attributes.height)
                            }
                        }
                    }

                }

            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resizeFragment", e, "MyAccount")

        }
    }

    /**
     * Retrieves the layout resource ID for the dialog.
     * @return The layout resource ID for the dialog, or 0 if the layout cannot be found.
     */
    override fun getLayout(): Int {
        return try {
            R.layout.retention_tip_reminder_dialog

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getLayout", exception, "MyAccount")
            // 0 is returned if resolving the layout id throws.
            return 0

        }
    }

    /**
     * Companion object for the RealAllTipReminderDialog class.
     * This object contains a factory method to create a new instance of the RealAllTipReminderDialog.
     */
    companion object Factory {
        /**
         * Creates a new instance of the RealAllTipReminderDialog with the provided parameters.
         *
         * @param tipsTitle The title of the dialog.
         * @param tips The tips to be mark all message read.
         * @param confirm A lambda function to be invoked when the user confirms the action.
         * @param cancel A lambda function to be invoked when the user cancels the action.
         * @return A new instance of the RealAllTipReminderDialog.
         */
        fun newInstance(
            tipsTitle: String?,
            tips: String?,
            confirm: (() -> Unit)? = null,
            cancel: (() -> Unit)? = null
        ): RealAllTipReminderDialog? {
            return try {
                // Any failure is logged and yields null, so callers must handle a null dialog.
                RealAllTipReminderDialog(tipsTitle, tips, confirm, cancel)

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null

            }
        }
    }

}
