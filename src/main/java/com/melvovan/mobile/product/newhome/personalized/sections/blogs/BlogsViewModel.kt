/*
 * Loads up to five blog articles through the home service and publishes them as a BlogViewState in
 * live data, starting from the default skeleton state. Fetch and pull-to-refresh intents always
 * start a load, while a plain refresh reloads only after an error. On success, non-null responses
 * become NewBlogArticle items and the section is hidden if the list is empty. A failure hides the
 * section. Both paths send an UpdateVisibilityIntent for the blog section and end the blog API
 * timing event, and currentState records the last outcome for refresh to check.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.blogs

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.util.CollectionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.personalized.data.NewBlogArticle
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

import timber.log.Timber

class BlogsViewModel(private val homeService: IHomeService) : SectionViewModel() {

    val blogData: MutableLiveData<BlogViewState> = MutableLiveData()
    /**
     * Starts as EMPTY, so a refresh before any load does nothing; only fetch results change it.
     */
    var currentState: STATUS = STATUS.EMPTY

    init {
        blogData.value = BlogViewState()
    }

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is RefreshIntent -> refresh()
            is FetchDataIntent -> fetchBlogArticles()
            is PullToRefreshIntent -> fetchBlogArticles()
        }
    }

    private fun refresh() {
        if (currentState == STATUS.ERROR) {
            fetchBlogArticles()
        }
    }

    private fun fetchBlogArticles() {
        blogData.update { this.copy(isVisible = true) }
        // Requests five articles and delivers the result to the success or error handler through
        // the schedulers() transformer.
        compositeDisposable.add(homeService.getNewBlogArticles(5)
                .compose(schedulers())
                .subscribe(
                        { response -> onFetchBlogArticlesSuccess(response) },
                        { error -> onFetchBlogArticlesError(error) }
                )
        )
    }

    /**
     * A null response changes neither the state nor the visibility, so the skeleton stays; only
     * the timing event is ended.
     */
    private fun onFetchBlogArticlesSuccess(it: List<BlogSummaryModel?>?) {
        var responseList = it
        if (responseList != null) {
            // Only the first five articles are shown
            if (responseList.size > 5) {
                // For example, seven items become the first five; the cap applies before nulls are
                // dropped, so fewer than five may remain.
                responseList = responseList.subList(0, 5)
            }
            val parsedList = responseList.filterNotNull().map { blogArticle ->
                NewBlogArticle().apply {
                    articleID = blogArticle.articleId
                    articleURL = blogArticle.url
                    imageURL = blogArticle.imageUrl
                    title = blogArticle.title
                    preview = blogArticle.summary
                    categoryDisplayName = blogArticle.categoryDisplayName
                    categoryId = blogArticle.categoryId
                    contentType = blogArticle.contentType
                    contentTypeImageUrl = blogArticle.contentTypeImageUrl
                }
            }

            currentState = STATUS.SUCCESS
            // Emptiness is checked on the capped list before null filtering, so a list of only
            // nulls still shows the section with an empty parsed list.
            if (!CollectionUtils.isEmpty(responseList)) {
                blogData.update {
                    this.copy(isVisible = true, showSkeleton = false, blogList = parsedList)
                }
                updateVisibility(true)
            } else {
                blogData.update {
                    this.copy(isVisible = false, showSkeleton = false)
                }
                updateVisibility(false)
            }
        }
        // Success passes the current time as the completion time, while the error path passes the
        // default zero.
        trackBlogAPIEnd(System.currentTimeMillis())
    }

    private fun onFetchBlogArticlesError(it: Throwable) {
        Timber.d(it)
        trackBlogAPIEnd()
        currentState = STATUS.ERROR
        blogData.update {
            this.copy(isVisible = false, showSkeleton = false)
        }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.blog, isVisible))
    }

    private fun trackBlogAPIEnd(apiCompleteTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                apiCompleteTime,
                OptimizeEventManager.TrackAPI.HomePage_Blog_Articles
        )
    }
}
