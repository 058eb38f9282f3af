/*
 * Binds the item_view_filter_section layout, a ConstraintLayout root with a clear button and a
 * title text view. Each inflate overload ends in bind, which looks up both children and throws if
 * either is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewFilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewFilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton clearButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFilterSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clearButton is checked first, so when both views are missing the exception names
      // clearButton, not titleView.
      id = R.id.clearButton;
      AppCompatButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ItemViewFilterSectionBinding((ConstraintLayout) rootView, clearButton, titleView);
    }
    // id still holds the ID of the failed lookup, which getResourceName converts to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
