/*
 * Wraps the lone root of the separator_v_green_widget layout, which must be an ImageView. The
 * inflate overloads create it and pass it to bind, which rejects null and casts before building
 * the holder.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SeparatorVGreenWidgetBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SeparatorVGreenWidgetBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorVGreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorVGreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only sets layout params; the addView below attaches and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.separator_v_green_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorVGreenWidgetBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new SeparatorVGreenWidgetBinding((ImageView) rootView);
  }
}
