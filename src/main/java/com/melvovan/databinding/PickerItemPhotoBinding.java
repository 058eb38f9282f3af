/*
 * Binds __picker_item_photo. Its root is a SquareItemLayout holding a photo ImageView, a selection
 * ImageView, and two plain views with IDs cover and v_delete. bind resolves the four children in
 * the order cover, iv_photo, v_delete, v_selected. The first null result ends in a
 * NullPointerException naming that ID. The inflate overloads feed their root into the same bind.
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
import com.melvovan.mobile.commons.views.photopicker.widget.SquareItemLayout;

public final class PickerItemPhotoBinding implements ViewBinding {
  /**
   * Typed as SquareItemLayout, so getRoot returns the root with that type; bind casts to it only
   * after every child lookup succeeds.
   */
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.cover without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View vDelete;

  @NonNull
  public final ImageView vSelected;

  private PickerItemPhotoBinding(@NonNull SquareItemLayout rootView, @NonNull View cover,
      @NonNull ImageView ivPhoto, @NonNull View vDelete, @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivPhoto = ivPhoto;
    this.vDelete = vDelete;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SquareItemLayout root. A true attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.__picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      // There is no cast here or for v_delete. These two lookups can only fail by being absent,
      // while iv_photo and v_selected can also fail with ClassCastException.
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = rootView.findViewById(id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_selected;
      ImageView vSelected = (ImageView) rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // The root cast happens last, after all four children are found.
      return new PickerItemPhotoBinding((SquareItemLayout) rootView, cover, ivPhoto, vDelete,
          vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
