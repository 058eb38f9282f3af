/*
 * Wraps the item_view_radio_title layout: inflate builds the view tree and passes its root to
 * bind, which looks up the radio button and the title by id and keeps them, with the root, in a
 * holder whose fields never change. bind needs a root that is a ConstraintLayout containing both
 * ids, or it throws.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewRadioTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewRadioTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.radioButtonView = radioButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root, while false makes it return
    // root rather than parent, so bind always gets the layout's own top view; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_view_radio_title, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRadioTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.radio_button_view;
      AppCompatRadioButton radioButtonView = rootView.findViewById(id);
      if (radioButtonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemViewRadioTitleBinding((ConstraintLayout) rootView, radioButtonView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
