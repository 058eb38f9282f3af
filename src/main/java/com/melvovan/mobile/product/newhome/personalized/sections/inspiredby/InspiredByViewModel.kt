/*
 * Loads the "inspired by" home section and publishes its state through a LiveData holding a
 * ViewData status. processIntent starts a fetch on an explicit fetch or pull-to-refresh intent,
 * and on any other intent while the last result was empty or failed. The fetch marks the state
 * LOADING and subscribes to the home service through the schedulers() transformer. The success and
 * error callbacks then set SUCCESS, EMPTY or ERROR, signal refresh completion and send a
 * visibility intent for the section. Each step catches its own exceptions and reports them to
 * HandleExceptionUtils under its own tag.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.inspiredby

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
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

class InspiredByViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Starts as EMPTY, so the first intent of any kind triggers a load through the fallback branch
     * in processIntent.
     */
    val inspiredData: MutableLiveData<ViewData<InspiredByAndMoreConsiderData>> =
        MutableLiveData<ViewData<InspiredByAndMoreConsiderData>>().apply { value = ViewData(ViewData.Status.EMPTY) }

    override fun processIntent(intent: HomeIntent) {
        try {
            when {
                intent is FetchDataIntent -> fetchInspiredBy()
                intent is PullToRefreshIntent -> fetchInspiredBy()
                // For other intents, a reload happens only if nothing is shown or the last attempt
                // failed. SUCCESS and LOADING fall through to else and are ignored.
                inspiredData.value?.status == ViewData.Status.EMPTY || inspiredData.value?.status == ViewData.Status.ERROR -> fetchInspiredBy()
                else -> return
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e)
        }
    }

    private fun fetchInspiredBy() {
        try {
            // Prevents overlapping requests: while one is in flight, repeated fetch or refresh
            // intents do nothing until a callback moves the status out of LOADING.
            if (inspiredData.value?.status != ViewData.Status.LOADING) {
                inspiredData.update {
                    this.copy(
                        status = ViewData.Status.LOADING
                    )
                }
                // Each callback has its own try, so an exception inside one is reported under a
                // separate tag.
                compositeDisposable.add(
                    homeService.fetchInspiredBy(4).compose(schedulers()).subscribe(
                        {
                            try {
                                onInspiredByFetchedSuccessfully(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("fetchInspiredBy\$lambda\$1", e)
                            }
                        },
                        {
                            try {
                                onInspiredByFetchedFailure(it)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("fetchInspiredBy\$lambda\$2", e)
                            }
                        }
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchInspiredBy", e)
        }
    }

    private fun onInspiredByFetchedSuccessfully(data: InspiredByAndMoreConsiderData?) {
        try {
            notifyRefreshComplete()
            // A null response and a response with null or empty products are handled the same way:
            // the status becomes EMPTY and the section is hidden. Because copy changes only the
            // status, any previously loaded data stays in the value.
            if (!data?.products.isNullOrEmpty()) {
                inspiredData.update {
                    this.copy(
                        status = ViewData.Status.SUCCESS,
                        data = data
                    )
                }
                updateVisibility(true)
            } else {
                inspiredData.update {
                    this.copy(
                        status = ViewData.Status.EMPTY
                    )
                }
                updateVisibility(false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onInspiredByFetchedSuccessfully", e)
        }
    }

    private fun onInspiredByFetchedFailure(t: Throwable) {
        try {
            notifyRefreshComplete()
            // Visibility follows the products already held. A refresh that fails after a
            // successful load keeps the section visible with the old items, while a failed first
            // load hides it. Either way the status becomes ERROR, so the next other intent
            // retries.
            if (inspiredData.value?.data?.products.isNullOrEmpty()) {
                updateVisibility(false)
            } else {
                updateVisibility(true)
            }
            Timber.d(t)
            inspiredData.update {
                this.copy(
                    status = ViewData.Status.ERROR
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onInspiredByFetchedFailure", e)
        }
    }

    private fun updateVisibility(isVisible: Boolean) {
        try {
            // Visibility is not set here; it is sent through sendIntent as an
            // UpdateVisibilityIntent tagged with SectionType.inspired_by.
            sendIntent(UpdateVisibilityIntent(SectionType.inspired_by, isVisible))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateVisibility", e)
        }


    }
}
