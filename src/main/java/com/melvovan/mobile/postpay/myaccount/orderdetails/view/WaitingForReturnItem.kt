/*
 * Builds the return-label section of an RMA status row. After the parent item is set up, it fills
 * the extra-view container with a row for each of up to three labels, each with print and track
 * links. While fewer than three labels exist, it also shows a link to request another one.
 * Tracking shows a dialog created by initBrowserChooserDialog, which also stores the activity that
 * dialog is shown in. The tracking URL travels to the dialog's second button through the dialog's
 * arguments bundle, and that button opens a browser chooser.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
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
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.WeakRef
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.postpay.myaccount.order.rma.ShippingLabelActivity
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Label
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import timber.log.Timber

/**
 * View component to show existing labels and to add new label if possible
 */
class WaitingForReturnItem(context: Context) : CommonRMAItem(context) {

    /**
     * Set by initBrowserChooserDialog through the WeakRef delegate and read when the tracking
     * dialog is shown.
     */
    private var activity: FragmentActivity?  by WeakRef()
    /**
     * Receives the RMA number when the additional-label link is tapped; taps do nothing while it
     * is null.
     */
    var addLabelListener: ((String) -> Unit)? = null
    private var browserDialog: CustomDialogFragment2? = null
    /**
     * Key used both to store the tracking URL in the dialog arguments and to read it back in the
     * button handler, so both sides must match.
     */
    private val urlKey = "BROWSER_URL"
    /**
     * Caps the label rows drawn and sets the count below which the get-label link is offered.
     */
    private val maxLabelsCount = 3

    fun initBrowserChooserDialog(activity: FragmentActivity) {
        this.activity = activity
        // Built once and reused for every track tap; only the second button opens the browser,
        // while the first just dismisses.
        browserDialog = DialogFactory.getDialogWithBundle(
            19,
            null,
            object : com.melvovan.mobile.base.legacy.classes.OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                    // Reads the URL that showBrowserChooserDialog placed in the arguments; with no
                    // URL the dialog closes without opening anything.
                    val url = dialogFragment?.arguments?.getString(urlKey)
                    url?.let {
                        openBrowserChooser(url)
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            }
        )
    }

    override fun initItem(orderNumber: String?, status: RmaInfo): CommonRMAItem {
        super.initItem(orderNumber, status)
        // Must run before the label views are set up, since they are looked up in the layout
        // inflated here.
        View.inflate(context, R.layout.view_rma_label_list, findViewById(R.id.ll_extra_view))
        // Null entries are dropped before counting, e.g. [a, null, b] counts as 2.
        val labelsSize = status.labels?.filterNotNull()?.size ?: 0
        if (labelsSize > 0) {
            initLabelListView(orderNumber, status.labels?.filterNotNull())
        }

        // With a cap of 3, the link shows for 0, 1 or 2 labels and is hidden at 3 or more; it also
        // needs a non-null RMA number.
        if (labelsSize in 0 until maxLabelsCount) {
            status.rmaNumber?.let { initGetLabelView(it) }
        }
        return this
    }

    private fun initGetLabelView(rmaId: String) {
        findViewById<TextView>(R.id.tv_get_label).visibility = View.VISIBLE
        // The final text is the message, a space, then the action text coloured green and
        // underlined; the whole line handles the tap.
        val msg = SpannableStringBuilder(context.getText(R.string.ids_txt_more_than_one_box))
        val action = SpannableStringBuilder(context.getText(R.string.ids_btn_additional_shipping_label))
        action.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_rma)), 0, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        action.setSpan(UnderlineSpan(), 0, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg.append(" ").append(action)

        findViewById<TextView>(R.id.tv_get_label).text = msg
        findViewById<TextView>(R.id.tv_get_label).setOnClickListener {
            addLabelListener?.invoke(rmaId)
        }
    }

    private fun initLabelListView(orderNumber: String?, labels: List<Label>?) {
        findViewById<LinearLayout>(R.id.ll_label_container).visibility = View.VISIBLE
        // Only the last three labels are shown. With 5 labels, labels 3 to 5 appear numbered 1 to
        // 3, since the index counts within the shortened list.
        labels?.takeLast(maxLabelsCount)?.forEachIndexed { label_index, label ->
            findViewById<LinearLayout>(R.id.ll_label_container).addView(createLabelView(orderNumber, label, label_index))
        }
    }

    private fun createLabelView(orderNumber: String?, label: Label, label_index: Int): View {
        val labelView = inflate(context, R.layout.view_rma_label, null)
        // Each row is 20dp tall with an 8dp top margin, converted to pixels.
        val labelParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx(20))
        labelParam.topMargin = com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx(8)
        labelView.layoutParams = labelParam
        labelView.findViewById<TextView>(R.id.tv_print_label).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        labelView.findViewById<TextView>(R.id.tv_print_label).paint.isAntiAlias = true
        // Adds the 1-based row number after the print text.
        labelView.findViewById<TextView>(R.id.tv_print_label).append(" ${label_index + 1}")
        labelView.findViewById<TextView>(R.id.tv_track_it).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        labelView.findViewById<TextView>(R.id.tv_track_it).paint.isAntiAlias = true
        labelView.findViewById<TextView>(R.id.tv_print_label).setOnClickListener {
            printLabel(label)
        }
        labelView.findViewById<TextView>(R.id.tv_track_it).setOnClickListener {
            trackPackage(label.carrierTrackingUrl)
        }
        return labelView
    }

    private fun printLabel(label: Label) {
        // A label without shipping label data gives a link that does nothing.
        label.shippingLabel?.let { ShippingLabelActivity.launchActivity(context, it) }
    }

    private fun trackPackage(trackingUrl: String?) {
        // A null or empty URL shows a not-available toast instead of the dialog.
        if (!trackingUrl.isNullOrEmpty()) {
            showBrowserChooserDialog(trackingUrl)
        } else {
            com.melvovan.mobile.commons.utils.legacy.Utils.showToastMessage(context, context.getString(R.string.not_available))
        }
    }
    private fun openBrowserChooser(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            intent.data = webpage
            // If no app can view the URL, a toast is shown; any exception while parsing or
            // starting is logged and sent as an analytics event.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "Choose Browser"))
            } else {
                com.melvovan.mobile.commons.utils.legacy.Utils.showToastMessage(context, "Browser not found")
            }
        } catch (e: Exception) {
            Timber.v(e)
            com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil.getInstance().logEvent("Failed to parse the tracking url. URL:$url")
        }
    }

    private fun showBrowserChooserDialog(url: String) {
        val bundle = Bundle()
        bundle.putString(urlKey, url)
        // Arguments are replaced on each tap so the dialog reads the URL of the row just tapped.
        browserDialog?.arguments = bundle
        com.melvovan.mobile.commons.utils.legacy.DialogUtil.showForceDialog(activity, browserDialog)
    }
}
