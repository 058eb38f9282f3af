/*
 * Gives typed access to the activity_send_push layout: a LinearLayout root and fourteen buttons,
 * each kept in a final public field. inflate(inflater) delegates to the three-argument inflate,
 * which inflates the layout and passes the root to bind. bind looks up all fourteen ids in a fixed
 * order and constructs the binding only once every one is found. Every public method catches any
 * Exception, reports a method name to HandleExceptionUtils.handleException and returns null, so a
 * failed lookup reaches the caller as a null binding, not a thrown error.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivitySendPushBinding implements ViewBinding {
  /**
   * The root is stored as a LinearLayout. getRoot exposes it as a plain View to meet the
   * ViewBinding contract, and getRoot_2 exposes it with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackinstock1;

  @NonNull
  public final Button btnBackinstock2;

  @NonNull
  public final Button btnBackinstockAddtocart;

  @NonNull
  public final Button btnCustomerclearance;

  @NonNull
  public final Button btnNewType;

  @NonNull
  public final Button btnOrdercancel;

  @NonNull
  public final Button btnOrderconfirm;

  @NonNull
  public final Button btnOrderdelay;

  @NonNull
  public final Button btnOrdermodify;

  @NonNull
  public final Button btnOrdership;

  @NonNull
  public final Button btnOrdershipTrack;

  @NonNull
  public final Button btnReviewreminder;

  @NonNull
  public final Button btnSnsUpcoming;

  @NonNull
  public final Button btnUpdpayment;

  /**
   * The constructor is private and fed only by bind, so every field comes from a successful lookup
   * and is never null in a binding that exists.
   */
  private ActivitySendPushBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackinstock1, @NonNull Button btnBackinstock2,
      @NonNull Button btnBackinstockAddtocart, @NonNull Button btnCustomerclearance,
      @NonNull Button btnNewType, @NonNull Button btnOrdercancel, @NonNull Button btnOrderconfirm,
      @NonNull Button btnOrderdelay, @NonNull Button btnOrdermodify, @NonNull Button btnOrdership,
      @NonNull Button btnOrdershipTrack, @NonNull Button btnReviewreminder,
      @NonNull Button btnSnsUpcoming, @NonNull Button btnUpdpayment) {
    this.rootView = rootView;
    this.btnBackinstock1 = btnBackinstock1;
    this.btnBackinstock2 = btnBackinstock2;
    this.btnBackinstockAddtocart = btnBackinstockAddtocart;
    this.btnCustomerclearance = btnCustomerclearance;
    this.btnNewType = btnNewType;
    this.btnOrdercancel = btnOrdercancel;
    this.btnOrderconfirm = btnOrderconfirm;
    this.btnOrderdelay = btnOrderdelay;
    this.btnOrdermodify = btnOrdermodify;
    this.btnOrdership = btnOrdership;
    this.btnOrdershipTrack = btnOrdershipTrack;
    this.btnReviewreminder = btnReviewreminder;
    this.btnSnsUpcoming = btnSnsUpcoming;
    this.btnUpdpayment = btnUpdpayment;
  }

  @Override
  public View getRoot() {
    try {
      // The result is the same object getRoot_2 returns, widened to View.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static ActivitySendPushBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with false means the root is neither attached nor given layout parameters
      // from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivitySendPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach, even when attachToParent is true. parent still
      // supplies layout parameters, and addView below does the attaching.
      View root = inflater.inflate(R.layout.activity_send_push, parent, false);
      if (attachToParent) {
        // parent is @Nullable, but with attachToParent true a null parent throws
        // NullPointerException here, and the caller receives null from the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivitySendPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    try {
      int id;
      // id is set before each lookup, so after a break it names the first missing view. For
      // example, if btn_ordercancel is absent, the five lookups before it succeed, the break
      // leaves id = R.id.btn_ordercancel, and the remaining eight ids are never searched.
      missingId: {
        id = R.id.btn_backinstock1;
        Button btnBackinstock1 = ViewBindings.findChildViewById(rootView, id);
        if (btnBackinstock1 == null) {
          break missingId;
        }

        id = R.id.btn_backinstock2;
        Button btnBackinstock2 = ViewBindings.findChildViewById(rootView, id);
        if (btnBackinstock2 == null) {
          break missingId;
        }

        id = R.id.btn_backinstock_addtocart;
        Button btnBackinstockAddtocart = ViewBindings.findChildViewById(rootView, id);
        if (btnBackinstockAddtocart == null) {
          break missingId;
        }

        id = R.id.btn_customerclearance;
        Button btnCustomerclearance = ViewBindings.findChildViewById(rootView, id);
        if (btnCustomerclearance == null) {
          break missingId;
        }

        id = R.id.btn_new_type;
        Button btnNewType = ViewBindings.findChildViewById(rootView, id);
        if (btnNewType == null) {
          break missingId;
        }

        id = R.id.btn_ordercancel;
        Button btnOrdercancel = ViewBindings.findChildViewById(rootView, id);
        if (btnOrdercancel == null) {
          break missingId;
        }

        id = R.id.btn_orderconfirm;
        Button btnOrderconfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnOrderconfirm == null) {
          break missingId;
        }

        id = R.id.btn_orderdelay;
        Button btnOrderdelay = ViewBindings.findChildViewById(rootView, id);
        if (btnOrderdelay == null) {
          break missingId;
        }

        id = R.id.btn_ordermodify;
        Button btnOrdermodify = ViewBindings.findChildViewById(rootView, id);
        if (btnOrdermodify == null) {
          break missingId;
        }

        id = R.id.btn_ordership;
        Button btnOrdership = ViewBindings.findChildViewById(rootView, id);
        if (btnOrdership == null) {
          break missingId;
        }

        id = R.id.btn_ordership_track;
        Button btnOrdershipTrack = ViewBindings.findChildViewById(rootView, id);
        if (btnOrdershipTrack == null) {
          break missingId;
        }

        id = R.id.btn_reviewreminder;
        Button btnReviewreminder = ViewBindings.findChildViewById(rootView, id);
        if (btnReviewreminder == null) {
          break missingId;
        }

        id = R.id.btn_sns_upcoming;
        Button btnSnsUpcoming = ViewBindings.findChildViewById(rootView, id);
        if (btnSnsUpcoming == null) {
          break missingId;
        }

        id = R.id.btn_updpayment;
        Button btnUpdpayment = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdpayment == null) {
          break missingId;
        }

        // This line is reached only when all fourteen lookups succeed. The cast to LinearLayout
        // throws ClassCastException for any other root type, which the catch turns into a null
        // result.
        return new ActivitySendPushBinding((LinearLayout) rootView, btnBackinstock1, btnBackinstock2,
            btnBackinstockAddtocart, btnCustomerclearance, btnNewType, btnOrdercancel,
            btnOrderconfirm, btnOrderdelay, btnOrdermodify, btnOrdership, btnOrdershipTrack,
            btnReviewreminder, btnSnsUpcoming, btnUpdpayment);
      }
      // getResourceName gives the full package:type/entry name of the missing id, so the message
      // names the view. It can itself throw if the id is not in the resources, and that is caught
      // the same way.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException is thrown inside the try, so it does not leave bind; the catch
      // reports it under bind and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
