/*
 * Builds a comparison table inside a LinearLayout and optionally overlays row titles on a separate
 * container. Each Row becomes a content row followed by a spacer row, and the spacer is tagged
 * with the following row's name. Rows from collapsibleIndex onward can be hidden and shown again.
 * attachTitle waits for the next global layout and then places one title per eligible visible
 * spacer. rowViews, spaceViews, isCollapsed and the stored title container are shared state, so
 * make must have run before a layout pass fires the title listener for the titles to match the
 * current rows.
 */
package com.melvovan.mobile.product.pdp.comparison.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.comparison.table.grid.ContentRow
import com.melvovan.mobile.product.pdp.comparison.table.grid.SpaceRow
import com.melvovan.mobile.product.pdp.comparison.table.items.SampleItem
import com.melvovan.mobile.product.pdp.comparison.table.items.TableItem
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.product.pdp.comparison.table.models.Column
import com.melvovan.mobile.product.pdp.comparison.table.models.Row

internal class TableMaker(
    private val tableContainer: LinearLayout,
    private val collapsibleIndex: Int = DEFAULT_COLLAPSIBLE_INDEX,
    private val collapsibleSize: Int = DEFAULT_COLLAPSIBLE_SIZE,
) {

    /**
     * columnPosition is the column's index within its row plus one, so the first column reports 1.
     */
    interface OnItemClickListener {

        fun onClick(tableItem: TableItem, columnPosition: Int)
    }

    companion object {
        const val DEFAULT_COLLAPSIBLE_INDEX: Int = 7
        const val DEFAULT_COLLAPSIBLE_SIZE: Int = 7
    }

    var onItemClickListener: OnItemClickListener? = null
    /**
     * Holds only the content rows, in order; spacers are kept apart in spaceViews, and both sit
     * interleaved in tableContainer.
     */
    private var rowViews: List<View>? = null
    private val spaceViews: MutableList<View> = mutableListOf()
    private var isCollapsed: Boolean = false
    private var stickyTitleContainer: ViewGroup? = null

    fun make(rows: List<Row>) {
        try {
            // Clearing both lists first keeps spacers from an earlier build out of later title
            // placement.
            tableContainer.removeAllViews()
            spaceViews.clear()
            rowViews = createRows(tableContainer, rows)
            // With the defaults, 8 rows hide rows 7 and onward, while 7 or fewer rows leave the
            // table fully expanded.
            if (rows.size > collapsibleSize) {
                collapseFrom(collapsibleIndex, true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("make", e)
        }
    }

    private fun createRows(tableView: ViewGroup, rows: List<Row>): List<View>? =
        try {
            rows.mapIndexed { index, row ->
                (ContentRow().attachView(tableView) as ViewGroup).also {
                    createColumns(it, row.items.filterNotNull())
                    // If attachView returns null, the !! throws, and the whole createRows call
                    // yields null.
                    val space = SpaceRow().attachView(tableView)!!
                    // The last spacer has no following row, so its tag is null and it never
                    // receives a title.
                    space.tag = rows.getOrNull(index + 1)?.name
                    spaceViews.add(space)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createRows", e)
            null
        }

    private fun createColumns(rowView: ViewGroup, columns: List<Column>): List<View?>? =
        try {
            columns.mapIndexed { index, column ->
                val isTwoItem = (index % 2) != 0
                column.item.attachView(rowView)?.apply {
                    // Every cell first gets the second-column colour; the check below overrides it
                    // for odd-indexed cells unless the item is a SampleItem.
                    setBackgroundColor(
                        rowView.context.getColor(
                            R.color.pdp_section_comparison_second_column_background
                        )
                    )
                    if (column.item !is SampleItem && isTwoItem) {
                        setBackgroundColor(
                            rowView.context.getColor(
                                R.color.pdp_section_comparison_first_column_background
                            )
                        )
                    }
                    setOnClickListener {
                        try {
                            onItemClickListener?.onClick(column.item, index + 1)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "createColumns\$lambda\$5\$lambda\$4\$lambda\$3",
                                e
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createColumns", e)
            null
        }

    /**
     * Walks the container's children in order. From the row view at rowIndex onward, it sets every
     * child, spacers included, to visible or hidden. If that row does not exist, nothing changes
     * and isCollapsed keeps its value.
     */
    private fun collapseFrom(rowIndex: Int, collapse: Boolean) {
        var isStartedWork = false
        runCatching {
            tableContainer.children
                .forEach { view ->
                    if (!isStartedWork && view == rowViews?.getOrNull(rowIndex)) {
                        isCollapsed = collapse
                        isStartedWork = true
                    }
                    if (isStartedWork) {
                        view.isVisible = !isCollapsed
                    }
                }
        }
        try {
            // Visibility changed, so titles are rebuilt for any container already registered
            // through attachTitle.
            stickyTitleContainer?.let { attachTitle(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collapseFrom", e)
        }
    }

    fun isCollapsed() = isCollapsed

    /**
     * Toggles the same boundary that make uses, hiding rows from collapsibleIndex or showing them
     * again.
     */
    fun collapse() {
        try {
            collapseFrom(collapsibleIndex, !isCollapsed)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collapse", e)
        }
    }

    fun attachTitle(rowView: ViewGroup) {
        try {
            stickyTitleContainer = rowView
            // The listener removes itself on its first call, so each attachTitle call places
            // titles once, at the next layout pass.
            rowView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        executeToAttachTitle(rowView, this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onGlobalLayout", e)
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("attachTitle", e)
        }
    }

    private fun executeToAttachTitle(
        rowView: ViewGroup,
        listener: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        try {
            // Clears earlier titles so that rebuilding after a collapse toggle does not stack
            // duplicates.
            rowView.removeAllViews()
            rowView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            runCatching {
                val inflater = LayoutInflater.from(rowView.context)
                for ((i, view) in spaceViews.withIndex()) {
                    val title = view.tag as? String
                    // A spacer gets a title only when it is below the index limit, has a non-blank
                    // name tag and is currently visible.
                    if (i < getLastStickyTitleIndex() && title != null && title.trim().isNotNullOrBlank() && view.isVisible) {
                        inflater.inflate(
                            R.layout.comparison_sticky_title,
                            rowView,
                            false
                        ).let { it as TextView }.apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                20.dp2px.toInt()
                            )
                            text = title
                            // Centres the 20.dp2px-high title on the spacer by moving it up half
                            // the spacer's height and then half the title height.
                            val y = view.y - (view.height / 2) - 10.dp2px.toInt()
                            val x = (view.parent as? View)?.x ?: 0f
                            this.x = x + 1.dp2px
                            this.y = y
                            rowView.addView(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeToAttachTitle", e)
        }
    }

    /**
     * Collapsed with the defaults, this gives 6, so spacers 0–5 get titles. Spacer 6 stays visible
     * but is excluded, since it is tagged with hidden row 7's name. Expanded with 10 rows, it
     * gives max(9, 6) = 9.
     */
    private fun getLastStickyTitleIndex(): Int =
        try {
            val lastRowIndex = rowViews?.lastIndex ?: 0
            if (isCollapsed) {
                collapsibleIndex - 1 // -1 for to normalize array size
            } else {
                lastRowIndex.coerceAtLeast(collapsibleSize - 1) // -1 for to normalize array size
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLastStickyTitleIndex", e)
            0
        }
}
