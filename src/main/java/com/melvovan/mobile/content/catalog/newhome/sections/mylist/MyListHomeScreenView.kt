/*
 * Shows a horizontal home-screen strip of wish-list products, with a shimmer skeleton while data
 * loads, and opens the full list when the "more" row is tapped. initView gives the recycler an
 * adapter backed by myList. When a lifecycle owner is attached, the skeleton is bound first and
 * then the view model's LiveData is observed. Each emitted state goes through render, which
 * toggles the shimmer and refills myList in place, so the adapter only needs to be notified.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.mylist

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.util.CollectionUtils
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidWishListUMEEnable
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.MyListModel
import com.melvovan.mobile.content.catalog.newhome.sections.ImageOnlyProductAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.mylist.view.MyListActivity
import com.melvovan.mobile.product.wishlist.view.ListActivity

import org.koin.java.KoinJavaComponent

class MyListHomeScreenView(context: Context, attrs: AttributeSet?) :
    SectionView<MyListViewModel>(context, attrs) {

    /**
     * Stays null until bindSkeleton runs from onLifecycleOwnerAttached, so renderSkeleton's safe
     * calls do nothing before then.
     */
    private var myListSkeleton: ShimmeredRecyclerViewDelegate? = null
    /**
     * Resolved through Koin when the view is constructed, not when a lifecycle owner is attached.
     */
    override val viewModel: MyListViewModel =
        KoinJavaComponent.inject<MyListViewModel>(MyListViewModel::class.java).value

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview).isVerticalScrollBarEnabled =
            false
        // The adapter keeps a reference to myList itself, so renderList can change that list's
        // contents and just call notifyDataSetChanged.
        findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview).adapter =
            ImageOnlyProductAdapter(context, this.myList, 10, AnalyticsEvent.EventType.HP_MY_LIST)
        findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview).isNestedScrollingEnabled =
            false
        findViewById<RelativeLayout>(R.id.more_wish_list).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                openMyList()
            }
        })
    }


    /**
     * The same instance the adapter reads. It is cleared and refilled on each non-empty state,
     * never reassigned.
     */
    private val myList: MutableList<NewHomeProductInterface> = mutableListOf()

    private fun openMyList() {
        if (context != null) {
            // The wish-list flag decides which activity opens. Both paths share the launch and
            // transition code below.
            val intent = if (isAndroidWishListUMEEnable()) {
                Intent(context, MyListActivity::class.java)
            } else {
                Intent(context, ListActivity::class.java)
            }
            // The activity is launched only when the context is a BaseToolBarActivity. For any
            // other context the tap does nothing. The slide animation is applied after the secure
            // launch call.
            if (context is BaseToolBarActivity) {
                LoginUtil.launchSecureActivity(context as BaseToolBarActivity?, intent)
                val baseToolBarActivity = context as BaseToolBarActivity
                baseToolBarActivity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
        }
    }
    private fun render(viewState: MyListViewState) {
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            val myListData = viewState.myListData
            // A null or empty list returns without clearing myList, so earlier items stay on
            // screen. For example, after three items an empty state still shows three.
            if ((myListData != null) && (!CollectionUtils.isEmpty(myListData))) {
                renderList(myListData as MutableList<MyListModel?>)
            }
        }
    }


    private fun renderSkeleton(showSkeleton: Boolean) {
        // Hiding the shimmer also makes the recycler visible. Showing the shimmer does not change
        // the recycler's visibility here.
        if (showSkeleton) myListSkeleton?.showShimmer() else {
            myListSkeleton?.hideShimmer()
            findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview)?.visibility =
                View.VISIBLE
        }
    }

    private fun renderList(list: MutableList<MyListModel?>) {
        myList.clear()
        // Nulls are dropped before display: [a, null, b] becomes [a, b].
        myList.addAll(list.filterNotNull())
        findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview).adapter?.notifyDataSetChanged()

    }

    /**
     * Binds the recycler and shimmer layout using the image-only item skeleton, so that later
     * renders have a delegate to toggle.
     */
    private fun bindSkeleton() {
        val viewBinding =
            findViewById<CustomRecyclerView>(R.id.homepage_my_list_recyclerview)
        val layoutBinding =
            findViewById<ShimmerFrameLayout>(R.id.shimmer)
        myListSkeleton =
            bindRvSkeleton(viewBinding, layoutBinding, R.layout.image_only_item_skeleton)

    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Binding comes before observing, so even the first state to arrive can show or hide the
        // skeleton.
        bindSkeleton()
        // Each emission is rendered while the owner is active. Observation ends with the owner's
        // lifecycle.
        viewModel.myListData.observe(lifecycleOwner, object : Observer<MyListViewState> {
            override fun onChanged(state: MyListViewState) {
                render(state)
            }
        })
    }
}
