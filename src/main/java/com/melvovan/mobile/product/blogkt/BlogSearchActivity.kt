/*
 * Hosts the blog list in search mode. On creation it opens a BlogListFragmentKt built with
 * fromSearch true and the keyword passed in newIntent's keyword extra. It then calls triggerEvent
 * with that keyword and the blog tab index. The fragment is also kept as the MenuActionView that
 * receives toolbar share clicks. The search tab bar overrides set up the blog search layout and
 * select the blog tab, and the menu gains share and info items, the latter opening the disclaimer
 * screen.
 */
package com.melvovan.mobile.product.blogkt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.legacy.myaccount.BlogSearchViewKt
import com.melvovan.mobile.product.R
import timber.log.Timber

class BlogSearchActivityKt : BaseToolBarActivity(), BaseFragment.BaseActionable {

    /**
     * Set in openSearch to the opened fragment; while it is null a share click does nothing.
     */
    private var menuActionView: MenuActionView? = null

    companion object {
        /**
         * Returns null when context is null or building the intent throws, so callers must handle
         * a null intent.
         */
        fun newIntent(context: Context?, keyword: String): Intent? {
            try {
                if (context != null) {
                    val intent: Intent = Intent(context, BlogSearchActivityKt::class.java)
                    intent.putExtra("keyword", keyword)
                    return intent
                }
                return null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Product")

            }
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            openSearch()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    private fun openSearch() {
        try {
            // The keyword extra may be null if the intent was not built by newIntent; the first
            // argument opens the list in search mode.
            val fragment = BlogListFragmentKt.newInstance(
                true,
                intent?.getStringExtra("keyword")
            )
            menuActionView = fragment
            openFragment(fragment, "blogsearch")
            supportActionBar?.collapseActionView()
            triggerEvent(intent?.getStringExtra("keyword"), SEARCH_TAB_INDEX_BLOG)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSearch", e, "Product")
        }
    }

    /**
     * Rebuilds the tabs from tabNames and selects only the tab at SEARCH_TAB_INDEX_BLOG. Old tabs
     * and listeners are removed first, so repeated calls do not pile up duplicates. Example: three
     * names give three tabs, with only the one at the blog index selected. Nothing happens when
     * searchTabLayout is null.
     */
    override fun initializeSearchTabBar(tabNames: Array<String>, listener: TabLayout.OnTabSelectedListener?) {
        try{
            if (searchTabLayout != null) {
                val focussedTabIndex: Int = SEARCH_TAB_INDEX_BLOG
                searchTabLayout.removeAllTabs()
                searchTabLayout.clearOnTabSelectedListeners()
                for (i in tabNames.indices) {
                    val tabName: String = tabNames[i]
                    searchTabLayout.addTab(
                        (searchTabLayout.newTab().setText(tabName)), i == focussedTabIndex
                    )
                }
                searchTabLayout.addOnTabSelectedListener(listener)
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("initializeSearchTabBar", e, "Product")
        }
    }

    override fun initializeSearchTabBar() {
        try {
            // The blog search layout is prepared before the base class builds its tab bar.
            val searchView: BlogSearchViewKt = BlogSearchViewKt(this)
            searchView.setSearchLayout()
            super.initializeSearchTabBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e, "Product")
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            // The base menu is created first, so the share and info items exist before they are
            // shown; its result is returned, or false if any step throws.
            val flag: Boolean = super.onCreateOptionsMenu(menu)
            showShareButton()
            showInfoMenu()
            // Share clicks are forwarded to the fragment; true marks the click as consumed, and
            // false is returned only if forwarding threw.
            shareButton?.setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener setOnMenuItemClickListener@{

                try {
                    menuActionView?.onShareClick()
                    return@setOnMenuItemClickListener true
                }catch (e : Exception){
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "Product")
                }
                return@setOnMenuItemClickListener false
            })
            return flag
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
        }
        return false
    }

    /**
     * Only action_share is handled here; any other id is just logged under BlogActivityKt's tag.
     */
    override fun showMenuItem(menuItemId: Int) {
        try {
            when (menuItemId) {
                R.id.action_share -> showShareButton()
                else -> Timber.Forest.tag(BlogActivityKt.TAG).d("Invalid menu item")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showMenuItem", e, "Product")
        }
    }

    override fun hideMenuItem(menuItemId: Int) {
        try {
            when (menuItemId) {
                R.id.action_share -> hideShareButton()
                else -> Timber.Forest.tag(BlogActivityKt.TAG).d("Invalid menu item")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideMenuItem", e, "Product")
        }
    }

    private fun showInfoMenu() {
        try {
            if (toolBar.menu != null) {
                // When the info item exists it is made visible, and a click opens
                // BlogDisclaimerActivityKt with code extra 1; a missing item leaves the menu
                // unchanged.
                val menuItem = getMenu().findItem(R.id.action_info)
                menuItem?.let { item ->
                    item.setVisible(true)
                    item.setOnMenuItemClickListener {
                        try {
                            val disclaimerInfoIntent: Intent =
                                Intent(this@BlogSearchActivityKt, BlogDisclaimerActivityKt::class.java)
                            disclaimerInfoIntent.putExtra("code", 1)
                            startActivity(disclaimerInfoIntent)
                            return@setOnMenuItemClickListener true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("showInfoMenu\$lambda\$1", e, "Product")
                        }
                        return@setOnMenuItemClickListener false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showInfoMenu", e, "Product")
        }
    }
}
