/*
 * Binds the layout R.layout.fragment_current_location to one object that keeps its
 * ConstraintLayout root and fifteen child views in fields, so callers look each view up only once.
 * The one-argument inflate passes a null parent to the three-argument inflate. That method
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind may also
 * be called directly on a view that is already inflated. bind is the only caller of the private
 * constructor, and it calls it only after every child lookup has succeeded. Each public method
 * catches exceptions and passes them to HandleExceptionUtils with its own name and the "Checkout"
 * tag.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds a
 * root and all fifteen child views.
 */
public final class FragmentCurrentLocationBinding implements ViewBinding {
    /**
     * The view that bind was given, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding keeps pointing at
     * the same view objects; to bind a newly inflated layout, call bind again.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CardView cvLocationDetail;

    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final CardView cvZoomControls;

    @NonNull
    public final ImageButton ibFindCurrentLocation;

    @NonNull
    public final ImageButton ibSearch;

    @NonNull
    public final ImageButton ibZoomIn;

    @NonNull
    public final ImageButton ibZoomOut;

    @NonNull
    public final ImageView icMapMaker;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * The lookup in bind assigns this to FragmentContainerView, so a view of another class under
     * map_container fails there with a ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvConfirmLocation;

    /**
     * Stores the views without checking them; nulls never arrive, because bind breaks out before
     * this call whenever a lookup finds nothing.
     */
    private FragmentCurrentLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull CardView cvLocationDetail,
            @NonNull CardView cvSearch, @NonNull CardView cvZoomControls,
            @NonNull ImageButton ibFindCurrentLocation, @NonNull ImageButton ibSearch,
            @NonNull ImageButton ibZoomIn, @NonNull ImageButton ibZoomOut,
            @NonNull ImageView icMapMaker, @NonNull ImageView ivLoading,
            @NonNull ImageView ivLocation, @NonNull LinearLayout llSearch,
            @NonNull FragmentContainerView mapContainer, @NonNull TextView tvAddress,
            @NonNull TextView tvConfirmLocation) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cvLocationDetail = cvLocationDetail;
        this.cvSearch = cvSearch;
        this.cvZoomControls = cvZoomControls;
        this.ibFindCurrentLocation = ibFindCurrentLocation;
        this.ibSearch = ibSearch;
        this.ibZoomIn = ibZoomIn;
        this.ibZoomOut = ibZoomOut;
        this.icMapMaker = icMapMaker;
        this.ivLoading = ivLoading;
        this.ivLocation = ivLocation;
        this.llSearch = llSearch;
        this.mapContainer = mapContainer;
        this.tvAddress = tvAddress;
        this.tvConfirmLocation = tvConfirmLocation;
    }

    /**
     * Returns the same ConstraintLayout on each call, the object that bind cast and passed to the
     * constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container against which to resolve the root's
        // layout_ attributes, and nothing is attached.
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * The parent must be non-null whenever attachToParent is true, because the addView call
     * dereferences it. Any failure in inflation or binding is passed to HandleExceptionUtils and
     * then rethrown.
     */
    @NonNull
    public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating against parent without attaching lets the root take its layout params from
            // parent, and keeps root as the layout's own root; with true here the inflater would
            // return parent, and bind would search and cast the wrong view.
            View root = inflater.inflate(R.layout.fragment_current_location, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            // The try block throws only unchecked exceptions, so throw e compiles without a throws
            // clause and the caller sees the original exception type.
            throw e;
        }
    }

    /**
     * The root must be the layout's ConstraintLayout, or the cast in the return statement throws.
     * Each child is looked up by id in declaration order, and the first missing one stops the
     * lookup. The exception built for it is passed to HandleExceptionUtils, and then rethrown.
     */
    @NonNull
    public static FragmentCurrentLocationBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first view that is not found.
            int id;
            // The block ends in a return, so the statements after it run only when a lookup breaks
            // out.
            missingId: {
                id = R.id.barrier;
                // findChildViewById searches below rootView, not rootView itself, and returns null
                // when no child has the id; the result is cast to the declared type in this
                // assignment.
                Barrier barrier = ViewBindings.findChildViewById(rootView, id);
                if (barrier == null) {
                    break missingId;
                }

                id = R.id.cv_location_detail;
                CardView cvLocationDetail = ViewBindings.findChildViewById(rootView, id);
                if (cvLocationDetail == null) {
                    break missingId;
                }

                id = R.id.cv_search;
                CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
                if (cvSearch == null) {
                    break missingId;
                }

                id = R.id.cv_zoom_controls;
                CardView cvZoomControls = ViewBindings.findChildViewById(rootView, id);
                if (cvZoomControls == null) {
                    break missingId;
                }

                id = R.id.ib_find_current_location;
                ImageButton ibFindCurrentLocation = ViewBindings.findChildViewById(rootView, id);
                if (ibFindCurrentLocation == null) {
                    break missingId;
                }

                id = R.id.ib_search;
                ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
                if (ibSearch == null) {
                    break missingId;
                }

                id = R.id.ib_zoom_in;
                ImageButton ibZoomIn = ViewBindings.findChildViewById(rootView, id);
                if (ibZoomIn == null) {
                    break missingId;
                }

                id = R.id.ib_zoom_out;
                ImageButton ibZoomOut = ViewBindings.findChildViewById(rootView, id);
                if (ibZoomOut == null) {
                    break missingId;
                }

                id = R.id.icMapMaker;
                ImageView icMapMaker = ViewBindings.findChildViewById(rootView, id);
                if (icMapMaker == null) {
                    break missingId;
                }

                id = R.id.iv_loading;
                ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
                if (ivLoading == null) {
                    break missingId;
                }

                id = R.id.iv_location;
                ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
                if (ivLocation == null) {
                    break missingId;
                }

                id = R.id.ll_search;
                LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
                if (llSearch == null) {
                    break missingId;
                }

                id = R.id.map_container;
                FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
                if (mapContainer == null) {
                    break missingId;
                }

                id = R.id.tv_address;
                TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                if (tvAddress == null) {
                    break missingId;
                }

                id = R.id.tv_confirm_location;
                TextView tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirmLocation == null) {
                    break missingId;
                }

                // The root's own class is checked only by this cast, after all fifteen lookups; a
                // root of the wrong class that still has every child fails here with
                // ClassCastException, not with the missing-view message.
                return new FragmentCurrentLocationBinding((ConstraintLayout) rootView, barrier,
                        cvLocationDetail, cvSearch, cvZoomControls, ibFindCurrentLocation, ibSearch,
                        ibZoomIn, ibZoomOut, icMapMaker, ivLoading, ivLocation, llSearch, mapContainer,
                        tvAddress, tvConfirmLocation);
            }
            // Example: if barrier and cv_location_detail are found but cv_search is not, id still
            // holds R.id.cv_search, and getResourceName gives a name in package:type/entry form
            // ending in id/cv_search, which is added to the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // This catch also receives the NullPointerException built just above, so a missing
            // view is reported under "bind" before it leaves the method.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            throw e;
        }
    }
}
