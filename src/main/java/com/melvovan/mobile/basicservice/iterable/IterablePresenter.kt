/*
 * Sends in-app message click, open and consume events through the repository and logs the outcome
 * of each. Each public call gets a Single from the repository, subscribes on ioThread, receives
 * the result on mainThread, and passes it to a private success or failure handler that writes one
 * debug line. bind and unbind only set and clear the view reference, which the tracking calls
 * never read.
 */
package com.melvovan.mobile.basicservice.iterable

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse
import io.reactivex.Scheduler
import timber.log.Timber

class IterablePresenter(
    val iterableRepository: IterableRepositoryImpl,
    val ioThread: Scheduler,
    val mainThread: Scheduler)
    : BasePresenter<IterablePresenter.View> {

    /**
     * Nullable so that unbind can drop the reference; it stays null until bind is called.
     */
    var view:View? = null

    override fun bind(view: View){
        this.view = view
    }

    override fun unbind(){
        view = null
    }

    /**
     * Because email defaults to null, callers can identify the user by userId alone.
     */
    fun trackInAppClick(email: String? = null, userId: String, messageId: String, clickedUrl: String){
        iterableRepository.trackInAppClick(email,userId = userId, messageId = messageId, clickedUrl = clickedUrl)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(::onClickSuccess, ::onClickFailure)

    }

    fun trackInAppOpen(email: String? = null, userId: String, messageId: String){
        iterableRepository.trackInAppOpen(email,userId = userId, messageId = messageId)
            .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(::onOpenSuccess, ::onOpenFailure)
    }

    fun consumeInApp(email: String? = null, userId: String, messageId: String){
        iterableRepository.consumeInAppNotification(email = email, userId = userId, messageId = messageId)
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(::onConsumeSuccess, ::onConsumeFailure)
    }

    private fun onClickSuccess(inAppResponse: InAppResponse) {
        Timber.d("iterable on click success")
    }

    private fun onClickFailure(error: Throwable) {
        Timber.d("iterable on click failure")
    }

    private fun onOpenSuccess(inAppResponse: InAppResponse) {
        Timber.d("iterable on click open success")
    }

    private fun onOpenFailure(error: Throwable) {
        Timber.d("iterable on click open fail")
    }

    private fun onConsumeSuccess(inAppResponse: InAppResponse) {
        Timber.d("iterable on consume success")
    }

    private fun onConsumeFailure(error: Throwable) {
        Timber.d("iterable on consume fail")
    }

    /**
     * These are the callbacks a bound view must implement, but the presenter's shown code never
     * calls them.
     */
    interface View {
        fun onPostInAppClickComplete()
        fun onPostInAppOpenComplete()
    }

}
