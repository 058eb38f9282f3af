/*
 * Loads products for the more-items-to-consider home section and publishes them as LiveData
 * wrapped in a ViewData status. Home intents start a fetch through the home service. The result
 * sets the status to SUCCESS, EMPTY or ERROR, ends the pull-to-refresh and sends a visibility
 * intent for this section. The LiveData value is the shared state: it decides whether a fetch may
 * start and keeps earlier products across a failure.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.moreconsider

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderData
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

import timber.log.Timber

class MoreConsiderViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {
    private val moreConsiderData = MutableLiveData<ViewData<InspiredByAndMoreConsiderData>>()

    init {
        // Starting as EMPTY means the first intent of any kind triggers a load.
        moreConsiderData.value = ViewData(ViewData.Status.EMPTY)
    }

    fun getMoreConsiderData(): MutableLiveData<ViewData<InspiredByAndMoreConsiderData>> {
        return moreConsiderData
    }

    /**
     * Fetch and pull-to-refresh intents request data whatever the current status.
     */
    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is FetchDataIntent -> {
                fetchMoreItemsToConsider()
            }

            is PullToRefreshIntent -> {
                fetchMoreItemsToConsider()
            }

            else -> {
                // Other intents only fetch when nothing is loaded yet or the last fetch failed
                if (moreConsiderData.value?.status == ViewData.Status.EMPTY ||
                    moreConsiderData.value?.status == ViewData.Status.ERROR
                ) {
                    fetchMoreItemsToConsider()
                }
            }
        }
    }

    private fun fetchMoreItemsToConsider() {
        // No new request starts while one is in flight, so repeated intents do not stack calls.
        if (moreConsiderData.value?.status != ViewData.Status.LOADING) {
            moreConsiderData.update {
                // copy changes only the status, so products from an earlier success stay in the
                // value while loading.
                this.copy(
                    status = ViewData.Status.LOADING
                )
            }
            // Asks the service for four items and passes the outcome to the two callbacks below.
            getCompositeDisposable()?.add(
                homeService.fetchMoreConsider(4).compose(schedulers())
                    .subscribe(::onMoreItemsToConsiderFetchedSuccessfully, ::onMoreItemToConsiderFetchedFailed)
            )
        }
    }

    private fun onMoreItemsToConsiderFetchedSuccessfully(data: InspiredByAndMoreConsiderData?) {
        notifyRefreshComplete()
        // A null result and an empty product list are both treated as empty and hide the section.
        if (data?.products.isNullOrEmpty()) {
            moreConsiderData.update {
                this.copy(
                    status = ViewData.Status.EMPTY
                )
            }
            updateVisibility(false)
        } else {
            moreConsiderData.update {
                this.copy(
                    status = ViewData.Status.SUCCESS,
                    data = data
                )
            }
            updateVisibility(true)
        }
    }

    private fun onMoreItemToConsiderFetchedFailed(t: Throwable) {
        notifyRefreshComplete()
        // Keep the section visible if products from an earlier fetch are still shown
        if (moreConsiderData.value?.data?.products.isNullOrEmpty()) {
            updateVisibility(false)
        } else {
            updateVisibility(true)
        }
        Timber.d(t)
        // ERROR lets a later non-fetch intent retry, and copy keeps any earlier products.
        moreConsiderData.update {
            this.copy(
                status = ViewData.Status.ERROR
            )
        }
    }

    private fun updateVisibility(isVisible: Boolean) {
        // Visibility goes out as an intent tagged with this section's type.
        sendIntent(UpdateVisibilityIntent(SectionType.more_items_to_consider, isVisible))
    }
}
