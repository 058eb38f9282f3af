/*
 * Shows a sub-category block on a landing page: a category title, eight sub-category text slots
 * and a see-all button. The data is passed to the constructor and wrapped as data-only view state,
 * and bind reads it back from viewState. bind fills each slot through bindVisibleSubCategory. Taps
 * become PLAction values passed to actionDelegate, and a sub-category tap is logged to the tracker
 * before its action is sent. Each method and click lambda catches exceptions and hands them to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plplanding.sections.subcategory

import android.widget.TextView
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.product.databinding.PlSectionSubCategoryBinding
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.ext.ViewExt.isEnableAndVisible
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

class PLSubCategorySection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>,
) : PLSection<PlSectionSubCategoryBinding, PLSubCategorySection.Data, Unit>(ViewState.onlyData(data)) {

    companion object {
        private const val VISIBLE_SUB_CATEGORY_COUNT = 8
    }

    data class SubCategoryData(
        val displayName: String,
        val url: String,
    )

    data class Data(val categoryDisplayName: String, val subCategories: List<SubCategoryData>)

    override val type: PLSectionType = PLSectionType.SubCategory

    override fun bind(viewBinding: PlSectionSubCategoryBinding, position: Int) {
        try {
            // The !! throws when viewState is null, and the catch below handles it, so nothing
            // further is bound.
            val data = viewState!!.data
            viewBinding.categoryTitle.text = data.categoryDisplayName

            // Each slot shows the sub-category at the same index, or is hidden when there is none.
            listOf(
                viewBinding.tvSubcategory0,
                viewBinding.tvSubcategory1,
                viewBinding.tvSubcategory2,
                viewBinding.tvSubcategory3,
                viewBinding.tvSubcategory4,
                viewBinding.tvSubcategory5,
                viewBinding.tvSubcategory6,
                viewBinding.tvSubcategory7,
            ).forEachIndexed { index, tv ->
                bindVisibleSubCategory(tv, data.subCategories.getOrNull(index))
            }

            // See-all sends SeeAllSubCategory whatever the list size. With ten sub-categories, the
            // slots show the items at indexes 0 to 7, and the items at indexes 8 and 9 are not
            // shown.
            viewBinding.btnSeeAll.setDebouncedOnClick {
                try {
                    actionDelegate.invoke(PLAction.SeeAllSubCategory)
                } catch (e: Exception) { HandleExceptionUtils.handleException("bind\$lambda\$1", e, "Product") }
            }
            viewBinding.btnSeeAll.isEnableAndVisible = true
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Product") }
    }

    /**
     * Fills one slot from a nullable item. With null, the slot is hidden and its text and click
     * listener are cleared, so a reused view neither shows nor acts on an earlier item.
     */
    private fun bindVisibleSubCategory(textView: TextView, subCategoryData: SubCategoryData?) {
        try {
            // The return inside run exits bindVisibleSubCategory, so the code that shows the slot
            // does not run.
            subCategoryData ?: run {
                textView.isVisible = false
                textView.text = null
                textView.setOnClickListener(null)
                return
            }
            textView.isVisible = true
            textView.text = subCategoryData.displayName
            textView.setDebouncedOnClick {
                try {
                    // Logging and the action share one try block, so if the tracker throws, the
                    // ViewPLP action is not sent.
                    MelvovanL1CategoryTracker.logInPageNavigation(
                        "category store sub-categories",
                        subCategoryData.url,
                    )
                    actionDelegate.invoke(PLAction.ViewPLP(subCategoryData.url))
                } catch (e: Exception) { HandleExceptionUtils.handleException("bindVisibleSubCategory\$lambda\$0", e, "Product") }
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("bindVisibleSubCategory", e, "Product") }
    }
}
