/*
 * Builds OAuth authorization-code URLs with PKCE for the login and guest sign-up web flows.
 * getBaseUriBuilder assembles the shared query parameters around a fresh random code verifier and
 * state. The public methods append the ui parameter and hand back the finished URL paired with its
 * verifier, which the caller needs to redeem the returned code. The challenge and its method are
 * computed separately, but both depend on whether SHA-256 is available, so they stay consistent.
 * Errors are reported and turned into null or false rather than thrown.
 */
package com.melvovan.mobile.login.util

import android.net.Uri
import android.util.Pair

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.exception.LoginUriGenerateNonFatalException

import io.reactivex.subjects.PublishSubject

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import kotlin.jvm.JvmStatic

object LoginUrlGenerateUtil {

    private const val RESPONSE_TYPE = "code"
    private const val VAL_PLAIN = "plain"
    private const val VAL_S256 = "S256"

    private const val VAL_SHA_256 = "SHA-256"
    private const val VAL_IOS_8859_1 = "ISO_8859_1"

    private const val VAL_LOGIN_UI = "v1"
    private const val VAL_GUEST_UI = "guest_signup"
    private const val VAL_ACR_VALUES = "urn:acr:form"

    private const val PARAM_REDIRECT_URI = "redirect_uri"
    private const val PARAM_CLIENT_ID = "client_id"
    private const val PARAM_RESPONSE_TYPE = "response_type"
    private const val PARAM_STATE = "state"
    private const val PARAM_SCOPE = "scope"
    private const val PARAM_CODE_CHALLENGE = "code_challenge"
    private const val PARAM_CODE_CHALLENGE_METHOD = "code_challenge_method"
    private const val PARAM_COUNTRY_CODE = "country_code"
    private const val PARAM_UI_LOCALES = "ui_locales"
    private const val PARAM_ACR_VALUES = "acr_values"

    private const val PARAMS_UI = "ui"
    private const val PARAMS_IS_NEW_APP_USER = "isNewAppUser"

    private const val AUTHORIZE_PATH = "/auth/connect/authorize"

    /**
     * Each getBaseUriBuilder call makes its own verifier and state, so the login and guest URLs
     * never share PKCE values, and each subject receives the verifier that matches its URL.
     */
    @JvmStatic
    fun generateLoginUrl(
            authRequestSubject: PublishSubject<Pair<String, String>>,
            guestAuthRequestSubject: PublishSubject<Pair<String, String>>
    ) = try {
        // The !! turns a failed builder into an exception, so the catch returns false; a failure
        // before the first onNext emits nothing.
        val loginBase = getBaseUriBuilder()!!
        val loginUri = loginBase.first
            .appendQueryParameter(PARAMS_UI, VAL_LOGIN_UI)
            .build()
        val guestBase = getBaseUriBuilder()!!
        val guestUri = guestBase.first
            .appendQueryParameter(PARAMS_UI, VAL_GUEST_UI)
            .build()

        authRequestSubject.onNext(Pair(loginUri.toString(), loginBase.second))
        guestAuthRequestSubject.onNext(Pair(guestUri.toString(), guestBase.second))
        true
    } catch (e: Throwable) {
        AnalyticsUtil.getInstance().logNewRelicException(LoginUriGenerateNonFatalException(e))
        false
    }

    /**
     * A login-only variant that returns the Uri and its verifier directly, or null on failure.
     */
    fun getLoginUrlParameter(): Pair<Uri, String>? {
        return try {
            val loginBase = getBaseUriBuilder()!!
            val loginUri = loginBase.first
                .appendQueryParameter(PARAMS_UI, VAL_LOGIN_UI)
                .build()
            Pair(loginUri, loginBase.second)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLoginUrlParameter", e, "Login")
            null
        }
    }

    /**
     * The builder is returned unbuilt so callers can append ui before building.
     */
    private fun getBaseUriBuilder(): Pair<Uri.Builder, String>? {
        return try {
            val codeVerifier = generateCodeVerifier()
            val baseUrl = Paths.getSecureCheckoutWebUrl()
            val state = generateRandomState()
            val codeVerifierChallenge = deriveCodeVerifierChallenge(codeVerifier)
            val codeVerifierChallengeMethod = getCodeVerifierChallengeMethod()
            // Country and language fall back to US and en-US when no preference is stored.
            val countryCode =
                PreferenceManager.getInstance().getStringValue("countryCode", "US")
            val uiLocale =
                PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
            val isNewUser = LoginUtil.isNewUser()

            val uri = Uri.parse("$baseUrl$AUTHORIZE_PATH")
            Pair(
                uri.buildUpon()
                    .appendQueryParameter(PARAM_REDIRECT_URI, "com.melvovan.checkout:/oauth2redirect")
                    .appendQueryParameter(PARAM_CLIENT_ID, "YOUR_CLIENT_ID")
                    .appendQueryParameter(PARAM_RESPONSE_TYPE, RESPONSE_TYPE)
                    .appendQueryParameter(PARAM_STATE, state)
                    .appendQueryParameter(PARAM_SCOPE, "openid profile email offline_access")
                    .appendQueryParameter(PARAM_CODE_CHALLENGE, codeVerifierChallenge)
                    .appendQueryParameter(PARAM_CODE_CHALLENGE_METHOD, codeVerifierChallengeMethod)
                    .appendQueryParameter(PARAM_COUNTRY_CODE, countryCode)
                    .appendQueryParameter(PARAM_UI_LOCALES, uiLocale)
                    .appendQueryParameter(PARAMS_IS_NEW_APP_USER, isNewUser.toString())
                    .appendQueryParameter(PARAM_ACR_VALUES, VAL_ACR_VALUES),
                codeVerifier
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBaseUriBuilder", e, "Login")
            null
        }
    }

    /**
     * Omitting line breaks and '=' padding and using '-' and '_' lets the encoded values go into a
     * query string unchanged.
     */
    private const val PKCE_BASE64_ENCODE_SETTINGS = android.util.Base64.NO_WRAP or
            android.util.Base64.NO_PADDING or android.util.Base64.URL_SAFE

    private fun generateCodeVerifier(): String? = try {
        // 64 random bytes encode to 86 characters without padding (64 × 4 / 3, rounded up); 16
        // state bytes give 22.
        val bytes = ByteArray(64)
        SecureRandom().nextBytes(bytes)
        android.util.Base64.encodeToString(bytes, PKCE_BASE64_ENCODE_SETTINGS)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("generateCodeVerifier", e, "Login")
        null
    }

    private fun generateRandomState(): String? = try {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        android.util.Base64.encodeToString(bytes, PKCE_BASE64_ENCODE_SETTINGS)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("generateRandomState", e, "Login")
        null
    }

    private fun deriveCodeVerifierChallenge(codeVerifier: String?): String? = try {
        try {
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance(VAL_SHA_256)
            } catch (e: NoSuchAlgorithmException) {
                // Without SHA-256 the verifier itself is the challenge, which matches the plain
                // method reported in the same case.
                return codeVerifier
            }

            // The verifier holds only URL-safe Base64 characters, so each maps to one byte; a null
            // verifier throws here and the outer catch yields null.
            val ascii = codeVerifier!!.toByteArray(charset(VAL_IOS_8859_1))
            digest.update(ascii)
            // The 32-byte digest encodes to 43 characters.
            android.util.Base64.encodeToString(digest.digest(), PKCE_BASE64_ENCODE_SETTINGS)
        } catch (e: UnsupportedEncodingException) {
            // The outer catch handles this too, so this path also yields null.
            throw IllegalStateException("ISO-8859-1 encoding not supported", e)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("deriveCodeVerifierChallenge", e, "Login")
        null
    }

    private fun getCodeVerifierChallengeMethod(): String? = try {
        // The instance is discarded; the call only probes whether SHA-256 exists.
        MessageDigest.getInstance(VAL_SHA_256)
        VAL_S256
    } catch (e: NoSuchAlgorithmException) {
        VAL_PLAIN
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCodeVerifierChallengeMethod", e, "Login")
        null
    }
}
