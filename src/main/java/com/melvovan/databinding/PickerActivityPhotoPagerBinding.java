/*
 * Gives typed access to the __picker_activity_photo_pager layout: a LinearLayout root with a
 * FrameLayout container and a Titlebar. Both inflate overloads hand the inflated root to bind.
 * bind resolves the container and then the title bar, and either returns the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class PickerActivityPhotoPagerBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind casts the given view to LinearLayout for this field only after
   * both children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Titlebar titlebar;

  private PickerActivityPhotoPagerBinding(@NonNull LinearLayout rootView,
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
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the layout root; attaching with a
    // null parent is not possible, so a true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.__picker_activity_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container ID comes from com.melvovan.aop.R rather than com.melvovan.R, so both resource
      // classes must name the same view.
      id = com.melvovan.aop.R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The cast requires the view with this ID to be a Titlebar. A different view type under the
      // same ID fails with ClassCastException instead of the missing-view message.
      Titlebar titlebar = (Titlebar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new PickerActivityPhotoPagerBinding((LinearLayout) rootView, container, titlebar);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form, so the message
    // is readable. If the container lookup failed, the name comes from the aop resource table's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
