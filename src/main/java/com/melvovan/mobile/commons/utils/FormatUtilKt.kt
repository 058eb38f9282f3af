/*
 * Formats passport numbers, masked numbers, phone numbers and digit patterns, and keeps an
 * EditText reformatted as the user types. Each function catches any exception, reports it to
 * HandleExceptionUtils and returns null or does nothing. formatByPattern keeps only the digits,
 * takes the first non-'#' character of the pattern as the separator, groups the digits through
 * handleFormat, then drops a trailing separator. addFormatTextWatcher runs formatByPattern after
 * every edit and stores its watcher only through a weak reference. The next call removes that
 * stored watcher from the EditText it is given.
 */
package com.melvovan.mobile.commons.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Drops the first three characters, so "AB1234" becomes "234"; strings shorter than three are
 * returned unchanged.
 */
fun removeKoreaPassportPrefix(passport: String): String? {
	try {
		if (passport.length < 3) {
			return passport
		}
		return passport.removeRange(0, 3)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("removeKoreaPassportPrefix", e, "Commons")
		return null
	}
}

/**
 *
 * <strong>Supposing mask length is 4 and suffix length is 4</strong><br>
 * <br>
 *     "This is origin string" -> "T••••ring"<br>
 * "" -> ""<br>
 * " " -> " "<br>
 * <br>
 */
fun getMaskedNumber(text: String, maskSymbol: String = "•", maskLength: Int = 4, suffixLength: Int = 4): String? {
	try {
		if (text.isBlank()) return text

		val builder = StringBuffer()
		val prefix = text.first().toString()
		// takeLast returns the whole text when it is shorter than suffixLength, so "12" becomes
		// "1••••12".
		val suffix = text.takeLast(suffixLength)
		builder.append(prefix)
		// A maskLength of zero or less adds no mask symbols.
		for (idx in 1..maskLength) {
			builder.append(maskSymbol)
		}
		builder.append(suffix)

		return builder.toString()
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getMaskedNumber", e, "Commons")
		return null
	}
}

fun formatTelNumber(text: String?, format: String?): String? {
	try {
		// Without a format the text is returned as is, and null becomes "".
		if (format.isNullOrBlank()) return text ?: ""
		if (text.isNullOrBlank() || text.trim() == "+") return ""
		// Skips a leading '+', so the plus sign never reaches the output.
		var start = if (text.get(0) == '+') 1 else 0
		val result = StringBuilder()
		for (i in format.indices) {
			val c = format[i]
			// Output stops once the text runs out, so pattern literals after the last used
			// character are not added. Text beyond the pattern's '#' count is dropped, so
			// "+1234567" with "### ####" gives "123 4567".
			if (start >= text.length) return result.toString()
			if (c == '#') {
				result.append(text.get(start))
				start++
			} else {
				result.append(c)
			}
		}
		return result.toString()
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("formatTelNumber", e, "Commons")
		return null
	}
}

fun formatByPattern(text: String?, format: String?): String? {
	try {
		if (text.isNullOrBlank()) return text

		if (format.isNullOrBlank()) return text
		// Only digits are kept, so "12a3" is treated as "123".
		val inputNumber = text.trim().filter { c: Char ->
			Character.isDigit(c)
		}
		val formatInner = format.trim()
		// If the pattern has only '#', tail stays null, handleFormat appends nothing and the
		// result is "".
		var tail: Char? = null
		for (index in format.indices) {
			if (format[index] != '#') {
				tail = format[index]
				break
			}
		}

		val result = handleFormat(tail, formatInner, inputNumber)

		if (result != null && result.length > 0) {
			val lastChar = result.get(result.length - 1)
			// handleFormat leaves a separator after a group that used the last digit. For "123"
			// with "###-###" it builds "123-", which is trimmed here to "123".
			if (tail != null && lastChar == tail) result.setLength(result.length - 1)
		}
		return result?.toString()
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("formatByPattern", e, "Commons")
		return null
	}
}


/**
 * index points at the last digit consumed. For each group of the pattern split on separator, one
 * digit is copied per pattern character, and the build returns early when the digits run out.
 * "12345" with "###-###" gives "123-45".
 */
fun handleFormat(separator: Char?, formatInner: String, inputNumber: String): StringBuilder? {
	try {
		val result = StringBuilder()
		var index = -1
		separator?.let {
			char ->
			formatInner.split(char).forEach {
				for (i in 0 until it.length) {
					index++
					if (index >= inputNumber.length) return result
					result.append(inputNumber[index])
				}
				// A separator is added whenever digits remain after a group, even after the last
				// group. Digits beyond the pattern are then never copied, so "1234567" with
				// "###-###" builds "123-456-".
				if (index < inputNumber.length) {
					result.append(char)
				}
			}
		}
		return result
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("handleFormat", e, "Commons")
		return null
	}
}

fun addFormatTextWatcher(editText: EditText?, formatPattern: String?) {
	try {
		// Only the last stored watcher can be removed, and only if it is still reachable through
		// the weak reference.
		if (formatTextWatcher != null) {
			editText?.removeTextChangedListener(formatTextWatcher)
		}
		val watcher = object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				try {
					s.toString().apply {
						val formatMobileNo = formatByPattern(this@apply, formatPattern)
						// setText fires afterTextChanged again, and this equality check ends that
						// second pass.
						if (formatMobileNo == this@apply) return
						editText?.setText(formatMobileNo)
						// Moves the cursor to the end of the reformatted text.
						formatMobileNo?.length?.let { editText?.setSelection(it) }
					}
				} catch (e: Exception) {
					HandleExceptionUtils.handleException("afterTextChanged", e, "Commons")
				}
			}
		}
		formatTextWatcher = watcher
		editText?.addTextChangedListener(watcher)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("addFormatTextWatcher", e, "Commons")
	}
}

/**
 * A weak reference, so this field alone does not keep the watcher, or the EditText it captures,
 * alive.
 */
private var formatTextWatcherRef: WeakReference<TextWatcher>? = null

/**
 * Reads null once the watcher has been collected or was never set; assigning null clears the
 * reference.
 */
var formatTextWatcher : TextWatcher?
	get() {
		try {
			return formatTextWatcherRef?.get()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getFormatTextWatcher", e, "Commons")
		}
		return null
	}
	set(value) {
		try {
			formatTextWatcherRef = value?.let { WeakReference(it) }
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("setFormatTextWatcher", e, "Commons")
		}
	}
