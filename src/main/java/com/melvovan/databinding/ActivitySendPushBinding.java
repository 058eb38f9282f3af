/*
 * Binds the activity_send_push layout: a root LinearLayout and eleven Buttons, each exposed as a
 * public final field. Callers get an instance from either inflate overload, which inflates the
 * layout and optionally adds it to a parent before calling bind, or by passing an already inflated
 * root straight to bind. bind checks the eleven ids one after another and fails on the first
 * absent one, so either every field is set or no instance is made. Nothing here attaches listeners
 * or changes the buttons; it only hands out references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Holds only view references, so an instance is meaningful only alongside the view tree returned
 * by getRoot.
 */
public final class ActivitySendPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this file, field names come from the ids with each underscore dropped and the next letter
   * capitalised, e.g. btnBackinstock_addtocart becomes btnBackinstockAddtocart. Ids without
   * underscores, such as btnBackinstock1, keep their spelling.
   */
  @NonNull
  public final Button btnBackinstock1;

  @NonNull
  public final Button btnBackinstock2;

  @NonNull
  public final Button btnBackinstockAddtocart;

  @NonNull
  public final Button btnCustomerclearance;

  @NonNull
  public final Button btnOrdercancel;

  @NonNull
  public final Button btnOrderconfirm;

  @NonNull
  public final Button btnOrdermodify;

  @NonNull
  public final Button btnOrdership;

  @NonNull
  public final Button btnOrdershipTrack;

  @NonNull
  public final Button btnReviewreminder;

  @NonNull
  public final Button btnUpdpayment;

  /**
   * Takes the views in the same order bind looks them up, and only stores them without any checks
   * of its own.
   */
  private ActivitySendPushBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackinstock1, @NonNull Button btnBackinstock2,
      @NonNull Button btnBackinstockAddtocart, @NonNull Button btnCustomerclearance,
      @NonNull Button btnOrdercancel, @NonNull Button btnOrderconfirm,
      @NonNull Button btnOrdermodify, @NonNull Button btnOrdership,
      @NonNull Button btnOrdershipTrack, @NonNull Button btnReviewreminder,
      @NonNull Button btnUpdpayment) {
    this.rootView = rootView;
    this.btnBackinstock1 = btnBackinstock1;
    this.btnBackinstock2 = btnBackinstock2;
    this.btnBackinstockAddtocart = btnBackinstockAddtocart;
    this.btnCustomerclearance = btnCustomerclearance;
    this.btnOrdercancel = btnOrdercancel;
    this.btnOrderconfirm = btnOrderconfirm;
    this.btnOrdermodify = btnOrdermodify;
    this.btnOrdership = btnOrdership;
    this.btnOrdershipTrack = btnOrdershipTrack;
    this.btnReviewreminder = btnReviewreminder;
    this.btnUpdpayment = btnUpdpayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent-based layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root that bind casts. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_send_push, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With eleven lookups, a failure at btnOrdermodify, the seventh, leaves id at
    // R.id.btnOrdermodify and skips the remaining four.
    missingId: {
      id = R.id.btnBackinstock1;
      Button btnBackinstock1 = rootView.findViewById(id);
      if (btnBackinstock1 == null) {
        break missingId;
      }

      id = R.id.btnBackinstock2;
      Button btnBackinstock2 = rootView.findViewById(id);
      if (btnBackinstock2 == null) {
        break missingId;
      }

      id = R.id.btnBackinstock_addtocart;
      Button btnBackinstockAddtocart = rootView.findViewById(id);
      if (btnBackinstockAddtocart == null) {
        break missingId;
      }

      id = R.id.btnCustomerclearance;
      Button btnCustomerclearance = rootView.findViewById(id);
      if (btnCustomerclearance == null) {
        break missingId;
      }

      id = R.id.btnOrdercancel;
      Button btnOrdercancel = rootView.findViewById(id);
      if (btnOrdercancel == null) {
        break missingId;
      }

      id = R.id.btnOrderconfirm;
      Button btnOrderconfirm = rootView.findViewById(id);
      if (btnOrderconfirm == null) {
        break missingId;
      }

      id = R.id.btnOrdermodify;
      Button btnOrdermodify = rootView.findViewById(id);
      if (btnOrdermodify == null) {
        break missingId;
      }

      id = R.id.btnOrdership;
      Button btnOrdership = rootView.findViewById(id);
      if (btnOrdership == null) {
        break missingId;
      }

      id = R.id.btnOrdership_track;
      Button btnOrdershipTrack = rootView.findViewById(id);
      if (btnOrdershipTrack == null) {
        break missingId;
      }

      id = R.id.btnReviewreminder;
      Button btnReviewreminder = rootView.findViewById(id);
      if (btnReviewreminder == null) {
        break missingId;
      }

      id = R.id.btnUpdpayment;
      Button btnUpdpayment = rootView.findViewById(id);
      if (btnUpdpayment == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout, so a different root type throws
      // ClassCastException even though every button was found.
      return new ActivitySendPushBinding((LinearLayout) rootView, btnBackinstock1, btnBackinstock2,
          btnBackinstockAddtocart, btnCustomerclearance, btnOrdercancel, btnOrderconfirm,
          btnOrdermodify, btnOrdership, btnOrdershipTrack, btnReviewreminder, btnUpdpayment);
    }
    // Converts the int id left by the failed lookup into its readable resource name, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
