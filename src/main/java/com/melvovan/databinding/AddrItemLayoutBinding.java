/*
 * Binds the addr_item_layout, whose root is a RelativeLayout. It exposes thirteen child views plus
 * the root itself: address lines, city, country, name, a radio button, a default ribbon, and
 * modify, delete and make-default controls. bind resolves the ids one at a time in a fixed order
 * and throws on the first that is absent. inflate inflates the layout and passes it to bind. All
 * references are final, so a holder stays tied to the view tree it was built from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AddrItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final TextView addr1;

  @NonNull
  public final TextView addr2;

  @NonNull
  public final TextView addr3;

  @NonNull
  public final FrameLayout addrDefaultRibbon;

  @NonNull
  public final TextView addrDeleteBtn;

  /**
   * Not a child view: bind fills this field with the root itself, so it and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout addrItemBtn;

  @NonNull
  public final TextView addrMakeDefault;

  @NonNull
  public final TextView addrModifyBtn;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout infoWrapper;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * Private, and called only from bind. Both RelativeLayout arguments receive the same root
   * object.
   */
  private AddrItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtn, @NonNull TextView addr1, @NonNull TextView addr2,
      @NonNull TextView addr3, @NonNull FrameLayout addrDefaultRibbon,
      @NonNull TextView addrDeleteBtn, @NonNull RelativeLayout addrItemBtn,
      @NonNull TextView addrMakeDefault, @NonNull TextView addrModifyBtn, @NonNull TextView city,
      @NonNull TextView country, @NonNull LinearLayout infoWrapper, @NonNull TextView name,
      @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addr1 = addr1;
    this.addr2 = addr2;
    this.addr3 = addr3;
    this.addrDefaultRibbon = addrDefaultRibbon;
    this.addrDeleteBtn = addrDeleteBtn;
    this.addrItemBtn = addrItemBtn;
    this.addrMakeDefault = addrMakeDefault;
    this.addrModifyBtn = addrModifyBtn;
    this.city = city;
    this.country = country;
    this.infoWrapper = infoWrapper;
    this.name = name;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddrItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddrItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the view is added
    // afterwards and bind still works from the same root.
    View root = inflater.inflate(R.layout.addr_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddrItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order written, and the first null breaks out with id holding that view's
    // id. For example, if addr2 and city are both absent, action_btn and addr1 pass, the addr2
    // lookup fails, id stays R.id.addr2, and city is never checked, so only addr2 is reported.
    missingId: {
      id = R.id.action_btn;
      // findViewById is generic in its return type, so assigning the result to LinearLayout casts
      // it. A view with this id but of another type fails with ClassCastException rather than
      // reaching the null check.
      LinearLayout actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addr1;
      TextView addr1 = rootView.findViewById(id);
      if (addr1 == null) {
        break missingId;
      }

      id = R.id.addr2;
      TextView addr2 = rootView.findViewById(id);
      if (addr2 == null) {
        break missingId;
      }

      id = R.id.addr3;
      TextView addr3 = rootView.findViewById(id);
      if (addr3 == null) {
        break missingId;
      }

      id = R.id.addr_default_ribbon;
      FrameLayout addrDefaultRibbon = rootView.findViewById(id);
      if (addrDefaultRibbon == null) {
        break missingId;
      }

      id = R.id.addr_delete_btn;
      TextView addrDeleteBtn = rootView.findViewById(id);
      if (addrDeleteBtn == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps R.id.addr_delete_btn. That value is never reported,
      // because the next break follows a new assignment to id.
      RelativeLayout addrItemBtn = (RelativeLayout) rootView;

      id = R.id.addr_make_default;
      TextView addrMakeDefault = rootView.findViewById(id);
      if (addrMakeDefault == null) {
        break missingId;
      }

      id = R.id.addr_modify_btn;
      TextView addrModifyBtn = rootView.findViewById(id);
      if (addrModifyBtn == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.info_wrapper;
      LinearLayout infoWrapper = rootView.findViewById(id);
      if (infoWrapper == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout and is checked only after all thirteen lookups have
      // passed.
      return new AddrItemLayoutBinding((RelativeLayout) rootView, actionBtn, addr1, addr2, addr3,
          addrDefaultRibbon, addrDeleteBtn, addrItemBtn, addrMakeDefault, addrModifyBtn, city,
          country, infoWrapper, name, radioBtn);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
