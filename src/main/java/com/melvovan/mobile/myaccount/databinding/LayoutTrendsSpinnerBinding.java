/*
 * Holds typed references to the views of layout_trends_spinner, whose root is a
 * LinearLayoutCompat. The fields come in two parallel sets, date range and view, each made of a
 * FrameLayout, an RmaSpinner, a TextInputEditText and a TextInputLayout. inflate creates the tree
 * and passes its root to bind, which finds each child by ID and calls the private constructor only
 * once all of them are present. Any exception raised on the way is handed to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and null is returned in place of
 * a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.rma.v2.view.RmaSpinner;

/**
 * The private constructor means every instance has passed the lookups in bind.
 */
public final class LayoutTrendsSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTrendsDateRange;

  @NonNull
  public final FrameLayout flTrendsView;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final LinearLayoutCompat llSpinnerContainer;

  /**
   * bind requires the view under spinner_trends_date_range to be an RmaSpinner. A view of another
   * class under that ID fails the implicit cast in the generic lookup, and bind returns null.
   */
  @NonNull
  public final RmaSpinner spinnerTrendsDateRange;

  @NonNull
  public final RmaSpinner spinnerTrendsView;

  @NonNull
  public final TextInputEditText tietTrendsDateRange;

  @NonNull
  public final TextInputEditText tietTrendsView;

  @NonNull
  public final TextInputLayout tilTrendsDateRange;

  @NonNull
  public final TextInputLayout tilTrendsView;

  private LayoutTrendsSpinnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTrendsDateRange, @NonNull FrameLayout flTrendsView,
      @NonNull LinearLayoutCompat llSpinnerContainer,
      @NonNull RmaSpinner spinnerTrendsDateRange, @NonNull RmaSpinner spinnerTrendsView,
      @NonNull TextInputEditText tietTrendsDateRange, @NonNull TextInputEditText tietTrendsView,
      @NonNull TextInputLayout tilTrendsDateRange, @NonNull TextInputLayout tilTrendsView) {
    this.rootView = rootView;
    this.flTrendsDateRange = flTrendsDateRange;
    this.flTrendsView = flTrendsView;
    this.llSpinnerContainer = llSpinnerContainer;
    this.spinnerTrendsDateRange = spinnerTrendsDateRange;
    this.spinnerTrendsView = spinnerTrendsView;
    this.tietTrendsDateRange = tietTrendsDateRange;
    this.tietTrendsView = tietTrendsView;
    this.tilTrendsDateRange = tilTrendsDateRange;
    this.tilTrendsView = tilTrendsView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout's root gets no layout parameters from a
    // container.
    try {return inflate(inflater, null, false);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  @NonNull
  public static LayoutTrendsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // parent is still used to build layout parameters, and it is attached by hand below only when
    // attachToParent is true.
    try {View root = inflater.inflate(R.layout.layout_trends_spinner, parent, false);
    // A null parent together with attachToParent true throws here, and the catch yields null.
    if (attachToParent) {
      parent.addView(root);
    }
    // A null from bind is returned unchanged.
    return bind(root);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  @NonNull
  public static LayoutTrendsSpinnerBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayoutCompat, since it is cast twice below. Any other type throws
    // ClassCastException, which the catch converts to null.
    try {// Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found,
    // skipping the constructor. Because lookups follow field order, only the first absent view in
    // that order is reported.
    missingId: {
      id = R.id.fl_trends_date_range;
      FrameLayout flTrendsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (flTrendsDateRange == null) {
        break missingId;
      }

      id = R.id.fl_trends_view;
      FrameLayout flTrendsView = ViewBindings.findChildViewById(rootView, id);
      if (flTrendsView == null) {
        break missingId;
      }

      // No lookup is needed here, because this field is the passed root itself.
      LinearLayoutCompat llSpinnerContainer = (LinearLayoutCompat) rootView;

      id = R.id.spinner_trends_date_range;
      RmaSpinner spinnerTrendsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrendsDateRange == null) {
        break missingId;
      }

      id = R.id.spinner_trends_view;
      RmaSpinner spinnerTrendsView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrendsView == null) {
        break missingId;
      }

      id = R.id.tiet_trends_date_range;
      TextInputEditText tietTrendsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tietTrendsDateRange == null) {
        break missingId;
      }

      id = R.id.tiet_trends_view;
      TextInputEditText tietTrendsView = ViewBindings.findChildViewById(rootView, id);
      if (tietTrendsView == null) {
        break missingId;
      }

      id = R.id.til_trends_date_range;
      TextInputLayout tilTrendsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tilTrendsDateRange == null) {
        break missingId;
      }

      id = R.id.til_trends_view;
      TextInputLayout tilTrendsView = ViewBindings.findChildViewById(rootView, id);
      if (tilTrendsView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new LayoutTrendsSpinnerBinding((LinearLayoutCompat) rootView, flTrendsDateRange,
          flTrendsView, llSpinnerContainer, spinnerTrendsDateRange, spinnerTrendsView,
          tietTrendsDateRange, tietTrendsView, tilTrendsDateRange, tilTrendsView);
    }
    // Reached only through a break. For example, if til_trends_view is absent, id is
    // R.id.til_trends_view here, and getResourceName expands it to the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is caught by the enclosing catch, reported under "bind", and null
    // is returned, so callers never receive this exception directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}catch(Exception e){HandleExceptionUtils.handleException("bind",e,"MyAccount");return null;}
  }
}
