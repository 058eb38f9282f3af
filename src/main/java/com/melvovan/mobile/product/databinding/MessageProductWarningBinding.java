/*
 * Wraps a layout consisting of one TextView, which is the only view the binding holds and is what
 * getRoot returns. Both inflate overloads end in bind, which only checks for null and casts; any
 * Exception is handed to HandleExceptionUtils.handleException and null comes back.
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

public final class MessageProductWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessageProductWarningBinding(@NonNull TextView rootView) {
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
  public static MessageProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating with attachToRoot false keeps the parent's layout parameters while leaving the
   // attach decision to the flag below.
   try {View root = inflater.inflate(R.layout.message_product_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MessageProductWarningBinding bind(@NonNull View rootView) {
   // A null root is rejected explicitly, but the NullPointerException is caught below, so the
   // caller sees null rather than the exception.
   try {if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageProductWarningBinding((TextView) rootView);
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
