/*
 * Lists a cart line item's messages as warning rows. Each row gets yellow text and a warning icon.
 * When the product reports out of stock, the first row becomes a notify-me prompt built from the
 * product card passed in as data. If existStockNotification is set, the prompt is a bold
 * confirmation. Otherwise it is a clickable call to action that sends the product to
 * CartViewModel.notifyMe. In both cases a back-in-stock date, when shown and present, replaces the
 * message text.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.ProductCardErrorItemBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.ext.TextSpans
import com.melvovan.mobile.prepay.util.DateFormatUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.text.replace

internal class UnavailableMsgErrorAdapter(
    private val context: Context,
    private var errorList: List<Cart.LineItemMessage>? = null,
    private val isHeader: Boolean,
    private val data: IProductCardInterfaceEx,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CheckoutComponent {
    /**
     * Wraps one error row, exposing its message text, icon and container views to the binding code
     * through getters.
     */
    inner class ViewHolder(viewBinding: ProductCardErrorItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        private val errorMessageTextView = viewBinding.productCardErrorMessage
        private val errorMessageImageView = viewBinding.productCardErrorIcon
        private val errorView: View = viewBinding.productCardErrorItem

        fun getErrorMessageTextView() = errorMessageTextView
        fun getErrorMessageImageView() = errorMessageImageView
        fun getErrorView() = errorView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        try {
            return ViewHolder(
                ProductCardErrorItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } catch (e: Exception) {
            // Reported and then rethrown, because a holder must be returned and there is no
            // fallback to build.
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            throw e
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Casts to the inner ViewHolder and delegates to the typed overload, so a holder of
            // another type is reported and the row stays unbound.
            onBindViewHolder(holder as ViewHolder, position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun getItemCount(): Int {
        try {
            // A null list yields zero rows.
            return errorList?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
        }
        return 0
    }

    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The local data is the row's message and shadows the adapter's data property, so the
            // product card is reached as this.data below. get throws for an out-of-range position,
            // which the catch reports.
            val data = errorList?.get(position)
            if (data != null) {
                // True only when both the text view and the message are non-null; otherwise the
                // row text is left untouched while the styling below still applies.
                if (listOf(
                        holder.getErrorMessageTextView(),
                        data.message
                    ).filterNotNull().size == 2
                ) {
                    // Only the first row becomes the notify-me prompt, and only when
                    // getIsOutOfStock returns true, so a null result counts as in stock.
                    if (position == 0 && this.data.getIsOutOfStock() == true) {
                        buildNotifyMeTextView(
                            holder.getErrorMessageTextView(),
                            data.message
                        )
                    } else {
                        holder.getErrorMessageTextView()?.text = data.message
                    }
                }
                // These run for every bound row whatever branch was taken, so a recycled holder
                // always gets the same background, colour and icon. Spans added later can still
                // colour parts of the text.
                holder.getErrorView()?.background = null
                holder.getErrorMessageTextView()
                    ?.setTextColor(context.getColor(R.color.yellow_warning))
                Utils.getDrawable(context, R.drawable.ic_warning)?.let {
                    holder.getErrorMessageImageView()?.setImageDrawable(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    fun setList(newList: List<Cart.LineItemMessage>? = null) {
        try {
            // Replaces the whole list, and null empties it. notifyDataSetChanged then rebinds
            // every row.
            errorList = newList
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e)
        }
    }

    private fun buildNotifyMeTextView(textView: TextView?, errorMessage: String?) {
        try {
            // An existing stock notification shows a non-clickable confirmation; otherwise the
            // clickable prompt is built.
            if (data.existStockNotification) {
                createNotifiedContent(textView,errorMessage)
            } else {
                // CartViewModel is resolved from the Koin root scope only when the span is
                // clicked. A null productPid becomes 0, while a non-numeric one throws during
                // toInt, which is reported, and notifyMe is not called.
                val notifyMeSpan = TextSpans.UnderlineClickSpan {
                    try {
                        getKoin().scopeRegistry.rootScope.get<CartViewModel>().notifyMe(
                            OosProductInfo(
                                data.productPid?.toInt() ?: 0,
                                data.productName,
                                data.productImage,
                                data.productItemPrice,
                                data.partNumber
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
                // The highlight setup runs before the text is set. It installs LinkMovementMethod,
                // without which clicks on the span are not dispatched.
                setHighlightEffect(textView, notifyMeSpan)
                createUnNotifyMeContent(textView, errorMessage, notifyMeSpan)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildNotifyMeTextView", e)
        }
    }

    private fun setHighlightEffect(
        textView: TextView?,
        notifyMeSpan: TextSpans.UnderlineClickSpan
    ) {
        textView?.let { tv ->
            try {
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setLinkTextColor(
                    ContextCompat.getColor(
                        tv.context,
                        R.color.text_hyperlink_color
                    )
                )
                // A transparent highlight colour stops the framework from painting a selection
                // background over the tapped span.
                tv.highlightColor = Color.TRANSPARENT
                // Show the pressed state of the span while touching; never consume the event
                tv.setOnTouchListener { _, event ->
                    try {
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                notifyMeSpan.isPressed = true
                                tv.invalidate()
                            }

                            // Move keeps the pressed state without redrawing. Any other action,
                            // such as up or cancel, clears it and redraws.
                            MotionEvent.ACTION_MOVE -> notifyMeSpan.isPressed = true

                            else -> {
                                notifyMeSpan.isPressed = false
                                tv.invalidate()
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setHighlightEffect\$lambda\$7\$lambda\$6", e)
                    }
                    // Returning false passes the touch on to the text view, so LinkMovementMethod
                    // still receives it and fires the click.
                    return@setOnTouchListener false
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setHighlightEffect", e)
            }
        }
    }

    private fun createUnNotifyMeContent(
        textView: TextView?,
        errorMessage: String?,
        notifyMeSpan: TextSpans.UnderlineClickSpan
    ) {
        try {
            // The stored date is read as yyyyMMdd in the default locale, rewritten as an ISO-style
            // timestamp with a zone offset, and then formatted by DateFormatUtil. An unparseable
            // value throws, and the outer catch reports it, leaving the text view unchanged.
            val backInStockDateFormatted: String? =
                if (this.data.showBackInStockDate && !this.data.backInStockDate.isNullOrBlank()) {
                    val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val outputFormat =
                        android.icu.text.SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssX",
                            Locale.US
                        )
                    this.data.backInStockDate.let {
                        val date: Date? = inputFormat.parse(it)
                        DateFormatUtil.formatDeliveryDate(outputFormat.format(date))
                    }
                } else {
                    null
                }

            val callToAction = context.getString(R.string.ids_gen_notify_me)

            // A formatted date replaces the error message entirely by filling the {0} placeholder.
            // Either way, a space and the call to action are appended.
            val prepareContent =
                if (backInStockDateFormatted != null && backInStockDateFormatted.isNotNullOrBlank()) {
                    val dateMessage = context.getString(R.string.ids_oos_back_in_stock_date)
                        .replace("{0}", backInStockDateFormatted)
                    "$dateMessage $callToAction"
                } else {
                    "$errorMessage $callToAction"
                }
            // The text view is measured, and the work is then posted to the UI thread. By then the
            // view normally has its laid-out width. If the width is still 0, any non-empty text
            // exceeds it and the call to action moves to a new line.
            textView?.let { targetTv ->
                targetTv.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(
                        0,
                        android.view.View.MeasureSpec.UNSPECIFIED
                    ),
                    android.view.View.MeasureSpec.UNSPECIFIED
                )
                targetTv.post {
                    try {
                        // Move the call to action onto its own line when the text does not fit
                        val notifyContent =
                            if (targetTv.paint.measureText(prepareContent) > targetTv.width) {
                                // For example, if the message and call to action measure 600px in
                                // a 500px-wide view, the space before the call to action becomes a
                                // line break.
                                prepareContent.replace(" $callToAction", "\n$callToAction")
                            } else {
                                prepareContent
                            }
                        // The call to action is made bold and then gets the clickable span, so
                        // only that phrase reacts to taps.
                        targetTv.text = TextSpans.applySpan(
                            TextSpans.applyBold(
                                SpannableString.valueOf(notifyContent),
                                callToAction
                            ),
                            callToAction,
                            notifyMeSpan
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "createUnNotifyMeContent\$lambda\$5\$lambda\$4",
                            e
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createUnNotifyMeContent", e)
        }
    }

    private fun createNotifiedContent(textView: TextView?, errorMessage: String?) {
        try {
            // This uses the same date conversion as the clickable prompt, with the same failure
            // path on an unparseable date.
            val backInStockDateFormatted: String? =
                if (this.data.showBackInStockDate && !this.data.backInStockDate.isNullOrBlank()) {
                    val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val outputFormat =
                        android.icu.text.SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssX",
                            Locale.US
                        )
                    this.data.backInStockDate.let {
                        val date: Date? = inputFormat.parse(it)
                        DateFormatUtil.formatDeliveryDate(outputFormat.format(date))
                    }
                } else {
                    null
                }
            // The leading space separates the confirmation from the message before it, and it is
            // included in the bold and coloured range.
            val notifiedCallToAction = " " + context.getString(R.string.ids_success_notify_me)
            textView?.let { tv ->
                tv.text =
                    if (backInStockDateFormatted != null && backInStockDateFormatted.isNotNullOrBlank()) {
                        val dateToBeFormatted =
                            context.getString(R.string.ids_oos_back_in_stock_date)
                        val outOfStockMessage = dateToBeFormatted.replace(
                            "{0}", backInStockDateFormatted
                        ) + notifiedCallToAction
                        // The confirmation suffix is bold and coloured off-black, overriding the
                        // row's yellow text colour on that range. No click span is added here.
                        TextSpans.applySpan(
                            TextSpans.applyBold(
                                SpannableString.valueOf(outOfStockMessage),
                                notifiedCallToAction
                            ), notifiedCallToAction,
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context, R.color.off_black
                                )
                            )
                        )
                    } else {
                        TextSpans.applySpan(
                            TextSpans.applyBold(
                                SpannableString.valueOf(errorMessage + notifiedCallToAction),
                                notifiedCallToAction
                            ), notifiedCallToAction,
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context, R.color.off_black
                                )
                            )
                        )
                    }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createNotifiedContent", e)
        }
    }
}
