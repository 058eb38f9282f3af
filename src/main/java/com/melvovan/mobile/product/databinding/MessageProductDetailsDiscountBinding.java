/*
 * Wraps a layout whose root is a single TextView, exposing that same TextView both as the root and
 * as discountMessageBtn. The one-argument inflate delegates with no parent and no attaching; the
 * three-argument inflate inflates against the optional parent, adds the view to it only when
 * asked, and then binds. Any Exception in these methods is passed to
 * HandleExceptionUtils.handleException and null is returned instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class MessageProductDetailsDiscountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView discountMessageBtn;

  private MessageProductDetailsDiscountBinding(@NonNull TextView rootView,
      @NonNull TextView discountMessageBtn) {
    this.rootView = rootView;
    this.discountMessageBtn = discountMessageBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is false so the parent only supplies layout parameters; attaching is left to
   // addView below, which throws if attachToParent is true and parent is null, giving a null
   // result.
   try {View root = inflater.inflate(R.layout.message_product_details_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductDetailsDiscountBinding bind(@NonNull View rootView) {
   try {if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the button is the root itself; a root that is not a TextView
    // fails the cast and ends in the catch.
    TextView discountMessageBtn = (TextView) rootView;

    return new MessageProductDetailsDiscountBinding((TextView) rootView, discountMessageBtn);
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
