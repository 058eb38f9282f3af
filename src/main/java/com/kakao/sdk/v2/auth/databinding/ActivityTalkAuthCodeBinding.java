/*
 * Wraps the inflated activity_talk_auth_code layout as a ViewBinding that exposes only its root,
 * which must be a ConstraintLayout. Both inflate overloads end in bind, and bind only null-checks
 * the root and casts it.
 */
package com.kakao.sdk.v2.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Inflates, binds and provides access to a view.
 */
public final class ActivityTalkAuthCodeBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTalkAuthCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, while attaching is done
    // separately below; if attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_talk_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkAuthCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
    return new ActivityTalkAuthCodeBinding((ConstraintLayout) rootView);
  }
}
