/*
 * Binds the message_product_warning_with_icon layout, whose root is a single TextView; the binding
 * holds only that root. The one-argument inflate passes a null parent with no attaching, and both
 * inflate paths end in bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class MessageProductWarningWithIconBinding implements ViewBinding {
  private final TextView rootView;

  private MessageProductWarningWithIconBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MessageProductWarningWithIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageProductWarningWithIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_product_warning_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to find, the only checks are the null test and the TextView cast.
   */
  public static MessageProductWarningWithIconBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageProductWarningWithIconBinding((TextView) rootView);
  }
}
