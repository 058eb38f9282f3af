/*
 * Loads one address by ID, shows it in an editable form, checks the input and sends it back to the
 * server. The form is laid out one of two ways, chosen by the selected country: Korea and Japan
 * use one layout and every other country uses the other. After the fetch returns, the form is
 * either filled from the address or given a default country from preferences. setAddressFormType
 * then rebuilds the form for that country. When the user submits, sendAddressForm validates the
 * fields and issues a PUT. Depending on the response, the screen opens a verification screen,
 * shows a confirmation dialog, marks fields with server errors, or finishes. Both the verification
 * screen and the confirmation dialog can lead to a second submit that skips verification. US
 * addresses get place autocomplete on the first address line.
 */
package com.melvovan.activities.myaccount;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CustomFloatingEditText;
import com.melvovan.customview.PlaceAutocompleteAdapter;
import com.melvovan.models.CityStateModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.RegionUtil;
import com.melvovan.util.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IAPITaskListener so that server results reach apiResponse along with their request
 * code. The two APIResponseCallback fields below also route their results through apiResponse.
 */
public class AddressFormActivity extends BaseActivity implements IAPITaskListener {

    private static final String TAG = "AddressFormActivity";
    /**
     * Refilled from RegionUtil each time the country picker opens. Picker values are indexes into
     * this array, so the array and the picker's displayed values must stay the same list.
     */
    private static String[] mCountryStringArray;
    /**
     * The southwest and northeast corners of the area passed to PlaceAutocompleteAdapter when
     * autocomplete is turned on.
     */
    private static final LatLngBounds LAT_LNG_BOUNDS_USA = new LatLngBounds(
            new LatLng(31.791221,-124.057617), new LatLng(41.234446, -68.598633));
    /**
     * These field references are rebound by setFormFields to whichever layout the flipper shows.
     * The Korea/Japan branch never rebinds city or state. Those two keep their standard-layout
     * views, or stay null if the standard layout was never bound.
     */
    private CustomFloatingEditText mFullNameCustomFloatingEditText;
    private CustomFloatingEditText mPhoneCustomFloatingEditText;
    private TextView mCountryTextView;
    /**
     * The inner EditText of the standard phone field. It is bound once in onCreate, so the Saudi
     * prefix listener only ever watches the standard layout's phone input.
     */
    private EditText mPhoneEditText;
    private CustomFloatingEditText mZipCustomFloatingEditText;
    private CustomFloatingEditText mStateCustomFloatingEditText;
    private CustomFloatingEditText mCityCustomFloatingEditText;
    private CustomFloatingEditText mAddr2CustomFloatingEditText;
    private CustomFloatingEditText mAddr1CustomFloatingEditText;
    /**
     * The child index shown here decides isKoreanJapaneseAddress. Many methods branch on that
     * value, so the flipper must be switched before fields are rebound.
     */
    private ViewFlipper m_vfViewFlipper;
    private CheckBox mBillCheckBox;
    private CheckBox mShipCheckBox;
    /**
     * A cache of the typed values. saveCommonFields fills it from the current layout and
     * applyCommonFields writes it into the newly bound one, so text survives a layout switch.
     */
    private String m_sFullName;
    private String m_sAddress1;
    private String m_sAddress2;
    private String m_sCity;
    private String m_sState;
    private String m_sPostalCode;
    private String m_sPhoneNumber;

    private TextView mAddressTitleTextView;
    private TextView mAddressSubtitleTextView;
    private LinearLayout mAlsoCheckWrapLinearLayout;
    private LinearLayout mAlsoShipWrapLinearLayout;
    private LinearLayout mAlsoBillWrapLinearLayout;
    /**
     * The address ID from the intent. "0" marks a new address. A null or empty ID closes the
     * screen in onCreate before anything else runs.
     */
    private String mAddrIDString;
    /**
     * 's', 'b' and 'r' pick the titles in setTitles and the isShipping, isBilling and isRewards
     * flags sent on submit. If extras are present without "addrType", Bundle.getChar yields '\0',
     * and no setTitles case matches.
     */
    private char mAddrTypeChar = 's';
    /**
     * Holds a display name, not a code. Every country check converts it through
     * RegionUtil.getCountryCodeWithCountryName first.
     */
    private String mSelectedCountryNameString;

    /**
     * Holds either the address loaded from the server or the payload last built by
     * sendAddressForm. The submit callback only opens the verification screen when this is
     * non-null, and the object is sent to that screen as "enteredAddr".
     */
    private JSONObject mAddrInfoJSONObject;
    /**
     * Child indexes of m_vfViewFlipper. They must match the order of the two layouts inside
     * addressform_vf.
     */
    public final int STANDARD_VIEW_FLIPPER = 0;
    public final int KOREAN_JAPANESE_VIEW_FLIPPER = 1;

    /**
     * Request codes.
     */
    public final int GET_ADDR_REQUEST = 1;
    public final int SUBMIT_ADDR_REQUEST = 2;
    /**
     * Passed to startActivityForResult for the verification screen. onActivityResult acts only on
     * this code.
     */
    public final int QAS_REQUEST = 3;
    /**
     * When true, a new shipping address gets the edit titles and the hidden also-check row instead
     * of the new-address ones.
     */
    private boolean mFromModifyOrderBoolean;
    /**
     * Connected in onCreate and disconnected in onDestroy. Each new autocomplete adapter is given
     * this client.
     */
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Replaced every time autocomplete is switched on. The item click listener reads suggestions
     * from whichever adapter is current.
     */
    private PlaceAutocompleteAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views already exist while
        // BaseActivity.onCreate runs.
        setContentView(R.layout.activity_address_form);
        super.onCreate(savedInstanceState);
        // Looks up the inner edit_text view inside the standard phone field, not the field wrapper
        // itself.
        mPhoneEditText = (EditText) findViewById(R.id.phone).findViewById(R.id.edit_text);
        mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only acts when the selected country code is exactly "SA" and the field is
                // gaining focus.
                if(mSelectedCountryNameString != null &&
                        RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString).equals("SA") &&
                        hasFocus){
                    // The whole text is replaced rather than prefixed. For example, "512" becomes
                    // "966" with the cursor at the end, while "966512" is left alone.
                    if(!mPhoneEditText.getText().toString().startsWith("966")){
                        mPhoneEditText.setText("966");
                        mPhoneEditText.setSelection(mPhoneEditText.getText().length());

                    }
                }
            }
        });
        m_vfViewFlipper = (ViewFlipper) findViewById(R.id.addressform_vf);
        // The screen is built for the address ID, type and modify-order flag passed in the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAddrIDString = extras.getString("addrID");
            mAddrTypeChar = extras.getChar("addrType");
            mFromModifyOrderBoolean = extras.getBoolean("fromModifyOrder", false);
        }
        // An empty or missing ID closes the screen at once. A new address ("0") still fetches, but
        // starts with an empty object in mAddrInfoJSONObject.
        if (mAddrIDString != null && !mAddrIDString.equals("")) {
            if(isNewAddress()){
                mAddrInfoJSONObject = new JSONObject();
            }
            // Builds the query by appending the ID to the address-info URL; for ID 42 the URL ends
            // in "?addrID=42". The result arrives in mGetAddressRequestAPIResponseCallback.
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, mGetAddressRequestAPIResponseCallback, GET_ADDR_REQUEST, Paths.getAddressInfoUrl(this)  + "?addrID=" + mAddrIDString);
        } else {
            finish();
        }
        // The client is built with the geo data and place detection APIs and connected here.
        // PlaceAutocompleteAdapter uses it for suggestions.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        mGoogleApiClient.connect();
    }

    public void initializeAutocompleteTextView() {
        // Register a listener that receives callbacks when a suggestion has been selected
        mAdapter = new PlaceAutocompleteAdapter(this, mGoogleApiClient, LAT_LNG_BOUNDS_USA, null);
        mAddr1CustomFloatingEditText.setEditText(mAdapter, mAutocompleteClickListener);
    }
    public void removeAutocompleteTextView(){
        try{
            mAddr1CustomFloatingEditText.setEditText(null, null);
        }catch (Exception ex){
            Utils.handleException(ex);
            Utils.setLog(TAG, "removeAutocompleteTextView", ex.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the client created in onCreate, after the base class has been torn down.
        mGoogleApiClient.disconnect();
    }

    private AdapterView.OnItemClickListener
            mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                final AutocompletePrediction item = mAdapter.getItem(position);
                final CharSequence primaryText = item.getPrimaryText(null);
                mAddr1CustomFloatingEditText.setText(primaryText);
                final CharSequence secondaryText = item.getSecondaryText(null);
                // String.split keeps inner empty parts but drops trailing empty ones. The index
                // math below counts from whatever length remains.
                final String[] cityStateCountryArray = secondaryText.toString().split(",");
                String country = null;
                String state = null;
                String city = null;
                if (cityStateCountryArray.length >= 1) { country = cityStateCountryArray[cityStateCountryArray.length - 1]; }
                if (cityStateCountryArray.length >= 2) { state = cityStateCountryArray[cityStateCountryArray.length - 2]; }
                if (cityStateCountryArray.length >= 3) { city = cityStateCountryArray[cityStateCountryArray.length - 3]; }
                if (country != null && !country.isEmpty()) {
                    // The trimmed country is replaced by RegionUtil.isCountryInCountryList's
                    // result. That result becomes both the picker text and the selected country.
                    country = RegionUtil.isCountryInCountryList(AddressFormActivity.this, country.trim());
                    ((TextView) findViewById(R.id.country_picker)).setText(country);
                    mSelectedCountryNameString = country;
                    // Only autocomplete is re-evaluated here, not the whole layout. Picking a
                    // non-US country detaches autocomplete but leaves the flipper as it was.
                    setupAutoComplete();
                }
                // State and city are written to the standard-layout views by ID. A missing part
                // clears the field so stale text from an earlier pick does not remain.
                if (state != null && !state.isEmpty()) {
                    ((CustomFloatingEditText) findViewById(R.id.state)).setText(state.trim());
                } else {
                    ((CustomFloatingEditText) findViewById(R.id.state)).setText("");
                }
                if (city != null && !city.isEmpty()) {
                    ((CustomFloatingEditText) findViewById(R.id.city)).setText(city.trim());
                } else {
                    ((CustomFloatingEditText) findViewById(R.id.city)).setText("");
                }
                Utils.setLog(TAG, "onItemClick", "Autocomplete item selected: " + primaryText + "; " + secondaryText);
            } catch (Exception ex) { Utils.handleException(ex); Utils.setLog(TAG, "onItemClick", ex.getMessage()); }
        }
    };

    /**
     * Runs the base handling first. For status 200 and GET_ADDR_REQUEST, it fills the form the
     * same way as the fetch callback. Both callbacks in this file pass -1 as the request code, so
     * for them no case below matches and only the super call takes effect.
     */
    @Override
    public void apiResponse(String sSource, int nStatus, int nRequestCode, boolean isCachedResult) {
        super.apiResponse(sSource, nStatus, nRequestCode, isCachedResult);
        if (nStatus == 200) {
            switch (nRequestCode) {
                case GET_ADDR_REQUEST:
                    try {
                        // An existing address is read from the "addrInfo" object. A new one only
                        // gets its country, mapped from the "countryCode" preference to a display
                        // name.
                        if (!isNewAddress()) {
                            final JSONObject addr = new JSONObject(sSource).getJSONObject("addrInfo");
                            fillAddressForm(addr);
                        } else {
                            mSelectedCountryNameString = RegionUtil.getCountryNameWithCountryCode(this, getPreferenceManager().getStringValue("countryCode"));
                        }
                        setAddressFormType();
                    } catch (Exception ex) { Utils.handleException(ex);Utils.setLog(TAG, "apiResponse", ex.getMessage()); }
                    break;
                case SUBMIT_ADDR_REQUEST:
                    break;
            }
        }
    }

    /**
     * Handles the address fetch. After the base call, status 200 either fills the form from
     * "addrInfo" or sets the default country for a new address. Then it builds the layout for that
     * country. A malformed body throws JSONException, which is printed, and the form is left
     * unbuilt.
     */
    private APIResponseCallback mGetAddressRequestAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String sSource, int nStatus, boolean isCachedResult) {
            apiResponse(sSource, nStatus, -1, isCachedResult);
            try{
                if(nStatus == 200){
                    if(!isNewAddress()){
                        final JSONObject addr = new JSONObject(sSource).getJSONObject("addrInfo");
                        fillAddressForm(addr);
                    }else{
                        mSelectedCountryNameString = RegionUtil.getCountryNameWithCountryCode(AddressFormActivity.this, getPreferenceManager().getStringValue("countryCode"));
                    }
                    // Also runs after fillAddressForm has already switched layouts. The repeat
                    // saves and reapplies the same values, so the text is unchanged.
                    setAddressFormType();
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    };
    /**
     * Handles the submit response. An empty body is ignored. Success means errCode is 0 or missing
     * (optInt yields 0), or the body carries "confMsg". A success with "addrInfo" goes to
     * verification, errCode "7" with confMsg shows a confirmation dialog, and otherwise the screen
     * finishes. Any other errCode marks a field: 1 and 3 mark state, 2, 4, 5 and 6 mark zip. For
     * example, {"errCode":2,"errMsg":"x"} puts "x" on the zip field.
     */
    private APIResponseCallback mSubmitAddressRequestAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String sSource, int nStatus, boolean isCachedResult) {
            apiResponse(sSource, nStatus, -1, isCachedResult);
            try {
                JSONObject jsonObject = null;
                if (nStatus == 200) {
                    if (!sSource.equals("")) { jsonObject = new JSONObject(sSource); }
                    if(jsonObject != null){
                        if(jsonObject == null || jsonObject.optInt("errCode") == 0 || jsonObject.has("confMsg")){
                            // "addrInfo" here must be an array of suggested addresses. It is read
                            // with getJSONArray and sent to the verification screen as a string.
                            if(jsonObject.has("addrInfo")){
                                if(jsonObject.has("addrInfo") && mAddrInfoJSONObject != null){
                                    openQASAddressVerificationSlideOutActivity(jsonObject.getJSONArray("addrInfo").toString());
                                }
                            }else if(jsonObject.has("errCode") && jsonObject.optString("errCode").equals("7") && jsonObject.has("confMsg")){
                                // Uses dialog request code 2, which dialogButton_OnClick watches
                                // so that it can resubmit with verification skipped.
                                showCustomDialog(null, jsonObject.getString("confMsg"), null, null, getString(R.string.edit), getString(R.string.skip_verification), null, 2);
                            }else{
                                // A new address needs a non-zero "addrID" in the response. If the
                                // key is missing, getInt throws, the exception is printed, and the
                                // screen stays open. If it is 0, nothing happens.
                                if(!isNewAddress()){
                                    handleAddressUpdated();
                                }else if(isNewAddress() && jsonObject.getInt("addrID") != 0){
                                    final int addrID = jsonObject.getInt("addrID");
                                    handleAddressAdded(addrID);
                                }
                            }
                        }else{
                            // Reached only when errCode is non-zero and confMsg is absent. getInt
                            // throws, and the exception is printed, if errCode is present but not
                            // numeric.
                            int errCode = jsonObject.getInt("errCode");
                            String errMsg = jsonObject.optString("errMsg");
                            // An empty errMsg leaves every field unmarked, whatever the errCode.
                            if(!errMsg.isEmpty()){
                                if(errCode == 1){
                                    mStateCustomFloatingEditText.setError(errMsg);
                                }else if(errCode == 2){
                                    mZipCustomFloatingEditText.setError(errMsg);
                                }else if(errCode == 3){
                                    mStateCustomFloatingEditText.setError(errMsg);
                                }else if(errCode == 4){
                                    mZipCustomFloatingEditText.setError(errMsg);
                                }else if(errCode == 5){
                                    mZipCustomFloatingEditText.setError(errMsg);
                                }else if(errCode == 6){
                                    mZipCustomFloatingEditText.setError(errMsg);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends the server's suggestions as "suggAddrList" and the payload just submitted as
     * "enteredAddr". onActivityResult receives the user's choice under QAS_REQUEST.
     */
    private void openQASAddressVerificationSlideOutActivity(String addressListString){
        Intent intent = new Intent(AddressFormActivity.this, QASAddressVerificationSlideOutActivity.class);
        intent.putExtra("suggAddrList", addressListString);
        intent.putExtra("enteredAddr", mAddrInfoJSONObject.toString());
        startActivityForResult(intent, QAS_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Returns RESULT_OK with an empty intent, closes the screen with the slide animation, and
     * shows the updated toast.
     */
    private void handleAddressUpdated(){
        final Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        showToastMessage(getString(R.string.address_updated));
    }

    /**
     * Returns RESULT_OK and puts the server's new ID under "newAddressID", then closes the screen
     * with the added toast.
     */
    private void handleAddressAdded(int id_){
        final Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        returnIntent.putExtra("newAddressID", id_);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        showToastMessage(getString(R.string.address_added));
    }

    /**
     * Request code 2 is the verification-warning dialog from the submit callback. Button index 2
     * resubmits with skipVerif true. Any other button of that dialog is reported as handled
     * without further action. All other dialogs go to the base class.
     */
    @Override
    public boolean dialogButton_OnClick(int btnIndex, String btnText, int requestCode) {
        boolean handled = true;
        if(requestCode == 2){
            if(btnIndex == 2)
                sendAddressForm(true);
        }else{
            handled = super.dialogButton_OnClick(btnIndex, btnText, requestCode);
        }
        return handled;
    }

    /**
     * Sets the title and subtitle by address type and by new versus edit. A new shipping address
     * (outside modify order) shows the also-billing option. A new billing or rewards address shows
     * the also-shipping option. Any edit hides the whole also-check row. Any other type character
     * changes nothing.
     */
    private void setTitles() {
        switch (mAddrTypeChar) {
            case 's':
                if (isNewAddress() && !mFromModifyOrderBoolean) {
                    mAddressTitleTextView.setText(getString(R.string.new_ship_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.new_ship_addr_msg));
                    mAlsoBillWrapLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    mAddressTitleTextView.setText(getString(R.string.edit_ship_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.edit_ship_addr_msg));
                    mAlsoCheckWrapLinearLayout.setVisibility(View.GONE);
                }
                break;
            case 'b':
                if (isNewAddress()) {
                    mAddressTitleTextView.setText(getString(R.string.new_bill_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.new_bill_addr_msg));
                    mAlsoShipWrapLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    mAddressTitleTextView.setText(getString(R.string.edit_bill_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.edit_bill_addr_msg));
                    mAlsoCheckWrapLinearLayout.setVisibility(View.GONE);
                }
                break;
            case 'r':
                if(isNewAddress()){
                    mAddressTitleTextView.setText(getString(R.string.new_rewards_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.rewards_address_subtitle));
                    mAlsoShipWrapLinearLayout.setVisibility(View.VISIBLE);
                }
                else{
                    mAddressTitleTextView.setText(getString(R.string.edit_rewards_addr));
                    mAddressSubtitleTextView.setText(getString(R.string.rewards_address_subtitle));
                    mAlsoCheckWrapLinearLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Shows the country list in a number picker, starting on the current country, or on index 0 if
     * it is not in the list. An empty or null list returns before the dialog is shown. The set
     * button stores the chosen name and rebuilds the form.
     */
    public void country_OnClick(View view) {
        final Dialog dialog = super.createNumberPickerDialog();
        ((TextView) dialog.findViewById(R.id.title)).setText(getString(R.string.choose_your_country));
        ((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
        final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
        mCountryStringArray = RegionUtil.getCountryNameArray(this);
        if (mCountryStringArray == null || mCountryStringArray.length == 0) {
            return;
        }
        numberPicker.setDisplayedValues(mCountryStringArray);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(mCountryStringArray.length - 1);
        numberPicker.setWrapSelectorWheel(true);
        // The indexOf test and the value set use the same list. A selected name absent from the
        // array falls back to the first entry.
        if(Arrays.asList(mCountryStringArray).indexOf(mSelectedCountryNameString) != -1){
            numberPicker.setValue(Arrays.asList(mCountryStringArray).indexOf(mSelectedCountryNameString));
        }else{
            numberPicker.setValue(0);
        }
        // The set button's listener is attached even when the dialog is not shown because the
        // activity is finishing.
        if (!isFinishing())
            dialog.show();
        TextView btn1 = (TextView) dialog.findViewById(R.id.set);
        btn1.setVisibility(View.VISIBLE);
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    mSelectedCountryNameString = mCountryStringArray[numberPicker.getValue()];
                    setAddressFormType();
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog(TAG, "Country_OnClick", ex.getMessage());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the form for the selected country, and the order of steps matters. Values are saved
     * from the current bindings before the switch, the layout is switched and rebound, and then
     * the values are reapplied. For example, switching to Japan reads name, address, city, state,
     * zip and phone from the standard views, then shows child 1. Name, address, zip and phone land
     * in the Korea/Japan views. City and state go back to the hidden standard views, because those
     * references are not rebound.
     */
    private void setAddressFormType() {
        try {
            saveCommonFields();
            String selectedCountryCode = RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString);
            // The test is a substring check on the lowercased code, so any code containing "kr" or
            // "jp" selects the Korea/Japan layout.
            if (selectedCountryCode.toLowerCase(Locale.ENGLISH).contains("KR".toLowerCase(Locale.ENGLISH)) || selectedCountryCode.toLowerCase(Locale.ENGLISH).contains("JP".toLowerCase(Locale.ENGLISH)))
                m_vfViewFlipper.setDisplayedChild(KOREAN_JAPANESE_VIEW_FLIPPER);
            else
                m_vfViewFlipper.setDisplayedChild(STANDARD_VIEW_FLIPPER);
            setupFormInfo();
            // Any exception is logged and the remaining steps are skipped, so the form can be left
            // half switched.
            applyCommonFields();
        } catch (Exception ex) { Utils.handleException(ex); Utils.setLog(TAG, "setAddressFormType", ex.getMessage());}
    }

    /**
     * setFormFields must run first, because the steps after it use the field references it binds.
     * The city/state spinner setup only applies to the standard layout.
     */
    public void setupFormInfo(){
        setFormFields();
        setupAutoComplete();
        setTitles();
        setupHints();
        if(!isKoreanJapaneseAddress()){
            setupMiscInfo();
        }
    }

    /**
     * Autocomplete is attached only when the lowercased country code contains "us". For any other
     * code it is detached.
     */
    public void setupAutoComplete(){
        final String selectedCountryCode = RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString);
        if(selectedCountryCode.toLowerCase(Locale.ENGLISH).contains("US".toLowerCase(Locale.ENGLISH))){
            initializeAutocompleteTextView();
        }else{
            removeAutocompleteTextView();
        }
    }

    /**
     * The phone hint is reset first so that leaving Saudi Arabia drops its special phone hint. The
     * Korea and Japan branches change only the address hints. The Australia, Korea and Japan
     * branches leave the zip field's input type as it was. The Saudi and default branches switch
     * the zip field to plain text input.
     */
    public void setupHints(){
        try {
            final String selectedCountryCode = RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString);
            mPhoneCustomFloatingEditText.setHint(getString(R.string.phone_num));
            if(selectedCountryCode.equals("AU")){
                mAddr1CustomFloatingEditText.setHint(getString(R.string.address_1_australia));
                mAddr2CustomFloatingEditText.setHint(getString(R.string.address_2_australia));
                mCityCustomFloatingEditText.setHint(getString(R.string.suburb));
                mStateCustomFloatingEditText.setHint(getString(R.string.state_territory));
                mZipCustomFloatingEditText.setHint(getString(R.string.zip_postal));
                mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.suburb_required));
            }else if(selectedCountryCode.equals("KR")){
                mAddr1CustomFloatingEditText.setHint(getString(R.string.address1) + " " + getString(R.string.city_district_ward));
                mAddr2CustomFloatingEditText.setHint(getString(R.string.address2) + " " + getString(R.string.building_street_number));
            }else if(selectedCountryCode.equals("JP")){
                mAddr1CustomFloatingEditText.setHint(getString(R.string.address1) + " " + getString(R.string.city_district_ward));
                mAddr2CustomFloatingEditText.setHint(getString(R.string.address2) + " " + getString(R.string.building_street_number));
            }else if(selectedCountryCode.equals("SA")){
                mAddr1CustomFloatingEditText.setHint(getString(R.string.address_1_saudi_arabia));
                mAddr2CustomFloatingEditText.setHint(getString(R.string.address_2_saudi_arabia));
                mStateCustomFloatingEditText.setHint(getString(R.string.state_saudi_arabia));
                mPhoneCustomFloatingEditText.setHint(getString(R.string.phone_num_saudi_arabia));
                ((EditText) mZipCustomFloatingEditText.findViewById(R.id.edit_text)).setInputType(InputType.TYPE_CLASS_TEXT);
            }else{
                mAddr1CustomFloatingEditText.setHint(getString(R.string.address1));
                mAddr2CustomFloatingEditText.setHint(getString(R.string.address2));
                mCityCustomFloatingEditText.setHint(getString(R.string.city));
                mStateCustomFloatingEditText.setHint(getString(R.string.state_region));
                mZipCustomFloatingEditText.setHint(getString(R.string.zip_postal));
                ((EditText) mZipCustomFloatingEditText.findViewById(R.id.edit_text)).setInputType(InputType.TYPE_CLASS_TEXT);
                mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.city_required));
            }
        } catch (Exception ex) { Utils.handleException(ex); Utils.setLog(TAG, "setupHints", ex.getMessage());}
    }

    /**
     * Uses the first stored city/state entry whose country code is contained in the selected code.
     * Non-empty city or state lists turn those fields into spinners, and empty lists turn them
     * back into text input. With no matching entry, both fields become text input.
     */
    public void setupMiscInfo(){
        final String selectedCountryCode = RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString);
        final List<CityStateModel> cityStateLists = PreferenceManager.getCityStateLists(AddressFormActivity.this);
        for(int i = 0 ; i < cityStateLists.size() ; i++){
            final CityStateModel currentCityStateModel = cityStateLists.get(i);
            if(selectedCountryCode.toLowerCase(Locale.ENGLISH).contains(currentCityStateModel.getCountryCode().toLowerCase(Locale.ENGLISH))){
                JSONArray cityList = currentCityStateModel.getCityList();
                if(cityList != null && cityList.length() > 0){
                    mCityCustomFloatingEditText.setTextAsSpinner(cityList);
                }else{
                    mCityCustomFloatingEditText.setTextAsEditText();
                }
                JSONArray stateList = currentCityStateModel.getStateList();
                if(stateList != null && stateList.length() > 0){
                    mStateCustomFloatingEditText.setTextAsSpinner(stateList);
                }else{
                    mStateCustomFloatingEditText.setTextAsEditText();
                }
                return;
            }
        }
        mCityCustomFloatingEditText.setTextAsEditText();
        mStateCustomFloatingEditText.setTextAsEditText();
    }

    /**
     * Fields not yet bound are skipped. City and state are read only in the standard layout, so
     * their cached values survive a stay in the Korea/Japan layout.
     */
    public void saveCommonFields(){
        if(mFullNameCustomFloatingEditText != null)
            m_sFullName = mFullNameCustomFloatingEditText.getEditTextString();
        if(mAddr1CustomFloatingEditText != null)
            m_sAddress1 = mAddr1CustomFloatingEditText.getEditTextString();
        if(mAddr2CustomFloatingEditText != null)
            m_sAddress2 = mAddr2CustomFloatingEditText.getEditTextString();
        if(mCityCustomFloatingEditText != null && !isKoreanJapaneseAddress())
            m_sCity = mCityCustomFloatingEditText.getEditTextString();
        if(mStateCustomFloatingEditText != null && !isKoreanJapaneseAddress())
            m_sState = mStateCustomFloatingEditText.getEditTextString();
        if(mZipCustomFloatingEditText != null)
            m_sPostalCode = mZipCustomFloatingEditText.getEditTextString();
        if(mPhoneCustomFloatingEditText != null)
            m_sPhoneNumber = mPhoneCustomFloatingEditText.getEditTextString();
    }
    /**
     * Null cache entries are skipped, so a field keeps its current text until saveCommonFields has
     * read a value for it.
     */
    public void applyCommonFields(){
        if(mFullNameCustomFloatingEditText != null && m_sFullName != null)
            mFullNameCustomFloatingEditText.setText(m_sFullName);
        if(mAddr1CustomFloatingEditText != null && m_sAddress1 != null)
            mAddr1CustomFloatingEditText.setText(m_sAddress1);
        if(mAddr2CustomFloatingEditText != null && m_sAddress2 != null)
            mAddr2CustomFloatingEditText.setText(m_sAddress2);
        if(mCityCustomFloatingEditText != null && m_sCity != null)
            mCityCustomFloatingEditText.setText(m_sCity);
        if(mStateCustomFloatingEditText != null && m_sState != null)
            mStateCustomFloatingEditText.setText(m_sState);
        if(mPhoneCustomFloatingEditText != null && m_sPhoneNumber != null)
            mPhoneCustomFloatingEditText.setText(m_sPhoneNumber);
        if(mZipCustomFloatingEditText != null && m_sPostalCode != null)
            mZipCustomFloatingEditText.setText(m_sPostalCode);
    }

    /**
     * Looks up each view by the ID set of the displayed layout and shows the selected country name
     * in that layout's picker. The Korea/Japan set has no city or state IDs.
     */
    public void setFormFields(){
        if(!isKoreanJapaneseAddress()){
            mCountryTextView = (TextView) findViewById(R.id.country_picker);
            if(mCountryTextView != null)
                mCountryTextView.setText(mSelectedCountryNameString);
            mFullNameCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.full_name);
            mAddr1CustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.addr1);
            mAddr2CustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.addr2);
            mCityCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.city);
            mStateCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.state);
            mZipCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.zip);
            mPhoneCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.phone);

            mAddressTitleTextView = (TextView) findViewById(R.id.addr_title);
            mAddressSubtitleTextView = (TextView) findViewById(R.id.addr_subtitle);
            mAlsoShipWrapLinearLayout = (LinearLayout) findViewById(R.id.also_ship_wrap);
            mAlsoBillWrapLinearLayout = (LinearLayout) findViewById(R.id.also_bill_wrap);
            mAlsoCheckWrapLinearLayout = (LinearLayout) findViewById(R.id.also_chk_wrap);
            mShipCheckBox = (CheckBox) findViewById(R.id.ship_chk);
            mBillCheckBox = (CheckBox) findViewById(R.id.bill_chk);
        }else{
            mCountryTextView = (TextView) findViewById(R.id.country_picker_korea_japan);
            if(mCountryTextView != null)
                mCountryTextView.setText(mSelectedCountryNameString);
            mFullNameCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.full_name_korea_japan);
            mAddr1CustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.addr1_korea_japan);
            mAddr2CustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.addr2_korea_japan);
            mZipCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.zip_korea_japan);
            mPhoneCustomFloatingEditText = (CustomFloatingEditText) findViewById(R.id.phone_korea_japan);

            mAddressTitleTextView = (TextView) findViewById(R.id.addr_title_korea_japan);
            mAddressSubtitleTextView = (TextView) findViewById(R.id.addr_subtitle_korea_japan);
            mAlsoShipWrapLinearLayout = (LinearLayout) findViewById(R.id.also_ship_wrap_korea_japan);
            mAlsoBillWrapLinearLayout = (LinearLayout) findViewById(R.id.also_bill_wrap_korea_japan);
            mAlsoCheckWrapLinearLayout = (LinearLayout) findViewById(R.id.also_chk_wrap_korea_japan);
            mShipCheckBox = (CheckBox) findViewById(R.id.ship_chk_korea_japan);
            mBillCheckBox = (CheckBox) findViewById(R.id.bill_chk_korea_japan);
        }
    }

    /**
     * Stores the object and applies the country first, so the matching layout's fields are bound
     * before any text is written. org.json optString returns "" for a missing key, so blank or
     * absent values leave the field's current text. Keys map as firstName to name, addr1 and addr2
     * to the address lines, region to state, postalCode to zip, and telNb to phone. City and
     * region are applied only in the standard layout.
     */
    private void fillAddressForm(JSONObject addrInfoJSONObject) {
        try {
            mAddrInfoJSONObject = addrInfoJSONObject;
            String tmp = mAddrInfoJSONObject.optString("country");
            if (tmp != null && !tmp.trim().isEmpty()) {
                mSelectedCountryNameString = tmp;
                setAddressFormType();
                // By now setAddressFormType has rebound mCountryTextView to the picker of the
                // layout just chosen.
                mCountryTextView.setText(mSelectedCountryNameString);
            }
            tmp =  mAddrInfoJSONObject.optString("firstName");
            if (tmp != null && !tmp.trim().isEmpty() && mFullNameCustomFloatingEditText != null)
                mFullNameCustomFloatingEditText.setText(tmp);
            tmp = mAddrInfoJSONObject.optString("addr1");
            if (tmp != null && !tmp.trim().isEmpty() && mAddr1CustomFloatingEditText != null)
                mAddr1CustomFloatingEditText.setText(tmp);
            tmp = mAddrInfoJSONObject.optString("addr2");
            if (tmp != null && !tmp.trim().isEmpty() && mAddr2CustomFloatingEditText != null)
                mAddr2CustomFloatingEditText.setText(tmp);
            if(!isKoreanJapaneseAddress()){
                tmp = mAddrInfoJSONObject.optString("city");
                if (tmp != null && !tmp.trim().isEmpty() && mCityCustomFloatingEditText != null)
                    mCityCustomFloatingEditText.setText(tmp);
                tmp = mAddrInfoJSONObject.optString("region");
                if (tmp != null && !tmp.trim().isEmpty() && mStateCustomFloatingEditText != null)
                    mStateCustomFloatingEditText.setText(tmp);
            }
            tmp = mAddrInfoJSONObject.optString("postalCode");
            if (tmp != null && !tmp.trim().isEmpty() && mZipCustomFloatingEditText != null)
            mZipCustomFloatingEditText.setText(tmp);

            tmp = mAddrInfoJSONObject.optString("telNb");
            if (tmp != null && !tmp.trim().isEmpty() && mPhoneCustomFloatingEditText != null)
                mPhoneCustomFloatingEditText.setText(tmp);
        } catch (Exception ex) { Utils.handleException(ex); Utils.setLog(TAG, "FillAddressForm", ex.getMessage()); }
    }

    /**
     * After validation, builds a fresh payload from the visible fields and sends it with PUT.
     * Invalid input shows the missing-fields dialog instead.
     */
    public void sendAddressForm(boolean skipVerif) {
        if(isFormValid()){
            try {
                mAddrInfoJSONObject = new JSONObject();
                mAddrInfoJSONObject.put("addrID", mAddrIDString);
                mAddrInfoJSONObject.put("firstName", mFullNameCustomFloatingEditText.getEditTextString());
                mAddrInfoJSONObject.put("addr1", mAddr1CustomFloatingEditText.getEditTextString());
                // addr2 is sent only when non-empty, so the server sees no key rather than an
                // empty string.
                if (!(mAddr2CustomFloatingEditText.getEditTextString().length() == 0)) {
                    mAddrInfoJSONObject.put("addr2", mAddr2CustomFloatingEditText.getEditTextString());
                }
                // The Korea/Japan layout sends no city or region keys. Elsewhere, a city or state
                // name found in the stored lists is sent as its code, and otherwise the typed text
                // is sent.
                if(!isKoreanJapaneseAddress()){
                    final String cityName = mCityCustomFloatingEditText.getEditTextString();
                    final String cityCode = getCityCode(cityName);
                    if(cityCode != null && !cityCode.isEmpty()){
                        mAddrInfoJSONObject.put("city", cityCode);
                    }else{
                        mAddrInfoJSONObject.put("city", cityName);
                    }
                    final String stateNumber = mStateCustomFloatingEditText.getEditTextString();
                    final String stateCode = getStateCode(stateNumber);
                    if(stateCode != null && !stateCode.isEmpty()){
                        mAddrInfoJSONObject.put("region", stateCode);
                    }else{
                        mAddrInfoJSONObject.put("region", stateNumber);
                    }
                }
                mAddrInfoJSONObject.put("postalCode", mZipCustomFloatingEditText.getEditTextString());
                mAddrInfoJSONObject.put("country", mSelectedCountryNameString);
                mAddrInfoJSONObject.put("countryCode", RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString));
                mAddrInfoJSONObject.put("telNb", mPhoneCustomFloatingEditText.getEditTextString());
                // The flags combine the checkboxes with the address type. For example, type 'b'
                // with the ship box checked sends isShipping true, isBilling true and isRewards
                // false.
                mAddrInfoJSONObject.put("isShipping", mShipCheckBox.isChecked() ? true : mAddrTypeChar == 's' ? true : false);
                mAddrInfoJSONObject.put("isBilling", mBillCheckBox.isChecked() ? true : mAddrTypeChar == 'b' ? true : false);
                mAddrInfoJSONObject.put("isRewards", mAddrTypeChar == 'r' ? true : false);
                // False from the save button. True when resubmitting from the warning dialog or
                // from a verification choice that asks to submit.
                mAddrInfoJSONObject.put("skipVerif", skipVerif);
                APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, mAddrInfoJSONObject, mSubmitAddressRequestAPIResponseCallback, SUBMIT_ADDR_REQUEST, Paths.getPutAddressInfoUrl(this));
            } catch (Exception ex) { Utils.handleException(ex); Utils.setLog(TAG, "SendAddressForm", ex.getMessage()); }
        }else{
            showCustomMissingFieldsInFormDialog();
        }
    }

    /**
     * Looks up a city's code in the stored lists for the selected country.
     */
    public String getCityCode(String cityName){
        return getCityOrStateCode(cityName, true);
    }

    /**
     * Looks up a state's code in the stored lists for the selected country.
     */
    public String getStateCode(String stateName){
        return getCityOrStateCode(stateName, false);
    }

    /**
     * Compares names case-insensitively and returns the "code" of the first match. The search
     * covers every stored entry whose country code is contained in the selected code. For example,
     * a state list holding {"name":"Ontario","code":"ON"} maps "ontario" to "ON". A null or empty
     * name, no match, or any exception returns null, so callers fall back to the typed text.
     */
    public String getCityOrStateCode(String nameString, boolean isCity){
        String returnString = null;
        if(nameString != null && !nameString.isEmpty()){
            try{
                final String selectedCountryCode = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);
                final List<CityStateModel> cityStateLists = PreferenceManager.getCityStateLists(this);
                for(int i = 0 ; i < cityStateLists.size() ; i++){
                    final CityStateModel currentCityStateModel = cityStateLists.get(i);
                    if(selectedCountryCode.toLowerCase(Locale.ENGLISH).contains(currentCityStateModel.getCountryCode().toLowerCase(Locale.ENGLISH))){

                        final JSONArray list;
                        if(isCity){
                            list = currentCityStateModel.getCityList();
                        }else{
                            list = currentCityStateModel.getStateList();
                        }
                        if(list != null && list.length() > 0){
                            for (int j = 0; j < list.length(); j++) {
                                final JSONObject object = list.getJSONObject(j);
                                if (object.optString("name").equalsIgnoreCase(nameString)) {
                                    return object.optString("code");
                                }
                            }
                        }
                    }
                }
            }catch (Exception ex){
                Utils.handleException(ex);
                Utils.setLog(TAG, "getCityOrStateCode", ex.toString());
            }
        }
        return returnString;
    }

    /**
     * A normal save asks the server to verify the address.
     */
    public void save_OnClick(View view) {
        sendAddressForm(false);
    }

    public void alsoShipping_onClick(View view) {
        checkBoxChangeState(mShipCheckBox);
    }

    public void alsoBilling_onClick(View view) {
        checkBoxChangeState(mBillCheckBox);
    }

    /**
     * Flips the box's checked state. The row click handlers use this so that tapping the whole row
     * toggles the box.
     */
    public void checkBoxChangeState(CheckBox checkBox) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Returns false unless the name, address 1, zip and phone fields are bound. Error texts are
     * set per country before checking. Each field's isValid runs even after an earlier failure,
     * because it is on the left of &&. Once the result goes false it stays false, and isFocusOn
     * ensures only the first failing field gets focus. The order is name, address 1, zip, phone,
     * then city or address 2. For example, with address 1 and zip both blank, address 1 gets
     * focus.
     */
    public boolean isFormValid() {
        if(mFullNameCustomFloatingEditText != null && mAddr1CustomFloatingEditText != null && mZipCustomFloatingEditText != null && mPhoneCustomFloatingEditText != null){
            boolean isFieldsEntered = true;
            boolean isFocusOn = false;
            // The Saudi branch also sets error texts on address 2, city and state. It assumes
            // those references are bound.
            if(RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString).equals("SA")){
                mFullNameCustomFloatingEditText.setErrorTextForValidity(getString(R.string.full_name_required));
                mAddr1CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address_1_saudi_arabia_err));
                mAddr2CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address_2_saudi_arabia));
                mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.city_required));
                mStateCustomFloatingEditText.setErrorTextForValidity(getString(R.string.state_saudi_arabia_err));
                mZipCustomFloatingEditText.setErrorTextForValidity(getString(R.string.zip_postal_required));
                mPhoneCustomFloatingEditText.setErrorTextForValidity(getString(R.string.phone_num_is_invalid));
            }else{
                mFullNameCustomFloatingEditText.setErrorTextForValidity(getString(R.string.full_name_required));
                mAddr1CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address1_required));
                mAddr2CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address2_required));
                mZipCustomFloatingEditText.setErrorTextForValidity(getString(R.string.zip_postal_required));
                mPhoneCustomFloatingEditText.setErrorTextForValidity(getString(R.string.phone_num_required));
                if(!isKoreanJapaneseAddress()){
                    mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.city_required));
                    mStateCustomFloatingEditText.setErrorTextForValidity(getString(R.string.state_region_required));
                }
            }
            isFieldsEntered = mFullNameCustomFloatingEditText.isValid();
            if(!isFieldsEntered && !isFocusOn){
                mFullNameCustomFloatingEditText.requestFocus();
                isFocusOn = true;
            }
            isFieldsEntered = mAddr1CustomFloatingEditText.isValid() && isFieldsEntered;
            if(!isFieldsEntered && !isFocusOn){
                mAddr1CustomFloatingEditText.requestFocus();
                isFocusOn = true;
            }
            isFieldsEntered = mZipCustomFloatingEditText.isValid() && isFieldsEntered;
            if(!isFieldsEntered && !isFocusOn){
                mZipCustomFloatingEditText.requestFocus();
                isFocusOn = true;
            }
            // isPhoneNum runs first, so when the Saudi pattern fails, the phone field's own
            // isValid is not evaluated.
            isFieldsEntered = isPhoneNum(mPhoneCustomFloatingEditText) && mPhoneCustomFloatingEditText.isValid() && isFieldsEntered;
            if(!isFieldsEntered && !isFocusOn){
                mPhoneCustomFloatingEditText.requestFocus();
                isFocusOn = true;
            }
            // The standard layout requires city and state, and returns false if either reference
            // is unbound. State is checked but never given focus. The Korea/Japan layout requires
            // address 2 instead.
            if(!isKoreanJapaneseAddress()){
                if(mCityCustomFloatingEditText != null && mStateCustomFloatingEditText != null){
                    isFieldsEntered = mCityCustomFloatingEditText.isValid() && isFieldsEntered;
                    if(!isFieldsEntered && !isFocusOn){
                        mCityCustomFloatingEditText.requestFocus();
                    }
                    isFieldsEntered = mStateCustomFloatingEditText.isValid() && isFieldsEntered;
                }else{
                    return false;
                }
            }else{
                if(mAddr2CustomFloatingEditText != null){
                    isFieldsEntered = mAddr2CustomFloatingEditText.isValid() && isFieldsEntered;
                    if(!isFieldsEntered && !isFocusOn){
                        mAddr2CustomFloatingEditText.requestFocus();
                    }
                }else{
                    return false;
                }
            }
            return isFieldsEntered;
        }
        return false;
    }

    /**
     * Only Saudi Arabia has a format rule. The text must be "966" followed by exactly nine digits,
     * so "966512345678" passes and "96651234567" fails and marks the field. Every other country
     * passes this check.
     */
    private boolean isPhoneNum(CustomFloatingEditText m_etPhone) {

        if(RegionUtil.getCountryCodeWithCountryName(AddressFormActivity.this, mSelectedCountryNameString).equals("SA")){
            Pattern p = Pattern.compile("^966\\d{9}$");
            Matcher m = p.matcher(m_etPhone.getText());
            System.out.println(m.matches() + "---");
            if(!m.matches())
                m_etPhone.setError(getString(R.string.phone_num_is_invalid));
            return m.matches();
        }else{
            return true;
        }
    }

    /**
     * Reads the flipper directly, so the answer changes as soon as setAddressFormType switches the
     * child.
     */
    public boolean isKoreanJapaneseAddress(){
        return m_vfViewFlipper.getDisplayedChild() == KOREAN_JAPANESE_VIEW_FLIPPER;
    }

    /**
     * Compares by string, so only the exact text "0" counts as new.
     */
    public boolean isNewAddress(){
        return mAddrIDString.equals("0");
    }

    /**
     * For an OK result from the verification screen, fills the form from the "selectedAddr" JSON.
     * If "toSubmit" is true, it resubmits at once with verification skipped. A missing intent or
     * bad JSON is logged and the form is left as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == QAS_REQUEST){
            if(resultCode == RESULT_OK){
                try {
                    final JSONObject tmp = new JSONObject(data.getStringExtra("selectedAddr"));
                    fillAddressForm(tmp);
                    final boolean toSubmit = data.getBooleanExtra("toSubmit", false);
                    if(toSubmit){
                        sendAddressForm(true);
                    }
                }catch (Exception ex){
                    Utils.handleException(ex);
                    Utils.setLog(TAG, "onActivityResult", ex.getMessage());
                }

            }
        }
    }

}
