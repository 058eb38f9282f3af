/*
 * Binds the supplements_chip_view layout, whose root is a Material Chip, and exposes only that
 * root. The inflate overloads inflate the layout and may attach it, then bind checks the root for
 * null and casts it. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SupplementsChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SupplementsChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (Chip) null;
      }
    }

    @NonNull
    public static SupplementsChipViewBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Inflates without a parent, so the Chip comes back detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsChipViewBinding) null;
      }
    }

    @NonNull
    public static SupplementsChipViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False keeps root as the Chip rather than parent. With attachToParent true, a null parent
        // makes addView throw and null is returned.
        View root = inflater.inflate(R.layout.supplements_chip_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsChipViewBinding) null;
      }
    }

    @NonNull
    public static SupplementsChipViewBinding bind(@NonNull View rootView) {
      try {
        // A null root throws here and is caught, so bind returns null.
        if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a Chip throws ClassCastException, which is also caught.
      return new SupplementsChipViewBinding((Chip) rootView);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SupplementsChipViewBinding) null;
      }
    }
  }
