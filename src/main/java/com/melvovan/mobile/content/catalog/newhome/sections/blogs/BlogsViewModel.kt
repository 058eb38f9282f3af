/*
 * Loads blog article summaries for the home screen's blog section and publishes them as a
 * BlogViewState through blogData. A FetchDataIntent shows a skeleton and subscribes to
 * homeService.getBlogArticles(). The success or error callback then replaces the skeleton with up
 * to five articles, or hides the section. Each outcome sends an UpdateVisibilityIntent for
 * SectionType.Blogs and records the end of the blog API call with OptimizeEventManager.
 * currentState remembers whether the last fetch failed, so a RefreshIntent refetches only after an
 * error.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.blogs

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.util.CollectionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.FetchDataIntent
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle

class BlogsViewModel(private val homeService: IHomeService) : SectionViewModel() {
    /**
     * Holds the section's view state, starting from a default BlogViewState.
     */
    val blogData = MutableLiveData<BlogViewState>().apply {
        value = BlogViewState()
    }
    /**
     * Starts as EMPTY, so a RefreshIntent that arrives before any fetch has failed does nothing;
     * only the callbacks set SUCCESS or ERROR.
     */
    private var currentState = STATUS.EMPTY

    override fun processIntent(homeIntent: HomeIntent) {
        // Intents other than these two are ignored by this section.
        when (homeIntent) {
            is FetchDataIntent -> fetchBlogArticles()
            is RefreshIntent -> refresh()
        }
    }

    private fun refresh() {
        // Retries only after a failed fetch; a successful or still pending load is left alone.
        if (currentState == STATUS.ERROR) {
            fetchBlogArticles()
        }
    }

    private fun fetchBlogArticles() {
        // Shows the skeleton at once, before the request completes.
        blogData.update {
            copy(
                isVisible = true,
                showSkeleton = true
            )
        }
        val disposable = homeService.getBlogArticles()
            .compose(schedulers())
            .subscribe(
                this::onFetchBlogArticlesSuccess,
                this::onFetchBlogArticlesError
            )
        // Stored in compositeDisposable, which is inherited from SectionViewModel.
        compositeDisposable.add(disposable)
    }

    private fun onFetchBlogArticlesSuccess(articles: List<BlogSummaryModel>?) {
        // A null list leaves the skeleton showing and currentState unchanged, but the API end is
        // still tracked below.
        if (articles != null) {
            // show at most the first five articles
            var list = articles
            // For example, eight articles become the first five, indices 0 to 4; five or fewer are
            // kept as they are.
            if (list.size > 5) {
                list = list.subList(0, 5)
            }

            val convertedArticles = list
                .map { blogSummaryModel ->
                    return@map BlogArticle().apply {
                        articleID = blogSummaryModel?.articleId
                        articleURL = blogSummaryModel?.url
                        image = blogSummaryModel?.imageUrl
                        title = blogSummaryModel?.title
                        preview = blogSummaryModel?.summary
                    }
                }

            currentState = STATUS.SUCCESS

            // An empty response still counts as SUCCESS but hides the section, so a later refresh
            // will not retry it.
            if (!CollectionUtils.isEmpty(list)) {
                blogData.update {
                    copy(
                        isVisible = true,
                        showSkeleton = false,
                        blogList = convertedArticles
                    )
                }

                updateVisibility(true)
            } else {
                blogData.update {
                    copy(
                        isVisible = false,
                        showSkeleton = false
                    )
                }

                updateVisibility(false)
            }
        }

        // Success records the current time as the end time, while the error path passes the
        // default 0.
        trackBlogAPIEnd(System.currentTimeMillis())
    }

    private fun onFetchBlogArticlesError(throwable: Throwable) {
        trackBlogAPIEnd()
        // Marking ERROR lets a later RefreshIntent call fetchBlogArticles again.
        currentState = STATUS.ERROR
        blogData.update {
            copy(
                isVisible = false,
                showSkeleton = false
            )
        }

        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.Blogs,
                isVisible = isVisible
            )
        )
    }

    private fun trackBlogAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance()
            .trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                endTime,
                OptimizeEventManager.TrackAPI.HomePage_Blog_Articles
            )
    }
}
