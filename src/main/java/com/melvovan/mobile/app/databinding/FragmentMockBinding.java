/*
 * Wraps the root ConstraintLayout of the mock fragment layout, which exposes no child views. The
 * inflate overloads inflate the layout and pass it to bind, and bind only checks for null and
 * casts, so the binding is just its root. Any Exception goes to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull

  public ConstraintLayout getRoot() {
    try { return rootView; }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false); }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated without attaching, so parent only contributes layout params; attachToParent adds
      // the view afterwards, and a null parent then fails into the catch.
      View root = inflater.inflate(R.layout.fragment_mock, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentMockBinding bind(@NonNull View rootView) {
    try {
      // With no child lookups, nothing else rejects a null root, because casting null does not
      // throw; this exception is caught below and null is returned.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new FragmentMockBinding((ConstraintLayout) rootView);
    }
        catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }
}
