/*
 * Each of the six sections is loaded in its own one-shot flow, and `catch` ends that flow quietly
 * after calling the section's error callback. The order is categories, popular articles, experts,
 * articles, home content, then banners.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Loads the blog sections one after another; a failing section only reports its own error.
internal fun BlogComposeViewModel.fetchData() {
    // All six fetches share one coroutine in `viewModelScope`, so clearing the view model cancels
    // whichever fetches are still pending.
    viewModelScope.launch {
        // Wrapping the call in `flow` lets `catch` turn a thrown exception into the error
        // callback, which gets no details about the failure.
        flow { emit(fetchCategories()) }
            .catch { onFetchCategoriesError() }
            .collect(::onFetchCategoriesSuccess)
        flow { emit(fetchPopularArticles()) }
            .catch { onFetchPopularArticlesError() }
            .collect(::onFetchPopularArticlesSuccess)
        flow { emit(fetchExperts()) }
            .catch { onFetchExpertsError() }
            .collect(::onFetchExpertsSuccess)
        flow { emit(fetchBlogArticles()) }
            .catch { onFetchBlogArticlesError() }
            .collect(::onFetchBlogArticlesSuccess)
        flow { emit(fetchBlogHomeContent()) }
            .catch { onFetchBlogHomeContentError() }
            .collect(::onFetchBlogHomeContentSuccess)
        flow { emit(fetchBlogHomeBanners()) }
            .catch { onFetchBlogHomeBannerError() }
            .collect(::onFetchBlogHomeBannerSuccess)
    }
}
