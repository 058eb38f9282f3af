/*
 * Hosts the blog screen. On creation it shows one article when the launching intent carries a
 * non-empty "blogArticleId" extra, and otherwise the blog list. It also stores the start time so
 * that the first resume can report how long the page took to display. Each fragment that is added
 * or opened through the activity is checked against two interfaces and remembered. Share clicks,
 * sort and filter requests and the blog search tab are then forwarded to that fragment. The search
 * tab bar builds a different search view for each of its tabs: blog, products and order history.
 */
package com.melvovan.mobile.content.blogkt

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView
import timber.log.Timber

class BlogActivityKt : BaseToolBarActivity(),
    BaseFragment.BaseActionable, BlogContractKt.IBlogActivity {

    companion object {
        @JvmField
        val TAG = BlogActivityKt::class.java.simpleName
    }

    /**
     * Set whenever a fragment implementing MenuActionView is added or opened. The share menu item
     * forwards its clicks here, and a click does nothing while this is null.
     */
    private var menuActionView: MenuActionView? = null;
    /**
     * Holds the latest fragment that implements the blog view contract, and can also be replaced
     * through setView. Blog search views and openSortAndFilter receive it, including when it is
     * null.
     */
    private var baseBlogView: BlogContractKt.BaseBlog.View? = null;
    /**
     * These positions match the order of the three titles passed to initializeSearchTabBar, so
     * reordering the titles requires changing these values.
     */
    private var SEARCH_TAB_INDEX_BLOG = 0;
    private val SEARCH_TAB_INDEX_PRODUCT = 1;
    private val SEARCH_TAB_INDEX_ORDER_HISTORY = 2;
    /**
     * Creation time in milliseconds. onResume sets it to null after reporting, which limits the
     * report to a single time.
     */
    private var startBlogTime: Long? = 0;

    /**
     * Both addFragment and openFragment track the fragment. A fragment that implements both
     * interfaces fills both fields.
     */
    override fun addFragment(fragment: Fragment, tag: String) {
        super.addFragment(fragment, tag)
        if (fragment is MenuActionView) {
            menuActionView = fragment;
        }
        if (fragment is BlogContractKt.BaseBlog.View) {
            baseBlogView = fragment;
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        showShareButton()
        // A click goes to the tracked MenuActionView and returns true to mark the click as
        // handled.
        shareButton?.setOnMenuItemClickListener {
            menuActionView?.onShareClick()
            true
        }
        return result
    }

    override fun openFragment(fragment: Fragment, tag: String) {
        super.openFragment(fragment, tag)
        if (fragment is MenuActionView) {
            menuActionView = fragment;
        }
        if (fragment is BlogContractKt.BaseBlog.View) {
            baseBlogView = fragment;
        }
    }

    override fun setView(baseBlogView: BlogContractKt.BaseBlog.View?) {
        this.baseBlogView = baseBlogView
    }

    override fun onCreate(onSavedInstanceState: Bundle?) {
        super.onCreate(onSavedInstanceState)


        startBlogTime = System.currentTimeMillis()
        setToolBarTitle(getString(R.string.blog))

        // Reuses a list fragment that is already registered under the list tag. An article id in
        // the extras replaces that fragment, but the article is still opened under the list tag.
        var bkFragment = supportFragmentManager.findFragmentByTag(BlogListFragmentKt.TAG)
        var bkTag = BlogListFragmentKt.TAG
        intent.extras?.let { bundle ->
            bundle.let { notNullBundle ->
                if (!StringUtil.isNullOrEmpty(notNullBundle.getString("blogArticleId"))) {
                    var articleId = notNullBundle.getString("blogArticleId")
                    bkFragment = BlogArticleFragmentKt.newInstance(
                        articleId
                    )
                }
            }
        }
        // When there is no existing fragment and no article id, a new list is created with false
        // and an empty string.
        if (bkFragment == null) {
            bkFragment = BlogListFragmentKt.newInstance(
                false,
                ""
            )
        }
        // Because the step above always assigns a fragment when none exists, bkFragment cannot be
        // null here.
        if (bkFragment != null) {
            openFragment(bkFragment!!, bkTag);
        }
        initFab();
        Timber.v("BlogActivityKt is created")
    }

    private fun initFab() {
        setFloatingActionButtons();
        sortFloatingActionButton?.setImageResource(R.drawable.search_gray);
        sortFloatingActionButton?.setLabelText(getString(R.string.search))
    }

    override fun initializeSearchTabBar() {
        (BlogSearchViewKt(this, baseBlogView) as SearchViewInterface).setSearchLayout()
        initializeSearchTabBar(
            arrayOf(
                getString(R.string.blog),
                getString(R.string.products),
                getString(R.string.order_history)
            ),
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // nothing to do
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // nothing to do
                }

                // Any position outside the three constants falls back to blog search. Only the
                // order history tab logs an analytics click event before its view is shown.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    var index = tab.position
                    var searchView: SearchViewInterface;
                    if (index == SEARCH_TAB_INDEX_BLOG) {
                        searchView = BlogSearchViewKt(this@BlogActivityKt, baseBlogView);
                    } else if (index == SEARCH_TAB_INDEX_PRODUCT) {
                        searchView = ProductSearchView(
                            this@BlogActivityKt,
                            getApiManager().getIoThread(),
                            getApiManager().getMainThread()
                        );
                    } else if (index == SEARCH_TAB_INDEX_ORDER_HISTORY) {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK)
                                .withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams())
                                .build()
                        )
                        searchView = OrderSearchHistorySearchView(this@BlogActivityKt);
                    } else {
                        searchView = BlogSearchViewKt(this@BlogActivityKt, baseBlogView);
                    }
                    searchView.show();
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the share item is handled. Any other id is logged and ignored, and hideMenuItem below
     * behaves the same way.
     */
    override fun showMenuItem(menuItemId: Int) {
        when (menuItemId) {
            R.id.action_share -> {
                showShareButton();
            }
            else -> {
                Log.d(TAG, "Invalid menu item")
            }
        }
    }

    override fun hideMenuItem(menuItemId: Int) {
        when (menuItemId) {
            R.id.action_share -> {
                hideShareButton();
            }
            else -> {
                Log.d(TAG, "Invalid menu item")
            }
        }
    }

    /**
     * Type 0 also expands the search action view and selects the blog tab. Other types are only
     * passed on to the blog view.
     */
    override fun openSortAndFilter(type: Int) {
        baseBlogView?.openSortAndFilter(type);
        if (type == 0) {
            getMenu().findItem(R.id.action_search).expandActionView()
            selectSearchTabLayoutIndex(SEARCH_TAB_INDEX_BLOG);
        }
    }

    /**
     * Does nothing until the toolbar menu exists. Tapping the info item opens the disclaimer
     * screen with a "code" extra of 1.
     */
    override fun showInfoMenu(visible: Boolean) {
        if (toolBar.menu != null) {
            val infoItem = getMenu().findItem(R.id.action_info)
            infoItem?.isVisible = visible
            infoItem?.setOnMenuItemClickListener {
                startActivity(Intent(this, BlogDisclaimerActivityKt::class.java).apply {
                    putExtra("code", 1)
                })
                true
            }
        }
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Report the time from creation to the first resume, only once
        if(startBlogTime!=null){
            startBlogTime?.let { notNullTime ->
                val duration = System.currentTimeMillis() - notNullTime
                OptimizeEventManager.getInstance().trackEvent(
                    OptimizeEventObject(
                        duration / 1000.0,
                        AnalyticsEvent.EventType.BLOG_PAGE_DISPLAY_FRAME
                    )
                )
                // Setting this to null makes every later resume skip the report.
                startBlogTime = null;
            }
        }
    }

}
