/*
 * Keeps the account credentials (anonymous token, login token, email address, session ID) in
 * static fields mirrored to PreferenceManager under fixed string keys. Each setter stores the
 * value under its key, or removes the key when given null, and then updates the static field. The
 * is/has checks reload a missing field from the stored value before deciding. getNonce starts a
 * GET request whose result is delivered under the NONCE callback.
 */
package com.melvovan.classes;

import android.content.Context;

import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.Utils;

public class MelvoVanAccountManager {

	public static String m_sAnonymousToken;
	public static String m_sLoginToken;
	public static String m_sEmailAddress;
	public static String m_sSessionID;
	public static String  m_sRegid = "";
	
	
	/**
	 * Stores the device Anonymous Token in the memory
	 * 
	 * @param token
	 *            - the token that has been received from the server.
	 */

	public static void setAnonymousToken(Context context, String token) {

		// A null token removes the stored key instead of storing null, so a later isAnonymous
		// finds nothing to reload and returns false.
		if (token != null) {
			PreferenceManager.getInstance().setStringValue("anonymousToken", token);

		} else {
			PreferenceManager.getInstance().remove("anonymousToken");
		}
		m_sAnonymousToken = token;
	}

	/**
	 * Stores the login token in the memory.
	 * 
	 * @param loginToken
	 *            - the loginToken from the server
	 */

	public static void setLoginToken(Context context, String loginToken) {

		if (loginToken != null) {
			PreferenceManager.getInstance().setStringValue("loginToken", loginToken);
		} else {
			PreferenceManager.getInstance().remove("loginToken");
		}
		m_sLoginToken = loginToken;

	}

	public static void setEmailAddress(Context context, String emailAddress) {

		if (emailAddress != null) {
			PreferenceManager.getInstance().setStringValue("emailAddress", emailAddress);
		} else {
			PreferenceManager.getInstance().remove("emailAddress");
		}
		m_sEmailAddress = emailAddress;

	}

	public static void setSessionID(Context context, String sessionID) {

		if (sessionID != null) {
			PreferenceManager.getInstance().setStringValue("sessionID", sessionID);
		} else {
			PreferenceManager.getInstance().remove("sessionID");
		}
		m_sSessionID = sessionID;

	}

	/**
	 * A null or empty field is refilled from the stored "loginToken". For example, with the field
	 * null and "abc" stored, the field becomes "abc" and the result is true. An empty stored
	 * string still counts as logged out.
	 */
	public static boolean isLoggedIn() {

		boolean bResult = true;
		if(m_sLoginToken == null || m_sLoginToken.isEmpty())
		{
			m_sLoginToken = PreferenceManager.getInstance().getStringValue("loginToken");
			if(m_sLoginToken == null || m_sLoginToken.isEmpty())
				bResult = false;
		}
		return bResult;
	}

	public static boolean hasSessionID() {
		boolean bResult = true;
		if(m_sSessionID == null || m_sSessionID.isEmpty())
		{
			m_sSessionID = PreferenceManager.getInstance().getStringValue("sessionID");
			if(m_sSessionID == null || m_sSessionID.isEmpty())
				bResult = false;
		}
		return bResult;
	}

	public static boolean isAnonymous() {
		boolean bResult = true;
		if(m_sAnonymousToken == null || m_sAnonymousToken.isEmpty())
		{
			m_sAnonymousToken = PreferenceManager.getInstance().getStringValue("anonymousToken");
			if(m_sAnonymousToken == null || m_sAnonymousToken.isEmpty())
				bResult = false;
		}
		return bResult;
	}
	
	public static void getNonce(BaseActivity caller) {
		// The URL is the nonce path with a deviceID query parameter appended by plain string
		// concatenation.
		APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(caller, Constants.HttpType.GET, null, null, Constants.CallBack.NONCE,
				1,
				Paths.getNonceUrl(caller) + "?deviceID=" + Utils.getNonceAndroidDeviceID(caller.getApplicationContext()));
	}
}
