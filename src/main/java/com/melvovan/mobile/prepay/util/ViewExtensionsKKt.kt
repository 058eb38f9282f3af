/*
 * Loads drawables by resource id through ContextCompat; setDrawable uses the ImageView's own
 * context and sets the result, which may be null.
 */
package com.melvovan.mobile.prepay.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun ImageView.setDrawable(@DrawableRes drawableRes: Int) {
    setImageDrawable(context.getDrawableByRes(drawableRes))
}

fun Context.getDrawableByRes(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}
