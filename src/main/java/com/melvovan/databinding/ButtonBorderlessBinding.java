/*
 * Binds the button_borderless layout, whose entire tree is a single Button with no children to
 * look up; inflate builds it and bind wraps it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ButtonBorderlessBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonBorderlessBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBorderlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached button with no container layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBorderlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_borderless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBorderlessBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here by name before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button fails with a ClassCastException.
    return new ButtonBorderlessBinding((Button) rootView);
  }
}
