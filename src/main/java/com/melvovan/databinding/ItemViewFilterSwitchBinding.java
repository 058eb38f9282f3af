/*
 * Binds the item_view_filter_switch layout, exposing a switch, a text view and the
 * ConstraintLayout root under the name switchContainer. inflate builds the tree and defers to
 * bind, which looks up the two children by ID and throws on the first one it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scItem;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final AppCompatTextView tvItem;

  private ItemViewFilterSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scItem, @NonNull ConstraintLayout switchContainer,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.scItem = scItem;
    this.switchContainer = switchContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFilterSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is looked up before the text view, so if both are missing the exception names
      // scItem.
      id = R.id.scItem;
      SwitchCompat scItem = rootView.findViewById(id);
      if (scItem == null) {
        break missingId;
      }

      // The root layout itself serves as the switch container.
      ConstraintLayout switchContainer = (ConstraintLayout) rootView;

      // The container needs no lookup, so after the switch only this child can still fail the
      // bind.
      id = R.id.tvItem;
      AppCompatTextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice; a root of another type already fails at the
      // first cast, before tvItem is searched.
      return new ItemViewFilterSwitchBinding((ConstraintLayout) rootView, scItem, switchContainer,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
