/*
 * Holds typed references to the views of the layout_order_detail_third_section layout so callers
 * can reach them without their own id lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required id under that root in a fixed sequence, then
 * passes the results to the private constructor, which only stores them. A binding therefore
 * exists only when every one of these views was found; otherwise bind throws, naming the first id
 * it could not find. getRoot returns the LinearLayout the tree was bound from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding keeps pointing at the same view objects for its
 * whole life.
 */
public final class LayoutOrderDetailThirdSectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the root
   * it receives to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id order_third_section_collapsed. The view with that id must be a ConstraintLayout
   * or a subclass, because bind assigns the generic findViewById result to a ConstraintLayout
   * local, and any other type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout orderThirdSectionCollapsed;

  /**
   * Typed as plain View, so any view type carrying id order_third_section_decoration_1 is
   * accepted; orderThirdSectionDecoration2 below works the same way.
   */
  @NonNull
  public final View orderThirdSectionDecoration1;

  @NonNull
  public final View orderThirdSectionDecoration2;

  /**
   * Typed LinearLayout, unlike the collapsed container. Changing that view's type in the layout
   * means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout orderThirdSectionExpanded;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine1;

  /**
   * The Left and Right text views are looked up from the root, not from inside their line
   * container. bind therefore does not check that a Left or Right view actually sits inside the
   * matching line.
   */
  @NonNull
  public final CustomTextView orderThirdSectionLine1Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine1Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine2;

  @NonNull
  public final CustomTextView orderThirdSectionLine2Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine2Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine3;

  @NonNull
  public final CustomTextView orderThirdSectionLine3Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine3Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine4;

  @NonNull
  public final CustomTextView orderThirdSectionLine4Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine4Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine5;

  /**
   * Filled from id order_third_section_line_5_1. In the fields, the constructor parameters, the
   * lookups and the constructor call, the Line51 trio comes after orderThirdSectionLine5 and
   * before Line5Left and Line5Right, so all four lists must keep that order.
   */
  @NonNull
  public final ConstraintLayout orderThirdSectionLine51;

  @NonNull
  public final CustomTextView orderThirdSectionLine51Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine51Right;

  @NonNull
  public final CustomTextView orderThirdSectionLine5Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine5Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine6;

  @NonNull
  public final CustomTextView orderThirdSectionLine6Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine6Right;

  @NonNull
  public final ConstraintLayout orderThirdSectionLine7;

  @NonNull
  public final CustomTextView orderThirdSectionLine7Left;

  @NonNull
  public final CustomTextView orderThirdSectionLine7Right;

  /**
   * Filled from id order_third_section_line_total. Like every other field here, it is checked only
   * for presence and type, never for position in the tree.
   */
  @NonNull
  public final ConstraintLayout orderThirdSectionLineTotal;

  @NonNull
  public final ConstraintLayout orderThirdSectionSummary;

  @NonNull
  public final CustomTextView orderThirdSectionSummaryLeft;

  @NonNull
  public final CustomTextView orderThirdSectionSummaryRight;

  @NonNull
  public final ConstraintLayout orderThirdSectionTotalCancelled;

  @NonNull
  public final CustomTextView orderThirdSectionTotalCancelledLeft;

  @NonNull
  public final CustomTextView orderThirdSectionTotalCancelledRight;

  @NonNull
  public final CustomTextView orderThirdSectionTotalCollapsedLeft;

  @NonNull
  public final CustomTextView orderThirdSectionTotalCollapsedRight;

  @NonNull
  public final CustomTextView orderThirdSectionTotalLeft;

  @NonNull
  public final CustomTextView orderThirdSectionTotalRight;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it,
   * relying on bind to have rejected nulls. The parameters are positional, and many share the
   * CustomTextView type, so swapping two of them in bind's call still compiles but wires the wrong
   * view to a field.
   */
  private LayoutOrderDetailThirdSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderThirdSectionCollapsed,
      @NonNull View orderThirdSectionDecoration1, @NonNull View orderThirdSectionDecoration2,
      @NonNull LinearLayout orderThirdSectionExpanded,
      @NonNull ConstraintLayout orderThirdSectionLine1,
      @NonNull CustomTextView orderThirdSectionLine1Left,
      @NonNull CustomTextView orderThirdSectionLine1Right,
      @NonNull ConstraintLayout orderThirdSectionLine2,
      @NonNull CustomTextView orderThirdSectionLine2Left,
      @NonNull CustomTextView orderThirdSectionLine2Right,
      @NonNull ConstraintLayout orderThirdSectionLine3,
      @NonNull CustomTextView orderThirdSectionLine3Left,
      @NonNull CustomTextView orderThirdSectionLine3Right,
      @NonNull ConstraintLayout orderThirdSectionLine4,
      @NonNull CustomTextView orderThirdSectionLine4Left,
      @NonNull CustomTextView orderThirdSectionLine4Right,
      @NonNull ConstraintLayout orderThirdSectionLine5,
      @NonNull ConstraintLayout orderThirdSectionLine51,
      @NonNull CustomTextView orderThirdSectionLine51Left,
      @NonNull CustomTextView orderThirdSectionLine51Right,
      @NonNull CustomTextView orderThirdSectionLine5Left,
      @NonNull CustomTextView orderThirdSectionLine5Right,
      @NonNull ConstraintLayout orderThirdSectionLine6,
      @NonNull CustomTextView orderThirdSectionLine6Left,
      @NonNull CustomTextView orderThirdSectionLine6Right,
      @NonNull ConstraintLayout orderThirdSectionLine7,
      @NonNull CustomTextView orderThirdSectionLine7Left,
      @NonNull CustomTextView orderThirdSectionLine7Right,
      @NonNull ConstraintLayout orderThirdSectionLineTotal,
      @NonNull ConstraintLayout orderThirdSectionSummary,
      @NonNull CustomTextView orderThirdSectionSummaryLeft,
      @NonNull CustomTextView orderThirdSectionSummaryRight,
      @NonNull ConstraintLayout orderThirdSectionTotalCancelled,
      @NonNull CustomTextView orderThirdSectionTotalCancelledLeft,
      @NonNull CustomTextView orderThirdSectionTotalCancelledRight,
      @NonNull CustomTextView orderThirdSectionTotalCollapsedLeft,
      @NonNull CustomTextView orderThirdSectionTotalCollapsedRight,
      @NonNull CustomTextView orderThirdSectionTotalLeft,
      @NonNull CustomTextView orderThirdSectionTotalRight) {
    this.rootView = rootView;
    this.orderThirdSectionCollapsed = orderThirdSectionCollapsed;
    this.orderThirdSectionDecoration1 = orderThirdSectionDecoration1;
    this.orderThirdSectionDecoration2 = orderThirdSectionDecoration2;
    this.orderThirdSectionExpanded = orderThirdSectionExpanded;
    this.orderThirdSectionLine1 = orderThirdSectionLine1;
    this.orderThirdSectionLine1Left = orderThirdSectionLine1Left;
    this.orderThirdSectionLine1Right = orderThirdSectionLine1Right;
    this.orderThirdSectionLine2 = orderThirdSectionLine2;
    this.orderThirdSectionLine2Left = orderThirdSectionLine2Left;
    this.orderThirdSectionLine2Right = orderThirdSectionLine2Right;
    this.orderThirdSectionLine3 = orderThirdSectionLine3;
    this.orderThirdSectionLine3Left = orderThirdSectionLine3Left;
    this.orderThirdSectionLine3Right = orderThirdSectionLine3Right;
    this.orderThirdSectionLine4 = orderThirdSectionLine4;
    this.orderThirdSectionLine4Left = orderThirdSectionLine4Left;
    this.orderThirdSectionLine4Right = orderThirdSectionLine4Right;
    this.orderThirdSectionLine5 = orderThirdSectionLine5;
    this.orderThirdSectionLine51 = orderThirdSectionLine51;
    this.orderThirdSectionLine51Left = orderThirdSectionLine51Left;
    this.orderThirdSectionLine51Right = orderThirdSectionLine51Right;
    this.orderThirdSectionLine5Left = orderThirdSectionLine5Left;
    this.orderThirdSectionLine5Right = orderThirdSectionLine5Right;
    this.orderThirdSectionLine6 = orderThirdSectionLine6;
    this.orderThirdSectionLine6Left = orderThirdSectionLine6Left;
    this.orderThirdSectionLine6Right = orderThirdSectionLine6Right;
    this.orderThirdSectionLine7 = orderThirdSectionLine7;
    this.orderThirdSectionLine7Left = orderThirdSectionLine7Left;
    this.orderThirdSectionLine7Right = orderThirdSectionLine7Right;
    this.orderThirdSectionLineTotal = orderThirdSectionLineTotal;
    this.orderThirdSectionSummary = orderThirdSectionSummary;
    this.orderThirdSectionSummaryLeft = orderThirdSectionSummaryLeft;
    this.orderThirdSectionSummaryRight = orderThirdSectionSummaryRight;
    this.orderThirdSectionTotalCancelled = orderThirdSectionTotalCancelled;
    this.orderThirdSectionTotalCancelledLeft = orderThirdSectionTotalCancelledLeft;
    this.orderThirdSectionTotalCancelledRight = orderThirdSectionTotalCancelledRight;
    this.orderThirdSectionTotalCollapsedLeft = orderThirdSectionTotalCollapsedLeft;
    this.orderThirdSectionTotalCollapsedRight = orderThirdSectionTotalCollapsedRight;
    this.orderThirdSectionTotalLeft = orderThirdSectionTotalLeft;
    this.orderThirdSectionTotalRight = orderThirdSectionTotalRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, after its cast, not a copy or a new view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static LayoutOrderDetailThirdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailThirdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can derive the root's layout params
    // from parent without adding the view. With true, the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_order_detail_third_section, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required view is missing, the exception leaves
    // the inflated view already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere or an included layout. Each
   * lookup searches rootView and all its descendants. rootView must be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static LayoutOrderDetailThirdSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after any break id still holds the id that failed.
    // Keeping the assignment ahead of findViewById in every step is what makes the error message
    // name the right view.
    missingId: {
      id = R.id.order_third_section_collapsed;
      ConstraintLayout orderThirdSectionCollapsed = rootView.findViewById(id);
      if (orderThirdSectionCollapsed == null) {
        break missingId;
      }

      id = R.id.order_third_section_decoration_1;
      View orderThirdSectionDecoration1 = rootView.findViewById(id);
      if (orderThirdSectionDecoration1 == null) {
        break missingId;
      }

      id = R.id.order_third_section_decoration_2;
      View orderThirdSectionDecoration2 = rootView.findViewById(id);
      if (orderThirdSectionDecoration2 == null) {
        break missingId;
      }

      id = R.id.order_third_section_expanded;
      LinearLayout orderThirdSectionExpanded = rootView.findViewById(id);
      if (orderThirdSectionExpanded == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_1;
      ConstraintLayout orderThirdSectionLine1 = rootView.findViewById(id);
      if (orderThirdSectionLine1 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_1_left;
      CustomTextView orderThirdSectionLine1Left = rootView.findViewById(id);
      if (orderThirdSectionLine1Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_1_right;
      CustomTextView orderThirdSectionLine1Right = rootView.findViewById(id);
      if (orderThirdSectionLine1Right == null) {
        break missingId;
      }

      // For example, if the layout lacks order_third_section_line_2 but has every earlier view,
      // the lookups from collapsed through line_1_right succeed. This one returns null, and the
      // block is left with id equal to R.id.order_third_section_line_2. No later lookup runs.
      id = R.id.order_third_section_line_2;
      ConstraintLayout orderThirdSectionLine2 = rootView.findViewById(id);
      if (orderThirdSectionLine2 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_2_left;
      CustomTextView orderThirdSectionLine2Left = rootView.findViewById(id);
      if (orderThirdSectionLine2Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_2_right;
      CustomTextView orderThirdSectionLine2Right = rootView.findViewById(id);
      if (orderThirdSectionLine2Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_3;
      ConstraintLayout orderThirdSectionLine3 = rootView.findViewById(id);
      if (orderThirdSectionLine3 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_3_left;
      CustomTextView orderThirdSectionLine3Left = rootView.findViewById(id);
      if (orderThirdSectionLine3Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_3_right;
      CustomTextView orderThirdSectionLine3Right = rootView.findViewById(id);
      if (orderThirdSectionLine3Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_4;
      ConstraintLayout orderThirdSectionLine4 = rootView.findViewById(id);
      if (orderThirdSectionLine4 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_4_left;
      CustomTextView orderThirdSectionLine4Left = rootView.findViewById(id);
      if (orderThirdSectionLine4Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_4_right;
      CustomTextView orderThirdSectionLine4Right = rootView.findViewById(id);
      if (orderThirdSectionLine4Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_5;
      ConstraintLayout orderThirdSectionLine5 = rootView.findViewById(id);
      if (orderThirdSectionLine5 == null) {
        break missingId;
      }

      // The line_5_1 trio is checked before line_5_left and line_5_right. If both a line_5_1 view
      // and line_5_left are missing, the error names the line_5_1 id.
      id = R.id.order_third_section_line_5_1;
      ConstraintLayout orderThirdSectionLine51 = rootView.findViewById(id);
      if (orderThirdSectionLine51 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_5_1_left;
      CustomTextView orderThirdSectionLine51Left = rootView.findViewById(id);
      if (orderThirdSectionLine51Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_5_1_right;
      CustomTextView orderThirdSectionLine51Right = rootView.findViewById(id);
      if (orderThirdSectionLine51Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_5_left;
      CustomTextView orderThirdSectionLine5Left = rootView.findViewById(id);
      if (orderThirdSectionLine5Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_5_right;
      CustomTextView orderThirdSectionLine5Right = rootView.findViewById(id);
      if (orderThirdSectionLine5Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_6;
      ConstraintLayout orderThirdSectionLine6 = rootView.findViewById(id);
      if (orderThirdSectionLine6 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_6_left;
      CustomTextView orderThirdSectionLine6Left = rootView.findViewById(id);
      if (orderThirdSectionLine6Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_6_right;
      CustomTextView orderThirdSectionLine6Right = rootView.findViewById(id);
      if (orderThirdSectionLine6Right == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_7;
      ConstraintLayout orderThirdSectionLine7 = rootView.findViewById(id);
      if (orderThirdSectionLine7 == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_7_left;
      CustomTextView orderThirdSectionLine7Left = rootView.findViewById(id);
      if (orderThirdSectionLine7Left == null) {
        break missingId;
      }

      id = R.id.order_third_section_line_7_right;
      CustomTextView orderThirdSectionLine7Right = rootView.findViewById(id);
      if (orderThirdSectionLine7Right == null) {
        break missingId;
      }

      // The total row, summary and cancelled-total views are checked in the same all-or-nothing
      // way as the numbered lines; none of them is optional.
      id = R.id.order_third_section_line_total;
      ConstraintLayout orderThirdSectionLineTotal = rootView.findViewById(id);
      if (orderThirdSectionLineTotal == null) {
        break missingId;
      }

      id = R.id.order_third_section_summary;
      ConstraintLayout orderThirdSectionSummary = rootView.findViewById(id);
      if (orderThirdSectionSummary == null) {
        break missingId;
      }

      id = R.id.order_third_section_summary_left;
      CustomTextView orderThirdSectionSummaryLeft = rootView.findViewById(id);
      if (orderThirdSectionSummaryLeft == null) {
        break missingId;
      }

      id = R.id.order_third_section_summary_right;
      CustomTextView orderThirdSectionSummaryRight = rootView.findViewById(id);
      if (orderThirdSectionSummaryRight == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_cancelled;
      ConstraintLayout orderThirdSectionTotalCancelled = rootView.findViewById(id);
      if (orderThirdSectionTotalCancelled == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_cancelled_left;
      CustomTextView orderThirdSectionTotalCancelledLeft = rootView.findViewById(id);
      if (orderThirdSectionTotalCancelledLeft == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_cancelled_right;
      CustomTextView orderThirdSectionTotalCancelledRight = rootView.findViewById(id);
      if (orderThirdSectionTotalCancelledRight == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_collapsed_left;
      CustomTextView orderThirdSectionTotalCollapsedLeft = rootView.findViewById(id);
      if (orderThirdSectionTotalCollapsedLeft == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_collapsed_right;
      CustomTextView orderThirdSectionTotalCollapsedRight = rootView.findViewById(id);
      if (orderThirdSectionTotalCollapsedRight == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_left;
      CustomTextView orderThirdSectionTotalLeft = rootView.findViewById(id);
      if (orderThirdSectionTotalLeft == null) {
        break missingId;
      }

      id = R.id.order_third_section_total_right;
      CustomTextView orderThirdSectionTotalRight = rootView.findViewById(id);
      if (orderThirdSectionTotalRight == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast to LinearLayout happens here, after
      // all lookups, so a root of the wrong type with all ids present throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutOrderDetailThirdSectionBinding((LinearLayout) rootView,
          orderThirdSectionCollapsed, orderThirdSectionDecoration1, orderThirdSectionDecoration2,
          orderThirdSectionExpanded, orderThirdSectionLine1, orderThirdSectionLine1Left,
          orderThirdSectionLine1Right, orderThirdSectionLine2, orderThirdSectionLine2Left,
          orderThirdSectionLine2Right, orderThirdSectionLine3, orderThirdSectionLine3Left,
          orderThirdSectionLine3Right, orderThirdSectionLine4, orderThirdSectionLine4Left,
          orderThirdSectionLine4Right, orderThirdSectionLine5, orderThirdSectionLine51,
          orderThirdSectionLine51Left, orderThirdSectionLine51Right, orderThirdSectionLine5Left,
          orderThirdSectionLine5Right, orderThirdSectionLine6, orderThirdSectionLine6Left,
          orderThirdSectionLine6Right, orderThirdSectionLine7, orderThirdSectionLine7Left,
          orderThirdSectionLine7Right, orderThirdSectionLineTotal, orderThirdSectionSummary,
          orderThirdSectionSummaryLeft, orderThirdSectionSummaryRight,
          orderThirdSectionTotalCancelled, orderThirdSectionTotalCancelledLeft,
          orderThirdSectionTotalCancelledRight, orderThirdSectionTotalCollapsedLeft,
          orderThirdSectionTotalCollapsedRight, orderThirdSectionTotalLeft,
          orderThirdSectionTotalRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the view; it throws Resources.NotFoundException
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned. A caller that wants to survive a layout without
    // one of these views must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
