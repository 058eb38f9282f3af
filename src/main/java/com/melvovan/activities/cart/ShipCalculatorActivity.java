/*
 * Shipping calculator screen: the user picks a destination country and, when that country needs
 * one, a postal code, and the activity fetches and lists the shipping methods for that
 * destination. onCreate seeds country and zip from stored preferences, lets intent extras override
 * them, then sends the first methods request. apiResponse tells the two requests apart by
 * requestCode: the methods response fills a list of radio rows, and the set-method response hands
 * the destination back to EditCartActivity and closes the screen. Checking a row reveals the
 * continue button, which sends the chosen service id.
 */
package com.melvovan.activities.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.CheckOutUtil;
import com.melvovan.util.RegionUtil;
import com.melvovan.util.Utils;

import java.net.URLEncoder;
import java.util.Arrays;

import org.json.JSONObject;

public class ShipCalculatorActivity extends BaseActivity implements IAPITaskListener {

	/**
	 * Static, so it is shared by every instance and loaded only on the first country picker open.
	 */
	private static String[] m_lCountryArray = null;
	private CustomFloatingEditText m_etZipCode = null;
	private LinearLayout m_llShipMethodWrap = null;
	private TextView m_tvCountry = null;

	private String m_sSelectedCountryName = null;
	private String m_sSelectedZipCode = null;
	/**
	 * Taken from the "serviceID" extra and passed to createShippingMethodsList; it stays 0 when no
	 * extras arrive.
	 */
	private int m_nServiceID = 0;

	/**
	 * These codes let apiResponse tell which request a response belongs to.
	 */
	public final int SHIPPING_METHODS_REQUEST = 1;
	public final int SET_SHIPPING_METH_REQUEST = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_ship_calculator);
		super.onCreate(savedInstanceState);

		m_llShipMethodWrap = (LinearLayout) findViewById(R.id.ship_method_list);
		m_etZipCode = (CustomFloatingEditText) findViewById(R.id.zip_postal);
		// The country is set before the zip because setCountryFields decides whether the zip field
		// is shown, and buildQueryString reads that visibility.
		setCountryFields(getPreferenceManager().getStringValue("countryName", "United States"));
		setZipCodeFields(getPreferenceManager().getStringValue("zipCode"));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String weightLbs = extras.getString("totalWeightLbs");
			if (weightLbs != null) {
				((TextView) findViewById(R.id.total_weight)).setText(Utils.formatLbsAndKg(this, weightLbs));
			}
			// Extras override the stored values, but a missing extra arrives as null and the
			// setters ignore null, so the stored value is kept.
			setCountryFields(extras.getString("country"));
			setZipCodeFields(extras.getString("postalCode"));
			m_nServiceID = extras.getInt("serviceID");
		}
		// The request is skipped when the zip field is shown but fails validation.
		buildQueryString();

		if (m_etZipCode != null) {
			m_etZipCode.hideErrorMessage();
		}
	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}
	
	@Override
	public void apiResponse(String sResult, int nErrCode, int requestCode, boolean isCachedResult) {
		super.apiResponse(sResult, nErrCode, requestCode, isCachedResult);
		try {
			JSONObject resObj = null;

			// Responses with any other status are handled only by the base class call above.
			if (nErrCode == 200) {
				if (requestCode == SHIPPING_METHODS_REQUEST) {
					String sJson = sResult;
					if (sJson != null && !sJson.isEmpty()) {
						if (!sJson.equals("")) {
							resObj = new JSONObject(sJson);
						}
						// optInt gives 0 for a missing errCode, so such a payload takes the
						// success branch. Nonzero codes 1 to 3 with a message mark the zip field
						// and clear the list, and any other nonzero code leaves the screen
						// unchanged.
						if (resObj != null && resObj.optInt("errCode") != 0) {
							int nCode = resObj.getInt("errCode");
							String sMessage = resObj.optString("errMsg");
							if (!sMessage.isEmpty()) {
								if (nCode == 1 || nCode == 2 || nCode == 3) {
									m_etZipCode.setError(sMessage);
									clearShippingMethods();
								}
							}
						}
						else{
							// The payload sits under "smList", and the weight label is refreshed
							// from the server's shipWeightLbs.
							resObj = resObj.getJSONObject("smList");
							String weightLbs = resObj.getString("shipWeightLbs");
							((TextView) findViewById(R.id.total_weight)).setText(Utils.formatLbsAndKg(this, weightLbs));
							clearShippingMethods();
							((LinearLayout) findViewById(R.id.ship_meth_wrap)).setVisibility(View.VISIBLE);
							CheckOutUtil.createShippingMethodsList(this, m_llShipMethodWrap, resObj.getJSONArray("shipMethodList"), m_nServiceID);
							
							// The zip is stored only when at least one method came back, so the
							// next visit preloads a zip that produced results.
							if (resObj.getJSONArray("shipMethodList").length() > 0) {
								getPreferenceManager().setStringValue("zipCode", m_sSelectedZipCode);
							}
						}
					}
				}
				else if (requestCode == SET_SHIPPING_METH_REQUEST) {
					// The destination is passed back through static fields, and the zip is null
					// when the chosen country hides the zip field.
					EditCartActivity.mCountryCodeString = RegionUtil.getCountryCodeWithCountryName(this, m_sSelectedCountryName);
					EditCartActivity.mZipCodeString = findViewById(R.id.zip_postal_wrap).getVisibility() == View.GONE ? null : m_sSelectedZipCode;
					
					Intent returnIntent = new Intent();
					returnIntent.putExtra("country", m_sSelectedCountryName);
					setResult(RESULT_OK, returnIntent);
					finish();
					overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
				}
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("ShipCalculatorActivity", "apiResponse", ex.getMessage());
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	public void country_OnClick(View v) {
		final Dialog dialog = super.createNumberPickerDialog();
		// Looked up inside the clicked view, so v must be or contain the country_picker view.
		m_tvCountry = (TextView) v.findViewById(R.id.country_picker);
		((TextView) dialog.findViewById(R.id.title)).setText(getString(R.string.choose_your_country));
		((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
		
		final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
		
		// load the country list once
		if (m_lCountryArray == null) {
			m_lCountryArray = RegionUtil.getCountryNameArray(this);
		}
		// With no countries, it returns before the dialog is shown.
		if (m_lCountryArray == null || m_lCountryArray.length == 0) {
			return;
		}
		
		numberPicker.setDisplayedValues(m_lCountryArray);
		numberPicker.setMinValue(0);
		numberPicker.setMaxValue(m_lCountryArray.length - 1);
		numberPicker.setValue(0);
		numberPicker.setWrapSelectorWheel(true);
		// The picker starts on the current country, so if it sits at index 5 the wheel opens on 5;
		// an unknown country falls back to index 0.
		if (Arrays.asList(m_lCountryArray).indexOf(m_sSelectedCountryName) != -1) {
			numberPicker.setValue(Arrays.asList(m_lCountryArray).indexOf(m_sSelectedCountryName));
		}
		else {
			numberPicker.setValue(0);
		}

		if (!isFinishing()) {
			dialog.show();
		}

		TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
		btn1Tv.setVisibility(View.VISIBLE);
		btn1Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Only a different country resets the zip visibility, the zip error and the
					// method list. Picking the same country just dismisses the dialog, and no new
					// request is sent here.
					if (m_sSelectedCountryName == null || !m_sSelectedCountryName.equals(m_lCountryArray[numberPicker.getValue()])) {
						m_sSelectedCountryName = m_lCountryArray[numberPicker.getValue()];
						m_tvCountry.setText(m_sSelectedCountryName);
						setZipCodeVisibility();
						m_etZipCode.hideErrorMessage();
						clearShippingMethods();
					}
				} catch (Exception ex) {
					Utils.handleException(ex);
					Utils.setLog("ShipCalculatorActivity", "Country_OnClick", ex.getMessage());
				}
				dialog.dismiss();
			}
		});
	}

	public void calculate_OnClick(View v) {
		try {
			buildQueryString();
			// The error is set whenever isValid fails, even when the zip field is hidden and
			// buildQueryString has already sent a request.
			if (!m_etZipCode.isValid()) {
				m_etZipCode.setError(getString(R.string.zip_postal_required));
				clearShippingMethods();
			}
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("ShipCalculatorActivity", "update_OnClick", ex.getMessage());
		}
	}

	public void buildQueryString() {
		// Spaces are stripped, so "K1A 0B1" is sent as "K1A0B1".
		String zipcode = m_etZipCode.getEditTextString().replace(" ", "");

		if (findViewById(R.id.zip_postal_wrap).getVisibility() != View.VISIBLE || m_etZipCode.isValid()) {
			try {
				String queryString;
				// The query is "?z=<zip>&cc=<code>" when a visible zip is filled, otherwise
				// "?cc=<code>". m_sSelectedZipCode changes only in the first case.
				if (findViewById(R.id.zip_postal_wrap).getVisibility() == View.VISIBLE && !zipcode.equals("")) {
					queryString = "?z=" + URLEncoder.encode(zipcode, "UTF-8") + "&cc=" + RegionUtil.getCountryCodeWithCountryName(this, m_sSelectedCountryName);
					m_sSelectedZipCode = zipcode;
				}
				else {
					queryString = "?cc=" + RegionUtil.getCountryCodeWithCountryName(this, m_sSelectedCountryName);
				}

				// Cached results are not shown, and the answer arrives in apiResponse under
				// SHIPPING_METHODS_REQUEST.
				APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, SHIPPING_METHODS_REQUEST, (Paths.getShippingMethodCalcUrl(this) + queryString));
				Utils.hideKeyboard(this, m_etZipCode);
			} catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog("ShipCalculatorActivity", "buildQueryString", ex.getMessage());
			}
		}
	}
	
	public void row_OnClick(View v) {
		View radioView = v.findViewById(R.id.radio_btn);
		LinearLayout shipMethodWrap = (LinearLayout) findViewById(R.id.ship_method_list);

		// The rows sit in a plain LinearLayout, so only one row stays checked because all are
		// cleared here before the clicked one is checked.
		for (int i = 0; i < shipMethodWrap.getChildCount(); i++) {
			RadioButton radio = (RadioButton) shipMethodWrap.getChildAt(i).findViewById(R.id.radio_btn);
			radio.setChecked(false);
		}

		RadioButton radio = (RadioButton) radioView;
		radio.setChecked(true);
		findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
	}

	public void continue_OnClick(View v) {
		String serviceID = null;
		LinearLayout shipMethodWrap = (LinearLayout) findViewById(R.id.ship_method_list);

		// The service id is read from the checked radio's tag. If several rows were checked the
		// last one wins, and if none is checked no request is sent.
		for (int i = 0; i < shipMethodWrap.getChildCount(); i++) {
			RadioButton radio = (RadioButton) shipMethodWrap.getChildAt(i).findViewById(R.id.radio_btn);
			if (radio.isChecked())
				if (shipMethodWrap.getChildAt(i).findViewById(R.id.radio_btn).getTag() != null)
					serviceID = shipMethodWrap.getChildAt(i).findViewById(R.id.radio_btn).getTag().toString();
		}

		if (serviceID != null) {
			APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, null, Constants.CallBack.BASE, SET_SHIPPING_METH_REQUEST, (Paths.getPutShippingMethodCalcUrl(this) + "?servID=" + serviceID));
			// The screen finishes only later, in apiResponse, after the PUT succeeds.
			overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
		}
	}

	@Override
	public void addShipMethodToList(LinearLayout mainWrapper, View returnView) {
		// If a row arrives with its radio already checked, the continue button is shown without a
		// tap.
		super.addShipMethodToList(mainWrapper, returnView);
		if (returnView.findViewById(R.id.radio_btn) != null) {
			if (((RadioButton) returnView.findViewById(R.id.radio_btn)).isChecked()) {
				findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Called when the country changes or the zip is rejected, so a stale list and continue button
	 * are never left visible.
	 */
	public void clearShippingMethods() {
		m_llShipMethodWrap.removeAllViews();
		((LinearLayout) findViewById(R.id.ship_meth_wrap)).setVisibility(View.GONE);
		((LinearLayout) findViewById(R.id.continue_btn)).setVisibility(View.GONE);
	}

	public void setCountryFields(String sCountryName) {
		if (sCountryName != null) {
			m_sSelectedCountryName = sCountryName;
			((TextView) findViewById(R.id.country_picker)).setText(m_sSelectedCountryName);
			setZipCodeVisibility();
		}
	}

	/**
	 * The text is set whether or not the zip field is shown, and null input changes nothing.
	 */
	public void setZipCodeFields(String sZipCode) {
		if (sZipCode != null) {
			try {
				if (findViewById(R.id.zip_postal_wrap).getVisibility() == View.VISIBLE) {
					if (m_etZipCode != null) {
					}
				}
				m_sSelectedZipCode = sZipCode;
				m_etZipCode.setText(m_sSelectedZipCode);
			} catch (Exception ex) {
				Utils.handleException(ex);
				Utils.setLog("ShipCalculatorActivity", "setZipCodeFields", ex.getMessage());
			}
		}
	}

	public void setZipCodeVisibility() {
		// The country's zip requirement decides this visibility, which buildQueryString and the
		// set-method response both read.
		if (RegionUtil.getCountryRequiresZipWithCountryName(this, m_sSelectedCountryName)) {
			findViewById(R.id.zip_postal_wrap).setVisibility(View.VISIBLE);
		}
		else {
			findViewById(R.id.zip_postal_wrap).setVisibility(View.GONE);
		}
	}
}
