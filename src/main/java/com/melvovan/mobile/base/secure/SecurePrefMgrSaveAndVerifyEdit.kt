/*
 * Applies every field of saveAndVerify to one MutablePreferences snapshot, each under its own key.
 * It runs inside the edit lambda of saveAndVerify, so its changes are written together when that
 * block returns. Tokens, cookie sets and the new-user flag go through setOrRemove, the remaining
 * strings through setOrRemoveIfEmpty, and the consent flag is handled inline.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences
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
import com.melvovan.mobile.base.secure.SecurePrefMgr.setOrRemove
import com.melvovan.mobile.base.secure.SecurePrefMgr.setOrRemoveIfEmpty

@Suppress("LongParameterList")
internal fun saveAndVerifyEdit(
    preferences: MutablePreferences,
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
) {
    // The two tokens must end up equal to their inputs, null included, for saveAndVerify to return
    // true.
    setOrRemove(preferences, ACCESS_TOKEN_KEY, accessToken)
    setOrRemove(preferences, REFRESH_TOKEN_KEY, refreshToken)
    setOrRemove(preferences, SSO_COOKIE_RAW_KEY, rawCookies)
    setOrRemove(preferences, SSO_COOKIE_FINGERPRINT_KEY, fingerprintCookies)
    // From here, the read-back maps empty strings to null: plpMultiCids = "" passes only if
    // CIDS_MORE_THAN_ONE_KEY ends up absent.
    setOrRemoveIfEmpty(preferences, CIDS_MORE_THAN_ONE_KEY, plpMultiCids)
    // loginNewUser is never null, so a value is always passed; the read-back treats an absent key
    // as false.
    setOrRemove(preferences, LOGIN_NEW_USER_KEY, loginNewUser)
    setOrRemoveIfEmpty(preferences, CHECKOUT_FLOW_TYPE_KEY, checkoutFlowType)
    setOrRemoveIfEmpty(preferences, WEIGHT_CODE_KEY, weightCode)
    setOrRemoveIfEmpty(preferences, CUSTOMER_ROLE_KEY, customerRole)
    setOrRemoveIfEmpty(preferences, REWARDS_CODE_KEY, rewardsCode)
    // null removes the key while false is stored, keeping absent and false distinct, which the
    // direct comparison in saveAndVerify relies on.
    if (privacyConsentGranted != null) {
        preferences[PRIVACY_CONSENT_GRANTED_KEY] = privacyConsentGranted
    } else {
        preferences.remove(PRIVACY_CONSENT_GRANTED_KEY)
    }
    // Profile and contact strings follow the same rule: the check passes only if a null or empty
    // input leaves the key absent.
    setOrRemoveIfEmpty(preferences, EMAIL_ADDRESS_KEY, emailAddress)
    setOrRemoveIfEmpty(preferences, FIRST_NAME_KEY, firstName)
    setOrRemoveIfEmpty(preferences, LAST_NAME_KEY, lastName)
    setOrRemoveIfEmpty(preferences, FULL_NAME_KEY, fullName)
    setOrRemoveIfEmpty(preferences, PHONE_NUMBER_KEY, phoneNumber)
    setOrRemoveIfEmpty(preferences, FINGERPRINT_EMAIL_KEY, fingerprintEmail)
    setOrRemoveIfEmpty(preferences, WEB_LOGIN_USER_INFO_KEY, webLoginUserInfo)
    // This is the last key the read-back checks; a new field needs both a line here and a matching
    // clause in saveAndVerify.
    setOrRemoveIfEmpty(preferences, OOS_NOTIFICATION_EMAIL_KEY, oosNotificationEmail)
}
