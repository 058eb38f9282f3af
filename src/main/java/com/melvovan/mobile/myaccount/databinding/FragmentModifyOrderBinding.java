/*
 * Binds the fragment_modify_order layout to typed fields, so callers reach its eleven named child
 * views without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root that is already inflated.
 * bind resolves every required ID under the root and only then calls the private constructor, so
 * an instance exists only when all eleven views were found. Every public method catches Exception,
 * passes it to HandleExceptionUtils.handleException with the method name and "MyAccount", and
 * returns null, so a failed inflate or bind reaches the caller as null rather than as a thrown
 * exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

/**
 * A view binding for screen layouts
 */
public final class FragmentModifyOrderBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to LinearLayout.
     */
    private final @NonNull LinearLayout rootView;

    public final @NonNull LinearLayout itemQty;

    public final @NonNull CustomTextView itemQtyUnavailable;

    public final @NonNull CustomTextView orderNumber;

    public final @NonNull LinearLayout orderNumberWrapper;

    public final @NonNull ScrollView scrollview;

    public final @NonNull LinearLayout shipAddr;

    public final @NonNull CustomTextView shipAddrUnavailable;

    public final @NonNull LinearLayout shipMeth;

    public final @NonNull CustomTextView shipMethUnavailable;

    public final @NonNull CustomTextView status;

    public final @NonNull LinearLayout statusWrapper;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private FragmentModifyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemQty,
            @NonNull CustomTextView itemQtyUnavailable, @NonNull CustomTextView orderNumber,
            @NonNull LinearLayout orderNumberWrapper, @NonNull ScrollView scrollview,
            @NonNull LinearLayout shipAddr, @NonNull CustomTextView shipAddrUnavailable,
            @NonNull LinearLayout shipMeth, @NonNull CustomTextView shipMethUnavailable,
            @NonNull CustomTextView status, @NonNull LinearLayout statusWrapper) {
        this.rootView = rootView;
        this.itemQty = itemQty;
        this.itemQtyUnavailable = itemQtyUnavailable;
        this.orderNumber = orderNumber;
        this.orderNumberWrapper = orderNumberWrapper;
        this.scrollview = scrollview;
        this.shipAddr = shipAddr;
        this.shipAddrUnavailable = shipAddrUnavailable;
        this.shipMeth = shipMeth;
        this.shipMethUnavailable = shipMethUnavailable;
        this.status = status;
        this.statusWrapper = statusWrapper;
    }

    /**
     * Returns the same LinearLayout that bind received as its root.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    /**
     * Delegates with a null parent and no attaching, so the inflater builds no parent layout
     * params for the root.
     */
    public static @NonNull FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    public static @NonNull FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed so the inflater can build layout params that match its type,
            // while attachToRoot false stops the inflater from adding the view itself; attaching
            // then happens at most once, in the next step.
            View root = inflater.inflate(R.layout.fragment_modify_order, parent, false);
            // If attachToParent is true and parent is null, addView throws, and the catch turns
            // that into a null result.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    /**
     * Resolves each required child by ID and builds the binding, or reports the first ID that is
     * missing.
     */
    public static @NonNull FragmentModifyOrderBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The labeled block lets any failed lookup jump straight to the error path while id
            // still holds the ID that was not found. IDs are checked in the fixed order below, so
            // if both item_qty and status are absent, only item_qty is reported.
            missingId: {
                id = R.id.item_qty;
                // findChildViewById searches the views beneath rootView and returns null when none
                // has this ID.
                LinearLayout itemQty = ViewBindings.findChildViewById(rootView, id);
                if (itemQty == null) {
                    break missingId;
                }

                id = R.id.item_qty_unavailable;
                CustomTextView itemQtyUnavailable = ViewBindings.findChildViewById(rootView, id);
                if (itemQtyUnavailable == null) {
                    break missingId;
                }

                id = R.id.order_number;
                CustomTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
                if (orderNumber == null) {
                    break missingId;
                }

                id = R.id.order_number_wrapper;
                LinearLayout orderNumberWrapper = ViewBindings.findChildViewById(rootView, id);
                if (orderNumberWrapper == null) {
                    break missingId;
                }

                id = R.id.scrollview;
                ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
                if (scrollview == null) {
                    break missingId;
                }

                id = R.id.ship_addr;
                LinearLayout shipAddr = ViewBindings.findChildViewById(rootView, id);
                if (shipAddr == null) {
                    break missingId;
                }

                id = R.id.ship_addr_unavailable;
                CustomTextView shipAddrUnavailable = ViewBindings.findChildViewById(rootView, id);
                if (shipAddrUnavailable == null) {
                    break missingId;
                }

                id = R.id.ship_meth;
                LinearLayout shipMeth = ViewBindings.findChildViewById(rootView, id);
                if (shipMeth == null) {
                    break missingId;
                }

                id = R.id.ship_meth_unavailable;
                CustomTextView shipMethUnavailable = ViewBindings.findChildViewById(rootView, id);
                if (shipMethUnavailable == null) {
                    break missingId;
                }

                id = R.id.status;
                CustomTextView status = ViewBindings.findChildViewById(rootView, id);
                if (status == null) {
                    break missingId;
                }

                id = R.id.status_wrapper;
                LinearLayout statusWrapper = ViewBindings.findChildViewById(rootView, id);
                if (statusWrapper == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a LinearLayout; the catch
                // below handles it and bind returns null.
                return new FragmentModifyOrderBinding((LinearLayout) rootView, itemQty,
                        itemQtyUnavailable, orderNumber, orderNumberWrapper, scrollview, shipAddr,
                        shipAddrUnavailable, shipMeth, shipMethUnavailable, status,
                        statusWrapper);
            }
            // Reached only through a break, so id is always assigned here; getResourceName turns
            // it into the readable resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so this exception goes to the catch below and the caller
            // receives null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
