/*
 * Holds the single TextView that forms the whole layout; no child views are looked up, so bind
 * only checks the root for null and casts it. inflate with only an inflater passes a null parent
 * and false, giving an unattached view. Exceptions are routed to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned.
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

public final class MessageProductWarningWithIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessageProductWarningWithIconBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductWarningWithIconBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductWarningWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   try {View root = inflater.inflate(R.layout.message_product_warning_with_icon, parent, false);
    // Attaching happens only after a successful inflate; with attachToParent true and a null
    // parent, addView throws and the caller receives null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductWarningWithIconBinding bind(@NonNull View rootView) {
   try {if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast; the catch then reports it and returns null.
    return new MessageProductWarningWithIconBinding((TextView) rootView);
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
