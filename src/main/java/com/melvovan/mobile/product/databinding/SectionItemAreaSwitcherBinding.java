/*
 * Binds the four required children of the section_item_area_switcher layout to typed fields and
 * exposes its ConstraintLayout root. inflate creates the view, optionally adds it to a parent and
 * then calls bind. bind finds each child by id in a fixed order and gives up at the first one that
 * is absent. Any exception in these methods is passed to HandleExceptionUtils with the method's
 * name, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.view.AreaSwitcher;

public final class SectionItemAreaSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaSwitcher asBestSellingLocaleSwitcher;

  @NonNull
  public final ImageView ivMoreProducts;

  @NonNull
  public final ConstraintLayout rlArrowContainer;

  @NonNull
  public final TextView tvSectionTitle;

  private SectionItemAreaSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaSwitcher asBestSellingLocaleSwitcher, @NonNull ImageView ivMoreProducts,
      @NonNull ConstraintLayout rlArrowContainer, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.asBestSellingLocaleSwitcher = asBestSellingLocaleSwitcher;
    this.ivMoreProducts = ivMoreProducts;
    this.rlArrowContainer = rlArrowContainer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionItemAreaSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionItemAreaSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is done separately below, not by the inflater, so that bind always receives the
      // inflated root rather than the parent; the parent, when given, only supplies LayoutParams.
      View root = inflater.inflate(R.layout.section_item_area_switcher, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionItemAreaSwitcherBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // id is assigned before each lookup, so a break leaves it holding the missing view's id.
      // With ivMoreProducts absent, id is R.id.ivMoreProducts, and rlArrowContainer and
      // tvSectionTitle are never searched.
      missingId: {
        id = R.id.asBestSellingLocaleSwitcher;
        // A view that has this id but is of another class makes this assignment throw
        // ClassCastException, which ends in the catch and a null result.
        AreaSwitcher asBestSellingLocaleSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (asBestSellingLocaleSwitcher == null) {
          break missingId;
        }

        id = R.id.ivMoreProducts;
        ImageView ivMoreProducts = ViewBindings.findChildViewById(rootView, id);
        if (ivMoreProducts == null) {
          break missingId;
        }

        id = R.id.rlArrowContainer;
        ConstraintLayout rlArrowContainer = ViewBindings.findChildViewById(rootView, id);
        if (rlArrowContainer == null) {
          break missingId;
        }

        id = R.id.tvSectionTitle;
        TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionTitle == null) {
          break missingId;
        }

        // The root's class is not checked before this cast. A root that is not a ConstraintLayout
        // throws here, after all four lookups have passed.
        return new SectionItemAreaSwitcherBinding((ConstraintLayout) rootView,
            asBestSellingLocaleSwitcher, ivMoreProducts, rlArrowContainer, tvSectionTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
