/*
 * Binds the cart_promocode_reminder_banner layout: a LinearLayout root with five children found by
 * id. The root is also exposed a second time as headerCartContainerView. The inflate overloads
 * produce the view tree and delegate to bind, which builds the holder only when all five lookups
 * succeed. Every public method catches any exception, passes it with the method name and
 * "Checkout" to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartPromocodeReminderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView autoPromocodeClose;

  @NonNull
  public final FrameLayout autoPromocodeCloseFl;

  @NonNull
  public final ConstraintLayout autoPromocodeContainer;

  @NonNull
  public final TextView autoPromocodeDesc;

  @NonNull
  public final AppCompatImageView autoPromocodeLable;

  /**
   * Same object as the root, taken from rootView in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout headerCartContainerView;

  private CartPromocodeReminderBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView autoPromocodeClose,
      @NonNull FrameLayout autoPromocodeCloseFl,
      @NonNull ConstraintLayout autoPromocodeContainer, @NonNull TextView autoPromocodeDesc,
      @NonNull AppCompatImageView autoPromocodeLable,
      @NonNull LinearLayout headerCartContainerView) {
    this.rootView = rootView;
    this.autoPromocodeClose = autoPromocodeClose;
    this.autoPromocodeCloseFl = autoPromocodeCloseFl;
    this.autoPromocodeContainer = autoPromocodeContainer;
    this.autoPromocodeDesc = autoPromocodeDesc;
    this.autoPromocodeLable = autoPromocodeLable;
    this.headerCartContainerView = headerCartContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartPromocodeReminderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and leaves the root unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartPromocodeReminderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Giving the parent while passing false lets the inflater set layout params from that
      // parent. The attach is done by the explicit addView, which throws on a null parent and
      // leads to a null result.
      View root = inflater.inflate(R.layout.cart_promocode_reminder_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartPromocodeReminderBannerBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // The five lookups go close button, its FrameLayout, container, description, label; `id`
        // keeps the first one that fails.
        id = R.id.auto_promocode_close;
        AppCompatImageView autoPromocodeClose = ViewBindings.findChildViewById(rootView, id);
        if (autoPromocodeClose == null) {
          break missingId;
        }

        id = R.id.auto_promocode_close_fl;
        // The lookup searches the root's descendants by id, so this FrameLayout and the close
        // image need not be nested in any particular order.
        FrameLayout autoPromocodeCloseFl = ViewBindings.findChildViewById(rootView, id);
        if (autoPromocodeCloseFl == null) {
          break missingId;
        }

        id = R.id.auto_promocode_container;
        ConstraintLayout autoPromocodeContainer = ViewBindings.findChildViewById(rootView, id);
        if (autoPromocodeContainer == null) {
          break missingId;
        }

        id = R.id.auto_promocode_desc;
        TextView autoPromocodeDesc = ViewBindings.findChildViewById(rootView, id);
        if (autoPromocodeDesc == null) {
          break missingId;
        }

        id = R.id.auto_promocode_lable;
        AppCompatImageView autoPromocodeLable = ViewBindings.findChildViewById(rootView, id);
        if (autoPromocodeLable == null) {
          break missingId;
        }

        // headerCartContainerView needs no lookup because it is the root; a root that is not a
        // LinearLayout throws ClassCastException, which the catch turns into null.
        LinearLayout headerCartContainerView = (LinearLayout) rootView;

        return new CartPromocodeReminderBannerBinding((LinearLayout) rootView, autoPromocodeClose,
            autoPromocodeCloseFl, autoPromocodeContainer, autoPromocodeDesc, autoPromocodeLable,
            headerCartContainerView);
      }
      // Reached only when a break left a missing child's id in `id`; the full resource name makes
      // the error message specific.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the enclosing try, so the caller receives null and handleException receives this
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
