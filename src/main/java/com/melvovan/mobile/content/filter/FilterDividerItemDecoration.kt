/*
 * Draws a one-dp divider over a GroupAdapter-backed list, above the first item and above each
 * switch, section header or section title item. onDrawOver maps each visible child to its adapter
 * item and passes qualifying views to drawTopLine, which spans the line between the parent's
 * horizontal paddings.
 */
package com.melvovan.mobile.content.filter

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.px
import com.xwray.groupie.GroupAdapter

internal class FilterDividerItemDecoration() : RecyclerView.ItemDecoration() {
    private val lineHeight = 1.px
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Built lazily on each draw pass, so the color is resolved only when some child needs a
        // line.
        val divider =
            lazy { ColorDrawable(ContextCompat.getColor(parent.context, R.color.divider)) }
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val adapter = parent.adapter
        val childCount: Int = parent.childCount

        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // Other adapter types draw nothing, since their items cannot be type-checked.
            if (parent.adapter != null && adapter is GroupAdapter<*>) {
                val position: Int = parent.getChildAdapterPosition(childView)
                // Children without a current adapter position are reported as a negative value and
                // are skipped.
                if (position >= 0) {
                    val item = adapter.getItem(position)
                    when {
                        (item is SwitchItem || item is SectionHeaderItem || item is FilterSectionTitleItem  ||
                                position == 0) -> {
                            drawTopLine(c, childView, divider.value, left, right)
                        }
                    }
                }
            }

        }
    }

    private fun drawTopLine(canvas: Canvas, view: View, mDivider: Drawable, left: Int, right: Int) {

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Offsetting by the top margin places the line at the outer edge of the item's margin,
        // and lineHeight is 1 dp converted to pixels.
        val top = view.top - layoutParams.topMargin
        val bottom = top + lineHeight
        mDivider.setBounds(left, top, right, bottom)
        mDivider.draw(canvas)

    }

    /**
     * Mirrors drawTopLine below the item: a bottom of 200 px with an 8 px margin puts the line
     * from 208 to 208 plus lineHeight.
     */
    private fun drawBottomLine(canvas: Canvas, view: View, mDivider: Drawable, left: Int, right: Int) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val top = view.bottom + layoutParams.bottomMargin
        val bottom = top + lineHeight
        mDivider.setBounds(left, top, right, bottom)
        mDivider.draw(canvas)
    }
}
