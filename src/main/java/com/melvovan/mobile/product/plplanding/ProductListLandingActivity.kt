/*
 * Shows a landing page for one product category, chosen by the "productListType" and "catUrlName"
 * extras of the launching intent. Any other type, or a missing name, is logged and the activity
 * finishes. The page keeps two pill states. searchData drives the search-within view on the result
 * page, and editSearchData drives the copy inside the expanded search action view. Each setter
 * pushes its value into its view. Expanding search copies searchData into editSearchData, so
 * removing the pill while typing leaves the page's pill alone. The overrides hand binding views to
 * the base class. Sharing and search-within build mobile web URLs from catUrlName. Almost every
 * method wraps its body in try/catch and reports failures to HandleExceptionUtils with its own
 * name and the "Product" tag, then returns a fallback such as null or false.
 */
package com.melvovan.mobile.product.plplanding

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.SearchHistoryLayoutBinding
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.content.plp.view.within.SearchWithinView.PillData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ActivityProductListLandingBinding
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.fragment.ProductListLandingFragment
import com.melvovan.mobile.product.util.ViewBindingFix
import com.melvovan.mobile.service.model.product.plp.ProductListType

import okhttp3.HttpUrl.Companion.toHttpUrl

class ProductListLandingActivity : BaseToolBarActivity() {

    /**
     * Set in setContentViewInner. Until then, reading it throws
     * UninitializedPropertyAccessException, which the getters below catch and turn into null.
     */
    private lateinit var binding: ActivityProductListLandingBinding
    /**
     * Bound in onCreate from the included search history layout; the search container getters
     * depend on it.
     */
    private lateinit var searchHistoryLayoutBinding: SearchHistoryLayoutBinding

    /**
     * Pill shown on the result page, starting as a non-pill with an empty name. Replacing the
     * object runs the setter and refreshes the result view. Changing its fields in place does not
     * run the setter, so callers that do that must refresh the view themselves.
     */
    var searchData: PillData? = PillData(false, "")
        private set(value) {
            try {
                // The value is stored before the view refresh, so it is kept even when the refresh
                // throws.
                field = value
                updateSearchWithinViewResultPage()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSearchData", e, "Product")
            }
        }
        get() {
            var result: PillData? = null
            try {
                result = field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSearchData", e, "Product")
            }
            return result
        }

    /**
     * Working copy for the search input's view. Replacing it refreshes that view through
     * updateSearchWithinViewInputSearch.
     */
    var editSearchData: PillData? = PillData(false, "")
        private set(value) {
            try {
                field = value
                updateSearchWithinViewInputSearch()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setEditSearchData", e, "Product")
            }
        }
        get() {
            var result: PillData? = null
            try {
                result = field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEditSearchData", e, "Product")
            }
            return result
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
    
            setSupportActionBar(toolBar)
    
            // onCreate reads binding right after super.onCreate, so it relies on
            // setContentViewInner having run by then. If the helper returns null, !! throws, and
            // the catch skips bottom navigation, search setup and intent handling.
            searchHistoryLayoutBinding =
                ViewBindingFix.getOrBindViewBinding(binding.searchHistoryLayout, SearchHistoryLayoutBinding::bind)!!
            setUpBottomNavigation()
            initSearchRelatedViews()
    
            if (enableNewDesignHeader()) {
                addNewDesignSearchBar()
            }
    
            // The intent is handled only on a fresh start. After recreation it is skipped, and
            // this method does not set searchData again.
            if (savedInstanceState == null) {
                openLandingFromIntent(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /** @param intent 传递参数，包含category的urlName等 */
    private fun openLandingFromIntent(intent: Intent?) {
        try {
            // Without an intent there is no category to show, so the page closes.
            if (intent == null) {
                finish()
                return
            }
    
            // A non-category type logs, calls finish() and returns, so the catUrlName check,
            // searchData assignment and fragment opening below do not run for this intent.
            val productListType = intent.getStringExtra("productListType")
            //new plplanding page for type category
            if (productListType != ProductListType.Category.typeName) {
                AnalyticsUtil.getInstance()
                    .logException(IllegalArgumentException("only L1 category supported on plp landing page for now, product list type = $productListType"))
                finish()
                return
            }
            // A missing extra and an empty string both fail the check below and close the page.
            val catUrlName: String? = intent.getStringExtra("catUrlName")
            //要看这个分类页pl是哪个category打开的，这样才能显示选中了哪个分类
            //暂时任务目前只支持L1
            if (catUrlName.isNullOrEmpty()) {
                AnalyticsUtil.getInstance()
                    .logException(IllegalArgumentException("only L1 category supported on plp landing page for now, url name = $catUrlName"))
                finish()
                return
            }
            // catUrlName becomes the first pill name, and the setter refreshes the result view at
            // once. setSearchDataDisplayName can later swap in a display name.
            searchData = PillData(true, catUrlName)

            // Runs on every accepted intent, including each one delivered through onNewIntent.
            val fragment = ProductListLandingFragment.create(catUrlName)
            openFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openLandingFromIntent", e, "Product")
        }
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            // sharePage and addSearchWithin read catUrlName from the activity's current intent.
            // Without setIntent they would keep using the first category.
            setIntent(intent)
            openLandingFromIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewIntent", e, "Product")
        }
    }

    override fun setContentViewInner() {
        try {
            // Inflated here rather than in onCreate, because onCreate and every view getter read
            // binding.
            binding = ActivityProductListLandingBinding.inflate(layoutInflater)
            setContentView(binding.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setContentViewInner", e, "Product")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            super.onCreateOptionsMenu(menu)
            setToolBarTitle("")
    
            showNewDesignSearchBar(menu)
    
            // If the menu lacks action_share, findItem returns null and the call throws. The catch
            // then returns false, which keeps the menu from being shown. The listener returns
            // sharePage's result, so a successful share consumes the click.
            menu.findItem(R.id.action_share).setOnMenuItemClickListener { sharePage() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            return false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                android.R.id.home -> {
                    // The toolbar's up button acts as back.
                    onBackPressed()
                    return true
                }
            }
            return super.onOptionsItemSelected(item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onOptionsItemSelected", e, "Product")
            return false
        }
    }

    /**
     * 初始化搜索框显示，场景：category landing种类为L1的时候，这时如果点击搜索框默认是search within category的功能
     */
    fun setSearchDataDisplayName(displayName: String?) {
        try {
            // The name is changed in place, so the setter does not fire. updateSearchWithinData is
            // called to redraw the result view. A null searchData throws here, and the exception
            // is caught.
            searchData!!.displayName = displayName
            updateSearchWithinData(searchWithinView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSearchDataDisplayName", e, "Product")
        }
    }

    override fun updateSearchWithinData(searchWithinView: SearchWithinView?) {
        try {
            if (searchWithinView == null) {
                return
            }
    
            // The view is compared against the result-page view first and then against the one
            // inside the search action view. Any other view is ignored.
            when (searchWithinView) {
                this.searchWithinView -> {
                    updateSearchWithinViewResultPage()
                }
                findEditSearchWithinView() -> {
                    updateSearchWithinViewInputSearch()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSearchWithinData", e, "Product")
        }
    }

    override fun handleSearchMenuItemExpand(menu: Menu?): Boolean {
        try {
            //进入search under category，复制一份searchData为了不影响原有数据
            copySearchDataForInput()
            return super.handleSearchMenuItemExpand(menu)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleSearchMenuItemExpand", e, "Product")
            return false
        }
    }

    private fun copySearchDataForInput() {
        try {
            editSearchData!!.isPill = searchData!!.isPill
            editSearchData!!.displayName = searchData!!.displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copySearchDataForInput", e, "Product")
        }
    }

    fun findEditSearchWithinView(): SearchWithinView? {
        try {
            // Returns null before the options menu exists. A menu without action_search makes
            // findItem return null, and the access throws, is caught, and also yields null.
            val menu: Menu = this.getMenu() ?: return null
            val searchMenuItem: MenuItem = menu.findItem(R.id.action_search)
            val actionView: View? = searchMenuItem.actionView
            return actionView?.findViewById(R.id.searchWithinView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("findEditSearchWithinView", e, "Product")
            return null
        }
    }

    private fun updateSearchWithinViewResultPage() {
        try {
            // Each call redraws the pills and binds close listeners again. On this page, closing a
            // chip does not clear searchData. It only calls show() on the object from
            // getSearchState().
            searchWithinView.updateData(searchData!!)
            val group = searchWithinView.findViewById<SupplementsGroup>(
                R.id.chipGroupView
            )
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val view = group.getChildAt(i)
                if (view is Chip) {
                    view.setOnCloseIconClickListener {
                        try {
                            getSearchState().show()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("updateSearchWithinViewResultPage\$lambda\$0", e, "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSearchWithinViewResultPage", e, "Product")
        }
    }

    private fun updateSearchWithinViewInputSearch() {
        try {
            // Nothing happens while the search action view is not available.
            val view: SearchWithinView = findEditSearchWithinView() ?: return
            view.updateData(editSearchData!!)
            // Like the result page, the chipGroupView children are checked for Chip.
            val group: ViewGroup = view.findViewById<SupplementsGroup>(R.id.chipGroupView) ?: return
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val childAt = group.getChildAt(i)
                if (childAt is Chip) {
                    childAt.setOnCloseIconClickListener {
                        try {
                            // Removing a chip resets the view's own data to a non-pill.
                            // editSearchData is cleared only when the chip's text matches its
                            // name. For example, with editSearchData named "shoes" and a chip
                            // reading "shoes", it becomes PillData(false, "").
                            group.removeView(it)
                            val pillData = PillData(false, "")
                            view.searchData = pillData
                            //Keep the editSearchData in sync with the removed tag data
                            if (TextUtils.equals(
                                    editSearchData!!.displayName,
                                    childAt.getText()
                                )
                            ) {
                                // This assignment goes through the setter, which runs this method
                                // again and redraws the view with the empty pill. searchData is
                                // untouched, so the result page keeps its pill.
                                editSearchData = pillData
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "updateSearchWithinViewInputSearch\$lambda\$0\$0\$0", e, "Product"
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSearchWithinViewInputSearch", e, "Product")
        }
    }

    /**
     * This getter and those below return the matching binding view, or null when binding or
     * searchHistoryLayoutBinding is not yet initialized.
     */
    override fun getToolBar(): Toolbar? {
        var result: Toolbar? = null
        try {
            result = binding.toolbar
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToolBar", e, "Product")
        }
        return result
    }
    override fun getBottomNavigationView(): ViewGroup? {
        var result: ViewGroup? = null
        try {
            result = binding.bottomNavView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBottomNavigationView", e, "Product")
        }
        return result
    }
    override fun getSearchBoxTabSeparator(): View? {
        var result: View? = null
        try {
            // This separator is read through ViewBindingFix rather than directly from the binding.
            result = ViewBindingFix.getViewFromViewBinding(binding.searchBoxTabSeparator)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator", e, "Product")
        }
        return result
    }
    override fun getSearchTabLayout(): TabLayout? {
    // 读取searchTabLayout tab控件
        var result: TabLayout? = null
        try {
            result = binding.searchTabLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchTabLayout", e, "Product")
        }
        return result
    }
    override fun getTabLayout(): TabLayout? {
    // 获取源控件，实现与原功能共用控制方法
        var result: TabLayout? = null
        try {
            result = binding.tabs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTabLayout", e, "Product")
        }
        return result
    }
    override fun getSearchHistoryContainer(): ViewGroup? {
        var result: ViewGroup? = null
        try {
            // These containers come from the separately bound search history layout, so they stay
            // null until onCreate has bound it.
            result = searchHistoryLayoutBinding.searchHistoryContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer", e, "Product")
        }
        return result
    }
    override fun getSearchListContainer(): NestedScrollView? {
        var result: NestedScrollView? = null
        try {
            result = searchHistoryLayoutBinding.searchContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchListContainer", e, "Product")
        }
        return result
    }
    override fun getSearchHistoryListContainer(): NestedScrollView? {
        var result: NestedScrollView? = null
        try {
            result = searchHistoryLayoutBinding.searchHistoryListContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer", e, "Product")
        }
        return result
    }
    override fun getKeywordRecyclerView(): RecyclerView? {
        var result: RecyclerView? = null
        try {
            result = searchHistoryLayoutBinding.keywordList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView", e, "Product")
        }
        return result
    }
    override fun getSearchProductRecyclerView(): RecyclerView? {
        var result: RecyclerView? = null
        try {
            result = searchHistoryLayoutBinding.productList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView", e, "Product")
        }
        return result
    }

    /**
     * Opens the legacy product list for the keyword, limited to this page's category. A null
     * keyword does nothing.
     */
    override fun addSearchWithin(keyword: String?) {
        if (keyword == null) {
            return
        }

        // This uses the activity's current intent. Below, a local intent of the same name holds
        // the new target.
        val catUrlName: String? = intent.getStringExtra("catUrlName")
        // Builds <mobile web url>/<share name>/<catUrlName>?kw=<keyword>. addQueryParameter
        // percent-encodes the keyword. toHttpUrl requires an absolute http or https URL and throws
        // otherwise.
        val parseUrlBuilder = "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.CATEGORY.shareName}/$catUrlName".toHttpUrl().newBuilder().addQueryParameter(
            "kw",
            keyword
        )
        // When the URL cannot be turned into a legacy list intent, the helper's null result means
        // nothing is started.
        val intent = BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(this, parseUrlBuilder.toString())
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun sharePage(): Boolean {
        try {
            //从intent读取catUrlName拼接landing分享链接
            val catUrlName = intent.getStringExtra("catUrlName")
            // For catUrlName "shoes" the path is "/<share name>/shoes/store", and the mobile web
            // base URL is prefixed below.
            val targetUrl = "/" + Constants.CatalogV3Path.CATEGORY.shareName + "/" + catUrlName + "/store" //url需要添加store最后面
            val url = Paths.getMobileWebUrl() + targetUrl
    
            val shareContentText = getString(R.string.ids_txt_share_product_list)
            // The share-icon event, with the share text as its parameters, is logged before the
            // share is started.
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                        .withBundle(
                            AnalyticsBundleFactory.getShareParams(shareContentText)
                        )
                        .build()
                )
    
            // The same string resource serves as the share text and as the analytics parameter
            // above. A failure here returns false, so the menu click is not consumed.
            share(
                getString(
                    R.string.ids_txt_share_product_list
                ), url, true
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sharePage", e, "Product")
            return false
        }
        return true
    }

    /**
     * Turns off the toolbar padding offered by the base class.
     */
    override fun enableToolbarPadding(): Boolean {
        return false
    }

    /**
     * This page provides no sticky banner container.
     */
    override fun getStickyBannerContainer(): LinearLayout? {
        return null
    }
}
