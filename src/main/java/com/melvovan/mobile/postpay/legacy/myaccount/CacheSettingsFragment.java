/*
 * Shows an offline-browsing switch whose state is read from and written back to the
 * "cachingEnabled" preference, and swaps two wrapper views to match it. Views are looked up once
 * in onCreateView, then the switch is seeded and given a listener. Every toggle and every resume
 * runs showBody, which updates visibility and stores the switch state. On resume the database size
 * reported by the host activity is also shown as readable text.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

public class CacheSettingsFragment extends BaseFragment {

    Switch offlineBrowsingBtn;
    View offWrapper, onWrapper;
    TextView currentCacheSizeTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cache_settings, container, false);
        // initView must run before initViews, because initViews uses the switch field that
        // initView assigns; in the other order it would throw a NullPointerException.
        initView(view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showBody();
        showCurrentCacheSize();
    }

    private void initViews() {
        // With no stored value the switch starts checked, so caching counts as enabled by default.
        // The value is set before the listener is attached, so this first setChecked does not call
        // showBody.
        offlineBrowsingBtn.setChecked(PreferenceManager.getInstance().getBooleanValue("cachingEnabled", true));
        offlineBrowsingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showBody();
            }
        });

    }


    public void showBody() {
        if (offlineBrowsingBtn.isChecked()) {
            offWrapper.setVisibility(View.GONE);
            onWrapper.setVisibility(View.VISIBLE);
        } else {
            offWrapper.setVisibility(View.VISIBLE);
            onWrapper.setVisibility(View.GONE);
        }
        // Because the save happens here, both the listener and onResume persist the current switch
        // state, not only user toggles.
        PreferenceManager.getInstance().setBooleanValue("cachingEnabled", offlineBrowsingBtn.isChecked());
    }

    public void showCurrentCacheSize() {
        try {
            // getContext returns null once the fragment is detached, which the check below skips;
            // a host that is not a BaseActivity throws ClassCastException, which the catch logs
            // instead of crashing.
            BaseActivity baseActivity = (BaseActivity) getContext();
            if (baseActivity != null) {
                String size = Utils.humanReadableByteCount(baseActivity.getDataBaseHelper().getSize());
                currentCacheSizeTxt.setText(size);
            }
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog("CacheSettingsActivity", "showCurrentCacheSize", e.toString());
        }
    }

    private void initView(View view) {
        offlineBrowsingBtn = (Switch) view.findViewById(R.id.offline_browsing_btn);
        offWrapper = view.findViewById(R.id.off_wrapper);
        onWrapper = view.findViewById(R.id.on_wrapper);
        currentCacheSizeTxt = (TextView) view.findViewById(R.id.current_cache_size_txt);
    }
}
