/*
 * Wraps the fragment_buy_now_addressbook layout. Its root serves both as the binding root and as
 * the buyNowAddressBookItemContainer field, and one required RecyclerViewWithEmptyView is looked
 * up by id. inflate passes the new view tree to bind. getRoot and the factory methods catch any
 * exception, pass it to HandleExceptionUtils.handleException tagged "Checkout", and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.prepay.R;

public final class FragmentBuyNowAddressbookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout buyNowAddressBookItemContainer;

    @NonNull
    public final RecyclerViewWithEmptyView buyNowAddressBookRecyclerview;

    private FragmentBuyNowAddressbookBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buyNowAddressBookItemContainer, @NonNull RecyclerViewWithEmptyView buyNowAddressBookRecyclerview) {
        this.rootView = rootView;
        this.buyNowAddressBookItemContainer = buyNowAddressBookItemContainer;
        this.buyNowAddressBookRecyclerview = buyNowAddressBookRecyclerview;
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
    public static FragmentBuyNowAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Passes no parent and false, so the root gets no parent layout params and is left
            // unattached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentBuyNowAddressbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is used only for layout params, and attaching is left to addView below. A
            // true flag with a null parent throws there and ends in a null result.
            View root = inflater.inflate(R.layout.fragment_buy_now_addressbook, parent, false);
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
    public static FragmentBuyNowAddressbookBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // The cast runs before any lookup. A root that is not a ConstraintLayout throws
                // ClassCastException here, and the catch turns it into null without searching for
                // the list.
                ConstraintLayout buyNowAddressBookItemContainer = (ConstraintLayout) rootView;

                id = R.id.buy_now_address_book_recyclerview;
                // Searches only the views below the root. If the id is absent, the break leads to
                // the NullPointerException below, which the same catch turns into null.
                RecyclerViewWithEmptyView buyNowAddressBookRecyclerview = ViewBindings.findChildViewById(rootView, id);
                if (buyNowAddressBookRecyclerview == null) {
                    break missingId;
                }

                return new FragmentBuyNowAddressbookBinding((ConstraintLayout) rootView,
                        buyNowAddressBookItemContainer, buyNowAddressBookRecyclerview);
            }
            // Reached only through the break above. The message carries the id's
            // package:type/entry name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
