/*
 * Gives typed access to the views of one inflated layout: a ConstraintLayout root and three
 * AppCompatImageView children found by id. The inflate overloads create the view tree and hand it
 * to bind. bind looks the children up one after another and builds the holder only if none is
 * missing. Any Exception in getRoot, inflate or bind goes to HandleExceptionUtils.handleException,
 * tagged with the method name and "Checkout". The method then returns null, so callers must be
 * ready for a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ExternalpaymentmethodlistItemLogosForStoreBinding implements ViewBinding {
  /**
   * getRoot returns this view. The public ConstraintLayout field below holds the same object,
   * because bind casts the root once and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemLogosForStore;

  @NonNull
  public final AppCompatImageView familyMart;

  @NonNull
  public final AppCompatImageView lawson;

  @NonNull
  public final AppCompatImageView seic;

  /**
   * Private; bind is the only caller, and it calls this only after all three lookups have
   * succeeded.
   */
  private ExternalpaymentmethodlistItemLogosForStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalpaymentmethodlistItemLogosForStore,
      @NonNull AppCompatImageView familyMart, @NonNull AppCompatImageView lawson,
      @NonNull AppCompatImageView seic) {
    this.rootView = rootView;
    this.externalpaymentmethodlistItemLogosForStore = externalpaymentmethodlistItemLogosForStore;
    this.familyMart = familyMart;
    this.lawson = lawson;
    this.seic = seic;
  }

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

  /**
   * Delegates with a null parent and no attaching, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemLogosForStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
              return inflate(inflater, null, false);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true, addView
   * attaches the root afterwards. A null parent in that case throws inside the try and produces
   * null.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemLogosForStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
              // With false here, inflate returns the new root rather than the parent, so bind
              // always receives the layout's own top view.
              View root = inflater.inflate(R.layout.externalpaymentmethodlist_item_logos_for_store, parent, false);
              if (attachToParent) {
                parent.addView(root);
              }
              return bind(root);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  @NonNull
  public static ExternalpaymentmethodlistItemLogosForStoreBinding bind(@NonNull View rootView) {
    try {
              // On a missing child view, id holds the id that was not found.
              int id;
              // Each break skips the constructor call and jumps to the error path with id naming
              // the child that was not found. Finishing the block normally is impossible because
              // it ends in a return.
              missingId: {
                // Requires the root to be a ConstraintLayout; any other type fails with
                // ClassCastException, caught below.
                ConstraintLayout externalpaymentmethodlistItemLogosForStore = (ConstraintLayout) rootView;

                // The order of lookups decides which id is reported when several are missing: the
                // earliest one in this sequence wins.
                id = R.id.family_mart;
                AppCompatImageView familyMart = ViewBindings.findChildViewById(rootView, id);
                if (familyMart == null) {
                  break missingId;
                }

                id = R.id.lawson;
                AppCompatImageView lawson = ViewBindings.findChildViewById(rootView, id);
                if (lawson == null) {
                  break missingId;
                }

                id = R.id.seic;
                AppCompatImageView seic = ViewBindings.findChildViewById(rootView, id);
                if (seic == null) {
                  break missingId;
                }

                return new ExternalpaymentmethodlistItemLogosForStoreBinding((ConstraintLayout) rootView,
                    externalpaymentmethodlistItemLogosForStore, familyMart, lawson, seic);
              }
              // getResourceName turns the numeric id into its "package:type/entry" form for the
              // message.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
              // The NullPointerException from the missing-view path is caught here as well, so
              // bind returns null instead of throwing.
              HandleExceptionUtils.handleException("bind", e, "Checkout");
              return null;
            }
  }
}
