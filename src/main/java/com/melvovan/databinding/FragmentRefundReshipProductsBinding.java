/*
 * Binds R.layout.fragment_refund_reship_products, whose root is itself the RecyclerView. No child
 * lookups are made, so bind only checks for null and casts the root, and both fields hold that
 * same view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentRefundReshipProductsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object that getRoot returns, since bind derives both from the one cast root.
   */
  @NonNull
  public final RecyclerView productsrefundreshipdialogRecyclerview;

  private FragmentRefundReshipProductsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productsrefundreshipdialogRecyclerview) {
    this.rootView = rootView;
    this.productsrefundreshipdialogRecyclerview = productsrefundreshipdialogRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundReshipProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundReshipProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RecyclerView as the returned view; addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_refund_reship_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundReshipProductsBinding bind(@NonNull View rootView) {
    // Needed because there is no id lookup to fail: casting null never throws, so without this
    // check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is the RecyclerView, so a root of any other type throws ClassCastException
    // here.
    RecyclerView productsrefundreshipdialogRecyclerview = (RecyclerView) rootView;

    return new FragmentRefundReshipProductsBinding((RecyclerView) rootView,
        productsrefundreshipdialogRecyclerview);
  }
}
