/*
 * Binds the item_state_restriction layout, whose root is a ConstraintLayout, to two TextView
 * fields. The inflate methods inflate the layout and pass its root to bind, which requires both
 * children to be present. Any exception in a public method is reported to HandleExceptionUtils
 * under "Checkout" and the method returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemStateRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProductName;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private ItemStateRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemStateRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The inflater never attaches, so bind always receives the inflated root; attachment to parent
   * is done here instead, and a true flag with a null parent throws on addView and yields null.
   */
  @NonNull
  public static ItemStateRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_state_restriction, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * tv_detail is checked before tv_product_name, so if both are missing only tv_detail is
   * reported.
   */
  @NonNull
  public static ItemStateRestrictionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    try {
      int id;
      missingId: {
        id = R.id.tv_detail;
        TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvDetail == null) {
          break missingId;
        }

        id = R.id.tv_product_name;
        TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
          break missingId;
        }

        // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
        // throws ClassCastException here and bind returns null.
        return new ItemStateRestrictionBinding((ConstraintLayout) rootView, tvDetail,
            tvProductName);
      }
      // id holds whichever lookup came back null; the exception naming it is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
