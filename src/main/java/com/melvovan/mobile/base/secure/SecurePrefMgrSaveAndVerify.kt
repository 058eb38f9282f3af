/*
 * Writes a session and profile snapshot to the preferences store in one edit, then reads the store
 * back and reports whether every key matches its input. The per-key write rules live in
 * saveAndVerifyEdit, and the comparison here mirrors them field by field, so a key's rule and its
 * check must change together. A false result means at least one stored value differs from what was
 * passed. An exception from the edit or the read propagates instead of turning into false.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit
import com.melvovan.mobile.base.secure.SecurePrefMgr.ACCESS_TOKEN_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.CHECKOUT_FLOW_TYPE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.CIDS_MORE_THAN_ONE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.CUSTOMER_ROLE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.EMAIL_ADDRESS_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.FINGERPRINT_EMAIL_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.FIRST_NAME_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.FULL_NAME_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.LAST_NAME_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.LOGIN_NEW_USER_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.OOS_NOTIFICATION_EMAIL_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.PHONE_NUMBER_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.PRIVACY_CONSENT_GRANTED_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.REFRESH_TOKEN_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.REWARDS_CODE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.SSO_COOKIE_FINGERPRINT_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.SSO_COOKIE_RAW_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.WEB_LOGIN_USER_INFO_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.WEIGHT_CODE_KEY
import com.melvovan.mobile.base.secure.SecurePrefMgr.store
import kotlinx.coroutines.flow.first

/**
 * loginNewUser is the only non-null input; for every other input, passing null means the read-back
 * expects that key to be absent.
 */
@Suppress("LongParameterList")
internal suspend fun saveAndVerify(
    accessToken: String?,
    refreshToken: String?,
    rawCookies: Set<String>?,
    fingerprintCookies: Set<String>?,
    plpMultiCids: String?,
    loginNewUser: Boolean,
    checkoutFlowType: String?,
    weightCode: String?,
    customerRole: String?,
    rewardsCode: String?,
    privacyConsentGranted: Boolean?,
    emailAddress: String?,
    firstName: String?,
    lastName: String?,
    fullName: String?,
    phoneNumber: String?,
    fingerprintEmail: String?,
    webLoginUserInfo: String?,
    oosNotificationEmail: String?,
): Boolean {
    // All fields are applied in a single DataStore transaction, so the store holds either every
    // new value or, if the edit throws, none of them.
    store.edit {
        saveAndVerifyEdit(
            it,
            accessToken,
            refreshToken,
            rawCookies,
            fingerprintCookies,
            plpMultiCids,
            loginNewUser,
            checkoutFlowType,
            weightCode,
            customerRole,
            rewardsCode,
            privacyConsentGranted,
            emailAddress,
            firstName,
            lastName,
            fullName,
            phoneNumber,
            fingerprintEmail,
            webLoginUserInfo,
            oosNotificationEmail,
        )
    }
    // Read back the stored values; empty inputs are expected to have been removed.
    val prefs = store.data.first()
    // Each clause compares a stored value with the input normalised the way it is stored. For
    // example, weightCode = "" becomes null via takeIf, so that clause passes only when
    // WEIGHT_CODE_KEY is absent, while "A1" needs a stored "A1". loginNewUser reads a missing key
    // as false. privacyConsentGranted is compared as is, so null needs the key absent and false
    // needs a stored false. The chain stops at the first mismatch.
    return prefs[ACCESS_TOKEN_KEY] == accessToken &&
        prefs[REFRESH_TOKEN_KEY] == refreshToken &&
        prefs[SSO_COOKIE_RAW_KEY] ==
        rawCookies?.takeIf { it.isNotEmpty() } &&
        prefs[SSO_COOKIE_FINGERPRINT_KEY] ==
        fingerprintCookies?.takeIf { it.isNotEmpty() } &&
        prefs[CIDS_MORE_THAN_ONE_KEY] ==
        plpMultiCids?.takeIf { it.isNotEmpty() } &&
        (prefs[LOGIN_NEW_USER_KEY] ?: false) == loginNewUser &&
        prefs[CHECKOUT_FLOW_TYPE_KEY] ==
        checkoutFlowType?.takeIf { it.isNotEmpty() } &&
        prefs[WEIGHT_CODE_KEY] == weightCode?.takeIf { it.isNotEmpty() } &&
        prefs[CUSTOMER_ROLE_KEY] == customerRole?.takeIf { it.isNotEmpty() } &&
        prefs[REWARDS_CODE_KEY] == rewardsCode?.takeIf { it.isNotEmpty() } &&
        prefs[PRIVACY_CONSENT_GRANTED_KEY] == privacyConsentGranted &&
        prefs[EMAIL_ADDRESS_KEY] == emailAddress?.takeIf { it.isNotEmpty() } &&
        prefs[FIRST_NAME_KEY] == firstName?.takeIf { it.isNotEmpty() } &&
        prefs[LAST_NAME_KEY] == lastName?.takeIf { it.isNotEmpty() } &&
        prefs[FULL_NAME_KEY] == fullName?.takeIf { it.isNotEmpty() } &&
        prefs[PHONE_NUMBER_KEY] == phoneNumber?.takeIf { it.isNotEmpty() } &&
        prefs[FINGERPRINT_EMAIL_KEY] ==
        fingerprintEmail?.takeIf { it.isNotEmpty() } &&
        prefs[WEB_LOGIN_USER_INFO_KEY] ==
        webLoginUserInfo?.takeIf { it.isNotEmpty() } &&
        prefs[OOS_NOTIFICATION_EMAIL_KEY] ==
        oosNotificationEmail?.takeIf { it.isNotEmpty() }
}
