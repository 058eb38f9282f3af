/*
 * Builds the free-shipping bar texts as spannable strings in which one inserted word or amount is
 * set in bold. Both public builders format a string resource with that value.
 * TextSpans.fillTemplateWithSpan then applies the span from boldSpanForFreeShippingBar to the
 * inserted text. The span is a themed TextAppearanceSpan on Android Q and above, and
 * TextSpans.boldSpan() below. Failures are reported and give null.
 */
package com.melvovan.mobile.product.pdp.helper

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.R

object FreeShippingHelper {
    @JvmStatic
    fun buildFreeShippingMessage(context: Context): SpannableStringBuilder? {
        return try {
            // The same resource string is both inserted into the template and named as the text to
            // span, so the bold part matches what was inserted.
            context.getString(R.string.ids_cart_qualify_free_shipping_app_free).let { free ->
                with(TextSpans) {
                    context.getString(R.string.ids_cart_qualify_free_shipping_app, free).fillTemplateWithSpan(
                        free to boldSpanForFreeShippingBar(context)
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("buildFreeShippingMessage", ex, "Product")
            null
        }
    }

    @JvmStatic
    fun buildFreeShippingGapMessage(context: Context, freeShippingGap: String?): SpannableStringBuilder? {
        return try {
            // A null gap becomes an empty string, so the template still formats with nothing in
            // the gap's place.
            freeShippingGap.orEmpty().let { highLightGap ->
                with(TextSpans) {
                    context.getString(R.string.ids_shop_by_price_message, highLightGap).fillTemplateWithSpan(
                        highLightGap to boldSpanForFreeShippingBar(context)
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("buildFreeShippingGapMessage", ex, "Product")
            null
        }
    }

    @JvmStatic
    private fun boldSpanForFreeShippingBar(context: Context): MetricAffectingSpan? {
        return try {
            // From Q up the bold look comes from a TextAppearance style resource, which can set
            // more than weight; older versions use the plain bold span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TextAppearanceSpan(
                    context,
                    R.style.TextAppearance_FreeShippingBar_Bold
                )
            } else {
                TextSpans.boldSpan()
            } as MetricAffectingSpan?
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("boldSpanForFreeShippingBar", ex, "Product")
            null
        }
    }
}
