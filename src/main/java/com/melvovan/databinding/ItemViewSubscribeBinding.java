/*
 * Wraps the item_view_subscribe layout, whose root is a FrameLayout: inflate builds the tree and
 * bind collects the underline, radio button and title by id. The root is stored twice, as rootView
 * and as itemSubscribeContainer, so both fields refer to the same object. bind throws if any
 * looked-up view is missing or if the root is not a FrameLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomUnderline;

  @NonNull
  public final FrameLayout itemSubscribeContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewSubscribeBinding(@NonNull FrameLayout rootView, @NonNull View bottomUnderline,
      @NonNull FrameLayout itemSubscribeContainer,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.itemSubscribeContainer = itemSubscribeContainer;
    this.radioButtonView = radioButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent, which is what bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_view_subscribe, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomUnderline;
      View bottomUnderline = rootView.findViewById(id);
      if (bottomUnderline == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it can never be the
      // missing view; the cast fails with ClassCastException for a root of another type.
      FrameLayout itemSubscribeContainer = (FrameLayout) rootView;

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

      return new ItemViewSubscribeBinding((FrameLayout) rootView, bottomUnderline,
          itemSubscribeContainer, radioButtonView, titleView);
    }
    // getResourceName turns the last id tried into a readable name for the message, e.g.
    // R.id.title_view when the underline and radio button were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
