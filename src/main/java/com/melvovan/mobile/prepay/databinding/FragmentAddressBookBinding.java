/*
 * Wraps the fragment_address_book layout: inflate builds the view tree, bind looks up six required
 * child views by id and stores them with the root in final fields, and getRoot hands the root
 * back. Both inflate methods end in bind. inflate and bind catch any exception, pass it to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and return
 * null, so a failed inflate or bind gives the caller null rather than an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.prepay.R;

public final class FragmentAddressBookBinding implements ViewBinding {
    /**
     * The root of the bound layout. It is kept private and reached through getRoot, and bind
     * stores it after casting it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addressbookBtnContinue;

    @NonNull
    public final RelativeLayout addressbookContainerContinue;

    @NonNull
    public final RelativeLayout addressbookEmptyview;

    /**
     * Holds a binding object, not a view. bind finds the included view with id
     * addressbook_emptyview_addnewaddress and keeps only what HeaderviewButtonBinding.bind returns
     * for it.
     */
    @NonNull
    public final HeaderviewButtonBinding addressbookEmptyviewAddnewaddress;

    @NonNull
    public final ImageView addressbookEmptyviewIcon;

    @NonNull
    public final RecyclerViewWithEmptyView addressbookRecylerview;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned a non-null view.
     */
    private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView, @NonNull Button addressbookBtnContinue, @NonNull RelativeLayout addressbookContainerContinue, @NonNull RelativeLayout addressbookEmptyview, @NonNull HeaderviewButtonBinding addressbookEmptyviewAddnewaddress, @NonNull ImageView addressbookEmptyviewIcon, @NonNull RecyclerViewWithEmptyView addressbookRecylerview) {
        this.rootView = rootView;
        this.addressbookBtnContinue = addressbookBtnContinue;
        this.addressbookContainerContinue = addressbookContainerContinue;
        this.addressbookEmptyview = addressbookEmptyview;
        this.addressbookEmptyviewAddnewaddress = addressbookEmptyviewAddnewaddress;
        this.addressbookEmptyviewIcon = addressbookEmptyviewIcon;
        this.addressbookRecylerview = addressbookRecylerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Passes no parent and false, so the root gets no layout params from a parent and is
            // not attached anywhere.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only so LayoutInflater can build layout params that fit it.
            // Attaching is left to the addView below, so the returned root is the inflated layout
            // and not the parent. If attachToParent is true and parent is null, addView throws,
            // and the catch turns that into a null result.
            View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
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
    public static FragmentAddressBookBinding bind(@NonNull View rootView) {
        try {
            // Any missing view breaks out of the block with its id left in "id".
            int id;
            // Lookups run in a fixed order and stop at the first null. If both the continue button
            // and the icon were missing, only addressbook_btn_continue would reach the message,
            // because it is checked first.
            missingId: {
                id = R.id.addressbook_btn_continue;
                Button addressbookBtnContinue = ViewBindings.findChildViewById(rootView, id);
                if (addressbookBtnContinue == null) {
                    break missingId;
                }

                id = R.id.addressbook_container_continue;
                RelativeLayout addressbookContainerContinue = ViewBindings.findChildViewById(rootView, id);
                if (addressbookContainerContinue == null) {
                    break missingId;
                }

                id = R.id.addressbook_emptyview;
                RelativeLayout addressbookEmptyview = ViewBindings.findChildViewById(rootView, id);
                if (addressbookEmptyview == null) {
                    break missingId;
                }

                id = R.id.addressbook_emptyview_addnewaddress;
                View addressbookEmptyviewAddnewaddress = ViewBindings.findChildViewById(rootView, id);
                if (addressbookEmptyviewAddnewaddress == null) {
                    break missingId;
                }
                // Runs only after the included view was found, so a missing include breaks out
                // before its binding is built.
                HeaderviewButtonBinding binding_addressbookEmptyviewAddnewaddress = HeaderviewButtonBinding.bind(addressbookEmptyviewAddnewaddress);

                id = R.id.addressbook_emptyview_icon;
                ImageView addressbookEmptyviewIcon = ViewBindings.findChildViewById(rootView, id);
                if (addressbookEmptyviewIcon == null) {
                    break missingId;
                }

                id = R.id.addressbook_recylerview;
                RecyclerViewWithEmptyView addressbookRecylerview = ViewBindings.findChildViewById(rootView, id);
                if (addressbookRecylerview == null) {
                    break missingId;
                }

                // The cast comes after all six lookups. A root that is not a ConstraintLayout
                // therefore passes every lookup and then throws ClassCastException, which the
                // catch below turns into null.
                return new FragmentAddressBookBinding((ConstraintLayout) rootView, addressbookBtnContinue,
                        addressbookContainerContinue, addressbookEmptyview, binding_addressbookEmptyviewAddnewaddress,
                        addressbookEmptyviewIcon, addressbookRecylerview);
            }
            // Reached only through a break. getResourceName turns the numeric id into a
            // package:type/entry string for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches both the NullPointerException thrown just above and any ClassCastException
            // from a lookup or from the root cast.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
