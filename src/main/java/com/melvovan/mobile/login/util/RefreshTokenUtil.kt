/*
 * Keeps the signed-in session's tokens current by sending the stored refresh token to a refresh
 * endpoint and saving the access and refresh tokens it returns. Callers enter through
 * handleRefreshToken, and handleRefreshTokenConcurrent groups them in ongoingRequests by the
 * refresh token they start with, so only the first caller of a group sends a request while later
 * callers are appended to its deque. When the result or error arrives on the main thread, the
 * deque is removed from the map and each queued caller is handled by its RefreshTokenType:
 * callback, app refresh or logout, plus a duration event. After a successful refresh,
 * refreshVerifyAccessToken may store selected Set-Cookie headers, and the log functions send AUTH
 * analytics events that share the fields added by applyCommonParam.
 */
package com.melvovan.mobile.login.util

import android.app.Application
import android.os.Bundle
import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.verifyAccessTokenCookies
import com.melvovan.mobile.commons.utils.legacy.verifyAccessTokenEnable
import com.melvovan.mobile.login.exception.RefreshTokenNonFatalException
import com.melvovan.mobile.login.exception.VerifyAccessTokenNonFatalException
import com.melvovan.mobile.login.network.LoginInterface
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.RefreshTokenType
import com.melvovan.mobile.service.VerifyAccessTokenCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * 通过访问后台刷新token的接口，获取accessToken和refreshToken的方式，保证token不过期
 */
object RefreshTokenUtil {

    /**
     * Built once, when the object is first used: Koin must already be started and hold a Dns
     * binding by then, since the initializer resolves it. The base URL is also read only once
     * here, while applyCommonParam reads Paths.getSecureCheckoutWebUrl() again for each event.
     */
    private val loginInterface = Retrofit.Builder()
        .baseUrl(Paths.getSecureCheckoutWebUrl())
        .client(
            OkHttpClient.Builder()
                .also { FS.okhttp_addInterceptors(it) }
                .protocols(listOf(Protocol.HTTP_1_1))
                .dns(GlobalContext.get().get<Dns>())
                .connectTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    30L,
                    TimeUnit.SECONDS
                )
                .build()
        )
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(LoginInterface::class.java)

    // 使用线程安全的双端队列来存储并发请求
    private val ongoingRequests = ConcurrentHashMap<String, ConcurrentLinkedDeque<RefreshTokenModel>>()

    // 取出等待队列，之后同一token的请求会重新发起
    @Synchronized
    private fun takeQueuedRequests(refreshToken: String): ConcurrentLinkedDeque<RefreshTokenModel>? =
        ongoingRequests.remove(refreshToken)

    /**
     * Entry point for every refresh. refreshStartTime is later subtracted from
     * System.currentTimeMillis() for the duration event, so callers must pass a value on that
     * clock. Only the caller whose call actually sends the request gets its
     * verifyAccessTokenCallback called on the refresh outcome, because RefreshTokenModel does not
     * carry that callback.
     */
    @JvmStatic
    fun handleRefreshToken(
        type: RefreshTokenType,
        loginCallback: LoginCallback?,
        refreshStartTime: Long,
        classFrom: String?,
        verifyAccessTokenCallback: VerifyAccessTokenCallback? = null
    ) {
        try {
            val refresh_token = MelvoVanAccountManager.getRefreshToken()
            // The !! below depends on this check having ruled out null.
            if (refresh_token.isNotNullOrBlank()) {
                handleRefreshTokenConcurrent(
                    type,
                    refresh_token!!,
                    loginCallback,
                    refreshStartTime,
                    classFrom,
                    verifyAccessTokenCallback
                )
            } else {
                // refresh_token为null的情况直接退出，不需要进行并发处理
                callLoginCallback(loginCallback, false)
                // The verify callback only runs here and on the first caller's refresh result. A
                // missing token reports false right away.
                verifyAccessTokenCallback?.onVerifyAccessTokenCallback(false)
                // Duration is still logged with isSuccessful false, so a missing token shows up in
                // the same metric as a failed refresh. Every call in this object passes true for
                // optimizeFlow.
                logRefreshTokenDurationEvent(
                    true,
                    type,
                    refreshStartTime,
                    false,
                    classFrom
                )
            }
        } catch (e: Exception) {
            // This only catches exceptions thrown while the request is being set up. Results and
            // errors arrive later inside the subscribe lambdas and are handled there.
            HandleExceptionUtils.handleException(
                "handleRefreshToken",
                e,
                "Login"
            )
        }
    }

    /**
     * The lock is the RefreshTokenUtil object, the same one takeQueuedRequests uses, so appending
     * a caller and removing the deque cannot interleave. A caller that arrives after the deque was
     * removed starts a new group. The parameter updatedAfterAnotherCall is stored as the caller's
     * refreshStartTime.
     */
    @Synchronized
    private fun handleRefreshTokenConcurrent(
        type: RefreshTokenType,
        originalRefreshToken: String,
        loginCallback: LoginCallback?,
        updatedAfterAnotherCall: Long,
        classFrom: String?,
        verifyAccessTokenCallback: VerifyAccessTokenCallback?
    ) {
        // 检查是否有正在进行的请求
        val pendingRequests = ongoingRequests[originalRefreshToken]
        // Requests are grouped by the refresh token they started with, so callers holding the same
        // token share one network call. The check here and the putIfAbsent below run under one
        // lock, so only one first caller sees null and goes on to send a request.
        if (pendingRequests == null) {
            // 第一个请求，放入队列
            ongoingRequests.putIfAbsent(
                originalRefreshToken,
                ConcurrentLinkedDeque(
                    listOf(
                        RefreshTokenModel(
                            type = type,
                            loginCallback = loginCallback,
                            refreshStartTime = updatedAfterAnotherCall,
                            classFrom = classFrom
                        )
                    )
                )
            )
        } else if(pendingRequests.isNotEmpty()){
            // 当前已有请求在执行，将其加入等待队列
            pendingRequests.add(
                RefreshTokenModel(
                    type = type,
                    loginCallback = loginCallback,
                    refreshStartTime = updatedAfterAnotherCall,
                    classFrom = classFrom
                )
            )
            ongoingRequests.putIfAbsent(originalRefreshToken, pendingRequests)
            // Later callers send no request of their own. Their callbacks run when the loop over
            // the first caller's result reaches their entry.
            return
        } else {
            pendingRequests.add(
                RefreshTokenModel(
                    type = type,
                    loginCallback = loginCallback,
                    refreshStartTime = updatedAfterAnotherCall,
                    classFrom = classFrom
                )
            )
            ongoingRequests.putIfAbsent(originalRefreshToken, pendingRequests)
        }

        // 执行当前请求
        loginInterface.refreshTokenNew(
            refreshToken = originalRefreshToken
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both tokens must be non-blank to count as success. A response missing either one
                // goes to the else branch, and so does a null response body.
                val access_token = it?.access_token
                val refresh_token = it?.refresh_token
                if (refresh_token.isNotNullOrBlank() && access_token.isNotNullOrBlank()) {
                    // 刷新成功后更新tokens并处理等待队列中的请求
                    MelvoVanAccountManager.setAuthTokens(access_token, refresh_token)
                    setCustomerIdWhenEmpty(access_token)

                    // accessTokenVerify处理
                    if(verifyAccessTokenEnable) {
                        // Runs alongside the queue handling below. When verifyAccessTokenEnable is
                        // false, the first caller's verify callback is never called on a
                        // successful refresh.
                        refreshVerifyAccessToken(verifyAccessTokenCallback)
                    }

                    // 处理等待队列中的请求
                    val queuedRequests = takeQueuedRequests(originalRefreshToken)
                    // The deque is taken out of the map before its callers are handled, so a later
                    // call with that same token finds no entry and sends a fresh request.
                    queuedRequests?.forEach { queuedRequest ->
                        // 清除缓存操作
                        when (queuedRequest.type) {
                            // SILENT callers still receive callLoginCallback(true) and a duration
                            // event below.
                            RefreshTokenType.SILENT -> {
                                // 无感刷新，暂时不做清除缓存操作。
                            }

                            // Runs once per queued entry, so three queued API_401 or CHECKOUT
                            // callers cause three refresh() calls. It is skipped when the Koin
                            // Application is not a MelvoVanApplication.
                            RefreshTokenType.API_401, RefreshTokenType.CHECKOUT -> {
                                GlobalContext.get().get<Application>().let { app ->
                                    (app as? MelvoVanApplication)?.refresh()
                                }
                            }
                        }

                        // 执行LoginCallback
                        callLoginCallback(queuedRequest.loginCallback, true)

                        // 打印指标,有access_token则需要打印日志
                        logRefreshTokenDurationEvent(
                            true,
                            queuedRequest.type,
                            queuedRequest.refreshStartTime,
                            true,
                            queuedRequest.classFrom
                        )
                    }
                } else {
                    // The stored tokens are left as they were unless a non-SILENT entry reaches
                    // logout. The empty-token event records which token was blank: for example, a
                    // present access token with a blank refresh token logs refreshTokenEmpty=true
                    // and accessTokenEmpty=false.
                    val queuedRequests = takeQueuedRequests(originalRefreshToken)
                    verifyAccessTokenCallback?.onVerifyAccessTokenCallback(false)
                    queuedRequests?.forEach { queuedRequest ->
                        // 打印问题指标
                        logEmptyTokenEvent(
                            true,
                            queuedRequest.type,
                            queuedRequest.classFrom,
                            refresh_token.isNullOrBlank(),
                            access_token.isNullOrBlank()
                        )

                        // LogOut操作
                        when (queuedRequest.type) {
                            // A SILENT caller gets no login callback at all on this path, because
                            // callLoginCallback is reached only through logout.
                            RefreshTokenType.SILENT -> {
                                // 无感刷新，暂时不做logout操作。
                            }

                            // logout clears the stored tokens again for each such entry. The
                            // repeated setAuthTokens(null, null) calls leave the same state as one
                            // call.
                            RefreshTokenType.API_401, RefreshTokenType.CHECKOUT -> {
                                // 错误后的注销登录操作
                                logout(queuedRequest.loginCallback, queuedRequest.type, queuedRequest.classFrom)
                            }
                        }

                        // 打印指标,没有access_token则需要打印日志
                        logRefreshTokenDurationEvent(
                            true,
                            queuedRequest.type,
                            queuedRequest.refreshStartTime,
                            false,
                            queuedRequest.classFrom
                        )
                    }
                }
            }, {
                // Reached on network errors and on non-2xx responses, which Retrofit reports as
                // HttpException.
                AnalyticsUtil.getInstance().logNewRelicException(RefreshTokenNonFatalException(it))
                val isHttpException = it is HttpException
                // http code为400时记录下来
                if(isHttpException && it.code() == 400){ record400() }
                // 清除请求并处理异常情况
                val queuedRequests = takeQueuedRequests(originalRefreshToken)
                // The first caller's verify callback learns of the failure here, before any queued
                // entries are handled.
                verifyAccessTokenCallback?.onVerifyAccessTokenCallback(false)
                queuedRequests?.forEach { queuedRequest ->
                        // LogOut操作
                        when (queuedRequest.type) {
                            RefreshTokenType.SILENT -> {
                                // 无感刷新，暂时不做logout操作。
                            }

                            // API_401 logs out only on an HTTP status from 400 to 599. For
                            // example, a timeout (not an HttpException) leaves the tokens in place
                            // and gives this caller no login callback, while a 401 response logs
                            // it out.
                            RefreshTokenType.API_401 -> {
                                // 错误后的注销登录操作
                                if(isHttpException && it.code() in 400..599) {
                                    logout(queuedRequest.loginCallback, queuedRequest.type, queuedRequest.classFrom)
                                }
                            }

                            // CHECKOUT logs out on any error, network failures included.
                            RefreshTokenType.CHECKOUT -> {
                                // 错误后的注销登录操作
                                logout(queuedRequest.loginCallback, queuedRequest.type, queuedRequest.classFrom)
                            }
                        }

                    // 打印指标,没有access_token则需要打印日志
                    logRefreshTokenDurationEvent(
                        true,
                        queuedRequest.type,
                        queuedRequest.refreshStartTime,
                        false,
                        queuedRequest.classFrom
                    )
                }
            })
    }

    /**
     * Clears both stored tokens, reports failure to the caller and logs a logout event. Exceptions
     * are handled here, so one failing logout does not stop the loop over the remaining queued
     * entries.
     */
    private fun logout(
        loginCallback: LoginCallback?,
        type: RefreshTokenType,
        classFrom: String?
    ) {
        try {
            MelvoVanAccountManager.setAuthTokens(null, null)

            // 执行LoginCallback
            callLoginCallback(loginCallback, false)

            // 打印指标
            logRefreshTokenLogoutEvent(true, type, classFrom)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logout",
                e,
                "Login"
            )
        }
    }

    // 执行LoginCallback
    private fun callLoginCallback(loginCallback: LoginCallback?, isSuccessful: Boolean) {
        try {
            // A null callback does nothing. An exception thrown by the callback is caught, so
            // later queued callers are still notified.
            loginCallback?.onLoginCallback(isSuccessful)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "callLoginCallback",
                e,
                "Login"
            )
        }
    }

    // accessTokenVerify
    fun refreshVerifyAccessToken(
        verifyAccessTokenCallback: VerifyAccessTokenCallback? = null
    ) {
        // Public, so it can be called outside a refresh. On success it acts only if the user is
        // still logged in, and when the user is not logged in the callback is never called.
        loginInterface.verifyAccessToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (MelvoVanAccountManager.isLoggedIn()) {
                    Timber.d("setCookie")
                    // Keeps a Set-Cookie header when it contains "name=" for any configured cookie
                    // name. The test is a substring match anywhere in the header line: with a name
                    // "a", the line "a=1; Path=/" is kept and "b=2" is dropped.
                    val cookies = it.headers().values("Set-Cookie").filter { cookie ->
                        verifyAccessTokenCookies.any { verifyAccessTokenCookie ->
                            cookie.contains("$verifyAccessTokenCookie=")
                        }
                    }
                    cookies.forEach { cookie ->
                        Timber.d("filterCookie")
                        // Each kept cookie is stored in full, header attributes included, one call
                        // per header.
                        Utils.setSecureCookieString(cookie)
                    }

                    verifyAccessTokenCallback?.onVerifyAccessTokenCallback(true)
                }
            }, {
                // On error the callback gets false and the exception is reported as a non-fatal.
                // No cookies are stored in that case.
                verifyAccessTokenCallback?.onVerifyAccessTokenCallback(false)
                AnalyticsUtil.getInstance().logNewRelicException(VerifyAccessTokenNonFatalException(it))
            }, {
                Timber.d("Utils.getSecureCookieString()")
            })
    }

    /**
     * 开始refresh_token打印日志
     */
    @JvmStatic
    fun logStartRefreshTokenEvent(
        optimizeFlow: Boolean, type: RefreshTokenType?, classFrom: String?
    ) {
        // Logs that a refresh has started. No function in this object calls it.
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(Bundle().apply {
                        putString("action", ACTION_REFRESH_TOKEN_START)
                        applyCommonParam(this, optimizeFlow, type, classFrom)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logStartRefreshTokenEvent",
                e,
                "Login"
            )
        }
    }

    /**
     * refresh_token是否成功，以及花费的时间
     */
    @JvmStatic
    fun logRefreshTokenDurationEvent(
        optimizeFlow: Boolean,
        type: RefreshTokenType?,
        refreshStartTime: Long,
        isSuccessful: Boolean,
        classFrom: String?
    ) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(Bundle().apply {
                        putString("action", ACTION_REFRESH_TOKEN_DURATION)
                        // Elapsed milliseconds since the caller's start time. For example, a start
                        // of 1000 with a current time of 3500 logs a duration of 2500.
                        putLong("duration", System.currentTimeMillis() - refreshStartTime)
                        putBoolean("isSuccessful", isSuccessful)
                        applyCommonParam(this, optimizeFlow, type, classFrom)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logRefreshTokenDurationEvent",
                e,
                "Login"
            )
        }
    }

    /**
     * refresh_token返回结果中，口令为空的情况
     */
    @JvmStatic
    fun logEmptyTokenEvent(
        optimizeFlow: Boolean,
        type: RefreshTokenType?,
        classFrom: String?,
        refreshTokenEmpty: Boolean,
        accessTokenEmpty: Boolean
    ) {
        try {
            // The two flags let the event show which of the returned tokens was missing, or that
            // both were.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(Bundle().apply {
                        putString("action", ACTION_REFRESH_TOKEN_EMPTY)
                        putBoolean("refreshTokenEmpty", refreshTokenEmpty)
                        putBoolean("accessTokenEmpty", accessTokenEmpty)
                        applyCommonParam(this, optimizeFlow, type, classFrom)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logEmptyTokenEvent",
                e,
                "Login"
            )
        }
    }

    /**
     * LogOut
     */
    @JvmStatic
    fun logRefreshTokenLogoutEvent(
        optimizeFlow: Boolean, type: RefreshTokenType?, classFrom: String?
    ) {
        try {
            // One event is sent per logged-out queued caller, so a group of three CHECKOUT callers
            // produces three logout events.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(Bundle().apply {
                        putString("action", ACTION_REFRESH_TOKEN_LOGOUT)
                        applyCommonParam(this, optimizeFlow, type, classFrom)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logRefreshTokenLogoutEvent",
                e,
                "Login"
            )
        }
    }

    /**
     * Adds the fields shared by every event in this object to the given bundle. An exception here
     * is handled inside this function, so the event is still sent, possibly without these fields.
     */
    private fun applyCommonParam(bundle: Bundle,
                                 optimizeFlow: Boolean,
                                 type: RefreshTokenType?,
                                 classFrom: String?
    ){
        try {
            bundle.apply {
                // A null type is stored as a null string rather than being left out of the bundle.
                putString("refreshTokenType", type?.name)
                putBoolean("optimizeFlow", optimizeFlow)
                putString("from", classFrom)
                // Read on each call, so the event records the URL as it is at logging time, not
                // the one the client was built with.
                putString("domain", Paths.getSecureCheckoutWebUrl())
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "applyCommonParam",
                e,
                "Login"
            )
        }
    }

    /**
     * Values of the "action" field, which tell the four AUTH event kinds apart in analytics.
     */
    private const val ACTION_REFRESH_TOKEN_START = "refresh_token_start"
    private const val ACTION_REFRESH_TOKEN_DURATION = "refresh_token_duration"
    private const val ACTION_REFRESH_TOKEN_EMPTY = "refresh_token_empty"
    private const val ACTION_REFRESH_TOKEN_LOGOUT = "refresh_token_logout"
}
