/*
 * Wraps the lone root view of the separator_h_gray8 layout. The inflate overloads create it and
 * pass it to bind, which only rejects null before building the holder.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SeparatorHGray8Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorHGray8Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorHGray8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorHGray8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only sets layout params; the addView below attaches and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.separator_h_gray8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorHGray8Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorHGray8Binding(rootView);
  }
}
