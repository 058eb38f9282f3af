/*
 * Shows a dialog describing one RMA: its status, message, RMA number and request date, plus extras
 * chosen by status code. For the waiting-for-return status it adds up to three label rows with
 * print and track links, and a link to request another label. For the reship-processed status it
 * adds a link to the reship order. The RMA data and refresh callback are stored by newInstance
 * before init renders anything. The get-label link shows a progress dialog and calls createRMA;
 * the observer hides the progress dialog, dismisses this dialog and, when data is present, invokes
 * the callback.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.DialogRmaTooltipsBinding
import com.melvovan.mobile.myaccount.databinding.ViewRmaLabelBinding
import com.melvovan.mobile.myaccount.databinding.ViewRmaLabelListBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.rma.ShippingLabelActivity
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Label
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

import org.koin.android.viewmodel.ext.android.viewModel

class RmaTooltips:WiderDialog(), MyAccountComponent{
    private var rmaInfo: RmaInfo? = null
    /**
     * Invoked only from handleRMAResponse, after a successful createRMA result with non-null data.
     */
    private var rmaRefreshCallback: (() -> Unit)? = null
    /**
     * Created in init only when a context exists; the show and hide helpers do nothing while it is
     * null.
     */
    private var progressDialog :ProgressDialog? = null

    /**
     * The render methods all read this binding, so it has to be bound before init runs.
     */
    lateinit var dialogRmaTooltipsBinding:DialogRmaTooltipsBinding
    /**
     * Assigned only in renderWaitingForReturnRma, so reading it on any other render path would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var viewRmaLabelListBinding:ViewRmaLabelListBinding

    /**
     * Limits how many label rows are shown, and hides the get-label link once the label count
     * reaches this value.
     */
    private val maxLabelsCount = 3
    /**
     * Bundle key that stores the tracking URL in the browser dialog's arguments; onButton2 reads
     * the URL back with the same key.
     */
    private val urlKey = "BROWSER_URL"

    companion object {
        fun newInstance(rmaInfo: RmaInfo?, rmaRefreshCallback: () -> Unit): CustomDialogFragment2 =
            RmaTooltips().apply {
                this.rmaInfo = rmaInfo
                this.rmaRefreshCallback = rmaRefreshCallback
            }
    }

    private val orderDetailViewModel: OrderDetailViewModel by viewModel()

    override fun init() {
        context?.let {
            progressDialog = ProgressDialog(it)
        }
        // Bound to viewLifecycleOwner, so createRMA results stop arriving once the dialog's view
        // is destroyed.
        orderDetailViewModel.getRmaLiveData().observe(viewLifecycleOwner, rmaObserver)

        rmaInfo?.let {
            it.statusCode?.let {statusCode->
                when(RmaStatus.values()[statusCode]){
                    RmaStatus.WaitingForReturn -> renderWaitingForReturnRma()
                    RmaStatus.ReshipProcessed -> renderReshipProcessedRma()
                    else-> renderCommonRma()
                }
            }?: let {
                // A null status code still renders the shared fields, without extras.
                renderCommonRma()
            }

            dialogRmaTooltipsBinding.tvDismiss.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }?: let{
            // Nothing to show without RMA info
            dismissAllowingStateLoss()
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        dialogRmaTooltipsBinding = DialogRmaTooltipsBinding.bind(view)
    }

    override fun onDestroyView() {
        // Hides the progress dialog before the view goes away, so it is not left on screen after
        // this dialog closes.
        hideProgressDialog()
        super.onDestroyView()
    }


    private val rmaObserver = Observer<ViewData<RmaInfo,Throwable>>{ data->
        hideProgressDialog()
        // With no activity the result is ignored; the progress dialog has already been hidden
        // above.
        activity?.let {
            when(data.status){
                ViewData.Status.SUCCESS->{
                    handleRMAResponse(data.data)
                }
                ViewData.Status.ERROR->{
                    AnalyticsUtil.getInstance().logException(data.errorBody)
                }
                else->{}
            }
        }
    }

    /**
     * Dismisses the dialog on every successful result, but refreshes the caller only when RMA data
     * came back.
     */
    private fun handleRMAResponse(rmaInfo: RmaInfo?) {
        dismissAllowingStateLoss()
        rmaInfo?.let {
            rmaRefreshCallback?.invoke()
        }
    }

    private fun renderWaitingForReturnRma() {
        renderCommonRma()

        // Inflates the label list into llExtraView, below the fields that renderCommonRma has
        // already filled.
        View.inflate(context,R.layout.view_rma_label_list,dialogRmaTooltipsBinding.llExtraView).apply {
            viewRmaLabelListBinding = ViewRmaLabelListBinding.bind(this)
        }
        // Counts only non-null labels; a null list counts as 0.
        val labelSize = rmaInfo?.labels?.filterNotNull()?.size?:0
        if(labelSize > 0){
            initLabelListView(rmaInfo?.labels?.filterNotNull())
        }
        // With 2 labels the count falls in 0 until 3, so the get-label link is shown if rmaNumber
        // is non-null. With 4 labels the link is hidden and only the last 3 rows appear.
        when(labelSize){
            in 0 until maxLabelsCount->{
                rmaInfo?.let {
                    it.rmaNumber?.let {rmaId->
                        initGetLabelView(rmaId)
                    }
                }
            }
            else->{
                viewRmaLabelListBinding.tvGetLabel.visibility = View.GONE
            }
        }
    }

    private fun initGetLabelView(rmaId:String) {
        context?.let {ctx->
            viewRmaLabelListBinding.tvGetLabel.visibility = View.VISIBLE
            // Builds "<prompt> <link text>", with only the link part coloured and underlined.
            val tvGetLabel = SpannableStringBuilder(ctx.getText(R.string.ids_txt_more_than_one_box))
            SpannableStringBuilder(ctx.getText(R.string.ids_btn_additional_shipping_label)).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.ColorTextEmphasisTrial)),0,length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(),0,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvGetLabel.append(" ").append(this)
            }
            viewRmaLabelListBinding.tvGetLabel.text = tvGetLabel
            // The createRMA result comes back through rmaObserver, which hides this progress
            // dialog.
            viewRmaLabelListBinding.tvGetLabel.setOnClickListener {
                showProgressDialog(message = getString(R.string.ids_lbl_loading))
                orderDetailViewModel.createRMA(rmaId)
            }
        }
    }

    /**
     * Does nothing if the dialog is already showing. Title and message are applied only when they
     * are non-empty.
     */
    private fun showProgressDialog(title: String? = null, message: String) {
        progressDialog?.let {
            if (!it.isShowing) {
                it
            } else null
        }?.let {
            if(!title.isNullOrEmpty())
                it.setTitle(title)
            if(!message.isNullOrEmpty())
                it.setMessage(message)
            it.show()
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it
            } else null
        }?.let {
            it.dismiss()
        }
    }

    private fun initLabelListView(labels: List<Label>?) {
        // Clears earlier rows first, so repeated calls do not stack duplicates.
        viewRmaLabelListBinding.llLabelContainer.removeAllViews()
        viewRmaLabelListBinding.llLabelContainer.visibility = View.VISIBLE
        // takeLast keeps the newest labels, and the numbering restarts from the kept rows. For
        // example, with 5 labels, labels 3 to 5 are shown as rows 1 to 3.
        labels?.takeLast(maxLabelsCount)?.forEachIndexed { index, label ->
            viewRmaLabelListBinding.llLabelContainer.addView(createLabelView(label,index))
        }
    }

    /**
     * Inflated with no parent, so layout params are set by hand: full width, 20dp high, 8dp top
     * margin.
     */
    private fun createLabelView(label:Label,index:Int):View =
        View.inflate(context,R.layout.view_rma_label,null).apply {
            ViewRmaLabelBinding.bind(this).also { labelBinding ->
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        NonBusinessUtils.dpToPx(20))
                lp.topMargin = NonBusinessUtils.dpToPx(8)
                this.layoutParams = lp
                // Assigning flags replaces every paint flag with underline alone, which is why
                // anti-aliasing is switched back on right after.
                labelBinding.tvPrintLabel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                labelBinding.tvPrintLabel.paint.isAntiAlias = true
                // Appends the row number to the layout's text, e.g. index 0 becomes " 1".
                labelBinding.tvPrintLabel.append(" ${index+1}")
                labelBinding.tvTrackIt.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                labelBinding.tvTrackIt.paint.isAntiAlias = true
                labelBinding.tvPrintLabel.setOnClickListener {
                    printLabel(label)
                }

                labelBinding.tvTrackIt.setOnClickListener {
                    trackPackage(label.carrierTrackingUrl)
                }
            }
        }

    private fun printLabel(label: Label) {
        // Passes the label's shippingLabel and the context to ifAllNotNull, which launches
        // ShippingLabelActivity.
        ifAllNotNull(label.shippingLabel,context) {shippingLabel, context ->
            ShippingLabelActivity.launchActivity(context,shippingLabel)
        }
    }

    private fun trackPackage(trackingUrl:String?) {
        // A null or empty tracking URL shows a not-available toast instead of the browser prompt.
        trackingUrl?.takeIf { it.isNotEmpty() }?.let {
            showBrowserChooserDialog(it)
        }?:let {
            context?.let {
                Utils.showToastMessage(it,it.getString(R.string.ids_msg_not_available))
            }
        }
    }

    private fun showBrowserChooserDialog(url: String) {
        val dialogObj = Bundle().apply {
            putString(urlKey,url)
        }.let {
            // The URL travels in the dialog's arguments rather than being captured. Button 1 only
            // dismisses; button 2 dismisses and then opens the chooser with the stored URL.
            DialogFactory.getDialogWithBundle(19, null, object: OnDialogAction{
                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                    dialogFragment?.arguments?.getString(urlKey)?.let {
                        openBrowserChooser(it)
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {}
            })?.apply{
                arguments = it
            }
        }
        DialogUtil.showForceDialog(activity,dialogObj)
    }

    private fun openBrowserChooser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply { this.data = uri }
            context?.also {
                // Starts the chooser only when some activity can handle the URL, so an unhandled
                // intent becomes a toast instead of an exception.
                if (intent.resolveActivity(it.packageManager) != null) {
                    it.startActivity(Intent.createChooser(intent, "Choose Browser"))
                } else  Utils.showToastMessage(it,"Browser not found")
            }
        } catch (tx: Throwable) {
            // Any failure while parsing or launching is logged with the URL instead of being
            // thrown.
            AnalyticsUtil.getInstance().logEvent("Failed to parse the tracking url. URL:$url")
        }
    }


    private fun renderReshipProcessedRma() {
        renderCommonRma()
        // Adds the order link only when a non-empty reship order number exists. The text reads
        // "<order label> #<number>", coloured green and underlined.
        rmaInfo?.reshipOrderNumber?.takeIf { it.isNotEmpty() }?.let {
            "${context?.getText(R.string.ids_app_btn_order)} #${rmaInfo?.reshipOrderNumber}".also { orderNumberText ->
                dialogRmaTooltipsBinding.llExtraView.addView(createOrderNumberView(getHighLightContent(orderNumberText),rmaInfo?.reshipOrderNumber))
            }
        }
    }


    private fun getHighLightContent(content:String): SpannableStringBuilder =
        SpannableStringBuilder(content).apply {
            context?.let {
                // The colour needs a context, but the underline is always applied.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.green_rma)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    private fun createOrderNumberView(content:CharSequence,reshipOrderNumber:String?): View =
            TextView(context).apply {
                text = content
                this@RmaTooltips.context?.let {
                    setTextColor(ContextCompat.getColor(it, R.color.ColorTextPrimary))
                }
                setOnClickListener {
                    // Opens order detail for the reship order, leaving only the home activity in
                    // history; a null intent skips navigation.
                    OrderDetailActivityKT.newIntent(this@RmaTooltips.context, "FROM_RMA")?.apply {
                        reshipOrderNumber?.let {
                            putExtra("orderNumber",it)
                        }
                        NavigationUtil.startActivityWithOnlyHomeActivityInHistory(this@RmaTooltips.context,this)
                    }
                }
                setCustomTypeface()
            }


    private fun renderCommonRma() {
        // With null RMA info the views keep their layout defaults.
        rmaInfo?.apply {
            dialogRmaTooltipsBinding.tvTitle.text = status
            dialogRmaTooltipsBinding.tvMessage.text = message
            dialogRmaTooltipsBinding.tvOrderNumber.text = "${context?.getString(R.string.ids_lbl_return)} # $rmaNumber"
            dialogRmaTooltipsBinding.tvRequestedDate.text = getDateText(this)
        }
    }

    private fun getDateText(status: RmaInfo):String {
        // Starts from the request-on label, or from an empty string without a context.
        val dateText = StringBuffer(context?.getString(R.string.ids_txt_request_on)?:"")
        runCatching{
            val rmaRequestedDate = status.dateCreated?.let {
                NonBusinessUtils.longDateFormat.parse(it)
            }?.run {
                NonBusinessUtils.MONTH_DAY_AND_YEAR_FORMAT.format(this)
            }

            // The parse and the format run before this append, so if either throws, only the label
            // is returned and the error is logged.
            dateText.append(" ").append(rmaRequestedDate)
        }.onFailure {
            AnalyticsUtil.getInstance().logEvent("Failed to parse RMA ${status.rmaNumber} requested date: ${status.dateCreated}, error: ${it.message}")
        }
        return dateText.toString()
    }


    override fun getLayout(): Int = R.layout.dialog_rma_tooltips
}
