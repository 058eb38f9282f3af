// Stand-in for an unavailable library: Anko (org.jetbrains.anko) is served by no registry.
// View and Context helpers the app calls: colour, background and padding properties, dimension
// lookups and findViewById shorthands. Write-only properties throw when read.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Same as the TextView member, which Kotlin picks first; kept so the app's import resolves. */
@JvmName("setTextColorInt")
fun TextView.setTextColor(color: Int) = this.setTextColor(color)

var TextView.allCaps: Boolean
    get() = isAllCaps
    set(v) = setAllCaps(v)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: throw UnsupportedOperationException("background is not a colour")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource is write-only")
    set(v) = setBackgroundResource(v)

var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

/** A dimension resource in whole pixels. */
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dimen(resource: Int): Int = context.dimen(resource)

/** Pixels to scaled pixels (sp) with this context's font scale. */
fun Context.px2sp(px: Int): Float = px.toFloat() / resources.displayMetrics.scaledDensity

inline fun <reified T : View> View.find(id: Int): T = findViewById(id)

inline fun <reified T : View> Activity.find(id: Int): T = findViewById(id)
