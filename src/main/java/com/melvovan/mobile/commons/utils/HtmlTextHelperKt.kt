/*
 * Converts an HTML string into styled text whose links open in the app's web view.
 * getClickableHtml parses the HTML and passes each URLSpan to makeLinkClickable. That function
 * swaps the span for an underlined ClickableSpan over the same range and can add a foreground
 * color.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R

fun getClickableHtml(context: Context?, html: String, colorId : Int? = null): SpannableStringBuilder? {
	try {
		val sequence = Html.fromHtml(html)
		val strBuilder = SpannableStringBuilder(sequence)
		val urls = strBuilder.getSpans(0, html.length, URLSpan::class.java)
		for (span in urls) {
			// Without a context the links stay plain URLSpans.
			context?.let { makeLinkClickable(strBuilder, span, it, colorId) }
		}
		return strBuilder
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getClickableHtml", e, "Commons")
		return null
	}
}

private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, context: Context, colorId: Int? = null) {
	try {
		val start = strBuilder.getSpanStart(span)
		val end = strBuilder.getSpanEnd(span)
		val flags = strBuilder.getSpanFlags(span)
		val clickable: ClickableSpan = object : ClickableSpan() {
			override fun onClick(view: View) {
				try {
					(context as? BaseActivityInterface)?.launchWebview(context.getString(R.string.ids_lbl_information), span.url)
				} catch (e: Exception) {
					HandleExceptionUtils.handleException("onClick", e, "Commons")
				}
			}

			override fun updateDrawState(ds: TextPaint) {
				try {
					ds.isUnderlineText = true
				} catch (e: Exception) {
					HandleExceptionUtils.handleException("updateDrawState", e, "Commons")
				}
			}
		}
		// colorId is handed to ForegroundColorSpan as the color value itself.
		colorId?.let { ForegroundColorSpan(it) }?.let { strBuilder.setSpan(it, start, end, 0) }
		// The original span flags are reused so the new span behaves like the URLSpan it replaces.
		strBuilder.setSpan(clickable, start, end, flags)
		// Removing the URLSpan leaves the ClickableSpan as the only link handler on the range.
		strBuilder.removeSpan(span)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("makeLinkClickable", e, "Commons")
	}
}
