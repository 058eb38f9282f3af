/*
 * Renders the shop by specialty section as a two-column grid of SpecialtyItem tiles inside a
 * ShopBySectionView. initView binds the layout, runs the base setup, then gives the shared
 * exploreAdapter a click handler and a GridLayoutManager. The bind overrides expose this section's
 * recycler view, shimmer skeleton root and the view model's phSpecialtyViewState. showContent maps
 * explore entries to tiles and updates the adapter.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyspecialty

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.SectionNewShopBySpecialtyBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.sections.ShopBySectionView
import com.melvovan.mobile.product.newhome.personalized.sections.ShopByViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.xwray.groupie.Group

/**
 * Custom view to support shop by specialty section
 */
class ShopBySpecialtyView(context: Context, attrs: AttributeSet?) :
    ShopBySectionView(context, attrs) {

    /**
     * Null until initView runs; bindRecyclerView and bindSkeleton return null while it is unset.
     */
    private var binding: SectionNewShopBySpecialtyBinding? = null

    override fun initView() {
        try {
            // Set before super.initView(), so any call the base setup makes to bindRecyclerView or
            // bindSkeleton finds the views instead of null.
            binding = SectionNewShopBySpecialtyBinding.bind(this)
            super.initView()
            exploreAdapter.setOnItemClickListener { item, _ ->
                try {
                    if (item is SpecialtyItem) {
                        PersonalizedTracker.inPageNavigation(
                            "specialty icons",
                            Uri.parse(item.option.urlName ?: "").path ?: item.option.urlName ?: ""
                        )
                        gotoPage(item.option)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$1\$lambda\$0", e)
                }
            }
            // The same span count feeds the GridLayoutManager below, and each SpecialtyItem takes
            // one span, so tiles sit two per row.
            exploreAdapter.setSpanCount(2)
            recyclerView?.apply {
                layoutManager = GridLayoutManager(this@ShopBySpecialtyView.context, exploreAdapter.spanCount).apply {
                    // Span sizes come from the adapter, which asks each item's getSpanSize.
                    spanSizeLookup = exploreAdapter.spanSizeLookup
                }
                adapter = exploreAdapter
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    override fun bindRecyclerView(): RecyclerView? {
        try {
            return binding?.homepageShopBySpecialtyRecyclerview
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindRecyclerView", e)
        }
        return null;
    }

    override fun bindSkeleton(): View? {
        try {
            return binding?.shimmer?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e)
        }
        return null;
    }

    override fun bindLiveData(): LiveData<ShopByViewState?>? {
        try {
            return viewModel.phSpecialtyViewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindLiveData", e)
        }
        return null;
    }

    override fun showContent(exploreData: List<PhShopBannerModel.NewHomeExplore>?) {
        try {
            // A null list leaves the adapter untouched; otherwise update replaces the shown tiles
            // with the new list.
            exploreData?.apply {
                val sectionData = convertToSections(this)
                exploreAdapter.update(sectionData!!)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContent", e)
        }
    }

    private fun convertToSections(exploreData: List<PhShopBannerModel.NewHomeExplore>): List<Group>? {
        try {
            // Null entries are dropped in order, so three entries with one null yield two tiles.
            return exploreData.filterNotNull().map {
                SpecialtyItem(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToSections", e)
        }
        return null;
    }
}
