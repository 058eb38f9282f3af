/*
 * Builds styled free-shipping banner texts from string resources. The gap message inserts the
 * remaining amount into a template and marks that amount bold and in the primary text colour. If
 * span placement fails, it returns an empty builder instead. The qualify message bolds the
 * localised "free" word inside its template, using a text appearance span on Android 10 and above
 * and a plain bold span below that.
 */
package com.melvovan.mobile.prepay.cart.helper

import com.melvovan.aop.plugin.HandleException
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.TextSpans.boldSpan
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplateWithSpan
import com.melvovan.mobile.prepay.R
import timber.log.Timber

@HandleException(areaName = "Checkout")
object FreeShippingHelper {
  @JvmStatic
  fun buildFreeShippingGapMessage(
    context: Context,
    freeShippingGap: String?,
    isNeedInfoIcon: Boolean = false,
    showDialogCallBack: (() -> Unit)? = null,
  ): SpannableStringBuilder? =
    boldSpanAndColorForFreeShippingBar(
      context = context,
      cmsValue = context.getString(R.string.ids_shop_by_price_message),
      freeShippingGap = freeShippingGap.orEmpty(),
      isNeedInfoIcon = isNeedInfoIcon,
      showDialogCallBack = showDialogCallBack
    )

  @JvmStatic
  fun buildFreeShippingMessage(context: Context): SpannableStringBuilder? {
    val boldSpan = boldSpanForFreeShippingBar(context)
    return context.getString(R.string.ids_cart_qualify_free_shipping_app)
      .fillTemplateWithSpan(
        context.getString(R.string.ids_cart_qualify_free_shipping_app_free) to boldSpan
      )
  }

  /**
   * Uses the bold free shipping bar text appearance on Android 10 and above.
   */
  @JvmStatic
  private fun boldSpanForFreeShippingBar(context: Context): MetricAffectingSpan? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      TextAppearanceSpan(context, R.style.TextAppearance_FreeShippingBar_Bold)
    } else {
      boldSpan() // Fallback for older platforms
    }
  }

  @JvmStatic
  private fun boldSpanAndColorForFreeShippingBar(
    context: Context,
    cmsValue: String,
    freeShippingGap: String,
    isNeedInfoIcon: Boolean = false,
    showDialogCallBack: (() -> Unit)? = null,
  ): SpannableStringBuilder? {
    return runCatching {
      // The spans start where the first "{" sits in the template and cover the gap's length,
      // assuming the replaced text lands there; for "Add {0} more" and gap "12.50", start 4 and
      // end 9 cover "12.50". With no "{" the start is -1, setSpan throws and the catch below takes
      // over.
      val startIndex = cmsValue.indexOf("{")
      val length = freeShippingGap.length
      val parameterReplace = CMSUtils.parameterReplace(cmsValue, freeShippingGap)
      SpannableStringBuilder(parameterReplace).apply {
        setSpan(
          boldSpan(),
          /* start = */startIndex,
          /* end = */startIndex + length,
          /* flags = */Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
          ForegroundColorSpan(ContextCompat.getColor(context, R.color.ColorTextPrimary)),
          /* start = */startIndex,
          /* end = */startIndex + length,
          /* flags = */Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }
    }.getOrElse {
      // Failures are only logged at debug level, and callers get an empty, non-null builder even
      // though the return type is nullable.
      Timber.d(it)
      SpannableStringBuilder("")
    }
  }
}
