/*
 * Binds the section_apply_coupon layout's two buttons and codes container to typed fields, using
 * the caller's parent as the binding's root because the layout's views are inflated straight into
 * that parent. inflate adds the layout to the parent and then calls bind on that same parent, so
 * bind can succeed only after the views exist there. A failure, whether a null parent or a missing
 * child id, goes to HandleExceptionUtils.handleException with the method name and package, and the
 * method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SectionApplyCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button applycouponAddcoupon;

  @NonNull
  public final Button applycouponEmptycoupon;

  @NonNull
  public final LinearLayout codesContainer;

  /**
   * Private, so only bind builds an instance, and only after all three lookups have succeeded.
   */
  private SectionApplyCouponBinding(@NonNull View rootView,
      @NonNull Button applycouponAddcoupon, @NonNull Button applycouponEmptycoupon,
      @NonNull LinearLayout codesContainer) {
    this.rootView = rootView;
    this.applycouponAddcoupon = applycouponAddcoupon;
    this.applycouponEmptycoupon = applycouponEmptycoupon;
    this.codesContainer = codesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SectionApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
      // parent, which is why bind searches parent rather than a returned view.
      inflater.inflate(R.layout.section_apply_coupon, parent);
      return bind(parent);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SectionApplyCouponBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each lookup stores its id before searching, so a break leaves id naming the first absent
      // view; ids after it are not checked.
      missingId: {
        id = R.id.applycoupon_addcoupon;
        Button applycouponAddcoupon = ViewBindings.findChildViewById(rootView, id);
        if (applycouponAddcoupon == null) {
          break missingId;
        }

        id = R.id.applycoupon_emptycoupon;
        Button applycouponEmptycoupon = ViewBindings.findChildViewById(rootView, id);
        if (applycouponEmptycoupon == null) {
          break missingId;
        }

        id = R.id.codes_container;
        LinearLayout codesContainer = ViewBindings.findChildViewById(rootView, id);
        if (codesContainer == null) {
          break missingId;
        }

        return new SectionApplyCouponBinding((View) rootView, applycouponAddcoupon,
            applycouponEmptycoupon, codesContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
