/*
 * Starts the network requests of the login flow and returns their results through callback
 * objects. Each token or dictionary request is enqueued with a callback object that receives the
 * interactor, the presenter callback and the inputs. Every enqueue method casts the context to
 * BaseActivity, so the interactor must be built with an activity of that type. callFetchProfile
 * runs two Rx requests on the io scheduler and stores the returned user info in the account
 * manager on the main thread.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.annotation.SuppressLint
import android.content.Context

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Runs the network requests of the login flow.
 */
class LoginInteractor(val context: Context, val apiManager: ApiManager) : LoginContract.Interactor {

    @SuppressLint("CheckResult", "CheckResult")
    override fun callAuthConnectTokenEmail(code: String, codeVerifier: String, callback: LoginContract.Callback) {
        // Exchanges the one-time code and its verifier for tokens; the other arguments are fixed
        // literals, and the device fingerprint is read at call time.
        val call = apiManager.secureCheckoutWebsiteService.authConnectTokenEmail(
                ApiUtils.getFingerprintOfDevice(),
                "authorization_code",
                "global.android",
                code,
                codeVerifier,
                "com.example.checkout:/oauth2redirect")
        call.let {
            // The callback keeps the code, the verifier and the activity for when the response
            // arrives; a context that is not a BaseActivity throws ClassCastException here.
            it.enqueue(AuthConnectTokenEmailCallback(this, callback, code, codeVerifier, context as BaseActivity))
        }
    }

    @SuppressLint("CheckResult")
    override fun callAuthConnectTokenThirdParty(grantTypeString: String, tokenString: String, callback: LoginContract.Callback) {
        val call = apiManager.secureCheckoutWebsiteService.authConnectTokenThirdParty(
                ApiUtils.getFingerprintOfDevice(),
                grantTypeString,
                "global.android",
                tokenString, "W1vgJ3LppzjQ4ctpd2A23LZReCGzBXwlYIckAlmSBN4=")
        // Grant type and token come from the caller, so this one method handles whatever grant the
        // presenter passes.
        call.enqueue(AuthConnectTokenThirdPartyCallback(this, callback, grantTypeString, tokenString, context as BaseActivity))
    }

    override fun callGetLoginDictionary(accessToken: String, refreshToken: String, callback: LoginContract.Callback) {
        // The AUTH event is logged before the request, so it is recorded even when the request
        // later fails.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH).withBundle(AnalyticsBundleFactory.getAuthArmCallEventParams()).build())

        // Sends the anonymous token plus an authorization header built from the access token
        // passed in.
        val call = apiManager.secureCheckoutApi.postLoginDictionary(
                MelvoVanAccountManager.getAnonymousToken(),
                MelvoVanAccountManager.prepareAuthorizationHeader(accessToken))
        val caller = context as BaseActivity
        call.enqueue(CallGetLoginDictionaryCallback(this, callback, accessToken, refreshToken, caller))
    }

    @SuppressLint("CheckResult")
    override fun callFetchProfile() {
        // Both requests run concurrently and each calls setUserInfo, so whichever completes last
        // decides the stored values. Errors are only logged, so the user info stored earlier is
        // kept. The logged user id is the email, or the E.164 phone number when the email is null
        // or empty.
        KoinJavaComponent.inject(ApiService::class.java).value.customerApi.getCustomers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<CustomerModel> {
            it?.let {
                Timber.d("callFetchProfile onResponse userId = %s", if (StringUtil.isNullOrEmpty(it.emailAddress)) it.phoneNumber?.let { it.e164 } else it.emailAddress)
                MelvoVanAccountManager.setUserInfo(it.firstName, it.firstName, it.lastName, it.emailAddress, it.phoneNumber?.let { it.e164 })
            }
        }, Consumer<Throwable> { AnalyticsUtil.getInstance().logException(it) })

        // Each ?. makes a null service or null Rx source skip this request without error. The
        // phone number stored here is the international form, not E.164.
        apiManager.secureCheckoutWebsiteService?.getCustomerInfoRx(MelvoVanAccountManager.getAuthorizationHeader())?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer<CustomerInfoResponse> {
            MelvoVanAccountManager.setUserInfo(it?.firstName, it?.welcomeName, it?.lastName, it?.emailAddress, it?.phoneNumber?.international)
        }, Consumer<Throwable> { AnalyticsUtil.getInstance().logException(it) })
    }
}
