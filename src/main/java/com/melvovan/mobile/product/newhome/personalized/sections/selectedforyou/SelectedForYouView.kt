/*
 * Shows a horizontal list of category pills that open a product listing page, fed by a view model
 * taken from Koin. The setup order matters: initView creates the binding and adapter, and
 * onLifecycleOwnerAttached then attaches the shimmer skeleton and starts observing. Each state
 * that the view model emits, if it is visible, toggles the shimmer and rebuilds the adapter's
 * items. A pill tap builds a category URL, launches the matching legacy listing intent and records
 * two tracking events.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemHomeSectionSelectedForYouViewBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import org.koin.core.component.get

open class SelectedForYouView(context: Context, attrs: AttributeSet?) :
    SectionView<SelectedForYouViewModel>(context, attrs), ProductComponent {

    /**
     * Resolved through Koin when the view is constructed, so the view model must be registered
     * before this view is inflated.
     */
    override val viewModel: SelectedForYouViewModel = get()

    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private var skeleton: ShimmeredRecyclerViewDelegate? = null
    private lateinit var viewBinding: ItemHomeSectionSelectedForYouViewBinding

    /**
     * Must run before onLifecycleOwnerAttached, because the lateinit viewBinding and groupAdapter
     * are set here and read later.
     */
    override fun initView() {
        try {
            viewBinding = ItemHomeSectionSelectedForYouViewBinding.bind(this)
            viewBinding.titleContainer.tvSectionTitle.text =
                context.getString(R.string.ids_hp_title_selected_for_you)
            groupAdapter = GroupAdapter()
            viewBinding.contentContainer.apply {
                rvProductList.let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    recyclerView.adapter = groupAdapter
                    val left =
                        recyclerView.context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    val right =
                        recyclerView.context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                    // Space from spacing_xxxlarge and spacing_normal is passed as the decoration's
                    // two values.
                    recyclerView.addItemDecoration(SpacingItemDecoration(left, right))

                    // Clicks on other item types, or on categories with a null urlName, do
                    // nothing.
                    groupAdapter.setOnItemClickListener { item, _ ->
                        try {
                            (item as? SelectedForYouItem)?.data?.urlName?.let {
                                goToPLP(it)
                                // The tracked path has no host. With urlName "shoes" it becomes
                                // "/", then the CATEGORY shareName, then "/shoes".
                                PersonalizedTracker.inPageNavigation(
                                    "category pill links",
                                    "/" + Constants.CatalogV3Path.CATEGORY.shareName + "/" + it
                                )
                                ABEventTracker.trackCombineRecommendationPill()
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$2", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    /**
     * The category segment is added after the mobile web base URL, and the result is turned into
     * an intent.
     */
    protected fun goToPLP(urlName: String) {
        try {
            val mobileWebUrl = Paths.getMobileWebUrl()
            val normalUrl =
                "$mobileWebUrl/${Constants.CatalogV3Path.CATEGORY.shareName}/${urlName}"
            // If no intent can be parsed from the URL, nothing is launched.
            BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(context, normalUrl)?.let {
                context.startActivity(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToPLP", e)
        }
    }

    /**
     * The skeleton is bound before observing, so the first emitted state can already toggle the
     * shimmer.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            bindSkeleton()
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    /**
     * If viewBinding was never set, the access throws and the exception goes to the handler.
     * skeleton then stays null, and the later shimmer calls are skipped through the safe calls.
     */
    private fun bindSkeleton() {
        try {
            skeleton = bindRvSkeleton(
                viewBinding.contentContainer.rvProductList,
                viewBinding.contentContainer.shimmer,
                R.layout.selected_for_you_item_skeleton
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            with(viewModel.getSelectedForYouLiveData()) {
                observe(
                    lifecycleOwner
                ) { state ->
                    try {
                        // When a state is not visible, both the shimmer and the list keep whatever
                        // they last showed.
                        if (state.isVisible) {
                            renderSkeleton(state.showSkeleton)
                            render(state.data)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e)
        }
    }

    /**
     * If data or categories is null, the adapter is left unchanged. An empty list clears it, and
     * otherwise every category becomes one pill item.
     */
    private fun render(data: SelectedForYouModel?) {
        try {
            data?.categories?.map {
                SelectedForYouItem(it)
            }?.let {
                groupAdapter.update(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }

    /**
     * Only the hide branch sets the list to VISIBLE. Showing the shimmer leaves the recycler's
     * visibility to the skeleton delegate.
     */
    private fun renderSkeleton(isShow: Boolean) {
        try {
            if (isShow) {
                skeleton?.showShimmer()
            } else {
                skeleton?.hideShimmer()
                viewBinding.contentContainer.rvProductList.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderSkeleton", e)
        }
    }

}
