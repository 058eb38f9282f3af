/*
 * Wraps one inflated layout in a holder of typed references: a ConstraintLayout root and three
 * AppCompatImageView children looked up by id. Both inflate overloads end in bind, which checks
 * the children in a fixed order and builds the holder only when all three are found. Each public
 * method catches any Exception, passes it to HandleExceptionUtils.handleException with its own
 * method name and the "Checkout" tag, then returns null, so a bad layout reaches callers as a null
 * binding rather than as a thrown exception.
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

public final class ExternalpaymentmethodlistItemLogosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for the public
   * ConstraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemLogos;

  @NonNull
  public final AppCompatImageView familyMart;

  @NonNull
  public final AppCompatImageView lawson;

  @NonNull
  public final AppCompatImageView seic;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ExternalpaymentmethodlistItemLogosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalpaymentmethodlistItemLogos,
      @NonNull AppCompatImageView familyMart, @NonNull AppCompatImageView lawson,
      @NonNull AppCompatImageView seic) {
    this.rootView = rootView;
    this.externalpaymentmethodlistItemLogos = externalpaymentmethodlistItemLogos;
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
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemLogosBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
              return inflate(inflater, null, false);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("inflate", e, "Checkout");
              return null;
            }
  }

  /**
   * A non-null parent lets the inflater build layout params for the root, but attaching is done
   * separately. attachToParent true with a null parent makes addView throw, and the caller gets
   * null.
   */
  @NonNull
  public static ExternalpaymentmethodlistItemLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
              // attachToRoot stays false even when attaching, so inflate returns the layout root
              // itself rather than the parent, which bind needs for its cast and lookups.
              View root = inflater.inflate(R.layout.externalpaymentmethodlist_item_logos, parent, false);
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
  public static ExternalpaymentmethodlistItemLogosBinding bind(@NonNull View rootView) {
    try {
              // On a missing child view, id holds the id that was not found.
              int id;
              // Each failed lookup breaks out of this labeled block to the error path below, with
              // id still set to the failing resource. The block ends in a return, so the error
              // path is reached only by a break.
              missingId: {
                // A root of any other type throws ClassCastException here, which the catch turns
                // into a null result.
                ConstraintLayout externalpaymentmethodlistItemLogos = (ConstraintLayout) rootView;

                // Only the first missing child is reported: if the second and third ids are both
                // absent, id stops at the second.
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

                return new ExternalpaymentmethodlistItemLogosBinding((ConstraintLayout) rootView,
                    externalpaymentmethodlistItemLogos, familyMart, lawson, seic);
              }
              // getResourceName gives the full "package:type/entry" name, so the message names the
              // missing id readably.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
              // Also catches the NullPointerException thrown just above, so a missing child ends
              // as a null return.
              HandleExceptionUtils.handleException("bind", e, "Checkout");
              return null;
            }
  }
}
