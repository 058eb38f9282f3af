/*
 * Binds the __picker_activity_photo_picker layout. Its views match
 * PickerActivityPhotoPagerBinding: a LinearLayout root, a FrameLayout container and a Titlebar.
 * The inflate overloads produce the root and pass it to bind. bind finds the container, then the
 * title bar, and throws a NullPointerException naming the first absent ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.photopicker.widget.Titlebar;

public final class PickerActivityPhotoPickerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Titlebar titlebar;

  private PickerActivityPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Titlebar titlebar) {
    this.rootView = rootView;
    this.container = container;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root rather than the parent. The
    // parent is used only for layout parameters until the explicit addView, which needs it
    // non-null.
    View root = inflater.inflate(R.layout.__picker_activity_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container ID is taken from com.melvovan.aop.R; the layout must use that same ID for the
      // lookup to succeed.
      id = com.melvovan.aop.R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Searched only after the container was found, so a layout missing both reports only the
      // container ID.
      id = R.id.titlebar;
      Titlebar titlebar = (Titlebar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type raises ClassCastException only when
      // both children exist.
      return new PickerActivityPhotoPickerBinding((LinearLayout) rootView, container, titlebar);
    }
    // id still holds the ID whose lookup returned null, and this converts it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
