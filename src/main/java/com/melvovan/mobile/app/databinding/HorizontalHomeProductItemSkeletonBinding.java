/*
 * Binds the horizontal_home_product_item_skeleton layout to typed fields. The inflate overloads
 * load the layout without attaching it, add it to the parent only if asked, and then pass the root
 * to bind. bind looks up seven required child views by ID and wraps them, with the
 * ConstraintLayout root, in an object whose fields are final. Any exception raised on this path is
 * caught and passed to HandleExceptionUtils.handleException along with the method name and package
 * string. The method then returns null instead of a binding, so callers must check the result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout horizontal_home_product_item_skeleton.xml.
 */
public final class HorizontalHomeProductItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View priceView;

    @NonNull
    public final View reviewCountView;

    @NonNull
    public final View starView;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Private, so instances come only from bind, which has confirmed that every argument was found
     * before construction.
     */
    private HorizontalHomeProductItemSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View priceView, @NonNull View reviewCountView, @NonNull View starView,
            @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.reviewCountView = reviewCountView;
        this.starView = starView;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static HorizontalHomeProductItemSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            // A null parent with false leaves the inflated root detached and without
            // parent-derived layout params, so the caller is responsible for adding it to a
            // hierarchy.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static HorizontalHomeProductItemSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is always told not to attach, even when attachToParent is true. This
            // makes it return the layout root rather than the parent, and bind needs that root;
            // attaching is done separately by addView.
            View root = inflater.inflate(R.layout.horizontal_home_product_item_skeleton, parent, false);
            if (attachToParent) {
                // If attachToParent is true and parent is null, this throws NullPointerException,
                // and the catch below turns that into a null result.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static HorizontalHomeProductItemSkeletonBinding bind(@NonNull View rootView) {
        try {
        // Before each lookup, id is set to the ID being searched for. After a break out of the
        // labelled block, the code that follows can therefore name exactly which view was missing.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if star_view
        // is missing, price_view and review_count_view are found, the break happens with id equal
        // to R.id.star_view, and the message names that ID.
        missingId: {
          id = R.id.price_view;
          View priceView = ViewBindings.findChildViewById(rootView, id);
          if (priceView == null) {
            break missingId;
          }

          id = R.id.review_count_view;
          View reviewCountView = ViewBindings.findChildViewById(rootView, id);
          if (reviewCountView == null) {
            break missingId;
          }

          id = R.id.star_view;
          View starView = ViewBindings.findChildViewById(rootView, id);
          if (starView == null) {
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

          id = R.id.view5;
          View view5 = ViewBindings.findChildViewById(rootView, id);
          if (view5 == null) {
            break missingId;
          }

          // The cast requires the layout's root to be a ConstraintLayout; any other root type
          // throws ClassCastException, which the catch handles.
          return new HorizontalHomeProductItemSkeletonBinding((ConstraintLayout) rootView, priceView,
              reviewCountView, starView, view2, view3, view4, view5);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // resource name for the message, and the thrown exception is caught by the enclosing
        // catch, so callers receive null rather than the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
