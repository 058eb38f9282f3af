/*
 * Loads explore data from the service and publishes its LOADING, then SUCCESS or ERROR states
 * through a LiveData that the UI observes. getExplore subscribes to the service's stream, posts
 * each state, and adds the subscription to a composite that onCleared disposes. onCreate records
 * the login flag and each onResume compares it with the current one. A login or logout while the
 * screen was away therefore triggers a fresh load.
 */
package com.melvovan.mobile.product.explore.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.explore.model.IExploreService

import io.reactivex.disposables.CompositeDisposable

class ExploreTabViewModel(private val exploreService: IExploreService) : LifecycleViewModel() {
    /**
     * Holds the latest ViewData. postValue is used so states can be set from whatever thread the
     * service's stream delivers on.
     */
    private val exploreLiveData = MutableLiveData<ViewData<ExploreData, Throwable>>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Login state as of the last check. Only onCreate and checkLoginState write it.
     */
    private var currentLoginState = false

    fun getExploreLiveData() = HandleExceptionUtils.tryCatch("getExploreLiveData") { exploreLiveData }

    /**
     * Each call starts a new subscription without cancelling earlier ones. All of them are
     * collected so onCleared can end them together.
     */
    fun getExplore() {
        HandleExceptionUtils.tryCatch("getExplore") {
            val disposable =
                exploreService.getExploreData()
                    .doOnSubscribe { _ -> HandleExceptionUtils.tryCatch("invoke") { exploreLiveData.postValue(ViewData(ViewData.Status.LOADING)) } }
                    .subscribe(
                        { result ->
                            HandleExceptionUtils.tryCatch("invoke") {
                                exploreLiveData.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        result
                                    )
                                )
                            }
                        },
                        { error ->
                            HandleExceptionUtils.tryCatch("invoke") {
                                // The error state carries the explore endpoint URL, built from the
                                // secure catalog base URL, so observers can see which request
                                // failed.
                                val path = "${Paths.getDomainSecureCatalogV3ApiUrl()}catalog/explore"
                                exploreLiveData.postValue(
                                    ViewData(
                                        ViewData.Status.ERROR,
                                        errorBody = error,
                                        httpInfo = ViewData.HttpInfo(path, false)
                                    )
                                )
                            }
                        })
            compositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        HandleExceptionUtils.tryCatch("onCleared") {
            super.onCleared()
            // Disposing ends any pending explore subscription, so its callbacks post no further
            // states after the view model is cleared.
            compositeDisposable.dispose()
        }
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        HandleExceptionUtils.tryCatch("onCreate") {
            super.onCreate(lifecycleOwner)
            // Records the starting login state, so resuming reloads only if that state changed
            // after creation.
            currentLoginState = MelvoVanAccountManager.isLoggedIn()
        }
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        HandleExceptionUtils.tryCatch("onResume") {
            super.onResume(lifecycleOwner)
            checkLoginState()
        }
    }

    private fun checkLoginState() {
        HandleExceptionUtils.tryCatch("checkLoginState") {
            // Example: the screen opens logged out (false) and the user logs in elsewhere. On
            // return isLoggedIn() is true, so the data reloads and the flag becomes true. The next
            // resume with no change does nothing.
            if (currentLoginState != MelvoVanAccountManager.isLoggedIn()) {
                getExplore()
                currentLoginState = MelvoVanAccountManager.isLoggedIn()
            }
        }
    }
}
