/*
 * Drives the app update screen by posting view states to LiveData. It asks palService for an APK
 * link, then starts the download through appUpdater and follows it via the listener callbacks.
 * Those callbacks act on the id stored by downloadApk, so a download must start before progress or
 * completion means anything.
 */
package com.melvovan.mobile.commons.tools.updater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.commons.utils.schedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import timber.log.Timber

class UpdateViewModel(
        private val palService: IPalService,
        private val appUpdater: AppUpdater) : ViewModel(), KoinComponent, CompleteListener, ProgressListener {

    private val _state = MutableLiveData<UpdateViewState>()
    val state: LiveData<UpdateViewState>
        get() = _state

    /**
     * Stays -1 until downloadApk gets an id above zero, so completions reported for any other id
     * are ignored.
     */
    var downloadId: Long = -1

    private val compositeDisposable = CompositeDisposable()

    fun initState(isForceUpdate: Boolean) {
        if (isForceUpdate) _state.postValue(UpdateViewState.ForceUpdate) else _state.postValue(UpdateViewState.RegularUpdate)
    }

    fun getApklink() {
        compositeDisposable.add(palService
                .getApkLink()
                .compose(schedulers())
                .subscribe(::onGetLinkSuccess, ::onGetLinkError))
    }

    fun downloadApk(url: String) {
        appUpdater.cleanApk()
        val downloadId = appUpdater.downloadApkWithPermission(url)
        // A null or non-positive id means no download began, so no state is posted and progress is
        // not observed.
        if (downloadId != null && downloadId > 0) {
            _state.postValue(UpdateViewState.StartDownload)
            this.downloadId = downloadId
            appUpdater.startObserveProgress(this)
        }
    }

    fun ignoreOptionalUpdate() {
        UpdateUtils.ignoreUpdateOnRuntime = true
    }

    private fun onGetLinkSuccess(apkLinkModel: ApkLinkModel) {
        val link = apkLinkModel.data?.location
        // A response without a location posts nothing.
        if (link != null) _state.postValue(UpdateViewState.ShowLink.apply { url = link })
    }

    private fun onGetLinkError(ex: Throwable) {
        // Failures are only logged, so the screen keeps its current state.
        Timber.v(ex)
    }

    override fun onDownloadComplete(completeDownloadId: Long) {
        if (completeDownloadId == downloadId) {
            appUpdater.stopObserveProgress()
            _state.postValue(UpdateViewState.FinishDownload)
        }
    }

    override fun onChange() {
        val progress = appUpdater.getProgress(downloadId)
        if (progress != null) {
            _state.postValue(UpdateViewState.Downloading.apply {
                // Converts bytes to a whole percent, for example 512 of 2048 gives 25.
                this.progress = ((progress.currentSize.toDouble() / progress.totalSize.toDouble()) * 100).toInt()
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops progress callbacks and cancels any pending link request when the ViewModel is
        // cleared.
        appUpdater.stopObserveProgress()
        compositeDisposable.dispose()
    }
}
