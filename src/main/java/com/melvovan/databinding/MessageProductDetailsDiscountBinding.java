/*
 * Wraps the message_product_details_discount layout, whose root is a single TextView, in a
 * ViewBinding. Both inflate overloads end in bind, which rejects a null root and casts it. The
 * same root is then exposed both through getRoot and as discountMessageBtn.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class MessageProductDetailsDiscountBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView discountMessageBtn;

  private MessageProductDetailsDiscountBinding(TextView rootView, TextView discountMessageBtn) {
    this.rootView = rootView;
    this.discountMessageBtn = discountMessageBtn;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MessageProductDetailsDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductDetailsDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_product_details_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageProductDetailsDiscountBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up, so the root itself serves as the button view;
    // discountMessageBtn and getRoot return the same object.
    TextView view = (TextView) rootView;

    return new MessageProductDetailsDiscountBinding((TextView) rootView, view);
  }
}
