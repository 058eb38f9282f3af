/*
 * Binds the credit_card_item_layout: a LinearLayout root with eight children, namely a
 * CustomFlowLayout, a CustomImageViewWithProgressBar and six TextViews. bind looks each child up
 * by ID in a fixed order and builds the holder only when all eight are present. The first absent
 * child ends the search with a NullPointerException naming its resource. inflate creates the tree
 * from the layout and delegates to bind, and getRoot returns the LinearLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class CreditCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFlowLayout actionBtn;

  @NonNull
  public final CustomImageViewWithProgressBar creditCardImg;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView modifyBtn;

  /**
   * Looked up by its own ID, modify_btn1, which is separate from the modify_btn lookup.
   */
  @NonNull
  public final TextView modifyBtn1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  private CreditCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFlowLayout actionBtn, @NonNull CustomImageViewWithProgressBar creditCardImg,
      @NonNull TextView deleteBtn, @NonNull TextView desc, @NonNull TextView modifyBtn,
      @NonNull TextView modifyBtn1, @NonNull TextView name, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.creditCardImg = creditCardImg;
    this.deleteBtn = deleteBtn;
    this.desc = desc;
    this.modifyBtn = modifyBtn;
    this.modifyBtn1 = modifyBtn1;
    this.name = name;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The eight lookups run in field order. For a layout lacking both desc and nickname, the break
    // at desc fires first and the message names desc.
    missingId: {
      id = R.id.action_btn;
      CustomFlowLayout actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.credit_card_img;
      CustomImageViewWithProgressBar creditCardImg = rootView.findViewById(id);
      if (creditCardImg == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      TextView modifyBtn = rootView.findViewById(id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.modify_btn1;
      TextView modifyBtn1 = rootView.findViewById(id);
      if (modifyBtn1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new CreditCardItemLayoutBinding((LinearLayout) rootView, actionBtn, creditCardImg,
          deleteBtn, desc, modifyBtn, modifyBtn1, name, nickname);
    }
    // At this point id holds the first ID whose lookup returned null, and only that one name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
