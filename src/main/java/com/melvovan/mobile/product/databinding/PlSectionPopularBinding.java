/*
 * Wraps the pl_section_popular layout in a holder exposing its list and its text view. inflate
 * builds the tree and passes its root to bind, which finds rvPopular and then tvPopularIn by id,
 * casts the root to ConstraintLayout and stores them in a new immutable instance. Each public
 * method reports any exception through HandleExceptionUtils.handleException with its method name
 * and "Product" and returns null instead.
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

public final class PlSectionPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final TextView tvPopularIn;

  /**
   * Private, so the only way to an instance is through bind with both children found.
   */
  private PlSectionPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopular, @NonNull TextView tvPopularIn) {
    this.rootView = rootView;
    this.rvPopular = rvPopular;
    this.tvPopularIn = tvPopularIn;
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
  public static PlSectionPopularBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and false, so the root is returned unattached.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.pl_section_popular, parent, false);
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
  public static PlSectionPopularBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.rvPopular;
        // rvPopular is tried first; if it is missing the message names it even when tvPopularIn is
        // missing too.
        RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
        if (rvPopular == null) {
          break missingId;
        }

        id = R.id.tvPopularIn;
        TextView tvPopularIn = ViewBindings.findChildViewById(rootView, id);
        if (tvPopularIn == null) {
          break missingId;
        }

        return new PlSectionPopularBinding((ConstraintLayout) rootView, rvPopular, tvPopularIn);
      }
      // Example: with only tvPopularIn absent, id equals R.id.tvPopularIn and the message ends
      // with a name of the form <package>:id/tvPopularIn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
