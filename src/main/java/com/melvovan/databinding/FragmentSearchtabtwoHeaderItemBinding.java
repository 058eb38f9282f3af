/*
 * Binds a layout consisting of a single TextView, held as both the root and savedSearchItem. The
 * one-argument inflate passes no parent and no attach, and every path ends in bind.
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

public final class FragmentSearchtabtwoHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView savedSearchItem;

  private FragmentSearchtabtwoHeaderItemBinding(@NonNull TextView rootView,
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
  public static FragmentSearchtabtwoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchtabtwoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater, so with
    // attachToParent true the parent argument must be present.
    View root = inflater.inflate(R.layout.fragment_searchtabtwo_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchtabtwoHeaderItemBinding bind(@NonNull View rootView) {
    // An explicit check gives a null argument the message rootView instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView savedSearchItem = (TextView) rootView;

    return new FragmentSearchtabtwoHeaderItemBinding((TextView) rootView, savedSearchItem);
  }
}
