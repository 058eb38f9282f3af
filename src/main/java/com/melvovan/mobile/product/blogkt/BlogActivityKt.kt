/*
 * Hosts the blog section: it picks one content fragment from the launch intent (an article id in
 * the extras, a restored fragment, or a deep-link path) and adds it to a single fragment
 * container. A Compose sticky banner toggles a navigation fragment over that content, hiding the
 * current fragment and showing it again on close, with the open state kept in stickyNaviFragment,
 * previousFragment and bannerClick. A ViewModel is shared across instances through
 * ShareViewModelStoreOwner, and the first instance to register owns it until destroyed. Share
 * clicks go to the latest MenuActionView fragment, or else to a rewards share of the visible web
 * page.
 */
package com.melvovan.mobile.product.blogkt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil
import com.melvovan.mobile.postpay.legacy.myaccount.BlogSearchViewKt
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BlogLandingFragment
import com.melvovan.mobile.product.compose.blog.BackAbility
import com.melvovan.mobile.product.compose.blog.BlogListFragment
import com.melvovan.mobile.product.compose.blog.BlogNaviMenuViewState
import com.melvovan.mobile.product.compose.blog.BlogNavigationFragment
import com.melvovan.mobile.product.compose.blog.article.BlogArticleEnhancedFragment
import com.melvovan.mobile.product.compose.blog.model.BlogActivityViewModel
import com.melvovan.mobile.product.compose.blog.model.ShareViewModelStoreOwner
import com.melvovan.mobile.product.compose.blog.view.BlogNaviStickyBanner
import com.melvovan.mobile.product.databinding.ActivityBlogBinding
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class BlogActivityKt : BaseToolBarActivity(), BaseFragment.BaseActionable {
    private lateinit var binding: ActivityBlogBinding
    private lateinit var viewModel: BlogActivityViewModel
    /**
     * Non-null exactly while the navigation menu is open; the banner click and back press both use
     * it as the open/closed flag.
     */
    private var stickyNaviFragment: BlogNavigationFragment? = null
    /**
     * The fragment chosen in onCreate; onBackPressed asks it first, even after other fragments are
     * opened later.
     */
    private var contentFragment: Fragment? = null
    /**
     * Last added or opened fragment that implements MenuActionView; a fragment that does not
     * implement it leaves the old value in place.
     */
    private var menuActionView: MenuActionView? = null
    /**
     * The container's fragment that was hidden when the navigation menu opened, so popNaviFragment
     * can show it again.
     */
    private var previousFragment: Fragment? = null

    /**
     * Set in onCreate and cleared to null by the first onResume, so the load time is reported only
     * once per instance.
     */
    private var startBlogTime: Long? = 0L

    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A missing or blank country code is replaced with "US" in preferences and reported as
            // a New Relic event before any content is built.
            val countryCode = MelvoVanAccountManager.getCountryCode()
            if (countryCode.isNullOrBlank()) {
                PreferenceManager.getInstance()
                    .setStringValue("countryCode", "US")
                run {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("BlogLandingPage load start country code is empty")
                            .build()
                    )
                }
            }
            // The load time runs from here to the first onResume, e.g. created at 1000 ms and
            // resumed at 3500 ms gives 2.5 seconds.
            startBlogTime = System.currentTimeMillis()
            setToolBarTitle(getString(R.string.ids_lbl_blog))
            // A fragment restored under CONTENT_FRAGMENT_TAG is passed on so it is reused instead
            // of creating a second one, unless the extras name an article.
            contentFragment = supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG)
            contentFragment = getContentEnhancedFragment(contentFragment)
            // The binding has to exist before initStickyBanner and addFragmentEnhanced, which both
            // use binding.fragmentContainer; initViewModel runs first because the banner click
            // reads viewModel.
            binding = ActivityBlogBinding.bind(addViewToMainContent(R.layout.activity_blog))
            initViewModel()
            initStickyBanner()
            // If the fragment could not be chosen, the null assertion throws here and the handler
            // below ends onCreate, leaving the FAB uninitialised.
            addFragmentEnhanced(contentFragment!!, CONTENT_FRAGMENT_TAG)
            initFab()
            Timber.v("BlogActivityKt is created")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /**
     * Picks the content fragment: an article from the extras, an existing fragment,
     * or one chosen from the deep link path, falling back to the blog landing page.
     */
    private fun getContentEnhancedFragment(frag: Fragment?): Fragment? {
        try {
            val extras = intent.extras
            // A non-empty "blogArticleId" extra takes priority over both a restored fragment and
            // the intent data.
            return if (!extras?.getString("blogArticleId").isNullOrEmpty()) {
                val blogArticleFragment = BlogArticleEnhancedFragment()
                val intentBundle = Bundle()
                intentBundle.putAll(extras)
                // The article URL is the mobile web base plus the segments "blog", the "path"
                // extra and the article id, e.g. path "news" and id "42" give base/blog/news/42;
                // all extras are copied in alongside it.
                val articleUrl =
                    Uri.parse(Paths.getMobileWebUrl()).buildUpon().appendPath("blog")
                        .appendPath(extras?.getString("path")).appendPath(
                            extras?.getString(
                                "blogArticleId"
                            )
                        ).build().toString()
                intentBundle.putString("url", articleUrl)
                blogArticleFragment.setArguments(intentBundle)
                blogArticleFragment
            } else if (frag != null) {
                frag
            } else {
                val data = intent.data
                if (data != null) {
                    val path = intent.data?.path
                    // Order matters: "/blog/all" and "/blog/experts/..." must be tested before the
                    // general "/blog/.*" pattern, which would otherwise catch them.
                    when {
                        // Only the exact path "/blog/all" opens the full list; its optional sortBy
                        // and contentType query values are passed on only when present.
                        path == "/blog/all" -> {
                            val frag = BlogListFragment()
                            val bundle = Bundle()
                            val sortBy = intent.data?.getQueryParameter("sortBy")
                            if (sortBy != null) {
                                bundle.putString("sortBy", sortBy)
                            }
                            val contentType = intent.data?.getQueryParameter("contentType")
                            if (contentType != null) {
                                bundle.putString("contentType", contentType)
                            }
                            bundle.putString("url", intent.data.toString())
                            frag.arguments = bundle
                            frag
                        }
                        // Any expert page under /blog/experts/ opens the experts index on the
                        // mobile web rather than the linked page.
                        path?.matches("/blog/experts/.*".toRegex()) == true -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                Paths.getMobileWebUrl() + "/experts/"
                            )
                            WebViewFragment.newInstance(bundle)
                        }
                        // Any other /blog path becomes a category list keyed by its last segment,
                        // e.g. "/blog/recipes?sortBy=newest" gives catPath "recipes" and sortBy
                        // "newest".
                        path?.matches("/blog/.*".toRegex()) == true -> {
                            val frag = BlogListFragment()
                            val bundle = Bundle()
                            bundle.putString("catPath", intent.data?.lastPathSegment);
                            val sortBy = intent.data?.getQueryParameter("sortBy")
                            if (sortBy != null) {
                                bundle.putString("sortBy", sortBy)
                            }
                            bundle.putString("url", intent.data.toString())
                            frag.arguments = bundle
                            frag
                        }
                        (intent.data.toString()
                            .matches((Paths.getMobileWebUrl() + "/experts(/.*)?").toRegex()) ||
                                (intent.data.toString().matches(
                                    (Paths.getMobileWebUrl() + "/contributor(/.*)?").toRegex()
                                ))) -> {
                            val bundle = Bundle()
                            bundle.putString("url", intent.data.toString())
                            bundle.putString(
                                "title",
                                getString(R.string.ids_lbl_information)
                            )
                            WebViewFragment.newInstance(bundle)
                        }
                        else -> {
                            BlogLandingFragment.newInstance()
                        }
                    }
                } else {
                    BlogLandingFragment.newInstance()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContentEnhancedFragment", e, "Product")
            // Returning null makes the content fragment null, which onCreate turns into an
            // exception at addFragmentEnhanced.
            return null
        }
    }

    private fun initFab() {
        try {
            setFloatingActionButtons()
            // The sort FAB is repurposed as a search button; if the base class supplies none,
            // nothing changes.
            getSortFloatingActionButton()?.let { sortButton ->
                sortButton.setImageResource(R.drawable.search_gray)
                sortButton.labelText = getString(R.string.ids_gen_search)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initFab", e, "Product")
        }
    }

    private fun initViewModel() {
        try {
            // The first instance becomes the store owner; later instances read the same
            // "BlogActivityViewModel" from that owner, so they share blogNaviData.
            if (ShareViewModelStoreOwner.viewModelStoreOwner == null) {
                ShareViewModelStoreOwner.viewModelStoreOwner = this
                viewModel = ViewModelProvider(this)["BlogActivityViewModel", BlogActivityViewModel::class.java]
            } else {
                viewModel = ViewModelProvider(
                    ShareViewModelStoreOwner.viewModelStoreOwner!!
                )["BlogActivityViewModel", BlogActivityViewModel::class.java]
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViewModel", e, "Product")
        }
    }

    private fun initStickyBanner() {
        binding.cvStickyNavi.visibility = View.VISIBLE
        binding.cvStickyNavi.setContent {
            ICLTheme {
                // Toggles the navigation menu on top of the current content
                val onClick = remember {
                    {
                        if (stickyNaviFragment == null) {
                            stickyNaviFragment =
                                BlogNavigationFragment.newInstance(viewModel.blogNaviData)
                            FragmentUtil.addFragment(
                                this,
                                stickyNaviFragment!!,
                                binding.fragmentContainer.id,
                                BlogNavigationFragment.TAG,
                                null,
                                null
                            )
                            // Setting the Compose state lets the banner redraw in its open state;
                            // popNaviFragment sets it back to false.
                            bannerClick.value = true
                            val fragment = supportFragmentManager.findFragmentById(
                                binding.fragmentContainer.id
                            )
                            // The fragment found in the container is hidden rather than removed,
                            // so it keeps its state and can be shown again when the menu closes.
                            if (fragment != null) {
                                previousFragment = fragment
                                FragmentUtil.hideFragment(this, fragment)
                            }
                        } else {
                            popNaviFragment()
                        }
                    }
                }
                BlogNaviStickyBanner(bannerClick, onClick)
            }
        }
    }

    private fun addFragmentEnhanced(fragment: Fragment, tag: String) {
        try {
            FragmentUtil.addFragment(
                this,
                fragment,
                binding.fragmentContainer.id,
                tag,
                null,
                null
            )
            // Records the fragment as the share target when it can handle menu actions.
            if (fragment is MenuActionView) {
                menuActionView = fragment
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFragmentEnhanced", e, "Product")
        }
    }

    private fun popNaviFragment() {
        try {
            // Does nothing if the menu is not open; otherwise it restores the hidden fragment
            // before removing the menu and resetting the banner state.
            if (stickyNaviFragment != null) {
                if (previousFragment != null) {
                    FragmentUtil.showFragment(this, previousFragment!!)
                    previousFragment = null
                }
                FragmentUtil.removeFragment(
                    this,
                    stickyNaviFragment!!
                )
                stickyNaviFragment = null
                bannerClick.value = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popNaviFragment", e, "Product")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            val optionMenu = super.onCreateOptionsMenu(menu)
            showShareButton()
            showInfoMenu(true)
            getShareButton()?.setOnMenuItemClickListener {
                try {
                    // The open-share analytics event is logged here for every target except the
                    // article fragment.
                    if (menuActionView !is BlogArticleEnhancedFragment) {
                        sendEvent()
                    }
                    // Delegates to the current MenuActionView when there is one; otherwise falls
                    // back to sharing the visible web page.
                    if (menuActionView != null) {
                        menuActionView?.onShareClick()
                    } else {
                        shareWebViewPage()
                    }
                    true
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "Product")
                    false
                }
            }
            return optionMenu
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            return false
        }
    }

    private fun shareWebViewPage() {
        try {
            val fragment =
                supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                        // Returns quietly when the container's fragment is not a WebViewFragment,
                        // so a share click then does nothing.
                        as? WebViewFragment ?: return
            // Prefers the page currently loaded in the WebView, which may differ from the
            // fragment's starting url after navigation.
            val currentUrl: String? = fragment.webView?.url ?: fragment.url
            if (!currentUrl.isNullOrBlank()) {
                val destinationURI = Uri.parse(currentUrl)
                val mobileWebURI = Uri.parse(Paths.getMobileWebUrl())
                val url = destinationURI.buildUpon()
                    .scheme("https")
                    .authority(mobileWebURI.host ?: "")
                    .build()
                    .toString()
                // Opens the rewards share dialog through the Koin-provided MyAccountService; each
                // callback reports one dialog step to tracking and handles its own exceptions so
                // the dialog is unaffected.
                GlobalContext.get().get<MyAccountService>().showRewardsEducationWithFullParam(
                    activity = this,
                    msg = getString(R.string.ids_txt_blog_share_desc),
                    sharedLink = url,
                    toUseRewardsCode = true,
                    getShareTarget = false,
                    locationDetail = "blog list global navigation",
                    contentType = "blog list",
                    shareDialogShowCallBack = {
                        try {
                            MelvovanTrackingManger.trackViewPopupForShareEvent("blog list global navigation")
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "shareWebViewPage\$lambda\$0",
                                e,
                                "Product"
                            )
                        }
                    },
                    shareRewardsBtnClickCallBack = {
                        try {
                            MelvovanTrackingManger.trackExecuteShareEvent()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "shareWebViewPage\$lambda\$2",
                                e,
                                "Product"
                            )
                        }
                    },
                    closeShareBtnClickCallBack = {
                        try {
                            MelvovanTrackingManger.trackClosePopupForShareEvent()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "shareWebViewPage\$lambda\$1",
                                e,
                                "Product"
                            )
                        }
                    }
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareWebViewPage", e, "Product")
        }
    }

    /**
     * Logs the open-share-widget event with the blog list content type and global navigation
     * location.
     */
    override fun sendEvent() {
        try {
            val extra = Bundle()
            extra.putString("content_type", "blog list")
            extra.putString("location_detail", "blog list global navigation")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(extra)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e, "Product")
        }
    }

    override fun initializeSearchTabBar() {
        try {
            // The blog search layout is installed before the base class builds the search bar.
            BlogSearchViewKt(this).setSearchLayout()
            super.initializeSearchTabBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e, "Product")
        }
    }

    override fun initializeSearchTabBar(
        tabNames: Array<String>,
        tabSelectedListener: TabLayout.OnTabSelectedListener,
    ) {
        try {
            val searchTabLayout = getSearchTabLayout()
            if (searchTabLayout != null) {
                val blogTabIndex = SEARCH_TAB_INDEX_BLOG
                // Tabs and listeners are cleared first so repeated calls neither duplicate tabs
                // nor stack listeners.
                searchTabLayout.removeAllTabs()
                searchTabLayout.clearOnTabSelectedListeners()
                for (i in tabNames.indices) {
                    // Only the tab whose index equals SEARCH_TAB_INDEX_BLOG is added as selected;
                    // the other tabs start unselected.
                    searchTabLayout.addTab(
                        searchTabLayout.newTab().setText(tabNames[i]),
                        i == blogTabIndex
                    )
                }
                // The listener is attached after the tabs exist, so the initial selection made
                // while adding does not reach it.
                searchTabLayout.addOnTabSelectedListener(tabSelectedListener)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e, "Product")
        }
    }

    override fun addFragment(fragment: Fragment, tag: String) {
        try {
            // Both fragment entry points mirror addFragmentEnhanced so the share target follows
            // the newest MenuActionView fragment.
            super.addFragment(fragment, tag)
            if (fragment is MenuActionView) {
                menuActionView = fragment
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFragment", e, "Product")
        }
    }

    override fun openFragment(fragment: Fragment, tag: String) {
        try {
            super.openFragment(fragment, tag)
            if (fragment is MenuActionView) {
                menuActionView = fragment
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFragment", e, "Product")
        }
    }

    override fun showMenuItem(itemId: Int) {
        try {
            // The share button is the only item this activity shows or hides; other ids are just
            // logged.
            if (itemId == R.id.action_share) {
                showShareButton()
            } else {
                Timber.tag(TAG).d("Invalid menu item")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showMenuItem", e, "Product")
        }
    }

    override fun hideMenuItem(itemId: Int) {
        try {
            if (itemId == R.id.action_share) {
                hideShareButton()
            } else {
                Timber.tag(TAG).d("Invalid menu item")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideMenuItem", e, "Product")
        }
    }

    override fun openSortAndFilter(index: Int) {
        try {
            // Only index SEARCH (0) is handled: it expands the search action view and selects the
            // blog tab; other indexes are ignored.
            if (index == SEARCH) {
                getMenu().findItem(R.id.action_search).expandActionView()
                selectSearchTabLayoutIndex(SEARCH_TAB_INDEX_BLOG)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSortAndFilter", e, "Product")
        }
    }

    private fun showInfoMenu(isShow: Boolean) {
        try {
            // Skipped when the toolbar has no menu yet; otherwise the info item is shown or hidden
            // and opens the disclaimer screen with code 1.
            if (toolBar.menu != null) {
                val item = getMenu().findItem(R.id.action_info)
                item?.let { info ->
                    info.isVisible = isShow
                    info.setOnMenuItemClickListener {
                        try {
                            val intent = Intent(
                                this@BlogActivityKt,
                                BlogDisclaimerActivityKt::class.java
                            )
                            intent.putExtra("code", 1)
                            startActivity(intent)
                            true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("showInfoMenu\$lambda\$0", e, "Product")
                            false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showInfoMenu", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs only on the first resume after onCreate; the difference in milliseconds is
            // divided by 1000.0 to report seconds.
            if (startBlogTime != null) {
                val endBlog = System.currentTimeMillis()
                val diff = endBlog - startBlogTime!!
                val loadTime = diff / 1000.0
                OptimizeEventManager.getInstance()
                    .trackEvent(OptimizeEventObject(loadTime, AnalyticsEvent.EventType.BLOG_PAGE_DISPLAY_FRAME))
                startBlogTime = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun showSearchView() {
        try {
            // Universal search opens on its first index (0) rather than in this activity.
            val intent = productService.getUniversalSearchLandingIntent()
            intent?.putExtra("index", 0)
            startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSearchView", e, "Product")
        }
    }

    override fun onBackPressed() {
        try {
            // Back first closes the navigation menu; otherwise it goes to the content fragment.
            if (stickyNaviFragment != null) {
                popNaviFragment()
            } else if (contentFragment != null) {
                // A BackAbility fragment returning true has consumed the back press; false falls
                // through to the default behaviour.
                if (contentFragment is BackAbility) {
                    if ((contentFragment as BackAbility).onBack().not())
                        super.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    /**
     * Only the first non-null data is kept; later calls do not overwrite it, and a null call
     * leaves the slot open for a later one.
     */
    fun injectNaviMenuData(naviMenuViewState: BlogNaviMenuViewState?) {
        try {
            if (viewModel.blogNaviData == null) {
                viewModel.blogNaviData = naviMenuViewState
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("injectNaviMenuData", e, "Product")
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
            // After a state restore the share drawer is closed and the activity finishes, so a
            // recreated instance is not kept on screen.
            closeDrawer("AllInOneShareDrawer")
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRestoreInstanceState", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            // Identity comparison clears the shared owner only when this instance registered it,
            // so other instances' ownership is left alone.
            if (ShareViewModelStoreOwner.viewModelStoreOwner === this) {
                ShareViewModelStoreOwner.viewModelStoreOwner = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
        // Called outside the try block so the base teardown always runs, even if clearing the
        // owner throws.
        super.onDestroy()
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG = BlogActivityKt::class.java.simpleName
        /**
         * Tag under which the content fragment is added and later looked up on recreation.
         */
        private const val CONTENT_FRAGMENT_TAG = "BlogListFragmentKt"
        /**
         * Index passed to openSortAndFilter that opens the search view.
         */
        private const val SEARCH = 0
    }

    /**
     * Compose state read by the sticky banner; true while the navigation menu is open.
     */
    private val bannerClick = mutableStateOf<Boolean>(false)
}
