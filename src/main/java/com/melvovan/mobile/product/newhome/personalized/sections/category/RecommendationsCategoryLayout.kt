/*
 * Hosts the category recommendations section as a Compose view inside a section view. initView
 * inflates and adds the binding, and once a lifecycle owner is attached the content is set. That
 * content reads the view model's state, drawing a skeleton while loading and the category list
 * otherwise.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemComposeViewBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.sections.SectionView

class RecommendationsCategoryLayout(context: Context, attrs: AttributeSet?) :
  SectionView<CategoryRecommendationsViewModel>(context, attrs) {

  private var composeViewBinding: ItemComposeViewBinding? = null
  /**
   * Resolved from the injector on every access, not cached; a failed lookup is reported and then
   * rethrown.
   */
  override val viewModel: CategoryRecommendationsViewModel
    get() = try {
      ProductJavaComponent.inject(CategoryRecommendationsViewModel::class.java).value!!
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getViewModel", e)
      throw e
    }

  override fun initView() {
    try {
      super.initView()
      val composeView = ItemComposeViewBinding.inflate(LayoutInflater.from(context), this, false)
      composeViewBinding = composeView
      addView(composeView.root)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("initView", e)
    }
  }

  override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
    try {
      observeLiveData()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
    }
  }

  private fun observeLiveData() {
    try {
      // Does nothing if initView has not stored the binding yet.
      composeViewBinding?.composeView?.setContent {
        // Reading the state through the delegate inside the composable makes the content recompose
        // whenever the view model replaces the state.
        val categoryViewData by viewModel.categoryRecommendationsViewData
        if (categoryViewData.showSkeleton) CategorySkeleton()
        else {
          // Null data, as in the default state, draws an empty list.
          RecommendationCategoryView(categories = categoryViewData.recommendationsData?.categories
            ?: arrayListOf())
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("observeLiveData", e)
    }
  }
}
