/*
 * Runs the brands screen. setContentViewInner inflates ActivityBrandsBinding and binds its
 * section-indexer app bar, and the getter overrides pass those views to BaseToolBarActivity.
 * onCreate then sets up the toolbar, attaches a BrandsFragmentKT and applies edge-to-edge
 * handling. Focusing search hides the brand header container and the fragment's indexer, and
 * closing search history shows both again. The share menu item logs an analytics event and opens a
 * rewards share popup for the catalog/brandsaz web path. Every method except enableToolbarPadding
 * catches its own exceptions and reports them to HandleExceptionUtils under the method name with
 * the tag "Product".
 */
package com.melvovan.mobile.product.catalog.legacy.brandkt

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.AppBarSectionindexerBinding
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdge
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ActivityBrandsBinding
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class BrandsActivity : BaseToolBarActivity(), Brandable {
    /**
     * Kept so search focus and close can hide or show this fragment's indexer; it stays null until
     * onCreate creates it, and until then the safe calls skip the fragment.
     */
    private var fragment: BrandsFragmentKT? = null

    /**
     * Bound to the sectionIndexer include inside binding, and the source of almost every view the
     * getters return; it stays null if inflation failed.
     */
    var sectionIndexerBinding: AppBarSectionindexerBinding? = null

    var binding: ActivityBrandsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setSupportActionBar(toolBar)
            setUpBottomNavigation()
            if (enableNewDesignHeader()) {
                addNewDesignSearchBar()
            }
            // The click handler runs later, outside onCreate's try, so it needs its own catch
            // around onBackPressed.
            if (enableBackArrow()) {
                toolBar?.setNavigationIcon(com.melvovan.mobile.app.R.drawable.ic_top_bar_arrow)
                toolBar?.setNavigationOnClickListener {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate\$lambda\$0", e, "Product")
                    }
                }
            }
            initSearchRelatedViews()
            // The instance is stored before openFragment, so later hideIndexer and showIndexer
            // calls reach the fragment that is actually shown.
            val brandsFragment = BrandsFragmentKT.newInstance()
            fragment = brandsFragment
            openFragment(brandsFragment, BrandsFragmentKT::class.java.simpleName)
            setToolBarTitle(getResources().getString(R.string.ids_lbl_brands))
            // Let the toolbar height wrap its content
            toolBar?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // binding!! throws if setContentViewInner did not produce a binding; the outer catch
            // then reports it, and edge-to-edge setup is skipped.
            setupEdgeToEdge(
                binding!!
                    .root,
                binding
                    ?.sectionIndexer
                    ?.toolbar,
                null,
                false,
                null,
                null
            ) {

            }


        } catch (e: Exception) {
            // Any failure ends onCreate at the failing step, so every later step in the sequence
            // is skipped.
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }


    override fun setContentViewInner() {
        try {
            binding = ActivityBrandsBinding.inflate(layoutInflater)
            // Gives typed access to the included app bar's children; let skips the bind when
            // inflation left binding null.
            sectionIndexerBinding = binding?.let { AppBarSectionindexerBinding.bind(it.sectionIndexer.root) }
            setContentView(binding?.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setContentViewInner", e, "Product")
        }

    }

    /**
     * Like the other getter overrides, this returns the view from the bindings, or null when a
     * binding is absent or the lookup throws, so the base class must accept null.
     */
    override fun getKeywordRecyclerView(): RecyclerView? {
        return try {
            sectionIndexerBinding?.searchHistoryLayout?.keywordList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView", e, "Product")
            null
        }
    }

    override fun getSearchProductRecyclerView(): RecyclerView? {
        return try {
            sectionIndexerBinding?.searchHistoryLayout?.productList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView", e, "Product")
            null
        }
    }

    override fun getTabLayout(): TabLayout? {
        return try {
            sectionIndexerBinding?.tabs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTabLayout", e, "Product")
            null
        }
    }

    override fun getToolBar(): Toolbar? {
        return try {
            sectionIndexerBinding?.toolbar
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToolBar", e, "Product")
            null
        }
    }

    /**
     * Unlike the other getters, this reads from the main binding rather than the section-indexer
     * one.
     */
    override fun getBottomNavigationView(): ViewGroup? {
        return try {
            binding?.bottomNavView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBottomNavigationView", e, "Product")
            null
        }
    }

    override fun getSearchHistoryContainer(): ViewGroup? {
        return try {
            sectionIndexerBinding?.searchHistoryLayout?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer", e, "Product")
            null
        }
    }

    override fun getSearchListContainer(): NestedScrollView? {
        return try {
            sectionIndexerBinding?.searchHistoryLayout?.searchContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchListContainer", e, "Product")
            null
        }
    }

    override fun getSearchHistoryListContainer(): NestedScrollView? {
        return try {
            sectionIndexerBinding?.searchHistoryLayout?.searchHistoryListContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer", e, "Product")
            null
        }
    }

    override fun getSearchBoxTabSeparator(): View? {
        return try {
            sectionIndexerBinding?.searchBoxTabSeparator?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator", e, "Product")
            null
        }
    }

    override fun getSearchTabLayout(): TabLayout? {
        return try {
            sectionIndexerBinding?.searchTabLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchTabLayout", e, "Product")
            null
        }
    }

    /**
     * Implements Brandable; a null header clears the text of brandsHeader, and nothing happens
     * while the binding is null.
     */
    override fun setBrandsHeader(header: String?) {
        try {
            sectionIndexerBinding?.brandsHeader?.text = header
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBrandsHeader", e, "Product")
        }
    }

    private fun hideBrandsHeaderContainer() {
        try {
            sectionIndexerBinding?.brandsContainer?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideBrandsHeaderContainer", e, "Product")
        }
    }

    private fun showBrandsHeaderContainer() {
        try {
            sectionIndexerBinding?.brandsContainer?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showBrandsHeaderContainer", e, "Product")
        }
    }

    /**
     * The base focus behaviour runs first, then the header container and indexer are hidden;
     * closeSearchHistory reverses both steps, so the two overrides must stay paired.
     */
    override fun setFocusOnSearchEditText() {
        try {
            super.setFocusOnSearchEditText()
            hideBrandsHeaderContainer()
            fragment?.hideIndexer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFocusOnSearchEditText", e, "Product")
        }
    }

    override fun closeSearchHistory() {
        try {
            super.closeSearchHistory()
            showBrandsHeaderContainer()
            fragment?.showIndexer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeSearchHistory", e, "Product")
        }
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }


    /**
     * super runs first so the menu exists before findItem. If the menu has no action_share item,
     * the safe calls skip the setup. The method returns super's result, and returns false on an
     * exception, which keeps the menu from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            val returnValue = super.onCreateOptionsMenu(menu)
            showShareButton()
            val item = menu.findItem(R.id.action_share)

            item?.isVisible = true
            // Returning true marks the click as handled; false is returned only when the share
            // flow throws.
            item?.setOnMenuItemClickListener {
                try {
                    sendEvent()
                    // MyAccountService is fetched from Koin's root scope on each click; if it is
                    // not registered, get throws, the catch reports it and the click returns
                    // false.
                    GlobalContext.get().scopeRegistry.rootScope.get(
                        MyAccountService::class,
                        null,
                        null
                    ).showRewardsEducationWithFullParam(this,
                        getString(R.string.ids_lbl_share_rewards_code_sms),
                        "${Paths.getMobileWebUrl()}/catalog/brandsaz",
                        false,
                        false,
                        "webview or others",
                        "global rewards link",
                        {
                            try {
                                MelvovanTrackingManger.trackViewPopupForShareEvent("webview or others")
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0\$0", e, "Product")
                            }
                        },
                        {
                            try {
                                MelvovanTrackingManger.trackClosePopupForShareEvent()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0\$1", e, "Product")
                            }
                        },
                        {
                            try {
                                MelvovanTrackingManger.trackExecuteShareEvent()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0\$2", e, "Product")
                            }
                        }
                    )
                    true
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "Product")
                    false
                }
            }
            returnValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            false
        }
    }

    /**
     * Runs on each share click before the popup opens, logging E_OPEN_SHARE_WIDGET with
     * content_type "other" and location_detail "webview or others".
     */
    override fun sendEvent() {
        try {
            val params = Bundle()
            params.putString("content_type", "other")
            params.putString("location_detail", "webview or others")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(params).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e, "Product")
        }
    }


}
