/*
 * Entry screen offering sign-in, account creation or skipping. Sign-in and register each launch
 * their activity with a fromFirstTimeLogin extra and leave this screen on the back stack. Skip
 * records that the screen was seen, opens either the pending widget action or home, then finishes.
 */
package com.melvovan.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.home.HomeActivity;
import com.melvovan.util.Utils;

public class FirstTimeLoginActivity extends BaseActivity
{
	//region Activity Events
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setContentView(R.layout.activity_first_time_login);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	public void signIn_OnClick(View v)
	{
		Intent logInIntent = new Intent(this, LoginActivity.class);
		// The launch origin is flagged in the extra. This activity is not finished, so pressing
		// back returns here.
		logInIntent.putExtra("fromFirstTimeLogin", true);
		startActivity(logInIntent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
	}

	public void createAccount_OnClick(View v)
	{
		Intent registerIntent = new Intent(this, RegisterActivity.class);
		registerIntent.putExtra("fromFirstTimeLogin", true);
		startActivity(registerIntent);

		overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
	}

	public void skip_OnClick(View v)
	{
		// The flag is stored before navigating because this screen finishes below.
		getPreferenceManager().setBooleanValue("sawFirstTimeLogin", true);

		Intent launchIntent;
		// Any non-null stored widgetAction routes to the intent Utils builds for it. Otherwise
		// home opens.
		if (getPreferenceManager().getStringValue("widgetAction") != null) {
			launchIntent = Utils.getWidgetActionIntent(this);
		} else {
			launchIntent = new Intent(this, HomeActivity.class);
		}

		startActivity(launchIntent);
		finish();
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
	}
	//endregion
}
