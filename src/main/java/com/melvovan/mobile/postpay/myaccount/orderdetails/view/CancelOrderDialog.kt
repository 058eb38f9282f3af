/*
 * Shows a modal survey dialog that asks why an order is being cancelled, with the reasons shown as
 * a vertical list of radio options. When the dialog is created, it sets up its window, inflates
 * and binds its layout, sizes its views from the screen width, fills in text from the model and
 * then attaches click handlers. The reason adapter reports each tap back through
 * onCancelReasonOptionClick. That call highlights the cancel button, checks only the matching
 * radio button, shows the free-text field for the "other" reason and records the chosen code in
 * cancelOrderReasonParam.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderCancelReasonDescriptions

/**
 * Acts as the adapter's CancelReasonInteractor by passing itself to CancelReasonAdapter.
 * cancelCallback is run when the cancel button is tapped.
 */
class CancelOrderDialog constructor(private val mContext: Context, private val orderCancelReasonDescriptions: OrderCancelReasonDescriptions?, internal val cancelCallback: (() -> Unit)?) : Dialog(mContext), CancelReasonInteractor {

    lateinit var cancelOrderSurveyDialogWrapper: LinearLayout
    lateinit var keepOrderBtn: TextView
    lateinit var cancelOrderBtn: TextView
    lateinit var closeBtn: ImageView
    lateinit var surveyDescription: TextView
    lateinit var cancelTip: TextView
    lateinit var otherCancelDesc: EditText
    /**
     * Holds the reason code from the most recent option tap, and stays at its default until a
     * reason is picked.
     */
    var cancelOrderReasonParam = CancelOrderReasonParam()
    lateinit var cancelReasonOptionsWrapper: CustomRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The order matters because every view field is lateinit. bindView, inside initCustomizedView,
     * must run before the handlers are attached, or accessing a field throws
     * UninitializedPropertyAccessException.
     */
    fun init() {
        resetDialog()
        initCustomizedView()
        bindEventHandler()
    }

    private fun bindEventHandler() {
        closeBtn?.setOnClickListener( View.OnClickListener{dismiss()})
        keepOrderBtn?.setOnClickListener( View.OnClickListener {
            dismiss()
        })
        // Cancelling only invokes the callback and does not dismiss the dialog here, unlike the
        // close and keep buttons.
        cancelOrderBtn?.setOnClickListener( View.OnClickListener {
            cancelCallback?.invoke()
        })

        // On the keyboard's Done action, focus is cleared and the event is consumed. Other actions
        // return false so default handling still runs.
        otherCancelDesc?.setOnEditorActionListener( TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun initCustomizedView(){
        val parent = null
        // Inflating with a null root means the layout_ params on the XML root are not applied. The
        // widths are instead set in adjustDialogAndContent.
        val dialog = LayoutInflater.from(mContext).inflate(R.layout.cancel_order_survey_dialog_fragment, parent)
        setContentView(dialog)
        bindView(dialog)
        adjustDialogAndContent()
        fillInContentFromModel()
    }

    private fun fillInContentFromModel() {
        surveyDescription?.text = orderCancelReasonDescriptions?.surveyDescription
        otherCancelDesc?.hint = orderCancelReasonDescriptions?.otherReasonHintText
        orderCancelReasonDescriptions?.cancelReasons?.let {
            // The recycler gets a layout manager and adapter only when there is at least one
            // reason. With a null or empty list it stays without an adapter and shows nothing.
            if (!it.isNullOrEmpty() && cancelReasonOptionsWrapper != null) {
                cancelReasonOptionsWrapper?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                cancelReasonOptionsWrapper?.adapter = CancelReasonAdapter(context, it, this)
            }
        }
    }

    private fun adjustDialogAndContent() {
        val dm = mContext.resources?.displayMetrics
        // Falls back to 360 when display metrics are missing. For example, if pxToDp yields 360,
        // the card width is 312, each button is (312 - 16 - 32) / 2 = 132, and the description
        // width is 312 - 69 = 243.
        val maximumCardWidth = NonBusinessUtils.pxToDp(dm?.widthPixels ?: 360) - 48
        val singleBtnWidth = (maximumCardWidth - 16 - 16 * 2) / 2
        val maximumDescWidth = maximumCardWidth - 52 - 17
        ViewUtil.setViewWidth(otherCancelDesc, maximumDescWidth)
        ViewUtil.setViewWidth(cancelOrderSurveyDialogWrapper, maximumCardWidth)
        ViewUtil.setViewWidth(keepOrderBtn, singleBtnWidth)
        ViewUtil.setViewWidth(cancelOrderBtn, singleBtnWidth)
    }

    private fun bindView(container: View) {
        cancelOrderSurveyDialogWrapper = container.findViewById(R.id.cancel_order_survey_dialog_wrapper)
        keepOrderBtn = container.findViewById(R.id.keep_order)
        cancelOrderBtn = container.findViewById(R.id.cancel_order)
        cancelTip = container.findViewById(R.id.cancel_tip)
        closeBtn = container.findViewById(R.id.close_survey_dialog)
        surveyDescription = container.findViewById(R.id.survey_description)
        otherCancelDesc = container.findViewById(R.id.other_cancel_desc)
        cancelReasonOptionsWrapper = container.findViewById(R.id.cancel_reason_options_wrapper)
    }

    private fun resetDialog() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.5f)
    }

    override fun onCancelReasonOptionClick(cancelReasonCode: Int?) {
        // Restyling the tip and cancel button on every tap marks that a reason has been chosen.
        cancelTip.setTextColor(ContextCompat.getColor(context, R.color.zep_grey_1))
        cancelOrderBtn.background = ContextCompat.getDrawable(context, R.drawable.background_green_corners_8)
        uncheckOtherRadios(cancelReasonCode)
        // reason code 5 is the free-text "other" option
        if(cancelReasonCode == 5){
            otherCancelDesc.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the field's space in the layout, so the dialog height does not jump
            // between choices.
            otherCancelDesc.visibility = View.INVISIBLE
        }
        cancelOrderReasonParam.cancelReasonCode = cancelReasonCode
    }

    private fun uncheckOtherRadios(cancelReasonCode: Int?) {
        // Walks only the rows that are currently attached to the recycler. A radio button stays
        // checked only if its tag equals the tapped code, so exactly the matching option remains
        // selected.
        cancelReasonOptionsWrapper?.let { wrapper ->
            for (i in 0 until wrapper.childCount) {
                val cancelReasonContent = wrapper.getChildAt(i)
                val radioBtn = cancelReasonContent.findViewById<View>(R.id.cancel_reason) as? RadioButton
                radioBtn?.let { it.isChecked = (cancelReasonCode == it.tag) }
            }
        }
    }
}
