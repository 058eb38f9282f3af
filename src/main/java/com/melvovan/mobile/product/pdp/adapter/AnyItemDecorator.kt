/*
 * Spaces RecyclerView items by writing margins into each child's MarginLayoutParams, and leaves
 * outRect to the base class. Along the orientation, the first item takes start or top, the last
 * takes end or bottom, a lone item takes both, and each inner edge takes half of between. The
 * cross axis always gets the fixed pair. Children whose layout params are not MarginLayoutParams
 * are left unchanged, and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Any orientation other than RecyclerView.HORIZONTAL is laid out as vertical.
 */
class AnyItemDecorator(
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
    val between: Int = 0,
    val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {try {
		super.getItemOffsets(outRect, view, parent, state)
		if (orientation == RecyclerView.HORIZONTAL) {
			// The single-item case is tested first, so a lone item gets both start and end rather
			// than start and between / 2. Example: between = 15 gives 7 on each side of an inner
			// gap, so neighbours sit 14 apart.
			if (parent.adapter.run { this != null && itemCount == 1 }) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
			} else if (parent.getChildAdapterPosition(view) == 0) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = between / 2
			} else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = between / 2
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
			} else {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = between / 2
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = between / 2
			}

			(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
			(view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
		} else {
			// The same rules apply along the vertical axis, with top and bottom as the outer
			// edges.
			if (parent.adapter.run { this != null && itemCount == 1 }) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
			} else if (parent.getChildAdapterPosition(view) == 0) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = between / 2
			} else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) - 1) {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = between / 2
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
			} else {
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = between / 2
				(view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = between / 2
			}

			(view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
			(view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = end
		}
	} catch (e: Exception) {HandleExceptionUtils.handleException("getItemOffsets", e)} }

}
