/*
 * Builds the view holder for the activity_reward_address layout. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up the two required child
 * views and keeps them with the root in an instance whose fields are all final. Every public
 * method catches any exception and passes it to HandleExceptionUtils.handleException along with
 * the method name and package. It then returns null if that call returns normally.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * View binding for the activity_reward_address layout.
 */

public final class ActivityRewardAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addrListContainer;

    @NonNull
    public final CustomTextView disapprovedMsg;

    /**
     * Only bind calls this, and only after every lookup has found its view, so no field of a built
     * instance is null.
     */
    private ActivityRewardAddressBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout addrListContainer,
                                         @NonNull CustomTextView disapprovedMsg) {
        this.rootView = rootView;
        this.addrListContainer = addrListContainer;
        this.disapprovedMsg = disapprovedMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivityRewardAddressBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivityRewardAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent while attaching false lets the inflater use parent for the root's
            // layout parameters without adding the view. addView below does the attaching before
            // bind runs, so a bind that fails leaves the view already inside parent. With
            // attachToParent true and a null parent, addView throws, and the method returns null
            // after the handler.
            View root = inflater.inflate(R.layout.activity_reward_address, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivityRewardAddressBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up view id so a missing view can be reported by name.
            int id;
            // Each lookup sets id before it searches, so a break leaves id at the first absent
            // view in this order. For example, if addr_list_container is found but disapproved_msg
            // is not, the message names disapproved_msg.
            missingId: {
                id = R.id.addr_list_container;
                LinearLayout addrListContainer = ViewBindings.findChildViewById(rootView, id);
                if (addrListContainer == null) {
                    break missingId;
                }

                id = R.id.disapproved_msg;
                CustomTextView disapprovedMsg = ViewBindings.findChildViewById(rootView, id);
                if (disapprovedMsg == null) {
                    break missingId;
                }

                return new ActivityRewardAddressBinding((RelativeLayout) rootView, addrListContainer,
                        disapprovedMsg);
            }
            // getResourceName turns the numeric id into its full package:type/entry name. The
            // exception thrown next is caught by the block below like any other.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }
}
