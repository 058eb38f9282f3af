/*
 * Wraps the inflated layout_order_detail_third_section_r tree, whose root is a LinearLayout
 * holding 25 looked-up child views, so callers reach each child through a final field instead of
 * repeated id searches. Callers either start from inflate, which builds the tree and hands its
 * root to bind, or call bind on a view they already have. bind finds every required child by id
 * and only then runs the private constructor. Any exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and the
 * method returns null instead of throwing, so a caller has to expect a null binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

@SuppressWarnings({"rawtypes", "unused"})
public final class LayoutOrderDetailThirdSectionRBinding implements ViewBinding {
  // The view passed to bind, cast to LinearLayout; when built through inflate it is the top
  // element of the inflated layout, and getRoot hands it back.
  @NonNull
  private final LinearLayout rootView;

  // Typed as plain View, so only View methods are available on it without a cast.
  public final View orderThirdSectionDecoration;

  public final LinearLayout orderThirdSectionExpanded;

  public final ConstraintLayout orderThirdSectionInfo;

  // An ImageView, unlike the other ...Left views in this class, which are all CustomTextView.
  public final ImageView orderThirdSectionInfoLeft;

  public final CustomTextView orderThirdSectionInfoRight;

  public final ConstraintLayout orderThirdSectionLine1;

  public final CustomTextView orderThirdSectionLine1Left;

  public final CustomTextView orderThirdSectionLine1Right;

  public final ConstraintLayout orderThirdSectionLine2;

  public final CustomTextView orderThirdSectionLine2Left;

  public final CustomTextView orderThirdSectionLine2Right;

  public final ConstraintLayout orderThirdSectionLine5;

  // Bound from id order_third_section_line_5_1; the name joins the 5 and the 1, so this is a view
  // separate from orderThirdSectionLine5, not a line numbered 51.
  public final ConstraintLayout orderThirdSectionLine51;

  public final CustomTextView orderThirdSectionLine51Left;

  public final CustomTextView orderThirdSectionLine51Right;

  public final CustomTextView orderThirdSectionLine5Left;

  public final CustomTextView orderThirdSectionLine5Right;

  public final ConstraintLayout orderThirdSectionLine6;

  public final CustomTextView orderThirdSectionLine6Left;

  public final CustomTextView orderThirdSectionLine6Right;

  public final ConstraintLayout orderThirdSectionLineTotal;

  public final ConstraintLayout orderThirdSectionSummary;

  public final CustomTextView orderThirdSectionSummaryLeft;

  public final CustomTextView orderThirdSectionTotalLeft;

  public final CustomTextView orderThirdSectionTotalRight;

  // Only bind calls this, and only after every lookup returned a non-null view, so each field of
  // any instance holds a found view; the constructor itself stores its arguments without checks.
  private LayoutOrderDetailThirdSectionRBinding(@NonNull LinearLayout rootView,
      @NonNull View orderThirdSectionDecoration, @NonNull LinearLayout orderThirdSectionExpanded,
      @NonNull ConstraintLayout orderThirdSectionInfo,
      @NonNull ImageView orderThirdSectionInfoLeft,
      @NonNull CustomTextView orderThirdSectionInfoRight,
      @NonNull ConstraintLayout orderThirdSectionLine1,
      @NonNull CustomTextView orderThirdSectionLine1Left,
      @NonNull CustomTextView orderThirdSectionLine1Right,
      @NonNull ConstraintLayout orderThirdSectionLine2,
      @NonNull CustomTextView orderThirdSectionLine2Left,
      @NonNull CustomTextView orderThirdSectionLine2Right,
      @NonNull ConstraintLayout orderThirdSectionLine5,
      @NonNull ConstraintLayout orderThirdSectionLine51,
      @NonNull CustomTextView orderThirdSectionLine51Left,
      @NonNull CustomTextView orderThirdSectionLine51Right,
      @NonNull CustomTextView orderThirdSectionLine5Left,
      @NonNull CustomTextView orderThirdSectionLine5Right,
      @NonNull ConstraintLayout orderThirdSectionLine6,
      @NonNull CustomTextView orderThirdSectionLine6Left,
      @NonNull CustomTextView orderThirdSectionLine6Right,
      @NonNull ConstraintLayout orderThirdSectionLineTotal,
      @NonNull ConstraintLayout orderThirdSectionSummary,
      @NonNull CustomTextView orderThirdSectionSummaryLeft,
      @NonNull CustomTextView orderThirdSectionTotalLeft,
      @NonNull CustomTextView orderThirdSectionTotalRight) {
    this.rootView = rootView;
    this.orderThirdSectionDecoration = orderThirdSectionDecoration;
    this.orderThirdSectionExpanded = orderThirdSectionExpanded;
    this.orderThirdSectionInfo = orderThirdSectionInfo;
    this.orderThirdSectionInfoLeft = orderThirdSectionInfoLeft;
    this.orderThirdSectionInfoRight = orderThirdSectionInfoRight;
    this.orderThirdSectionLine1 = orderThirdSectionLine1;
    this.orderThirdSectionLine1Left = orderThirdSectionLine1Left;
    this.orderThirdSectionLine1Right = orderThirdSectionLine1Right;
    this.orderThirdSectionLine2 = orderThirdSectionLine2;
    this.orderThirdSectionLine2Left = orderThirdSectionLine2Left;
    this.orderThirdSectionLine2Right = orderThirdSectionLine2Right;
    this.orderThirdSectionLine5 = orderThirdSectionLine5;
    this.orderThirdSectionLine51 = orderThirdSectionLine51;
    this.orderThirdSectionLine51Left = orderThirdSectionLine51Left;
    this.orderThirdSectionLine51Right = orderThirdSectionLine51Right;
    this.orderThirdSectionLine5Left = orderThirdSectionLine5Left;
    this.orderThirdSectionLine5Right = orderThirdSectionLine5Right;
    this.orderThirdSectionLine6 = orderThirdSectionLine6;
    this.orderThirdSectionLine6Left = orderThirdSectionLine6Left;
    this.orderThirdSectionLine6Right = orderThirdSectionLine6Right;
    this.orderThirdSectionLineTotal = orderThirdSectionLineTotal;
    this.orderThirdSectionSummary = orderThirdSectionSummary;
    this.orderThirdSectionSummaryLeft = orderThirdSectionSummaryLeft;
    this.orderThirdSectionTotalLeft = orderThirdSectionTotalLeft;
    this.orderThirdSectionTotalRight = orderThirdSectionTotalRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Reads the stored field; the catch branch reports under the name getRoot and yields null.
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionRBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // applied until the caller adds the view somewhere.
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true; with a null parent addView throws
    // NullPointerException, which the catch turns into a handler call and a null result.
    try {
      // Passing false and adding the view by hand keeps root as the inflated view itself; with
      // attachToRoot true, LayoutInflater would return parent instead and bind would receive
      // parent. parent is still used to build the root's layout params.
      View root = inflater.inflate(R.layout.layout_order_detail_third_section_r, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind handles its own failures and returns null, so this line passes that null on.
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Each step sets id before the search so that, on break, id names the missing view;
        // lookups run in this fixed order and stop at the first miss, so only one missing id is
        // reported. Example: if only order_third_section_info is absent, the decoration and
        // expanded lookups succeed, id is set to the info id, the break skips the rest, and the
        // message names order_third_section_info.
        id = R.id.order_third_section_decoration;
        // findChildViewById searches among rootView's descendants and returns null when nothing
        // matches; the typed local needs the found view to be of that class, else
        // ClassCastException.
        View orderThirdSectionDecoration = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionDecoration == null) {
          break missingId;
        }

        id = R.id.order_third_section_expanded;
        LinearLayout orderThirdSectionExpanded = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionExpanded == null) {
          break missingId;
        }

        id = R.id.order_third_section_info;
        ConstraintLayout orderThirdSectionInfo = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionInfo == null) {
          break missingId;
        }

        id = R.id.order_third_section_info_left;
        ImageView orderThirdSectionInfoLeft = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionInfoLeft == null) {
          break missingId;
        }

        id = R.id.order_third_section_info_right;
        CustomTextView orderThirdSectionInfoRight = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionInfoRight == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_1;
        ConstraintLayout orderThirdSectionLine1 = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine1 == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_1_left;
        CustomTextView orderThirdSectionLine1Left = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine1Left == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_1_right;
        CustomTextView orderThirdSectionLine1Right = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine1Right == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_2;
        ConstraintLayout orderThirdSectionLine2 = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine2 == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_2_left;
        CustomTextView orderThirdSectionLine2Left = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine2Left == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_2_right;
        CustomTextView orderThirdSectionLine2Right = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine2Right == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5;
        ConstraintLayout orderThirdSectionLine5 = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine5 == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5_1;
        // This id is looked up before the line_5_left and line_5_right ids; the order only decides
        // which id gets reported when several are missing.
        ConstraintLayout orderThirdSectionLine51 = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine51 == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5_1_left;
        CustomTextView orderThirdSectionLine51Left = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine51Left == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5_1_right;
        CustomTextView orderThirdSectionLine51Right = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine51Right == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5_left;
        CustomTextView orderThirdSectionLine5Left = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine5Left == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_5_right;
        CustomTextView orderThirdSectionLine5Right = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine5Right == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_6;
        ConstraintLayout orderThirdSectionLine6 = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine6 == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_6_left;
        CustomTextView orderThirdSectionLine6Left = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine6Left == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_6_right;
        CustomTextView orderThirdSectionLine6Right = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLine6Right == null) {
          break missingId;
        }

        id = R.id.order_third_section_line_total;
        ConstraintLayout orderThirdSectionLineTotal = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionLineTotal == null) {
          break missingId;
        }

        id = R.id.order_third_section_summary;
        ConstraintLayout orderThirdSectionSummary = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionSummary == null) {
          break missingId;
        }

        id = R.id.order_third_section_summary_left;
        CustomTextView orderThirdSectionSummaryLeft = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionSummaryLeft == null) {
          break missingId;
        }

        id = R.id.order_third_section_total_left;
        CustomTextView orderThirdSectionTotalLeft = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionTotalLeft == null) {
          break missingId;
        }

        id = R.id.order_third_section_total_right;
        CustomTextView orderThirdSectionTotalRight = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionTotalRight == null) {
          break missingId;
        }

        // Reached only when all 25 lookups succeeded.
        return new LayoutOrderDetailThirdSectionRBinding((LinearLayout) rootView,
            orderThirdSectionDecoration, orderThirdSectionExpanded, orderThirdSectionInfo,
            orderThirdSectionInfoLeft, orderThirdSectionInfoRight, orderThirdSectionLine1,
            orderThirdSectionLine1Left, orderThirdSectionLine1Right, orderThirdSectionLine2,
            orderThirdSectionLine2Left, orderThirdSectionLine2Right, orderThirdSectionLine5,
            orderThirdSectionLine51, orderThirdSectionLine51Left, orderThirdSectionLine51Right,
            orderThirdSectionLine5Left, orderThirdSectionLine5Right, orderThirdSectionLine6,
            orderThirdSectionLine6Left, orderThirdSectionLine6Right, orderThirdSectionLineTotal,
            orderThirdSectionSummary, orderThirdSectionSummaryLeft, orderThirdSectionTotalLeft,
            orderThirdSectionTotalRight);
      }
      // Reached only through a break; getResourceName turns the id into its full
      // package:type/entry name and throws Resources.NotFoundException for an id unknown to these
      // resources, which the catch also handles.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown only to be caught just below, so callers see the handler call and
      // a null result, not the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches Exception only, so Errors such as OutOfMemoryError still propagate out of bind.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }

  }
}
