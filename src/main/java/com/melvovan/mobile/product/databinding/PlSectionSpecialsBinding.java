/*
 * Wraps the pl_section_specials layout in a holder exposing its title text, arrow image and
 * specials list. inflate builds the tree from the layout and passes its root to bind, which looks
 * up category_title, iv_arrow and rv_specials in that order, casts the root to ConstraintLayout
 * and stores all four in a new immutable instance. Any exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class PlSectionSpecialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under id iv_arrow makes bind fail with a
   * ClassCastException and return null.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvSpecials;

  private PlSectionSpecialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView rvSpecials) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.ivArrow = ivArrow;
    this.rvSpecials = rvSpecials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here; attaching, when asked, is done by the addView
      // call so that the inflated root, not parent, reaches bind.
      View root = inflater.inflate(R.layout.pl_section_specials, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSpecialsBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        // Example: with category_title present and iv_arrow absent, the break happens here,
        // rv_specials is never looked up, and the message names iv_arrow.
        AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.rv_specials;
        RecyclerView rvSpecials = ViewBindings.findChildViewById(rootView, id);
        if (rvSpecials == null) {
          break missingId;
        }

        return new PlSectionSpecialsBinding((ConstraintLayout) rootView, categoryTitle, ivArrow,
            rvSpecials);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so bind catches its own error, reports it and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
