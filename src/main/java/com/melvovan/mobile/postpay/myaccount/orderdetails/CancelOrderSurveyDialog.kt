/*
 * Shows a modal survey asking why an order is being cancelled, built from an
 * OrderCancelReasonDescriptions model. On create, the dialog styles its window, inflates and binds
 * its layout, sizes views from the screen width, and fills in text and a reason list. It then
 * attaches click and editor listeners, each of which receives the dialog itself. The reason list's
 * adapter calls back through onCancelReasonOptionClick, which checks one radio button, shows the
 * free-text field for code 5, and stores the chosen code in cancelOrderReasonParam.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.R
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderCancelReasonDescriptions
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment
import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam

class CancelOrderSurveyDialog(private val mContext: Context, private val cancelReasonModel: OrderCancelReasonDescriptions,
                              private val mOrderDetailFragment: OrderDetailFragment):
        Dialog(mContext), CancelReasonInteractor{

    /**
     * Collects the user's choice; onCancelReasonOptionClick writes the picked cancelReasonCode
     * here.
     */
    var cancelOrderReasonParam : CancelOrderReasonParam = CancelOrderReasonParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Order matters: bindView, run inside initCustomizedView, must set the lateinit views before
     * bindEventHandler uses them, or an UninitializedPropertyAccessException is thrown.
     */
    fun init(){
        resetDialog()
        initCustomizedView()
        bindEventHandler()
    }

    private fun bindEventHandler(){
        closeBtn.setOnClickListener(CloseClickListener(this))
        keepOrderBtn.setOnClickListener(KeepOrderClickListener(this))
        cancelOrderBtn.setOnClickListener(CancelOrderClickListener(this))
        otherCancelDesc.setOnEditorActionListener(OtherCancelDescActionListener(this))
    }

    private fun initCustomizedView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.cancel_order_survey_dialog_fragment, null)
        setContentView(view)
        bindView(view)
        // Sizing and filling need the views that bindView has just set, so both calls come after
        // it.
        adjustDialogAndContent()
        fillInContentFromModel()
    }

    private fun fillInContentFromModel() {
        surveyDescription.text = cancelReasonModel?.surveyDescription
        otherCancelDesc.hint = cancelReasonModel?.otherReasonHintText

        // The list gets a layout manager and adapter only when reasons exist, so a null or empty
        // list leaves nothing to select.
        cancelReasonModel.cancelReasons?.run {
            if (isNotEmpty()) {
                cancelReasonOptionsWrapper.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Here this is the reason list, and the dialog is passed as the
                // CancelReasonInteractor that receives option clicks.
                cancelReasonOptionsWrapper.adapter = CancelReasonOptionAdapter(context, this, this@CancelOrderSurveyDialog)
            }
        }
    }

    private fun adjustDialogAndContent() {
        // Falls back to a 360dp wide screen when no display metrics are available
        val screenWidth = NonBusinessUtils.pxToDp(mContext.resources?.displayMetrics?.widthPixels ?: 360)
        // For a screenWidth of 360 the wrapper gets 312, each button (312 - 32 - 16) / 2 = 132 and
        // the text field 312 - 52 - 17 = 243.
        val dialogWrapperSize = screenWidth - 48
        val buttonSize = (dialogWrapperSize - 32 - 16) / 2
        val otherCancelDescSize = dialogWrapperSize - 52 - 17
        ViewUtil.setViewWidth(otherCancelDesc, otherCancelDescSize)
        ViewUtil.setViewWidth(cancelOrderSurveyDialogWrapper, dialogWrapperSize)
        ViewUtil.setViewWidth(keepOrderBtn, buttonSize)
        ViewUtil.setViewWidth(cancelOrderBtn, buttonSize)
    }

    private fun bindView(container: View){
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
        // A transparent window background lets the layout's own background show, while the area
        // behind the dialog is dimmed to half.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.5f)
    }

    /**
     * These are set in bindView, and reading any of them before onCreate has run throws.
     */
    lateinit var cancelReasonOptionsWrapper: CustomRecyclerView
    lateinit var surveyDescription: TextView
    lateinit var cancelOrderSurveyDialogWrapper: LinearLayout
    lateinit var keepOrderBtn: TextView
    lateinit var cancelOrderBtn: TextView
    lateinit var cancelTip: TextView
    lateinit var otherCancelDesc: EditText
    lateinit var closeBtn: ImageView

    override fun onCancelReasonOptionClick(cancelReasonCode: Int?) {
        // Selecting a reason recolours the tip and gives the cancel button a green background.
        cancelTip.setTextColor(ContextCompat.getColor(context, R.color.zep_grey_1))
        cancelOrderBtn.background = ContextCompat.getDrawable(context, R.drawable.background_green_corners_8)
        uncheckOtherRadios(cancelReasonCode)

        // Only code 5 shows the free-text field; INVISIBLE keeps its space, so the layout does not
        // shift when it hides.
        if (cancelReasonCode ==5){
            otherCancelDesc.visibility = View.VISIBLE
        }else{
            otherCancelDesc.visibility = View.INVISIBLE
        }
        cancelOrderReasonParam.cancelReasonCode = cancelReasonCode
    }

    private fun uncheckOtherRadios(cancelReasonCode: Int?) {
        // Only rows currently attached to the RecyclerView are visited.
        for (index in 0 until cancelReasonOptionsWrapper.childCount) {
            val childView = cancelReasonOptionsWrapper.getChildAt(index)
            (childView.findViewById<View>(R.id.radio_cancel_reason_item)
                    as? RadioButton)?.run {
                // The code is compared by equals with the tag of each radio button, so exactly the
                // row whose tag equals the code stays checked, and every other row is unchecked.
                isChecked = cancelReasonCode == tag
            }
        }
    }

}
