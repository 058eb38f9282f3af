/*
 * Sets the horizontal spacing for the cards of one home section. The SectionType passed to the
 * constructor picks the spacing rules. RecyclerView calls getItemOffsets for each child. The
 * method reads the child's adapter position and, for some section types, compares it with a last
 * index. It then writes left and right insets, passing the dp amounts through
 * NonBusinessUtils.dip2px. Section types not listed fall to the empty arm and get no offsets.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.newhome.SectionType

/**
 * One instance serves one section type, so the branch taken is the same for every child this
 * decoration sees.
 */
class NewHomeItemDecoration(private val sectionType: SectionType) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When the parent has no context, the let block is skipped and no side is written.
        parent.context?.let { context ->
            when (sectionType) {
                SectionType.RecentlyViewed,
                SectionType.BuyAgain -> {
                    // Only the outer ends of the row get 16 dp: the first item on the left and the
                    // last item on the right. Inner items get nothing here, and a single item gets
                    // both.
                    val curPosition = parent.getChildAdapterPosition(view)
                    // state.itemCount counts adapter items, so extent is the last adapter position.
                    val extent = state.itemCount - 1
                    if (curPosition == 0) {
                        outRect.left = NonBusinessUtils.dip2px(context, 16f)
                    }
                    if (curPosition == extent) {
                        outRect.right = NonBusinessUtils.dip2px(context, 16f)
                    }
                }
                SectionType.Recommendation -> {
                    val curPosition = parent.getChildAdapterPosition(view)
                    val extent = state.itemCount - 1
                    // With four items, position 0 gets 16/12, positions 1 and 2 get 12/12, and
                    // position 3 gets 12/16. That puts neighbours 24 dp apart and the ends 16 dp
                    // from the edges.
                    when {
                        // First of several items; a lone item falls through to the next arm.
                        curPosition == 0 && curPosition < extent -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 16f)
                            outRect.right = NonBusinessUtils.dip2px(context, 12f)
                        }
                        // A single item (itemCount 1) gets 16 dp on both sides.
                        curPosition == 0 && curPosition == extent -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 16f)
                            outRect.right = NonBusinessUtils.dip2px(context, 16f)
                        }
                        // Last of several items.
                        curPosition == extent -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 12f)
                            outRect.right = NonBusinessUtils.dip2px(context, 16f)
                        }
                        else -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 12f)
                            outRect.right = NonBusinessUtils.dip2px(context, 12f)
                        }
                    }
                }
                SectionType.NewArrival,
                SectionType.Trending -> {
                    val curPosition = parent.getChildAdapterPosition(view)
                    // In this branch, extent is the number of children currently attached to the
                    // RecyclerView, not the adapter item count.
                    val extent = parent.childCount
                    // Position 0 gets 16 dp on the left while at least one child is attached.
                    // Every other position, including NO_POSITION (-1), gets 24 dp. The right side
                    // is never written in this branch.
                    if (curPosition == 0 && curPosition < extent) {
                        outRect.left = NonBusinessUtils.dip2px(context, 16f)
                    } else {
                        outRect.left = NonBusinessUtils.dip2px(context, 24f)
                    }
                }
                // Item 0 gets 16 dp toward the leading edge and 24 dp toward its neighbour, and
                // the two sides swap when LangUtils.isRTL() is true. Every later item gets 24 dp
                // on both sides, so later neighbours sit 48 dp apart.
                SectionType.SuperDeal -> {
                    val curPosition = parent.getChildAdapterPosition(view)
                    if (curPosition == 0) {
                        if (LangUtils.isRTL()) {
                            outRect.right = NonBusinessUtils.dip2px(context, 16f)
                            outRect.left = NonBusinessUtils.dip2px(context, 24f)
                        } else {
                            outRect.left = NonBusinessUtils.dip2px(context, 16f)
                            outRect.right = NonBusinessUtils.dip2px(context, 24f)
                        }
                    } else {
                        outRect.left = NonBusinessUtils.dip2px(context, 24f)
                        outRect.right = NonBusinessUtils.dip2px(context, 24f)
                    }
                }
                SectionType.FlashDeal -> {
                    val curPosition = parent.getChildAdapterPosition(view)
                    val extent = parent.childCount
                    when {
                        // The first item gets 16 dp on the leading side and 6 dp toward its
                        // neighbour, swapped under RTL.
                        curPosition == 0 && curPosition < extent -> {
                            if (LangUtils.isRTL()) {
                                outRect.left = NonBusinessUtils.dip2px(context, 6f)
                                outRect.right = NonBusinessUtils.dip2px(context, 16f)
                            } else {
                                outRect.left = NonBusinessUtils.dip2px(context, 16f)
                                outRect.right = NonBusinessUtils.dip2px(context, 6f)
                            }
                        }
                        // A position equal to the attached child count gets 6 left and 16 right,
                        // with no RTL swap. The position 0 half of this test is reached only when
                        // no children are attached.
                        curPosition == 0 || curPosition == extent -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 6f)
                            outRect.right = NonBusinessUtils.dip2px(context, 16f)
                        }
                        else -> {
                            outRect.left = NonBusinessUtils.dip2px(context, 6f)
                            outRect.right = NonBusinessUtils.dip2px(context, 6f)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
