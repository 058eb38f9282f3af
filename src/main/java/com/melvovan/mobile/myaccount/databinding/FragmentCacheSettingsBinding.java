/*
 * Binds the fragment_cache_settings layout: a LinearLayout root with a clear-cache row, a
 * CustomTextView for the current cache size, an offline-browsing SwitchCompat, and the views named
 * on_wrapper and off_wrapper. inflate creates the tree detached, adds it to a parent when asked,
 * and calls bind, which finds the five children in order and builds the holder. Each public method
 * reports any exception to HandleExceptionUtils with its own name and "MyAccount", then returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class FragmentCacheSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under clearCache must be a LinearLayout or a subclass: findChildViewById's generic
   * result is cast when assigned in bind, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final CustomTextView currentCacheSizeTxt;

  @NonNull
  public final LinearLayout offWrapper;

  @NonNull
  public final SwitchCompat offlineBrowsingBtn;

  @NonNull
  public final LinearLayout onWrapper;

  /**
   * Private; bind constructs it only after all five lookups succeed.
   */
  private FragmentCacheSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearCache, @NonNull CustomTextView currentCacheSizeTxt,
      @NonNull LinearLayout offWrapper, @NonNull SwitchCompat offlineBrowsingBtn,
      @NonNull LinearLayout onWrapper) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.currentCacheSizeTxt = currentCacheSizeTxt;
    this.offWrapper = offWrapper;
    this.offlineBrowsingBtn = offlineBrowsingBtn;
    this.onWrapper = onWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCacheSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCacheSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    // false makes the inflater return this layout's root LinearLayout rather than the parent,
    // which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_cache_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCacheSettingsBinding bind(@NonNull View rootView) {
    try {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacks offline_browsing_btn, the first three lookups succeed, id
    // equals R.id.offline_browsing_btn at the break, and the thrown message names that entry
    // before the catch turns it into null.
    missingId: {
      id = R.id.clearCache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.current_cache_size_txt;
      CustomTextView currentCacheSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentCacheSizeTxt == null) {
        break missingId;
      }

      id = R.id.off_wrapper;
      LinearLayout offWrapper = ViewBindings.findChildViewById(rootView, id);
      if (offWrapper == null) {
        break missingId;
      }

      id = R.id.offline_browsing_btn;
      SwitchCompat offlineBrowsingBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineBrowsingBtn == null) {
        break missingId;
      }

      id = R.id.on_wrapper;
      LinearLayout onWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onWrapper == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown and handled below.
      return new FragmentCacheSettingsBinding((LinearLayout) rootView, clearCache,
          currentCacheSizeTxt, offWrapper, offlineBrowsingBtn, onWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } catch (Exception e) {
    // Every failure in bind ends here and yields null, whether it is a missing view, a wrong view
    // type or the root cast.
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
        return null;
    }
  }
}
