/*
 * Binds R.layout.table_item_rating, a ConstraintLayout root that holds one included layout with id
 * rating_view, and exposes that include as a nested IncludeRatingContainerBinding rather than as a
 * plain View. inflate creates the tree and passes the root to bind. bind finds the include, binds
 * it with IncludeRatingContainerBinding.bind and wraps both in the holder. Every public method
 * catches any Exception, passes it with its method name and "Product" to
 * HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableItemRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeRatingContainerBinding ratingView;

  private TableItemRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRatingContainerBinding ratingView) {
    this.rootView = rootView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // parent is passed only for layout params, and attachment is done by the addView below; when
      // attachToParent is true and parent is null, that addView throws NullPointerException and
      // the result is null.
      View root = inflater.inflate(R.layout.table_item_rating, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRatingBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.rating_view;
        // When rating_view is missing, control leaves the block with id still set, and the code
        // after the block turns that id into a resource name for the NullPointerException message.
        View ratingView = ViewBindings.findChildViewById(rootView, id);
        if (ratingView == null) {
          break missingId;
        }
        IncludeRatingContainerBinding binding_ratingView = IncludeRatingContainerBinding.bind(ratingView);

        return new TableItemRatingBinding((ConstraintLayout) rootView, binding_ratingView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
