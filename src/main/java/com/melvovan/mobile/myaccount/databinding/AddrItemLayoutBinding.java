/*
 * Binds one address-list row to typed fields for its text lines, name, city, country, buttons,
 * default ribbon, radio button and wrappers. inflate builds R.layout.addr_item_layout and hands
 * the new root to bind. bind looks up thirteen child views by id and reuses the RelativeLayout
 * root itself as the addrItemBtn field, then passes everything to the private constructor. Every
 * public method catches any exception, passes its name, the exception and the tag "MyAccount" to
 * HandleExceptionUtils.handleException, and returns null. Callers therefore get either a fully
 * populated binding or null, never a partly filled one.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class AddrItemLayoutBinding implements ViewBinding {
  /**
   * The same object as addrItemBtn, since bind passes the root for both; getRoot and addrItemBtn
   * therefore refer to one view.
   */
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
   * Not a child of the row: bind stores the root here, so anything set on addrItemBtn, such as a
   * click listener, applies to the whole row.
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
   * Only stores references; every argument comes from bind, which has already checked that none of
   * them is null.
   */
  private AddrItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBtn,
      @NonNull TextView addr1, @NonNull TextView addr2, @NonNull TextView addr3,
      @NonNull FrameLayout addrDefaultRibbon, @NonNull TextView addrDeleteBtn,
      @NonNull RelativeLayout addrItemBtn, @NonNull TextView addrMakeDefault,
      @NonNull TextView addrModifyBtn, @NonNull TextView city, @NonNull TextView country,
      @NonNull LinearLayout infoWrapper, @NonNull TextView name, @NonNull RadioButton radioBtn) {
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static AddrItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and false, so the row is returned unattached, ready for a
      // caller such as a list to add.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static AddrItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so root is the row itself and not the parent; attaching is done
      // explicitly below.
      View root = inflater.inflate(R.layout.addr_item_layout, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null; otherwise this call throws, and
        // the method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static AddrItemLayoutBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Lookups run in the order written and stop at the first missing view. Example: with both
      // addr2 and city absent, the break happens after the addr2 lookup, so only addr2 is named in
      // the exception.
      missingId: {
        id = R.id.action_btn;
        LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
        if (actionBtn == null) {
          break missingId;
        }

        id = R.id.addr1;
        TextView addr1 = ViewBindings.findChildViewById(rootView, id);
        if (addr1 == null) {
          break missingId;
        }

        id = R.id.addr2;
        TextView addr2 = ViewBindings.findChildViewById(rootView, id);
        if (addr2 == null) {
          break missingId;
        }

        id = R.id.addr3;
        TextView addr3 = ViewBindings.findChildViewById(rootView, id);
        if (addr3 == null) {
          break missingId;
        }

        id = R.id.addr_default_ribbon;
        FrameLayout addrDefaultRibbon = ViewBindings.findChildViewById(rootView, id);
        if (addrDefaultRibbon == null) {
          break missingId;
        }

        id = R.id.addr_delete_btn;
        TextView addrDeleteBtn = ViewBindings.findChildViewById(rootView, id);
        if (addrDeleteBtn == null) {
          break missingId;
        }

        // Taken by casting the root rather than by lookup, so id is not updated and this step
        // never leads to the missing-view throw. A root that is not a RelativeLayout raises
        // ClassCastException instead, which the catch turns into null.
        RelativeLayout addrItemBtn = (RelativeLayout) rootView;

        id = R.id.addr_make_default;
        TextView addrMakeDefault = ViewBindings.findChildViewById(rootView, id);
        if (addrMakeDefault == null) {
          break missingId;
        }

        id = R.id.addr_modify_btn;
        TextView addrModifyBtn = ViewBindings.findChildViewById(rootView, id);
        if (addrModifyBtn == null) {
          break missingId;
        }

        id = R.id.city;
        TextView city = ViewBindings.findChildViewById(rootView, id);
        if (city == null) {
          break missingId;
        }

        id = R.id.country;
        TextView country = ViewBindings.findChildViewById(rootView, id);
        if (country == null) {
          break missingId;
        }

        id = R.id.info_wrapper;
        LinearLayout infoWrapper = ViewBindings.findChildViewById(rootView, id);
        if (infoWrapper == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.radio_btn;
        RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
        if (radioBtn == null) {
          break missingId;
        }

        // The root appears twice, as rootView and again as addrItemBtn; both casts succeed only
        // for a RelativeLayout root.
        return new AddrItemLayoutBinding((RelativeLayout) rootView, actionBtn, addr1, addr2, addr3,
            addrDefaultRibbon, addrDeleteBtn, addrItemBtn, addrMakeDefault, addrModifyBtn, city,
            country, infoWrapper, name, radioBtn);
      }
      // id is left at the lookup that failed. For a missing radio_btn, getResourceName returns its
      // "package:id/radio_btn" name, and the message becomes "Missing required view with ID: "
      // plus that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches both the missing-view NullPointerException above and any cast or resource failure,
      // and reports each under the name "bind".
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
