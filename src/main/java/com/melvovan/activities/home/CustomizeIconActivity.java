/*
 * Second step of the add-icon flow: the user picks one of three rows with radio buttons, the
 * icon's type is set from the chosen row's tag, and the icon is passed on to
 * SelectCategoryActivity. The HomePageIconData arrives under the "newIcon" extra and travels
 * forward and back under that same key. Back returns the icon with RESULT_FIRST_USER and cancel
 * returns RESULT_CANCELED. A RESULT_OK or RESULT_CANCELED from the next screen is relayed to the
 * caller and closes this one, so the chain of screens closes together.
 */
package com.melvovan.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Constants;
import com.melvovan.models.HomePageIconData;

public class CustomizeIconActivity extends BaseActivity {

    /**
     * Currently checked button, which starts on the product category row so that continue works
     * without a tap; radioClick swaps it.
     */
    private RadioButton m_rbSelection = null;
    private HomePageIconData m_newIcon;

    /**
     * Set only when the caller passed "fromHome" as true, and used only to pick the exit animation
     * on back.
     */
    private boolean m_isPreviousActivityHome = false;

    /**
     * Request code for SelectCategoryActivity, matched in onActivityResult.
     */
    public final int SELECT_CATEGORY_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customize_icon);
        super.onCreate(savedInstanceState);
        m_newIcon = (HomePageIconData) getIntent().getSerializableExtra("newIcon");
        m_rbSelection = (RadioButton) findViewById(R.id.rb_product_category);

        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.getBoolean("fromHome")) {
            m_isPreviousActivityHome = true;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("newIcon", m_newIcon);
        // RESULT_FIRST_USER matches neither branch of IconSizeActivity's onActivityResult, so that
        // screen stays open with the user back on it; the icon as it stands is still sent.
        setResult(RESULT_FIRST_USER, intent);
        super.onBackPressed();
        if(m_isPreviousActivityHome) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Keeps a single selection across buttons that are not in one RadioGroup by unchecking the old
     * one before checking v; v must be a RadioButton or the cast throws.
     */
    public void radioClick(View v){
        m_rbSelection.setChecked(false);
        m_rbSelection = (RadioButton) v;
        m_rbSelection.setChecked(true);
    }

    /**
     * Each row handler forwards to the row's own radio button, so tapping anywhere on the row
     * selects it.
     */
    public void productCategoryRow_OnClick(View v){
        View radioButton = v.findViewById(R.id.rb_product_category);
        radioClick(radioButton);
    }

    public void healthTopicsRow_OnClick(View v){
        View radioButton = v.findViewById(R.id.rb_health_topics);
        radioClick(radioButton);
    }

    public void savedSearchesRow_OnClick(View v){
        View radioButton = v.findViewById(R.id.rb_saved_searches);
        radioClick(radioButton);
    }

    public void cancel_OnClick(View v){
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void continue_OnClick(View v){
        // The tag is parsed as an int, so a non-numeric tag throws NumberFormatException; any tag
        // other than 1 or 2, such as 3, falls to the else branch and makes the icon SAVED_SEARCH.
        int type = Integer.parseInt(m_rbSelection.getTag().toString());
        // tags 1 and 2 are the product category and health topic rows
        if(type == 1 || type == 2){
            m_newIcon.setType(Constants.IconType.CATEGORY.ordinal());
        } else {
            m_newIcon.setType(Constants.IconType.SAVED_SEARCH.ordinal());
        }

        Intent intent = new Intent(this, SelectCategoryActivity.class);
        intent.putExtra("newIcon", m_newIcon);
        // Tags 1 and 2 both map to CATEGORY, so this raw value is the only thing that still tells
        // them apart.
        intent.putExtra("type", type);
        startActivityForResult(intent, SELECT_CATEGORY_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK and CANCELED are relayed; any other code, such as RESULT_FIRST_USER, leaves this
        // screen open.
        if(requestCode == SELECT_CATEGORY_REQUEST) {
            if(resultCode == RESULT_OK){
                Intent intent = new Intent();
                // Forwards the icon returned by the next screen, not m_newIcon, so whatever that
                // screen set is what reaches the caller.
                intent.putExtra("newIcon", (HomePageIconData) data.getSerializableExtra("newIcon"));
                setResult(RESULT_OK, intent);
                finish();
            } else if(resultCode == RESULT_CANCELED) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            }
        }
    }
}
