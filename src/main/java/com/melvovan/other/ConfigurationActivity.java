/*
 * Lets a test build choose the API and web domains the app uses, either by typing them or by
 * picking a named preset, then saves them to preferences and resets the app. initViews fills seven
 * URL fields and an overwrite checkbox from the preference manager and then attaches watchers, so
 * any later edit relabels the picker as CUSTOM and unchecks the box. Picking a preset in the
 * number-picker dialog rewrites all seven fields at once. Applying, leaving with no changes, and
 * backing out with unsaved edits each go through a confirmation dialog whose request code comes
 * back to dialogButton_OnClick. The screen also shows or deletes stored logs, webview cookies and
 * per-user fingerprint data, and most entry points first call checkIfTestBuild, which closes the
 * screen on a non-test build.
 */
package com.melvovan.other;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.myaccount.CacheSettingsActivity;
import com.melvovan.activities.myaccount.RegionalActivity;
import com.melvovan.customview.CustomTextViewSpinnerWithError;
import com.melvovan.util.Utils;

import java.util.Arrays;

public class ConfigurationActivity extends BaseActivity
{

    /**
     * Request codes passed to showCustomDialog and matched with == in dialogButton_OnClick, so the
     * three values must stay distinct.
     */
    private int CONTINUE_REQUEST = 1;
    private int NO_CHANGES_REQUEST = 2;
    private int BACK_REQUEST = 3;

    private CheckBox m_cbIsBottomTabEnabledCheckbox;

    /**
     * Shows either one of the Environment names or CUSTOM; whatever text it holds is saved as
     * environmentName by applyChanges.
     */
    private CustomTextViewSpinnerWithError mEnvironmentPickerTextView;
    private EditText m_etMyAccountApiUrl;
    private EditText m_etCheckoutApiUrl;
    private EditText m_etCatalogApiUrl;
    private EditText m_etRecommendationsApiUrl;
    private EditText m_etSuggestionsApiUrl;
    private EditText m_etMobileWebUrl;
    private EditText m_etSecureWebUrl;

    private TextView m_tvMyAccountApiVersion;
    private TextView m_tvCheckoutApiVersion;
    private TextView m_tvCatalogApiVersion;
    private TextView m_tvRecommendationsApiVersion;

    /**
     * Mirrors the toOverwriteApiDomains preference; anyChangesFromCurrentSettings counts a
     * difference here as an unsaved change.
     */
    private CheckBox m_cbToOverwriteApiDomainsCheckbox;
    /**
     * Environment names indexed by ordinal and used as the picker's displayed values, so a picker
     * value of n is the constant with ordinal n.
     */
    private String[] m_lEnvironmentNames;

    /**
     * Declaration order sets the picker order, and index 0 (PRODUCTION) is the picker's fallback.
     * Each constant has its own case in showUrlsForEnvironment; a new constant with no case would
     * leave the fields unchanged.
     */
    private enum Environment
    {
        PRODUCTION,
        TEST,
        RICHARD,
        RICHARD_LOCAL,
        RICHARD_LOCAL_SHOP_CHINA,
        CHINA_HE_PEI,
        BRET,
        SHOP_LAB,
        SHOP_LAB_CN,
        RICHARD_KAT,
        KAT,
        KAT_LOCAL
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // The layout is set before super.onCreate runs.
        setContentView(R.layout.activity_configuration);

        super.onCreate(savedInstanceState);
        // finish() does not stop this method, so on a non-test build the names and views below are
        // still set up while the activity closes.
        checkIfTestBuild();

        // values() returns constants in ordinal order, so slot i gets the i-th name; for example,
        // TEST has ordinal 1 and ends up in slot 1.
        m_lEnvironmentNames = new String[Environment.values().length];
        Environment[] environmentList = Environment.values();
        for (int i = 0; i < environmentList.length; i++)
        {
            Environment environment = environmentList[i];
            m_lEnvironmentNames[environment.ordinal()] = environment.name();
        }

        initViews();
    }


    @Override
    public void onBackPressed()
    {
        // With nothing edited, the screen closes at once with the slide-out-bottom animation;
        // otherwise the user is asked first.
        if(!anyChangesFromCurrentSettings())
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            return;
        }

        String message = "Changes have not been saved.\n\nAre you sure you want to go back without saving?";

        // dialogButton_OnClick leaves the screen for BACK_REQUEST only when button index 2 is
        // pressed; any other button keeps the user here.
        showCustomDialog(null, message, null, null, "No", "Yes", null, BACK_REQUEST);
    }


    /**
     * Callers keep running after this returns, because finish() only schedules the close; it is
     * called again from many handlers so each action is guarded on its own.
     */
    public void checkIfTestBuild()
    {
        if(!Utils.isTestBuild(this))
        {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }


    public void initViews()
    {
        checkIfTestBuild();

        mEnvironmentPickerTextView = (CustomTextViewSpinnerWithError) findViewById(R.id.environment_picker);

        m_etMyAccountApiUrl = (EditText) findViewById(R.id.my_account_api_url);
        m_tvMyAccountApiVersion = (TextView) findViewById(R.id.my_account_api_version);
        m_etCheckoutApiUrl = (EditText) findViewById(R.id.checkout_api_url);
        m_tvCheckoutApiVersion = (TextView) findViewById(R.id.checkout_api_version);
        m_etCatalogApiUrl = (EditText) findViewById(R.id.catalog_api_url);
        m_tvCatalogApiVersion = (TextView) findViewById(R.id.catalog_api_version);
        m_etRecommendationsApiUrl = (EditText) findViewById(R.id.recommendations_api_url);
        m_tvRecommendationsApiVersion = (TextView) findViewById(R.id.recommendations_api_version);
        m_etSuggestionsApiUrl = (EditText) findViewById(R.id.suggestions_api_url);
        m_etMobileWebUrl = (EditText) findViewById(R.id.mobile_web_url);
        m_etSecureWebUrl = (EditText) findViewById(R.id.secure_web_url);

        // Fields are seeded from the same preference getters that anyChangesFromCurrentSettings
        // compares against, so a freshly opened screen reports no changes.
        m_etMyAccountApiUrl.setText(getPreferenceManager().getMyAccountApiDomain(this));
        // The version labels are fixed text; they are not read from preferences and applyChanges
        // does not save them.
        m_tvMyAccountApiVersion.setText("v1");
        m_etCheckoutApiUrl.setText(getPreferenceManager().getCheckoutApiDomain(this));
        m_tvCheckoutApiVersion.setText("v1");
        m_etCatalogApiUrl.setText(getPreferenceManager().getCatalogApiDomain(this));
        m_tvCatalogApiVersion.setText("v2");
        m_etRecommendationsApiUrl.setText(getPreferenceManager().getRecommendationsApiDomain(this));
        m_tvRecommendationsApiVersion.setText("v3");
        m_etSuggestionsApiUrl.setText(getPreferenceManager().getSuggestionsApiDomain(this));
        m_etMobileWebUrl.setText(getPreferenceManager().getMobileWebDomain(this));
        m_etSecureWebUrl.setText(getPreferenceManager().getSecureWebDomain(this));


        m_cbToOverwriteApiDomainsCheckbox = (CheckBox) findViewById(R.id.overwrite_api_domains_chk);
        m_cbToOverwriteApiDomainsCheckbox.setChecked(getPreferenceManager().getToOverwriteApiDomains(this));

        // Falls back to PRODUCTION when no environmentName has been saved yet.
        mEnvironmentPickerTextView.setText(getPreferenceManager().getStringValue("environmentName", "PRODUCTION"));

        // Watchers are attached only after the fields are seeded, so the setText calls above do
        // not flip the picker to CUSTOM or clear the checkbox.
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etMyAccountApiUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etCheckoutApiUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etCatalogApiUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etRecommendationsApiUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etSuggestionsApiUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etMobileWebUrl);
        addTextWatcherToDetermineCustomEnvironmentPreset(m_etSecureWebUrl);
    }


    /**
     * Makes any later text change in the given field mark the configuration as CUSTOM.
     * Programmatic setText also triggers it, which is why callers that apply presets must set the
     * checkbox and picker label after setting the fields.
     */
    public void addTextWatcherToDetermineCustomEnvironmentPreset(EditText editText)
    {
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }


            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs after every change, even one that restores the old text, so editing a field
                // back to its saved value still leaves the label as CUSTOM.
                mEnvironmentPickerTextView.setText("CUSTOM");
                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
            }
        });
    }


    /**
     * Opens the preset picker dialog from the base class. Pressing its set button applies the
     * chosen preset's URLs and label; closing the dialog any other way leaves the fields
     * untouched.
     */
    public void selectEnvironment_OnClick(View view)
    {
        checkIfTestBuild();

        try
        {
            // The dialog layout is expected to contain the title, items_lbl, numberpicker and set
            // views looked up below; a missing one raises an exception that the outer catch logs.
            final Dialog dialog = super.createNumberPickerDialog();
            final TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setText("Select Environment");

            final View itemsLabelText = dialog.findViewById(R.id.items_lbl);
            itemsLabelText.setVisibility(View.GONE);

            final NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.numberpicker);

            // Returns before the dialog is shown if the names were never built.
            if (m_lEnvironmentNames == null || m_lEnvironmentNames.length == 0)
            {
                return;
            }

            picker.setDisplayedValues(m_lEnvironmentNames);
            picker.setMinValue(0);
            // With twelve names the picker range is 0 to 11, matching the array indexes and the
            // enum ordinals.
            picker.setMaxValue(m_lEnvironmentNames.length - 1);
            picker.setWrapSelectorWheel(false);

            String selectedEnvironment = mEnvironmentPickerTextView.getTextString();
            // Preselects the saved preset; a label such as CUSTOM is not in the list, so indexOf
            // gives -1 and the picker starts at 0 (PRODUCTION).
            if (selectedEnvironment != null && !selectedEnvironment.isEmpty() &&
                    Arrays.asList(m_lEnvironmentNames).indexOf(selectedEnvironment) != -1)
            {
                picker.setValue(Arrays.asList(m_lEnvironmentNames).indexOf(selectedEnvironment));
            }
            else
            {
                picker.setValue(0);
            }

            // The dialog is skipped if the activity is already closing, for example after
            // checkIfTestBuild finished it, but the listener below is still attached.
            if (!isFinishing())
            {
                dialog.show();
            }

            TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
            btn1Tv.setVisibility(View.VISIBLE);
            btn1Tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Order matters: filling the fields fires the watchers, which set the
                        // label to CUSTOM, so the label must be set to the chosen name afterwards
                        // or CUSTOM would stay.
                        showUrlsForEnvironment(m_lEnvironmentNames[picker.getValue()]);
                        mEnvironmentPickerTextView.setText(m_lEnvironmentNames[picker.getValue()]);
                        mEnvironmentPickerTextView.hideErrorMessage();
                    }
                    catch (final Exception ex)
                    {
                        Utils.handleException(ex);
                        Utils.setLog("ConfigurationActivity", "selectEnvironment_OnClick 1", ex.getMessage());
                    }

                    // Dismissed even when applying the preset threw, so a failure never leaves the
                    // dialog open.
                    dialog.dismiss();
                }
            });
        }
        catch (final Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("ConfigurationActivity", "selectEnvironment_OnClick 2", ex.getMessage());
        }

    }


    /**
     * Writes a preset's seven URLs and overwrite flag into the fields without saving them; the
     * picker label is left to the caller. An unknown name such as CUSTOM, or null, is not in the
     * list and changes nothing.
     */
    public void showUrlsForEnvironment(String environmentName)
    {
        checkIfTestBuild();

        // This guard keeps Environment.valueOf from throwing IllegalArgumentException for a name
        // with no matching constant.
        if (Arrays.asList(m_lEnvironmentNames).indexOf(environmentName) != -1)
        {
            Environment environment = Environment.valueOf(environmentName);
            switch (environment)
            {
            // Each case sets all seven fields, so nothing from a previously chosen preset survives
            // the switch.
            case PRODUCTION:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.prod.example");
                m_etCheckoutApiUrl.setText("checkout-api.prod.example");
                m_etCatalogApiUrl.setText("cat-api.prod.example");
                m_etRecommendationsApiUrl.setText("rec-serv.prod.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.prod-web.example");
                m_etSecureWebUrl.setText("secure.prod-web.example");

                // The checkbox is set after the fields because each setText above fires a watcher
                // that unchecks it; moving this line earlier would always leave it unchecked.
                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            case TEST:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.qa.example");
                m_etCheckoutApiUrl.setText("checkout-api.qa.example");
                m_etCatalogApiUrl.setText("cat-api.qa.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.qa-web.example");
                m_etSecureWebUrl.setText("secure.qa-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            case RICHARD:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.dev-one.example");
                m_etCheckoutApiUrl.setText("checkout-api.dev-one.example");
                m_etCatalogApiUrl.setText("cat-api.dev-one.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.qa-web.example");
                m_etSecureWebUrl.setText("secure.qa-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            case RICHARD_LOCAL:
            {
                m_etMyAccountApiUrl.setText("172.16.126.44");
                m_etCheckoutApiUrl.setText("172.16.126.46");
                m_etCatalogApiUrl.setText("172.16.126.45");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.qa-web.example");
                m_etSecureWebUrl.setText("secure.qa-web.example");

                // This preset, like several others, stores the checkbox unchecked, so the
                // overwrite flag it saves is false.
                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case RICHARD_LOCAL_SHOP_CHINA:
            {
                m_etMyAccountApiUrl.setText("172.16.126.44");
                m_etCheckoutApiUrl.setText("172.16.126.46");
                m_etCatalogApiUrl.setText("172.16.126.45");
                m_etRecommendationsApiUrl.setText("rec-serv.prod.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.qa-web.example");
                m_etSecureWebUrl.setText("secure.qa-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case CHINA_HE_PEI:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.partner-cn.example");
                m_etCheckoutApiUrl.setText("checkout-api.partner-cn.example");
                m_etCatalogApiUrl.setText("cat-api.partner-cn.example");
                m_etRecommendationsApiUrl.setText("rec-serv.partner-cn.example");
                m_etSuggestionsApiUrl.setText("sug-api.partner-cn.example");
                m_etMobileWebUrl.setText("m.partner-cn.example");
                m_etSecureWebUrl.setText("secure.partner-cn.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case BRET:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.dev-two.example");
                m_etCheckoutApiUrl.setText("checkout-api.dev-two.example");
                m_etCatalogApiUrl.setText("cat-api.dev-two.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.dev-two-web.example");
                m_etSecureWebUrl.setText("secure.dev-two-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            case SHOP_LAB:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.stage-a.example");
                m_etCheckoutApiUrl.setText("checkout-api.stage-a.example");
                m_etCatalogApiUrl.setText("cat-api.dev-one.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.stage-a-web.example");
                m_etSecureWebUrl.setText("secure.stage-a-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case SHOP_LAB_CN:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.stage-a-cn.example");
                m_etCheckoutApiUrl.setText("checkout-api.stage-a-cn.example");
                m_etCatalogApiUrl.setText("cat-api.dev-one-cn.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.stage-a-cn.example");
                m_etSecureWebUrl.setText("secure.stage-a-cn.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case RICHARD_KAT:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.dev-one.example");
                m_etCheckoutApiUrl.setText("checkout-api.dev-one.example");
                m_etCatalogApiUrl.setText("cat-api.dev-one.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.dev-three-web.example");
                m_etSecureWebUrl.setText("secure.dev-three-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(false);
                break;
            }
            case KAT:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.qa.example");
                m_etCheckoutApiUrl.setText("checkout-api.qa.example");
                m_etCatalogApiUrl.setText("cat-api.qa.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.dev-three-web.example");
                m_etSecureWebUrl.setText("secure.dev-three-web.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            case KAT_LOCAL:
            {
                m_etMyAccountApiUrl.setText("myaccount-api.qa.example");
                m_etCheckoutApiUrl.setText("checkout-api.qa.example");
                m_etCatalogApiUrl.setText("cat-api.qa.example");
                m_etRecommendationsApiUrl.setText("rec-serv.qa.example");
                m_etSuggestionsApiUrl.setText("sug-api.prod.example");
                m_etMobileWebUrl.setText("m.dev-three-local.example");
                m_etSecureWebUrl.setText("secure.dev-three-local.example");

                m_cbToOverwriteApiDomainsCheckbox.setChecked(true);
                break;
            }
            // All twelve constants have a case, so this is reached only if a constant is added
            // without one, leaving the fields unchanged.
            default:
                break;
            }
        }
    }


    /**
     * Asks for confirmation in both paths; saving only happens when the CONTINUE_REQUEST dialog is
     * confirmed, and confirming NO_CHANGES_REQUEST just closes the screen.
     */
    public void apply_OnClick(View view)
    {
        checkIfTestBuild();

        if (!anyChangesFromCurrentSettings())
        {
            String message = "There are no changes from the current settings.\n\nAre you sure you want to continue with no changes?";
            showCustomDialog(null, message, null, null, "Cancel", "Yes", null, NO_CHANGES_REQUEST);
            return;
        }

        String message = "Are you sure you want to continue with these changes?";

        showCustomDialog(null, message, null, null, "Cancel", "Yes", null, CONTINUE_REQUEST);
    }


    /**
     * Reads the preferences again on each call and compares them with the current field text and
     * checkbox state. The picker label is not compared, so choosing a preset whose values match
     * the saved ones counts as no change. If a getter returns null, equals is false and the field
     * counts as changed.
     */
    public boolean anyChangesFromCurrentSettings()
    {
        checkIfTestBuild();

        if (!m_etMyAccountApiUrl.getText().toString().equals(getPreferenceManager().getMyAccountApiDomain(this)) ||
                !m_etCheckoutApiUrl.getText().toString().equals(getPreferenceManager().getCheckoutApiDomain(this)) ||
                !m_etCatalogApiUrl.getText().toString().equals(getPreferenceManager().getCatalogApiDomain(this)) ||
                !m_etRecommendationsApiUrl.getText().toString().equals(getPreferenceManager().getRecommendationsApiDomain(this)) ||
                !m_etSuggestionsApiUrl.getText().toString().equals(getPreferenceManager().getSuggestionsApiDomain(this)) ||
                !m_etMobileWebUrl.getText().toString().equals(getPreferenceManager().getMobileWebDomain(this)) ||
                !m_etSecureWebUrl.getText().toString().equals(getPreferenceManager().getSecureWebDomain(this)) ||
                m_cbToOverwriteApiDomainsCheckbox.isChecked() != getPreferenceManager().getToOverwriteApiDomains(this))
        {
            return true;
        }

        return false;
    }


    /**
     * Saves the fields to preferences and then resets the app. Empty fields are skipped, so
     * clearing a field keeps its old stored domain even though anyChangesFromCurrentSettings
     * reported it as changed. The overwrite flag and the environment name are always written.
     */
    public void applyChanges()
    {
        checkIfTestBuild();

        if (m_etMyAccountApiUrl != null && !m_etMyAccountApiUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("myAccountApiDomain", m_etMyAccountApiUrl.getText().toString());
        }
        if (m_etCheckoutApiUrl != null && !m_etCheckoutApiUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("checkoutApiDomain", m_etCheckoutApiUrl.getText().toString());
        }
        if (m_etCatalogApiUrl != null && !m_etCatalogApiUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("catalogApiDomain", m_etCatalogApiUrl.getText().toString());
        }
        if (m_etRecommendationsApiUrl != null && !m_etRecommendationsApiUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("recommendationsApiDomain", m_etRecommendationsApiUrl.getText().toString());
        }
        if (m_etSuggestionsApiUrl != null && !m_etSuggestionsApiUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("suggestionsApiDomain", m_etSuggestionsApiUrl.getText().toString());
        }
        if (m_etMobileWebUrl != null && !m_etMobileWebUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("mobileWebDomain", m_etMobileWebUrl.getText().toString());
        }
        if (m_etSecureWebUrl != null && !m_etSecureWebUrl.getText().toString().isEmpty())
        {
            getPreferenceManager().setStringValue("secureWebDomain", m_etSecureWebUrl.getText().toString());
        }

        // Unlike the URL fields, these are written without any empty or null check.
        getPreferenceManager().setBooleanValue("toOverwriteApiDomains", m_cbToOverwriteApiDomainsCheckbox.isChecked());
        getPreferenceManager().setStringValue("environmentName", mEnvironmentPickerTextView.getTextString());

        // The toast is shown before the preference clearing and app reset below.
        showToastMessage("Saved Successfully");



        // Runs after the domain keys are written, so the clearing sees the newly saved values;
        // which keys it keeps is decided in the base class.
        super.removeAllPreferencesExceptDomains();
        super.resetApp();
    }


    /**
     * Overridden with an empty body, so the base class version check does nothing on this screen.
     */
    @Override
    public void checkVersionInfo()
    {
    }


    /**
     * Handles button index 2 for the three request codes defined here and returns true. Any other
     * button or code, or an exception while handling one, falls through to the base class.
     */
    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode)
    {
        checkIfTestBuild();

        try
        {
            if (requestCode == CONTINUE_REQUEST && btnIndex == 2)
            {
                // Any exception from applyChanges is caught below and logged, and the base class
                // then gets the same button event.
                applyChanges();
                return true;
            }

            if (requestCode == NO_CHANGES_REQUEST && btnIndex == 2)
            {
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                return true;
            }

            if (requestCode == BACK_REQUEST && btnIndex == 2)
            {
                // Calls the base onBackPressed directly, because this class's override would find
                // the unsaved changes again and show the same dialog a second time.
                super.onBackPressed();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                return true;
            }
        }
        catch (final Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("ConfigurationActivity", "dialogButton_OnClick", ex.getMessage());
        }

        return super.dialogButton_OnClick(btnIndex, data, requestCode);
    }


    public void viewRecentApiCalls_OnClick(View view)
    {
        // The log file name must match the one Utils writes recent API calls to;
        // deleteRecentApiCalls_OnClick uses the same name.
        openLogsInInfoSlideoutPage("Recent API Calls", "melvoVanRecentApiCallsLogCat");
    }


    public void deleteRecentApiCalls_OnClick(View view)
    {
        Utils.deleteLogFromInternalStorageFile(this, "melvoVanRecentApiCallsLogCat");
        super.showToastMessage("Recent API Calls Deleted");
    }


    public void viewRecentWebviewUrls_OnClick(View view)
    {
        // Uses the same log file name as deleteRecentWebviewUrls_OnClick.
        openLogsInInfoSlideoutPage("Recent Webview URL's", "melvoVanRecentWebviewUrlsLogCat");
    }


    public void deleteRecentWebviewUrls_OnClick(View view)
    {
        Utils.deleteLogFromInternalStorageFile(this, "melvoVanRecentWebviewUrlsLogCat");
        super.showToastMessage("Recent Webview URL's Deleted");
    }


    /**
     * Opens the named internal-storage log in the base class info slideout; when the read returns
     * null nothing opens and no message is shown.
     */
    public void openLogsInInfoSlideoutPage(String title, String logsFileName)
    {
        String logsContent = Utils.readLogFromInternalStorageFile(this, logsFileName);

        if (logsContent != null)
        {
            super.launchInfoSlideout(title, logsContent);
        }
    }


    public void viewWebviewCookies_OnClick(View view)
    {
        final String content;

        // The cookie string is split on semicolons and numbered from 0, with no trimming. For
        // example, "a=1; b=2" becomes "Cookie #0: a=1" and "Cookie #1:  b=2", each followed by two
        // line separators. A null or empty string shows NONE.
        final String data = Utils.getCookieString(this);
        if (data == null || data.isEmpty())
        {
            content = "NONE";
        }
        else
        {
            String results = "";
            final String[] log = data.split(";");
            for (int i = 0; i < log.length; i++)
            {
                results += "Cookie #" + Integer.toString(i) + ": " + log[i] + System.getProperty("line.separator") + System.getProperty("line.separator");
            }

            content = results;
        }

        super.launchInfoSlideout("Webview Cookies", content);
    }


    public void deleteWebviewCookies_OnClick(View view)
    {
        Utils.removeAllCookies();
        super.showToastMessage("Webview Cookies Deleted");
    }

    /**
     * Opens the next screen on top with the slide-in-right animation; this screen stays on the
     * back stack, so returning comes back here with unsaved edits intact.
     */
    public void regional_OnClick(View view)
    {
        final Intent intent = new Intent(this, RegionalActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void cacheSettings_OnClick(View view)
    {
        final Intent intent = new Intent(this, CacheSettingsActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * The three keys are built by appending the saved email address to a fixed prefix with no
     * separator, so only the current user's entries are blanked. They are set to empty strings
     * rather than removed, and a blank or whitespace-only email is treated as not logged in.
     */
    public void deleteFingerprint_OnClick(View view) {
        final String emailAddress = getPreferenceManager().getStringValue("emailAddress");
        if (emailAddress == null || emailAddress.trim().isEmpty()) {
            super.showToastMessage("Not logged in");
        } else {
            getPreferenceManager().setStringValue("fingerprintPassword" + emailAddress, "");
            getPreferenceManager().setStringValue("fingerprintEncryptedIv" + emailAddress, "");
            getPreferenceManager().setStringValue("fingerprintSalt" + emailAddress, "");
            // The same message appears whether or not any data was stored for this user, because
            // the writes happen either way.
            super.showToastMessage("Information deleted for current user (if any)");
        }
    }


}
