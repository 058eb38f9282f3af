/*
 * Shows the shop-by-health-topic section as a centered flexbox grid of HealthTopicItem tiles on
 * top of the ShopBySectionView base. initView binds the layout and wires the adapter's tile clicks
 * to tracking and gotoPage. It then sets up the layout manager, the spacing and the adapter. The
 * bind* overrides return the recycler view, the shimmer skeleton and
 * viewModel.phHealthTopicViewState for the base class. showContent turns each list of explore
 * options into tiles, marking the last one as the "more" tile and pointing imgMore at it.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyhealthtopic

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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.databinding.SectionNewShopByHealthtopicBinding
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.sections.ShopBySectionView
import com.melvovan.mobile.product.newhome.personalized.sections.ShopByViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.warkiz.widget.SizeUtils
import com.xwray.groupie.Group

open class ShopByHealthTopicView(context: Context, attrs: AttributeSet?) : ShopBySectionView(context, attrs) {

    private var binding: SectionNewShopByHealthtopicBinding? = null

    override fun initView() {
        try {
            // Assigned before super.initView(), so any bind* override called during it reads a
            // live binding instead of null.
            binding = SectionNewShopByHealthtopicBinding.bind(this)
            super.initView()

            exploreAdapter.apply {
                // Only HealthTopicItem clicks are handled, and other item types fall through the
                // when with no effect.
                setOnItemClickListener { item, _ ->
                    try {
                        when (item) {
                            is HealthTopicItem -> {
                                // Tracks only the path part of the option's URL: urlName
                                // "/topics/sleep?src=home" gives "/topics/sleep", and a null
                                // urlName becomes an empty path.
                                PersonalizedTracker.inPageNavigation(
                                    "health topic icons",
                                    Uri.parse(item.option.urlName.orEmpty()).path.orEmpty()
                                )
                                gotoPage(item.option)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView",e)
                    }
                }
                spanCount = 2
            }

            recyclerView?.apply {
                layoutManager = FlexboxLayoutManager(this@ShopByHealthTopicView.context).apply {
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.FLEX_START

                }
            }

            // The drawable has a size but no color, so it draws nothing and only sets the gap the
            // decoration reserves between tiles.
            FlexboxItemDecoration(context).apply {
                setDrawable(GradientDrawable().apply {
                    setSize(
                        /* width = */ SizeUtils.dp2px(context, 8f),
                        /* height = */ SizeUtils.dp2px(context, 15f)
                    )
                })
                setOrientation(FlexboxItemDecoration.VERTICAL)
            }.also { decoration ->
                recyclerView?.addItemDecoration(decoration)
            }
            recyclerView?.adapter = exploreAdapter
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView",e)
        }
    }

    override fun bindRecyclerView(): RecyclerView? {
        return try {
            binding?.homepageShopByHealthTopicRecyclerview
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindRecyclerView",e)
            null
        }
    }

    override fun bindSkeleton(): View? {
        return try {
            binding?.shimmer?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton",e)
            null
        }
    }

    override fun bindLiveData(): LiveData<ShopByViewState?>? {
        return try {
            viewModel.phHealthTopicViewState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindLiveData",e)
            null
        }
    }

    override fun showContent(exploreData: List<PhShopBannerModel.NewHomeExplore>?) {
        try {
            // A null list leaves the adapter untouched, while an empty list clears it through
            // update.
            if (exploreData != null) {
                // A null result from convertToSections, which is its failure case, also leaves the
                // current tiles in place.
                convertToSections(exploreData)?.let { section ->
                    exploreAdapter.update(section)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContent",e)
        }
    }

    private fun convertToSections(exploreData: List<PhShopBannerModel.NewHomeExplore>): List<Group>? {
        return try {
            // Pairs each option with whether it is last, so three options give the flags false,
            // false, true.
            exploreData.mapIndexed { index, item ->
                item to (index == exploreData.lastIndex)
            }.mapIndexedNotNull { i, (item, isMore) ->
                // the last entry also serves as the target of the "more" button
                if (isMore) {
                    // Re-registered on every showContent, so imgMore opens the final option of the
                    // latest list; an empty list registers nothing and keeps any earlier listener.
                    binding?.imgMore?.onClickWithDebounce {
                        try {
                            item?.let {
                                gotoPage(item)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke",e)
                        }
                    }
                }
                // Null options yield no tile, yet a null last option still sets the imgMore
                // listener above, which then does nothing on click.
                item?.let { HealthTopicItem(item, isMore) }
            }.filterNotNull()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToSections",e)
            null
        }
    }
}
