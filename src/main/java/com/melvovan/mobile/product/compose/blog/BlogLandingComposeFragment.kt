/*
 * Hosts a Compose blog landing screen inside a view-binding layout and turns user actions from its
 * sections into navigation. onCreateView inflates the binding, onViewCreated sets the Compose
 * content on cvBlogs and then asks the view model to fetch data, and onDestroyView drops the
 * binding. Every section receives onChildActions as its callback, which opens the in-app web view,
 * the link router or the blog category screen. onShareClick hands the blog web URL to the account
 * service's share flow.
 */
package com.melvovan.mobile.product.compose.blog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogBannerComponent
import com.melvovan.mobile.product.compose.ui.ScrollLayout
import com.melvovan.mobile.product.compose.utils.combine
import com.melvovan.mobile.product.compose.utils.getData
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.FragmentBlogComposeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class BlogLandingComposeFragment : HomeFragment(), MenuActionView, ProductComponent {
    /**
     * Only valid between onCreateView and onDestroyView; it is nulled there so the fragment does
     * not keep the destroyed view hierarchy.
     */
    private var mBlogBanding: FragmentBlogComposeBinding? = null
    internal val viewModel by viewModel<BlogComposeViewModel>()
    companion object {

        val TAG: String = BlogLandingComposeFragment::class.java.simpleName

        fun newInstance(): BlogLandingComposeFragment = BlogLandingComposeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBlogBanding = FragmentBlogComposeBinding.inflate(inflater, container, false)
        return mBlogBanding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set before fetchData, so the composable is already in place while the view
        // model fills its state; if the binding is null, nothing is set.
        mBlogBanding?.cvBlogs?.setContent {
            BlogLandingScreen()
        }
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBlogBanding = null
    }

    @Composable
    fun BlogLandingScreen() {
        // ScrollLayout receives six section lambdas, and the screen shows them in argument order:
        // banner or legacy block, popular articles, experts, blog list, chronic-condition browse
        // item, footer.
        ScrollLayout(
            Modifier.sizeWrapper(),
            {
                // The flag is read during composition and picks between the banner plus enhanced
                // section and the single legacy section.
                if (Configs.isBlogEnhancementEnabled()) {
                    item { BlogBannerComponent(viewModel.getBlogBannersLiveData()) }
                    item { BlogEnhancedSection(::onChildActions) }
                }else {
                    item { BlogLegacySection(::onChildActions) }
                }
            },
            {
                // Each combine gets a header, a per-item renderer and a list; when the state has
                // no data yet an empty list is passed instead of null.
                combine(
                    { PopularArticlesHeader() },
                    { PopularArticleItem(it, ::onChildActions) },
                    viewModel.getPopularArticleState().getData()?.getArticles() ?: arrayListOf()
                )
            },
            {
                combine(
                    { ExpertsHeader(::onChildActions) },
                    { ExpertItem(it, ::onChildActions) },
                    viewModel.getExpertsState().getData()?.data ?: arrayListOf()
                )
            }, {
                combine(
                    { BlogListHeader(::onChildActions) },
                    { BlogListItem(it, ::onChildActions) },
                    viewModel.getBlogListState().getData()?.getArticles() ?: arrayListOf()
                )
            }, {
                chronicConditionBrowseAllItem()
            }, {
                item { BlogFooterItem(::onChildActions) }
            }
        )
    }


    internal fun onChildActions(action: BlogAction) {
        if (action is BlogAction.NavAction) {
            // Contributor and expert pages open in the in-app web view; other links go through the router.
            if (action.uri.contains("/contributor") || action.uri.contains("/experts")) {
                val intent = Intent(activity, WebView2Activity::class.java)
                intent.putExtra("url", action.uri)
                intent.putExtra(
                    "title", getString(
                        com.melvovan.mobile.app.R.string.ids_lbl_information
                    )
                )
                startActivity(intent)
            } else {
                // requireActivity throws if the fragment is no longer attached when the action
                // arrives.
                LinkRouter().route(Uri.parse(action.uri), requireActivity())
            }
        } else if (action is BlogAction.CategoryAction) {
            // ProductService is looked up from Koin's global context on each category click.
            val service = GlobalContext.get().get<ProductService>()
            val it = service.newBlogActivityIntent(requireContext())
            it.putExtra("catID", action.cid)
            // A cid of -1 is treated as all categories. For cid 5 the intent carries catID 5 and
            // the name. For cid -1 it carries catID -1 and no name, and gets data "/blog/all" only
            // when the enhancement flag is on.
            if (action.cid != -1) it.putExtra("name", action.displayName)
            if (Configs.isBlogEnhancementEnabled() && action.cid == -1) it.data = Uri.parse("/blog/all")
            startActivity(it)
        }
    }

    override fun onShareClick() {
        // The method returns early when the fragment is not added, because the share call below
        // uses activity and its strings.
        if (!isAdded) return
        val shareUrl = StringBuilder("${Paths.getMobileWebUrl()}/blog")
        val mRestService = GlobalContext.get().get<MyAccountService>()
        // The three trailing lambdas are empty, so no callback does anything after the share flow.
        mRestService.showRewardsEducationWithFullParam(
            activity, activity?.getString(
                R.string.ids_txt_blog_share_desc
            ), "${shareUrl}", true, false
            , "blog list global navigation", """global rewards link""", {}, {}, {}
        )
    }
}
