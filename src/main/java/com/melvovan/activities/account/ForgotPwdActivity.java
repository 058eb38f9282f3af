/*
 * Offers two recovery paths on one layout, and every reply arrives in apiResponse, dispatched on
 * its request code. Reset validates one email field and posts it; a successful reply swaps the
 * layout for a confirmation message. Code sign-in has two steps. sendCode posts the email; on
 * success the email field and send button hide, the code field and sign-in button appear, and the
 * returned shopDevID is saved to preferences. signIn then posts that email, the stored shopDevID
 * and the typed code as the nonce, and a successful reply stores the login data and opens home.
 */
package com.melvovan.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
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
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.ThreatMetrixUtil;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class ForgotPwdActivity extends BaseActivity implements IAPITaskListener
{
	//region Constants
	public final int RESET_PASSWORD_REQUEST = 1;
	public final int SEND_CODE_REQUEST = 2;
	/**
	 * These request codes tell apiResponse which of the three posts a reply belongs to, so they
	 * must stay distinct.
	 */
	public final int SIGH_IN_REQUEST = 3;
	//endregion

	//region Components
	private CustomFloatingEditText m_etEmailWrapper;
	private CustomFloatingEditText m_etEmailSendPwd;
	/**
	 * Despite its name, this field holds the value sent as the nonce. The email for both code
	 * sign-in steps is read from m_etEmailSendPwd.
	 */
	private CustomFloatingEditText m_etEmailSendCode;
	//endregion
	
	//region Activity Events
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setContentView(R.layout.activity_forgot_pwd);
		super.onCreate(savedInstanceState);

		m_etEmailWrapper = (CustomFloatingEditText)findViewById(R.id.email_forgot_pwd);
		m_etEmailSendPwd = (CustomFloatingEditText)findViewById(R.id.email_send_pwd);
		m_etEmailSendCode = (CustomFloatingEditText)findViewById(R.id.email_send_code);

		((EditText)m_etEmailSendPwd.findViewById(R.id.edit_text)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				sendCode_OnClick(m_etEmailSendPwd);
				return false;
			}
		});

		((EditText)m_etEmailSendCode.findViewById(R.id.edit_text)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				signIn_OnClick(m_etEmailSendCode);
				return false;
			}
		});
	}
	
	public void signIn_OnClick(View v)
	{
		try
		{
			// Only the code field is validated here. The email in m_etEmailSendPwd is not
			// rechecked.
			if(m_etEmailSendCodeIsValid())
			{
				JSONObject signInObj = new JSONObject();

				try
				{
					signInObj.put("user", m_etEmailSendPwd.getEditTextString());
					// shopDevID is written to preferences only when a send-code reply succeeds, so
					// this step relies on that one having run first.
					signInObj.put("shopDevID", getPreferenceManager().getStringValue("shopDevID"));
					signInObj.put("nonce", m_etEmailSendCode.getEditTextString());
				}
				catch(Exception ex)
				{
					Utils.handleException(ex);
					Utils.setLog("ForgotPwdActivity", "signIn_OnClick", ex.getMessage());
				}

				// The outer catch logs any exception from validation or the request call, so it
				// does not escape the click handler.
				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, signInObj, Constants.CallBack.BASE, SIGH_IN_REQUEST, Paths.getFinalizeEmailLogin(this));
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ForgotPwdActivity", "signIn_OnClick", ex.getMessage());
		}
	}
	
	public void sendCode_OnClick(View v)
	{
		try
		{
			if(m_etEmailSendPwdIsValid())
			{
				JSONObject sendCodeObj = new JSONObject();

				try
				{
					sendCodeObj.put("user", m_etEmailSendPwd.getEditTextString());
				}
				catch(Exception ex)
				{
					Utils.handleException(ex);
					Utils.setLog("ForgotPwdActivity", "SendCode_OnClick 1", ex.getMessage());
				}

				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, sendCodeObj, Constants.CallBack.BASE, SEND_CODE_REQUEST, Paths.getInitiateEmailLogin(this));
			}
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ForgotPwdActivity", "SendCode_OnClick 2", ex.getMessage());
		}
	}
	
	public void resetPwd_OnClick(View v)
	{
		try
		{
			// Invalid input returns without sending anything and without showing a dialog.
			if(isFormValid() == false)
			{
				return;
			}

			JSONObject resetPwdObj = new JSONObject();

			try
			{
				resetPwdObj.put("resetEmail", m_etEmailWrapper.getEditTextString());
			}
			catch(Exception ex)
			{
				Utils.handleException(ex);
				Utils.setLog("ForgotPwdActivity", "ResetPwd_OnClick 1", ex.getMessage());
			}

			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, resetPwdObj, Constants.CallBack.BASE, RESET_PASSWORD_REQUEST, Paths.getResetPwdUrl(this));
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ForgotPwdActivity", "ResetPwd_OnClick 2", ex.getMessage());
		}
		

	}
	//endregion

	//region IsValid Validations
	public boolean isFormValid()
	{
		boolean bIsFormValid = false;

		if(m_etEmailWrapper != null)
		{
			bIsFormValid = m_etEmailWrapper.isValid();
		}

		return bIsFormValid;
	}

	/**
	 * Each validator returns false when its field reference is null. Otherwise it defers to the
	 * field's own isValid.
	 */
	public boolean m_etEmailSendPwdIsValid()
	{
		boolean bIsFormValid = false;

		if(m_etEmailSendPwd != null)
		{
			bIsFormValid = m_etEmailSendPwd.isValid();
		}

		return bIsFormValid;
	}

	public boolean m_etEmailSendCodeIsValid()
	{
		boolean bIsFormValid = false;

		if(m_etEmailSendCode != null)
		{
			bIsFormValid = m_etEmailSendCode.isValid();
		}

		return bIsFormValid;
	}
	//endregion

	//region IAPITaskListener
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) 
	{
		// The base class sees the response first. Only HTTP 200 replies are handled below.
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		JSONObject jsonObject = null;

		if(responseStatus == java.net.HttpURLConnection.HTTP_OK)
		{
			if(requestCode == RESET_PASSWORD_REQUEST)
			{
				try
				{
					// An empty body or a missing or zero errCode is treated as success.
					if (!jsonResult.equals(""))
					{
						jsonObject = new JSONObject(jsonResult);
					}

					if(jsonObject == null || jsonObject.optInt("errCode") == 0)
					{
						setContentView(R.layout.reset_pwd_message);
						TextView resetPwdConf = (TextView)findViewById(R.id.reset_pwd_conf);
						resetPwdConf.setText(Html.fromHtml(getResources().getString(R.string.reset_pwd_conf)));
					}
				}
				catch (Exception ex)
				{
					Utils.handleException(ex);
					Utils.setLog("ForgotPwdActivity", "apiResponse", ex.getMessage());
				}
			}
			else if(requestCode == SEND_CODE_REQUEST)
			{
				try
				{
					if (!jsonResult.equals(""))
					{
						jsonObject = new JSONObject(jsonResult);
					}

					// Unlike the reset branch, an empty body is not success here. jsonObject must
					// be non-null because the reply has to carry shopDevID.
					if(jsonObject != null && jsonObject.optInt("errCode") == 0)
					{
						findViewById(R.id.email_send_pwd).setVisibility(View.GONE);
						findViewById(R.id.send_code_btn).setVisibility(View.GONE);
						findViewById(R.id.email_send_code).setVisibility(View.VISIBLE);
						findViewById(R.id.sign_in_btn).setVisibility(View.VISIBLE);

						m_etEmailSendCode.requestFocus();
						// getString throws if shopDevID is missing. The catch then logs it, but
						// the views above have already been switched to the code step.
						getPreferenceManager().setStringValue("shopDevID", jsonObject.getString("shopDevID"));

						super.showToastMessage("Email Sent");
					}
				}
				catch(Exception ex)
				{
					Utils.handleException(ex);
					Utils.setLog("ForgotPwdActivity", "apiResponse", ex.getMessage());
				}
			}
			else if(requestCode == SIGH_IN_REQUEST)
			{
				try
				{
					// Cached homepage icons are deleted before the reply is parsed, so they are
					// dropped even when sign-in fails.
					CachedApiResponsesDatabase mydb = new CachedApiResponsesDatabase(this);
					mydb.deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal());
					mydb.close();

					if (!jsonResult.equals(""))
					{
						jsonObject = new JSONObject(jsonResult);
					}

					if(jsonObject != null && jsonObject.optInt("errCode") == 0)
					{
						// Later reads use the nested loginResponse object. loginToken, sessionID
						// and prodQty use getString, which throws if a key is absent. That aborts
						// before home opens, while values stored earlier stay stored.
						// threatMetrixSessionId and rewardsCode are optional.
						jsonObject = jsonObject.getJSONObject("loginResponse");

						MelvoVanAccountManager.setLoginToken(this, jsonObject.getString("loginToken"));
						MelvoVanAccountManager.setSessionID(this, jsonObject.getString("sessionID"));
						MelvoVanAccountManager.setEmailAddress(this, m_etEmailSendPwd.getEditTextString());
						ThreatMetrixUtil.setThreatMetrixSessionId(this, jsonObject.optString("threatMetrixSessionId"));
						getPreferenceManager().setStringValue("cartCount", jsonObject.getString("prodQty"));
						// optString returns an empty string for a missing rewardsCode, so a
						// previously stored code is kept rather than cleared.
						if(!jsonObject.optString("rewardsCode").isEmpty()) {
							getPreferenceManager().setStringValue("rewardsCode", jsonObject.optString("rewardsCode"));
						}

						// This check reads the stored email list before setLoggedInEmailAddresses
						// below is called with this email.
						if(toRegisterForPushNotifications()) {
							super.startNotificationServiceForNewUser();
						}

						PreferenceManager.setLoggedInEmailAddresses(m_etEmailSendPwd.getEditTextString());
						Crittercism.setUsername(m_etEmailSendPwd.getEditTextString());

						// The session is stored above before getNonce is called and home is
						// opened.
						MelvoVanAccountManager.getNonce(this);

						Intent homeActivity = new Intent(this, HomeActivity.class);
						startActivity(homeActivity);
						finish();
						overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
					}
				}
				catch (Exception ex)
				{
					Utils.handleException(ex);
					Utils.setLog("LoginActivity", "apiResponse", ex.getMessage());
				}
			}
		}
	}
	//endregion

	//region toRegisterForPushNotifications
	public boolean toRegisterForPushNotifications()
	{
		boolean bRegisterForNotification = false;

		String[] loggedUsers = PreferenceManager.getLoggedInEmailAddress();
		if(loggedUsers == null || loggedUsers.length == 0)
		{
			return true;
		}

		for(int i = 0; i < loggedUsers.length; i++)
		{
			if(loggedUsers[i].equalsIgnoreCase(m_etEmailSendPwd.getEditTextString()))
			{
				return bRegisterForNotification;
			}
		}

		bRegisterForNotification = true;
		return bRegisterForNotification;
	}
	//endregion

	//region Other Events
	public void close_OnClick(View v)
	{
		// Closing uses a sideways transition, unlike the slide-up used after a successful sign-in.
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	//endregion
}
