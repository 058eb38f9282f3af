/*
 * Loads the user's name and email into two form fields and posts edited values back. onCreate
 * sends the GET request, and apiResponse fills the fields from the "personalInfo" object.
 * submit_OnClick validates both fields and posts them, and the save response closes the screen
 * unless it carries a nonzero errCode.
 */
package com.melvovan.activities.myaccount;

import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivity implements IAPITaskListener {
	private CustomFloatingEditText m_etFullNameWrapper;
	private CustomFloatingEditText m_etEmailWrapper;

	/**
	 * These request codes tell apiResponse which request a response belongs to.
	 */
	public final int GET_PERSO_INFO_REQUEST = 1;
	public final int SAVE_PERSO_INFO_REQUEST = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_personal_info);
		super.onCreate(savedInstanceState); 
		m_etFullNameWrapper = (CustomFloatingEditText) findViewById(R.id.full_name);
		m_etEmailWrapper = (CustomFloatingEditText) findViewById(R.id.email);

		//get Personal Info
		APITaskManager.callApiTaskWithOverlays
		(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_PERSO_INFO_REQUEST, Paths.getPersonalInfoUrl(this));
	}

	@Override
	public void apiResponse(String a_jsonResult, int httpStatus,int a_requestCode,boolean isCachedResult) {
		super.apiResponse(a_jsonResult, httpStatus, a_requestCode, isCachedResult);
		String tmp;
		JSONObject jsonObject = null;
		// Non-200 responses are ignored for both requests, so a failed save leaves the screen
		// open.
		if (httpStatus != 200)
			return ;
		switch (a_requestCode) {
		case GET_PERSO_INFO_REQUEST:
			try {
				// An empty body leaves jsonObject null, so the next line throws; the catch logs
				// the exception and the fields stay unchanged.
				if (!a_jsonResult.equals(""))
					jsonObject = new JSONObject(a_jsonResult);
				jsonObject = jsonObject.getJSONObject("personalInfo");

				// The "firstName" value fills the full-name field, and a blank value leaves that
				// field as it was.
				tmp = jsonObject.optString("firstName");
				if (!tmp.trim().isEmpty() && m_etFullNameWrapper != null)
					m_etFullNameWrapper.getEditText().setText(tmp);
				
				tmp = jsonObject.optString("email");
				if (!tmp.trim().isEmpty() && m_etEmailWrapper != null)
					m_etEmailWrapper.getEditText().setText(tmp);
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("PersonalInfoActivity", "apiResponse", e.getMessage());
			}
			break;
		case SAVE_PERSO_INFO_REQUEST:
			try {
				if (!a_jsonResult.equals(""))
					jsonObject = new JSONObject(a_jsonResult);
				// optInt gives 0 when errCode is absent, so an empty body or a missing or zero
				// errCode closes the screen.
				if (jsonObject != null && jsonObject.optInt("errCode") != 0)
					return ;
				finish();
				// Uses the same exit animation as a back press.
				overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("PersonalInfoActivity", "apiResponse", e.getMessage());
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	public void submit_OnClick(View v) {
		try {
			if (isFormValid()) {
				
				//update Personal Info
				JSONObject model = new JSONObject();
				try {
					// If building the model throws, the request is still posted with whatever
					// fields were put before the exception.
					model.put("firstName", m_etFullNameWrapper.getEditTextString());
					model.put("email", m_etEmailWrapper.getEditTextString());
				} catch (Exception e) {
					Utils.handleException(e);
					Utils.setLog("PersonalInfoActivity", "continue_OnClick 1", e.getMessage());
				}
				
				APITaskManager.callApiTaskWithOverlays
				(this, Constants.HttpType.POST, null, model, Constants.CallBack.BASE, SAVE_PERSO_INFO_REQUEST, Paths.getPostPersonalInfoUrl(this));
				
			} else //TODO get failure reason and inflate the appropriate string resource
				this.showCustomMissingFieldsInFormDialog();
		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("PersonalInfoActivity", "continue_OnClick 2", e.getMessage());
		} }

	/**
	 * Returns false when either field view is missing. Because &= evaluates both operands, both
	 * isValid checks run even when the name is invalid.
	 */
	public boolean isFormValid() {
		boolean isFormComplete = false;
		if (m_etFullNameWrapper != null && m_etEmailWrapper != null)
		{
			isFormComplete = m_etFullNameWrapper.isValid();
			isFormComplete &= m_etEmailWrapper.isValid();
		}
		return isFormComplete;
	}
}
