/*
 * Checks the default locale's layout direction and language, and sets a TextView's typeface.
 * setCustomTypeface picks fonts in priority order: the Almarai asset for Arabic, then a named
 * asset from FontCache, then a given Typeface. The top-level extension forwards to it.
 */
package com.melvovan.mobile.commons.utils

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.base.legacy.classes.FontCache

import java.util.Locale

import kotlin.jvm.JvmStatic

import timber.log.Timber

object LangUtils {
	fun isRTL(): Boolean {
		try {
			return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("isRTL", e, "Commons")
		}
		return false
	}

	fun isArabic(): Boolean {
		try {
			val language = Locale.getDefault().toLanguageTag()
			Timber.d("ArabicFont | LangUtils -> language -> $language")
			// Only the exact tag "ar-SA" counts, so "ar" or "ar-EG" returns false.
			return language == "ar-SA"
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("isArabic", e, "Commons")
		}
		return false
	}

	@JvmStatic
	fun TextView.setCustomTypeface(customFont: String? = null, ty: Typeface? = null) {
		try {
			if (isArabic()) {
				// If the Arabic font cannot be loaded, the typeface is left unchanged; the other
				// branches are not tried.
				FontCache.get("fonts/almarai.ttf", context)?.let {
					setPaintTypeface(it)
				}
			} else if (customFont.isNotNullOrBlank()) {
				FontCache.get(customFont, context)?.let { setPaintTypeface(it) }
			} else if (ty != null) {
				setPaintTypeface(ty)
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("setCustomTypeface", e, "Commons")
		}
	}

	private fun TextView.setPaintTypeface(ty: Typeface) {
		try {
			// Assigns only when the typeface differs.
			if (paint.typeface != ty) paint.typeface = ty
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("setPaintTypeface", e, "Commons")
		}
	}
}

/** LangUtils.setCustomTypeface for callers that import it from the package. */
fun TextView.setCustomTypeface(customFont: String? = null, ty: Typeface? = null) =
	with(LangUtils) { setCustomTypeface(customFont, ty) }
