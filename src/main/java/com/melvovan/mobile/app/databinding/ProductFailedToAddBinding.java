/*
 * Gives typed field access to the product_failed_to_add layout, a LinearLayout root with two
 * required text views named name and reason. inflate builds the tree and hands its root to bind,
 * which finds both children by id and creates the instance. Any exception in these methods goes to
 * HandleExceptionUtils.handleException, and the method then returns null.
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

public final class ProductFailedToAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView reason;

  private ProductFailedToAddBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView name,
      @NonNull CustomTextView reason) {
    this.rootView = rootView;
    this.name = name;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView; } catch(Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductFailedToAddBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false); } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductFailedToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that inflate returns this layout's root rather than parent;
      // parent only supplies layout params.
      View root = inflater.inflate(R.layout.product_failed_to_add, parent, false);
      // Requires a non-null parent when true; otherwise addView throws and null is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductFailedToAddBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // The lookups run in order, name and then reason, and id is set before each one, so a break
      // reports whichever is missing first. Only descendants of rootView are searched.
      missingId: {
        id = R.id.name;
        CustomTextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.reason;
        CustomTextView reason = ViewBindings.findChildViewById(rootView, id);
        if (reason == null) {
          break missingId;
        }

        // The root must be a LinearLayout; otherwise the cast throws ClassCastException, which the
        // catch turns into null.
        return new ProductFailedToAddBinding((LinearLayout) rootView, name, reason);
      }
      // Reached only through a break. The NullPointerException thrown next carries the resource
      // name of the missing id, and it is caught below, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
