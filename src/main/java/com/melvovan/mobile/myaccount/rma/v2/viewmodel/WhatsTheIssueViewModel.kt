/*
 * Uploads the pending images of a list and writes the results back into it. uploadImage shows the
 * overlay, builds one observable per entry and zips them. It replaces each entry that got
 * non-blank data with Triple(data, null, null) and re-posts the list. On completion it reports
 * whether every upload went through and hides the overlay.
 */
package com.melvovan.mobile.myaccount.rma.v2.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rma.v2.model.UploadImageModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WhatsTheIssueViewModel(val apiService: ApiService) : LifecycleViewModel() {
    val updateImageLiveData = MutableLiveData<Boolean>()
    val rmaGrayOverlayDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun uploadImage(imageListLiveData: MutableLiveData<MutableList<Triple<String, String?, Uri?>>>) {
        rmaGrayOverlayDialogLiveData.postValue(true)
        val list = imageListLiveData.value?.mapIndexed { index, t ->
            // Entries without a second value are passed on as they are, keyed by their first value
            t.second?.let {
                // A failed upload yields an empty UploadImageModel instead of an error, so the zip
                // can still complete.
                apiService.getPalCheckoutApi()!!.uploadImage(
                    file = it.toRequestBody("text/plain".toMediaTypeOrNull())
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn { UploadImageModel() }
                    .map { Pair(index, it) }
            } ?: Observable.just(Pair(index, UploadImageModel().apply {
                data = t.first
            }))
        }

        // zip waits until every source has emitted once and combines their results in source
        // order.
        Observable.zip(list) { it.toList() }.subscribe({
            it.forEach {
                (it as? Pair<Int, UploadImageModel>)?.apply {
                    if (second.data.isNotNullOrBlank()) {
                        imageListLiveData.value?.set(first, Triple(second.data.orEmpty(), null, null))
                    }
                }
            }

            // The list was changed in place, so it is posted again to notify observers.
            imageListLiveData.postValue(imageListLiveData.value)
        }, {
            it.printStackTrace()
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }, {
            updateImageLiveData.postValue(imageListLiveData.value?.run {
                // An entry whose upload returned blank data keeps its second value, so a single
                // failure makes this false.
                none { it.second.isNotNullOrBlank() }
            } ?: false)
            rmaGrayOverlayDialogLiveData.postValue(false)
        })
    }
}
