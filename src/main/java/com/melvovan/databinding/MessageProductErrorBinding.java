/*
 * Binds the message_product_error layout, whose root is a single CustomTextView. Inflating goes
 * through bind, which throws NullPointerException for a null root and otherwise wraps the root,
 * reachable only through getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageProductErrorBinding implements ViewBinding {
  private final CustomTextView rootView;

  private MessageProductErrorBinding(CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CustomTextView getRoot() {
    return rootView;
  }

  public static MessageProductErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. It receives the view only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_product_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageProductErrorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageProductErrorBinding((CustomTextView) rootView);
  }
}
