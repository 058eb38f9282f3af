/*
 * Fills a FlowLayout with one chip per non-null review tag, links each chip's clicks to selection
 * handling and analytics, and wires a toggle that limits the flow to three rows or lets it show
 * all rows. showReviewsTagsView hides both views when no tags remain. Otherwise it inflates the
 * chips, can mark the checkedTag chip as selected, and ends by calling setupTagShowMoreOrLess. A
 * chip tap goes through dispatchSelectTag, which keeps at most one chip selected among its
 * siblings when chips are selectable, then reports to SelectTagListener. A selected chip shows its
 * full name; the others stay single-line.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemReviewTagChipBinding
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.pdp.view.FlowLayout
import kotlin.jvm.JvmStatic

object ReviewTagsView {
    /**
     * Serves two roles: the row limit in collapsed mode, and the row count at or below which the
     * toggle is hidden.
     */
    const val DEFAULT_TAG_MAX_ROWS = 3

    @JvmStatic
    fun showReviewsTagsView(
        container: FlowLayout,
        showMoreView: TextView, tags: List<ReviewTag>?,
        selectTagListener: SelectTagListener,
        screenName: String,
        selectable: Boolean = true,
        checkedTag: String? = null
    ) {
        // Old chips are cleared first, so repeated calls replace the tags rather than add to them.
        container.removeAllViews()

        // A null list and a list holding only nulls both take the hidden branch.
        val validTags = tags?.filterNotNull()
        if (validTags.isNullOrEmpty()) {
            container.visibility = View.GONE
            showMoreView.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            showMoreView.visibility = View.VISIBLE
            val context = container.context
            val layoutInflater = LayoutInflater.from(context)

            val tagBindings = validTags.map { tag ->
                ItemReviewTagChipBinding.inflate(layoutInflater, container, false).apply {
                    tvReviewTagName.text = tag.name
                    tvReviewTagReviewCount.text = context.getString(R.string.wrap_number, tag.count)

                    // Preselection happens only when both conditions hold; otherwise chips keep
                    // the layout's line settings. Matching is by name, so every tag with that name
                    // starts selected.
                    if (selectable && checkedTag != null) {
                        val checked = tag.name == checkedTag
                        root.isSelected = checked
                        if (checked) {
                            tvReviewTagName.maxLines = Int.MAX_VALUE
                            tvReviewTagName.isSingleLine = false
                        } else {
                            tvReviewTagName.maxLines = 1
                            tvReviewTagName.isSingleLine = true
                        }
                    }

                    // Selection is dispatched before the analytics event, and the event is logged
                    // even when chips are not selectable.
                    root.setOnClickListener { view ->
                        dispatchSelectTag(selectable, selectTagListener, view, tag)
                        trackTagClick(screenName)
                    }

                    root.tag = tag
                }
            }
            // Chips are inflated with attachToParent false and added only here, after all bindings
            // exist.
            tagBindings.forEach { container.addView(it.root) }
            setupTagShowMoreOrLess(showMoreView, container)
        }
    }

    private fun trackTagClick(screenName: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.REVIEW_TAG_CLICK)
                .withBundle(Bundle().apply {
                    putString("screenName", screenName)
                })
                .build()
        )
    }

    private fun dispatchSelectTag(
        selectable: Boolean, selectTagListener: SelectTagListener, view: View,
        tag: ReviewTag
    ) {
        // When chips are not selectable, no view state changes and the listener always receives
        // true.
        val selected = if (selectable) {
            // Tapping the chip that is already selected deselects it and collapses its name to one
            // line.
            view.isSelected = !view.isSelected
            val tvName = (view as ViewGroup).findViewById<TextView>(R.id.tv_review_tag_name)
            if (view.isSelected) {
                (view.getParent() as ViewGroup).apply {
                    // Every sibling in the chip's parent is deselected and collapsed, so at most
                    // one chip stays selected.
                    children.forEach { v ->
                        if(v != view){
                            v.isSelected = false
                            v.findViewById<TextView>(R.id.tv_review_tag_name)?.apply {
                                maxLines = 1
                                isSingleLine = true
                            }
                        }
                    }
                }
                tvName.maxLines = Int.MAX_VALUE
                tvName.isSingleLine = false
            } else {
                tvName.maxLines = 1
                tvName.isSingleLine = true
            }
            view.isSelected
        } else {
            true
        }
        selectTagListener.onTagSelected(view, tag, selected)
    }

    @JvmStatic
    fun setupTagShowMoreOrLess(showMoreView: TextView, reviewTagsContainer: FlowLayout, collapsed: Boolean = true) {
        // Tapping at exactly DEFAULT_TAG_MAX_ROWS expands the flow; any other max, including one
        // set elsewhere, collapses it to three rows.
        showMoreView.setOnClickListener {
            if (reviewTagsContainer.getMaxRows() == DEFAULT_TAG_MAX_ROWS) {
                // show more
                reviewTagsContainer.setMaxRows(Int.MAX_VALUE)
                showMoreView.setText(R.string.ids_msg_show_less)
                showMoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
            } else {
                reviewTagsContainer.setMaxRows(DEFAULT_TAG_MAX_ROWS)
                showMoreView.setText(R.string.ids_msg_show_more)
                showMoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
            }
        }
        // Sets the initial state. showReviewsTagsView relies on the default, so the flow starts
        // collapsed.
        if (collapsed) {
            reviewTagsContainer.setMaxRows(DEFAULT_TAG_MAX_ROWS)
            showMoreView.setText(R.string.ids_msg_show_more)
            showMoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
        } else {
            reviewTagsContainer.setMaxRows(Int.MAX_VALUE)
            showMoreView.setText(R.string.ids_msg_show_less)
            showMoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
        }
        // Row count is read after layout. For example, 2 rows hides the toggle and 5 rows keeps
        // it; nothing here makes it visible again.
        reviewTagsContainer.post {
            val rowCount = reviewTagsContainer.getRowsCount()
            if (rowCount <= DEFAULT_TAG_MAX_ROWS) {
                showMoreView.visibility = View.GONE
            }
        }
    }

    /**
     * Receives each tapped chip view, its tag and the resulting selection state.
     */
    interface SelectTagListener {
        fun onTagSelected(view: View, tag: ReviewTag?, selected: Boolean)
    }
}
