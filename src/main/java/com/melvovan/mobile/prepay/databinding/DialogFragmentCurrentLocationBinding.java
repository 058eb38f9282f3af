/*
 * Wraps the dialog_fragment_current_location layout in a view binding that holds typed references
 * to its LinearLayout root and to sixteen child views found by ID. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a view that is already inflated. bind looks up every child in a fixed order and stops at
 * the first one that is absent. All fields are final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all sixteen lookups have succeeded.
 */
public final class DialogFragmentCurrentLocationBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvLocationDetail;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ComposeView cvTitleBar;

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

  @NonNull
  public final FragmentContainerView mapContainer2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmLocation;

  private DialogFragmentCurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cvLocationDetail, @NonNull CardView cvSearch,
      @NonNull ComposeView cvTitleBar, @NonNull CardView cvZoomControls,
      @NonNull ImageButton ibFindCurrentLocation, @NonNull ImageButton ibSearch,
      @NonNull ImageButton ibZoomIn, @NonNull ImageButton ibZoomOut, @NonNull ImageView icMapMaker,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLocation, @NonNull LinearLayout llSearch,
      @NonNull FragmentContainerView mapContainer2, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirmLocation) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvLocationDetail = cvLocationDetail;
    this.cvSearch = cvSearch;
    this.cvTitleBar = cvTitleBar;
    this.cvZoomControls = cvZoomControls;
    this.ibFindCurrentLocation = ibFindCurrentLocation;
    this.ibSearch = ibSearch;
    this.ibZoomIn = ibZoomIn;
    this.ibZoomOut = ibZoomOut;
    this.icMapMaker = icMapMaker;
    this.ivLoading = ivLoading;
    this.ivLocation = ivLocation;
    this.llSearch = llSearch;
    this.mapContainer2 = mapContainer2;
    this.tvAddress = tvAddress;
    this.tvConfirmLocation = tvConfirmLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root for the life of the binding; any exception goes to
    // HandleExceptionUtils.handleException with the method name and the tag "Checkout", and null
    // is returned.
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogFragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached; failures are already caught inside the three-argument overload.
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogFragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false means the inflater uses parent only for layout params and returns the
      // layout's own root, which bind needs; with true it would return the parent instead, so
      // attaching is done explicitly below.
      View root = inflater.inflate(R.layout.dialog_fragment_current_location, parent, false);
      // If attachToParent is true while parent is null, addView throws and the catch below returns
      // null.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind in this class has no catch of its own, so a missing-view NullPointerException from it
      // lands in this catch, and inflate returns null.
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogFragmentCurrentLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was absent.
    int id;
    // Each lookup breaks out of this labeled block on the first null; the return inside is reached
    // only when all sixteen lookups succeed.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView by ID; the lookups run in the same
      // order as the constructor parameters.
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

      id = R.id.cvTitleBar;
      ComposeView cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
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

      id = R.id.map_container2;
      FragmentContainerView mapContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer2 == null) {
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

      // The cast to LinearLayout throws ClassCastException if the layout root is another type, and
      // this method does not catch it.
      return new DialogFragmentCurrentLocationBinding((LinearLayout) rootView, barrier,
          cvLocationDetail, cvSearch, cvTitleBar, cvZoomControls, ibFindCurrentLocation, ibSearch,
          ibZoomIn, ibZoomOut, icMapMaker, ivLoading, ivLocation, llSearch, mapContainer2,
          tvAddress, tvConfirmLocation);
    }
    // Example: if every view through ib_search is found but ib_zoom_in is not, id still holds
    // R.id.ib_zoom_in and getResourceName returns its fully qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Called directly, bind throws this to its caller; called through inflate, the exception is
    // caught there and becomes a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
