/*
 * Binds CacheSettingsFragment's offline browsing switch, its two wrapper views and the cache size
 * text by ID under a given root view. ButterKnife throws if any of these is missing, or if the
 * switch or text view has the wrong type. There is only the explicit-root constructor, because the
 * caller must supply the fragment's inflated view.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class CacheSettingsFragment_ViewBinding implements Unbinder {
    private CacheSettingsFragment target;

    @UiThread
    public CacheSettingsFragment_ViewBinding(CacheSettingsFragment target, View source) {
        this.target = target;

        target.offlineBrowsingBtn = Utils.findRequiredViewAsType(source, R.id.offline_browsing_btn, "field 'offlineBrowsingBtn'", Switch.class);
        target.offWrapper = Utils.findRequiredView(source, R.id.off_wrapper, "field 'offWrapper'");
        target.onWrapper = Utils.findRequiredView(source, R.id.on_wrapper, "field 'onWrapper'");
        target.currentCacheSizeTxt = Utils.findRequiredViewAsType(source, R.id.current_cache_size_txt, "field 'currentCacheSizeTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        CacheSettingsFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offlineBrowsingBtn = null;
        target.offWrapper = null;
        target.onWrapper = null;
        target.currentCacheSizeTxt = null;
    }
}
