/*
 * Binds the activity_test_remote_config layout: a LinearLayout root with a Button, a
 * CheckedTextView and an androidx RecyclerView. inflate creates the view tree and hands the root
 * to bind. bind looks up the three children in order and stops at the first one that is missing.
 * Any Exception in a public method is reported to HandleExceptionUtils.handleException, and null
 * is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityTestRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CheckedTextView enableLocalDebugLd;

  /**
   * bind casts the view with id rv_links to this androidx type; a view of another type there
   * throws inside the try and yields null.
   */
  @NonNull
  public final RecyclerView rvLinks;

  private ActivityTestRemoteConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull CheckedTextView enableLocalDebugLd, @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.enableLocalDebugLd = enableLocalDebugLd;
    this.rvLinks = rvLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The root is inflated detached, so parent only gives layout params. Attaching happens
      // through addView when attachToParent is true, and that requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_test_remote_config, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id always holds the last id tried, so after a break it names the missing view.
      missingId: {
        id = R.id.btn_clear;
        Button btnClear = ViewBindings.findChildViewById(rootView, id);
        if (btnClear == null) {
          break missingId;
        }

        id = R.id.enable_local_debug_ld;
        CheckedTextView enableLocalDebugLd = ViewBindings.findChildViewById(rootView, id);
        if (enableLocalDebugLd == null) {
          break missingId;
        }

        id = R.id.rv_links;
        RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
        if (rvLinks == null) {
          break missingId;
        }

        return new ActivityTestRemoteConfigBinding((LinearLayout) rootView, btnClear,
            enableLocalDebugLd, rvLinks);
      }
      // Example: with btn_clear present and enable_local_debug_ld absent, id is
      // R.id.enable_local_debug_ld here and rv_links is never checked. The exception below is
      // caught and becomes a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
