/*
 * Settings screen that hosts CacheSettingsFragment and handles the cache dialogs. Confirming a
 * reset request removes the two cache preference keys. Confirming a clear request, or the
 * clear-cache dialog, drops the database table and has the fragment redisplay the cache size. Any
 * other button or request code goes to the base activity's handler.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;

public class CacheSettings2Activity extends BaseToolBarActivity {
    /**
     * Set in onCreate; clearCache and the clear branch below call into it, so they must not run
     * before onCreate.
     */
    CacheSettingsFragment fragment;
    public int RESET_CACHE_REQUEST = 1;
    public int CLEAR_CACHE_REQUEST = 2;

    public enum CacheParameterType {
        EXPIRATION_LENGTH, MAX_SIZE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getString(R.string.settings));
        fragment = new CacheSettingsFragment();
        openFragment(fragment, "cachesetting");
    }

    @Override
    public boolean dialogButton_OnClick(int buttonNumber, String sTag, int iRequestCodePosition) {
        // Only the second button acts here; its request code picks reset (1) or clear (2), and
        // anything else falls through to super.
        if (buttonNumber == 2){
            if (iRequestCodePosition == RESET_CACHE_REQUEST) {
                getPreferenceManager().remove("cachingExpirationLengthHours");
                getPreferenceManager().remove("cachingMaxSizeBytes");
                return true;
            }else if(iRequestCodePosition == CLEAR_CACHE_REQUEST){
                super.getDataBaseHelper().dropTable();
                fragment.showCurrentCacheSize();
                return true;
            }
        }
        return super.dialogButton_OnClick(buttonNumber, sTag, iRequestCodePosition);
    }

    public void clearCache_OnClick(View v){
        // Dialog 38's second button dismisses and clears; the first only dismisses, and the third
        // does nothing.
        DialogUtil.showForceDialog(this, DialogFactory.getDialog(38,  new OnDialogAction() {
            @Override
            public void onButton1(DialogFragment fragment) {
                fragment.dismiss();
            }

            @Override
            public void onButton2(DialogFragment fragment) {
                fragment.dismiss();
                clearCache();
            }

            @Override
            public void onButton3(DialogFragment fragment) {

            }
        }));
    }

    public void clearCache(){
        super.getDataBaseHelper().dropTable();
        fragment.showCurrentCacheSize();
    }
}
