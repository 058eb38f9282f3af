/*
 * Binds the view_options_menu_item layout, a LinearLayout root holding an arrow image, count and
 * title text views, a RecyclerView and two ConstraintLayout containers. The inflate overloads
 * funnel into bind, which resolves the six children in a fixed order and constructs the binding
 * only when all are present. Every public method wraps its body so that any Exception is passed to
 * HandleExceptionUtils.handleException with the method name and "Product" and null is returned
 * instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewOptionsMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView optionsCount;

  /**
   * Found by ViewBindings.findChildViewById, which searches the root's children and their
   * descendants, so this view need not be a direct child of the root.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ConstraintLayout titleView;

  private ViewOptionsMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView optionsCount, @NonNull RecyclerView optionsList,
      @NonNull TextView optionsTitle, @NonNull ConstraintLayout titleContainer,
      @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.optionsCount = optionsCount;
    this.optionsList = optionsList;
    this.optionsTitle = optionsTitle;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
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
  public static ViewOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, so the root is left detached and without container layout
      // parameters.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With false here, parent only lends layout parameters; the view is added below when
      // attachToParent is true, and a null parent in that case throws and leads to a null return.
      View root = inflater.inflate(R.layout.view_options_menu_item, parent, false);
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
  public static ViewOptionsMenuItemBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child view; the first missing one is reported by its ID.
      int id;
      // Each lookup sets id before searching, so when a check breaks out, id names the first
      // missing view; for example, with arrow and options_count present but options_list absent,
      // the message carries the resource name of R.id.options_list and the later views are never
      // searched.
      missingId: {
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
          break missingId;
        }

        id = R.id.options_count;
        TextView optionsCount = ViewBindings.findChildViewById(rootView, id);
        if (optionsCount == null) {
          break missingId;
        }

        id = R.id.options_list;
        RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
        if (optionsList == null) {
          break missingId;
        }

        id = R.id.options_title;
        TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
        if (optionsTitle == null) {
          break missingId;
        }

        id = R.id.title_container;
        ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        id = R.id.title_view;
        ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // The root is cast only after all six children are found, so a root that is not a
        // LinearLayout fails here, after the lookups, and the catch returns null.
        return new ViewOptionsMenuItemBinding((LinearLayout) rootView, arrow, optionsCount,
            optionsList, optionsTitle, titleContainer, titleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }

  }
}
