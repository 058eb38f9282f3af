/*
 * Binds the section_apply_coupon resource, which is inflated straight into a parent that the
 * caller supplies, so the parent itself serves as the root. inflate attaches the layout's contents
 * to the parent and then calls bind on it. bind finds two buttons and a container by ID or throws
 * naming the first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SectionApplyCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button applycouponAddcoupon;

  @NonNull
  public final Button applycouponEmptycoupon;

  @NonNull
  public final LinearLayout codesContainer;

  private SectionApplyCouponBinding(@NonNull View rootView, @NonNull Button applycouponAddcoupon,
      @NonNull Button applycouponEmptycoupon, @NonNull LinearLayout codesContainer) {
    this.rootView = rootView;
    this.applycouponAddcoupon = applycouponAddcoupon;
    this.applycouponEmptycoupon = applycouponEmptycoupon;
    this.codesContainer = codesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with a message naming the argument,
    // since the content has no other place to be inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated content to parent, so the
    // lookups in bind run against the children of parent.
    inflater.inflate(R.layout.section_apply_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionApplyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.applycoupon_addcoupon;
      Button applycouponAddcoupon = rootView.findViewById(id);
      if (applycouponAddcoupon == null) {
        break missingId;
      }

      id = R.id.applycoupon_emptycoupon;
      Button applycouponEmptycoupon = rootView.findViewById(id);
      if (applycouponEmptycoupon == null) {
        break missingId;
      }

      id = R.id.codes_container;
      LinearLayout codesContainer = rootView.findViewById(id);
      if (codesContainer == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, so any View works as long as its tree contains
      // all three IDs.
      return new SectionApplyCouponBinding(rootView, applycouponAddcoupon, applycouponEmptycoupon,
          codesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
