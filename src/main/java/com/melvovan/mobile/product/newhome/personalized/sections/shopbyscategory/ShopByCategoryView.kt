/*
 * Category-icon section of the personalized home page, built on ShopBySectionView. initView binds
 * the layout, then sets up click handling on the inherited adapter, a centered flexbox layout,
 * spacing between icons and the adapter itself. Data is read from viewModel.phCategoryViewState.
 * showContent turns each non-null entry into a CategoryItem and updates the adapter with them.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melvovan.mobile.product.databinding.SectionNewShopByCategoryBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.sections.ShopBySectionView
import com.melvovan.mobile.product.newhome.personalized.sections.ShopByViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.warkiz.widget.SizeUtils
import com.xwray.groupie.Group

open class ShopByCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ShopBySectionView(context, attrs) {

    private var binding: SectionNewShopByCategoryBinding? = null

    override fun initView() {
        // binding is assigned before super.initView, so from this point bindRecyclerView and
        // bindSkeleton no longer return null.
        binding = SectionNewShopByCategoryBinding.bind(this)
        super.initView()
        exploreAdapter.apply {
            setOnItemClickListener { item, _ ->
                if (item is CategoryItem) {
                    // The click is tracked before navigating, and only the path part of urlName is
                    // sent. For example, "/category/shoes?page=2" is tracked as "/category/shoes",
                    // and a missing urlName or path becomes an empty string.
                    PersonalizedTracker.inPageNavigation(
                        group = "category icons",
                        path = Uri.parse(item.option.urlName ?: "").path ?: "",
                    )
                    gotoPage(item.option)
                }
            }
            spanCount = 2
        }
        // Rows are centered horizontally, and items in a row line up at their top edge.
        recyclerView?.layoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.FLEX_START
        }

        val dividerDecoration = FlexboxItemDecoration(context)
        // The drawable has no color set, so it only reserves space. With vertical orientation it
        // sits between items in a row, leaving a gap as wide as its 24dp width.
        val drawable = GradientDrawable()
        drawable.setSize(SizeUtils.dp2px(context, 24f), SizeUtils.dp2px(context, 15f))
        dividerDecoration.setDrawable(drawable)
        dividerDecoration.setOrientation(FlexboxItemDecoration.VERTICAL)

        recyclerView?.addItemDecoration(dividerDecoration)
        recyclerView?.adapter = exploreAdapter
    }

    override fun bindRecyclerView(): RecyclerView? {
        return binding?.homepageShopByCategoryRecyclerview
    }

    override fun bindSkeleton(): View? {
        return binding?.shimmer?.root
    }

    override fun bindLiveData(): LiveData<ShopByViewState?>? {
        return viewModel.phCategoryViewState
    }

    override fun showContent(exploreData: List<PhShopBannerModel.NewHomeExplore>?) {
        // A null list returns early and leaves the current items on screen.
        val section = convertToSections(exploreData ?: return)
        exploreAdapter.update(section)
    }

    private fun convertToSections(exploreData: List<PhShopBannerModel.NewHomeExplore>): List<Group> =
        exploreData.filterNotNull().map(::CategoryItem)
}
