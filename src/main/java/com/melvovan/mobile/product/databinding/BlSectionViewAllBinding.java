/*
 * Wraps the bl_section_view_all layout, whose root is a MaterialCardView, and exposes its header
 * container, the imgMore image and the section divider as fields. inflate creates the tree, and
 * bind resolves the three children by id before calling the private constructor. Failures are
 * reported through HandleExceptionUtils.handleException with the method name and the tag Product,
 * and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlSectionViewAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final View sectionDivider;

  private BlSectionViewAllBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView imgMore,
      @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.imgMore = imgMore;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionViewAllBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Passes a null parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionViewAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
      try {
          // With attachToParent true, addView adds the root to parent as its last child. The
          // returned binding still points at the inflated root, not at parent.
          View root = inflater.inflate(R.layout.bl_section_view_all, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionViewAllBinding bind(@NonNull View rootView) {
      try {
          // A missing view breaks out with its id kept for the error message.
          int id;
          // Lookups run header_container, img_more, section_divider. When two views are missing,
          // only the first in this order is reported.
          missingId: {
              id = R.id.header_container;
              ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
              if (headerContainer == null) {
                break missingId;
              }

              id = R.id.img_more;
              ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
              if (imgMore == null) {
                break missingId;
              }

              id = R.id.section_divider;
              View sectionDivider = ViewBindings.findChildViewById(rootView, id);
              if (sectionDivider == null) {
                break missingId;
              }

              // bind can be called on any existing view tree, but the cast requires rootView to be
              // a MaterialCardView. Any other type throws, and the catch below returns null.
              return new BlSectionViewAllBinding((MaterialCardView) rootView, headerContainer,
                  imgMore, sectionDivider);
          }
          // id here is always one of the three ids just tried, so the message names the first view
          // that was not found.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
  }
}
