/*
 * Binds a layout whose whole content is one TextView, exposed as the root and as savedSearchItem;
 * no child lookups are needed because the root is the only view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSearchtabtwoItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView savedSearchItem;

  private FragmentSearchtabtwoItemBinding(@NonNull TextView rootView,
      @NonNull TextView savedSearchItem) {
    this.rootView = rootView;
    this.savedSearchItem = savedSearchItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchtabtwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchtabtwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflated root gets layout params created by that
    // parent but stays detached until the addView below.
    View root = inflater.inflate(R.layout.fragment_searchtabtwo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchtabtwoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at this same TextView, so getRoot and savedSearchItem return one object.
    TextView savedSearchItem = (TextView) rootView;

    return new FragmentSearchtabtwoItemBinding((TextView) rootView, savedSearchItem);
  }
}
