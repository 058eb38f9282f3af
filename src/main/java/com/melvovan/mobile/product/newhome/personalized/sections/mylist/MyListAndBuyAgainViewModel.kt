/*
 * Loads the home page's "my list" and "buy it again" sections from one service call and publishes
 * each through its own LiveData of ViewData. Home intents reach fetchData through processIntent.
 * fetchData uses currentState to block overlapping loads, marks both streams LOADING and
 * subscribes to the request. Success or failure then rewrites both streams, sends one visibility
 * intent per section, ends the refresh indicator and closes a timing event. currentState is the
 * only state shared between calls, and add-to-cart is forwarded to a delegate built on the same
 * service.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.mylist

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.personalized.sections.buyagain.BuyItAgainViewState
import com.melvovan.mobile.product.newhome.sections.AddToCartDelegate
import com.melvovan.mobile.product.newhome.sections.AddToCartDelegateImpl
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.service.prepay.model.Module

import timber.log.Timber

import unnamed.MylistandBuyitagain

/**
 * Implements AddToCartDelegate by forwarding to addToCartDelegate, which is built on the same
 * homeService used for loading.
 */
class MyListAndBuyAgainViewModel(private val homeService: IHomeService) : SectionViewModel(), AddToCartDelegate{
    private val addToCartDelegate = AddToCartDelegateImpl(homeService)

    private val _myListData : MutableLiveData<ViewData<MyListViewState>> = MutableLiveData()
    private val _buyAgainData : MutableLiveData<ViewData<BuyItAgainViewState>> = MutableLiveData()

    val myListData : MutableLiveData<ViewData<MyListViewState>>
        get() {
        return this._myListData
    }

    val buyAgainData : MutableLiveData<ViewData<BuyItAgainViewState>>
        get() {
        return this._buyAgainData
    }


    /**
     * Starts as EMPTY and is LOADING while a request runs; the result handlers then set it to
     * SUCCESS, EMPTY or ERROR.
     */
    private var currentState: STATUS = STATUS.EMPTY

    /**
     * Seeds both streams with EMPTY and a default state, so observers get a value before any
     * fetch.
     */
    init {
        _myListData.value = ViewData(ViewData.Status.EMPTY, MyListViewState())
        _buyAgainData.value = ViewData(ViewData.Status.EMPTY, BuyItAgainViewState())
    }

    /**
     * Pull-to-refresh and fetch intents always call fetchData, which still drops them while a load
     * is running; unmatched intent types do nothing.
     */
    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is PullToRefreshIntent, is FetchDataIntent -> fetchData()
            is RefreshIntent -> {
                // A plain refresh only reloads when the data is stale, failed or missing
                if (currentState == STATUS.EXPIRED || currentState == STATUS.ERROR || currentState == STATUS.EMPTY) fetchData()
            }
        }
    }

    private fun fetchData() {
        // An intent that arrives mid-request returns here, so at most one subscription is pending;
        // only the success or error handler moves currentState out of LOADING.
        if (currentState == STATUS.LOADING) {
            return
        }
        currentState = STATUS.LOADING
        _myListData.value = ViewData(ViewData.Status.LOADING)
        _buyAgainData.value = ViewData(ViewData.Status.LOADING)
        loadingAPI()
    }


    private fun loadingAPI() {
        // convertProductList runs inside map before the schedulers are applied, and the same
        // response object is passed on; null data skips conversion. The subscription is held in
        // compositeDisposable.
        compositeDisposable.add(homeService.getPersonalizedHomeBuyitagainAndMylist(20, 10).map { response ->
            response.data?.convertProductList()
            response
        }.compose<PalResponse<MylistandBuyitagain>>(schedulers<PalResponse<MylistandBuyitagain>>()).subscribe({ response ->
            onFetchLiveDataSuccess(response)
        }) { throwable ->
            onFetchLiveDataError(throwable)
        })
    }

    private fun onFetchLiveDataSuccess(response: PalResponse<MylistandBuyitagain>) {
        notifyRefreshComplete()

        val data = response.data
        // Buy-again is handled first, so its visibility intent is sent before the my-list one.
        handleBuyItAgain(data?.buyAgainProducts)
        handleMyList(data?.myListProductList)

        val myListItems = _myListData.value?.data?.myListData
        val buyItAgainItems = _buyAgainData.value?.data?.buyItAgainList

        // SUCCESS needs both lists to be non-empty. For example, 3 my-list items and 0 buy-again
        // items give EMPTY, so a later RefreshIntent refetches even though one section is shown.
        currentState = if (
            !myListItems.isNullOrEmpty() && !buyItAgainItems.isNullOrEmpty()
        )
            STATUS.SUCCESS
        else
            STATUS.EMPTY

        // Success passes the current time, while the error path leaves the default of 0.
        trackRecentItemsEnd(System.currentTimeMillis())
    }

    /**
     * A null list and an empty list are treated the same: EMPTY status and a hidden section. Only
     * a non-empty list is stored and shown.
     */
    private fun handleMyList(myList: List<Product>?) {
        if (!myList.isNullOrEmpty()) {
            _myListData.value = ViewData(
                ViewData.Status.SUCCESS,
                MyListViewState().copy(true, false, myList)
            )
            updateSectionVisibility(true, SectionType.my_list)
        } else {
            _myListData.value = ViewData(
                ViewData.Status.EMPTY,
                MyListViewState().copy(false, false)
            )
            updateSectionVisibility(false, SectionType.my_list)
        }
    }

    /**
     * Applies the same rules as handleMyList to the buy-again stream.
     */
    private fun handleBuyItAgain(buyAgainList: List<Product>?) {
        if (!buyAgainList.isNullOrEmpty()) {
            _buyAgainData.value = ViewData(
                ViewData.Status.SUCCESS,
                BuyItAgainViewState().copy(true, false, buyAgainList)
            )
            updateSectionVisibility(true, SectionType.buy_it_again)
        } else {
            _buyAgainData.value = ViewData(
                ViewData.Status.EMPTY,
                BuyItAgainViewState().copy(false, false)
            )
            updateSectionVisibility(false, SectionType.buy_it_again)
        }
    }

    /**
     * Both sections go to ERROR and are hidden, whichever part failed. Setting ERROR lets the next
     * RefreshIntent retry, and the exception is only logged at debug level.
     */
    private fun onFetchLiveDataError(throwable: Throwable) {
        notifyRefreshComplete()
        Timber.d(throwable)
        trackRecentItemsEnd()
        currentState = STATUS.ERROR

        _myListData.value = ViewData(
            ViewData.Status.ERROR,
            MyListViewState().copy(false, false)
        )
        _buyAgainData.value = ViewData(
            ViewData.Status.ERROR,
            BuyItAgainViewState().copy(false, false)
        )

        updateSectionVisibility(false, SectionType.buy_it_again)
        updateSectionVisibility(false, SectionType.my_list)
    }

    /**
     * Visibility is not changed here but sent as an UpdateVisibilityIntent through sendIntent.
     */
    private fun updateSectionVisibility(isVisible: Boolean, section: SectionType) {
        sendIntent(
            UpdateVisibilityIntent(
                section,
                isVisible
            )
        )
    }

    /**
     * Closes the HomePageLoadData timing for the recent-items API using the timestamp given by the
     * caller.
     */
    private fun trackRecentItemsEnd(endTimestamp: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTimestamp,
            OptimizeEventManager.TrackAPI.HomePage_Favorite_Recent_Items
        )
    }

    override fun addToCart(activity: FragmentActivity?, product: NewHomeProductInterface, module: Module) {
        addToCartDelegate.addToCart(activity, product, module)
    }
}
