package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.aop.CrashHandle
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.ViewData.Status.ERROR

import io.reactivex.functions.Consumer

import retrofit2.HttpException

import timber.log.Timber

internal class ProfileErrorConsumer(private val viewModel: LoginViewModel) : Consumer<Throwable> {

    /**
     * @desc    Callback for failed retrieving of user profile.
     * @param   it - error of the profile call.
     */
    @CrashHandle
    override fun accept(it: Throwable?) {

        // Only an HttpException has an HTTP status. For any other error, such as a network
        // failure, errorCode stays null. The !! below throws if the throwable itself is null.
        val code = if (it is HttpException) it.code() else null
        Timber.d("get profile call, error")
        // Uses postValue, so this can run off the main thread, and observers get the ERROR state
        // later on the main thread.
        viewModel.profileLiveData.postValue(ViewData(ERROR, message = it!!.localizedMessage, errorCode = code))

    }

}
