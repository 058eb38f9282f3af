/*
 * Extends RecyclerView with two behaviours. When a manifest metadata flag is on, each layout
 * request also posts one extra layout pass at the current bounds. It can also scroll a child so
 * that its center meets the list's center.
 */
package com.zendevia.videofeed

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.utility.getApplicationInfoCompat

internal open class FireworkRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Set from manifest metadata. It is false when the key or the metadata is missing, and
     * requestLayout uses it as a gate.
     */
    private var requestedLayoutEnable = getRequestedLayoutEnable()

    private fun getRequestedLayoutEnable() = context.applicationContext
        .getApplicationInfoCompat(PackageManager.GET_META_DATA)
            .metaData
            ?.get("Firework:RecyclerViewRequestLayoutEnable") as Boolean? ?: false

    override fun requestLayout() {
        super.requestLayout()
        if (requestedLayoutEnable) {
            requestedLayoutEnable = false
            // The flag is cleared before posting, so requests made before the runnable runs post
            // nothing more. The runnable turns the flag back on.
            post(
                Runnable {
                    requestedLayoutEnable = true
                    layout(left, top, right, bottom)
                    onLayout(false, left, top, right, bottom)
                }
            )
        }
    }

    private var lastCenteredView: View? = null
    fun smoothScrollToViewToCenter(view: View) {
        // Returns early when the same view is already centered on both axes.
        if (lastCenteredView == view && getXOffsetFromCenter(view) == 0 && getYOffsetFromCenter(view) == 0) return
        lastCenteredView = view

        layoutManager?.let {
            // Grid scrolls both axes and linear scrolls only along its orientation. Other layout
            // managers do nothing.
            when (it) {
                is GridLayoutManager -> smoothScrollBy(
                    getXOffsetFromCenter(view),
                    getYOffsetFromCenter(view)
                )
                is LinearLayoutManager -> {
                    if (it.orientation == RecyclerView.HORIZONTAL) {
                        smoothScrollBy(getXOffsetFromCenter(view), 0)
                    } else {
                        smoothScrollBy(0, getYOffsetFromCenter(view))
                    }
                }
            }
        }
    }

    /**
     * For example, view.x 300, width 100 and list width 400 give 300 + 50 - 200 = 150 px to
     * scroll.
     */
    private fun getXOffsetFromCenter(view: View): Int =
        ((view.x + view.width / 2) - width / 2).toInt()

    private fun getYOffsetFromCenter(view: View): Int =
        ((view.y + view.height / 2) - height / 2).toInt()
}
