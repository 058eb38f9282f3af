/*
 * Extension properties and functions that give Android contexts, views, activities and fragments
 * short accessors for system services, colors, padding, child lookup, scroll listeners and toasts.
 * Write-only properties mark their getter deprecated at error level, so reading them does not
 * compile. Those getter bodies call AnkoInternals.noGetter, which throws AnkoException if one is
 * reached anyway. Most lookups return null through a safe cast or an OrNull variant, while
 * firstChild, the windowManager property and Fragment.runOnUiThread fail by throwing.
 */
package com.melvovan.mobile.commons.extentions.anko

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.fullstory.FS

import java.util.NoSuchElementException

/**
 * The hard cast throws if the service lookup gives null, unlike getWindowManager, which returns
 * null.
 */
val Context.windowManager: WindowManager get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** The same window manager, for callers that ask for it as a function. */
@JvmName("windowManagerOf")
fun Context.getWindowManager(): WindowManager? = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

/**
 * The windowManager getter, the extension above and this function would all compile to a static
 * getWindowManager(Context), so JvmName keeps their JVM names apart.
 */
@JvmName("windowManagerOfContext")
fun getWindowManager(context: Context): WindowManager? = context.getWindowManager()

val Context.layoutInflater: LayoutInflater get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

var TextView.isSelectable: Boolean
    get() = isTextSelectable
    set(value) { setTextIsSelectable(value) }


/**
 * Takes a color resource id and resolves it through the context's resources before setting it.
 */
var TextView.textColorResource: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setTextColor(context.resources.getColor(value)) }
/**
 * Sets the link color.
 */
var TextView.linkTextColor: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setLinkTextColor(value) }

var TextView.textColor: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setTextColor(value) }
/**
 * Sets the lines count.
 */
var TextView.lines: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setLines(value) }

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * Returns the [ImageView] drawable.
 */
var ImageView.image: Drawable?
    get() = drawable
    set(value) { setImageDrawable(value) }

/**
 * Sets the image from a drawable resource id through FS rather than through setImageResource on
 * the view.
 */
var ImageView.imageResource: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { FS.Resources_setImageResource(this, value) }

var View.backgroundColor: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setBackgroundColor(value) }

var View.backgroundResource: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setBackgroundResource(value) }

var View.backgroundColorResource: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setBackgroundColor(context.resources.getColor(value)) }

/**
 * The only padding property here that can be read; the setter keeps left, top and right and
 * replaces only the bottom.
 */
var View.bottomPadding: Int
    inline get() {
        return paddingBottom
    }
    set(value) {
        setPadding(paddingLeft, paddingTop, paddingRight, value)
    }

/**
 * Sets left and right to the same value and keeps top and bottom, so 16 gives (16, top, 16,
 * bottom).
 */
var View.horizontalPadding: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setPadding(value, paddingTop, value, paddingBottom) }

var View.padding: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = AnkoInternals.NO_GETTER)
    get() = AnkoInternals.noGetter()
    set(value) { setPadding(value, value, value, value) }

inline fun View.dimen(resource: Int): Int {
    return context.dimen(resource)
}

/**
 * getDimensionPixelSize turns the dimension into whole pixels by rounding.
 */
fun Context.dimen(resource: Int): Int {
    return resources.getDimensionPixelSize(resource)
}

/**
 * Checks children in index order and returns the first match. With 0 children, last is -1 and the
 * loop is skipped, giving null; with 3 children it checks 0, 1, 2.
 */
fun ViewGroup.firstChildOrNull(predicate: (View) -> Boolean): View? {
    val last = childCount - 1
    if (last >= 0) {
        for (i in 0..last) {
            val element = getChildAt(i)
            if (predicate(element)) return element
        }
    }
    return null
}

/**
 * Throws NoSuchElementException when no child matches, including when the group is empty.
 */
fun ViewGroup.firstChild(predicate: (View) -> Boolean): View {
    return firstChildOrNull(predicate) ?: throw NoSuchElementException("No element matching predicate was found.")
}

inline val Context.configuration: Configuration get() = resources.configuration

/**
 * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
 */
fun Fragment.runOnUiThread(f: () -> Unit) {
    requireActivity().runOnUiThread(f)
}

/**
 * Null when the content frame is not a ViewGroup or has no child.
 */
inline val Activity.contentView: View?
    get() = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)

/**
 * The safe cast gives null both when no view has this id and when the view is of another type.
 */
inline fun <reified T : View> Activity.findOptional(id: Int): T? = findViewById<View>(id) as? T

/**
 * Also null while the fragment has no view, before it is created or after it is destroyed.
 */
inline fun <reified T : View> Fragment.find(id: Int): T? = view?.findViewById<View>(id) as? T

/**
 * Adapts the lambda to the listener interface; each call replaces any listener set before.
 */
fun NestedScrollView.onScrollChange(l: (NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, a, b, c, d -> l(v, a, b, c, d) })
}

/**
 * These constants are inherited from ViewGroup.LayoutParams, so they also fit other layout params.
 */
val matchParent: Int = android.widget.LinearLayout.LayoutParams.MATCH_PARENT
val wrapContent: Int = android.widget.LinearLayout.LayoutParams.WRAP_CONTENT

/**
 * Takes a string resource id, shows a short toast at once and returns it so the caller can cancel
 * it.
 */
inline fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
