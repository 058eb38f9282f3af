/*
 * Builds on the toolbar activity by hiding the bottom navigation bar, adjusting the FAB's bottom
 * margin and applying edge-to-edge layout; failures go to HandleExceptionUtils instead of
 * propagating.
 */
package com.melvovan.mobile.base.legacy.base;

import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class BaseBackArrowToolBarActivity extends BaseToolBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            hideBottomNavBar();
            adjustFabBottomMargin();
        }catch (Exception e){
            // An exception at any step, including super.onCreate, skips the remaining steps.
            HandleExceptionUtils.handleException("onCreate", e,"com.melvovan.mobile.base.legacy.base");
        }

    }

    @Override
    protected void setupEdgeToEdge() {
        try {
            // The insets callback returns null.
            ToolBarHelperKt.setupEdgeToEdge(this, binding.getRoot(), getAppBarLayout(), getBottomNavigationView(), true, null,null, insets -> null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setupEdgeToEdge", e,"com.melvovan.mobile.base.legacy.base");
        }

    }
}
