package com.melvovan.mobile.content.blogkt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Shows one blog article: title, date, share count, image, the HTML body and footer in WebViews,
 * and a "shop this article" product row. The interactor and presenter come from the Koin
 * definitions in BlogArticleComponentKt; the article id travels in the arguments.
 */
class BlogArticleFragmentKt : BaseFragment(), BlogContractKt.Article.View, MenuActionView {

    lateinit var articleInteractor: BlogContractKt.Article.Interactor

    lateinit var articlePresenter: BlogContractKt.Article.Presenter

    private var baseActionable: BaseFragment.BaseActionable? = null
    private var blogActivity: BlogContractKt.IBlogActivity? = null

    private var titleTextView: TextView? = null
    private var dateTextView: TextView? = null
    private var shareTextView: TextView? = null
    private var imageView: ImageView? = null
    private var bodyWebView: WebView? = null
    private var footerWebView: WebView? = null
    private var shopThisArticleView: View? = null
    private var shopThisArticleRecyclerView: RecyclerView? = null

    private val recommendationsList: MutableList<NewHomeProductInterface> = ArrayList()

    fun getKoin(): Koin = GlobalContext.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each host interface is taken only if the activity implements it; otherwise the calls
        // that use it are skipped.
        if (context is BaseFragment.BaseActionable) {
            baseActionable = context
        }
        if (context is BlogContractKt.IBlogActivity) {
            blogActivity = context
        }
    }

    override fun injectDependencies(melvovanApplication: MelvoVanApplication) {
        super.injectDependencies(melvovanApplication)
        getKoin().loadModules(BlogArticleComponentKt.modules)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The interactor is built for the host activity, and the presenter for that interactor,
        // so each fragment gets its own pair.
        articleInteractor = getKoin().get(parameters = BlogArticleFragmentKtOnCreate1(this))
        articlePresenter = getKoin().get(parameters = BlogArticleFragmentKtOnCreate2(this))
        articlePresenter.bind(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume lets this fragment take back search handling after another
        // fragment was on top.
        blogActivity?.setView(this)
        baseActionable?.showMenuItem(R.id.action_share)
        baseActionable?.hideFloatingActionMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The info item belongs to the list screen and is hidden while an article is shown.
        blogActivity?.showInfoMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_blog_article, container, false)
        titleTextView = view.findViewById(R.id.article_title)
        dateTextView = view.findViewById(R.id.article_date)
        shareTextView = view.findViewById(R.id.article_share)
        imageView = view.findViewById(R.id.article_image)
        bodyWebView = view.findViewById(R.id.article_body)
        footerWebView = view.findViewById(R.id.article_footer)
        shopThisArticleView = view.findViewById(R.id.include_shop_this_article)
        shopThisArticleRecyclerView = view.findViewById(R.id.shop_this_article_recyclerview)

        shopThisArticleRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isVerticalScrollBarEnabled = false
            val params = Bundle().apply { putString("articleId", arguments?.getString("blogArticleId")) }
            adapter = BaseProductCellAdapter(
                requireContext(),
                recommendationsList,
                15,
                AnalyticsEvent.EventType.BLOG_SHOP_THIS_ARTICLE_ITEM_CLICK,
                params
            )
            addItemDecoration(NewHomeItemDecoration(SectionType.NewArrival))
        }

        // The whole bundle goes to the presenter, which starts both requests when it holds an
        // article id.
        arguments?.let { articlePresenter.initData(it) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleTextView = null
        dateTextView = null
        shareTextView = null
        imageView = null
        bodyWebView = null
        footerWebView = null
        shopThisArticleView = null
        shopThisArticleRecyclerView = null
    }

    override fun onShareClick() {
        articlePresenter.initShare()
    }

    override fun shareArticle(value: String?) {
        // The presenter's result may arrive after the fragment is detached; getString would then
        // fail.
        if (!isAdded || value.isNullOrEmpty()) {
            return
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                .withBundle(AnalyticsBundleFactory.getShareParams("s_blog"))
                .build()
        )
        baseActionable?.share(getString(R.string.blog_share_desc), value, false)
    }

    override fun showShopThisArticleList(data: List<RecommendationModel>) {
        // An empty answer hides the row; otherwise each model is wrapped as a product card.
        if (data.isEmpty()) {
            renderList(null)
        } else {
            renderList(data.map { RecommendationsToProductKt(it) })
        }
    }

    private fun renderList(newRecommendations: List<NewHomeProductInterface>?) {
        if (newRecommendations == null) {
            shopThisArticleView?.visibility = View.GONE
            return
        }
        shopThisArticleView?.visibility = View.VISIBLE
        recommendationsList.clear()
        recommendationsList.addAll(newRecommendations)
        shopThisArticleRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun setDate(value: String) {
        dateTextView?.text = value
    }

    override fun setTitle(value: String) {
        titleTextView?.text = value
    }

    override fun setBody(value: String) {
        bodyWebView?.apply {
            // JavaScript is turned on for the body only; the footer WebView keeps its default.
            settings.javaScriptEnabled = true
            InstrumentInjector.trackWebView(this)
            webViewClient = BlogArticleFragmentKtSetBody1(this@BlogArticleFragmentKt)
            // Relative resources such as the blog stylesheet resolve against the app's assets.
            loadDataWithBaseURL("file:///android_asset/", appendCssToHtmlBody(value), "text/html", "UTF-8", "")
        }
    }

    /**
     * Wraps the body in a page whose CSS caps images and iframes at the screen width.
     */
    private fun appendCssToHtmlBody(body: String): String {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;} iframe { display: block; max-width:100%; border: 0; padding:0px; margin:0px;}</style></head><body>" +
                body + "</body></html>"
    }

    override fun setFooter(value: String) {
        footerWebView?.apply {
            InstrumentInjector.trackWebView(this)
            loadDataWithBaseURL("file:///android_asset/", value, "text/html", "UTF-8", "")
        }
    }

    override fun setFooterVisibility(state: Int) {
        footerWebView?.visibility = state
    }

    override fun setShareCount(value: String) {
        shareTextView?.text = value
    }

    override fun setImage(value: String) {
        imageView?.let {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, value, it)
            it.visibility = View.VISIBLE
        }
    }

    override fun search(keyword: String) {
        // A search from an article opens the list in search mode, added on top under the
        // activity's tag.
        val blogListFragment = BlogListFragmentKt.newInstance(true, keyword)
        baseActionable?.addFragment(blogListFragment, BlogActivityKt.TAG)
    }

    override fun openSortAndFilter(drawerToOpen: Int) {}

    companion object {
        @JvmStatic
        fun newInstance(blogArticleId: String?): BlogArticleFragmentKt {
            // The id is kept in the arguments so it survives recreation.
            return BlogArticleFragmentKt().apply {
                arguments = Bundle().apply { putString("blogArticleId", blogArticleId) }
            }
        }
    }
}
