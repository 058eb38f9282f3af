/*
 * Wraps the item_view_check_header layout, whose root is a ConstraintLayout, and exposes its image
 * button, check box and two text views as final fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks each child up by ID in a fixed order and either returns a fully
 * populated instance or throws, so a returned binding never holds a null child.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final AppCompatCheckBox checkBoxView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewCheckHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull AppCompatCheckBox checkBoxView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.checkBoxView = checkBoxView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_check_header, parent, false);
    // Attaching happens here, not in the inflater, so parent must be non-null whenever
    // attachToParent is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCheckHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the first view that was not
    // found. For example, if button exists but checkBoxView does not, id is R.id.checkBoxView, and
    // subtitleView and titleView are never searched.
    missingId: {
      id = R.id.button;
      AppCompatImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBoxView;
      AppCompatCheckBox checkBoxView = rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemViewCheckHeaderBinding((ConstraintLayout) rootView, button, checkBoxView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
