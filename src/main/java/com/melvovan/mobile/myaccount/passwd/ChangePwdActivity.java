/*
 * Shows the change-password screen: setup titles the toolbar, hides the bottom navigation and
 * opens the password fragment, and every title change also repaints the action bar in the header
 * colour.
 */
package com.melvovan.mobile.myaccount.passwd;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity;

public class ChangePwdActivity extends BaseCenterTitleWithoutBottomNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure during setup goes to the shared exception handler under the MyAccount tag
        // instead of crashing the activity.
        try {
            super.onCreate(savedInstanceState);
            setToolBarTitle(getString(com.melvovan.mobile.myaccount.R.string.ids_gen_change_password));
            hideBottomNavContainer();
            openFragment(ChangePwdFragment.Companion.newInstance());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "MyAccount");
        }
    }

    @Override
    public void setToolBarTitle(String title) {
        try {
            super.setToolBarTitle(title);
            ActionBar actionBar = getSupportActionBar();
            // The action bar can be absent, so the colour and zero elevation are applied only when
            // one exists. Zero elevation removes its shadow, and a custom title view gets the same
            // colour so it blends with the bar.
            if (actionBar != null) {
                int headerPimaryColor = getColor(com.melvovan.mobile.myaccount.R.color.HeaderColorPrimary);

                actionBar.setBackgroundDrawable(new ColorDrawable(headerPimaryColor));
                actionBar.setElevation(0);

                View customView = actionBar.getCustomView();
                if (customView != null) {
                    customView.setBackgroundColor(headerPimaryColor);
                }

            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setToolBarTitle", ex, "MyAccount");
        }
    }

}
