/*
 * Extension functions that restyle TextViews and Views in place: they resolve color resources,
 * wrap the text in a SpannableString with color, underline, bold or typeface spans, or set text,
 * paint flags, visibility and touch or click listeners. Each function body runs inside try/catch
 * and passes any exception to HandleExceptionUtils.handleException with its own name and the
 * "Commons" tag, so a failure stops at that step instead of crashing. The span helpers read the
 * view's current text, so they must run after that text has been set.
 */
package com.melvovan.mobile.commons.extentions

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.formatOrderDateRange
import com.melvovan.mobile.commons.utils.parseDateMMYYYY
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Pack

/**
 * Resolves a color resource against the view's context; if this throws, for example for an unknown
 * resource id, the exception is reported and 0 is returned, which as an ARGB color is fully
 * transparent.
 */
fun View.getColor(color: Int): Int {
    return try {
        ContextCompat.getColor(context, color)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getColor", e, "Commons")
        0
    }
}

/**
 * Underlines the whole current text, from 0 to its length, then sets the spanned copy back so the
 * view shows it.
 */
fun TextView.setUnderline() {
    try {
        val spanString = SpannableString(text)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        setText(spanString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUnderline", e, "Commons")
    }
}

/**
 * Colors only the last occurrence of subStr in the current text, and applies typeface over the
 * same range when one is given; matching is case-sensitive. Example: in "Pay now or pay later"
 * with subStr "pay", lastIndexOf returns 11, so characters 11 to 14 are colored. With no match the
 * text is set back without a span.
 */
fun TextView.setSubstringColor(
    subStr: String,
    color: Int,
    typeface: TypefaceSpan? = null
) {
    try {
        val resolvedColor = ContextCompat.getColor(context, color)
        val spanString = SpannableString(text)
        val index = spanString.lastIndexOf(subStr)
        if (index != -1) {
            spanString.setSpan(
                ForegroundColorSpan(resolvedColor),
                index,
                index + subStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            typeface?.let {
                spanString.setSpan(it, index, index + subStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        setText(spanString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSubstringColor", e, "Commons")
    }
}

/**
 * Makes the last occurrence of subStr bold, using the same lastIndexOf lookup as
 * setSubstringColor.
 */
fun TextView.setSubstringStyle(
    subStr: String
) {
    try {
        val spanString = SpannableString(text)
        val index = spanString.lastIndexOf(subStr)
        val typeface = StyleSpan(Typeface.BOLD)
        spanString.setSpan(typeface, index, index + subStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        setText(spanString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSubstringStyle", e, "Commons")
    }
}

/**
 * Shorthand for the overload below with start 0, so the whole string is colored and underlined.
 */
fun TextView.setSpannableStringColorAndClickListener(
    str: String,
    color: Int,
    callback: (() -> Unit)?
) {
    try {
        setSpannableStringColorAndClickListener(str, 0, color, callback)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSpannableStringColorAndClickListener", e, "Commons")
    }
}

/**
 * Replaces the view's text with str, colors and underlines it from start to its end, and sets a
 * click listener on the whole view rather than on the styled range. Example: str "Terms apply"
 * with start 6 styles only "apply". A null callback still installs a listener that does nothing.
 */
fun TextView.setSpannableStringColorAndClickListener(
    str: String,
    start: Int,
    color: Int,
    callback: (() -> Unit)?
) {
    try {
        val resolvedColor = ContextCompat.getColor(context, color)
        val spanString = SpannableString(str)
        spanString.setSpan(
            ForegroundColorSpan(resolvedColor),
            start,
            str.length,
            0
        )
        spanString.setSpan(
            UnderlineSpan(),
            start,
            str.length,
            0
        )
        setText(spanString)
        // Exceptions thrown by the callback are caught and reported here, separately from setup
        // failures caught below.
        setOnClickListener {
            try {
                callback?.invoke()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setSpannableStringColorAndClickListener\$lambda\$1",
                    e,
                    "Commons"
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSpannableStringColorAndClickListener", e, "Commons")
    }
}

/**
 * Shows one status line chosen by precedence: delivered date first, then cancelled date, then
 * estimated delivery range; if none is found, or pack is null, the view is hidden.
 */
fun TextView.setStatusString(pack: Pack?) {
    try {
        // Each date prefers the preformatted field when isNotNullOrBlank holds for it, then the
        // unformatted value run through parseDateMMYYYY, then the formatted field when that value
        // is null or the parse gives null.
        val date = if (pack?.formattedActualDate.isNotNullOrBlank()) {
            pack?.formattedActualDate
        } else {
            pack?.actualDeliveryUnformatted?.let {
                parseDateMMYYYY(it)
            } ?: pack?.actualDeliveryFormatted
        }

        val canceledDate = if (pack?.formattedCanecledDate.isNotNullOrBlank()) {
            pack?.formattedCanecledDate
        } else {
            pack?.dateCancelledUnformatted?.let {
                parseDateMMYYYY(it)
            } ?: pack?.dateCancelledFormatted
        }

        val estimatedDeliveryDate = if (pack?.formattedDeliveryDateRange.isNotNullOrBlank()) {
            pack?.formattedDeliveryDateRange
        } else {
            // The range is built only when both the from and to unformatted values exist; if
            // either is missing or formatOrderDateRange returns null, estimatedDeliveryFormatted
            // is used.
            pack?.estimatedDeliveryFromDateUnformatted?.let { estimatedDeliveryFromDate ->
                pack.estimatedDeliveryToDateUnformatted?.let { estimatedDelivertToDateUnformatted ->
                    formatOrderDateRange(estimatedDeliveryFromDate, estimatedDelivertToDateUnformatted)
                }
            } ?: pack?.estimatedDeliveryFormatted
        }

        when {
            !date.isNullOrEmpty() -> {
                text = "${context?.getText(R.string.ids_app_lbl_delivered_on)}: $date"
                visibility = View.VISIBLE
            }
            !canceledDate.isNullOrEmpty() -> {
                text = "${context?.getText(R.string.ids_app_lbl_cancelled_on)}: $canceledDate"
                visibility = View.VISIBLE
            }
            !estimatedDeliveryDate.isNullOrEmpty() -> {
                text = "${context?.getText(R.string.ids_lbl_arriving_on)}: $estimatedDeliveryDate"
                visibility = View.VISIBLE
            }
            else -> {
                // GONE rather than INVISIBLE, so the view takes no layout space when there is no
                // status.
                visibility = View.GONE
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setStatusString", e, "Commons")
    }
}

/**
 * Calls onClickDrawable when a press lands on the trailing compound drawable: compoundDrawables[2]
 * (right) in LTR, compoundDrawables[0] (left) in RTL. Every other touch is passed to the view's
 * own onTouchEvent and its result returned.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableRightClickListener(onClickDrawable: () -> Unit) {
    try {
        setOnTouchListener { _, event ->
            return@setOnTouchListener try {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    // In RTL layouts the trailing drawable sits on the left side
                    val drawable = if (LangUtils.isRTL()) compoundDrawables[0] else compoundDrawables[2]
                    // In LTR the touch x is measured from the right edge before testing the
                    // drawable's bounds. Example: width 300, right drawable 48 wide, touch at x
                    // 270 gives 30, inside the bounds, so it is a hit; in RTL x is used as is. y
                    // is compared directly.
                    if (drawable?.bounds?.contains(if (LangUtils.isRTL()) x else width - x, y) == true) {
                        // The listener returns false, so the framework still hands the event to
                        // onTouchEvent, which now sees a cancel and does not start its own press
                        // or click.
                        event.action = MotionEvent.ACTION_CANCEL
                        onClickDrawable()
                        return@setOnTouchListener false
                    }
                }

                onTouchEvent(event)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDrawableRightClickListener\$lambda\$0", e, "Commons")
                return@setOnTouchListener false
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDrawableRightClickListener", e, "Commons")
    }
}

/**
 * Applies a PriceViewInfo: text, paint flags, color and visibility come from it, and a null color
 * or visible leaves the view's current value; a null priceViewInfo hides the view.
 */
fun TextView.setDiscountInfo(priceViewInfo: PriceViewInfo?) {
    try {
        priceViewInfo?.run {
            color?.let { this@setDiscountInfo.setTextColor(it) }
            this@setDiscountInfo.text = text
            // Strikethrough is added whenever flag is set. When flag is null, only strikethrough is
            // cleared and the other paint flags are kept.
            val currentFlags = this@setDiscountInfo.paintFlags
            this@setDiscountInfo.paintFlags = flag?.let { currentFlags or it or Paint.STRIKE_THRU_TEXT_FLAG }
                ?: (currentFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            visible?.let { this@setDiscountInfo.visibility = it }
        } ?: run {
            visibility = View.GONE
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDiscountInfo", e, "Commons")
    }
}
