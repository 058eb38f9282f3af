/*
 * Reuses LoginActivity with its own layout and an extra confirmation field. register_OnClick posts
 * user, pwd, confirmPwd and shopDevID to the register URL, and the answer goes to the inherited
 * apiResponse.
 */
package com.melvovan.activities.account;

import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.util.Utils;

import org.json.JSONObject;

/**
 * Account creation with email, password and its confirmation. The answer signs the new user in
 * exactly as LoginActivity's does (same request code, same handling).
 */
public class RegisterActivity extends LoginActivity
{
	private CustomFloatingEditText m_etConfirmPasswordWrapper;

	@Override
	protected int getLayoutId()
	{
		// This layout needs the email and password ids that LoginActivity looks up, plus
		// confirm_pwd.
		return R.layout.activity_register;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The base onCreate sets this class's layout through getLayoutId, so confirm_pwd can only
		// be found after it.
		super.onCreate(savedInstanceState);
		m_etConfirmPasswordWrapper = (CustomFloatingEditText) findViewById(R.id.confirm_pwd);
	}

	public void register_OnClick(View v)
	{
		String email = m_etEmailWrapper.getEditTextString();
		String password = m_etPasswordWrapper.getEditTextString();
		String confirm = m_etConfirmPasswordWrapper.getEditTextString();
		// The two passwords are not compared here; both go in the request.
		if (email == null || email.trim().isEmpty() || password == null || password.isEmpty() || confirm == null || confirm.isEmpty())
		{
			showCustomMissingFieldsInFormDialog();
			return;
		}

		JSONObject registerObj = new JSONObject();
		try
		{
			registerObj.put("user", email.trim());
			registerObj.put("pwd", password);
			registerObj.put("confirmPwd", confirm);
			registerObj.put("shopDevID", getPreferenceManager().getStringValue("shopDevID"));
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("RegisterActivity", "register_OnClick", ex.getMessage());
		}
		// SIGN_IN_REQUEST makes the inherited apiResponse treat a success as a sign-in.
		APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST, null, registerObj, Constants.CallBack.BASE, SIGN_IN_REQUEST, Paths.getRegisterUrl(this));
	}
}
