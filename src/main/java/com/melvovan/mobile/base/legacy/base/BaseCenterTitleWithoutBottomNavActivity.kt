/*
 * Hosts a screen whose layout is the native checkout toolbar binding and hands that layout's child
 * views to BaseToolBarActivity through the getter overrides, so the base class works on this
 * layout's toolbar, tabs, search lists, footer and floating menu. setContentViewInner must assign
 * binding before any getter or onCreate reads it. Until then each lateinit read throws
 * UninitializedPropertyAccessException, which the catch turns into a null return. onCreate
 * installs the toolbar as action bar, builds the sliding layout delegate and hides the bottom
 * navigation bar. The title is a custom action bar view with a back button that finishes the
 * activity, and onCreateOptionsMenu drops the cart and search buttons.
 */
package com.melvovan.mobile.base.legacy.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ActivityNativecheckoutToolbarBinding
import com.melvovan.mobile.app.databinding.CustomBottomNavigationViewBinding
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate

open class BaseCenterTitleWithoutBottomNavActivity : BaseToolBarActivity() {

    /**
     * Assigned only in setContentViewInner and read by every view getter below.
     */
    private lateinit var binding: ActivityNativecheckoutToolbarBinding
    /**
     * Bound on the same root as binding, so bottomNavView is looked up inside this activity's own
     * layout.
     */
    private lateinit var navigationViewBinding: CustomBottomNavigationViewBinding

    /**
     * Assigned in onCreate after setUpBottomNavigation; getSlidingLayoutDelegate returns null
     * until then.
     */
    private lateinit var slidingLayoutDelegateInner: SlidingLayoutDelegate

    override fun setToolBarTitle(title: String) {
        try {
            supportActionBar?.run {
                // Replace the default action bar title with a custom layout holding a back button and a centered title
                val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.START
                )
                // Falls back to the toolbar's context when the action bar has no themed context; a
                // null toolbar at that point throws, and the outer catch leaves the title unset.
                val inflater = themedContext?.let { LayoutInflater.from(it) } ?: LayoutInflater.from(
                    toolBar!!.context
                )
                // Inflated with no parent, so the root params from the layout file are not applied
                // and the params built above are used instead.
                val actionBarLayout = inflater.inflate(R.layout.actionbar_address_book, null)

                setCustomView(actionBarLayout, params)
                // Assigning displayOptions replaces every flag at once, clearing the home, title
                // and up display before the explicit calls below.
                displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
                setDisplayShowCustomEnabled(true)

                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)


                // Looked up on the activity, which now holds the custom view; if the layout has no
                // back view, no listener is set.
                findViewById<View>(R.id.back)?.setOnClickListener {
                    try {
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$0", e,
                            "com.melvovan.mobile.base.legacy.base")
                    }
                }

                // Runs last because the action_bar_title view exists only after setCustomView.
                updateTitle(title)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setToolBarTitle", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            // The parent's result is kept so the menu still shows once the buttons are hidden; any
            // exception makes the method return false instead.
            val result = super.onCreateOptionsMenu(menu)
            hideCartButton()
            hideSearchButton()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "com.melvovan.mobile.base.legacy.base")
            false
        }
    }

    override fun setContentViewInner() {
        try {
            binding = ActivityNativecheckoutToolbarBinding.inflate(layoutInflater)
            navigationViewBinding = CustomBottomNavigationViewBinding.bind(binding.root)
            setContentView(binding.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setContentViewInner", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * A null title, or an action_bar_title view that is missing or not a TextView, leaves the
     * current text unchanged. Subclasses can call this later to change the title without
     * rebuilding the custom view.
     */
    fun updateTitle(title: String?) {
        title?.run {
            try {
                (findViewById<View>(R.id.action_bar_title) as? TextView)?.let {
                    it.text = this
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateTitle", e, "com.melvovan.mobile.base.legacy.base")
            }
        }
    }

    override fun getSlidingLayoutDelegate(): SlidingLayoutDelegate? {
        return try {
            slidingLayoutDelegateInner
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSlidingLayoutDelegate", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    /**
     * Also used by onCreate for setSupportActionBar, so a null here leaves the activity with no
     * support action bar.
     */
    override fun getToolBar(): Toolbar? {
        return try {
            binding.appBarNativecheckout.toolbar
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToolBar", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    /**
     * Returns null if navigationViewBinding has not been bound yet.
     */
    override fun getBottomNavigationView(): ViewGroup? {
        return try {
            navigationViewBinding.bottomNavView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBottomNavigationView", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getKeywordRecyclerView(): RecyclerView? {
        return try {
            binding.appBarNativecheckout.searchHistoryLayout.keywordList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchProductRecyclerView(): RecyclerView? {
        return try {
            binding.appBarNativecheckout.searchHistoryLayout.productList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getTabLayout(): TabLayout? {
        return try {
            binding.appBarNativecheckout.tabs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTabLayout", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchHistoryContainer(): ViewGroup? {
        return try {
            binding.appBarNativecheckout.searchHistoryLayout.searchHistoryContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchListContainer(): NestedScrollView? {
        return try {
            binding.appBarNativecheckout.searchHistoryLayout.searchContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchListContainer", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchHistoryListContainer(): NestedScrollView? {
        return try {
            binding.appBarNativecheckout.searchHistoryLayout.searchHistoryListContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer", e,
                "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchBoxTabSeparator(): View? {
        return try {
            binding.appBarNativecheckout.searchBoxTabSeparator.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getSearchTabLayout(): TabLayout? {
        return try {
            binding.appBarNativecheckout.searchTabLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchTabLayout", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getFooterContainer(): LinearLayout? {
        return try {
            binding.appBarNativecheckout.footerContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFooterContainer", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getFloatingActionMenuLayout(): FloatingActionMenu? {
        return try {
            binding.appBarNativecheckout.floatingActionMenu.menuFloatingActionMenu
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFloatingActionMenuLayout", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun getFabOverlayView(): View? {
        return try {
            binding.appBarNativecheckout.fabOverlay
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFabOverlayView", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // binding must already be assigned when the following steps run, since they read it
            // through getToolBar and through slidingLayout and slidePanel.
            super.onCreate(savedInstanceState)
            setSupportActionBar(getToolBar())

            super.setUpBottomNavigation()

            // Built from this layout's sliding layout and slide panel plus the inherited
            // comparisonPresenter, with the activity itself passed for the other three arguments.
            slidingLayoutDelegateInner = SlidingLayoutDelegate(
                this,
                binding.slidingLayout,
                binding.slidePanel,
                comparisonPresenter,
                this,
                this
            )
            // Runs after setUpBottomNavigation, so the bar configured there ends up hidden on this
            // screen.
            hideBottomNavBar()

            super.initSearchRelatedViews()
            // enableNewDesignHeader returns false here, so this branch and the toolbar padding
            // branch run only in a subclass that overrides them.
            if (enableNewDesignHeader()) {
                addNewDesignSearchBar()
            }

            setupToolbarBackButton()
            if (enableToolbarPadding()) {
                addPaddingForToolbar()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.base.legacy.base")
        }
    }


    /**
     * Hides the whole bottom navigation container, which is separate from hideBottomNavBar in
     * onCreate; nothing in this class shows the container again.
     */
    fun hideBottomNavContainer() {
        try {
            binding.bottomNavContainer.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideBottomNavContainer", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Returns null when called before setContentViewInner has assigned binding.
     */
    protected fun getViewBinding() : ActivityNativecheckoutToolbarBinding? {
        return try {
            binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewBinding", e, "com.melvovan.mobile.base.legacy.base")
            null
        }
    }

    override fun enableNewDesignHeader() : Boolean {
        return false
    }

    /**
     * Defaults to false; subclasses can override it, as they can the other two flags.
     */
    override fun enableBackArrow() : Boolean {
        return false
    }

    override fun enableToolbarPadding() : Boolean {
        return false
    }

}
