/*
 * Binds a remote-config string row: a TextInputLayout root holding one TextInputEditText. inflate
 * builds the tree detached, optionally adds it, and hands it to bind. bind looks up the single
 * edit field and throws naming it if it is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;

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
    return rootView;
  }

  @NonNull
  public static ActivityTestRemoteConfigStringItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRemoteConfigStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_remote_config_string_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRemoteConfigStringItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, any missing-view error always names remote_config_etv.
    missingId: {
      id = R.id.remote_config_etv;
      TextInputEditText remoteConfigEtv = rootView.findViewById(R.id.remote_config_etv);
      if (remoteConfigEtv == null) {
        break missingId;
      }

      // The cast runs only after the edit field is found, so a wrong root type surfaces only when
      // the child exists.
      return new ActivityTestRemoteConfigStringItemBinding((TextInputLayout) rootView,
          remoteConfigEtv);
    }
    // Reached only when the edit field lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
