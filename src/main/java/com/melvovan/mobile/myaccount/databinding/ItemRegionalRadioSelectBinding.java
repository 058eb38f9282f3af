/*
 * Binds the item_regional_radio_select layout, rooted at a LinearLayout, to a holder with a
 * check-mark ImageView and two TextView fields bound from the ids regionalradioitem_text_code and
 * regionalradioitem_text_displayname. Both inflate methods inflate this layout and pass its root
 * to bind. bind looks up each child by id and builds the holder only when all three are present.
 * Every public method catches any exception, reports it to HandleExceptionUtils.handleException
 * under "MyAccount" and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemRegionalRadioSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.iv_check. Like the two text fields, its view must be assignable to the
     * declared type, or bind returns null.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView regionalradioitemTextCode;

    @NonNull
    public final TextView regionalradioitemTextDisplayname;

    private ItemRegionalRadioSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView regionalradioitemTextCode,
            @NonNull TextView regionalradioitemTextDisplayname) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.regionalradioitemTextCode = regionalradioitemTextCode;
        this.regionalradioitemTextDisplayname = regionalradioitemTextDisplayname;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRegionalRadioSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRegionalRadioSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false keeps the LinearLayout root as the result, so the cast in bind holds;
            // attaching is done separately through addView. A null parent with attachToParent true
            // throws inside the try and yields null.
            View root = inflater.inflate(R.layout.item_regional_radio_select, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRegionalRadioSelectBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block at the first missing view; id then names that view.
            int id;
            missingId: {
                // The order is iv_check, then the code text, then the display-name text. For
                // example, if iv_check and regionalradioitem_text_code are both missing, only
                // iv_check is named in the message.
                id = R.id.iv_check;
                ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivCheck == null) {
                    break missingId;
                }

                id = R.id.regionalradioitem_text_code;
                TextView regionalradioitemTextCode = ViewBindings.findChildViewById(rootView, id);
                if (regionalradioitemTextCode == null) {
                    break missingId;
                }

                id = R.id.regionalradioitem_text_displayname;
                TextView regionalradioitemTextDisplayname = ViewBindings.findChildViewById(rootView, id);
                if (regionalradioitemTextDisplayname == null) {
                    break missingId;
                }

                // Reached only after all three lookups succeed. A root that is not a LinearLayout
                // throws ClassCastException, and the catch turns that into null.
                return new ItemRegionalRadioSelectBinding((LinearLayout) rootView, ivCheck,
                regionalradioitemTextCode, regionalradioitemTextDisplayname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown within the try, so bind reports the message with the missing view's full resource
        // name and returns null instead of propagating it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
