/*
 * Shows a horizontal row of blog articles fed by the injected BlogsViewModel's blogData. After
 * inflation, the list, its layout and its click handlers are wired, and any state the view model
 * already holds is drawn once. When a lifecycle owner is attached, the skeleton delegate is bound
 * and later states are observed. Each state toggles the shimmer and then rebuilds the list.
 * Tapping an article or the more button opens BlogDisclaimerActivityKt.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.blogs

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.content.blogkt.BlogDisclaimerActivityKt
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.java.KoinJavaComponent

class BlogsView(context: Context, attrs: AttributeSet?) :
    SectionView<BlogsViewModel>(context, attrs) {

    /**
     * Resolved through Koin as soon as the view is constructed, because value is read immediately.
     */
    override val viewModel: BlogsViewModel =
        KoinJavaComponent.inject(BlogsViewModel::class.java).value

    private val blogAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Stays null until onLifecycleOwnerAttached calls bindSkeleton, so any shimmer call made
     * before then is skipped.
     */
    private var blogsSkeleton: ShimmeredRecyclerViewDelegate? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_blog_recyclerview).adapter = blogAdapter
        findViewById<CustomRecyclerView>(R.id.homepage_blog_recyclerview).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<CustomRecyclerView>(R.id.homepage_blog_recyclerview).isVerticalScrollBarEnabled =
            false
        findViewById<RelativeLayout>(R.id.iv_blog_more).setOnClickListener {
            openMore()
        }

        // The position is read from the adapter at click time, and items other than BlogsItem are
        // ignored.
        blogAdapter.setOnItemClickListener { item, _ ->
            if (item is BlogsItem) {
                blogItemClicked(
                    item.blogsItem,
                    blogAdapter.getAdapterPosition(item)
                )
            }
        }
        // Draws any state already held; if blogData has no value yet, nothing appears until the
        // observer fires.
        viewModel.blogData.value?.let { render(it) }
    }

    private fun render(viewState: BlogViewState) {
        // Invisible states skip both the skeleton and the list, leaving whatever was rendered
        // last.
        if (!viewState.isVisible) {
            return
        }

        renderSkeleton(viewState.showSkeleton)
        // A null list keeps the current items, so a skeleton-only state does not clear them.
        viewState.blogList?.run {
            renderList(this)
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            blogsSkeleton?.showShimmer()
        } else {
            blogsSkeleton?.hideShimmer()
        }
    }

    private fun bindSkeleton() {
        blogsSkeleton = bindRvSkeleton(
            findViewById(R.id.homepage_blog_recyclerview),
            findViewById(R.id.shimmer),
            R.layout.blog_article_item_skeleton
        )
    }

    private fun renderList(list: List<BlogArticle>) {
        // Clearing first makes each new list replace the old items instead of adding to them.
        blogAdapter.clear()
        for (article in list) {
            blogAdapter.add(BlogsItem(context, article))
        }
        blogAdapter.notifyDataSetChanged()
    }

    private fun blogItemClicked(blog: BlogArticle?, position: Int) {
        val intent = Intent(context, BlogDisclaimerActivityKt::class.java)
        // The id extra is added only when both the article and its articleID are non-null; the
        // activity starts either way.
        blog?.articleID?.let {
            intent.putExtra("blogArticleId", it.toString())
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_CONTENT_CLICK)
                .withBundle(AnalyticsBundleFactory.getBlogLogEventParams(blog?.title)).build()
        )
        context.startActivity(intent)
    }

    private fun openMore() {
        val intent = Intent(context, BlogDisclaimerActivityKt::class.java)
        context.startActivity(intent)
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // Bound before observing, so the first observed state can toggle the shimmer.
        bindSkeleton()

        viewModel.blogData.observe(lifecycleOwner, Observer {
            render(it)
        })
    }

}
