/*
 * Supplies a view pager with a single sort tab. The one title string read at construction fixes
 * the page count at 1, and page 0 is built from the bundle handed to the adapter. Each override
 * wraps its work in runCatching, reports any failure and falls back to a value the pager can take;
 * getItem throws instead.
 */
package com.melvovan.mobile.product.reviews.myreviews.sortfilter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page fragment is moved to the
 * resumed state.
 */
class SortMyReviewsFragmentPagerAdapter(
    fm: FragmentManager,
    context: Context,
    private val bundle: Bundle
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Its size is the page count and its index is the page position, so a new tab needs a title
     * here and a branch in getItem.
     */
    private val tabTitles = arrayOf(context.getString(R.string.ids_lbl_sort_a))

    /**
     * Any position other than 0 throws inside runCatching. The exception is reported and then an
     * IllegalStateException is thrown, since the pager takes no null page.
     */
    override fun getItem(position: Int): Fragment {
        runCatching {
            return when (position) {
                0 -> SortMyReviewsFragment.newInstance(bundle)
                else -> throw IllegalArgumentException("only 1 items supported but position is $position")
            }
        }.onFailure {
            HandleExceptionUtils.handleException("getItem", it, "Product")
        }
        throw IllegalStateException("no page for position $position")
    }

    override fun getCount(): Int {
        runCatching {
            return tabTitles.size
        }.onFailure {
            HandleExceptionUtils.handleException("getCount", it, "Product")
        }
        // Reached only when reading the size threw; the pager then sees zero pages.
        return 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        runCatching {
            // An index past the single title, such as 1, throws out of bounds, which is reported,
            // and the title falls back to null.
            return tabTitles[position]
        }.onFailure {
            HandleExceptionUtils.handleException("getPageTitle", it, "Product")
        }
        return null
    }
}
