/*
 * Binds __picker_picker_item_pager, whose layout is a single TouchImageView with no child lookups.
 * The binding's root and its ivPager field are therefore the same view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.photopicker.widget.TouchImageView;

public final class PickerPickerItemPagerBinding implements ViewBinding {
  /**
   * Same object as ivPager; both come from casting the view passed to bind.
   */
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView ivPager;

  private PickerPickerItemPagerBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView ivPager) {
    this.rootView = rootView;
    this.ivPager = ivPager;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the TouchImageView itself; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.__picker_picker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPickerItemPagerBinding bind(@NonNull View rootView) {
    // There is no ID lookup that could fail here. The only checks are this explicit null test,
    // which throws with the message rootView, and the cast below, which throws ClassCastException
    // if the view is not a TouchImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouchImageView ivPager = (TouchImageView) rootView;

    return new PickerPickerItemPagerBinding((TouchImageView) rootView, ivPager);
  }
}
