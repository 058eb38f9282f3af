/*
 * Applies the Almarai asset font to a TextView and checks whether a view already uses it, loading
 * the typeface through getAlmarai on each call. setArabicFont derives a typeface that keeps the
 * view's current style and sets it on both the view and its paint. isCustomArabicFont compares the
 * view's typeface with the getAlmarai result. Failures are caught rather than propagated: loaders
 * return null, the check returns false, and setArabicFont prints the stack trace.
 */
package com.melvovan.mobile.cms.net

import android.graphics.Typeface
import android.widget.TextView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.Constants

object FontUtil {

    fun setArabicFont(mTextView: TextView) {
        try {
            try {
                val typeface =
                    FS.typefaceCreateDerived(getAlmarai(mTextView), mTextView.paint?.typeface?.style ?: 0)
                mTextView.typeface = typeface
                mTextView.paint?.typeface = typeface
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setArabicFont", e, "com.melvovan.mobile.cms.net")
        }
    }

    fun isCustomArabicFont(mTextView: TextView): Boolean {
        try {
            // Any exception while loading or comparing falls through to the false return below.
            return mTextView.typeface == getAlmarai(mTextView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isCustomArabicFont",
                e,
                "com.melvovan.mobile.cms.net"
            )
        }
        return false
    }

    private fun getAlexandria(textView: TextView): Typeface? {
        try {
            return FS.typefaceCreateFromAsset(
                textView.context.assets,
                Constants.ARABIC_LANGUAGE_FONT_PATH
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAlexandria", e, "com.melvovan.mobile.cms.net")
        }
        return null
    }

    /**
     * Reads the Almarai font file from the view context's assets; returns null when loading
     * throws.
     */
    private fun getAlmarai(textView: TextView): Typeface? {
        try {
            return FS.typefaceCreateFromAsset(
                textView.context.assets,
                Constants.ARABIC_LANGUAGE_FONT_PATH_ALMARAI
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAlmarai", e, "com.melvovan.mobile.cms.net")
        }
        return null
    }
}
