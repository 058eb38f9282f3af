/*
 * Inflates the fragment_product_list_landing layout and exposes its ConstraintLayout root, an
 * error FrameLayout and a RecyclerView as typed fields. Both inflate overloads end in bind. bind
 * looks each child up by ID in a fixed order and builds the object only when both are present. Any
 * exception along the way, including one raised for a missing view, is passed to
 * HandleExceptionUtils.handleException tagged "Product". The method then returns null instead of
 * throwing, so callers must check for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentProductListLandingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout flErrorContainer;

    public final RecyclerView recyclerView;

    private FragmentProductListLandingBinding(
            ConstraintLayout rootView, FrameLayout flErrorContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flErrorContainer = flErrorContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * is never attached.
     */
    public static FragmentProductListLandingBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentProductListLandingBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed with attachToRoot false so the inflater can build layout params
            // from it without attaching; attaching happens below, and only when asked. With
            // attachToParent true and a null parent, addView throws and the catch turns that into
            // a null result.
            View root = inflater.inflate(R.layout.fragment_product_list_landing, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentProductListLandingBinding bind(View rootView) {
        try {
            int id;
            // id always holds the ID last looked up, so a break leaves the missing view's ID in
            // it; for example, if recyclerView is absent, id is R.id.recyclerView when the block
            // exits.
            missingId:
            {
                id = R.id.fl_error_container;
                FrameLayout flErrorContainer = ViewBindings.findChildViewById(rootView, id);
                if (flErrorContainer == null) {
                    break missingId;
                }

                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                // The ConstraintLayout cast runs only after both lookups succeed; a root of
                // another type throws ClassCastException here, which the catch turns into null.
                return new FragmentProductListLandingBinding((ConstraintLayout) rootView, flErrorContainer,
                        recyclerView);
            }
            // getResourceName yields the full name, such as package:id/recyclerView. The
            // NullPointerException is caught just below, so bind returns null rather than
            // propagating it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
