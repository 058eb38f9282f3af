/*
 * Shows the health topics fragment inside the shared toolbar activity, with bottom navigation, a
 * search overlay, a sliding panel and a share menu item. setContentViewInner inflates the binding,
 * and the overridden getters then pass its views to the base class. onCreate reads the binding, so
 * the base class must call setContentViewInner during super.onCreate. After that, onCreate sets up
 * the toolbar, search, sliding panel and fragment in that order.
 */
package com.melvovan.mobile.content.catalog.healthtopics.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melvovan.R
import com.melvovan.databinding.ActivityBaseToolbarBottomNavWithFabMenuBinding
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate
import com.melvovan.mobile.base.legacy.classes.Paths

class HealthTopicsActivity : BaseToolBarActivity() {

    /**
     * Assigned only in setContentViewInner, and every view getter reads it, so calling any of them
     * before that override runs throws for an uninitialized lateinit.
     */
    private lateinit var binding: ActivityBaseToolbarBottomNavWithFabMenuBinding

    /**
     * Created with the activity object and opened under the "healthtopics" tag at the end of
     * onCreate.
     */
    val healthTopicsFragment = HealthTopicsFragment.newInstance()

    /**
     * Null until onCreate builds it, which is what getSlidingLayoutDelegate returns before then.
     */
    private var slidingLayoutDelegate: SlidingLayoutDelegate? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolBar)
        setUpBottomNavigation()
        if (enableNewDesignHeader()) {
            addNewDesignSearchBar()
        }
        // The back arrow appears only when the base class enables it, and tapping it takes the
        // same path as the system back action.
        if (enableBackArrow()) {
            toolBar.setNavigationIcon(R.drawable.icon_back_white)
            toolBar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Reads binding, so it relies on setContentViewInner having run inside super.onCreate, and
        // it is built before the search and panel setup calls that follow.
        slidingLayoutDelegate = SlidingLayoutDelegate(this, binding.slidingLayout, binding.slidePanel, comparisonPresenter, this, this)
        initSearchRelatedViews()
        initSlidingPanel()
        // Opened last, once the toolbar, search views and sliding panel are set up.
        openFragment(healthTopicsFragment, "healthtopics")
    }

    override fun setContentViewInner() {
        binding = ActivityBaseToolbarBottomNavWithFabMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The getters from here down hand views from the inflated binding to the base class, and most
     * come from the app bar include and its search history layout.
     */
    override fun getKeywordRecyclerView(): RecyclerView {
        return binding.appBarProductList.searchHistoryLayout.keywordList
    }

    override fun getSearchProductRecyclerView(): RecyclerView {
        return binding.appBarProductList.searchHistoryLayout.productList

    }

    override fun getTabLayout(): TabLayout {
        return binding.appBarProductList.tabs
    }

    override fun getToolBar(): Toolbar {
        return binding.appBarProductList.toolbar

    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavView
    }

    override fun getSearchHistoryContainer(): ViewGroup {
        return binding.appBarProductList.searchHistoryLayout.root
    }

    override fun getSearchListContainer(): NestedScrollView {
        return binding.appBarProductList.searchHistoryLayout.searchContainer
    }

    override fun getSearchHistoryListContainer(): NestedScrollView {
        return binding.appBarProductList.searchHistoryLayout.searchHistoryListContainer
    }

    /**
     * Returns null if called before onCreate reaches the delegate construction.
     */
    override fun getSlidingLayoutDelegate(): SlidingLayoutDelegate? {
        return slidingLayoutDelegate
    }

    override fun getSearchBoxTabSeparator(): View {
        return binding.appBarProductList.searchBoxTabSeparator.root
    }

    override fun getSearchTabLayout(): TabLayout {
        return binding.appBarProductList.searchTabLayout
    }

    override fun getStickyBannerContainer(): LinearLayout {
        return binding.appBarProductList.stickyBannerWrapper
    }

    /**
     * Keeps the base menu's result and adds a share action that sends a link made from
     * Paths.getMobileWebUrl() plus "/l/health-topics".
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        // If the menu has no action_share item, findItem gives null and the safe calls below skip
        // the setup.
        val shareMenu = menu?.findItem(R.id.action_share)
        shareMenu?.isVisible = true
        shareMenu?.setOnMenuItemClickListener {
            share(getString(R.string.share_rewards_code), Paths.getMobileWebUrl() + "/l/health-topics", false)
            // Returning true marks the click as handled.
            true
        }
        return result
    }

    /**
     * Turns off the base class's toolbar padding for this screen.
     */
    override fun enableToolbarPadding(): Boolean {
        return false
    }
}
