/*
 * Binds the address-verification layout. Its LinearLayout root holds two buttons, a close icon, a
 * title, a message, and two copies of one included item layout, entered_address and
 * suggest_address. The inflate methods build R.layout.fragment_verify_address, optionally add it
 * to a parent, and hand the root to bind. bind looks up each required child by id and wraps the
 * two included roots in SuggestAddressSelectItemBinding. Each public method runs inside a try that
 * reports exceptions to HandleExceptionUtils under the "Checkout" tag, labelled with the method's
 * name.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentVerifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * Nested binding of the included item with id entered_address. suggestAddress uses the same
   * binding class, so both expose the same members and differ only in which included root they
   * wrap.
   */
  @NonNull
  public final SuggestAddressSelectItemBinding enteredAddress;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView message;

  @NonNull
  public final SuggestAddressSelectItemBinding suggestAddress;

  @NonNull
  public final ScrollView sv2;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded and both included
   * roots have been wrapped.
   */
  private FragmentVerifyAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull SuggestAddressSelectItemBinding enteredAddress,
      @NonNull ImageView indicator, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView message,
      @NonNull SuggestAddressSelectItemBinding suggestAddress, @NonNull ScrollView sv2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.enteredAddress = enteredAddress;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.message = message;
    this.suggestAddress = suggestAddress;
    this.sv2 = sv2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Null parent and no attach, so the root comes back detached, with no layout params built
      // from any parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only so the inflater can build layout params for the root. Attaching
      // is done by the addView below, so the value passed to bind is the layout root and not the
      // parent.
      View root = inflater.inflate(R.layout.fragment_verify_address, parent, false);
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
  public static FragmentVerifyAddressBinding bind(@NonNull View rootView) {
    // The try also covers the missing-view exception thrown after the labeled block. That
    // exception is therefore caught in this method and reported under "bind", so it never reaches
    // the catch in inflate.
    try {
      // Each required child is looked up in turn; the first missing one leaves the block with its id.
      int id;
      // Example: if btn0 and btn1 exist but entered_address does not, the break leaves id at
      // R.id.entered_address, and the message built after the block names that resource.
      missingId: {
        id = R.id.btn0;
        Button btn0 = ViewBindings.findChildViewById(rootView, id);
        if (btn0 == null) {
          break missingId;
        }

        id = R.id.btn1;
        Button btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        id = R.id.entered_address;
        // Looked up as a plain View because this is the root of an included layout.
        // SuggestAddressSelectItemBinding.bind on the next statement turns it into a typed
        // binding.
        View enteredAddress = ViewBindings.findChildViewById(rootView, id);
        if (enteredAddress == null) {
          break missingId;
        }
        SuggestAddressSelectItemBinding binding_enteredAddress = SuggestAddressSelectItemBinding.bind(enteredAddress);

        id = R.id.indicator;
        ImageView indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ll_1;
        LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
        if (ll1 == null) {
          break missingId;
        }

        id = R.id.ll_2;
        LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
        if (ll2 == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.suggest_address;
        View suggestAddress = ViewBindings.findChildViewById(rootView, id);
        if (suggestAddress == null) {
          break missingId;
        }
        // Second copy of the same included layout, bound separately so that each copy's views are
        // reached through their own binding object.
        SuggestAddressSelectItemBinding binding_suggestAddress = SuggestAddressSelectItemBinding.bind(suggestAddress);

        id = R.id.sv_2;
        ScrollView sv2 = ViewBindings.findChildViewById(rootView, id);
        if (sv2 == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // rootView is cast to LinearLayout only here. A root of another type throws
        // ClassCastException, which the surrounding catch also reports.
        return new FragmentVerifyAddressBinding((LinearLayout) rootView, btn0, btn1,
            binding_enteredAddress, indicator, ivClose, ll1, ll2, message, binding_suggestAddress,
            sv2, title);
      }
      // Reached only through a break. getResourceName turns the id left in id into a readable
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
