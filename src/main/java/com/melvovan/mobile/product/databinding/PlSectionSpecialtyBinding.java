/*
 * Wraps the pl_section_specialty layout in a holder exposing its title text and its list. inflate
 * builds the tree and passes its root to bind, which looks up category_title and then
 * rv_speciality by id, casts the root to ConstraintLayout and stores them in a new immutable
 * instance. Each public method hands any exception to HandleExceptionUtils.handleException with
 * its method name and "Product" and returns null.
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

public final class PlSectionSpecialtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView rvSpeciality;

  /**
   * Private; bind calls it only after both lookups succeed, so no field is ever set to null.
   */
  private PlSectionSpecialtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView rvSpeciality) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.rvSpeciality = rvSpeciality;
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
  public static PlSectionSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating without attaching returns the layout root, which bind requires; addView then
      // attaches it when asked.
      View root = inflater.inflate(R.layout.pl_section_specialty, parent, false);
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
  public static PlSectionSpecialtyBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.category_title;
        // Tried first, so a layout missing both children reports category_title only.
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.rv_speciality;
        RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
        if (rvSpeciality == null) {
          break missingId;
        }

        return new PlSectionSpecialtyBinding((ConstraintLayout) rootView, categoryTitle,
            rvSpeciality);
      }
      // Example: with only rv_speciality absent, id is R.id.rv_speciality and the message ends
      // with a name of the form <package>:id/rv_speciality.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
