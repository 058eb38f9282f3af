/*
 * Wraps layout item_subcategory, exposing its ConstraintLayout root and the TextView
 * tvSubcategory. The two inflate methods create the tree and forward it to bind. bind is the only
 * path to the private constructor and requires tvSubcategory to be present. Any exception in a
 * public method is handed to HandleExceptionUtils.handleException with the method name and the
 * "Product" tag, after which the method returns null.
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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubcategory;

  private ItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubcategory) {
      this.rootView = rootView;
      this.tvSubcategory = tvSubcategory;
  }

  @Override
    @NonNull
  public ConstraintLayout getRoot() {
      try
        {

          return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          // Same as the three-argument form with a null parent and attachToParent false, so the
          // root comes back with no parent.
          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          View root = inflater.inflate(R.layout.item_subcategory, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubcategoryBinding bind(@NonNull View rootView) {
      try{

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
          id = R.id.tvSubcategory;
          // findChildViewById returns null when no child of rootView has this id. That null leaves
          // the block by break, so the error path can name tvSubcategory.
          TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
          if (tvSubcategory == null) {
            break missingId;
          }

          return new ItemSubcategoryBinding((ConstraintLayout) rootView, tvSubcategory);
        }
        // Builds the message from the full resource name of tvSubcategory (package, type and
        // entry). The exception thrown next is caught just below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
