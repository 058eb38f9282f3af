/*
 * First step of the add-icon flow: the user picks large or small with two radio buttons. The size
 * and an adjusted inPos are written into the HomePageIconData from the "newIcon" extra, and the
 * icon is passed to CustomizeIconActivity. From that screen, RESULT_OK forwards the returned icon
 * and closes, RESULT_CANCELED closes with a cancel, and any other code keeps this screen open.
 * Back returns the current icon with RESULT_FIRST_USER.
 */
package com.melvovan.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.models.HomePageIconData;

public class IconSizeActivity extends BaseActivity {

    /**
     * Defaults to the large row, so continue works without a tap.
     */
    private RadioButton m_rbSelection = null;
    private HomePageIconData m_newIcon;

    public final int CUSTOMIZE_ICON_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_icon_size);
        super.onCreate(savedInstanceState);
        m_newIcon = (HomePageIconData) getIntent().getSerializableExtra("newIcon");
        m_rbSelection = (RadioButton) findViewById(R.id.rb_large_icon);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("newIcon", m_newIcon);
        // The returned icon includes any size and inPos that an earlier continue already set.
        setResult(RESULT_FIRST_USER, intent);
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Same single-selection swap as in CustomizeIconActivity: the old button is unchecked, then v
     * is cast and checked.
     */
    public void radioClick(View v){
        m_rbSelection.setChecked(false);
        m_rbSelection = (RadioButton) v;
        m_rbSelection.setChecked(true);
    }

    public void largeIconRow_OnClick(View v){
        View radioButton = v.findViewById(R.id.rb_large_icon);
        radioClick(radioButton);
    }

    public void smallIconRow_OnClick(View v){
        View radioButton = v.findViewById(R.id.rb_small_icon);
        radioClick(radioButton);
    }

    public void cancel_OnClick(View v){
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    public void continue_OnClick(View v){
        // The tag of the selected button becomes the size; a non-numeric tag throws
        // NumberFormatException.
        int size = Integer.parseInt(m_rbSelection.getTag().toString());
        m_newIcon.setSize(size);
        // Size 0 with inPos 0 moves inPos to 1, size 1 always resets it to 0, and size 0 with any
        // other inPos leaves it alone. Example: inPos 0, size 0 gives inPos 1; inPos 2, size 1
        // gives inPos 0.
        if(m_newIcon.getInPos() == 0 && size == 0){
            m_newIcon.setInPos(1);
        } else if(size == 1){
            m_newIcon.setInPos(0);
        }

        Intent intent = new Intent(this, CustomizeIconActivity.class);
        intent.putExtra("newIcon", m_newIcon);
        startActivityForResult(intent, CUSTOMIZE_ICON_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == CUSTOMIZE_ICON_REQUEST) {
            // The icon returned by CustomizeIconActivity, not m_newIcon, is what goes up to the
            // home screen.
            if(resultCode == RESULT_OK){
                Intent intent = new Intent();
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
