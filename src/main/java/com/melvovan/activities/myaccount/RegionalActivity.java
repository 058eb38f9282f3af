/*
 * Lets the user choose a country, language and currency, and saves them as app preferences.
 * onCreate takes its starting choices from preferences, or from intent extras when the activity
 * has restarted itself, then asks the server for locale data that overwrites those choices and
 * fills the static option lists and domain strings. Picking a country or language restarts the
 * activity through recreateWithSameFields, which carries all state in extras. A picked language is
 * shown as a preview and put back in onPause unless the user saved. Saving writes the preferences
 * and requests the main categories; that request's success handler stores them and moves on
 * through startNextActivity.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.account.FirstTimeLoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.models.PushNotificationsModel;
import com.melvovan.models.regional.LocaleContainerModel;
import com.melvovan.models.regional.LocaleCountryItemModel;
import com.melvovan.models.regional.LocaleItemModel;
import com.melvovan.models.regional.LocaleModel;
import com.melvovan.other.SelectableSingleListActivity;
import com.melvovan.tasks.BaseCallback;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * State moves between instances in two ways: the static option lists, and the intent extras that
 * recreateWithSameFields writes and onCreate reads back.
 */
public class RegionalActivity extends BaseActivity {
    public TextView mCountryPickerTextView;
    public TextView mCurrencyPickerTextView;
    public TextView mLangPickerTextView;

    /**
     * Request codes that tell onActivityResult which of the three pickers returned; each value
     * must stay distinct.
     */
    public final int LANGUAGE_REQUEST = 1;
    public final int COUNTRY_REQUEST = 2;
    public final int CURRENCY_REQUEST = 3;

    /**
     * Static, so the lists outlive the finish-and-restart in recreateWithSameFields. They stay
     * null until handleGetRegionalResponse fills them and go back to null in startNextActivity,
     * which makes the next visit fetch them again.
     */
    public static List<LocaleCountryItemModel> mCountriesMap;
    public static List<LocaleItemModel> mLanguagesMap;
    public static List<LocaleItemModel> mCurrenciesMap;

    /**
     * A null code means nothing is chosen. The language and currency pickers refuse to open while
     * the country code is null, and saveSettings refuses to run while any of the three is null.
     */
    public String mSelectedCountryCode;
    public String mSelectedLanguageCode;
    public String mSelectedCurrencyCode;

    /**
     * Domain strings come from the regional response or from restart extras, and reach preferences
     * only inside saveSettings, and only when overwriting is enabled.
     */
    public String mSelectedMyAccountApiDomainString;
    public String mSelectedCheckoutApiDomainString;
    public String mSelectedCatalogApiDomainString;
    public String mSelectedRecommendationsApiDomainString;
    public String mSelectedSuggestionsApiDomainString;
    public String mSelectedMobileWebDomainString;
    public String mSelectedSecureWebDomainString;

    /**
     * Becomes true only in saveSettings. It is carried through restarts so that onPause stops
     * putting the original language back once the choices are saved.
     */
    public boolean mIsSavedBoolean;
    /**
     * The original is the language in use before this screen opened; the new code is a language
     * picked here but not yet saved. Both travel through restarts as extras.
     */
    public String mOriginalLanguageCodeString;
    public String mNewLanguageCodeString;

    private MainCategoriesApi mMainCategoriesApi;
    private RegionalApi mRegionalApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_regional);

        mCountryPickerTextView = (TextView) findViewById(R.id.country_picker);
        mCurrencyPickerTextView = (TextView) findViewById(R.id.currency_picker);
        mLangPickerTextView = (TextView) findViewById(R.id.language_picker);

        // With no stored country code this is a first-time setup, so the save button is labelled
        // as a continue step instead.
        if(getPreferenceManager().getStringValue("countryCode") == null) {
            ((TextView) findViewById(R.id.btn_save)).setText(R.string.continu);
        }

        //default
        mSelectedCountryCode = getPreferenceManager().getStringValue("countryCode", null);
        mSelectedLanguageCode = getPreferenceManager().getStringValue("languageCode", null);
        mSelectedCurrencyCode = getPreferenceManager().getStringValue("currency", null);

        // when this Activity is recreated after a selection, the intent carries all data for the new instance
        Bundle extras = getIntent().getExtras();
        // When extras are present, as after recreateWithSameFields, every listed field is replaced
        // by its extra. A missing key gives null, or false for isSaved, so the preference defaults
        // read above are overwritten even when the extra is absent.
        if (extras != null) {
            mSelectedCountryCode = extras.getString("selectedCountryCode");
            mSelectedLanguageCode = extras.getString("selectedLanguageCode");
            mSelectedCurrencyCode = extras.getString("selectedCurrencyCode");

            mSelectedMyAccountApiDomainString = extras.getString("selectedStoreApiDomain");
            mSelectedCheckoutApiDomainString = extras.getString("selectedStoreApiCheckoutDomain");
            mSelectedCatalogApiDomainString = extras.getString("selectedCatalogApiDomain");
            mSelectedRecommendationsApiDomainString = extras.getString("selectedRecommendationsApiDomain");
            mSelectedSuggestionsApiDomainString = extras.getString("selectedSuggestionsApiDomain");
            mSelectedMobileWebDomainString = extras.getString("selectedMobileWebDomain");
            mSelectedSecureWebDomainString = extras.getString("selectedSecureWebDomain");

            mIsSavedBoolean = extras.getBoolean("isSaved");
            mOriginalLanguageCodeString = extras.getString("originalLanguageCode");
            mNewLanguageCodeString = extras.getString("newLanguageCode");

            String currentCountryName = extras.getString("currentCountryName");
            String currentLanguageName = extras.getString("currentLanguageName");
            String currentCurrencyName = extras.getString("currentCurrencyName");
            // This must run after the findViewById calls, because setCurrentValue writes to the
            // three text views. It shows the carried-over names before the server answers.
            setCurrentValue(currentCountryName, currentLanguageName, currentCurrencyName);

            // Applies the still-unsaved language to the new instance, so the restarted screen
            // appears in the picked language.
            super.setLanguagePreference(mSelectedLanguageCode);
        }

        // The original language stays null only on a first open, or when the extras lack it. A
        // restart carries it forward, so the language from before the first pick is kept however
        // many restarts follow.
        if(mOriginalLanguageCodeString == null) { // mOriginalLanguageCode should be set only once, here
            String originalLanguageCode = getPreferenceManager().getStringValue("languageCode", "en-US");

            // The getter is given "en-US" as its default. The else branch still covers a null
            // return so that the field is never left null.
            if(originalLanguageCode != null) {
                mOriginalLanguageCodeString = originalLanguageCode;
            } else {
                mOriginalLanguageCodeString = "en-US";
            }

            // A fresh session starts with no language preview pending.
            mNewLanguageCodeString = null;
        }


        // The request uses the current codes as filters, and its response replaces them. Until it
        // arrives the lists are null and every picker click does nothing.
        callGetRegional();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs again after a picker activity closes, so the preview language is applied
        // once more on returning.
        if(mNewLanguageCodeString != null) {
            super.setLanguagePreference(mNewLanguageCodeString); //so that the settings are in the language that the user picked
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // When the user leaves without saving, the language they had before this screen is
        // restored. After a save the flag is true and this step is skipped.
        if(!mIsSavedBoolean && mOriginalLanguageCodeString != null) {
            super.setLanguagePreference(mOriginalLanguageCodeString); //so that the settings are in the language that the user had
        } // otherwise the language is changed at save and the app is reseted
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only the three codes are stored. Names and domains are rebuilt from extras or from the
        // next regional response.
        savedInstanceState.putString("selectedCountryCode", mSelectedCountryCode);
        savedInstanceState.putString("selectedLanguageCode", mSelectedLanguageCode);
        savedInstanceState.putString("selectedCurrencyCode", mSelectedCurrencyCode);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mSelectedCountryCode = savedInstanceState.getString("selectedCountryCode");
        mSelectedLanguageCode = savedInstanceState.getString("selectedLanguageCode");
        mSelectedCurrencyCode = savedInstanceState.getString("selectedCurrencyCode");
    }

    @Override
    public void checkVersionInfo() {
        // intentionally skipped on this screen
    }

    @Override
    public void checkIfLocaleAndLanguageCodeDiffer() {
        // do not need to care about that at this activity
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch acts only on RESULT_OK, so cancelling a picker keeps the earlier choice. The
        // data extras are read only in that case.
        if (requestCode == COUNTRY_REQUEST) {
            if (resultCode == RESULT_OK) {
                mSelectedCountryCode = data.getStringExtra("selectedCode");
                String countryName = data.getStringExtra("selectedName");
                mCountryPickerTextView.setText(countryName);

                // when the country changes, the currency is cleared
                mSelectedCurrencyCode = null;
                mCurrencyPickerTextView.setText("");

                // The new instance sends the country and language filters but no currency filter,
                // because the currency code was just set to null. This lets the server supply the
                // matching currency and lists.
                recreateWithSameFields();
            }
        } else if (requestCode == LANGUAGE_REQUEST) {
            if (resultCode == RESULT_OK) {
                mSelectedLanguageCode = data.getStringExtra("selectedCode");
                String languageName = data.getStringExtra("selectedName");
                mLangPickerTextView.setText(languageName);

                // Recording the pick as pending makes onResume, the pickers and the restart extras
                // all use it, and onPause reverts it unless the user saves.
                mNewLanguageCodeString = mSelectedLanguageCode;

                // The language is applied before the restart so that the new instance is created
                // in it.
                super.setLanguagePreference(mSelectedLanguageCode);

                recreateWithSameFields();
            }
        } else if (requestCode == CURRENCY_REQUEST) {
            // A currency pick only updates local state and the label. It does not restart or
            // refetch, since nothing else depends on it.
            if (resultCode == RESULT_OK) {
                mSelectedCurrencyCode = data.getStringExtra("selectedCode");
                String currencyName = data.getStringExtra("selectedName");
                mCurrencyPickerTextView.setText(currencyName);
            }
        }
    }

    /**
     * The display names are read from the text views so the new instance can show them right away.
     * finish() removes the current instance, so Back does not return to a stale copy. The extra
     * keys must match those read in onCreate.
     */
    public void recreateWithSameFields() {
        // restarts this Activity, passing all current selections and domains to the new instance

        String currentCountryName = mCountryPickerTextView.getText().toString();
        String currentLanguageName = mLangPickerTextView.getText().toString();
        String currentCurrencyName = mCurrencyPickerTextView.getText().toString();

        Intent regionalIntent = new Intent(RegionalActivity.this, RegionalActivity.class);
        regionalIntent.putExtra("selectedCountryCode", mSelectedCountryCode);
        regionalIntent.putExtra("selectedLanguageCode", mSelectedLanguageCode);
        regionalIntent.putExtra("selectedCurrencyCode", mSelectedCurrencyCode);

        regionalIntent.putExtra("selectedStoreApiDomain", mSelectedMyAccountApiDomainString);
        regionalIntent.putExtra("selectedStoreApiCheckoutDomain", mSelectedCheckoutApiDomainString);
        regionalIntent.putExtra("selectedCatalogApiDomain", mSelectedCatalogApiDomainString);
        regionalIntent.putExtra("selectedRecommendationsApiDomain", mSelectedRecommendationsApiDomainString);
        regionalIntent.putExtra("selectedSuggestionsApiDomain", mSelectedSuggestionsApiDomainString);
        regionalIntent.putExtra("selectedMobileWebDomain", mSelectedMobileWebDomainString);
        regionalIntent.putExtra("selectedSecureWebDomain", mSelectedSecureWebDomainString);

        regionalIntent.putExtra("isSaved", mIsSavedBoolean);
        regionalIntent.putExtra("originalLanguageCode", mOriginalLanguageCodeString);
        regionalIntent.putExtra("newLanguageCode", mNewLanguageCodeString);

        regionalIntent.putExtra("currentCountryName", currentCountryName);
        regionalIntent.putExtra("currentLanguageName", currentLanguageName);
        regionalIntent.putExtra("currentCurrencyName", currentCurrencyName);

        startActivity(regionalIntent);
        finish();
    }

    /**
     * A null list gives null. The result lines up index by index with getCodeList; for example,
     * items (name A, code a) and (name B, code b) give ["A","B"] and ["a","b"], which is what the
     * picker needs to map a chosen row back to its code.
     */
    public String[] getNameList(List<? extends LocaleItemModel> itemList) {
        if (itemList == null) {
            return null;
        }

        String[] list = new String[itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            LocaleItemModel item = itemList.get(i);
            list[i] = item.getName();
        }
        return list;
    }

    /**
     * Same loop as getNameList, but it collects codes in the same order.
     */
    public String[] getCodeList(List<? extends LocaleItemModel> itemList) {
        if (itemList == null) {
            return null;
        }

        String[] list = new String[itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            LocaleItemModel item = itemList.get(i);
            list[i] = item.getCode();
        }
        return list;
    }

    /**
     * Does nothing until the regional response has loaded at least one country. Unlike the other
     * two pickers, it does not need a current selection.
     */
    public void changeCountry_OnClick(View view) {
        //make sure data is valid
        if (mCountriesMap == null || mCountriesMap.size() <= 0) {
            return;
        }

        String[] nameList = getNameList(mCountriesMap);
        String[] codeList = getCodeList(mCountriesMap);
        Intent intent = new Intent(this, SelectableSingleListActivity.class);
        // The current code is sent so the picker can mark it. The pending language is sent so the
        // picker can show itself in that language.
        intent.putExtra("selectedCode", mSelectedCountryCode);
        intent.putExtra("nameList", nameList);
        intent.putExtra("codeList", codeList);
        intent.putExtra("title", getString(R.string.country));
        intent.putExtra("newLanguageCode", mNewLanguageCodeString);
        // The picker's result carries selectedCode and selectedName, which onActivityResult reads
        // under COUNTRY_REQUEST.
        startActivityForResult(intent, COUNTRY_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    /**
     * A country must be chosen first, because the language list that comes back depends on the
     * country filter sent with the regional request.
     */
    public void changeLanguage_OnClick(View view) {
        //make sure data is valid
        if (mSelectedCountryCode == null || mLanguagesMap == null || mLanguagesMap.size() <= 0) {
            return;
        }

        String[] nameList = getNameList(mLanguagesMap);
        String[] codeList = getCodeList(mLanguagesMap);
        Intent intent = new Intent(this, SelectableSingleListActivity.class);
        intent.putExtra("selectedCode", mSelectedLanguageCode);
        intent.putExtra("nameList", nameList);
        intent.putExtra("codeList", codeList);
        intent.putExtra("title", getString(R.string.language));
        intent.putExtra("newLanguageCode", mNewLanguageCodeString);
        startActivityForResult(intent, LANGUAGE_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    /**
     * Has the same guards as the language picker. After a country change the currency code is
     * null, but the list can still be opened to pick one.
     */
    public void changeCurrency_OnClick(View view) {
        //make sure data is valid
        if (mSelectedCountryCode == null || mCurrenciesMap == null || mCurrenciesMap.size() <= 0) {
            return;
        }

        String[] nameList = getNameList(mCurrenciesMap);
        String[] codeList = getCodeList(mCurrenciesMap);
        Intent intent = new Intent(this, SelectableSingleListActivity.class);
        intent.putExtra("selectedCode", mSelectedCurrencyCode);
        intent.putExtra("nameList", nameList);
        intent.putExtra("codeList", codeList);
        intent.putExtra("title", getString(R.string.currency));
        intent.putExtra("newLanguageCode", mNewLanguageCodeString);
        startActivityForResult(intent, CURRENCY_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    public void save_OnClick(View view) {
        saveSettings();
    }

    /**
     * The "first time" flag is set when no country was stored or when the stored one differs.
     * Because it compares against the stored value, it must run before saveSettings writes the new
     * country code, or it would never see a change.
     */
    private void setCountryChanged(String countryCode) {
        String oldCountryCode = getPreferenceManager().getStringValue("countryCode");

        if (oldCountryCode == null || !oldCountryCode.equals(countryCode)) {
            getPreferenceManager().setBooleanValue("userCartCountryFirstTime", true);
        }
    }

    /**
     * Returns silently when anything is missing. For example, after a country change the currency
     * stays null until the restarted instance's regional response or a currency pick sets it, and
     * until then saving does nothing.
     */
    public void saveSettings() {
        if (mCountriesMap == null
                || mLangPickerTextView == null
                || mCountryPickerTextView == null
                || mCurrencyPickerTextView == null
                || mSelectedCountryCode == null
                || mSelectedLanguageCode == null
                || mSelectedCurrencyCode == null) {

            return;
        }

        super.setLanguagePreference(mSelectedLanguageCode);
        String oldCountryCode = getPreferenceManager().getStringValue("countryCode");
        // The zip code is removed only when an earlier country existed and differs. On a first
        // setup there is no old country, so any zip code is kept.
        if (oldCountryCode != null && !oldCountryCode.equals(mSelectedCountryCode)) {
            getPreferenceManager().remove("zipCode");
        }
        setCountryChanged(mSelectedCountryCode);
        getPreferenceManager().setStringValue("countryCode", mSelectedCountryCode);
        getPreferenceManager().setStringValue("countryName", mCountryPickerTextView.getText().toString());
        getPreferenceManager().setStringValue("currency", mSelectedCurrencyCode);

        // Each domain is written only when it is non-null and non-empty, so a blank value from the
        // server leaves that domain's preference unchanged.
        if (getPreferenceManager().getToOverwriteApiDomains(this)) {
            if(mSelectedMyAccountApiDomainString != null && mSelectedMyAccountApiDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("myAccountApiDomain", mSelectedMyAccountApiDomainString);
            }
            if(mSelectedCheckoutApiDomainString != null && mSelectedCheckoutApiDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("checkoutApiDomain", mSelectedCheckoutApiDomainString);
            }
            if(mSelectedCatalogApiDomainString != null && mSelectedCatalogApiDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("catalogApiDomain", mSelectedCatalogApiDomainString);
            }
            if(mSelectedRecommendationsApiDomainString != null && mSelectedRecommendationsApiDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("recommendationsApiDomain", mSelectedRecommendationsApiDomainString);
            }
            if(mSelectedSuggestionsApiDomainString != null && mSelectedSuggestionsApiDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("suggestionsApiDomain", mSelectedSuggestionsApiDomainString);
            }
            if(mSelectedMobileWebDomainString != null && mSelectedMobileWebDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("mobileWebDomain", mSelectedMobileWebDomainString);
            }
            if(mSelectedSecureWebDomainString != null && mSelectedSecureWebDomainString.isEmpty() == false) {
                getPreferenceManager().setStringValue("secureWebDomain", mSelectedSecureWebDomainString);
            }
        }

        // Called after the preferences above are written. The screen stays open until this
        // response succeeds, because startNextActivity runs only from its handler.
        callGetMainCategories();
        super.getDemoHomepageImageList();
        super.getDemoSavedSearchImageList();
        super.getCountryList();

        Utils.removeAllCookies();

        // Set before the screen leaves, so the onPause that follows keeps the saved language
        // instead of restoring the original.
        mIsSavedBoolean = true;
        getPreferenceManager().setBooleanValue("sawRegional", true);

        PushNotificationsModel pnModel = PushNotificationsModel.getInstance();

        // The notification service is restarted only when the settings model exists and a user is
        // logged in. Five of the arguments are always passed as true, not read from the model.
        if(pnModel != null) {
            if(MelvoVanAccountManager.isLoggedIn()) {
                startNotificationService(pnModel.getOrderConfirmNotif(), pnModel.getOrderShipNotif(),
                        pnModel.getOrderCancelNotif(), pnModel.getOrderModifNotif(),
                        pnModel.isInStockNotif(), pnModel.getPassResetNotif(),
                        pnModel.getEmailModifNotif(), true, true, true, true, true,
                        pnModel.isPromotionsNotif());
            }
        }
    }

    /**
     * Each name is shown only when it is non-empty. An empty country name stops the method before
     * any flag work, so the current flag drawable is left as it is.
     */
    public void setCurrentValue(String countryName, String languageName, String currencyName) {
        if (currencyName != null && !currencyName.isEmpty()) {
            mCurrencyPickerTextView.setText(currencyName);
        }

        if (languageName != null && !languageName.isEmpty()) {
            mLangPickerTextView.setText(languageName);
        }

        if (countryName == null || countryName.isEmpty()) {
            return;
        }

        mCountryPickerTextView.setText(countryName);

        String countryCode = "";
        try {
           // The flag is the drawable named "flag_" plus the lowercase country code; for example,
           // "US" gives "flag_us". A code of "-1" clears the drawable. Any exception while
           // loading, including a null country code or a drawable that is not a BitmapDrawable,
           // goes to the catch, which also clears it.
           if (!mSelectedCountryCode.equals("-1")) {
                countryCode = mSelectedCountryCode.toLowerCase(Locale.ENGLISH);
                int resID = getResources().getIdentifier("flag_" + countryCode, "drawable", getPackageName());

                Drawable d = Utils.getDrawable(this, resID);

                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();

                // The flag bitmap is scaled to 60 by 60 pixels with filtering, so every country's
                // flag appears at the same size whatever its source image.
                Drawable dr = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, 60, 60, true));

                // Right-to-left layouts put the flag on the right side, so that it leads the text
                // in reading order.
                if (!Utils.isRTL(this)) {
                    mCountryPickerTextView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                } else {
                    mCountryPickerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
                }

                mCountryPickerTextView.setCompoundDrawablePadding(20);
           } else {
               mCountryPickerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
           }
        } catch (Exception ex) {
            Utils.setLog("RegionalActivity", "setCurrentValue", "Do not have an image for countryCode " + countryCode + " locally. " + ex.getMessage());

            // in order to not show the image of the previous country
            mCountryPickerTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Runs only after main categories are stored. First-time users go to the login screen;
     * everyone else gets a toast and an app reset.
     */
    public void startNextActivity() {
        //if didn't see first time login, go to it, else reset the app
        if (!getPreferenceManager().getBooleanValue("sawFirstTimeLogin")) {
            launchFirstTimeLogin();
        } else {
            super.showToastMessage(getString(R.string.saved_successively));
            super.resetApp();
        }

        finish();

        // Cleared after finish() so the next visit reloads fresh lists instead of showing ones
        // from an earlier country or language.
        mCountriesMap = null;
        mLanguagesMap = null;
        mCurrenciesMap = null;
    }

    public void launchFirstTimeLogin() {
        //first time launch of save stuff screen
        Intent firstTimeLogin = new Intent(RegionalActivity.this, FirstTimeLoginActivity.class);

        // launchFirstTimeLogin also calls finish(), and startNextActivity then calls it again. The
        // transition is set after the first finish().
        startActivity(firstTimeLogin);

        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    /**
     * Matches codes without regard to case, so "us" finds "US". Returns null when nothing matches,
     * and setCurrentValue then leaves that label unchanged. The list must not be null.
     */
    public String getNameOfSelectedCodeFromList(String selectedCode, List<? extends LocaleItemModel> list) {
        for(LocaleItemModel item : list) {
            if(item.getCode().equalsIgnoreCase(selectedCode)) {
                return item.getName();
            }
        }

        return null;
    }


    //region call get regional

    public void callGetRegional() {
        // The regional lookup uses the secure account domain. A new Retrofit instance and API are
        // built on every call.
        Retrofit retrofit = NetworkUtil.getRetrofit(this, Paths.getDomainSecureMyAccountApiUrl(this));
        mRegionalApi = retrofit.create(RegionalApi.class);

        Call<LocaleContainerModel> call = null;

        // Only non-null codes become filters. A first run with empty preferences therefore sends
        // no filters, and the server's answer decides the starting selection.
        Map<String, String> localeFilters = new HashMap<String, String>();

        if (mSelectedCountryCode != null) {
            localeFilters.put("countryCode", mSelectedCountryCode);
        }

        if (mSelectedLanguageCode != null){
            localeFilters.put("languageCode", mSelectedLanguageCode);
        }

        if (mSelectedCurrencyCode != null) {
            localeFilters.put("currencyCode", mSelectedCurrencyCode);
        }

        if (mRegionalApi != null) {
            // The header value comes from getIHPref. The QueryMap turns each filter entry into a
            // query parameter, such as countryCode=US.
            call = mRegionalApi.getRegional(getIHPref(), localeFilters);
        }

        if (call != null) {
            showGrayOverlayDialog();
            showLoadingBar();

            call.enqueue(new BaseCallback<LocaleContainerModel>(this) {
                @Override
                public void onResponse(Call<LocaleContainerModel> call, Response<LocaleContainerModel> response) {
                    super.onResponse(call, response);

                    // An unsuccessful response goes no further than BaseCallback, so the lists
                    // stay as they were, null on a first load.
                    if(response.isSuccessful()) {
                        handleGetRegionalResponse(response);
                    }
                }
            });
        }
    }

    /**
     * The server's selected codes replace whatever came from preferences or extras. The names are
     * looked up after each list is assigned, because the lookup reads the freshly assigned list.
     */
    public void handleGetRegionalResponse(Response<LocaleContainerModel> response) {
        LocaleModel resultModel = response.body().getLocale();
        //save the selected ones in the selected fields
        mSelectedCountryCode = resultModel.getSelectedCountryCode();
        mSelectedLanguageCode = resultModel.getSelectedLanguageCode();
        mSelectedCurrencyCode = resultModel.getSelectedCurrencyCode();
        //fill the lists with all the possible values
        mCountriesMap = resultModel.getCountryList();
        String countryName = getNameOfSelectedCodeFromList(mSelectedCountryCode, mCountriesMap);
        mLanguagesMap = resultModel.getLangList();
        String languageName = getNameOfSelectedCodeFromList(mSelectedLanguageCode, mLanguagesMap);
        mCurrenciesMap = resultModel.getCurrencyList();
        String currencyName = getNameOfSelectedCodeFromList(mSelectedCurrencyCode, mCurrenciesMap);

        mSelectedMyAccountApiDomainString = resultModel.getMyAccountApiDomain();
        mSelectedCheckoutApiDomainString = resultModel.getCheckoutApiDomain();
        mSelectedCatalogApiDomainString = resultModel.getCatApiDomain();
        mSelectedRecommendationsApiDomainString = resultModel.getRecApiDomain();
        mSelectedSuggestionsApiDomainString = resultModel.getSugApiDomain();
        mSelectedMobileWebDomainString = resultModel.getMobileWebDomain();
        mSelectedSecureWebDomainString = resultModel.getSecureWebDomain();

        // If any list is empty, the error dialog appears and the labels are not updated; the
        // fields and lists keep the values just received.
        if(mCountriesMap.size() == 0 || mLanguagesMap.size() == 0 || mCurrenciesMap.size() == 0) {
            super.showInternalServerErrorDialog();
        } else {
            setCurrentValue(countryName, languageName, currencyName);
        }
    }

  //endregion


    //region call get main categories

    public void callGetMainCategories() {
        // Built after saveSettings has written the domain preferences, so this request uses the
        // catalog domain that is stored at that moment.
        Retrofit retrofit = NetworkUtil.getRetrofit(this, Paths.getDomainCatalogApiUrl(this));
        mMainCategoriesApi = retrofit.create(MainCategoriesApi.class);

        Call<ResponseBody> call = null;

        if (mMainCategoriesApi != null) {
            call = mMainCategoriesApi.getMainCategories(getIHPref());
        }

        if (call != null) {
            showGrayOverlayDialog();
            showLoadingBar();

            call.enqueue(new BaseCallback<ResponseBody>(this) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    if (response.isSuccessful()) {
                        handleGetMainCategoriesResponse(response);
                    }
                }
            });
        }
    }

    public void handleGetMainCategoriesResponse(Response<ResponseBody> response) {
        try {
            // The response body can be read only once, so the same string is passed to both
            // setters.
            String mainCategories = response.body().string();
            setProdCategories(mainCategories);
            setHealthTopics(mainCategories);

            startNextActivity();
        } catch (IOException e) {
            e.printStackTrace();
            super.showInternalServerErrorDialog();
        }
    }

    //endregion


    //region api interfaces

    private interface MainCategoriesApi {
        /**
         * The only input is the preference header; the response is handled as a raw body, not a
         * model.
         */
        @GET("ctg/gmc")
        Call<ResponseBody> getMainCategories(@Header("IH-Pref") String ihPref);
    }

    private interface RegionalApi {
        /**
         * The filters are added as query parameters; the response is parsed into
         * LocaleContainerModel.
         */
        @GET("cfg/gr")
        Call<LocaleContainerModel> getRegional(@Header("IH-Pref") String ihPref, @QueryMap Map<String, String> localeFilters);
    }

    //endregion
}
