/*
 * Binds the activity_test_remote_config_string_item layout: a Material TextInputLayout root
 * wrapping a TextInputEditText. inflate builds the views and calls bind. bind finds the edit text
 * by id below the root and casts the root to TextInputLayout. Any Exception is reported to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityTestRemoteConfigStringItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText remoteConfigEtv;

  private ActivityTestRemoteConfigStringItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText remoteConfigEtv) {
    this.rootView = rootView;
    this.remoteConfigEtv = remoteConfigEtv;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigStringItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies layout params only. addView attaches the root when attachToParent is true,
      // and that requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_test_remote_config_string_item, parent, false);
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
  public static ActivityTestRemoteConfigStringItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      // There is only one lookup, so a break always means remote_config_etv was missing.
      missingId: {
        id = R.id.remote_config_etv;
        // The search runs findViewById on each of the root's children, so the edit text is found
        // even when it sits deeper than a direct child of the TextInputLayout.
        TextInputEditText remoteConfigEtv = ViewBindings.findChildViewById(rootView, id);
        if (remoteConfigEtv == null) {
          break missingId;
        }

        // The root cast fails for any other root type, and that exception becomes a null return.
        return new ActivityTestRemoteConfigStringItemBinding((TextInputLayout) rootView,
            remoteConfigEtv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
