/*
 * Settings screen for the local cache: a switch turns caching on or off, and two seek bars pick
 * the expiration length and the maximum size, each stored in the preference manager. onResume
 * rebuilds the views from the stored preferences on every visit and refreshes the shown cache size
 * from the database helper. Both seek bars use initializeSeekbar, which maps a whole-number range
 * onto a finer progress scale and snaps back to whole steps when a drag ends. The reset and clear
 * actions only run after the confirmation dialog, which routes its button back through
 * dialogButton_OnClick with one of the two request codes.
 */
package com.melvovan.activities.myaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.util.Utils;

public class CacheSettingsActivity extends BaseSideMenuActivity {
	/**
	 * Request codes that tell dialogButton_OnClick which confirmation dialog was answered.
	 */
	public int RESET_CACHE_REQUEST = 1, CLEAR_CACHE_REQUEST = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_cache_settings);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		initViews();
		// showBody runs after initViews so the visible panel matches the switch state that was
		// just loaded.
		showBody();
		showCurrentCacheSize();

	}

	public void initViews() {
		((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.cache_settings));

		Switch cachingChk = (Switch) findViewById(R.id.offline_browsing_btn);
		// Caching counts as on when no value has been stored yet.
		cachingChk.setChecked(getPreferenceManager().getBooleanValue("cachingEnabled", true));

		cachingChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				showBody();
			}
		});

		initSeekBars();
	}

	public void initSeekBars() {
		initCacheExpirationSeekBar();
		initCacheSizeSeekBar();
	}

	public void initCacheExpirationSeekBar() {
		String displayStringFormat = getString(R.string.number_days);
		CacheParameterType type = CacheParameterType.EXPIRATION_LENGTH;
		SeekBar cachingLengthSeekBar = (SeekBar) findViewById(R.id.caching_length_seek_bar);
		TextView cachingLengthTextView = (TextView) findViewById(R.id.caching_length_txt);

		// Range 1 to 5 with 48 progress units per step, so the bar's max is (5-1)*48 = 192.
		initializeSeekbar(cachingLengthSeekBar, cachingLengthTextView, 1, 5, 48, displayStringFormat, type);
	}

	public void initCacheSizeSeekBar() {
		String displayStringFormat = getString(R.string.number_size_megabytes);
		CacheParameterType type = CacheParameterType.MAX_SIZE;
		SeekBar cachingSizeSeekBar = (SeekBar) findViewById(R.id.caching_size_seek_bar);
		TextView cachingSizeTextView = (TextView) findViewById(R.id.caching_size_txt);

		// Range 1 to 20 with 10 units per step, giving a max of 190.
		initializeSeekbar(cachingSizeSeekBar, cachingSizeTextView, 1, 20, 10, displayStringFormat, type);
	}

	public void initializeSeekbar(final SeekBar seekBar, final TextView textView, final int minValue, final int maxValue, final int seekBarProgressScale,
			final String displayStringFormat, final CacheParameterType parameterType) {

		// set the maximum for the progressbar
		seekBar.setMax((maxValue - minValue) * seekBarProgressScale);

		int currentValue;

		if (parameterType.ordinal() == CacheParameterType.EXPIRATION_LENGTH.ordinal()) {
			// Each parameter has its own default when nothing is stored: 2 for the expiration
			// length and 10 for the size.
			currentValue = getPreferenceManager().getIntValue("cachingExpirationLengthHours", 2);
		} else {
			currentValue = getPreferenceManager().getIntValue("cachingMaxSizeBytes", 10);
		}

		// The stored value becomes a scaled position; the default expiration of 2 gives (2-1)*48 =
		// 48.
		seekBar.setProgress((currentValue - minValue) * seekBarProgressScale);

		textView.setText(String.format(displayStringFormat, String.valueOf(currentValue)));

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int flooredProgressAfterScale = progress / seekBarProgressScale;

				int closestProgressAfterScale = flooredProgressAfterScale + minValue;

				// Rounds to the nearest step, with an exact half rounding down; with scale 48,
				// progress 75 gives 75/48 = 1, plus min = 2, and the remainder 27 > 24 makes it 3,
				// while progress 70 (remainder 22) stays at 2.
				if (progress % seekBarProgressScale > seekBarProgressScale / 2) {
					closestProgressAfterScale += 1;
				}

				textView.setText(String.format(displayStringFormat, String.valueOf(closestProgressAfterScale)));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Locks the side menu while the thumb is dragged; onStopTrackingTouch unlocks it.
				setLockSideMenu(true);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				setLockSideMenu(false);

				int progress = seekBar.getProgress();

				int flooredProgressAfterScale = progress / seekBarProgressScale;

				int closestProgressAfterScale = flooredProgressAfterScale + minValue;

				if (progress % seekBarProgressScale > seekBarProgressScale / 2) {
					closestProgressAfterScale += 1;
				}

				// Snaps the thumb to the exact position of the rounded value, so it matches the
				// text shown during the drag.
				seekBar.setProgress((closestProgressAfterScale - minValue) * seekBarProgressScale);

				// The value is saved only when the drag ends, not on each progress change.
				if (parameterType.ordinal() == CacheParameterType.EXPIRATION_LENGTH.ordinal()) {
					getPreferenceManager().setIntValue("cachingExpirationLengthHours", closestProgressAfterScale);
				} else {
					getPreferenceManager().setIntValue("cachingMaxSizeBytes", closestProgressAfterScale);
				}

			}
		});
	}

	public void showBody() {
		Switch cachingChk = (Switch) findViewById(R.id.offline_browsing_btn);
		
		if (cachingChk.isChecked()) {
			findViewById(R.id.off_wrapper).setVisibility(View.GONE);
			findViewById(R.id.on_wrapper).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.off_wrapper).setVisibility(View.VISIBLE);
			findViewById(R.id.on_wrapper).setVisibility(View.GONE);
		}
		// Saves the switch state on every call, including the one from onResume.
		getPreferenceManager().setBooleanValue("cachingEnabled", cachingChk.isChecked());
	}

	public void showCurrentCacheSize() {
		try {
			String cacheSize = Utils.humanReadableByteCount(super.getDataBaseHelper().getSize());
			((TextView) findViewById(R.id.current_cache_size_txt)).setText(cacheSize);
		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("CacheSettingsActivity", "showCurrentCacheSize", e.toString());
		}
	}

	public enum CacheParameterType {
		EXPIRATION_LENGTH, MAX_SIZE
	}

	public void resetCache_OnClick(View v) {

		super.showCustomDialog(null, getString(R.string.reset_cache_settings_confirm), null, null, getString(R.string.cancel), getString(R.string.yes), null,
				RESET_CACHE_REQUEST);
	}

	public void clearCache_OnClick(View v) {
		super.showCustomDialog(null, getString(R.string.clear_cache_confirm), null, null, getString(R.string.cancel), getString(R.string.yes), null,
				CLEAR_CACHE_REQUEST);

	}

	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {
		boolean result = true;

		if (btnIndex == 2 && requestCode == RESET_CACHE_REQUEST) {
			// if Reset Settings Button was pressed.
			getPreferenceManager().remove("cachingExpirationLengthHours");
			getPreferenceManager().remove("cachingMaxSizeBytes");
			// Re-reading the preferences after the keys are removed puts both bars back at their
			// defaults of 2 and 10.
			initSeekBars();

		} else if (btnIndex == 2 && requestCode == CLEAR_CACHE_REQUEST) {
			// if Clear Cache Button was pressed.
			super.getDataBaseHelper().dropTable();
			// Refreshes the shown size after the table is dropped.
			showCurrentCacheSize();

		} else {
			// Any other button or request code is passed to the base class.
			result = super.dialogButton_OnClick(btnIndex, data, requestCode);
		}

		return result;
	}
}
