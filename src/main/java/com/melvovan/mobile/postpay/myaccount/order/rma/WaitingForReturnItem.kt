/*
 * Builds the return-item row for an RMA that is waiting for the item to be sent back. It adds a
 * label section below the base item and shows up to three labels, each with print and track links.
 * When fewer than three labels exist, it also shows a link to request another one. Tracking goes
 * through a confirmation dialog: the track link stores the URL in the dialog's arguments, and the
 * dialog's second button reads it back and opens a browser chooser. Call initBrowserChooserDialog
 * before any track link is tapped, because it sets both the activity and the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.WeakRef
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.Label
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

import timber.log.Timber

class WaitingForReturnItem(context: Context) : CommonRmaItem(context) {
    /**
     * Used twice: as a cap on how many labels are shown and as the threshold for the add-label
     * link. With 2 labels, both are shown along with the link; with 5, only the last 3 are shown
     * and there is no link.
     */
    private val maxLabelsCount = 3
    private var activity: FragmentActivity by WeakRef()
    private var browserDialog: CustomDialogFragment2? = null
    /**
     * Writes the URL into the dialog arguments in showBrowserChooserDialog and reads it back in
     * onButton2, so both sides must use the same key.
     */
    private val urlKey = "BROWSER_URL"
    /**
     * Receives the RMA number when the additional-label text is tapped; while this is null, the
     * tap does nothing.
     */
    var addLabelListener: ((rmaId: String) -> Unit)? = null

    fun initBrowserChooserDialog(activity: FragmentActivity) {
        this.activity = activity
        // The dialog is built once and reused; each tracking tap replaces its arguments with the
        // new URL.
        browserDialog = DialogFactory.getDialogWithBundle(19, null,
            object : OnDialogAction {
                override fun onButton3(dialogFragment: DialogFragment?) {
                }

                // Dismisses the dialog first, then opens the browser only if the dialog's
                // arguments hold a URL.
                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                    val url = if (dialogFragment != null && dialogFragment.arguments != null) dialogFragment.arguments!!.getString(urlKey) else null
                    if (url != null) openBrowserChooser(url)
                }

                override fun onButton1(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                }

            })
    }

    /**
     * The super call runs first so the base layout, including ll_extra_view, exists before the
     * label list is inflated into it. Null labels count as 0.
     */
    override fun initItem(orderNumber: String, status: RmaInfo): CommonRmaItem {
        super.initItem(orderNumber, status)
        View.inflate(context, R.layout.view_rma_label_list, findViewById<LinearLayout>(R.id.ll_extra_view))
        val labelsCount = status.labels?.size ?: 0
        if (labelsCount > 0) initLabelListView(orderNumber, status.labels)
        // rmaNumber must be non-null whenever fewer than three labels exist, or the !! throws.
        if (labelsCount >= 0 && labelsCount < maxLabelsCount) initGetLabelView(status.rmaNumber!!)
        return this
    }

    private fun initGetLabelView(rmaId: String) {
        findViewById<TextView>(R.id.tv_get_label).visibility = View.VISIBLE
        // Builds "prompt + space + link" with only the link part coloured and underlined, but the
        // click listener covers the whole TextView.
        val spannable = SpannableStringBuilder(context.getText(R.string.ids_txt_more_than_one_box))
        val clickable = SpannableStringBuilder(context.getText(R.string.ids_btn_additional_shipping_label))
        clickable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_rma)), 0, clickable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickable.setSpan(UnderlineSpan(), 0, clickable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(" ").append(clickable)
        findViewById<TextView>(R.id.tv_get_label).text = spannable
        findViewById<TextView>(R.id.tv_get_label).setOnClickListener {
            addLabelListener?.invoke(rmaId)
        }
    }

    /**
     * Numbering follows display position, not list position: with 5 labels, entries 3 to 5 appear
     * as 1 to 3.
     */
    private fun initLabelListView(orderNumber: String, labels: List<Label>?) {
        /*show label view*/
        findViewById<LinearLayout>(R.id.ll_label_container).visibility = View.VISIBLE
        /*init and add label entries*/
        labels?.takeLast(maxLabelsCount)?.forEachIndexed { index, item ->
            findViewById<LinearLayout>(R.id.ll_label_container).addView(createLabelView(orderNumber, item, index))
        }
    }

    private fun createLabelView(orderNumber: String, label: Label, index: Int): View {
        //init view
        val view = View.inflate(context, R.layout.view_rma_label, null)
                .apply {
                    // Each label row has a fixed height of 20dp and a top margin of 8dp.
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(20))
                    params.topMargin = Utils.dpToPx(8)
                    layoutParams = params
                }


        // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        view.findViewById<TextView>(R.id.tv_print_label).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<TextView>(R.id.tv_print_label).paint.isAntiAlias = true
        // Appends a 1-based number to the text from the layout, for example "… 1".
        view.findViewById<TextView>(R.id.tv_print_label).append(" ${index + 1}")

        view.findViewById<TextView>(R.id.tv_track_it).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<TextView>(R.id.tv_track_it).paint.isAntiAlias = true

        view.findViewById<TextView>(R.id.tv_print_label).setOnClickListener {
            printLabel(label)
        }

        view.findViewById<TextView>(R.id.tv_track_it).apply {
                   setOnClickListener { trackPackage(label.carrierTrackingUrl) } }

        return view

    }

    private fun printLabel(label: Label) {
        if (label.shippingLabel != null)
            ShippingLabelActivity.launchActivity(context, label.shippingLabel)

    }

    /**
     * A null or empty URL shows a toast; otherwise the user confirms in the dialog before a
     * browser opens.
     */
    private fun trackPackage(trackingUrl: String?) {
        if (!trackingUrl.isNullOrEmpty()) showBrowserChooserDialog(trackingUrl)
        else Utils.showToastMessage(context, context.getString(R.string.not_available))
    }


    private fun openBrowserChooser(url: String) {
        try {
            val uriUrl = Uri.parse(url)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
            launchBrowser.data = uriUrl

            // Checking resolveActivity first shows a toast instead of starting an intent that no
            // app can handle; a parse failure is logged and reported together with the URL.
            if (launchBrowser.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(launchBrowser, "Choose Browser"))
            } else {
                Utils.showToastMessage(context, "Browser not found")
            }
        } catch (e: Exception) {
            Timber.v(e)
            AnalyticsUtil.getInstance().logEvent("Failed to parse the tracking url. URL:$url")
        }
    }

    private fun showBrowserChooserDialog(url: String) {
        val bundle = Bundle()
        bundle.putString(urlKey, url)
        browserDialog?.arguments = bundle
        DialogUtil.showForceDialog(activity, browserDialog)
    }


}
