/*
 * Shows one blog article, with its header fields, an HTML body in a WebView and a horizontal "shop
 * this article" product strip. The flow runs in this order: onAttach picks up the host interfaces,
 * onCreate resolves an interactor and presenter through Koin and binds this view, and onCreateView
 * inflates the layout and hands the arguments to the presenter. The presenter then pushes content
 * back through the view callbacks (setTitle, setBody, showShopThisArticleList and so on). Link
 * taps inside the body go through a custom WebView client that scrolls to in-page anchors, opens
 * author pages in an in-app webview, routes deep links or asks before leaving the app.
 */
package com.melvovan.mobile.product.blogkt

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.mylist.view.ToastWarningCloseManually
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentBlogArticleBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.product.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ShareService
import com.melvovan.mobile.track.ScreenViewData
import java.util.ArrayList
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Acts as the article view of the blog contract, a share-menu target and a ProductComponent, which
 * gives it the Koin lookups used in onCreate.
 */
open class BlogArticleFragmentKt : HomeFragment(), BlogContractKt.Article.View, MenuActionView,
    ProductComponent {

    /**
     * Delegates to the inherited Koin instance; the `get` calls in onCreate and the module loading
     * in injectDependencies all go through it.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    /**
     * Stays null when the host activity does not implement the interface, so every use is a safe
     * call and silently does nothing.
     */
    private var baseActionable: BaseFragment.BaseActionable? = null
    private var blogActivity: BlogContractKt.IBlogActivity? = null
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onCreateView reads the
     * presenter.
     */
    private lateinit var articlePresenter: BlogContractKt.Article.Presenter
    private lateinit var articleInteractor: BlogContractKt.Article.Interactor
    /**
     * Filled by parseBody in setBody and read by handleOffset when an anchor-jump link is tapped;
     * it is empty until a body arrives.
     */
    private var anchors: List<String> = emptyList()
    /**
     * The adapter receives this same list instance in onCreateView, so renderList must refill it
     * in place rather than replace it.
     */
    private val recommendationsList: MutableList<NewHomeProductInterface> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseFragment.BaseActionable) {
            baseActionable = context
        }
        if (context is BlogContractKt.IBlogActivity) {
            blogActivity = context
        }
    }

    /**
     * Loads the article modules so that the interactor and presenter lookups in onCreate can be
     * resolved.
     */
    override fun injectDependencies(application: MelvoVanApplication) {
        super.injectDependencies(application)
        getKoin().loadModules(BlogArticleComponentKt.modules)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the callbacks below use safe calls, so
     * late presenter updates are dropped.
     */
    private var binding: FragmentBlogArticleBinding? = null

    /**
     * Copied from the "blogArticleId" argument in onCreateView and sent as the label of the
     * screen-view event; it stays "" when there are no arguments.
     */
    private var articleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true)

        // The host activity is the interactor's parameter; the non-null cast throws if the
        // fragment has no FragmentActivity host at this point.
        articleInteractor =
            get(parameters = { parametersOf(activity as FragmentActivity) })

        articlePresenter =
            get(parameters = { parametersOf(articleInteractor) })

        // After binding, presenter results arrive through this fragment's view methods.
        articlePresenter.bind(this)
    }

    override fun getScreenViewData(): ScreenViewData? {
        // The screen name is prefixed with the "path" argument, so "tips/a" becomes
        // "blog_article_tips/a", and it is cut to 100 characters; runCatching swallows any failure
        // while setting it.
        return super.getScreenViewData()?.also {
            kotlin.runCatching {
                it.screenName = "blog_article_${arguments?.getString("path") ?: ""}".take(100)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the blog activity treats this fragment as its current view and
        // the share action is shown again.
        blogActivity?.setView(this)
        baseActionable?.showMenuItem(R.id.action_share)
        baseActionable?.hideFloatingActionMenu()

        // Logs a screen view on each resume, with the article id and path, or "" for either one
        // when it is missing.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(Bundle().apply {
                    putString("screenName", "blog_article")
                    putString("label", articleId)
                    putString("path", arguments?.getString("path") ?: "")
                }).build()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only tells the blog activity to hide its info menu item; with no blog host nothing
        // happens.
        if (blogActivity != null) {
            blogActivity?.apply {
                if (this != null)
                    showInfoMenu(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlogArticleBinding.inflate(inflater, container, false)
        binding?.apply {
            // The whole arguments bundle goes to the presenter; with no arguments, initData is
            // never called.
            arguments?.also { articlePresenter.initData(it) }
            includeShopThisArticle.shopThisArticleRecyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            includeShopThisArticle.shopThisArticleRecyclerview.isVerticalScrollBarEnabled = false
            // This bundle carries only the article id for the product adapter; the same step
            // caches articleId for analytics.
            val isFromComponent = Bundle().apply {
                arguments?.also {bd ->
                    putString("articleId", bd.getString("blogArticleId"))
                    articleId = bd.getString("blogArticleId") ?: ""
                }
            }
            // The adapter shares recommendationsList and tags its click events as blog
            // shop-this-article item clicks.
            includeShopThisArticle.shopThisArticleRecyclerview.adapter = BaseProductCellAdapter(
                requireContext(),
                recommendationsList,
                15,
                AnalyticsEvent.EventType.BLOG_SHOP_THIS_ARTICLE_ITEM_CLICK,
                isFromComponent
            )
            includeShopThisArticle.shopThisArticleRecyclerview.addItemDecoration(
                NewHomeItemDecoration(SectionType.NewArrival)
            )
        }
        return binding?.root
    }

    /**
     * The share menu action only starts the presenter; shareArticle is the callback that receives
     * the URL.
     */
    override fun onShareClick() {
        articlePresenter.initShare()
    }

    override fun shareArticle(url: String) {
        // Share requests are ignored while the fragment is detached or when the URL is empty.
        if (isAdded && !TextUtils.isEmpty(url)) {
            sendEvent(url)
            val shareService =
                GlobalContext.getOrNull()?.getOrNull<ShareService>()
            if (shareService != null) {
                val messages = mutableMapOf<String, String?>(
                    "from" to "Blog",
                    "articleId" to arguments?.getString("blogArticleId"),
                    "articleURL" to url
                )

                shareService.launchSharePanel(activity, messages)
            } else {
                // Fallback path: unlike the lookup above, GlobalContext.get() throws if Koin has
                // not been started.
                val myAccountService = GlobalContext.get().get<MyAccountService>()
                myAccountService.showRewardsEducationWithFullParam(
                    activity,
                    activity?.getString(R.string.ids_txt_blog_share_desc),
                    url,
                    false,
                    false,
                    "blog article global navigation",
                    "blog article",
                    {
                        // The three lambdas track, in order, the popup being shown, the popup
                        // being closed and the share being carried out.
                        MelvovanTrackingManger.trackViewPopupForShareEvent(
                            "blog article global navigation"
                        )
                    },
                    {
                        MelvovanTrackingManger.trackClosePopupForShareEvent()
                    },
                    { sharedLink ->
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    }
                )
            }
        }
    }

    /**
     * Logs that the share widget was opened, with fixed content-type and location values.
     */
    private fun sendEvent(shareLink: String) {
        if (!StringUtil.isNullOrEmpty(shareLink)) {
            val bundle = Bundle().apply {
                putString("content_type", "blog article")
                putString(
                    "location_detail",
                    "blog article global navigation"
                )
            }

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(bundle)
                    .build()
            )
        }
    }

    /**
     * An empty list hides the section; otherwise each model is wrapped so that the shared product
     * adapter can display it.
     */
    override fun showShopThisArticleList(newList: List<RecommendationModel>) {
        if (newList.isEmpty()) {
            renderList(null)
        } else {
            val recommendationList: ArrayList<NewHomeProductInterface> = ArrayList()
            for (i in newList.indices) {
                recommendationList.add(RecommendationsToProductKt(newList[i]))
            }

            renderList(recommendationList)
        }
    }

    /**
     * The date, title and share-count setters do nothing once the view is destroyed, because
     * binding is then null.
     */
    override fun setDate(dateValue: String) {
        binding?.apply {
            if (articleDate != null) {
                articleDate.text = dateValue
            }
        }
    }

    override fun setTitle(title: String) {
        binding?.apply {
            if (articleTitle != null) {
                articleTitle.text = title
            }
        }
    }

    /**
     * Returning true means the WebView does not load the URL itself; returning false lets it load
     * the URL.
     */
    private val client: WebViewWithTrackingClient = object : WebViewWithTrackingClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?
        ): Boolean {
            Timber.i("blog url: %s", url)
            // Taps that arrive after the fragment is detached are swallowed.
            if (isAdded.not()) return true
            val uri = url?.let { Uri.parse(it) }
            // The order of checks is: ulink host and anchor jumps, then a null activity or URL,
            // then the bytedance dispatch scheme, then author pages, then deep links, and last the
            // leave-app dialog.
            return if (handleOffset(url, uri, view)) {
                true
            } else {
                // When baseActivity or url is null, fewer than two non-null items remain, so the
                // tap is consumed without navigating.
                if (arrayOf(baseActivity, url).filterNotNull().size < 2) {
                    true
                } else {
                    var targetUrl: String? = ""
                    // Only these dispatch-message URLs are left for the WebView to load.
                    if (url?.contains("bytedance://dispatch_message/") == true) {
                        false
                    } else {
                        // The first path segment is compared case-insensitively with the author
                        // paths, so "/Experts/abc" matches "experts".
                        if (AUTHOR_BIO_PATHS.firstOrNull { it.equalsIgnoreCase(uri?.pathSegments
                                ?.getOrNull(0)) }
                                .isNullOrEmpty().not()) {
                            uri?.also {
                                targetUrl = url
                                // A link with no host, or with a host that lacks "greenshop", is
                                // rebuilt on the mobile web base using its path only, so
                                // "/contributor/x" becomes the base plus "/contributor/x"; its
                                // query and fragment are dropped.
                                if (it.host.isNullOrEmpty() || !it.host.toString()
                                        .contains("greenshop")
                                ) {
                                    targetUrl = Paths.getMobileWebUrl() + it.path
                                }
                                (activity as? BaseActivityInterface)?.launchWebview(
                                    getString(R.string.ids_lbl_information),
                                    targetUrl
                                )
                            }
                            true
                        } else {

                            //using the global deeplink router for all deeplink
                            val result =
                                DeepLinkResolver.resolveUrl(baseActivity, uri.toString())

                            // Links that resolve are routed with WEB as the default handler.
                            if (uri != null && result?.intent != null) {
                                LinkRouter().route(
                                    uri,
                                    baseActivity,
                                    DefaultHandlers.WEB,
                                )
                                true
                            } else {
                                (baseActivity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(
                                    url
                                )
                                true
                            }
                        }
                    }
                }
            }
        }

        // Returns true when it has handled the URL: either ulink-host links, routed directly, or
        // anchor-jump links produced by setBody's rewrite.
        private fun handleOffset(url: String?, uri: Uri?, view: WebView): Boolean {
            when {
                //openUrl uri is ulink type
                url != null && uri!!.host == "greenshop-links.example" ->
                    LinkRouter().route(uri, activity as Activity)
                //handle offset the scroll view.
                url != null && Uri.parse(url).pathSegments?.getOrNull(0) == "anchor-jump" -> {
                    val anchor = getRealAnchor(
                        anchors,
                        getLastPath(url)
                    )
                        .replace("&nbsp;", "%C2%A0")
                    val realAnchor = Uri.decode(anchor)
                    val anchorJS = "document.getElementById('%s').offsetTop".format(realAnchor)

                    // Runs asynchronously; the scroll target is dpToPx(offsetTop) plus the header
                    // height, because the WebView sits below the header in blogContainer, so a
                    // converted offset of 600 with a 400 header scrolls to 1000.
                    view.evaluateJavascript(anchorJS) {
                        val offsetTop = NumberUtil.parseString2Int(it)
                        // If the view is destroyed before the callback, the height falls back to 0
                        // and the scroll call is skipped.
                        val headerHeight = binding?.articleHeaderContainer?.height ?: 0
                        binding?.blogContainer?.scrollTo(0, NonBusinessUtils.dpToPx(offsetTop) + headerHeight)
                    }
                }
                else ->
                    return false
            }
            return true
        }
    }


    /**
     * Exposes the same client instance that setBody installs on the article WebView.
     */
    fun getClient(): WebViewWithTrackingClient {
        return client
    }

    override fun setBody(body: String) {
        if (binding != null && binding?.articleBody != null) {
            // JavaScript is enabled so that handleOffset can query element offsets.
            binding?.articleBody?.settings?.javaScriptEnabled = true
            // Anchors are collected from the original body, before the rewrite below.
            anchors = parseBody(body)
            // In-page anchor links are rewritten so that clicks reach handleOffset
            val fixedArticleBody =
                body.replace("a href=\"#", "a href=\"https://www.greenshop.example/anchor-jump/")
                    .replace("font-size: 14px", "font-size: 16px")
                    .replace("font-size: 12px", "font-size: 14px")
            binding?.articleBody?.apply {
                FS.trackWebView(this)
                // The asset base URL lets relative resources load from the app's assets; the
                // history URL is empty.
                loadDataWithBaseURL("file:///android_asset/", fixedArticleBody, "text/html", "UTF-8", "")
            }
            // The interception client is installed through FS so that FullStory WebView tracking
            // keeps working.
            binding?.articleBody?.let { FS.setWebViewClient(it, client) }
        }
    }

    private fun renderList(newRecommendations: List<NewHomeProductInterface>?) {
        binding?.apply {
            // The section is made visible first and hidden again only for a null list, so each
            // call leaves it in a definite state.
            includeShopThisArticle.root?.visibility = View.VISIBLE

            if (newRecommendations == null) {
                includeShopThisArticle.root?.visibility = View.GONE
            } else {
                // The list is mutated in place because the adapter holds this exact list.
                recommendationsList.apply {
                    clear()
                    addAll(newRecommendations)
                }
                includeShopThisArticle.shopThisArticleRecyclerview.adapter?.also {
                    includeShopThisArticle.shopThisArticleRecyclerview.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setShareCount(shareCount: String) {
        binding?.apply {
            if (this.articleShare != null) {
                articleShare.text = shareCount
            }
        }
    }

    /**
     * Shows a manually closed warning toast when the host activity is present, and always hides
     * the blog content.
     */
    override fun onBlogIsRestricted() {
        activity?.apply {
            Utils.showGreenHouseToast(
                this,
                this@BlogArticleFragmentKt.getString(R.string.ids_txt_legal_country_not_available),
                ToastWarningCloseManually
            )
        }
        binding?.llBlog?.visibility = View.GONE
    }

    override fun setImage(url: String) {
        // Loads the image without a placeholder and only then makes the ImageView visible.
        binding?.apply {
            if (this.articleImage != null) {
                ImageLoadHolder.instance
                    .loadImageWithoutPlaceHolder(context, url, articleImage)
                articleImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens a search-mode blog list for the keyword; nothing happens when the host is not a
     * BaseActionable.
     */
    override fun search(keyword: String) {
        val blogListFragment = BlogListFragmentKt.newInstance(true, keyword)
        baseActionable?.addFragment(blogListFragment, BlogActivityKt.TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so that later presenter callbacks become no-ops.
        binding = null
    }

    override fun openSortAndFilter(type: Int) {}

    companion object {
        /**
         * First path segments treated as author pages and opened in the in-app webview.
         */
        private val AUTHOR_BIO_PATHS = arrayOf("contributor", "experts")

        @JvmStatic
        fun newInstance(blogArticleId: String?, path: String?): BlogArticleFragmentKt {
            val fragment = BlogArticleFragmentKt()
            val args = Bundle()
            args.putString("blogArticleId", blogArticleId)
            args.putString("path", path)
            fragment.arguments = args
            return fragment
        }
    }
}
