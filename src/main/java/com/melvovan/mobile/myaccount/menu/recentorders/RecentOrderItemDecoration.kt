/*
 * Sets horizontal spacing for a RecyclerView's items: the first item gets a 16dp left inset and
 * the others 8dp, and only the last item gets a 16dp right inset.
 */
package com.melvovan.mobile.myaccount.menu.recentorders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class RecentOrderItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            val context = parent.context ?: return

            val position: Int = parent.getChildAdapterPosition(view)
            val itemCount = (parent.adapter?.itemCount ?: 0)
            // count is the last index: with 5 items only position 4 gets the right inset, and with
            // an empty or missing adapter it is -1.
            val count = (parent.adapter?.itemCount ?: 0) - 1

            if (position == 0) {
                outRect.left = NonBusinessUtils.dip2px(context, 16f)
            } else {
                outRect.left = NonBusinessUtils.dip2px(context, 8f)
            }

            if (position == count) {
                outRect.right = NonBusinessUtils.dip2px(context, 16f)
            } else {
                outRect.right = 0
            }
        } catch (e: Exception) {
            // An exception keeps any offsets set so far and is reported instead of breaking
            // layout.
            HandleExceptionUtils.handleException("getItemOffsets", e, "MyAccount")
        }
    }

}
