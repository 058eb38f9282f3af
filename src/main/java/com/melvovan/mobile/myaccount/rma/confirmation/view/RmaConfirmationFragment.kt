package com.melvovan.mobile.myaccount.rma.confirmation.view

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentRmaConfirmationBinding
import com.melvovan.mobile.myaccount.databinding.LayoutItemShippingInfoBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rma.ShippingLabelActivity
import com.melvovan.mobile.myaccount.rma.confirmation.model.RmaConfirmationModel
import com.melvovan.mobile.myaccount.rma.confirmation.viewmodel.RmaConfirmationViewModel
import com.melvovan.mobile.service.MyAccountService

import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel

class RmaConfirmationFragment : HomeFragment(), MyAccountComponent {
    private val viewModel by viewModel<RmaConfirmationViewModel>()

    /**
     * Set in onCreateView and read with safe calls everywhere, so the setters do nothing when it
     * is null.
     */
    var binding: FragmentRmaConfirmationBinding? = null
    /**
     * Kept as a field because onExit later puts it into the order-detail intent.
     */
    private var orderNumber: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRmaConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys are written by newInstance in the companion object.
        orderNumber = arguments?.getString(TYPE_ORDER_NUMBER)
        val rmaNumber = arguments?.getString(TYPE_RMA_NUMBER)

        // Without both numbers the view stays empty: no observer, no click listener and no request
        // are set up.
        if (orderNumber.isNullOrBlank() || rmaNumber.isNullOrBlank()) {
            return
        }

        // The observer is attached before getRMA is called, so the result that the request posts
        // reaches onComplete.
        viewModel.getRmaConfirmationLiveData()?.observe(
            viewLifecycleOwner,
            object : BaseAndroidLifecycleObserver<RmaConfirmationModel, Throwable>(baseActivity) {
                override fun onComplete(t: RmaConfirmationModel?) {
                    // A null model leaves every view in its layout default state.
                    if (t == null) {
                        return
                    }
                    setRmaTitle(t)
                    setRmaDescription(t)
                    setRefundTotal(t)
                    setShippingInfo(t)
                    setTrackMessage(t)
                }

                override fun onGetErrorMessage(t: Throwable?) {
                    super.onGetErrorMessage(t)
                    t?.localizedMessage
                    Utils.showGreenHouseToast(
                        context ?: return,
                        t?.localizedMessage,
                        ToastError
                    )
                }

            }
        )

        binding?.tvViewOrderDetail?.setOnClickListener {
            onExit()
        }

        // The Elvis return is needed because orderNumber is a mutable property and cannot be
        // smart-cast. It is already known to be non-blank here, while rmaNumber is a local val and
        // is smart-cast by the check above.
        viewModel.getRMA(rmaNumber, orderNumber ?: return)
    }

    /**
     * A null or blank trackMessage hides the view. Otherwise the message is shown as HTML with
     * clickable, recoloured, non-underlined links.
     */
    private fun setTrackMessage(confirmation: RmaConfirmationModel) {
        confirmation.trackMessage?.let { trackMessage ->
            if (trackMessage.isNotNullOrBlank()) {
                binding?.tvTrackMessage?.run {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(trackMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    movementMethod = object : TextViewLinkHandler() {
                        // Returning true consumes the tap. Returning false lets LinkMovementMethod
                        // handle the link in its default way.
                        override fun onLinkClick(url: String?): Boolean {
                            try {
                                if (url?.contains("ordersummary") == true) {
                                    onExit()
                                    return true
                                }
                            } catch (e: Exception) {
                            }
                            return false
                        }
                    }
                    context?.let {
                        setLinkTextColor(ContextCompat.getColor(it, R.color.ColorTextLink))
                    }
                    // Runs after text is assigned because it rebuilds spans from the current text.
                    removeLinksUnderline(this)
                }
            } else {
                binding?.tvTrackMessage?.visibility = View.GONE
            }

        } ?: run {
            binding?.tvTrackMessage?.visibility = View.GONE
        }
    }

    /**
     * A null or empty list hides the container. Otherwise one inflated row per entry is appended
     * with addView. A null entry still adds a row, but with no icon or title set.
     */
    private fun setShippingInfo(confirmation: RmaConfirmationModel) {
        confirmation.shippingInfo
            ?.takeIf { it.isNullOrEmpty().not() }
            ?.run {
                binding?.llShippingInfoContainer?.run {
                    visibility = View.VISIBLE
                    // indices and get(i) refer to the shippingInfo list, the receiver of the outer
                    // run.
                    for (i in indices) {
                        LayoutItemShippingInfoBinding.inflate(getLayoutInflater(), null, false).run {
                            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                                context,
                                get(i)?.imageUrl,
                                ivIcon
                            )
                            get(i)?.title?.let {
                                tvTitle.run {
                                    text = HtmlCompat.fromHtml(
                                        it,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    movementMethod = object : TextViewLinkHandler() {
                                        override fun onLinkClick(url: String?): Boolean {
                                            try {
                                                if (url != null && url.startsWith(IMAGE_SCHEMA)) {
                                                    // Launch failures are caught and logged through
                                                    // AnalyticsUtil, yet the tap still counts as
                                                    // handled.
                                                    runCatching {
                                                        ShippingLabelActivity.launchActivity(
                                                            context,
                                                            url.substring(url.indexOf("image://") + 8)
                                                        )
                                                    }.exceptionOrNull()?.let {
                                                        AnalyticsUtil.getInstance()
                                                            .logNewRelicException(it)
                                                    }
                                                    return true
                                                }
                                            } catch (e: Exception) {
                                            }
                                            return false
                                        }

                                    }
                                    context?.let { textContext ->
                                        setLinkTextColor(
                                            ContextCompat.getColor(
                                                textContext,
                                                R.color.ColorTextLink
                                            )
                                        )
                                    }
                                    // this@run is tvTitle, the receiver of the nearest run.
                                    removeLinksUnderline(this@run)
                                }
                            }
                            addView(root)
                        }
                    }
                }
            } ?: kotlin.run { binding?.llShippingInfoContainer?.visibility = View.GONE }
    }

    /**
     * Same null/blank-hides, otherwise-HTML rule as setRmaTitle, applied to tvRefundTotal.
     */
    private fun setRefundTotal(confirmation: RmaConfirmationModel) {
        confirmation.refundTotal?.let {
            if (it.isNotNullOrBlank()) {
                binding?.tvRefundTotal?.run {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                binding?.tvRefundTotal?.visibility = View.GONE
            }
        } ?: kotlin.run { binding?.tvRefundTotal?.visibility = View.GONE }

    }

    /**
     * Same rule as setRmaTitle, applied to tvRmaDes.
     */
    private fun setRmaDescription(confirmation: RmaConfirmationModel) {
        confirmation.rmaDescription?.let {
            if (it.isNotNullOrBlank()) {
                binding?.tvRmaDes?.run {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                binding?.tvRmaDes?.visibility = View.GONE
            }
        } ?: kotlin.run { binding?.tvRmaDes?.visibility = View.GONE }

    }

    /**
     * Null or blank, for example "  ", sets GONE. Any other value becomes VISIBLE with the
     * legacy-mode HTML rendering.
     */
    private fun setRmaTitle(confirmation: RmaConfirmationModel) {
        confirmation.rmaTitle?.let {
            if (it.isNotNullOrBlank()) {
                binding?.tvRmaTitle?.run {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                binding?.tvRmaTitle?.visibility = View.GONE
            }
        } ?: kotlin.run { binding?.tvRmaTitle?.visibility = View.GONE }

    }

    /**
     * Copies the text into a SpannableString and, over each existing URLSpan's range, adds a new
     * URLSpan with the same URL whose draw state clears the underline flag. Any exception leaves
     * the text unchanged.
     */
    private fun removeLinksUnderline(textView: TextView) {
        try {
            var spanText = SpannableString(textView.text)
            spanText.getSpans(
                0, spanText.length,
                URLSpan::class.java
            )?.forEach {
                spanText.setSpan(object : URLSpan(it.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, spanText.getSpanStart(it), spanText.getSpanEnd(it), 0)
            }
            // The rebuilt spannable has to be set back, because edits to the copy do not touch the
            // TextView.
            textView.text = spanText
        } catch (e: Exception) {

        }
    }

    /**
     * Called from the "view order detail" control and from "ordersummary" links. Any exception is
     * swallowed, so a failure here leaves the screen as it is.
     */
    fun onExit() {
        try {
            getAllActivities().run {
                println(this)
                for (it in this) {
                    // Matches on the simple class name only. On the first match it calls
                    // finishActivity without starting anything.
                    if (it::class.java.simpleName == "OrderDetailActivityKT") {
                        finishActivity()
                        return
                    }
                }
            }
            val context = context ?: return
            // provideOrderDetailIntent may return null, and then no activity is started but
            // finishActivity still runs.
            get<MyAccountService>().provideOrderDetailIntent(
                context,
                "FROM_RMA"
            )?.run {
                putExtra("orderNumber", orderNumber)
                context.startActivity(this)
            }
            finishActivity()
        } catch (e: Exception) {
        }
    }


    // Reads the running activities from ActivityThread through reflection
    fun getAllActivities(): List<Activity> {
        // Returns whatever was collected: empty if ActivityThread cannot be reached. Any failure,
        // including a record whose activity field is null and so fails the cast, stops the loop
        // and keeps the activities added so far.
        return ArrayList<Activity>().apply {
            runCatching {
                val activityThread = Class.forName("android.app.ActivityThread")
                val m = activityThread.getDeclaredMethod("currentActivityThread")
                m.isAccessible = true
                val currentActivityThread = m.invoke(null)
                val activitiesField = activityThread.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                // mActivities is read as a map whose values are the per-activity records holding
                // an activity field.
                val map = activitiesField[currentActivityThread] as Map<*, *>
                for (activityRecord in map.values) {
                    if (activityRecord == null) continue
                    val clazz = activityRecord.javaClass
                    val activityField = clazz.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField[activityRecord] as Activity
                    this.add(activity)
                }
            }.exceptionOrNull()?.run {
                // The error is both printed and passed to logNewRelicException.
                printStackTrace();AnalyticsUtil.getInstance().logNewRelicException(this)
            }
        }

    }

    /**
     * LinkMovementMethod that offers the first URLSpan under a released touch to onLinkClick
     * before falling back to the default behaviour.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            try {
                val action = event.action
                if (action == MotionEvent.ACTION_UP) {
                    // The touch point is moved into text-layout coordinates. For example, x 120,
                    // padding-left 16 and scrollX 0 give x 104, which getOffsetForHorizontal maps
                    // to a character offset on the line at y.
                    var x = event.x
                    var y = event.y.toInt()
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop
                    x += widget.scrollX
                    y += widget.scrollY
                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x)
                    val links = buffer.getSpans(off, off, URLSpan::class.java)
                    // Only links[0] is offered. When it returns false, or on any exception,
                    // super.onTouchEvent runs as usual.
                    if (links.isNotEmpty() && onLinkClick(links[0].url))
                        return true

                }
            } catch (e: Exception) {
            }

            return super.onTouchEvent(widget, buffer, event)
        }

        /**
         * Return true to consume the tap for the given span URL.
         */
        abstract fun onLinkClick(url: String?): Boolean
    }

    companion object {
        const val TYPE_ORDER_NUMBER = "TYPE_ORDER_NUMBER"
        const val TYPE_RMA_NUMBER = "TYPE_RMA_NUMBER"
        const val IMAGE_SCHEMA = "image://"
        /**
         * Packs both numbers under the keys that onViewCreated reads back.
         */
        fun newInstance(orderNumber: String, rmaNumber: String) = RmaConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE_ORDER_NUMBER, orderNumber)
                putString(TYPE_RMA_NUMBER, rmaNumber)
            }
        }

    }
}
