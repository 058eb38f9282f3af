/*
 * Holds typed references to the views of the section_personalized_cards_new_style layout so
 * callers avoid repeated id lookups. Instances come only from bind, which the inflate methods call
 * after inflating the layout; bind checks that each of the fourteen required child views exists
 * before the private constructor stores them. Every public method catches any exception, passes it
 * with a method tag to HandleExceptionUtils.handleException and returns null, so a failed inflate
 * or bind shows up as a null binding rather than a thrown exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedViewNewStyle;

public final class SectionPersonalizedCardsNewStyleBinding implements ViewBinding {
  /**
   * Root of the layout, kept as PersonalizedViewNewStyle because bind casts the given view to that
   * class; getRoot and getRoot_2 both return it.
   */
  @NonNull
  private final PersonalizedViewNewStyle rootView;

  /**
   * Every public view field is set once by the constructor, and only bind calls it, after checking
   * each lookup, so none is null in a binding that was returned.
   */
  @NonNull
  public final CustomRecyclerView homepagePersonalizedRecyclerview;

  @NonNull
  public final ConstraintLayout layoutLine1;

  @NonNull
  public final ConstraintLayout layoutLine2;

  @NonNull
  public final ConstraintLayout layoutLine3;

  @NonNull
  public final ConstraintLayout loginPanel;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final TextView txtLine3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build a binding; the arguments are stored without further
   * checks.
   */
  private SectionPersonalizedCardsNewStyleBinding(@NonNull PersonalizedViewNewStyle rootView,
      @NonNull CustomRecyclerView homepagePersonalizedRecyclerview,
      @NonNull ConstraintLayout layoutLine1, @NonNull ConstraintLayout layoutLine2,
      @NonNull ConstraintLayout layoutLine3, @NonNull ConstraintLayout loginPanel,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView txtBtn, @NonNull TextView txtLine1,
      @NonNull TextView txtLine2, @NonNull TextView txtLine3, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.homepagePersonalizedRecyclerview = homepagePersonalizedRecyclerview;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.loginPanel = loginPanel;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.shimmer = shimmer;
    this.txtBtn = txtBtn;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtLine3 = txtLine3;
    this.txtTitle = txtTitle;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Gives callers the root with its concrete type, so PersonalizedViewNewStyle members can be used
   * without a cast.
   */
  public PersonalizedViewNewStyle getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  public static SectionPersonalizedCardsNewStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static SectionPersonalizedCardsNewStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here so the inflater returns the layout's own root rather
      // than the parent; a non-null parent still supplies layout params for that root.
      View root = inflater.inflate(R.layout.section_personalized_cards_new_style, parent, false);
      // Attaching is done by hand; with attachToParent true a null parent throws on addView, and
      // the catch turns that into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Returns null when a child is missing or has the wrong class, or when rootView is not a
   * PersonalizedViewNewStyle.
   */
  public static SectionPersonalizedCardsNewStyleBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; id keeps the first one that is missing.
      int id;
      // Each failed lookup breaks out of this block to the error path below; the block only ends
      // normally by returning, so the code after it runs only for a missing view.
      missingId: {
        id = R.id.homepage_personalized_recyclerview;
        // A view that exists under this id but is not a CustomRecyclerView makes the cast throw
        // ClassCastException, which the outer catch handles like any other failure.
        CustomRecyclerView homepagePersonalizedRecyclerview =
            (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (homepagePersonalizedRecyclerview == null) {
          break missingId;
        }

        id = R.id.layout_line1;
        ConstraintLayout layoutLine1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutLine1 == null) {
          break missingId;
        }

        id = R.id.layout_line2;
        ConstraintLayout layoutLine2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutLine2 == null) {
          break missingId;
        }

        id = R.id.layout_line3;
        ConstraintLayout layoutLine3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutLine3 == null) {
          break missingId;
        }

        id = R.id.login_panel;
        ConstraintLayout loginPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (loginPanel == null) {
          break missingId;
        }

        id = R.id.point1;
        TextView point1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (point1 == null) {
          break missingId;
        }

        id = R.id.point2;
        TextView point2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (point2 == null) {
          break missingId;
        }

        id = R.id.point3;
        TextView point3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (point3 == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.txt_btn;
        TextView txtBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtBtn == null) {
          break missingId;
        }

        id = R.id.txt_line1;
        TextView txtLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtLine1 == null) {
          break missingId;
        }

        id = R.id.txt_line2;
        TextView txtLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtLine2 == null) {
          break missingId;
        }

        id = R.id.txt_line3;
        TextView txtLine3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtLine3 == null) {
          break missingId;
        }

        id = R.id.txt_title;
        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        // The root cast comes last, so a root of the wrong class is reported only after all
        // fourteen children were found.
        return new SectionPersonalizedCardsNewStyleBinding((PersonalizedViewNewStyle) rootView,
            homepagePersonalizedRecyclerview, layoutLine1, layoutLine2, layoutLine3, loginPanel,
            point1, point2, point3, shimmer, txtBtn, txtLine1, txtLine2, txtLine3, txtTitle);
      }
      // getResourceName gives the id in package:type/entry form; for example, if layout_line2 and
      // txt_title are both absent, the lookups stop at layout_line2 and only that name appears.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below receives it and the caller gets null rather than
      // the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
