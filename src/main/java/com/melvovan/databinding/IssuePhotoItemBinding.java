/*
 * Binds a layout whose root is itself a CustomFloatingEditText, with no child lookups. inflate
 * builds the view and passes it to bind. bind wraps the view, exposing the same object both
 * through getRoot() and as photoPicker.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class IssuePhotoItemBinding implements ViewBinding {
  @NonNull
  private final CustomFloatingEditText rootView;

  /**
   * This field refers to the same object as rootView, because the layout consists of that one
   * view.
   */
  @NonNull
  public final CustomFloatingEditText photoPicker;

  private IssuePhotoItemBinding(@NonNull CustomFloatingEditText rootView,
      @NonNull CustomFloatingEditText photoPicker) {
    this.rootView = rootView;
    this.photoPicker = photoPicker;
  }

  @Override
  @NonNull
  public CustomFloatingEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that bind receives it and not the parent. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static IssuePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuePhotoItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only explicit check is this null test. Its message names the
    // parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before a binding is created.
    CustomFloatingEditText photoPicker = (CustomFloatingEditText) rootView;

    return new IssuePhotoItemBinding((CustomFloatingEditText) rootView, photoPicker);
  }
}
