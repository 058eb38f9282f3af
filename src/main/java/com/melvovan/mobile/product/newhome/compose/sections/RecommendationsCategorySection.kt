/*
 * Shows category recommendations as a home page section, driven by a
 * CategoryRecommendationsViewModel taken from ProductJavaComponent. loadData sends a
 * FetchDataIntent, and SectionView reads the view model's current view data: a skeleton while
 * showSkeleton is set, and otherwise the category view. The visible flag is stored locally and
 * only read back through isVisible.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.runtime.Composable
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.category.CategorySkeleton
import com.melvovan.mobile.product.newhome.personalized.sections.category.CategoryRecommendationsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.category.RecommendationCategoryView
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class RecommendationsCategorySection : ISection, MelvovanSection {

    private var visible = true

    /**
     * The getter calls inject on every read rather than caching the result, and the !! throws a
     * NullPointerException if the injected value is null.
     */
    private val getCategoryRecommendationsViewModel: CategoryRecommendationsViewModel
        get() = ProductJavaComponent.inject(CategoryRecommendationsViewModel::class.java).value!!

    override fun getViewModel(): SectionViewModel = getCategoryRecommendationsViewModel

    override fun loadData() {
        getCategoryRecommendationsViewModel.processIntent(FetchDataIntent())
    }

    @Composable
    override fun SectionView() {
        getCategoryRecommendationsViewModel.let { vm ->
            val viewState = vm.categoryRecommendationsViewData.value
            if (viewState.showSkeleton) {
                CategorySkeleton()
            } else {
                (viewState.recommendationsData?.categories ?: arrayListOf<Category>()).let { cs ->
                    RecommendationCategoryView(
                        categories = cs
                    )

                }
            }
        }
    }

    override fun isVisible() = visible
    override fun setVisibility(isVisible: Boolean) {
        visible = isVisible
    }

    override fun getName() = "category recommendations"

}
