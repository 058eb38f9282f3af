/*
 * Wraps the Alipay payment layout, whose root is a LinearLayout, and exposes only that root
 * because bind looks up no children.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityAlipayPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAlipayPaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_alipay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayPaymentBinding bind(@NonNull View rootView) {
    // This is the only null guard, since no child lookup runs on rootView; without it a null root
    // would pass through the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAlipayPaymentBinding((LinearLayout) rootView);
  }
}
