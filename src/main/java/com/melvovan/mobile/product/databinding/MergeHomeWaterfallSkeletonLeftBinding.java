/*
 * Binds the merge_home_waterfall_skeleton_left layout, whose four views, view1 to view4, are added
 * straight into a caller-supplied parent rather than under a root of their own. The parent
 * therefore becomes the binding's root, and bind looks the four views up among its descendants.
 * Exceptions are passed to HandleExceptionUtils.handleException, and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class MergeHomeWaterfallSkeletonLeftBinding implements ViewBinding {
   /**
    * Typed as plain View because the root is whatever parent the layout was merged into.
    */
   private final View rootView;

   public final View view1;

   public final View view2;

   public final View view3;

   public final View view4;

   private MergeHomeWaterfallSkeletonLeftBinding(View rootView, View view1, View view2, View view3,
       View view4) {
      this.rootView = rootView;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
   }

   @NonNull
   @Override
   public View getRoot() {
      try {
         return rootView;
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   /**
    * Requires a parent because a merge layout has no root element of its own; the views are
    * attached to it during inflation.
    */
   public static @NonNull MergeHomeWaterfallSkeletonLeftBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      try {
         // Turns a null parent into a NullPointerException before inflation; the catch then
         // reports it and returns null.
         if (parent == null) {
            throw new NullPointerException("parent");
         }
         inflater.inflate(R.layout.merge_home_waterfall_skeleton_left, parent);
         // bind gets the parent, so the returned binding's getRoot is that parent, which may also
         // hold other children.
         return bind(parent);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull MergeHomeWaterfallSkeletonLeftBinding bind(@NonNull View rootView) {
      try {
         int id;
         // Lookups run from view1 to view4 and stop at the first missing one, whose ID stays in id
         // for the message.
         missingId: {
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
               break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
               break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
               break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
               break missingId;
            }

            // The root is stored without a cast, so any View type is accepted here.
            return new MergeHomeWaterfallSkeletonLeftBinding(rootView, view1, view2, view3, view4);
         }
         String name = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
