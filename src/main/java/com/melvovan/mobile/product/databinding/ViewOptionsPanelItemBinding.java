/*
 * Binds the view_options_panel_item layout: a LinearLayout root with count and title text views, a
 * LinearLayout title container and a FlowLayout. The inflate overloads lead into bind, which finds
 * four children by ID and builds the binding only when every one exists. Public methods report any
 * Exception to HandleExceptionUtils.handleException with the method name and "Product" and return
 * null.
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
import com.melvovan.mobile.product.pdp.view.FlowLayout;

public final class ViewOptionsPanelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionsCount;

  /**
   * Typed as the module's own FlowLayout, so the layout must declare that class at
   * options_flow_container; another view type there fails the assignment in bind with
   * ClassCastException and bind returns null.
   */
  @NonNull
  public final FlowLayout optionsFlowContainer;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final LinearLayout titleContainer;

  private ViewOptionsPanelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionsCount, @NonNull FlowLayout optionsFlowContainer,
      @NonNull TextView optionsTitle, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.optionsCount = optionsCount;
    this.optionsFlowContainer = optionsFlowContainer;
    this.optionsTitle = optionsTitle;
    this.titleContainer = titleContainer;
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
  public static ViewOptionsPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToParent false lets parent lend layout parameters without adding the
      // view; addView below does that only on request, and a null parent with attachToParent true
      // makes addView throw, ending in a null return.
      View root = inflater.inflate(R.layout.view_options_panel_item, parent, false);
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
  public static ViewOptionsPanelItemBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child view; the first missing one is reported by its ID.
      int id;
      missingId: {
        id = R.id.options_count;
        TextView optionsCount = ViewBindings.findChildViewById(rootView, id);
        if (optionsCount == null) {
          break missingId;
        }

        id = R.id.options_flow_container;
        FlowLayout optionsFlowContainer = ViewBindings.findChildViewById(rootView, id);
        if (optionsFlowContainer == null) {
          break missingId;
        }

        id = R.id.options_title;
        TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
        if (optionsTitle == null) {
          break missingId;
        }

        // title_container is the last lookup, so a layout missing both options_title and
        // title_container reports only options_title.
        id = R.id.title_container;
        LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        return new ViewOptionsPanelItemBinding((LinearLayout) rootView, optionsCount,
            optionsFlowContainer, optionsTitle, titleContainer);
      }
      // getResourceName turns the int ID into a package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }

  }
}
