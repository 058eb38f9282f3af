/*
 * Binds a RelativeLayout-rooted layout holding a CustomTextView and a SwitchAnimView. bind looks
 * them up by id in that order and throws a NullPointerException naming the first absent one.
 * Otherwise it casts the root and returns the binding. Field names do not follow the ids:
 * textTitle comes from title and toggleButton from toggle_btn, so the layout is edited by those
 * ids.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;

public final class ViewTextToggleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final SwitchAnimView toggleButton;

  private ViewTextToggleButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView textTitle, @NonNull SwitchAnimView toggleButton) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has default layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params. The explicit add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextToggleButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup exits this block to the throw, skipping construction entirely.
    missingId: {
      id = R.id.title;
      CustomTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      // The generic cast on assignment means a view under toggle_btn that is not a SwitchAnimView
      // throws ClassCastException, not the missing-view error.
      SwitchAnimView toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which is checked only after
      // both views were found.
      return new ViewTextToggleButtonBinding((RelativeLayout) rootView, textTitle, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
