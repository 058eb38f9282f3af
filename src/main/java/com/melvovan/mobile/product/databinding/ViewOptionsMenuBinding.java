/*
 * Inflates the view_options_menu layout and exposes its views as typed fields, where the root
 * LinearLayout itself serves as optionsMenu and only tvAvailableOptionTitle is looked up as a
 * child. The one-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches, then hands the root to bind, so every path to an instance ends in bind. Each public
 * method catches any Exception, reports it to HandleExceptionUtils.handleException with the method
 * name and "Product", and returns null, so callers can receive null despite the NonNull
 * annotations.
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

public final class ViewOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this role.
   */
  @NonNull
  public final LinearLayout optionsMenu;

  @NonNull
  public final TextView tvAvailableOptionTitle;

  private ViewOptionsMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionsMenu,
      @NonNull TextView tvAvailableOptionTitle) {
    this.rootView = rootView;
    this.optionsMenu = optionsMenu;
    this.tvAvailableOptionTitle = tvAvailableOptionTitle;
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
  public static ViewOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }

  }

  @NonNull
  public static ViewOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the inflater from attaching, while parent still supplies layout
      // parameters; attachment happens below only on request, and with attachToParent true and
      // parent null, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.view_options_menu, parent, false);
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
  public static ViewOptionsMenuBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child view; the first missing one is reported by its ID.
      int id;
      missingId: {
        // A root that is not a LinearLayout throws ClassCastException here, which the catch turns
        // into a null result.
        LinearLayout optionsMenu = (LinearLayout) rootView;

        id = R.id.tvAvailableOptionTitle;
        TextView tvAvailableOptionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAvailableOptionTitle == null) {
          break missingId;
        }

        return new ViewOptionsMenuBinding((LinearLayout) rootView, optionsMenu,
            tvAvailableOptionTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }

  }
}
