/*
 * Loads the exclusive page items from the network and exposes them as Compose state: loading,
 * error, or a success pair of sorted items plus the login flag. fetchData runs the request on the
 * IO scheduler and hands the result to a success or error handler on the main thread, and both
 * handlers write exclusivePageState. A login-state subscription made at construction clears the
 * loaded flag, and onCleared disposes of it.
 */
package com.melvovan.mobile.myaccount.exclusivepage.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.myaccount.exclusivepage.model.ExclusivePageModel
import com.melvovan.mobile.myaccount.exclusivepage.model.PALExclusivePageModel
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ExclusivePageViewModel(
    val apiService: ApiService
) : LifecycleViewModel() {

    /**
     * Starts as Loading; the Boolean in a success pair is whether the user was logged in when the
     * response arrived.
     */
    var exclusivePageState: MutableState<DataState<Pair<List<ExclusivePageModel>, Boolean>>> =
        mutableStateOf(DataState.Loading)

    /**
     * Success publishes this same list object, so each successful fetch clears and refills it in
     * place.
     */
    var currentList: MutableList<ExclusivePageModel> = arrayListOf()

    // Set once data has loaded; while set, fetchData refreshes without showing the loading state.
    // It is reset whenever the login state changes.
    private var loadSuccess = false

    private var loginStateDisposable: Disposable? = null

    init {
        // When the login state changes, the next fetch shows the loading state again.
        loginStateDisposable = MelvoVanAccountManager.loginStatePublishObservable.compose(schedulers())
            .subscribe {
                loadSuccess = false
            }

    }

    fun fetchData() {

        if (!loadSuccess) {
            // On a refresh after a load, the previous success or error stays visible until the new
            // response replaces it.
            exclusivePageState.value = DataState.Loading
        }
        // The pixel value for 200 dp is sent as the w_ part of the image transformation string.
        val imageWidth = NonBusinessUtils.dpToPx(200)
        apiService.getPALApi()!!
            .getExclusivePage("f_auto,q_auto:eco,w_$imageWidth")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onFetchPromotionsSuccess(it)
                },
                {
                    onFetchPromotionsError(it)
                }
            )

    }

    /**
     * Receives an error from fetching the exclusive page
     */
    private fun onFetchPromotionsError(it: Throwable) {
        exclusivePageState.value = DataState.Error(null, it)
    }

    /**
     * Receives the exclusive page response and publishes its items sorted by order
     */
    private fun onFetchPromotionsSuccess(palExclusivePageModel: PALExclusivePageModel?) {
        val records = palExclusivePageModel?.data
        if (records != null) {
            currentList.clear()
            currentList.addAll(records)
            // The sort is ascending by order, and a list of zero or one item is left as is.
            if (currentList.size > 1) {
                currentList.sortBy { it.order }
            }
            exclusivePageState.value = DataState.Success(Pair(currentList, MelvoVanAccountManager.isLoggedIn()))
            loadSuccess = true
        } else {
            // A null response or null data is reported as an error with no throwable.
            exclusivePageState.value = DataState.Error(null, null)
        }
    }

    override fun onCleared() {
        // Ends the login-state subscription so that it no longer reaches this ViewModel after
        // clearing.
        loginStateDisposable?.dispose()
        super.onCleared()
    }


}
