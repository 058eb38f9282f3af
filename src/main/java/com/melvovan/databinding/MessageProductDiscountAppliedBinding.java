/*
 * Binds the message_product_discount_applied layout, a LinearLayout holding two CustomTextView
 * children, bullet and text. inflate builds the view tree and passes it to bind, which looks up
 * each child by id in order. It then either returns a binding holding the root and children or
 * throws naming the first id it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageProductDiscountAppliedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView bullet;

  public final CustomTextView text;

  private MessageProductDiscountAppliedBinding(LinearLayout rootView, CustomTextView bullet,
      CustomTextView text) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageProductDiscountAppliedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductDiscountAppliedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // adding stays under the caller's control. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_product_discount_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageProductDiscountAppliedBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.bullet;
      CustomTextView bullet = rootView.findViewById(id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new MessageProductDiscountAppliedBinding((LinearLayout) rootView, bullet, text);
    }
    // Reached only through a break. For example, if bullet is found but text is not, id is
    // R.id.text and the message names that resource.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
