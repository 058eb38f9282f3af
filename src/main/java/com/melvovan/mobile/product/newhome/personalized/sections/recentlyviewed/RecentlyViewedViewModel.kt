/*
 * Loads the home screen's recently viewed products section and exposes its state through LiveData.
 * Refresh and pull-to-refresh intents start a fetch from homeService on the schedulers.
 * currentState makes sure only one load runs at a time. When the fetch succeeds or fails, the code
 * updates recentlyViewedData, sets endViewData to true, sends a visibility intent for the section
 * and ends the load-time tracking. Add-to-cart calls are passed on to an AddToCartDelegateImpl
 * built from the same service.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.AddToCartDelegate
import com.melvovan.mobile.product.newhome.sections.AddToCartDelegateImpl
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.service.prepay.model.Module

import timber.log.Timber

class RecentlyViewedViewModel(
    private val homeService: IHomeService,
) : SectionViewModel(), AddToCartDelegate {

    private val addToCartDelegate = AddToCartDelegateImpl(homeService)

    /**
     * Guards fetchRecentlyViewed: while it is LOADING, further refresh intents are ignored. When
     * the request finishes it becomes EMPTY, SUCCESS or ERROR.
     */
    var currentState = STATUS.EMPTY
    val recentlyViewedData: MutableLiveData<RecentlyViewedViewState> = MutableLiveData()
    val endViewData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Seeds a visible, skeleton-only state with no products, so the first update has a value
        // to copy.
        recentlyViewedData.value = RecentlyViewedViewState()
    }

    override fun processIntent(homeIntent: HomeIntent) {
        if (homeIntent is PullToRefreshIntent) {
            // Only pull-to-refresh clears endViewData before fetching; both the success and error
            // handlers set it back to true.
            endViewData.value = false
            refresh()
        } else if (homeIntent is RefreshIntent) {
            refresh()
        }
    }

    private fun refresh() {
        fetchRecentlyViewed()
    }

    private fun fetchRecentlyViewed() {
        if (currentState != STATUS.LOADING) {
            currentState = STATUS.LOADING
            // Shows the skeleton while loading, even if the section was hidden by an earlier empty
            // result.
            recentlyViewedData.update {
                copy(isVisible = true, showSkeleton = true)
            }
            compositeDisposable.add(
                homeService.getRecentlyViewed().compose(schedulers()).subscribe({
                    onFetchRecentlyViewedSuccess(it)
                }, {
                    onFetchRecentlyViewedError(it)
                })
            )
        }
    }

    private fun onFetchRecentlyViewedSuccess(products: List<Product>) {
        notifyRefreshComplete()
        endViewData.value = true
        // An empty list hides the section and leaves showSkeleton unchanged. A non-empty list
        // replaces the products and turns the skeleton off.
        currentState = if (products.isEmpty()) {
            recentlyViewedData.update {
                copy(isVisible = false)
            }
            updateVisibility(isVisible = false)
            STATUS.EMPTY
        } else {
            recentlyViewedData.update {
                copy(
                    isVisible = true,
                    showSkeleton = false,
                    recentlyViewedProductList = products
                )
            }
            updateVisibility(isVisible = true)
            STATUS.SUCCESS
        }
        trackProductsSetAPIEnd(System.currentTimeMillis())
    }

    private fun onFetchRecentlyViewedError(throwable: Throwable) {
        notifyRefreshComplete()
        endViewData.value = true
        // On error, products kept from an earlier success stay shown with the skeleton off. A null
        // or empty list hides the section instead.
        recentlyViewedData.value?.recentlyViewedProductList?.let { products ->
            if (products.isNotEmpty()) {
                recentlyViewedData.update {
                    copy(
                        isVisible = true,
                        showSkeleton = false,
                        recentlyViewedProductList = products
                    )
                }
                updateVisibility(isVisible = true)
            } else {
                updateVisibility(false)
            }
        } ?: updateVisibility(isVisible = false)

        Timber.d(throwable)
        // Uses the default end time of 0 rather than the current time that the success path
        // passes.
        trackProductsSetAPIEnd()
        currentState = STATUS.ERROR
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.recently_viewed,
                isVisible = isVisible
            )
        )
    }

    /**
     * endTime is 0 unless the caller passes a timestamp.
     */
    private fun trackProductsSetAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime,
            OptimizeEventManager.TrackAPI.HomePage_Productsets_Products
        )
    }

    override fun addToCart(
        activity: FragmentActivity?,
        product: NewHomeProductInterface,
        module: Module
    ) {
        addToCartDelegate.addToCart(activity, product, module)
    }
}
