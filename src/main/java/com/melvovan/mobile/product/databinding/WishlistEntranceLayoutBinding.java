/*
 * Binds the wishlist entrance layout so callers reach its root ConstraintLayout and its single
 * TextView through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the required child by ID and builds the instance. The one-argument inflate passes a null
 * parent and no attach. Any exception in any method goes to HandleExceptionUtils.handleException
 * with the method name and the tag "Product", and the method then returns null.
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

public final class WishlistEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout entranceLayout;

  @NonNull
  public final TextView entranceTextview;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private WishlistEntranceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout entranceLayout, @NonNull TextView entranceTextview) {
    this.rootView = rootView;
    this.entranceLayout = entranceLayout;
    this.entranceTextview = entranceTextview;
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
  public static WishlistEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      try {
            // No parent means the inflater gets no container to build layout params from.
            return inflate(inflater, null, false);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
            // Inflates with attach false so the parent can still shape the layout params, then
            // adds the view by hand only when attachToParent is true.
            View root = inflater.inflate(R.layout.wishlist_entrance_layout, parent, false);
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
  public static WishlistEntranceLayoutBinding bind(@NonNull View rootView) {
      try {
            // Breaking out of missingId reports the view that could not be found.
            int id;
            missingId:
            {
                // The root itself is the entrance layout. A root of any other type makes this cast
                // throw ClassCastException, and the catch below handles it.
                ConstraintLayout entranceLayout = (ConstraintLayout) rootView;

                // id is set before the lookup so that a break out of the block still knows which
                // view was missing.
                id = R.id.entrance_textview;
                TextView entranceTextview = ViewBindings.findChildViewById(rootView, id);
                if (entranceTextview == null) {
                    break missingId;
                }

                return new WishlistEntranceLayoutBinding((ConstraintLayout) rootView, entranceLayout,
                        entranceTextview);
            }
            // Reached only through the break; the resource name of the missing ID goes into the
            // exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
                HandleExceptionUtils.handleException("bind", e, "Product");
                return null;
            }
  }
}
