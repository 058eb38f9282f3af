package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel

/**
 * Slide switches the My Reviews page.
 */
class MyReviewsPagerAdapter(
    fm: FragmentManager,
    private val mMyReviewsViewModel: MyReviewsViewModel,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // Save the available tab
    private val mFilterTabList = ArrayList<ReviewFilterModel?>()

    /**
     * sets the available tags, usually containing published and incomplete tags.
     *
     * @param filterTabList Tag list.
     */
    fun setFilterTabList(filterTabList: MutableList<ReviewFilterModel?>) {
        try {
            // The list is copied, so later changes to the caller's list do not reach the adapter
            // until this is called again.
            mFilterTabList.clear()
            mFilterTabList.addAll(filterTabList)
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFilterTabList", e, "Product")
        }
    }

    override fun getCount(): Int {
        try {
            return mFilterTabList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCount", e, "Product")
            return 0
        }
    }

    /**
     * Only position 0 is distinct; every later tab builds an identical type 3 page, whatever its
     * filter. A page that cannot be built is reported and then thrown, since the pager takes no
     * null page.
     */
    override fun getItem(position: Int): Fragment {
        try {
            // The first tab gets page type 2, every other tab page type 3
            return MyReviewsPageFragment.getInstance(
                if (position == 0) 2 else 3,
                mMyReviewsViewModel
            ) ?: throw IllegalStateException("no page for position $position")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItem", e, "Product")
            throw e
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return try {
            val filterModel = mFilterTabList[position]
            // Title is the name and count joined by a space, e.g. "Published 4"; a null entry or a
            // bad position returns null.
            filterModel!!.name + " " + filterModel.number
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPageTitle", e, "Product")
            null
        }
    }
}
