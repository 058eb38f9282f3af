/*
 * Binds the section_interested_option layout: a RecyclerView, a BlendModeImageView, two text
 * views, and the root ConstraintLayout, which is also exposed as sectionInterestedOptionContainer.
 * Callers go through inflate, which inflates unattached, optionally adds the root to a parent, and
 * delegates to bind, or they call bind directly on an inflated root. bind builds the object only
 * when every looked-up child exists. Each public method catches any exception, passes it to
 * HandleExceptionUtils with the label "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class SectionInterestedOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView containerL2Categories;

  @NonNull
  public final BlendModeImageView imgGroupIcon;

  @NonNull
  public final ConstraintLayout sectionInterestedOptionContainer;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtSelectAll;

  private SectionInterestedOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView containerL2Categories, @NonNull BlendModeImageView imgGroupIcon,
      @NonNull ConstraintLayout sectionInterestedOptionContainer,
      @NonNull TextView txtGroupName, @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.containerL2Categories = containerL2Categories;
    this.imgGroupIcon = imgGroupIcon;
    this.sectionInterestedOptionContainer = sectionInterestedOptionContainer;
    this.txtGroupName = txtGroupName;
    this.txtSelectAll = txtSelectAll;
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
  public static SectionInterestedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SectionInterestedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the returned view is this layout's root, which is what bind
      // expects. parent still supplies layout params, and it must be non-null if attachToParent is
      // true.
      View root = inflater.inflate(R.layout.section_interested_option, parent, false);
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
  public static SectionInterestedOptionBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // id is set before each lookup, so when the labelled block is exited the id names the
        // first child that was not found.
        id = R.id.container_l2_categories;
        RecyclerView containerL2Categories = ViewBindings.findChildViewById(rootView, id);
        if (containerL2Categories == null) {
          break missingId;
        }

        id = R.id.img_group_icon;
        // BlendModeImageView is looked up by id like the others. A view with this id but a
        // different class throws ClassCastException on assignment and leads to null.
        BlendModeImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgGroupIcon == null) {
          break missingId;
        }

        // The container field is the root view itself, so no lookup or null check is needed and id
        // keeps its previous value. A root that is not a ConstraintLayout throws here, and bind
        // returns null.
        ConstraintLayout sectionInterestedOptionContainer = (ConstraintLayout) rootView;

        id = R.id.txt_group_name;
        TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
        if (txtGroupName == null) {
          break missingId;
        }

        id = R.id.txt_select_all;
        TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (txtSelectAll == null) {
          break missingId;
        }

        // Reached only when all four lookups succeeded. rootView fills both the root and
        // sectionInterestedOptionContainer, so the two fields hold the same view.
        return new SectionInterestedOptionBinding((ConstraintLayout) rootView,
            containerL2Categories, imgGroupIcon, sectionInterestedOptionContainer, txtGroupName,
            txtSelectAll);
      }
      // For example, if txt_group_name is found but txt_select_all is not, id still holds
      // R.id.txt_select_all. The message then carries its full resource name, and the catch below
      // turns the exception into null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
