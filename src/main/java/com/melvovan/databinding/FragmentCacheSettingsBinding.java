/*
 * Binds the fragment_cache_settings layout under a LinearLayout root. It holds a clear-cache
 * container, a CustomTextView for the cache size, a Switch, and two wrapper layouts named on and
 * off. inflate inflates the layout and hands the root to bind. bind looks up five IDs in a fixed
 * order and throws a NullPointerException naming the first one not found, so a returned binding
 * has all five views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentCacheSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a button, so any click handling is set on this container; the ID in
   * the resources is clearCache, matching this field name.
   */
  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final CustomTextView currentCacheSizeTxt;

  @NonNull
  public final LinearLayout offWrapper;

  @NonNull
  public final Switch offlineBrowsingBtn;

  @NonNull
  public final LinearLayout onWrapper;

  private FragmentCacheSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearCache, @NonNull CustomTextView currentCacheSizeTxt,
      @NonNull LinearLayout offWrapper, @NonNull Switch offlineBrowsingBtn,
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
    return rootView;
  }

  @NonNull
  public static FragmentCacheSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCacheSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView below attaches instead, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cache_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the search, so after a break the exception names the
    // view that failed. For example, if on_wrapper alone is absent, the first four lookups pass
    // and the fifth breaks with id set to R.id.on_wrapper.
    missingId: {
      id = R.id.clearCache;
      LinearLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.current_cache_size_txt;
      CustomTextView currentCacheSizeTxt = rootView.findViewById(id);
      if (currentCacheSizeTxt == null) {
        break missingId;
      }

      id = R.id.off_wrapper;
      LinearLayout offWrapper = rootView.findViewById(id);
      if (offWrapper == null) {
        break missingId;
      }

      id = R.id.offline_browsing_btn;
      // Typed as android.widget.Switch, so a layout that declares a different switch class under
      // this ID fails the cast here.
      Switch offlineBrowsingBtn = rootView.findViewById(id);
      if (offlineBrowsingBtn == null) {
        break missingId;
      }

      id = R.id.on_wrapper;
      LinearLayout onWrapper = rootView.findViewById(id);
      if (onWrapper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCacheSettingsBinding((LinearLayout) rootView, clearCache,
          currentCacheSizeTxt, offWrapper, offlineBrowsingBtn, onWrapper);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
