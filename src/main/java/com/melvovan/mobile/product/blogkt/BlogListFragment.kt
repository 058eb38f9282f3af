/*
 * Shows a paged list of blog articles for a category or a search keyword, and leaves loading and
 * paging decisions to a presenter. newInstance stores fromSearch, keyword and catID as arguments.
 * onCreate reads them to build the presenter, and the first onResume asks it for page 1. The
 * presenter then calls back through the View methods: addData, showNoResultsText,
 * setCategoryTitle, showCategories, showArticle and others. The host activity is captured in
 * onAttach and used for the fragment stack, floating menu, snackbars and sharing. Each method body
 * catches any exception and reports it to HandleExceptionUtils under "Product", returning null
 * where a value is required.
 */
package com.melvovan.mobile.product.blogkt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.selector.SingleSelectorListActivity
import com.melvovan.mobile.core.models.legacy.SelectableModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.ext.getSecondPathSegment
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.track.ScreenViewData

import org.koin.core.context.GlobalContext

/**
 * Acts as the presenter's view and as a MenuActionView, so the host activity can route share,
 * filter and search actions here.
 */
class BlogListFragmentKt : BaseFragment(), BlogContractKt.BlogList.View, MenuActionView {
    private var blogListPresenter: BlogContractKt.BlogList.Presenter? = null
    private var noResults: ConstraintLayout? = null
    private var noResultsSecondLine: TextView? = null
    private var blogListRecyclerView: RecyclerView? = null
    private var mAdapter: BlogListAdapterKt? = null
    private var categoryTitle: TextView? = null
    private var fromSearch = false
    private var keyword: String? = null
    /**
     * Null when the host activity does not implement BaseActionable, in which case every call
     * through it silently does nothing.
     */
    private var baseActionable: BaseActionable? = null
    /**
     * Handed to the adapter when the view is created; this fragment never changes it directly, and
     * new pages reach the adapter through updateArticles.
     */
    private val articles: MutableList<BlogArticle?> = ArrayList()
    /**
     * True until the first onResume has requested page 1, so returning to this fragment later does
     * not refetch or reset the list.
     */
    private var initialLoad = true
    private var peekabooBlog: LinearLayout? = null
    private var blogActivity: BlogContractKt.IBlogActivity? = null
    /**
     * Millisecond timestamp of the initial fetch; 0 means no load time is waiting to be reported.
     */
    private var startBlogListFetchData: Long = 0
    fun getBlogListRecyclerView(): RecyclerView? {
        try {
            return blogListRecyclerView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogListRecyclerView", e, "Product")
            return null
        }
    }

    fun setBlogListRecyclerView(list: RecyclerView?) {
        try {
            blogListRecyclerView = list
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBlogListRecyclerView", e, "Product")
        }
    }

    /**
     * Either interface is optional; a host implementing neither leaves both fields null.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            if (context is BaseActionable) {
                baseActionable = context
            }
            if (context is BlogContractKt.IBlogActivity) {
                blogActivity = context
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }
    }

    /**
     * setHasOptionsMenu is needed for onCreateOptionsMenu to be called at all. The presenter is
     * created once per fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setHasOptionsMenu(true)
            if (arguments != null) {
                // Comparing with true turns a missing arguments bundle into false instead of null.
                fromSearch = arguments?.getBoolean("fromSearch") == true
                keyword = arguments?.getString("keyword")
            }
            blogListPresenter = BlogListPresenterKt(baseActivity, this, fromSearch, keyword)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /**
     * The adapter receives the shared articles list, so whatever the presenter adds through
     * addData shows up here. The floating action menu is hidden only inside BlogSearchActivityKt.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val view = inflater.inflate(R.layout.fragment_blog_list, container, false)
            bindViews(view)
            mAdapter = BlogListAdapterKt(baseActivity, this, articles)
            if (activity is BlogSearchActivityKt) {
                baseActionable?.hideFloatingActionMenu()
            } else {
                baseActionable?.showFloatingActionMenu()
            }
            blogListRecyclerView?.let {
                // The same pixel size is used for both spacing arguments of the decoration.
                val decoration = it.context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                it.addItemDecoration(SpacingItemDecoration(decoration, decoration))
                it.adapter = mAdapter
                val manager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.layoutManager = manager
                // Reports the scroll position so the presenter can load further pages
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        try {
                            super.onScrolled(recyclerView, dx, dy)
                            // For example, with 20 items loaded and item 19 as the last visible
                            // one, the presenter receives (19, 20) and decides itself whether to
                            // fetch the next page.
                            val totalItemCount = manager.itemCount
                            val lastVisiblePosition = manager.findLastVisibleItemPosition()
                            blogListPresenter?.onScroll(lastVisiblePosition, totalItemCount)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onScrolled", e, "Product")
                        }
                    }
                })
            }
            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
    }

    fun bindViews(view: View) {
        try {
            blogListRecyclerView = view.findViewById(R.id.blog_list_recyclerview)
            categoryTitle = view.findViewById(R.id.peekaboo_text)
            noResults = view.findViewById(R.id.blog_search_productlist_empty)
            noResultsSecondLine = view.findViewById(R.id.second_line)
            peekabooBlog = view.findViewById(R.id.peekaboo_blog)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * Only the first resume starts a fetch, and that fetch also starts the load timer read in
     * addData. Every resume refreshes the category name and re-registers this fragment with the
     * blog activity, so a fragment uncovered by popping a search result becomes the activity's
     * view again.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (initialLoad) {
                val initialKeyword = arguments?.getString("keyword")
                // The fallback of -1 applies only when arguments is null; newInstance always
                // stores catID, with -1 as its default. For newInstance(true, "cake"), the call
                // becomes getArticles(-1, "cake", 1).
                val categoryId = arguments?.getInt("catID") ?: -1
                startBlogListFetchData = System.currentTimeMillis()
                blogListPresenter?.getArticles(categoryId, initialKeyword, 1)
                initialLoad = false
            }
            blogListPresenter?.setCategoryName()
            blogActivity?.setView(this)
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(Bundle().apply {
                        putString("screenName", "blog_list")
                    })
                    .build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    /**
     * Asks the presenter to refresh the category name before the title is read. Outside search,
     * the screen name is built from the lowercased title: "Recipes" gives "blog_list_recipes", and
     * an empty title gives "blog_list_".
     */
    override fun getScreenViewData(): ScreenViewData? {
        try {
            blogListPresenter?.setCategoryName()
            val screenViewData = super.getScreenViewData()
            if (screenViewData != null) {
                if (fromSearch) {
                    screenViewData.className = "search"
                    screenViewData.screenName = "search_results_blog"
                } else {
                    screenViewData.className = "blog"
                    val visitType = categoryTitle?.text?.toString()?.lowercase() ?: ""
                    screenViewData.screenName = "blog_list_$visitType"
                }
            }
            return screenViewData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            return null
        }
    }

    /**
     * No menu items are inflated here; the blog activity is only told to show its info menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        try {
            super.onCreateOptionsMenu(menu, inflater)
            blogActivity?.showInfoMenu(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
        }
    }

    /**
     * Unbinding lets the presenter drop its reference to this view once the fragment is gone.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            blogListPresenter?.unbind()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }

    /**
     * Every result is passed on, including the category picker's CATEGORY_FILTER_REQUEST; the
     * superclass handler is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            blogListPresenter?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Product")
        }
    }

    /**
     * The clear flag goes straight to the adapter. Only the first batch after the initial fetch is
     * timed, because the timestamp is set only in the first onResume and is reset to 0 here; 1500
     * ms is reported as 1.5 seconds.
     */
    override fun addData(articles: MutableList<BlogArticle?>, clear: Boolean) {
        try {
            mAdapter?.updateArticles(articles, clear)
            if (startBlogListFetchData != 0L) {
                val loadTime = System.currentTimeMillis() - startBlogListFetchData
                OptimizeEventManager.getInstance().trackEvent(OptimizeEventObject(loadTime / 1000.0, AnalyticsEvent.EventType.BLOG_PAGE_LIST_LOAD_DATA))
                startBlogListFetchData = 0
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addData", e, "Product")
        }
    }

    /**
     * Does nothing when the fragment has no context. The article id is sent as a string, and a
     * null url sends a null path extra.
     */
    override fun showArticle(article: BlogArticle) {
        try {
            context?.let {
                val intent = Intent(it, BlogActivityKt::class.java)
                intent.putExtra("blogArticleId", article.articleId.toString())
                intent.putExtra("path", article.url?.getSecondPathSegment())
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showArticle", e, "Product")
        }
    }

    /**
     * Pushes a new instance of this fragment in search mode under SEARCH_TAG, with the default
     * category id of -1.
     */
    override fun showSearchResult(keyword: String) {
        try {
            baseActionable?.addFragment(newInstance(true, keyword), SEARCH_TAG)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSearchResult", e, "Product")
        }
    }

    /**
     * The picker slides in from the bottom; its selection comes back through onActivityResult with
     * request code CATEGORY_FILTER_REQUEST.
     */
    override fun showCategories(items: ArrayList<SelectableModel?>) {
        try {
            val intent = Intent(context, SingleSelectorListActivity::class.java)
            intent.putParcelableArrayListExtra("items", items)
            startActivityForResult(intent, CATEGORY_FILTER_REQUEST)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCategories", e, "Product")
        }
    }

    /**
     * Only FILTER triggers a category fetch; SEARCH and any other id are ignored.
     */
    override fun openSortAndFilter(menuItemId: Int) {
        try {
            if (menuItemId == FILTER) {
                blogListPresenter?.getCategories()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSortAndFilter", e, "Product")
        }
    }

    override fun search(keyword: String) {
        try {
            blogListPresenter?.search(keyword)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("search", e, "Product")
        }
    }

    override fun setCategoryTitle(title: String) {
        try {
            categoryTitle?.text = title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCategoryTitle", e, "Product")
        }
    }

    /**
     * Swaps the list and the category header for the empty-state layout; hideNoResultsText
     * reverses exactly these three visibilities.
     */
    override fun showNoResultsText() {
        try {
            noResults?.visibility = View.VISIBLE
            blogListRecyclerView?.visibility = View.GONE
            peekabooBlog?.visibility = View.GONE
            setEmptyView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoResultsText", e, "Product")
        }
    }

    /**
     * Reads the keyword from the arguments rather than the keyword field, and wraps it in double
     * quotes, so cake is shown as "cake".
     */
    private fun setEmptyView() {
        try {
            val searchTerm = arguments?.getString("keyword")
            val text = StringBuffer("\"")
            text.append(searchTerm).append("\"")
            noResultsSecondLine?.text = text.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEmptyView", e, "Product")
        }
    }

    override fun hideNoResultsText() {
        try {
            noResults?.visibility = View.GONE
            blogListRecyclerView?.visibility = View.VISIBLE
            peekabooBlog?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNoResultsText", e, "Product")
        }
    }

    override fun showSnackbar(message: String) {
        try {
            baseActionable?.showSnackBar(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSnackbar", e, "Product")
        }
    }

    /**
     * Requires the fragment to be attached, because the activity supplies the description string
     * and hosts the popup. The link is the mobile web URL plus "/blog". A non-empty keyword adds a
     * search query, so "tea cups" gives /blog/search?kw=tea%20cups.
     */
    override fun onShareClick() {
        try {
            if (!isAdded) return

            val shareLink = StringBuilder(Paths.getMobileWebUrl() + "/blog")
            if (!TextUtils.isEmpty(keyword)) {
                // The keyword is URL-encoded, so spaces or '&' do not break the link.
                shareLink.append("/search?kw=").append(Uri.encode(keyword))
            }

            val shareLinkStr = shareLink.toString()
            sendEvent(shareLinkStr)

            // The account service is taken from the Koin global context rather than injected into
            // this fragment.
            val myAccountService: MyAccountService = GlobalContext.get().get()

            // The three callbacks only record tracking events for the popup being viewed, closed
            // and the share being carried out; each catches its own exceptions.
            myAccountService.showRewardsEducationWithFullParam(activity, activity?.getString(R.string.ids_txt_blog_share_desc), shareLink.toString(), true, false, "blog list global navigation", "blog list",
                onViewPopupForShare = {
                    try {
                        MelvovanTrackingManger.trackViewPopupForShareEvent("blog list global navigation")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$5", e, "Product")
                    }
                },
                onClosePopupForShare = {
                    try {
                        MelvovanTrackingManger.trackClosePopupForShareEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$6", e, "Product")
                    }
                },
                onExecuteShare = {
                    try {
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$7", e, "Product")
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShareClick", e, "Product")
        }
    }

    /**
     * The analytics event is logged only for a non-empty link and carries fixed content type and
     * location values, not the link itself.
     */
    private fun sendEvent(shareLink: String) {
        try {
            if (!StringUtil.isNullOrEmpty(shareLink)) {
                val bundle = Bundle().apply {
                    putString("content_type", "blog list")
                    putString("location_detail", "blog list global navigation")
                }
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e, "Product")
        }
    }

    /**
     * Shares a single article's url through the host activity, logging the share-icon event first;
     * nothing happens while the fragment is detached.
     */
    override fun shareArticle(url: String) {
        try {
            if (isAdded) {
                AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                        .withBundle(AnalyticsBundleFactory.getShareParams("s_blog"))
                        .build())

                baseActionable?.share(getString(R.string.ids_txt_blog_share_desc), url, false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareArticle", e, "Product")
        }
    }

    /**
     * FILTER and SEARCH are the menu ids checked in openSortAndFilter, and SEARCH_TAG labels
     * fragments pushed by showSearchResult.
     */
    companion object {
        private const val TAG = "BlogListFragmentKt"
        fun getTAG(): String? {
            try {
                return TAG
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTAG", e, "Product")
                return null
            }
        }

        const val SEARCH_TAG: String = "SEARCH"

        const val FILTER = 1
        const val SEARCH: Int = 0

        /**
         * Request code for the category picker started in showCategories.
         */
        const val CATEGORY_FILTER_REQUEST = 59
        /**
         * The cid parameter defaults to -1. The bundle keys written here are read back in
         * onCreate, onResume and setEmptyView, so their names must stay in step.
         */
        fun newInstance(fromSearch: Boolean, keyword: String?, cid: Int = -1): BlogListFragmentKt? {
            try {
                val fragment = BlogListFragmentKt()
                val args = Bundle()
                args.putBoolean("fromSearch", fromSearch)
                args.putString("keyword", keyword)
                args.putInt("catID", cid)
                fragment.arguments = args
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                return null
            }
        }
    }
}
