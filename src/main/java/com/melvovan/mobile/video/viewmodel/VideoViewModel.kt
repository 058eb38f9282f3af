/*
 * Loads a video's details into LiveData view states and reports video playback to the server.
 * getVideoInfo uses the HLS URL already on the given model if there is one; otherwise it fetches
 * the video by id through apiService.palApi and moves from LOADING to SUCCESS or ERROR.
 * Subscriptions from that fetch are held in one CompositeDisposable, which is cleared in
 * onCleared. videoPlayback posts a JSON body with the video id and a device id and does nothing
 * with the response.
 */
package com.melvovan.mobile.video.viewmodel

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.myaccount.VideoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext

class VideoViewModel(private val apiService: ApiService) : LifecycleViewModel() {

    /**
     * Observers see LOADING, SUCCESS or ERROR, and SUCCESS carries either the caller's own model
     * or the fetched data.
     */
    private val videoLiveData = MutableLiveData<ViewData<VideoModel, Throwable>>()
    private val disposables = CompositeDisposable()

    fun getVideoLiveData()= videoLiveData

    fun getVideoInfo(videoModel: VideoModel) {
        val videoId = videoModel.videoId
        val hlsUrl = videoModel.hlsUrl
        // A non-blank hlsUrl, such as "a.m3u8", is published as SUCCESS at once and no request is
        // made.
        if (hlsUrl.isNullOrBlank()) {
            videoLiveData.value = ViewData(ViewData.Status.LOADING)
        } else {
            videoLiveData.value = ViewData(ViewData.Status.SUCCESS, videoModel)
            return
        }
        // Reached only when hlsUrl is null or blank; with no video id either, LOADING is followed
        // by ERROR without an error body.
        if (videoId.isNullOrBlank()) {
            videoLiveData.value = ViewData(ViewData.Status.ERROR)
        } else {
            val source = apiService.palApi.getVideoInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The network call runs on the io scheduler and results land on the main thread, so
            // setting LiveData.value is done on the main thread; the subscription is kept and
            // disposed when this ViewModel is cleared.
            disposables.add(source.subscribe(
                { palVideoModel ->
                    videoLiveData.value = ViewData(ViewData.Status.SUCCESS, palVideoModel?.data)
                }, { e ->
                    videoLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = e)
                }
            ))
        }
    }

    /**
     * Clearing before super disposes any getVideoInfo request still running, so its callbacks no
     * longer set the LiveData.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    fun videoPlayback(videoId: String) {
        val api = apiService.palApi
        // The device id is the ANDROID_ID, read with a Context from Koin's root scope and given a
        // fixed prefix.
        val paramsMap = JSONObject().apply {
            put("videoId", videoId)
            put(
                "deviceId", try {
                    "Acme_Android_" + Settings.Secure.getString(
                        GlobalContext.get().scopeRegistry.rootScope.get<Context>().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )
                } catch (e: Exception) {
                    // If getting the Context or the ANDROID_ID throws, deviceId is put as null
                    // instead of stopping the report.
                    null
                }
            )

        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val source = api.videoPlayback(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks are empty, so the result and any error are not passed on to observers.
        source.subscribe(
            { },
            { }
        )
    }


}
