/*
 * Shows the order total converted into another currency and lets the user pick which currency.
 * onCreate requests a currency list priced for the given total. apiResponse fills the static array
 * of display strings and a table mapping each string to its converted price. It then shows either
 * the caller-supplied currency or the one saved in preferences. currency_OnClick opens a
 * number-picker dialog over the same array. update_OnClick returns the chosen price and currency
 * string as the activity result and stores the bare currency code in
 * EditCartActivity.mOtherCurrencyString. Both static collections persist across instances.
 */
package com.melvovan.activities.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

public class CurrencyCalculatorActivity extends BaseActivity implements IAPITaskListener {
	/**
	 * Stays null until the first successful list response. Until then, tapping the currency view
	 * does nothing.
	 */
	public static String[] mCurrencyArray = null;
	/**
	 * Keyed by the full display string, such as "Euro (EUR)", and not by the bare currency code.
	 */
	public static Hashtable<String, String> mPriceRef = new Hashtable<String, String>();
	public static int CURRENCY_LIST_REQUEST = 1;
	public static int SET_CURRENCY_REQUEST = 2;
	public String mOtherCurrencyCode = null; 
	public String mOrderTotal = null;
	public TextView mTvCurrency = null;
	public TextView mTvPrice = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_currency_calculator);
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mOtherCurrencyCode = extras.getString("otherCurrency", null);
			mOrderTotal = extras.getString("orderTotal");
			
			// The views are looked up only when extras are present, and the request is sent only
			// when an order total was supplied.
			mTvCurrency = (TextView) findViewById(R.id.currency_picker);
			mTvPrice = (TextView) findViewById(R.id.order_total);

			if (mOrderTotal != null) {
				try {
					APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, CURRENCY_LIST_REQUEST,
							Paths.getIneligibleCurrencyUrl(this) + "?price=" + mOrderTotal);
				} catch (Exception e) {
					Utils.handleException(e);
					Utils.setLog("CurrencyCalculatorActivity", "onCreate", e.getMessage());
				}
			}
		}
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isFromCache) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isFromCache);
		
		if (responseStatus == 200) {
			try {
				if (requestCode == CURRENCY_LIST_REQUEST) {					
					// Defaults to the first currency when no entry matches the saved preference.
					int indexPlaceholder = 0;
					JSONArray jsonArr = (new JSONObject(jsonResult)).getJSONArray("currencyList");
					mCurrencyArray = new String[jsonArr.length()];
					
					for (int i = 0; i < jsonArr.length(); ++i) {
						JSONObject jsonObj = jsonArr.getJSONObject(i);
						
						// For name "Euro" and code "EUR", the display string is "Euro (EUR)". This
						// string is both the picker label and the price-table key.
						String currencyDisplay = jsonObj.getString("name") + " (" + jsonObj.getString("currencyCode") + ")";
						mCurrencyArray[i] = currencyDisplay;
						
						mPriceRef.put(currencyDisplay, jsonObj.getString("price"));
						
						// The saved currency preference defaults to "USD" and is upper-cased
						// before comparison. It only matters when no other currency was passed in.
						if (mOtherCurrencyCode == null && jsonObj.getString("currencyCode").equals(getPreferenceManager().getStringValue("currency", "USD").toUpperCase())) {
							indexPlaceholder = i;
						}
					}

					// mOtherCurrencyCode holds a full display string, because it is used directly
					// as the price-table key.
					if (mOtherCurrencyCode != null) {
						setCurrencyAndPrice(mOtherCurrencyCode);
					} else {
						setCurrencyAndPrice(mCurrencyArray[indexPlaceholder]);
					}
				}
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("CurrencyCalculatorActivity", "apiResponse", e.getMessage());
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
	public void update_OnClick(View v) {
		// Takes the text between the parentheses, so "Euro (EUR)" yields "EUR".
		EditCartActivity.mOtherCurrencyString = mOtherCurrencyCode.substring(mOtherCurrencyCode.indexOf("(")+1, mOtherCurrencyCode.indexOf(")"));
		
		Intent returnIntent = new Intent();
		// The returned price is whatever text is currently shown, which is the converted price for
		// the selected currency.
		returnIntent.putExtra("price", mTvPrice.getText());
		returnIntent.putExtra("currency", mOtherCurrencyCode);
		setResult(RESULT_OK, returnIntent);
		
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}
	
	public void currency_OnClick(View v) {
		if (mCurrencyArray != null) {
			Dialog dialog = super.createNumberPickerDialog();
			// The tapped view becomes the label that setCurrencyAndPrice updates.
			mTvCurrency = (TextView) v;
			((TextView) dialog.findViewById(R.id.title)).setText(this.getString(R.string.set_currency));
			((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
			
			final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
			numberPicker.setDisplayedValues(mCurrencyArray);
			numberPicker.setMinValue(0);
			// The range 0 to length minus 1 makes the picker value a direct index into
			// mCurrencyArray, which the Set button relies on.
			numberPicker.setMaxValue(mCurrencyArray.length - 1);
			
			if (mOtherCurrencyCode != null) {				
				numberPicker.setValue(Utils.getStringArrayIndex(mOtherCurrencyCode, mCurrencyArray));
			} else {
				numberPicker.setValue(0);
			}
			
			numberPicker.setWrapSelectorWheel(true);
			
			// Showing a dialog while the activity is finishing is skipped. The button listener is
			// still attached.
			if (!isFinishing()) { dialog.show(); }
			
			final Dialog tmpDialog = dialog;
			TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
			btn1Tv.setVisibility(View.VISIBLE);
			btn1Tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {					
					try {
						setCurrencyAndPrice(mCurrencyArray[numberPicker.getValue()]);
					} catch (Exception e) {
						Utils.handleException(e);
						Utils.setLog("CurrencyCalculatorActivity", "Currency_OnClick", e.getMessage());
					}
					
					tmpDialog.dismiss();
				}
			});
		}
	}
	
	/**
	 * Records the selection so that update_OnClick and the picker's initial position both use it.
	 */
	private void setCurrencyAndPrice(String currencyAndCode) {
		mOtherCurrencyCode = currencyAndCode;
		
		mTvCurrency.setText(currencyAndCode);
		mTvPrice.setText(mPriceRef.get(currencyAndCode));
	}
}
