/*
 * Fingerprint settings screen with a switch that saves its state to the "fingerprintEnabled"
 * preference, which counts as on when no value has been stored. initViews runs on every resume, so
 * the switch always shows the stored value. An underlined "set up now" label opens the system
 * security settings.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;

public class FingerprintSettingsActivity extends BaseSideMenuActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_fingerprintsettings);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		initViews();
	}

	public void initViews() {
		((TextView) findViewById(R.id.actionbar_title)).setText(R.string.fingerprint);
		
		String expDateLabel = getResources().getString(R.string.setup_now);
		SpannableString expDateLabelUnderlined = new SpannableString(expDateLabel);
		// Underlines the whole label so it looks like a link.
		expDateLabelUnderlined.setSpan(new UnderlineSpan(), 0, expDateLabelUnderlined.length(), 0);
		((TextView) findViewById(R.id.setup_now_btn)).setText(expDateLabelUnderlined);

		Switch fingerprintChecked = (Switch) findViewById(R.id.fingerprint_switch);
		fingerprintChecked.setChecked(getPreferenceManager().getBooleanValue("fingerprintEnabled", true));
		
		fingerprintChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each toggle is saved at once, so no separate save step is needed.
				getPreferenceManager().setBooleanValue("fingerprintEnabled", isChecked);
			}
		});

	}
	
	public void setupNow_OnClick(View v){
		startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
	}
}
