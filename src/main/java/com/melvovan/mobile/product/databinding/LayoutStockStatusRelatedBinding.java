/*
 * Binds the layout_stock_status_related layout, whose LinearLayout root contains an included
 * options menu. inflate builds the views and calls bind. bind finds the include by id and wraps it
 * in its own ViewOptionsMenuIclBinding through that class's bind. Each public method catches any
 * exception, reports it through HandleExceptionUtils.handleException with the method name and
 * "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutStockStatusRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, built from the view found under the includeOptionsMenu
   * id.
   */
  @NonNull
  public final ViewOptionsMenuIclBinding includeOptionsMenu;

  /**
   * The same object as rootView, because it comes from casting the root.
   */
  @NonNull
  public final LinearLayout llStockStatusRelatedLayoutContainer;

  private LayoutStockStatusRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewOptionsMenuIclBinding includeOptionsMenu,
      @NonNull LinearLayout llStockStatusRelatedLayoutContainer) {
    this.rootView = rootView;
    this.includeOptionsMenu = includeOptionsMenu;
    this.llStockStatusRelatedLayoutContainer = llStockStatusRelatedLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutStockStatusRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutStockStatusRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only provides layout params here. Attaching is left to addView so that bind
      // gets the inflated root.
      View root = inflater.inflate(R.layout.layout_stock_status_related, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutStockStatusRelatedBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // The include is the only looked-up view, so it is the only id the missing-view error can
        // report.
        id = R.id.includeOptionsMenu;
        View includeOptionsMenu = ViewBindings.findChildViewById(rootView, id);
        if (includeOptionsMenu == null) {
          break missingId;
        }
        // Building the nested binding is delegated to ViewOptionsMenuIclBinding.bind, which
        // receives the include's root view. Its result is passed on unchanged to the constructor.
        ViewOptionsMenuIclBinding binding_includeOptionsMenu = ViewOptionsMenuIclBinding.bind(includeOptionsMenu);

        // Takes the root as the container, so a root that is not a LinearLayout throws
        // ClassCastException, which the catch handles.
        LinearLayout llStockStatusRelatedLayoutContainer = (LinearLayout) rootView;

        return new LayoutStockStatusRelatedBinding((LinearLayout) rootView, binding_includeOptionsMenu,
            llStockStatusRelatedLayoutContainer);
      }
      // Runs only when the include is absent, so the message always ends with the
      // includeOptionsMenu resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
