/*
 * Lets the user create or edit a shipping, billing or rewards address, switching between a
 * standard form and a Korean/Japanese form held in one ViewFlipper according to the selected
 * country. onCreate reads the address ID and type from the intent extras and asks the injected
 * view model for the address. The observer either fills the form or, for a new address, takes the
 * country from preferences, and then calls setAddressFormType. That call saves the shared field
 * values, flips the view, rebinds the widget fields and restores the values. Saving validates the
 * fields, builds an AddressModel plus a JSON copy and sends the model with Retrofit. The reply
 * then finishes the screen, opens the QAS verification screen with suggestions, offers to skip
 * verification, or marks fields with server error messages.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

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

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.legacy.RegionUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.customview.PlaceAutocompleteAdapter;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.CityStateModel;
import com.melvovan.mobile.myaccount.legacy.AddressModel;
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address;
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every widget field below is rebound by setFormFields whenever the form type changes, so a
 * reference always points at the copy inside the flipper child that was shown at the last rebind,
 * never at a fixed view.
 */
public class AddressFormActivity extends BaseActivity {
    
    //view flipper children
    public final int STANDARD_VIEW_FLIPPER = 0;
    /**
     * Indices of the ViewFlipper children; isKoreanJapaneseAddress compares the displayed child
     * against KOREAN_JAPANESE_VIEW_FLIPPER, so these must match the child order in the layout.
     */
    public final int KOREAN_JAPANESE_VIEW_FLIPPER = 1;

    /**
     * Southwest and northeast corners of the box handed to the autocomplete adapter as its search
     * area; it is only used when the selected country's code contains "US".
     */
    private static final LatLngBounds LAT_LNG_BOUNDS_USA = new LatLngBounds(
            new LatLng(31.791221, -124.057617), new LatLng(41.234446, -68.598633));


    //region members
    private ViewFlipper m_vfViewFlipper;
    //endregion
    
    private String mAddrIDString;
    /**
     * Address kind: 's' shipping, 'b' billing and 'r' rewards drive setTitles and the
     * isShipping/isBilling/isRewards flags on save; onCreate overwrites this default from the
     * extras whenever any extras are present.
     */
    private char mAddrTypeChar = 's';
    private boolean mFromModifyOrderBoolean;
    private EditText mPhoneEditText;


    /**
     * Static, so one array is shared by every instance of the activity; country_OnClick reloads it
     * on each open and its OK handler indexes it with the picker value.
     */
    private static String[] mCountryStringArray;
    private String mSelectedCountryNameString;
    /**
     * JSON mirror of the address as entered; sendAddressForm rebuilds it on each save, and it is
     * passed to the verification screen as "enteredAddr" so the user can compare it with the
     * suggestions.
     */
    private JSONObject mAddrInfoJSONObject;
    /**
     * The model actually sent by callPutAddressInfo; sendAddressForm replaces it on every save,
     * while fillAddressForm(AddressModel) keeps the loaded one here.
     */
    private AddressModel mAddressModel;
        
    private TextView mAddressTitleTextView;
    private TextView mAddressSubtitleTextView;
    private TextView mCountryTextView;
    private LinearLayout mAlsoShipWrapLinearLayout;
    private LinearLayout mAlsoBillWrapLinearLayout;
    private LinearLayout mAlsoCheckWrapLinearLayout;
    private CheckBox mShipCheckBox;
    private CheckBox mBillCheckBox;
    

    //region Address Form Fields
    private CustomFloatingEditText mFullNameCustomFloatingEditText;
    private CustomFloatingEditText mCityCustomFloatingEditText;
    private CustomFloatingEditText mStateCustomFloatingEditText;
    private CustomFloatingEditText mZipCustomFloatingEditText;
    private CustomFloatingEditText mPhoneCustomFloatingEditText;
    private CustomFloatingEditText mAddr1CustomFloatingEditText;
    private CustomFloatingEditText mAddr2CustomFloatingEditText;
    
    /**
     * Holds the field values while the flipper switches forms; saveCommonFields writes them from
     * the old form and applyCommonFields writes them onto the newly bound form.
     */
    private String m_sFullName;
    private String m_sAddress1;
    private String m_sAddress2;
    private String m_sCity;
    private String m_sState;
    private String m_sPostalCode;
    private String m_sPhoneNumber;
    //endregion

    //region Location Service fields
    /**
     * Adapter for the {@link android.widget.AutoCompleteTextView} component.
     */
    private PlaceAutocompleteAdapter mAdapter;

    /**
     * GoogleApiClient wraps our service connection to Google Play Services.
     */
    protected GoogleApiClient mGoogleApiClient;
    //endregion

    //region activity result codes
    public final int GET_ADDR_REQUEST = 1;
    /**
     * QAS_REQUEST tags the launch of the verification screen and is the only request code that
     * onActivityResult matches.
     */
    public final int SUBMIT_ADDR_REQUEST = 2;
    public final int QAS_REQUEST = 3;
    //endregion
    private Lazy<AddressFormViewModel> addressFormViewModel = KoinJavaComponent.inject(AddressFormViewModel.class);

    /**
     * Binds the layout, reads the extras, starts the address fetch and connects the Places client
     * used by the address 1 autocomplete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_form);


        // The phone field is looked up by its container ID and then by the inner edit_text ID,
        // which reaches the standard form's phone input; this listener is attached once and never
        // moves to the Korean/Japanese form.
        mPhoneEditText = findViewById(R.id.phone).findViewById(R.id.edit_text);
        // When Saudi Arabia is selected and the phone field gains focus without starting with 966,
        // the whole text is replaced by 966 and the cursor goes to the end. This prefix is the one
        // isPhoneNum requires for that country. Example: focusing an empty field gives "966";
        // focusing "5012" also gives "966", because setText replaces the digits instead of
        // prefixing them.
        mPhoneEditText.setOnFocusChangeListener((view, hasFocus) -> {
            String regionCode = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);
            if (regionCode != null && mSelectedCountryNameString != null &&
                    regionCode.equals("SA") && hasFocus && !mPhoneEditText.getText().toString().startsWith("966")) {
                mPhoneEditText.setText("966");
                mPhoneEditText.setSelection(mPhoneEditText.getText().length());
            }
        });

        //initialize view flippers
        m_vfViewFlipper = findViewById(R.id.addressform_vf);
        
        // "addrID" is "0" for a new address; getChar yields 0 when "addrType" is absent, and in
        // that case setTitles matches no case.
        Bundle extras = getIntent().getExtras(); 
        if(extras != null) {            
            mAddrIDString = extras.getString("addrID"); //"0" for NEW, and addr ID for UPDATING
            mAddrTypeChar = extras.getChar("addrType"); 
            mFromModifyOrderBoolean = extras.getBoolean("fromModifyOrder", false);
        }
        // The observer must be registered before getAddressById runs, so that its result is
        // delivered to this screen.
        initObserver();
        if(!StringUtil.isNullOrEmpty(mAddrIDString)) {
            // A new address starts from an empty JSON mirror. The fetch below still runs, and the
            // observer then takes its new-address branch.
            if (isNewAddress()) {
                mAddrInfoJSONObject = new JSONObject();
            }
            addressFormViewModel.getValue().getAddressById(mAddrIDString);

        }else{
            // Without an address ID the screen closes; finish only schedules the close, so the
            // Places client below is still built and connected.
            finish();
        }
        
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();

        mGoogleApiClient.connect();
    }

    /**
     * Handles the view model's single-address result. Only SUCCESS is acted on; other statuses
     * leave the form unchanged. An existing address is filled from the converted model, while a
     * new one only gets its country from the stored "countryCode" preference. Either way
     * setAddressFormType then lays out the matching form.
     */
    private void initObserver() {
        addressFormViewModel.getValue().getGetSingleAddressResult().observe(this, viewData -> {
            if (viewData.getStatus() == ViewData.Status.SUCCESS) {
                try {
                    Address address = viewData.getData();
                    // For an existing address with data, fillAddressForm itself calls
                    // setAddressFormType when the country is non-empty, so the call below runs the
                    // layout a second time with the filled values saved and reapplied.
                    if (!isNewAddress() && viewData.getData() != null) {
                          fillAddressForm(addressFormViewModel.getValue().addressFromAddress(address));
                    } else {
                        // A stored code that RegionUtil cannot map leaves the country name as it
                        // returns, and setAddressFormType then falls back to the standard form
                        // when the code lookup is null.
                        mSelectedCountryNameString = RegionUtil.getCountryNameWithCountryCode(
                                this, getPreferenceManager().getStringValue("countryCode"));
                    }
                    // Runs on both branches, so the form is always bound and titled once a
                    // successful result arrives.
                    setAddressFormType();
                } catch (Exception e) {
                    Utils.handleException(e);
                    Utils.setLog("AddressFormActivity",
                            "callGetAddressInfo", e.getMessage());
                }
            }
        });

    }

    //region Autocomplete Support
    
    public void initializeAutocompleteTextView() {
        // Set up the adapter that retrieves suggestions from the Places Geo Data API
        // within the USA bounds, and register the selection listener
        mAdapter = new PlaceAutocompleteAdapter(this, mGoogleApiClient, LAT_LNG_BOUNDS_USA,
                null);

        // Turns the address 1 field into an autocomplete input fed by the adapter; the hint is set
        // again here because setEditText may replace the inner input.
        mAddr1CustomFloatingEditText.setEditText(mAdapter, mAutocompleteClickListener);
        mAddr1CustomFloatingEditText.setHint(getString(R.string.address1));
    }
    
    /**
     * Turns autocomplete off by passing null for both adapter and listener; any exception from the
     * custom view is logged and ignored, so a non-US country never blocks the form.
     */
    public void removeAutocompleteTextView() {
        try {
            mAddr1CustomFloatingEditText.setEditText(null, null);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("AddressFormActivity", 
                    "removeAutocompleteTextView", e.getMessage());
        }
    }

    /**
     * Listener that handles selections from suggestions from the AutoCompleteTextView that
     * displays Place suggestions.
     * Fills address 1 from the primary text and country, state and city from the
     * comma separated parts of the secondary text.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        //Called when the autocomplete textView's item is clicked
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A prediction's primary text fills address 1, and its secondary text is split on
            // commas and read from the end: the last part is the country, the one before it the
            // state, and the one before that the city. Example: "Springfield, IL, USA" gives
            // country " USA", state " IL" and city "Springfield", each trimmed before use. With
            // only "IL, USA", city stays null and the city field is cleared.
            try {
                AutocompletePrediction item = mAdapter.getItem(position);
                CharSequence address1 = null, address2 = null;
                String city = null, state = null, country = null;
                String[] addressComponent;
                if (item != null) {
                    address1 = item.getPrimaryText(null);
                    mAddr1CustomFloatingEditText.setText(address1);
                    address2 = item.getSecondaryText(null);
                    // Parts are not trimmed at this point; country is trimmed before lookup, and
                    // state and city are trimmed when set.
                    addressComponent = address2.toString().split(",");
                } else {
                    addressComponent = null;
                }

                if (addressComponent != null) {
                    if (addressComponent.length >= 1) {
                        country = addressComponent[addressComponent.length - 1];
                    }
                    if (addressComponent.length >= 2) {
                        state = addressComponent[addressComponent.length - 2];
                    }
                    if (addressComponent.length >= 3) {
                        city = addressComponent[addressComponent.length - 3];
                    }
                }

                // The country text is matched against the app's country list; only a non-empty
                // match changes the picker text and the selected country. setupAutoComplete runs
                // either way, and it removes autocomplete if the match is not a US code.
                if (!StringUtil.isNullOrEmpty(country)) {
                    String countryName = RegionUtil.isCountryInCountryList(AddressFormActivity.this, country.trim());
                    if (!StringUtil.isNullOrEmpty(countryName)) {
                        // The IDs country_picker, state and city used here belong to the standard
                        // form, which is the only form where autocomplete is enabled, since the
                        // Korean/Japanese codes never contain "US".
                        TextView countryTextView = findViewById(R.id.country_picker);
                        countryTextView.setText(countryName);
                        mSelectedCountryNameString = countryName;
                    }
                    setupAutoComplete();
                }

                // State and city are always overwritten, with blank when the prediction lacks that
                // part, so values from an earlier selection do not linger.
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

                Utils.setLog("AddressFormActivity",
                        "onItemClick", "Autocomplete item selected: "
                                + address1 + "; " + address2);

            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("AddressFormActivity",
                        "onItemClick", e.getMessage());
            }
        }
    };
    //endregion
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connect call in onCreate so the Play Services connection does not outlive
        // the activity.
        mGoogleApiClient.disconnect();
    }

    //region helper methods
    private void openQASAddressVerificationSlideOutActivity(String addInfo) {
        // Hands the server's suggestion array and the entered address, both as JSON strings, to
        // the verification screen; its answer comes back through onActivityResult with
        // QAS_REQUEST.
        Intent intentToQASAddressVerificationSlideOutActivity = new Intent(this ,QASAddressVerificationSlideOutActivity.class);
        intentToQASAddressVerificationSlideOutActivity.putExtra("suggAddrList", addInfo);
        intentToQASAddressVerificationSlideOutActivity.putExtra("enteredAddr", jsonObjectToString(mAddrInfoJSONObject));
        startActivityForResult(intentToQASAddressVerificationSlideOutActivity, QAS_REQUEST);
        overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
    }

    /**
     * The caller receives RESULT_OK with an empty intent; the toast is shown after finish, and the
     * message is still displayed because it does not depend on this window.
     */
    private void handleAddressUpdated() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
        showToastMessage(getString(R.string.address_updated));
    }

    /**
     * The same intent object is passed to setResult before the extra is added, and it still
     * carries "newAddressID" back to the caller because the result keeps that reference.
     */
    private void handleAddressAdded(int newAddressID) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        intent.putExtra("newAddressID", newAddressID);
        //Close the current Address Form, returning the newly added address ID
        finish();
        overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
        showToastMessage(getString(R.string.address_added));
    }
    @Override
    public boolean dialogButton_OnClick(int iID, String sTag, int iPosition) {
        return super.dialogButton_OnClick(iID, sTag, iPosition);
    }

    /**
     * Chooses title and subtitle from the address type and whether the address is new. New
     * addresses show the "also use as" wrapper for the other type, while edits hide the whole
     * checkbox area. A new shipping address opened from a modify-order flow gets the edit titles
     * instead, while 'b' and 'r' ignore that flag.
     */
    private void setTitles() {
        switch (mAddrTypeChar) {
        case 's':
            if (isNewAddress() && !mFromModifyOrderBoolean) {
                mAddressTitleTextView.setText(getString(R.string.new_ship_addr));
                mAddressSubtitleTextView.setText(getString(R.string.new_ship_addr_msg));                
                mAlsoBillWrapLinearLayout.setVisibility(View.VISIBLE);
            }else{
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
            }else{
                mAddressTitleTextView.setText(getString(R.string.edit_bill_addr));
                mAddressSubtitleTextView.setText(getString(R.string.edit_bill_addr_msg));
                mAlsoCheckWrapLinearLayout.setVisibility(View.GONE);
            }           
            break;
        case 'r':
            if (isNewAddress()) {
                mAddressTitleTextView.setText(getString(R.string.new_rewards_addr));
                mAddressSubtitleTextView.setText(getString(R.string.rewards_address_subtitle));
                mAlsoShipWrapLinearLayout.setVisibility(View.VISIBLE);
            }else{
                mAddressTitleTextView.setText(getString(R.string.edit_rewards_addr));
                mAddressSubtitleTextView.setText(getString(R.string.rewards_address_subtitle));
                mAlsoCheckWrapLinearLayout.setVisibility(View.GONE);
            }
            break;
        }
    }
    //endregion

    //region Country
    public void country_OnClick(View view) {
        // Reuses the base activity's number-picker dialog as a country chooser. The title,
        // progress bar and button visibility are adjusted on the dialog's own views.
        final Dialog dialog = super.createNumberPickerDialog();
        TextView chooseCountryTextView = dialog.findViewById(butterknife.R.id.title);
        chooseCountryTextView.setText(getString(R.string.choose_your_country));
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        final NumberPicker picker =  dialog.findViewById(R.id.numberpicker);
        
        // An empty or missing list returns before show, so the dialog is created but never
        // displayed.
        mCountryStringArray = RegionUtil.getCountryNameArray(this);
        if (mCountryStringArray == null || mCountryStringArray.length == 0) {
            return;
        }
        
        picker.setDisplayedValues( mCountryStringArray);
        picker.setMinValue(0);
        picker.setMaxValue(mCountryStringArray.length-1); 
        picker.setWrapSelectorWheel(true);
        // Preselects the current country; a name not in the list, including null, starts the wheel
        // at the first entry.
        if (Arrays.asList(mCountryStringArray).indexOf(mSelectedCountryNameString) != -1) {
            picker.setValue(Arrays.asList(mCountryStringArray).indexOf(mSelectedCountryNameString));
        }else {
            picker.setValue(0);
        }

        // Skips show while the activity is finishing, because showing a dialog on a finishing
        // window fails.
        if (!isFinishing()) {
            dialog.show();
        }

        TextView tvOK = dialog.findViewById(R.id.btnOK);
        tvOK.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);

        // Accepting stores the picked name and relays out the whole form for it;
        // setAddressFormType carries the already typed values across to the new layout.
        tvOK.setOnClickListener(v -> {
            try {
                mSelectedCountryNameString = mCountryStringArray[picker.getValue()];
                setAddressFormType();
            }catch(Exception e){
                Utils.handleException(e);
                Utils.setLog("AddressFormActivity",
                        "Country_OnClick", e.getMessage());
            }
            dialog.dismiss();
        });
    }
    //endregion
    /***
     * Sets the Address Form to Korean/Japanese or the standard type
     * The sequence of events are
     * 1.) saveCommonFields() which saves existing form fields to member variables
     * 2.) This function switches the view flipper to the matching form type
     * 3.) setupFormInfo() sets up the fields of the displayed form
     * 4.) applyCommonFields() puts the saved values on the displayed form
     */
    private void setAddressFormType() {
        // Example: choosing Japan gives region code "JP", whose lowercase "jp" contains "jp", so
        // child 1 is shown; a null code or "DE" shows child 0.
        try {
            // Must run before the flip, since saveCommonFields checks isKoreanJapaneseAddress and
            // reads the fields of the form that is still displayed.
            saveCommonFields();

            String regionCode = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);
            if(regionCode != null) {
                if(!regionCode.toLowerCase(Locale.ENGLISH).contains("KR".toLowerCase(Locale.ENGLISH))
                        && !regionCode.toLowerCase(Locale.ENGLISH).contains("JP".toLowerCase(Locale.ENGLISH))) {
                    m_vfViewFlipper.setDisplayedChild(STANDARD_VIEW_FLIPPER);
                } else {
                    m_vfViewFlipper.setDisplayedChild(KOREAN_JAPANESE_VIEW_FLIPPER);
                }
            } else {
                m_vfViewFlipper.setDisplayedChild(STANDARD_VIEW_FLIPPER);
            }
            // setupFormInfo rebinds the widget fields to the new child, so applyCommonFields
            // writes onto the form now on screen.
            setupFormInfo();
            applyCommonFields();
            
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("AddressFormActivity", 
                    "setAddressFormType", e.getMessage());
        }
    }

    //region setup fields
    public void setupFormInfo(){
        // setFormFields must come first because every later step here uses the widget fields it
        // binds.
        setFormFields();
        setupAutoComplete();
        setTitles();
        setupHints();
        
        // City and state lists only apply to the standard form, which is the only one whose
        // city/state widgets setFormFields binds.
        if(!isKoreanJapaneseAddress()){
            setupMiscInfo();
        }       
    }
    
    /**
     * Autocomplete is enabled when the region code contains "US", case-insensitively; for example
     * "US" enables it, while null, "AU" or "JP" removes it.
     */
    public void setupAutoComplete(){
        String country = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);

        if(country != null && country.toLowerCase(Locale.ENGLISH).contains("US".toLowerCase(Locale.ENGLISH))){
            initializeAutocompleteTextView();
        }else{
            removeAutocompleteTextView();
        }
    }
    
    /**
     * Every hint and the city error text are first reset to the generic values, so moving away
     * from a country with special labels does not leave its labels behind. The switch then
     * overrides them for KR, JP, AU, SA, TW and AE, and any exception is only logged.
     */
    public void setupHints(){       
        try {
            String regionCode = RegionUtil.getCountryCodeWithCountryName(this,
                    mSelectedCountryNameString);

            mAddr1CustomFloatingEditText.setHint(getString(R.string.address1));
            mAddr2CustomFloatingEditText.setHint(getString(R.string.address2));
            mCityCustomFloatingEditText.setHint(getString(R.string.city));
            mStateCustomFloatingEditText.setHint(getString(R.string.state_region));
            mZipCustomFloatingEditText.setHint(getString(R.string.zip_postal));
            mPhoneCustomFloatingEditText.setHint(getString(R.string.phone_num));
            
            // The postal code input is set to plain text for every country, so codes with letters
            // can be typed.
            EditText mZip_EditText = mZipCustomFloatingEditText.findViewById(R.id.edit_text);
            mZip_EditText.setInputType(InputType.TYPE_CLASS_TEXT);

            mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.city_required));

            // The switch needs an exact code match, unlike the contains checks used elsewhere; a
            // null code keeps the generic hints.
            if(regionCode != null) {
                switch (regionCode) {
                    case "KR":

                        mAddr1CustomFloatingEditText.setHint(getString(R.string.address1) + " " + getString(R.string.city_district_ward));
                        mAddr2CustomFloatingEditText.setHint(getString(R.string.address2) + " " + getString(R.string.building_street_number));
                        break;

                    case "JP":
                        mAddr1CustomFloatingEditText.setHint(getString(R.string.address1) + " " + getString(R.string.city_district_ward));
                        mAddr2CustomFloatingEditText.setHint(getString(R.string.address2) + " " + getString(R.string.building_street_number));
                        break;

                    case "AU":

                        mAddr1CustomFloatingEditText.setHint(getString(R.string.address_1_australia));
                        mAddr2CustomFloatingEditText.setHint(getString(R.string.address_2_australia));
                        mCityCustomFloatingEditText.setHint(getString(R.string.suburb));
                        mStateCustomFloatingEditText.setHint(getString(R.string.state_territory));
                        mZipCustomFloatingEditText.setHint(getString(R.string.zip_postal));
                        mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.suburb_required));

                        break;

                    case "SA":

                        mAddr1CustomFloatingEditText.setHint(getString(R.string.address_1_saudi_arabia));
                        mAddr2CustomFloatingEditText.setHint(getString(R.string.address_2_saudi_arabia));
                        mStateCustomFloatingEditText.setHint(getString(R.string.state_saudi_arabia));
                        mPhoneCustomFloatingEditText.setHint(getString(R.string.phone_num_saudi_arabia));
                        mZip_EditText.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                    case "TW":

                        mCityCustomFloatingEditText.setHint(getString(R.string.city_taiwan));
                        mStateCustomFloatingEditText.setHint(getString(R.string.state_taiwan));
                        break;

                    case "AE":

                        mCityCustomFloatingEditText.setHint(getString(R.string.emirate));
                        mStateCustomFloatingEditText.setHint(getString(R.string.state_saudi_arabia));
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("AddressFormActivity", 
                    "setupHints", e.getMessage());
        }
    }

    /**
     * Finds the first stored city/state entry whose country code is contained in the selected
     * region code. Each non-empty list becomes a spinner, and a missing or empty list becomes free
     * text.
     */
    public void setupMiscInfo(){
        String country = RegionUtil.getCountryCodeWithCountryName(this,
                mSelectedCountryNameString);
        List<CityStateModel> cityStateList = PreferenceManager.getCityStateLists(this);
        
        CityStateModel cityStatemodel;
        for (int i = 0; i < cityStateList.size(); i++) {
            cityStatemodel = cityStateList.get(i);
            if (country != null && country.toLowerCase(Locale.ENGLISH).contains(cityStatemodel.getCountryCode().toLowerCase(Locale.ENGLISH))) {
                JSONArray cities = cityStatemodel.getCityList();
                if (cities != null && cities.length() > 0) {
                    mCityCustomFloatingEditText.setTextAsSpinner(cities);
                } else {
                    mCityCustomFloatingEditText.setTextAsEditText();
                }
                
                JSONArray states = cityStatemodel.getStateList();
                if (states != null && states.length() > 0) {
                    mStateCustomFloatingEditText.setTextAsSpinner(states);
                } else {
                    mStateCustomFloatingEditText.setTextAsEditText();
                }
                
                // Stops at the first matching country, so the fallback below only runs when no
                // entry matched or the list is empty.
                return;
            }
        }

        // Without a matching list both fields become plain text inputs, undoing a spinner left by
        // an earlier country.
        mCityCustomFloatingEditText.setTextAsEditText();
        mStateCustomFloatingEditText.setTextAsEditText();
    }
    //endregion

    /***
     * Saves the existing common (Fullname, Address1, etc.) data on the UI to member variables
     */
    public void saveCommonFields(){
        // Null checks cover the first call, made before setFormFields has bound anything.
        if(mFullNameCustomFloatingEditText != null)
            m_sFullName = mFullNameCustomFloatingEditText.getEditTextString();
        
        if(mAddr1CustomFloatingEditText != null)
            m_sAddress1 = mAddr1CustomFloatingEditText.getEditTextString();
        
        if(mAddr2CustomFloatingEditText != null)
            m_sAddress2 = mAddr2CustomFloatingEditText.getEditTextString();
        
        // City and state are skipped while the Korean/Japanese form is displayed, because that
        // form has no such fields. The references still point at the standard form's widgets, so
        // this keeps the saved city and state intact across a round trip through Japan or Korea.
        if(mCityCustomFloatingEditText !=null && !isKoreanJapaneseAddress())
            m_sCity = mCityCustomFloatingEditText.getEditTextString();
        
        if(mStateCustomFloatingEditText !=null && !isKoreanJapaneseAddress())
            m_sState = mStateCustomFloatingEditText.getEditTextString();
        
        if(mZipCustomFloatingEditText != null)
            m_sPostalCode = mZipCustomFloatingEditText.getEditTextString();
        
        if(mPhoneCustomFloatingEditText != null)
            m_sPhoneNumber = mPhoneCustomFloatingEditText.getEditTextString();
    }
    
    /***
     * Gets the saved values from the member variables and puts it on the UI
     */
    public void applyCommonFields(){
        if(mFullNameCustomFloatingEditText != null)
            mFullNameCustomFloatingEditText.setText(m_sFullName);
        
        if(mAddr1CustomFloatingEditText != null)
            mAddr1CustomFloatingEditText.setText(m_sAddress1);
        
        if(mAddr2CustomFloatingEditText != null)
            mAddr2CustomFloatingEditText.setText(m_sAddress2);
        
        // City and state are written even when the Korean/Japanese form is shown; the write goes
        // to the standard form's widgets that the references still hold.
        if(mCityCustomFloatingEditText !=null)
            mCityCustomFloatingEditText.setText(m_sCity);
        
        if(mStateCustomFloatingEditText != null)
           mStateCustomFloatingEditText.setText(m_sState);
        
        if(mPhoneCustomFloatingEditText != null)
            mPhoneCustomFloatingEditText.setText(m_sPhoneNumber);
        
        if(mZipCustomFloatingEditText !=null)
            mZipCustomFloatingEditText.setText(m_sPostalCode);
    }
    
    /**
     * Points every form field at the widgets inside the flipper child currently shown, which means
     * it must run after the flip. The Korean/Japanese branch leaves the city and state references
     * unchanged.
     */
    public void setFormFields(){
        if (!isKoreanJapaneseAddress()) { // Standard view
            mCountryTextView = findViewById(R.id.country_picker);
            // The country label is refreshed on each rebind, because each child has its own picker
            // view.
            if(mCountryTextView !=null)
                mCountryTextView.setText(mSelectedCountryNameString);
            
            mFullNameCustomFloatingEditText = findViewById(R.id.full_name);
            mAddr1CustomFloatingEditText = findViewById(R.id.addr1);
            mAddr2CustomFloatingEditText = findViewById(R.id.addr2);
            mCityCustomFloatingEditText = findViewById(R.id.city);
            mStateCustomFloatingEditText = findViewById(R.id.state);
            mZipCustomFloatingEditText = findViewById(R.id.zip);
            mPhoneCustomFloatingEditText = findViewById(R.id.phone);
            
            mAddressTitleTextView = findViewById(R.id.addr_title);
            mAddressSubtitleTextView = findViewById(R.id.addr_subtitle);

            mAlsoShipWrapLinearLayout = findViewById(R.id.also_ship_wrap);
            mAlsoBillWrapLinearLayout = findViewById(R.id.also_bill_wrap);
            mAlsoCheckWrapLinearLayout = findViewById(R.id.also_chk_wrap);
            mShipCheckBox = findViewById(R.id.ship_chk);
            mBillCheckBox = findViewById(R.id.bill_chk);
            
        } else { // Korean/Japanese view
            mCountryTextView = findViewById(R.id.country_picker_korea_japan);
            if(mCountryTextView !=null)
                mCountryTextView.setText(mSelectedCountryNameString);
            
            mFullNameCustomFloatingEditText = findViewById(R.id.full_name_korea_japan);
            mAddr1CustomFloatingEditText = findViewById(R.id.addr1_korea_japan);
            mAddr2CustomFloatingEditText = findViewById(R.id.addr2_korea_japan);
            mZipCustomFloatingEditText = findViewById(R.id.zip_korea_japan);
            mPhoneCustomFloatingEditText = findViewById(R.id.phone_korea_japan);
            
            mAddressTitleTextView = findViewById(R.id.addr_title_korea_japan);
            mAddressSubtitleTextView = findViewById(R.id.addr_subtitle_korea_japan);

            mAlsoShipWrapLinearLayout = findViewById(R.id.also_ship_wrap_korea_japan);
            mAlsoBillWrapLinearLayout = findViewById(R.id.also_bill_wrap_korea_japan);
            mAlsoCheckWrapLinearLayout = findViewById(R.id.also_chk_wrap_korea_japan);
            mShipCheckBox = findViewById(R.id.ship_chk_korea_japan);
            mBillCheckBox = findViewById(R.id.bill_chk_korea_japan);
        }
    }

    //region Filling Forms helper methods
    private void fillAddressForm(JSONObject addrInfo) {
        // Fills the form from a JSON address such as a selected verification suggestion. A
        // non-empty "country" lays out the matching form first, so the fields below land on the
        // right widgets. Only country, name, address 1, address 2 and city are read; state, postal
        // code and phone keep whatever is on screen. optString returns "" for missing keys, so
        // absent keys are skipped rather than throwing.
        try {
            mAddrInfoJSONObject = addrInfo;

            String country = mAddrInfoJSONObject.optString("country");

            if(!country.trim().isEmpty()){
                mSelectedCountryNameString = country;

                // setAddressFormType saves and reapplies the current values first, and the loaded
                // values below then overwrite them.
                setAddressFormType();
                mCountryTextView.setText(mSelectedCountryNameString);
            }

            String firstName = mAddrInfoJSONObject.optString("firstName");
            // The single name field is filled from "firstName", matching sendAddressForm, which
            // stores the whole name in firstName and an empty lastName.
            if(!firstName.trim().isEmpty() && mFullNameCustomFloatingEditText != null){
                mFullNameCustomFloatingEditText.setText(firstName);
            }

            String addr1 = mAddrInfoJSONObject.optString("addr1");
            if(!addr1.trim().isEmpty() && mAddr1CustomFloatingEditText != null){
                mAddr1CustomFloatingEditText.setText(addr1);
            }

            String addr2 = mAddrInfoJSONObject.optString("addr2");
            if(!addr2.trim().isEmpty() && mAddr2CustomFloatingEditText != null){
                mAddr2CustomFloatingEditText.setText(addr2);
            }

            // City is only filled on the standard form, because the Korean/Japanese form has no
            // city field.
            if(!isKoreanJapaneseAddress()) {
                String city = mAddrInfoJSONObject.optString("city");

                if(!city.trim().isEmpty() && mCityCustomFloatingEditText != null){
                    mCityCustomFloatingEditText.setText(city);
                }
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("AddressFormActivity", 
                    "FillAddressForm", e.getMessage());
        }
    }

    /**
     * Fills the form from the fetched address model, including region, postal code and phone.
     * Blank values leave the field as it is. If a getter returned null, trim would throw and the
     * catch would stop filling at that field.
     */
    private void fillAddressForm(AddressModel addressModel) {
        try {
            mAddressModel = addressModel;

            String country = mAddressModel.getCountry();

            if (!country.trim().isEmpty()) {
                mSelectedCountryNameString = country;

                // Runs the layout before any field is set, so setFormFields has bound the widgets
                // of the country's form.
                setAddressFormType();
                mCountryTextView.setText(mSelectedCountryNameString);
            }

            String fullName = mAddressModel.getFullName();
            if (!fullName.trim().isEmpty() && mFullNameCustomFloatingEditText != null) {
                mFullNameCustomFloatingEditText.setText(fullName);
            }

            String addr1 = mAddressModel.getAddr1();
            if (!addr1.trim().isEmpty() && mAddr1CustomFloatingEditText != null) {
                mAddr1CustomFloatingEditText.setText(addr1);
            }

            String addr2 = mAddressModel.getAddr2();
            if (!addr2.trim().isEmpty() && mAddr2CustomFloatingEditText != null) {
                mAddr2CustomFloatingEditText.setText(addr2);
            }

            // Region maps to the state field; both city and state are skipped on the
            // Korean/Japanese form.
            if (!isKoreanJapaneseAddress()) {
                String city = mAddressModel.getCity();
                if (!city.trim().isEmpty() && mCityCustomFloatingEditText != null) {
                    mCityCustomFloatingEditText.setText(city);
                }

                String state = mAddressModel.getRegion();
                if (!state.trim().isEmpty() && mStateCustomFloatingEditText != null) {
                    mStateCustomFloatingEditText.setText(state);
                }
            }

            String zip = mAddressModel.getPostalCode();
            if (!zip.trim().isEmpty() && mZipCustomFloatingEditText != null) {
                mZipCustomFloatingEditText.setText(zip);
            }

            String phone = mAddressModel.getTelNb();
            if (!phone.trim().isEmpty() && mPhoneCustomFloatingEditText != null) {
                mPhoneCustomFloatingEditText.setText(phone);
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("AddressFormActivity",
                    "FillAddressForm", e.getMessage());
        }
    }
    //endregion

    //region Save Call
    public void sendAddressForm(boolean skipVerification){
        // An invalid form shows the missing-fields dialog and sends nothing; validation also moves
        // focus to the first bad field.
        if(isFormValid()){
            try {
                mAddressModel = new AddressModel();
                mAddrInfoJSONObject = new JSONObject();
                // The ID string from the extras must parse as an integer; a non-numeric value
                // throws, is caught below, and nothing is sent.
                mAddressModel.setAddrID(Integer.parseInt(mAddrIDString));
                mAddressModel.setFirstName(mFullNameCustomFloatingEditText.getEditTextString());
                mAddressModel.setLastName("");
                mAddressModel.setAddr1(mAddr1CustomFloatingEditText.getEditTextString());
                // Address 2 is only set when non-empty, so a blank entry keeps the model's own
                // default.
                if(mAddr2CustomFloatingEditText.getEditTextString() != null && mAddr2CustomFloatingEditText.getEditTextString().length() != 0)
                mAddressModel.setAddr2(mAddr2CustomFloatingEditText.getEditTextString());
                if(!isKoreanJapaneseAddress()) {
                    String city2Save = mCityCustomFloatingEditText.getEditTextString();
                    // A city or state picked from a spinner list is sent as its code, and free
                    // text is sent as typed. Example: "Ontario" matching a list entry whose name
                    // is "ontario" sends that entry's code instead of the name.
                    String cityCode = getCityCode(city2Save);
                    if (cityCode != null && !cityCode.isEmpty())
                        mAddressModel.setCity(cityCode);
                    else
                        mAddressModel.setCity(city2Save);

                    String state2Save = mStateCustomFloatingEditText.getEditTextString();
                    String stateCode = getStateCode(state2Save);
                    if (stateCode != null && !stateCode.isEmpty())
                        mAddressModel.setRegion(stateCode);
                    else
                        mAddressModel.setRegion(state2Save);
                }
                mAddressModel.setPostalCode(mZipCustomFloatingEditText.getEditTextString());
                mAddressModel.setCountry(mSelectedCountryNameString);
                mAddressModel.setCountryCode(RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString));
                mAddressModel.setTelNb(mPhoneCustomFloatingEditText.getEditTextString());
                // The checkboxes add roles on top of the screen's own type. Example: a new billing
                // address with the shipping box ticked is sent with isShipping and isBilling true
                // and isRewards false.
                mAddressModel.setIsShipping(mShipCheckBox.isChecked() || mAddrTypeChar == 's');
                mAddressModel.setIsBilling(mBillCheckBox.isChecked() || mAddrTypeChar == 'b');
                mAddressModel.setIsRewards(mAddrTypeChar == 'r');
                mAddressModel.setSkipVerif(skipVerification);

                // The JSON copy keeps names exactly as typed, not codes, because it is only shown
                // back to the user on the verification screen.
                mAddrInfoJSONObject.put("firstName", mFullNameCustomFloatingEditText.getEditTextString());
                mAddrInfoJSONObject.put("addr1", mAddr1CustomFloatingEditText.getEditTextString());
                mAddrInfoJSONObject.put("addr2", mAddr2CustomFloatingEditText.getEditTextString());
                if(!isKoreanJapaneseAddress()) {
                    mAddrInfoJSONObject.put("city", mCityCustomFloatingEditText.getEditTextString());
                    mAddrInfoJSONObject.put("region", mStateCustomFloatingEditText.getEditTextString());
                }
                mAddrInfoJSONObject.put("postalCode", mZipCustomFloatingEditText.getEditTextString());
                mAddrInfoJSONObject.put("country", mSelectedCountryNameString);
                mAddrInfoJSONObject.put("telNb", mPhoneCustomFloatingEditText.getEditTextString());

                // Runs only after both the model and its JSON copy are complete, since the
                // response may hand the JSON copy to the verification screen.
                callPutAddressInfo();

            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("AddressFormActivity",
                        "SendAddressForm", e.getMessage());
            }


        } else {
            showCustomMissingFieldsInFormDialog();
        }
    }

    /**
     * Both wrappers return null when the name is empty or has no listed match, and the caller then
     * falls back to the typed text.
     */
    public String getCityCode(String cityName) {
        return getCityOrStateCode(cityName, true);
    }

    public String getStateCode(String stateName) {
        return getCityOrStateCode(stateName, false);
    }

    /**
     * Looks up a name in the stored city or state lists of every country entry whose code is
     * contained in the selected region code. Each list item is a JSON object with "name" and
     * "code", and the first case-insensitive name match returns its "code". It returns null for
     * empty input, when nothing matches, or when an exception is logged.
     */
    public String getCityOrStateCode(String cityOrStateName, boolean isCity) {

        if (cityOrStateName != null && !cityOrStateName.isEmpty()) {
            try {
            String regionCode = RegionUtil.getCountryCodeWithCountryName(this,
                    mSelectedCountryNameString);
            List<CityStateModel> cityStateList = PreferenceManager.getCityStateLists(this);
            CityStateModel cityStatemodel;

            for (int i = 0; i < cityStateList.size(); i++) {

                cityStatemodel = cityStateList.get(i);

                // A matching country without a hit does not end the search; the outer loop goes on
                // to later entries whose code also matches.
                if (regionCode != null && regionCode.toLowerCase(Locale.ENGLISH).contains(cityStatemodel.getCountryCode().toLowerCase(Locale.ENGLISH))) {
                    JSONArray cities;
                    if(isCity)
                         cities = cityStatemodel.getCityList();
                    else
                        cities = cityStatemodel.getStateList();

                    if (cities != null && cities.length() > 0) {
                        JSONObject city;
                        for(int j = 0; j < cities.length(); j++){
                            city = cities.getJSONObject(j);
                            if(city.optString("name").equalsIgnoreCase(cityOrStateName)){
                                return city.optString("code");
                            }

                        }
                    }
                }
            }
            }catch(Exception e){
                Utils.handleException(e);
                Utils.setLog("AddressFormActivity",
                        "getCityOrStateCode", e.toString());

            }

        }
        // Reached for empty input, no match, or a logged exception, so null does not tell these
        // cases apart.
        return null;
    }

    
    /**
     * The first attempt always asks for verification; only the skip-verification dialog button or
     * a verification screen submit resend with true.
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
     * Flips the box in code, so tapping its wrapper toggles it as well.
     */
    public void checkBoxChangeState(CheckBox checkbox) {
        checkbox.setChecked(!checkbox.isChecked());
    }
    //endregion

    //region Form Validation

    /***
     * Validates the form by calling each field's isValid() method.
     * @return true if all fields are valid.
     */
    public boolean isFormValid(){
        // Missing widgets mean the form was never bound, so validation fails at once without
        // touching any field.
        if(mFullNameCustomFloatingEditText == null || mAddr1CustomFloatingEditText == null ||
                mZipCustomFloatingEditText == null || mPhoneCustomFloatingEditText == null)
            return false;

        // The results are chained: each field's flag is ANDed with the flag before it, so one
        // failure makes every later flag false. isValid is still called first on each field, so
        // every invalid field shows its own error, while focusTaken keeps focus on the first
        // invalid one.
        boolean formValid = false;
        boolean focusTaken = false;

        String country = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);

        // Error texts are reset every time, so the country-specific messages set below never carry
        // over to another country.
        mFullNameCustomFloatingEditText.setErrorTextForValidity(getString(R.string.full_name_required));
        mZipCustomFloatingEditText.setErrorTextForValidity(getString(R.string.zip_postal_required));
        mPhoneCustomFloatingEditText.setErrorTextForValidity(getString(R.string.phone_num_is_invalid));
        mAddr1CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address1_required));
        mAddr2CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address2_required));

        if(!isKoreanJapaneseAddress()){
            mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.city_required));
            mStateCustomFloatingEditText.setErrorTextForValidity(getString(R.string.state_region_required));
        }
            // The SA and AE overrides run for either form, since those codes only ever select the
            // standard form.
            if(country!= null){
                if(country.equals("SA")){
                    mAddr1CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address_1_saudi_arabia_err));
                    mAddr2CustomFloatingEditText.setErrorTextForValidity(getString(R.string.address_2_saudi_arabia));
                    mStateCustomFloatingEditText.setErrorTextForValidity(getString(R.string.state_saudi_arabia_err));
                }
                else if(country.equals("AE")){
                    mStateCustomFloatingEditText.setErrorTextForValidity(getString(R.string.state_saudi_arabia_err));
                    mCityCustomFloatingEditText.setErrorTextForValidity(getString(R.string.emirate_required));
                }

            }

        boolean isFullNameValid = mFullNameCustomFloatingEditText.isValid();
        if(!isFullNameValid && !focusTaken){
            mFullNameCustomFloatingEditText.requestFocus();
            focusTaken = true;
        }
        // Example: name valid and address 1 empty gives isAddr1Valid false and focus on address 1;
        // a correct zip still gets isZipValid false through the chain, but keeps its field free of
        // errors and does not take focus.
        boolean isAddr1Valid = mAddr1CustomFloatingEditText.isValid() && isFullNameValid;
        if(!isAddr1Valid && !focusTaken){
            mAddr1CustomFloatingEditText.requestFocus();
            focusTaken = true;
        }
        boolean isZipValid = mZipCustomFloatingEditText.isValid() && isAddr1Valid;
        if(!isZipValid && !focusTaken){
            mZipCustomFloatingEditText.requestFocus();
            focusTaken = true;
        }
        // The Saudi pattern check runs before isValid, and it sets its own error message on the
        // phone field when it fails.
        boolean isPhoneValid = (isPhoneNum(mPhoneCustomFloatingEditText) && mPhoneCustomFloatingEditText.isValid()  && isZipValid);
        if(!isPhoneValid && !focusTaken){
            mPhoneCustomFloatingEditText.requestFocus();
            focusTaken = true;
        }

        // The standard form ends with city and then state, while the Korean/Japanese form ends
        // with address 2, which is only required there.
        if(!isKoreanJapaneseAddress()){
            if(mCityCustomFloatingEditText == null || mStateCustomFloatingEditText == null)
                return false;

            // Focus goes to city when it is the first invalid field, but focusTaken is not set
            // here, so an invalid state does not take focus.
            boolean isCityValid = mCityCustomFloatingEditText.isValid() && isPhoneValid;
            if(!isCityValid && !focusTaken){
                mCityCustomFloatingEditText.requestFocus();
            }

            boolean isStateValid = mStateCustomFloatingEditText.isValid() && isCityValid;
            formValid = isStateValid;
        }
        else{
            if(mAddr2CustomFloatingEditText == null)
                return false;

            // The form's final result is the last flag in the chain, so it is true only when every
            // earlier field also passed.
            boolean isAddress2Valid = mAddr2CustomFloatingEditText.isValid() && isPhoneValid;
            formValid = isAddress2Valid;
            if(!formValid && !focusTaken){
                mAddr2CustomFloatingEditText.requestFocus();
            }
        }
        return formValid;
    }

    /**
     * Only Saudi Arabia has a format check; every other country, and a null code, passes here and
     * relies on the field's own isValid.
     */
    private boolean isPhoneNum(CustomFloatingEditText phoneCustomFloatingEditText) {
        String regionCode = RegionUtil.getCountryCodeWithCountryName(this, mSelectedCountryNameString);
        if (regionCode != null) {
            if (regionCode.equals("SA")) {
                // Requires 966 followed by exactly nine digits, which is twelve digits with
                // nothing else. Example: "966" plus nine digits passes, while "966" plus eight
                // digits or a leading "+" fails.
                String regex = "^966\\d{9}$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher;
                matcher = pattern.matcher(phoneCustomFloatingEditText.getText());
                if(!matcher.matches()) {
                    phoneCustomFloatingEditText.setError(getString(R.string.phone_num_is_invalid));
                }
                // matches() is run a second time on the same input and gives the same answer as
                // the check above.
                return matcher.matches();
            }
        }
        return true;
    }
    //endregion


    public boolean isKoreanJapaneseAddress() {
        // Reflects the form on screen, not the selected country; the two only agree after
        // setAddressFormType has flipped the view.
        return m_vfViewFlipper.getDisplayedChild() == KOREAN_JAPANESE_VIEW_FLIPPER;
    }
    
    public boolean isNewAddress() {
        // Needs a non-null ID; onCreate only reaches the callers after checking that the ID is not
        // null or empty.
        return mAddrIDString.equals("0");
    }


    //region onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the verification screen are handled; other codes stop after the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QAS_REQUEST) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK with no intent carries nothing to apply, so it is ignored.
                if (data == null) return;

                try {
                    String addrStr = data.getStringExtra("selectedAddr");
                    if (addrStr != null) {
                        // The chosen suggestion is loaded into the form first, so a resubmit sends
                        // what the user picked.
                        fillAddressForm(new JSONObject(addrStr));
                    }
                    // "toSubmit" resends right away with skipVerification true; without it the
                    // user stays on the form to review the chosen suggestion.
                    boolean send = data.getBooleanExtra("toSubmit", false);
                    if (send) {
                        sendAddressForm(true);
                    }
                } catch (Exception e) {
                    Utils.handleException(e);
                    Utils.setLog("AddressFormActivity",
                            "onActivityResult", e.getMessage());
                }
            }
        }
    }
    //endregion

    //methods for retrofit



    private void callPutAddressInfo() {
        // Sends the model with the account's authorization header; the reply is handled on the
        // callback below, which runs the base callback first.
        getApiManager().getSecureMyAccountApi().putAddressInfo(MelvoVanAccountManager
                .getAuthorizationHeader(), mAddressModel)
                .enqueue(new BaseCallback<ResponseBody>(this) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null response returns before the base callback, so nothing is done for
                        // it.
                        if (response == null) return;
                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body() != null) {
                            // Parse into JSONObject
                            try {
                                // string() reads and consumes the body, so it is read once and
                                // parsed from this copy.
                                String rawJSON = response.body().string();
                                try {
                                    JSONObject jsonObject = null;
                                    // An empty body leaves jsonObject null, and nothing further
                                    // happens.
                                    if(!rawJSON.equals("")) {
                                        jsonObject = new JSONObject(rawJSON);
                                    }
                                    if (jsonObject != null) {
                                        // optInt gives 0 for a missing "errCode", so a reply
                                        // without one counts as success; a "confMsg" also sends it
                                        // down this branch whatever its code.
                                        if(jsonObject.optInt("errCode") == 0 || jsonObject.has("confMsg")) {
                                            if (jsonObject.has("addrInfo")) {
                                                // An "addrInfo" array means the server returned
                                                // suggestions, which open the verification screen;
                                                // the screen is only launched when the JSON copy
                                                // built by sendAddressForm exists.
                                                if (jsonObject.has("addrInfo") && mAddrInfoJSONObject != null) {

                                                    openQASAddressVerificationSlideOutActivity(jsonArrayToString(jsonObject.getJSONArray("addrInfo")));
                                                }
                                            } else {
                                                // errCode "7" with a message shows a dialog where
                                                // the first button goes back to editing and the
                                                // second resends the form with skipVerification
                                                // true.
                                                if (jsonObject.has("errCode") && jsonObject.optString("errCode").equals("7") && jsonObject.has("confMsg")) {
                                                    OnDialogAction onDialogAction = new OnDialogAction() {
                                                        @Override
                                                        public void onButton1(DialogFragment dialog) {
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onButton2(DialogFragment dialog) {
                                                            dialog.dismiss();
                                                            sendAddressForm(true);
                                                        }

                                                        @Override
                                                        public void onButton3(DialogFragment dialog) {
                                                        }
                                                    };
                                                    DialogFactory.getCustomDialog(onDialogAction, null, jsonObject.getString("confMsg"),
                                                            getString(R.string.edit),
                                                            getString(R.string.skip_verification),
                                                            null).show(getSupportFragmentManager(), null);
                                                } else if (!isNewAddress()) {
                                                    handleAddressUpdated();
                                                } else if (isNewAddress() && jsonObject.getInt("addrID") != 0) {
                                                    // getInt throws when "addrID" is missing; the
                                                    // JSONException catch below logs it and the screen
                                                    // stays open.
                                                    handleAddressAdded(jsonObject.getInt("addrID"));
                                                }
                                            }
                                        }
                                        else {
                                            // Error branch: an empty "errMsg" returns before
                                            // showing anything.
                                            int errCode = jsonObject.getInt("errCode");
                                            String errMsg = jsonObject.optString("errMsg");
                                            if (errMsg.isEmpty()) {
                                                return;
                                            }
                                            // Codes 1 and 3 mark the state field; 2, 4, 5, 6 and 8
                                            // mark the postal code; 9 marks the phone. Any other
                                            // code shows nothing.
                                            switch (errCode) {
                                                case 1:
                                                    mStateCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 2:
                                                    mZipCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 3:
                                                    mStateCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 4:
                                                    mZipCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 5:
                                                    mZipCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 6:
                                                    mZipCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 8:
                                                    mZipCustomFloatingEditText.setError(errMsg);
                                                    break;
                                                case 9:
                                                    mPhoneCustomFloatingEditText.setError(errMsg);
                                                    break;

                                            }
                                        }
                                    }
                                } catch (JSONException exp) {
                                    Utils.handleException(exp);
                                    Utils.setLog("AddressFormActivity",
                                            "callGetAddressInfo", exp.getMessage());
                                }
                            } catch (Exception exp) {
                                Utils.handleException(exp);
                                Utils.setLog("AddressFormActivity",
                                        "callGetAddressInfo", exp.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * JSON is turned into text through the instrumentation helper's toString.
     */
    private static String jsonObjectToString(JSONObject jsonObject) {
        if (jsonObject instanceof JSONObject) {
            return JSONObjectInstrumentation.toString(jsonObject);
        }
        return jsonObject.toString();
    }

    /**
     * Same conversion as jsonObjectToString for arrays; it is used for the suggestion list given
     * to the verification screen.
     */
    private static String jsonArrayToString(JSONArray jsonArray) {
        if (jsonArray instanceof JSONArray) {
            return JSONArrayInstrumentation.toString(jsonArray);
        }
        return jsonArray.toString();
    }


}
