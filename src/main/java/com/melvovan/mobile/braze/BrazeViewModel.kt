/*
 * Fetches a Braze token from the checkout API and hands it to the Braze SDK, either when switching
 * the Braze user or when refreshing the SDK authentication signature. Both public methods act only
 * for a logged-in user with a non-blank session ID. They request getBrazeToken on an io thread,
 * handle the result on the main thread, and keep the subscription in one shared
 * CompositeDisposable. Which API instance they use is decided by isDisableCheckBraze401 each time
 * a call starts.
 */
package com.melvovan.mobile.braze

import android.app.Application

import androidx.lifecycle.ViewModel

import com.braze.Braze
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.communication.apiservice.PALCheckoutApi
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.isDisableCheckBraze401

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import org.koin.core.context.GlobalContext

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BrazeViewModel(
    val palCheckoutApi: PALCheckoutApi
) : ViewModel() {

    /**
     * Collects the token subscriptions started by changeUserId and setNewSdkAuthToken through
     * addSafely.
     */
    private val compositeDisposable = CompositeDisposable()

    // Separate client without the authenticator, used when the Braze 401 check is disabled
    private fun getPalCheckoutApi2(): PALCheckoutApi {
        // A new Retrofit instance is built on every call. The base URL is read from
        // PreferenceManager at that moment with a slash appended, and the client copies the
        // Koin-provided OkHttpClient, so its other settings carry over.
        val retrofit = Retrofit.Builder()
            .baseUrl("${PreferenceManager.getInstance().getPALCheckoutDomain()}/")
            .client(GlobalContext.get().get<OkHttpClient>().newBuilder().authenticator(Authenticator.NONE).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(PALCheckoutApi::class.java)
    }

    /**
     * If the user is not logged in or the session ID is blank, nothing is requested and the Braze
     * user stays as it was.
     */
    fun changeUserId(newUserId: String) {
        log("changeUserId start")
        val context = GlobalContext.get().get<Application>()
        if (MelvoVanAccountManager.isLoggedIn() &&
            MelvoVanAccountManager.getSessionID().isNotNullOrBlank()) {
            // The API choice is made per call, so toggling isDisableCheckBraze401 takes effect on
            // the next request.
            compositeDisposable.addSafely(
                (if (isDisableCheckBraze401()) getPalCheckoutApi2() else palCheckoutApi)
                    .getBrazeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            log("changeUserId Get getBrazeToken: $it")
                            // The fetched token is passed as the second argument alongside
                            // newUserId, so the switch and its token are applied together.
                            Braze.getInstance(context).changeUser(newUserId, it)
                        },
                        {
                            log("changeUserId Get getBrazeToken Failure")
                            // On a failed request the user is not changed; only the error is
                            // logged.
                            BrazeLog.logJWTToken("error")
                        }
                    )
            )
        }
    }

    /**
     * Same guard and API choice as changeUserId, but the token becomes the SDK authentication
     * signature instead of accompanying a user switch.
     */
    fun setNewSdkAuthToken() {
        log("setNewSdkAuthToken start")
        if (MelvoVanAccountManager.isLoggedIn() && MelvoVanAccountManager.getSessionID().isNotNullOrBlank()) {
            log("setNewSdkAuthToken start to call API")
            val context = GlobalContext.get().get<Application>()
            compositeDisposable.addSafely(
                (if (isDisableCheckBraze401()) getPalCheckoutApi2() else palCheckoutApi)
                    .getBrazeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            log("setNewSdkAuthToken getBrazeToken:$it")
                            // A null token is logged as an error and the current signature is left
                            // untouched.
                            if (it != null) {
                                BrazeLog.logJWTToken("success")
                                Braze.getInstance(context).setSdkAuthenticationSignature(it)

                            } else {
                                BrazeLog.logJWTToken("error")
                            }
                        },
                        {
                            log("setNewSdkAuthToken getBrazeToken Failure")
                            BrazeLog.logJWTToken("error")
                        }
                    )
            )
        }
    }

    private fun log(msg: String) {}
}
