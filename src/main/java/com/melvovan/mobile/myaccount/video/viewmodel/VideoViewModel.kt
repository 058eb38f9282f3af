/*
 * Publishes the state of a video load to the UI through one LiveData of ViewData, and reports
 * playback to the server. getVideoInfo skips the network when the model already has an HLS URL.
 * Otherwise it emits LOADING and then the result of fetching by videoId, with the work on the io
 * scheduler and the result delivered on the main thread. Those fetch subscriptions are kept in a
 * CompositeDisposable that onCleared clears.
 */
package com.melvovan.mobile.myaccount.video.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.exclusivepage.viewmodel.melvoVanDeviceId
import com.melvovan.mobile.service.myaccount.VideoModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class VideoViewModel(private val apiService: ApiService): LifecycleViewModel() {
    /**
     * Carries LOADING, SUCCESS with a VideoModel, or ERROR with an optional Throwable.
     */
    private val videoLiveData = MutableLiveData<ViewData<VideoModel, Throwable>>()
    private val disposables = CompositeDisposable()

    /**
     * Returns the LiveData, or null if reading it throws.
     */
    fun getVideoLiveData() = runCatching { videoLiveData }.onFailure { HandleExceptionUtils.handleException("getVideoLiveData", it) }.getOrNull()

    fun getVideoInfo(videoModel: VideoModel) {
        runCatching {
            val videoId = videoModel.videoId
            val hlsUrl = videoModel.hlsUrl
            // A model that already has an HLS URL is treated as playable and published as SUCCESS
            // without a request.
            if (hlsUrl.isNullOrBlank()) {
                // LOADING is set before the videoId check, so observers see LOADING and then ERROR
                // when the id is missing. Both are set synchronously through value, so this must
                // run on the main thread.
                videoLiveData.value = ViewData(ViewData.Status.LOADING)
                if (videoId.isNullOrBlank()) {
                    videoLiveData.value = ViewData(ViewData.Status.ERROR)
                    // runCatching is inline, so this return exits getVideoInfo and no request is
                    // made.
                    return
                }
                // The disposable is kept and disposed when this ViewModel is cleared.
                disposables.add(apiService.getPALApi()!!.getVideoInfo(videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        runCatching {
                            // This replaces the caller's model with the server's data field. A
                            // null data still arrives as SUCCESS.
                            videoLiveData.value = ViewData(ViewData.Status.SUCCESS, it.data)
                        }.onFailure { HandleExceptionUtils.handleException("invoke", it) }
                    }, {
                        runCatching {
                            // Failures carry the Throwable. If getPALApi() returns null, the !!
                            // throws before subscribing, the outer handler catches it, and the
                            // LiveData stays at LOADING.
                            videoLiveData.value = ViewData(ViewData.Status.ERROR, null, it)
                        }.onFailure { HandleExceptionUtils.handleException("invoke", it) }
                    }))
            } else {
                videoLiveData.value = ViewData(ViewData.Status.SUCCESS, videoModel)
            }
        }.onFailure { HandleExceptionUtils.handleException("getVideoInfo", it) }
    }

    override fun onCleared() {
        // clear() disposes every pending getVideoInfo request, so no callback writes to the
        // LiveData after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Posts a JSON body with videoId and melvoVanDeviceId. The subscription is not stored, and
     * both the result and any error are ignored.
     */
    fun videoPlayback(videoId: String) {
        runCatching {
            apiService.getPALApi()!!.videoPlayback(JSONObject().apply { put("videoId",videoId); put("deviceId",melvoVanDeviceId) }.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                           //do nothing
                }, {
                    // Errors from the playback report are swallowed here, and they do not affect
                    // videoLiveData.
                    runCatching {

                    }.onFailure { HandleExceptionUtils.handleException("invoke", it) }
                })
        }.onFailure { HandleExceptionUtils.handleException("videoPlayback", it) }
    }
}
