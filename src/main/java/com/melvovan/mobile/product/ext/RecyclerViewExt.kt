/*
 * Extension functions that set up a RecyclerView: a vertical or horizontal linear layout, a height
 * that holds or grows while scrolling, trailing space through LastItemDecoration, and a callback
 * when the list reaches its end. The height and load-more helpers each register a new scroll
 * listener and keep their state in local variables captured by that listener. Calling one of them
 * twice therefore stacks two independent listeners, each with its own state. Each function catches
 * exceptions and reports them to HandleExceptionUtils under "Product" instead of throwing.
 */
package com.melvovan.mobile.product.ext

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

fun RecyclerView.initVerticalState() {
    try {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initVerticalState", e, "Product")
    }
}


fun RecyclerView.initHorizontalState() {
    try {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initHorizontalState", e, "Product")
    }
}

// Keeps the largest measured height as the minimum height so the list never shrinks while scrolling.
fun RecyclerView.setFixedHeight() {
    try {
        // Each call gets its own minHeight, captured by the listener below. It starts at 0, so the
        // first nonzero measurement is always recorded.
        var minHeight = 0
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    super.onScrollStateChanged(recyclerView, newState)
                    // measuredHeight is 0 before the first layout pass, and skipping that case
                    // stops the minimum from being reset to 0.
                    if (recyclerView.measuredHeight != 0) {
                        if (minHeight < recyclerView.measuredHeight) {
                            minHeight = recyclerView.measuredHeight
                            // For example, measurements of 400 and then 300 leave minimumHeight at
                            // 400, because only a larger value replaces it.
                            recyclerView.minimumHeight = minHeight
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onScrollStateChanged", e, "Product")
                }

            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFixedHeight", e, "Product")
    }
}

// Like setFixedHeight, and also grows the list height by the largest extra offset reported by resizeItem.
fun RecyclerView.resizeHeight(resizeItem: (View) -> Int) {
    try {
        var minHeight = 0
        // minOffset is the largest extra height already added to the layout params, so later
        // passes can subtract it back out.
        var minOffset = 0
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (recyclerView.measuredHeight != 0) {
                        if (minHeight < recyclerView.measuredHeight) {
                            minHeight = recyclerView.measuredHeight
                            recyclerView.minimumHeight = minHeight
                        }
                    }
                    // Removing the offset already applied stops it from being counted twice. For
                    // example, measured 500 with minOffset 40 gives a base of 460, and a child
                    // reporting 60 then sets the height to 520.
                    val baseHeight = recyclerView.measuredHeight - minOffset
                    recyclerView.children.forEach {
                        val offset = resizeItem(it)
                        // Only a strictly larger offset changes the height, so the list grows and
                        // never shrinks back on a later scroll.
                        if (minOffset < offset) {
                            // Writing layoutParams back to the view is what makes the new height
                            // take effect.
                            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                                height = baseHeight + offset
                            }
                            minOffset = offset
                        }
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onScrollStateChanged", e, "Product")
                }

            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("resizeHeight", e, "Product")
    }
}

fun RecyclerView.addLastSpace(space: Int) {
    try {
        addItemDecoration(
            LastItemDecoration(space)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addLastSpace", e, "Product")
    }
}

fun RecyclerView.onLoadMore(loadMore: () -> Unit) {
    try {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // onScrolled runs on every scroll step, so loadMore can fire on several consecutive
            // events while the list sits at its end.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager?.let {
                        // Only a LinearLayoutManager or one of its subclasses is checked; any
                        // other layout manager never triggers loadMore.
                        if (it is LinearLayoutManager) {
                            // canScrollVertically(1) being false means no content remains below,
                            // so the bottom has been reached.
                            if (it.orientation == RecyclerView.VERTICAL && !recyclerView.canScrollVertically(1)) {
                                loadMore()
                            }
                            // In right-to-left layouts the end of a horizontal list lies in the negative direction.
                            val direction = if (NonBusinessUtils.isRTL(this@onLoadMore.context)) -1 else 1
                            if (it.orientation == RecyclerView.HORIZONTAL && !recyclerView.canScrollHorizontally(direction)) {
                                loadMore()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onScrolled", e, "Product")
                }
            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onLoadMore", e, "Product")
    }
}
