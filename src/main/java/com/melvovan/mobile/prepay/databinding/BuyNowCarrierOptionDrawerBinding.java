/*
 * Binds a drawer layout, whose root is a ConstraintLayout holding one RecyclerView, to typed
 * fields. inflate builds the view from R.layout.buy_now_carrier_option_drawer and hands it to
 * bind. bind finds the RecyclerView by id and builds the binding, or throws a NullPointerException
 * naming the missing id. Each method catches any Exception, passes it with its name and the label
 * "Checkout" to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowCarrierOptionDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carrierOptionListRecyclerview;

  private BuyNowCarrierOptionDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carrierOptionListRecyclerview) {
    this.rootView = rootView;
    this.carrierOptionListRecyclerview = carrierOptionListRecyclerview;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    try{
    return rootView;
  }catch(Exception e){
HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowCarrierOptionDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowCarrierOptionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // The parent only supplies layout params here. Attaching happens below when requested, and
    // then parent must be non-null.
    View view = inflater.inflate(R.layout.buy_now_carrier_option_drawer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowCarrierOptionDrawerBinding bind(@NonNull View rootView) {
    try{
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail, so whenever the block is left, id is
    // R.id.carrier_option_list_recyclerview.
    missingId: {
      id = R.id.carrier_option_list_recyclerview;
      RecyclerView carrierOptionListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carrierOptionListRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException,
      // which the catch handles.
      return new BuyNowCarrierOptionDrawerBinding((ConstraintLayout) rootView,
          carrierOptionListRecyclerview);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch(Exception e){
HandleExceptionUtils.handleException("bind",e,"Checkout");
    return null;
  }
  }
}
