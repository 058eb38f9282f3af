/*
 * Bottom-of-flow dialog that asks the user for a cancellation reason before letting an order be
 * cancelled. onCreate runs init, which styles the window, inflates and binds the layout, sizes it
 * to the screen, fills a RecyclerView with reasons, and then wires the buttons.
 * CancelReasonAdapter reports taps back through the CancelReasonInteractor methods.
 * onCancelReasonOptionClick stores the chosen code in the shared cancelOrderReasonParam and syncs
 * the radio buttons. The cancel button only fires cancelCallback once that code is non-null. Every
 * step catches its own exceptions and reports them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.myaccount.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.orderdetail.view.CancelReasonAdapter
import com.melvovan.mobile.myaccount.orderdetail.view.CancelReasonInteractor
import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.CancelReason
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderCancelReasonDescriptions

import kotlin.Unit

/**
 * showUpdatePayment gates the update-payment link shown under reason code 4; both callbacks are
 * optional and are skipped when null.
 */
class CancelOrderDialog(
    private val mContext: Context,
    private val showUpdatePayment: Boolean,
    private val orderCancelReasonDescriptions: OrderCancelReasonDescriptions?,
    private val cancelCallback: (() -> Unit)?,
    private val updatePaymentCallback: (() -> Unit)?
) : Dialog(mContext), CancelReasonInteractor {

    private var cancelOrderSurveyDialogWrapper: ConstraintLayout? = null
    private var cancelReasonOptionsWrapper: RecyclerView? = null
    private var keepOrderBtn: TextView? = null
    var cancelOrderBtn: TextView? = null
    private var closeBtn: ImageView? = null
    private var surveyDescription: TextView? = null
    private var otherCancelDesc: EditText? = null
    var cancelTip: TextView? = null

    /**
     * Single mutable selection shared with the adapter; the cancel button stays blocked while its
     * cancelReasonCode is null.
     */
    private var cancelOrderReasonParam: CancelOrderReasonParam = CancelOrderReasonParam()

    /**
     * Returns the live field, so changes made by onCancelReasonOptionClick are visible to whoever
     * holds the result.
     */
    override fun getCancelOrderReasonParam(): CancelOrderReasonParam = cancelOrderReasonParam

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Runs after super.onCreate; a failure is only logged, so the dialog can still appear
            // partly built.
            init()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    fun init() {
        try {
            // Order matters: bindView inside initCustomizedView fills the view fields, and
            // bindEventHandler must come after it, because the ?. calls would silently skip
            // listeners on still-null views.
            resetDialog()
            initCustomizedView()
            bindEventHandler()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    private fun bindEventHandler() {
        try {
            closeBtn?.setOnClickListener { dismiss() }
            keepOrderBtn?.setOnClickListener { dismiss() }
            cancelOrderBtn?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        // With no reason chosen, the tip turns heavy_red and the dialog stays
                        // open; onCancelReasonOptionClick turns it back to zep_grey_1.
                        if (cancelOrderReasonParam.cancelReasonCode == null) {
                            cancelTip?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.heavy_red
                                )
                            )
                            return
                        }
                        // The callback runs before dismiss here, whereas onUpdatePaymentClick
                        // dismisses first.
                        cancelCallback?.invoke()
                        dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindEventHandler", e, "MyAccount")
        }
    }

    private fun initCustomizedView() {
        try {
            // Inflating with a null parent drops the root's layout params, which is why
            // adjustDialogAndContent sets the widths and height explicitly.
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.cancel_order_survey_dialog_fragment, null
            )
            setContentView(view)
            bindView(view)
            adjustDialogAndContent()
            fillInContentFromModel()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initCustomizedView", e, "MyAccount")
        }
    }

    private fun fillInContentFromModel() {
        try {
            surveyDescription?.text = orderCancelReasonDescriptions?.surveyDescription

            // When the descriptions or their reason list are null, no adapter is set and the list
            // stays empty; toMutableList works on a copy, so the model's list is untouched.
            orderCancelReasonDescriptions?.cancelReasons?.let {
                it.toMutableList().apply {
                    // Always offer an "Other" option (reason code 5)
                    if (none { it?.cancelReasonCode == 5 }) {
                        add(CancelReason(5, "Other"))
                    }
                }.let { cancelReasons ->
                    if (cancelReasons.isNotEmpty()) {
                        cancelReasonOptionsWrapper?.layoutManager =
                            LinearLayoutManager(
                                context, LinearLayoutManager.VERTICAL, false)
                        cancelReasonOptionsWrapper?.adapter =
                            CancelReasonAdapter(context, cancelReasons, this,
                                orderCancelReasonDescriptions?.otherReasonHintText ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fillInContentFromModel", e, "MyAccount")
        }
    }

    private fun adjustDialogAndContent() {
        try {
            // Uses 360 when display metrics are unavailable; for example, if pxToDp returns 400,
            // the survey is 304, each button 152, and the wrapper 352.
            val widthPixels = mContext.resources?.displayMetrics?.widthPixels ?: 360
            val surveyWidthDp = NonBusinessUtils.pxToDp(widthPixels) - 96
            val btnWidthDp = surveyWidthDp / 2
            ViewUtil.setViewWidth(cancelOrderSurveyDialogWrapper, surveyWidthDp + 48)
            ViewUtil.setViewWidth(keepOrderBtn, btnWidthDp)
            ViewUtil.setViewWidth(cancelOrderBtn, btnWidthDp)
            window?.let {
                // Despite the name, this takes the display height, falling back to the decor root
                // view height; for example, 2000 gives a dialog height of 1440 (72%).
                val screenWidth = mContext.resources?.displayMetrics?.heightPixels ?:
                it.decorView.rootView.height
                val dialogHeight = (screenWidth * 0.72).toInt()
                // Reassigning attributes after mutating them is what makes the window apply the
                // new height.
                it.attributes = it.attributes.also {
                    it.height = dialogHeight
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adjustDialogAndContent", e, "MyAccount")
        }
    }

    private fun bindView(container: View) {
        try {
            cancelOrderSurveyDialogWrapper = container
                .findViewById(R.id.cancel_order_survey_dialog_wrapper)
            keepOrderBtn = container.findViewById(R.id.keep_order)
            cancelOrderBtn = container.findViewById(R.id.cancel_order)
            cancelTip = container.findViewById(R.id.cancel_tip)
            closeBtn = container.findViewById(R.id.close_survey_dialog)
            surveyDescription = container.findViewById(R.id.survey_description)
            otherCancelDesc = null
            cancelReasonOptionsWrapper = container.findViewById(R.id.cancel_reason_options_wrapper)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }

    private fun resetDialog() {
        try {
            // A ColorDrawable with no colour is transparent, so only the layout's own background
            // shows; the area behind is dimmed to half.
            window?.setBackgroundDrawable(ColorDrawable())
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setDimAmount(0.5f)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetDialog", e, "MyAccount")
        }
    }

    /**
     * Entry point for the adapter when a reason is tapped: it restores the tip colour, marks the
     * cancel button active and syncs the radios. It stores the code and only then asks the adapter
     * to rebind all rows, so rebinding happens with the new selection in place.
     */
    override fun onCancelReasonOptionClick(cancelReasonCode: Int?) {
        try {
            cancelTip?.setTextColor(ContextCompat.getColor(context, R.color.zep_grey_1))
            cancelOrderBtn?.background =
                ContextCompat.getDrawable(context, R.drawable.background_green_corners_8)
            uncheckOtherRadios(cancelReasonCode)
            cancelOrderReasonParam.cancelReasonCode = cancelReasonCode
            cancelReasonOptionsWrapper?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCancelReasonOptionClick", e, "MyAccount")
        }
    }

    override fun onUpdatePaymentClick() {
        try {
            // Dismisses before invoking the callback, matching the link handler in
            // uncheckOtherRadios.
            dismiss()
            updatePaymentCallback?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onUpdatePaymentClick", e, "MyAccount")
        }
    }

    private fun uncheckOtherRadios(cancelReasonCode: Int?) {
        try {
            cancelReasonOptionsWrapper?.let {
                // Only the currently attached rows are visited; rows recycled off-screen are not
                // touched here.
                for (index in 0 until it.childCount) {
                    val child = it.getChildAt(index)
                    val radio = child.findViewById<View>(R.id.cancel_option_radio) as? RadioButton
                    val updatePaymentLayout = child.findViewById<ConstraintLayout>(R.id.cl_update_payment)

                    if (radio != null) {
                        updatePaymentLayout?.run {
                            // The update payment link is only offered for reason code 4
                            if (showUpdatePayment && cancelReasonCode == radio.tag &&
                                cancelReasonCode != null && cancelReasonCode == 4) {
                                visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_update_payment).apply {
                                    // Assigning flags replaces all the paint's flags with the
                                    // underline flag alone.
                                    paint.flags = Paint.UNDERLINE_TEXT_FLAG

                                    // Reattached on every selection of reason 4, replacing the
                                    // previous listener.
                                    setOnClickListener {
                                        dismiss()
                                        updatePaymentCallback?.invoke()
                                    }
                                }
                            } else {
                                visibility = View.GONE
                            }
                        }

                        // Leaves at most the matching radio checked; a null code unchecks every
                        // attached radio.
                        radio.isChecked = cancelReasonCode == radio.tag
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("uncheckOtherRadios", e, "MyAccount")
        }
    }

    companion object {
        const val MAX_LENGTH = 100
    }
}
