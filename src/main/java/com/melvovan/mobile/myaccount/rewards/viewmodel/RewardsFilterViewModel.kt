/*
 * Loads the rewards filter sections, keeps them in filterData, and edits them in place for radio,
 * checkbox, expand and reset actions. Each edit mutates the Section objects already held, posts
 * true to filterDataUpdated so observers redraw, and most edits then recompute the selection map
 * and count through updateSelectedData. Until fetchFilterData delivers a SUCCESS list,
 * toggleGroupExpansion and resetFilter find no list and only post the flag.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.view.filter.Section
import com.melvovan.mobile.myaccount.rewards.view.filter.getSelectedData
import com.melvovan.mobile.myaccount.rewards.view.filter.refreshSubtitle
import com.melvovan.mobile.myaccount.rewards.view.filter.reset
import com.melvovan.mobile.myaccount.rewards.view.filter.toViewModelData
import com.melvovan.mobile.myaccount.rewards.view.filter.toggleGroupExpansion
import com.melvovan.mobile.myaccount.rewards.view.filter.updateRadio

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RewardsFilterViewModel(val apiService: ApiService) :
    LifecycleViewModel() {
    /**
     * Moves from LOADING to SUCCESS or ERROR; the list inside a SUCCESS is the same object that
     * later edits mutate.
     */
    val filterData = MutableLiveData<ViewData<List<Section>, Throwable>>()
    /**
     * Only true is posted; it signals an in-place change and carries no data.
     */
    val filterDataUpdated = MutableLiveData<Boolean>()
    val selectedData = MutableLiveData<Map<String, List<String>>>()
    val selectedDataCount = MutableLiveData<Int>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * initSelections is handed to toViewModelData when the response is converted; null means none
     * are given.
     */
    fun fetchFilterData(initSelections: Bundle? = null) {
        try {
            // The map step sits between subscribeOn(io) and observeOn(main), so the conversion
            // runs on the IO thread. If getPALCentralApi() returns null, the !! throws before any
            // request and the catch only logs it.
            compositeDisposable.addSafely(
                apiService.getPALCentralApi()!!.getRewardsFilterData()
                    .subscribeOn(Schedulers.io())
                    .map { rewardsFilterData ->
                        rewardsFilterData.data.toViewModelData(initSelections)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        filterData.postValue(ViewData(ViewData.Status.LOADING))
                    }
                    .subscribe(
                        {
                            filterData.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS, data = it
                                )
                            )
                            // The new list is passed in directly because postValue delivers later,
                            // so filterData.value may still hold the old state here.
                            updateSelectedData(it)
                        },
                        {
                            filterData.postValue(
                                ViewData(
                                    ViewData.Status.ERROR, errorBody = it
                                )
                            )
                        })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchFilterData", e)
        }
    }

    /**
     * The section changes first, because updateSelectedData then reads the changed sections.
     */
    fun updateRadio(section: Section) {
        try {
            section.updateRadio()
            filterDataUpdated.postValue(true)
            updateSelectedData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateRadio", e)
        }
    }

    /**
     * Expansion changes only what is shown, so selections are not recomputed. The as? cast yields
     * null when nothing is loaded, and then only the flag is posted.
     */
    fun toggleGroupExpansion(section: Section) {
        try {
            (filterData.value?.data as? MutableList<Section>)?.toggleGroupExpansion(section)
            filterDataUpdated.postValue(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggleGroupExpansion", e)
        }
    }

    /**
     * This leaves the section's own checked state unchanged, so it must already hold its new
     * value. A section with no parent skips the subtitle refresh.
     */
    fun updateCheckBox(section: Section) {
        try {
            section.parent?.refreshSubtitle()
            filterDataUpdated.postValue(true)
            updateSelectedData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCheckBox", e)
        }
    }

    /**
     * With no data loaded, reset is skipped and only the flag is posted.
     */
    fun resetFilter() {
        try {
            filterData.value?.data?.reset()
            filterDataUpdated.postValue(true)
            updateSelectedData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetFilter", e)
        }
    }

    // Falls back to the currently loaded filter sections when no list is given
    private fun updateSelectedData(data: List<Section>? = null) {
        // getSelectedData returns a pair that is split: the first value goes to selectedData and
        // the second to selectedDataCount. If both sources are null, nothing is posted.
        try {
            (data ?: filterData.value?.data)?.getSelectedData()?.apply {
                selectedData.postValue(first)
                selectedDataCount.postValue(second)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSelectedData", e)
        }
    }

    /**
     * Disposing before super means no late response posts after the ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
