/*
 * Lets a user change their password. onCreate looks up three floating-label fields. Tapping save
 * checks them and sends their text as a JSON body in a PUT request. The reply comes back through
 * apiResponse, tagged with the request code. An HTTP 200 with an empty body, or with a zero or
 * absent errCode, shows a toast and closes the screen with a slide-down animation. Invalid input
 * shows the missing-fields dialog and sends nothing.
 */
package com.melvovan.activities.account;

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

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity implements IAPITaskListener
{
	public final int SAVE_CHANGE_PASSWORD_REQUEST = 1;
	/**
	 * This shares the value 1 with the save request code. It is only compared against dialog
	 * request codes in dialogButton_OnClick, so the two never meet.
	 */
	public final int CHANGE_PASSWORD_ERROR_DIALOG = 1;

	//region Components
	private CustomFloatingEditText m_etOldPasswordWrapper;
	private CustomFloatingEditText m_etNewPasswordWrapper;
	private CustomFloatingEditText m_etConfirmPasswordWrapper;
	//endregion
	
	//region Activity Events
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setContentView(R.layout.activity_change_pwd);
		super.onCreate(savedInstanceState);

		// If the layout lacks any of these ids, its field stays null and isFormValid then returns
		// false.
		m_etOldPasswordWrapper = (CustomFloatingEditText)findViewById(R.id.old_pwd);
		m_etNewPasswordWrapper = (CustomFloatingEditText)findViewById(R.id.new_pwd);
		m_etConfirmPasswordWrapper = (CustomFloatingEditText)findViewById(R.id.confirm_pwd);
	}
	
	public void save_OnClick(View v)
	{
		if(isFormValid())
		{
			JSONObject chgPwdModel = new JSONObject();

			// A JSONException here is only logged. The request below is still sent, carrying
			// whichever keys were added before the failure.
			try
			{
				chgPwdModel.put("oldPwd", m_etOldPasswordWrapper.getEditTextString());
				chgPwdModel.put("newPwd", m_etNewPasswordWrapper.getEditTextString());
				chgPwdModel.put("confirmPwd", m_etConfirmPasswordWrapper.getEditTextString());
			}
			catch(JSONException ex)
			{
				Utils.handleException(ex);
				Utils.setLog("ChangePwdActivity", "Update_OnClick", ex.getMessage());
			}

			// The reply arrives later in apiResponse, tagged with SAVE_CHANGE_PASSWORD_REQUEST.
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, chgPwdModel, Constants.CallBack.BASE, SAVE_CHANGE_PASSWORD_REQUEST, Paths.getPutChangePwdUrl(this));
		}
		else
		{
			showCustomMissingFieldsInFormDialog();
		}
	}
	//endregion

	//region IAPITaskListener
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) 
	{
		// The base class sees every response first. This override acts only on HTTP 200 replies to
		// the save request.
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		JSONObject jsonObject = null;
		
		if(responseStatus == java.net.HttpURLConnection.HTTP_OK)
		{
			if(requestCode == SAVE_CHANGE_PASSWORD_REQUEST)
			{
                try
                {
                    // An empty body leaves jsonObject null, which counts as success below. optInt
                    // yields 0 for a missing errCode, so a body of {} also succeeds, while
                    // {"errCode":3} leaves the screen open with no message here.
                    if (!jsonResult.equals(""))
                    {
                        jsonObject = new JSONObject(jsonResult);
                    }

                    if(jsonObject == null || jsonObject.optInt("errCode") == 0)
                    {
                        super.showToastMessage(getString(R.string.password_successfully_updated));
                        finish();
						// This is applied right after finish so the screen slides down on close,
						// matching the back-button path.
						overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                    }
                }
                catch (JSONException ex)
                {
                    // A malformed body is logged and the screen stays open.
                    Utils.handleException(ex);
                    Utils.setLog("ChangePwdActivity", "apiResponse", ex.getMessage());
                }
			}
		}
	}
	//endregion

	//region Override Events
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	@Override
	public boolean dialogButton_OnClick(int buttonClicked, String dialogTag, int requestCode)
	{
		// Clicks on the error dialog are reported as handled by returning true, with no further
		// action. Other dialogs go to the base handler.
		if(requestCode == CHANGE_PASSWORD_ERROR_DIALOG)
		{
			return true;
		}
		else
		{
			return super.dialogButton_OnClick(buttonClicked, dialogTag, requestCode);
		}
	}
	//endregion

	//region isFormValid
	public boolean isFormValid()
	{
		// This stays false whenever any field reference is null.
		boolean bIsFormValid = false;

		if(m_etOldPasswordWrapper != null 
				&& m_etNewPasswordWrapper != null 
				&& m_etConfirmPasswordWrapper != null)
		{
			// every field is validated, so each one shows its own state
			bIsFormValid = m_etOldPasswordWrapper.isValid()
							& m_etNewPasswordWrapper.isValid()
							& m_etConfirmPasswordWrapper.isValid();
		}

		return bIsFormValid;
	}
	//endregion
}
