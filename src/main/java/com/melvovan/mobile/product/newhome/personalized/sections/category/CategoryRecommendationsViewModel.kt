/*
 * Loads up to six recommended categories for the home screen and decides whether this section or
 * the selected-for-you section is shown. Fetch and pull-to-refresh intents both start the same
 * request, one at a time, guarded by the skeleton flag. The result replaces a Compose state that
 * the layout reads, and sends visibility intents for both sections.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class CategoryRecommendationsViewModel(private val homeService: IHomeService) :
  SectionViewModel() {

  /**
   * The state is replaced whole on each result so readers pick up the change, and its showSkeleton
   * flag also marks a request in flight.
   */
  val categoryRecommendationsViewData: MutableState<CategoryRecommendationsViewState> =
    mutableStateOf(CategoryRecommendationsViewState())

  override fun processIntent(intent: HomeIntent) {
    try {
      // Other intent types are ignored, and fetch and refresh take the same path.
      if (intent is FetchDataIntent || intent is PullToRefreshIntent) getHomeCategoryRecommendations()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("processIntent", e)
    }

  }

  private fun getHomeCategoryRecommendations() {
    try {
      // While a request is in flight showSkeleton is true, so an intent arriving meanwhile is
      // dropped rather than starting a second subscription.
      if (categoryRecommendationsViewData.value.showSkeleton) return
      categoryRecommendationsViewData.value = categoryRecommendationsViewData.value.copy(
        showSkeleton = true
      )
      compositeDisposable.add(homeService.getHomeCategoryRecommendations()
        .compose(schedulers())
        .map { data ->
          try {
            // Caps the list at six: 10 categories give the first 6, and 3 give all 3.
            data.subList(0, data.size.coerceAtMost(6))
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
          }
        }
        .subscribe(
          { categories ->
            try {
              onCategoryFetchedSuccess(categories)
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("invoke", e)
            }
          }, { throwable ->
            try {
              onCategoryFetchedFailed(throwable)
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("invoke", e)
            }
          })
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getHomeCategoryRecommendations", e)
    }

  }


  private fun onCategoryFetchedSuccess(categories: List<Category>?) {
    try {
      // Fewer than four counts as not enough. With 3 categories this section hides and
      // selected-for-you shows; with 5 it is the other way round.
      if (categories != null && categories.size >= 4) {
        sendIntent(UpdateVisibilityIntent(SectionType.selected_for_you, false))
        sendIntent(UpdateVisibilityIntent(SectionType.category_recommendations, true))
        categoryRecommendationsViewData.value =
          CategoryRecommendationsViewState(
            showSkeleton = false,
            recommendationsData = RecommendationCategoryData(categories = categories)
          )
      } else {
        sendIntent(UpdateVisibilityIntent(SectionType.category_recommendations, false))
        sendIntent(UpdateVisibilityIntent(SectionType.selected_for_you, true))
        // The default state clears showSkeleton, so the next fetch or refresh intent can run
        // again.
        categoryRecommendationsViewData.value = CategoryRecommendationsViewState()
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCategoryFetchedSuccess", e)
    }

  }

  private fun onCategoryFetchedFailed(t: Throwable) {
    try {
      Timber.e(t.message)
      sendIntent(UpdateVisibilityIntent(SectionType.selected_for_you, true))
      sendIntent(UpdateVisibilityIntent(SectionType.category_recommendations, false))
      // As on the success path, resetting to the default state clears the in-flight flag.
      categoryRecommendationsViewData.value = CategoryRecommendationsViewState()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCategoryFetchedFailed", e)
    }

  }
}
