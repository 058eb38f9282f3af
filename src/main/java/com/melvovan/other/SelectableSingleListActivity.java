/*
 * Shows a single-choice list built from string arrays in the launching intent's extras and returns
 * the chosen entry to the caller. onCreate applies an optional language change first.
 * populateViews then inflates one radio row per name, marks the initially selected row and, for
 * the country list, adds flag images. A tap on a row goes through row_OnClick, which clears every
 * radio via radioClick and records the row in mSelectedRow. continue_OnClick reads that row's tag
 * and text into the result intent, and every exit path plays the same slide-out animation.
 */
package com.melvovan.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.Utils;

import java.util.Locale;

public class SelectableSingleListActivity extends BaseActivity {

    /**
     * Parallel arrays: index i of mCodeList is the code for the name at index i of mNameList, and
     * mCodeList stays null when the extras carry no codeList.
     */
    private String[] mNameList = null;
    private String[] mCodeList = null;
    private LinearLayout mContainer;
    /**
     * Row whose tag and text become the result; set while building for the preselected row and
     * replaced on each row tap.
     */
    private View mSelectedRow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final String newLanguageCode = extras.getString("newLanguageCode", null);
            if (newLanguageCode != null) {
                // The locale is applied before populateViews, so the layout and strings loaded
                // afterwards use the new language.
                final String locale = extractLocaleFromLanguageCode(newLanguageCode);
                super.setLocale(locale);
            }
            populateViews(extras);
        } else {
            // Without extras there is nothing to list, so the screen closes at once.
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
    }

    public void populateViews(Bundle extras) {
        try {
            setContentView(R.layout.activity_selectable_single_list);
            mContainer = (LinearLayout) findViewById(R.id.list);

            // The title also decides whether flags are shown, because it is compared with the
            // localized country string further down.
            String title = extras.getString("title", "");

            TextView titleView = (TextView) findViewById(R.id.title);
            titleView.setText(title);

            String selectedCode = extras.getString("selectedCode", null);
            // codeList may be absent. Without it rows carry no tag, and a selectedCode then
            // matches no row.
            if (extras.containsKey("codeList")) {
                mCodeList = extras.getStringArray("codeList");
            }
            // A missing nameList gives null and the length check throws; the outer catch only logs
            // it.
            mNameList = extras.getStringArray("nameList");

            if (mNameList.length > 0) {
                for (int i = 0; i < mNameList.length; i++) {
                    View row = new View(getBaseContext());
                    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
                    row = inflater.inflate(R.layout.select_radio_button_item, mContainer, false);

                    String name = mNameList[i];
                    // An empty name turns the row into a non-clickable separator, with the radio
                    // button hidden and a dotted line drawn as the background.
                    if (name.isEmpty()) {
                        row.findViewById(R.id.radio_btn).setVisibility(View.GONE);
                        row.setClickable(false);
                        row.setBackground(Utils.getDrawable(this, R.drawable.dotted_line_h));
                        // setLayerType exists only from Honeycomb on, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            row.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }

                    } else {
                        TextView txtView = (TextView) row.findViewById(R.id.text);
                        txtView.setText(name);
                        // With no selectedCode the first row starts checked when its name is not
                        // empty. Otherwise any row whose code matches ignoring case is checked,
                        // e.g. selectedCode "us" against code "US", and if several match,
                        // mSelectedRow ends at the last of them.
                        if (((selectedCode == null) && (i == 0))
                                || ((selectedCode != null) && (mCodeList != null)
                                && (selectedCode.equalsIgnoreCase(mCodeList[i])))) {
                            mSelectedRow = row;
                            RadioButton radioButton = (RadioButton) row.findViewById(R.id.radio_btn);
                            radioButton.setChecked(true);
                        }
                    }
                    // Codes are read by the name index, so codeList must be at least as long as
                    // nameList; the tag is what continue_OnClick returns as selectedCode.
                    if (mCodeList != null) {
                        row.setTag(mCodeList[i]);
                        if (title.equals(getString(R.string.country))) {
                            String countryCode = "";
                            try {
                                // Locale.ENGLISH keeps the lower-casing independent of the device
                                // language, e.g. "IT" stays "it" instead of taking a dotless-i
                                // form under a Turkish locale; a code of "-1" gets no flag.
                                countryCode = mCodeList[i].toLowerCase(Locale.ENGLISH);
                                if (!countryCode.equals("-1")) {
                                    ImageView imgView = (ImageView) row.findViewById(R.id.image);
                                    String imgViewName = "flag_" + countryCode;
                                    // The flag is looked up by name, e.g. code "FR" gives
                                    // "flag_fr", and getIdentifier returns 0 when no such drawable
                                    // exists. Any exception here is logged, and the image is left
                                    // alone because setVisibility runs only after the drawable is
                                    // set.
                                    int resID = getResources().getIdentifier(imgViewName, "drawable", getPackageName());
                                    imgView.setImageDrawable(Utils.getDrawable(this, resID));
                                    imgView.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                Utils.setLog("SelectableSingleListActivity", "populateViews",
                                        "Do not have an image for countryCode " + countryCode + " locally.");
                            }
                        }
                    }

                    mContainer.addView(row);
                }
            } else {
                // An empty nameList closes the screen without setting a result.
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
            }
        } catch (Exception e) {
            Utils.setLog("SelectableSingleListActivity", "populateViews", e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Adds the same slide-out animation that the other exits use.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    /**
     * Unchecks the radio button of every row, separators included, then checks the one passed in,
     * so v must be a RadioButton.
     */
    public void radioClick(View v) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            RadioButton rowRadioButton = (RadioButton) mContainer.getChildAt(i).findViewById(R.id.radio_btn);
            rowRadioButton.setChecked(false);
        }

        RadioButton radioButton = (RadioButton) v;
        radioButton.setChecked(true);
    }

    public void row_OnClick(View v) {
        try {
            View radioButton = v.findViewById(R.id.radio_btn);
            radioClick(radioButton);
            // Stores the tapped row itself, not its radio button, because continue_OnClick reads
            // the tag and the text from the row.
            mSelectedRow = v;
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("SelectableSingleListActivity", "row_OnClick", ex.toString());
        }

    }

    public void continue_OnClick(View v) {
        try {
            Intent intent = new Intent();
            // Returns the selected row's code and visible name. If no row is selected or rows
            // carry no tag, the call throws, the exception is logged and the screen stays open.
            intent.putExtra("selectedCode", mSelectedRow.getTag().toString());
            intent.putExtra("selectedName", ((TextView) mSelectedRow.findViewById(R.id.text)).getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("SelectableSingleListActivity", "continue_OnClick", ex.getMessage());
        }
    }

    /**
     * Overridden with an empty body, so nothing runs for this callback on this screen.
     */
    @Override
    public void checkIfLocaleAndLanguageCodeDiffer() {
    }
}
