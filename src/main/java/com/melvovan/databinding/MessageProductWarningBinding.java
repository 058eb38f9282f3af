/*
 * Binds the message_product_warning layout, whose root is one TextView. inflate builds it and
 * calls bind, which throws NullPointerException with the message rootView for a null root and
 * otherwise wraps it cast to TextView.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class MessageProductWarningBinding implements ViewBinding {
  private final TextView rootView;

  private MessageProductWarningBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MessageProductWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductWarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, its layout params are applied to the root; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_product_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageProductWarningBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageProductWarningBinding((TextView) rootView);
  }
}
