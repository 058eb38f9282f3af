/*
 * AddressItem holds one address-lookup suggestion: display text with bold highlight spans, an
 * arrow flag, an id and the raw highlight string. The secondary constructor builds it from a
 * LoqateAddressItem, and retrieveText joins the text and description and bolds the highlighted
 * ranges. Each getter reports exceptions to HandleExceptionUtils under "Checkout".
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.api.LoqateAddressItem

class AddressItem(
  private val textValue: CharSequence,
  private val hasArrowValue: Boolean,
  private val idValue: String,
  private val highlightValue: String? = null
) {

  val text: CharSequence?
    get() = try {
      textValue
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getText", e, "Checkout")
      null
    }

  val hasArrow: Boolean
    get() = try {
      hasArrowValue
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getHasArrow", e, "Checkout")
      false
    }

  val id: String?
    get() = try {
      idValue
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getId", e, "Checkout")
      null
    }

  val highlight: String?
    get() = try {
      highlightValue
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getHighlight", e, "Checkout")
      null
    }

  /**
   * Any type other than "Address" gets an arrow, and a null id becomes "". retrieveText returns
   * null only after a caught exception, and the !! then throws.
   */
  constructor(item: LoqateAddressItem) : this(
    retrieveText(item)!!,
    item.type != "Address",
    item.id ?: "",
    item.highlight
  )

  companion object {

    fun retrieveText(item: LoqateAddressItem): CharSequence? {
      return try {
        // A null text gives an empty result with no description and no spans.
        val originalString = item.text ?: return ""
        var concatenatedString = originalString +
          (item.description?.takeIf { it.isNotNullOrBlank() }?.let { " $it" } ?: "")
        val spannableString = SpannableString(concatenatedString)

        // Only the first ";"-separated group is used; it holds ","-separated "start-end" ranges.
        val highlightRanges = item.highlight
          ?.split(";")
          ?.firstOrNull()
          ?.split(",")
          ?.map { range ->
            range.split("-")
              .map { it.toIntOrNull() }
          }

        // Offsets index the joined string, so "10 High" plus description "Rd" with highlight
        // "0-2,3-7" bolds "10" and "High". Entries without two numbers are skipped.
        highlightRanges?.filterNotNull()?.forEach { range ->
          if (range.size > 1 && range[0] != null && range[1] != null) {
            val start = range[0]!!
            val end = range[1]!!
            // Ranges running past the joined text are dropped rather than clipped.
            if (start <= concatenatedString.length && end <= concatenatedString.length) {
              val span = StyleSpan(Typeface.BOLD)
              spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
          }
        }
        spannableString
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("retrieveText", e, "Checkout")
        null
      }
    }
  }
}
