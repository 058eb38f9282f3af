/*
 * Loads up to 10 favorite items for the home page's MyList section and publishes them as view
 * state. Both FetchDataIntent and RefreshIntent start the same request. The LiveData shows a
 * skeleton first. The success or error callback then hides the skeleton, shows or hides the
 * section, and sends an UpdateVisibilityIntent that matches. Each outcome also ends a timing track
 * for this load.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.mylist

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.FetchDataIntent
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.model.MyListModel
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems

class MyListViewModel(private val homeService: IHomeService) : SectionViewModel() {

    val myListData = MutableLiveData<MyListViewState>().apply { value = MyListViewState() }

    /**
     * Becomes SUCCESS on any non-null list, even an empty one, and ERROR on failure.
     */
    private var currentState: STATUS = STATUS.EMPTY

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is FetchDataIntent -> fetchMyListData()
            is RefreshIntent -> refresh()
        }
    }

    private fun fetchMyListData() {
        myListData.update { copy(isVisible = true, showSkeleton = true) }
        compositeDisposable.add(
            homeService.getMyList(10)
                .compose(schedulers())
                .subscribe(::onFetchMyListDataSuccess, ::onFetchMyListDataError)
        )
    }

    private fun onFetchMyListDataSuccess(ugcFavoriteItems: UgcFavoriteItems?) {
        // A null response or null items list leaves items null, so neither branch runs and the
        // skeleton stays visible; the end time is still tracked.
        val items = ugcFavoriteItems?.items?.map { MyListModel(productInfo = it?.productInfo) }
        items?.let {
            currentState = STATUS.SUCCESS
            // For example, zero favorites hides the section and sends
            // UpdateVisibilityIntent(MyList, false).
            if (it.isNotEmpty()) {
                myListData.update { copy(isVisible = true, showSkeleton = false, myListData = it) }
                updateVisibility(true)
            } else {
                myListData.update { copy(isVisible = false, showSkeleton = false) }
                updateVisibility(false)
            }
        }
        trackRecentItemsEnd(System.currentTimeMillis())
    }

    private fun onFetchMyListDataError(throwable: Throwable) {
        // Passes the default end time of 0, while success passes the current time.
        trackRecentItemsEnd()
        currentState = STATUS.ERROR
        myListData.update { copy(isVisible = false, showSkeleton = false) }
        updateVisibility(false)
    }

    /**
     * Reuses the full fetch, so the skeleton reappears over any items already shown.
     */
    private fun refresh() {
        fetchMyListData()
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.MyList, isVisible))
    }

    private fun trackRecentItemsEnd(endTime: Long = 0L) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.HomePageLoadData, endTime,
            OptimizeEventManager.TrackAPI.HomePage_Favorite_Recent_Items)
    }
}
