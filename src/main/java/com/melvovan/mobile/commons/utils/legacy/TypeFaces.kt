/*
 * Loads fonts from the app's assets for a TextView and picks a typeface by app language. Each
 * extension property creates a new Typeface from a file under fonts/ through FS every time it is
 * read, and returns null if loading throws. arabicTypeface applies almarai when
 * Utils.isArabicLanguage() is true and otherwise calls defaultTypeface. Both keep the style of the
 * view's current paint, or use NORMAL when there is none.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.graphics.Typeface
import android.widget.TextView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Typefaces loaded from the app's font assets
 */
val TextView.light: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/Roboto-Light.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLight", e, "Commons")
            return null
        }
    }

val TextView.medium: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMedium", e, "Commons")
            return null
        }
    }

val TextView.bold: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBold", e, "Commons")
            return null
        }
    }

val TextView.boldItalic: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/Roboto-BoldItalic.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBoldItalic", e, "Commons")
            return null
        }
    }

val TextView.alexandria: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/alexandria.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAlexandria", e, "Commons")
            return null
        }
    }

val TextView.almarai: Typeface?
    get() {
        try {
            return FS.typefaceCreateFromAsset(context.assets, "fonts/almarai.ttf")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAlmarai", e, "Commons")
            return null
        }
    }

/**
 * Uses the Almarai font when the app language is Arabic, the default font otherwise
 */
fun TextView.arabicTypeface() {
    try {
        if (Utils.isArabicLanguage()) {
            // The current style is passed on, so a bold label stays bold, with setTypeface
            // synthesising bold or italic if the font lacks that face. If almarai is null because
            // loading failed, the view falls back to the platform default face in that style.
            setTypeface(almarai, paint?.typeface?.style ?: Typeface.NORMAL)
        } else {
            defaultTypeface()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("arabicTypeface", e, "Commons")
    }
}

fun TextView.defaultTypeface() {
    try {
        // Derived from SANS_SERIF, not from the view's current face, so any asset font set
        // earlier, such as almarai, is replaced.
        setTypeface(
            FS.typefaceCreateDerived(Typeface.SANS_SERIF, paint?.typeface?.style ?: Typeface.NORMAL)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("defaultTypeface", e, "Commons")
    }
}
