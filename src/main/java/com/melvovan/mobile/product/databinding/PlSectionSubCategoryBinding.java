/*
 * Wraps the pl_section_sub_category layout in typed references to its four barriers, see-all
 * button, title, centre guideline and eight subcategory labels. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up each required view under the root in a fixed
 * order and stops at the first miss; otherwise it builds the binding through the private
 * constructor. Any failure is reported to HandleExceptionUtils under the "Product" tag and becomes
 * a null return, not an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances come only from bind, and every field is final and set once, so a binding keeps
 * pointing at the same views. clSectionContainer and the private root refer to one and the same
 * view.
 */
public final class PlSectionSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSubcategory0;

  @NonNull
  public final Barrier barrierSubcategory1;

  @NonNull
  public final Barrier barrierSubcategory2;

  @NonNull
  public final Barrier barrierSubcategory3;

  @NonNull
  public final MaterialButton btnSeeAll;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout clSectionContainer;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvSubcategory0;

  @NonNull
  public final TextView tvSubcategory1;

  @NonNull
  public final TextView tvSubcategory2;

  @NonNull
  public final TextView tvSubcategory3;

  @NonNull
  public final TextView tvSubcategory4;

  @NonNull
  public final TextView tvSubcategory5;

  @NonNull
  public final TextView tvSubcategory6;

  @NonNull
  public final TextView tvSubcategory7;

  private PlSectionSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSubcategory0, @NonNull Barrier barrierSubcategory1,
      @NonNull Barrier barrierSubcategory2, @NonNull Barrier barrierSubcategory3,
      @NonNull MaterialButton btnSeeAll, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout clSectionContainer, @NonNull Guideline glCenter,
      @NonNull TextView tvSubcategory0, @NonNull TextView tvSubcategory1,
      @NonNull TextView tvSubcategory2, @NonNull TextView tvSubcategory3,
      @NonNull TextView tvSubcategory4, @NonNull TextView tvSubcategory5,
      @NonNull TextView tvSubcategory6, @NonNull TextView tvSubcategory7) {
    this.rootView = rootView;
    this.barrierSubcategory0 = barrierSubcategory0;
    this.barrierSubcategory1 = barrierSubcategory1;
    this.barrierSubcategory2 = barrierSubcategory2;
    this.barrierSubcategory3 = barrierSubcategory3;
    this.btnSeeAll = btnSeeAll;
    this.categoryTitle = categoryTitle;
    this.clSectionContainer = clSectionContainer;
    this.glCenter = glCenter;
    this.tvSubcategory0 = tvSubcategory0;
    this.tvSubcategory1 = tvSubcategory1;
    this.tvSubcategory2 = tvSubcategory2;
    this.tvSubcategory3 = tvSubcategory3;
    this.tvSubcategory4 = tvSubcategory4;
    this.tvSubcategory5 = tvSubcategory5;
    this.tvSubcategory6 = tvSubcategory6;
    this.tvSubcategory7 = tvSubcategory7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and no attachment, so the caller must add getRoot() to a container
      // itself. A failure in the three-argument overload already comes back here as null.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attach false and then calling addView keeps the returned root equal to the
      // layout's own top view, which bind casts. A true flag with a null parent makes addView
      // throw and yields null.
      View root = inflater.inflate(R.layout.pl_section_sub_category, parent, false);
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
  public static PlSectionSubCategoryBinding bind(@NonNull View rootView) {
    try {
      // id holds the first view id that could not be found, for the error message.
      int id;
      // The checks run in declaration order, so when several ids are absent the message names the
      // earliest one. For example, if gl_center and tv_subcategory_5 are both missing, the lookups
      // stop at gl_center and the later one is never tried.
      missingId: {
        id = R.id.barrier_subcategory_0;
        // findChildViewById looks through the root's descendants, not the root itself, and returns
        // null when no view has the id.
        Barrier barrierSubcategory0 = ViewBindings.findChildViewById(rootView, id);
        if (barrierSubcategory0 == null) {
          break missingId;
        }

        id = R.id.barrier_subcategory_1;
        Barrier barrierSubcategory1 = ViewBindings.findChildViewById(rootView, id);
        if (barrierSubcategory1 == null) {
          break missingId;
        }

        id = R.id.barrier_subcategory_2;
        Barrier barrierSubcategory2 = ViewBindings.findChildViewById(rootView, id);
        if (barrierSubcategory2 == null) {
          break missingId;
        }

        id = R.id.barrier_subcategory_3;
        Barrier barrierSubcategory3 = ViewBindings.findChildViewById(rootView, id);
        if (barrierSubcategory3 == null) {
          break missingId;
        }

        id = R.id.btn_see_all;
        MaterialButton btnSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (btnSeeAll == null) {
          break missingId;
        }

        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        // The section container is the root view itself, so it needs no lookup and never sets id.
        // If the root is not a ConstraintLayout, this cast throws here, before the remaining
        // lookups, and the catch returns null.
        ConstraintLayout clSectionContainer = (ConstraintLayout) rootView;

        id = R.id.gl_center;
        Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
        if (glCenter == null) {
          break missingId;
        }

        // The eight labels are fetched one by one with the same steps: store the id, look it up,
        // break on null. A new label needs its field, its constructor parameter and a step here,
        // all in matching order.
        id = R.id.tv_subcategory_0;
        TextView tvSubcategory0 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory0 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_1;
        TextView tvSubcategory1 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory1 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_2;
        TextView tvSubcategory2 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory2 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_3;
        TextView tvSubcategory3 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory3 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_4;
        TextView tvSubcategory4 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory4 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_5;
        TextView tvSubcategory5 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory5 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_6;
        TextView tvSubcategory6 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory6 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_7;
        TextView tvSubcategory7 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory7 == null) {
          break missingId;
        }

        // Reaching this point means all fifteen looked-up views are non-null. Many constructor
        // parameters share a type, so the argument order must match the constructor exactly,
        // because the compiler would not reject a swap.
        return new PlSectionSubCategoryBinding((ConstraintLayout) rootView, barrierSubcategory0,
            barrierSubcategory1, barrierSubcategory2, barrierSubcategory3, btnSeeAll, categoryTitle,
            clSectionContainer, glCenter, tvSubcategory0, tvSubcategory1, tvSubcategory2,
            tvSubcategory3, tvSubcategory4, tvSubcategory5, tvSubcategory6, tvSubcategory7);
      }
      // getResourceName gives the full package:type/entry name of the failed id. The
      // NullPointerException thrown next is caught by this method's own catch, so it goes to the
      // handler and the caller gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
