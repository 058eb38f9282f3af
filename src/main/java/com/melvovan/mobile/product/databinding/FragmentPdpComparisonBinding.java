/*
 * Holds typed references to the views of the fragment_pdp_comparison layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up eight
 * required children by id and builds the object only when all of them are found, and the final
 * fields keep those references fixed for the binding's life. Every public method catches any
 * exception, reports it through HandleExceptionUtils.handleException with the method name and the
 * "Product" tag, and returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreLessContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMoreLess;

  @NonNull
  public final ConstraintLayout stickyTitles;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final HorizontalScrollView tableView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMoreLess;

  private FragmentPdpComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMoreLessContainer, @NonNull View divider,
      @NonNull ImageView ivMoreLess, @NonNull ConstraintLayout stickyTitles,
      @NonNull LinearLayout tableContainer, @NonNull HorizontalScrollView tableView,
      @NonNull TextView title, @NonNull TextView tvMoreLess) {
    this.rootView = rootView;
    this.clMoreLessContainer = clMoreLessContainer;
    this.divider = divider;
    this.ivMoreLess = ivMoreLess;
    this.stickyTitles = stickyTitles;
    this.tableContainer = tableContainer;
    this.tableView = tableView;
    this.title = title;
    this.tvMoreLess = tvMoreLess;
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
  public static FragmentPdpComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and no attach, so the returned root has no parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false even when attaching, because inflating with true would
      // return the parent instead of the layout's root. The parent only supplies layout params
      // here, and the view is added by hand below so that bind always receives the layout's own
      // root.
      View root = inflater.inflate(R.layout.fragment_pdp_comparison, parent, false);
      if (attachToParent) {
        // When attachToParent is true but parent is null, this call throws, and the catch turns
        // that into a logged error and a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpComparisonBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // The lookups run in the order below and each one overwrites id first, so after a break, id
      // is that of the first view that was not found.
      missingId: {
        id = R.id.clMoreLessContainer;
        // ViewBindings.findChildViewById searches rootView's descendants for the id and returns
        // null when nothing matches, which is what drives each break.
        ConstraintLayout clMoreLessContainer = ViewBindings.findChildViewById(rootView, id);
        if (clMoreLessContainer == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.iv_more_less;
        ImageView ivMoreLess = ViewBindings.findChildViewById(rootView, id);
        if (ivMoreLess == null) {
          break missingId;
        }

        id = R.id.sticky_titles;
        ConstraintLayout stickyTitles = ViewBindings.findChildViewById(rootView, id);
        if (stickyTitles == null) {
          break missingId;
        }

        id = R.id.table_container;
        LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
        if (tableContainer == null) {
          break missingId;
        }

        id = R.id.table_view;
        HorizontalScrollView tableView = ViewBindings.findChildViewById(rootView, id);
        if (tableView == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_more_less;
        TextView tvMoreLess = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreLess == null) {
          break missingId;
        }

        // Reached only after all eight lookups succeed; if the root is not a LinearLayout, the
        // cast throws ClassCastException, which the catch below handles.
        return new FragmentPdpComparisonBinding((LinearLayout) rootView, clMoreLessContainer,
            divider, ivMoreLess, stickyTitles, tableContainer, tableView, title, tvMoreLess);
      }
      // Turns the numeric id into a readable name of the form package:id/entry. For example, a
      // missing divider is reported by its divider resource name rather than by the integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException thrown just above, so a missing view is logged under
      // "bind" and the caller receives null rather than an exception.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
