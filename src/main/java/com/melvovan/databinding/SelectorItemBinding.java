/*
 * Holds typed references to one selector row under a RelativeLayout root: a radio button, the row
 * itself and a title text. The inflate overloads build the tree from the selector_item layout and
 * pass it to bind, which finds the two children by id and sets the final fields once.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * This is the same object as the root; bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout selectorItem;

  @NonNull
  public final TextView selectorItemTitle;

  private SelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioBtn,
      @NonNull RelativeLayout selectorItem, @NonNull TextView selectorItemTitle) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.selectorItem = selectorItem;
    this.selectorItemTitle = selectorItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only sets layout params; the addView below attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on failure it names the missing one.
    int id;
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // before the title lookup runs.
      RelativeLayout selectorItem = (RelativeLayout) rootView;

      id = R.id.selector_item_title;
      TextView selectorItemTitle = rootView.findViewById(id);
      if (selectorItemTitle == null) {
        break missingId;
      }

      return new SelectorItemBinding((RelativeLayout) rootView, radioBtn, selectorItem,
          selectorItemTitle);
    }
    // The resource name puts the absent view's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
