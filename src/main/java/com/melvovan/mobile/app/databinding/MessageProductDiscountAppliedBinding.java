/*
 * Binds a layout rooted in a LinearLayout that must contain two CustomTextView children, bullet
 * and text. The one-argument inflate forwards to the three-argument one with no parent; that
 * overload inflates, attaches to parent when asked, and passes the root to bind. bind resolves the
 * children in a fixed order and builds the binding only when both are present. Any exception on
 * the way, including the one bind throws for a missing child, is reported through
 * HandleExceptionUtils.handleException with the method name and package, and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageProductDiscountAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bullet;

  @NonNull
  public final CustomTextView text;

  private MessageProductDiscountAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bullet, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.message_product_discount_applied, parent, false);
      // parent is dereferenced only when attachToParent is true; true with a null parent makes
      // addView throw, and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDiscountAppliedBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; on a miss, id holds the one that was not found.
      int id;
      missingId: {
        id = R.id.bullet;
        CustomTextView bullet = ViewBindings.findChildViewById(rootView, id);
        if (bullet == null) {
          break missingId;
        }

        // Lookup order decides which id is reported: if both children are missing, the break above
        // fires first, so id still holds R.id.bullet.
        id = R.id.text;
        CustomTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }

        return new MessageProductDiscountAppliedBinding((LinearLayout) rootView, bullet, text);
      }
      // getResourceName gives the full package:type/entry name, so the message names the missing
      // id rather than its raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
