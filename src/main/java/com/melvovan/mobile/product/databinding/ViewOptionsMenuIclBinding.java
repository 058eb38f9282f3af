/*
 * Binds the view_options_menu_icl layout, whose root LinearLayout serves both as getRoot and as
 * optionsMenu, with tvTitle as the only child that must be found. Calls flow from either inflate
 * overload into bind, which checks that child and builds the instance. Any Exception in a public
 * method goes to HandleExceptionUtils.handleException tagged with the method name and "Product",
 * and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewOptionsMenuIclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionsMenu;

  @NonNull
  public final TextView tvTitle;

  private ViewOptionsMenuIclBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.optionsMenu = optionsMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsMenuIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflating with no parent: the root gets no layout parameters from a
      // container and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsMenuIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_options_menu_icl, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsMenuIclBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child view; the first missing one is reported by its ID.
      int id;
      missingId: {
        LinearLayout optionsMenu = (LinearLayout) rootView;

        // Only tvTitle is searched for; if it is absent, id still holds R.id.tv_title, so the
        // thrown message names that resource.
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new ViewOptionsMenuIclBinding((LinearLayout) rootView, optionsMenu, tvTitle);
      }
      // Reached only through the break above; the NullPointerException raised next is caught by
      // the same try, so callers see null and the message only reaches the exception handler.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }

  }
}
