/*
 * Signs a user in. signIn_OnClick checks the two fields and posts user, pwd and shopDevID to the
 * login URL under SIGN_IN_REQUEST; the answer comes back through the apiResponse override. A
 * successful answer clears the cached home page icons and stores the tokens, email, ThreatMetrix
 * session id, cart count and rewards code. It then records the email for this device and requests
 * a nonce. The email saved is read from the field again when the answer arrives, not taken from
 * the request. RegisterActivity reuses the fields, the layout hook and this whole answer handling.
 */
package com.melvovan.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CachedApiResponsesDatabase;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.util.ThreatMetrixUtil;
import com.melvovan.util.Utils;

import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * Sign-in with email and password. On success the tokens are stored in MelvoVanAccountManager
 * and the page asked for in the "callBackIntent" extra is opened (the home page when started from
 * FirstTimeLoginActivity, with "fromFirstTimeLogin"); otherwise the caller gets RESULT_OK.
 */
public class LoginActivity extends BaseActivity
{
	/**
	 * apiResponse acts only on answers carrying this code.
	 */
	public final int SIGN_IN_REQUEST = 1;

	protected CustomFloatingEditText m_etEmailWrapper;
	protected CustomFloatingEditText m_etPasswordWrapper;

	/** The screen's layout; RegisterActivity shows its own. */
	protected int getLayoutId()
	{
		return R.layout.activity_login;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// getLayoutId is overridable, so a subclass's layout is set here, before the field lookups
		// below.
		setContentView(getLayoutId());
		super.onCreate(savedInstanceState);

		m_etEmailWrapper = (CustomFloatingEditText) findViewById(R.id.email);
		m_etPasswordWrapper = (CustomFloatingEditText) findViewById(R.id.password);
	}

	public void signIn_OnClick(View v)
	{
		String email = m_etEmailWrapper.getEditTextString();
		String password = m_etPasswordWrapper.getEditTextString();
		// The email must hold non-space text. The password is not trimmed, so spaces alone count
		// as filled.
		if (email == null || email.trim().isEmpty() || password == null || password.isEmpty())
		{
			showCustomMissingFieldsInFormDialog();
			return;
		}

		JSONObject signInObj = new JSONObject();
		try
		{
			signInObj.put("user", email.trim());
			signInObj.put("pwd", password);
			signInObj.put("shopDevID", getPreferenceManager().getStringValue("shopDevID"));
		}
		catch (Exception ex)
		{
			// A failed put is only logged. The request below is still sent with the fields put so
			// far.
			Utils.handleException(ex);
			Utils.setLog("LoginActivity", "signIn_OnClick", ex.getMessage());
		}
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, signInObj, Constants.CallBack.BASE, SIGN_IN_REQUEST, Paths.getLoginUrl(this));
	}

	public void forgotPassword_OnClick(View v)
	{
		startActivity(new Intent(this, ForgotPwdActivity.class));
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult)
	{
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);

		if (responseStatus != HttpURLConnection.HTTP_OK || requestCode != SIGN_IN_REQUEST)
		{
			return;
		}
		try
		{
			// optInt gives 0 when errCode is absent, so {} passes this check, then fails at
			// getString for loginToken and lands in the catch.
			JSONObject jsonObject = (jsonResult == null || jsonResult.isEmpty()) ? null : new JSONObject(jsonResult);
			if (jsonObject == null || jsonObject.optInt("errCode") != 0)
			{
				return;
			}
			// The session may come nested in loginResponse, as for the emailed-code sign-in.
			if (jsonObject.has("loginResponse"))
			{
				jsonObject = jsonObject.getJSONObject("loginResponse");
			}

			CachedApiResponsesDatabase mydb = new CachedApiResponsesDatabase(this);
			mydb.deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
			mydb.close();

			String email = m_etEmailWrapper.getEditTextString().trim();
			// A missing loginToken or sessionID throws here. By then the icon cache is already
			// cleared, and the screen stays open.
			MelvoVanAccountManager.setLoginToken(this, jsonObject.getString("loginToken"));
			MelvoVanAccountManager.setSessionID(this, jsonObject.getString("sessionID"));
			MelvoVanAccountManager.setEmailAddress(this, email);
			ThreatMetrixUtil.setThreatMetrixSessionId(this, jsonObject.optString("threatMetrixSessionId"));
			getPreferenceManager().setStringValue("cartCount", jsonObject.optString("prodQty", "0"));
			// An empty rewardsCode keeps the value stored before.
			if (!jsonObject.optString("rewardsCode").isEmpty())
			{
				getPreferenceManager().setStringValue("rewardsCode", jsonObject.optString("rewardsCode"));
			}
			// This check reads the stored addresses before setLoggedInEmailAddresses is called
			// with this email.
			if (isNewUserOnThisDevice(email))
			{
				super.startNotificationServiceForNewUser();
			}
			PreferenceManager.setLoggedInEmailAddresses(email);
			MelvoVanAccountManager.getNonce(this);

			// A callBackIntent takes precedence over fromFirstTimeLogin. With neither, no page is
			// started. In all three cases the caller gets RESULT_OK.
			Intent callBackIntent = getIntent().getParcelableExtra("callBackIntent");
			if (callBackIntent != null)
			{
				startActivity(callBackIntent);
			}
			else if (getIntent().getBooleanExtra("fromFirstTimeLogin", false))
			{
				startActivity(new Intent(this, HomeActivity.class));
			}
			setResult(RESULT_OK);
			finish();
			overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("LoginActivity", "apiResponse", ex.getMessage());
		}
	}

	/** True when this email has not signed in on this device before. */
	private boolean isNewUserOnThisDevice(String email)
	{
		// A null list counts as a new user. Matching ignores case, so a stored address that
		// differs only in letter case counts as the same user.
		String[] loggedUsers = PreferenceManager.getLoggedInEmailAddress();
		if (loggedUsers == null)
		{
			return true;
		}
		for (String user : loggedUsers)
		{
			if (user.equalsIgnoreCase(email))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
}
