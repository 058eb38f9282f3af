/*
 * Wraps the view tree of layout item_reviews_filter_tab_right so callers reach its single TextView
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind. bind
 * checks that the child with id tvFilterName exists before it builds the object, so a non-null
 * result always has both fields set. Every public method wraps its body in try/catch. Any
 * exception is handed to HandleExceptionUtils.handleException with the method name and the
 * "Product" tag, and the method then returns null, so callers must be ready for null despite the
 * @NonNull marks.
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

public final class ItemReviewsFilterTabRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilterName;

  private ItemReviewsFilterTabRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFilterName) {
      this.rootView = rootView;
      this.tvFilterName = tvFilterName;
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
    public static ItemReviewsFilterTabRightBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemReviewsFilterTabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          // Passing parent lets the inflater build layout params for the root, while false keeps
          // the root detached. Attaching is done below by addView, so with attachToParent true and
          // a null parent the addView call throws and the method returns null.
          View root = inflater.inflate(R.layout.item_reviews_filter_tab_right, parent, false);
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
    public static ItemReviewsFilterTabRightBinding bind(@NonNull View rootView) {
      try{

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
          id = R.id.tvFilterName;
          TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
          if (tvFilterName == null) {
            break missingId;
          }

          return new ItemReviewsFilterTabRightBinding((ConstraintLayout) rootView, tvFilterName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
