/*
 * Binds R.layout.table_item_sample, a LinearLayout root with a thumbnail ImageView and a title
 * TextView. inflate creates the view tree from the layout and hands its root to bind, which looks
 * up both children by id and builds the holder only if both exist. Each public method catches any
 * Exception, passes it with the method name and the "Product" tag to
 * HandleExceptionUtils.handleException, and returns null instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableItemSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  private TableItemSampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thumbnailView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The root is inflated against parent only for layout params, and addView attaches it
      // afterwards when attachToParent is true; a null parent with attachToParent true throws
      // NullPointerException and ends in a null return.
      View root = inflater.inflate(R.layout.table_item_sample, parent, false);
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
  public static TableItemSampleBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        // thumbnail_view is checked first, so when both children are absent the message names
        // thumbnail_view.
        id = R.id.thumbnail_view;
        ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailView == null) {
          break missingId;
        }

        id = R.id.title_view;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
        // fails with a ClassCastException, caught below, rather than a missing-view message.
        return new TableItemSampleBinding((LinearLayout) rootView, thumbnailView, titleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
