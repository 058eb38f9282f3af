/*
 * Provides a ProgressBar that swaps in library drawables for both its indeterminate and horizontal
 * modes, then optionally tints the indeterminate one from an XML attribute.
 */
package com.zendevia.uikit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import com.zendevia.uikit.R

class FwProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        indeterminateDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.fw__ic_progress_bar
        )
        progressDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.fw__ic_horizontal_progress_bar
        )

        attrs?.let {
            // get custom attributes
            context.obtainStyledAttributes(
                it,
                R.styleable.FwProgressBar
            ).apply {
                val indeterminateProgressColor = getColor(
                    R.styleable.FwProgressBar_fw__indeterminate_progress_color,
                    Color.TRANSPARENT
                )
                // Transparent doubles as the "not set" default, so an explicitly transparent color
                // is ignored and the drawable keeps its own look.
                if (indeterminateProgressColor != Color.TRANSPARENT) {
                    setIndeterminateProgressColor(indeterminateProgressColor)
                }

                recycle()
            }
        }
    }

    fun setIndeterminateProgressColor(color: Int) {
        // Tints whichever drawable is currently indeterminate; replacing indeterminateDrawable
        // later drops this tint.
        indeterminateDrawable.setTint(color)
    }
}
