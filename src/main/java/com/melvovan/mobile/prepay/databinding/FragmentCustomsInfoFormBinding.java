/*
 * Binds the customs-info form layout, R.layout.fragment_customs_info_form, to one object that
 * keeps its RelativeLayout root and its child views in public final fields. The one-argument
 * inflate passes a null parent to the three-argument inflate. That method inflates the layout,
 * optionally adds it to a parent, and then calls bind; bind may also be called directly on a view
 * that is already inflated. bind is the only caller of the private constructor and builds an
 * instance only after every child lookup succeeds, so a binding never holds a null view. Each
 * public method catches exceptions and hands them to HandleExceptionUtils with its own name and
 * the "Checkout" tag; the inflate and bind methods then rethrow them.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Several fields are containers, such as btnContainer and customerInfoAddressContainer, and views
 * inside them are fields too; bind finds each of them from the root on its own, not through its
 * container.
 */
public final class FragmentCustomsInfoFormBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind; getRoot returns this same object on each call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnContainer;

    /**
     * bind assigns this lookup to AppCompatImageView, while customInfoNotesIcon is only an
     * ImageView, so the view under custom_info_cancel must be an AppCompatImageView or a subclass,
     * or bind fails on the cast.
     */
    @NonNull
    public final AppCompatImageView customInfoCancel;

    @NonNull
    public final Button customInfoContinue;

    @NonNull
    public final LinearLayout customInfoContinueContainer;

    @NonNull
    public final LinearLayout customInfoLl;

    @NonNull
    public final ConstraintLayout customInfoNotesContainer;

    @NonNull
    public final ImageView customInfoNotesIcon;

    @NonNull
    public final TextView customInfoNotesMessage;

    @NonNull
    public final TextView customInfoTitle;

    @NonNull
    public final TextView customInfoViewMoreOrLess;

    @NonNull
    public final TextView customerInfoAddressAddressline1;

    @NonNull
    public final TextView customerInfoAddressAddressline2;

    @NonNull
    public final TextView customerInfoAddressCitystatezip;

    @NonNull
    public final ConstraintLayout customerInfoAddressContainer;

    @NonNull
    public final TextView customerInfoAddressCountry;

    @NonNull
    public final TextView customerInfoAddressDes;

    @NonNull
    public final TextView customerInfoAddressName;

    @NonNull
    public final TextView customerInfoAddressPhoneNumber;

    @NonNull
    public final LinearLayout customerInfoContainer;

    @NonNull
    public final TextView customerInfoReceiverNameBtn;

    @NonNull
    public final ConstraintLayout customerInfoReceiverNameContainer;

    @NonNull
    public final TextView customerInfoReceiverNameDes;

    @NonNull
    public final TextView customerInfoReceiverNameRegion;

    @NonNull
    public final TextView customerInfoReceiverNameTitle;

    @NonNull
    public final RelativeLayout innerToolbar;

    /**
     * progressbar and separator are typed only as View, so a view of any class under their ids
     * satisfies bind, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View progressbar;

    @NonNull
    public final View separator;

    /**
     * Most parameters share a type, TextView or ConstraintLayout, so swapping two arguments in the
     * call from bind would still compile and store the wrong views in the fields.
     */
    private FragmentCustomsInfoFormBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnContainer, @NonNull AppCompatImageView customInfoCancel,
            @NonNull Button customInfoContinue, @NonNull LinearLayout customInfoContinueContainer,
            @NonNull LinearLayout customInfoLl, @NonNull ConstraintLayout customInfoNotesContainer,
            @NonNull ImageView customInfoNotesIcon, @NonNull TextView customInfoNotesMessage,
            @NonNull TextView customInfoTitle, @NonNull TextView customInfoViewMoreOrLess,
            @NonNull TextView customerInfoAddressAddressline1,
            @NonNull TextView customerInfoAddressAddressline2,
            @NonNull TextView customerInfoAddressCitystatezip,
            @NonNull ConstraintLayout customerInfoAddressContainer,
            @NonNull TextView customerInfoAddressCountry, @NonNull TextView customerInfoAddressDes,
            @NonNull TextView customerInfoAddressName,
            @NonNull TextView customerInfoAddressPhoneNumber,
            @NonNull LinearLayout customerInfoContainer,
            @NonNull TextView customerInfoReceiverNameBtn,
            @NonNull ConstraintLayout customerInfoReceiverNameContainer,
            @NonNull TextView customerInfoReceiverNameDes,
            @NonNull TextView customerInfoReceiverNameRegion,
            @NonNull TextView customerInfoReceiverNameTitle,
            @NonNull RelativeLayout innerToolbar, @NonNull View progressbar,
            @NonNull View separator) {
        // Each argument is stored without checks; nulls never arrive, because bind breaks out
        // before calling this whenever a lookup finds nothing.
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.customInfoCancel = customInfoCancel;
        this.customInfoContinue = customInfoContinue;
        this.customInfoContinueContainer = customInfoContinueContainer;
        this.customInfoLl = customInfoLl;
        this.customInfoNotesContainer = customInfoNotesContainer;
        this.customInfoNotesIcon = customInfoNotesIcon;
        this.customInfoNotesMessage = customInfoNotesMessage;
        this.customInfoTitle = customInfoTitle;
        this.customInfoViewMoreOrLess = customInfoViewMoreOrLess;
        this.customerInfoAddressAddressline1 = customerInfoAddressAddressline1;
        this.customerInfoAddressAddressline2 = customerInfoAddressAddressline2;
        this.customerInfoAddressCitystatezip = customerInfoAddressCitystatezip;
        this.customerInfoAddressContainer = customerInfoAddressContainer;
        this.customerInfoAddressCountry = customerInfoAddressCountry;
        this.customerInfoAddressDes = customerInfoAddressDes;
        this.customerInfoAddressName = customerInfoAddressName;
        this.customerInfoAddressPhoneNumber = customerInfoAddressPhoneNumber;
        this.customerInfoContainer = customerInfoContainer;
        this.customerInfoReceiverNameBtn = customerInfoReceiverNameBtn;
        this.customerInfoReceiverNameContainer = customerInfoReceiverNameContainer;
        this.customerInfoReceiverNameDes = customerInfoReceiverNameDes;
        this.customerInfoReceiverNameRegion = customerInfoReceiverNameRegion;
        this.customerInfoReceiverNameTitle = customerInfoReceiverNameTitle;
        this.innerToolbar = innerToolbar;
        this.progressbar = progressbar;
        this.separator = separator;
    }

    /**
     * Returns the RelativeLayout that the constructor stored, the same object on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentCustomsInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The three-argument inflate already reports and rethrows, so a failure there reaches
        // handleException twice under "inflate" before it leaves this method.
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    /**
     * Inflates the customs form and optionally adds it to parent. When attachToParent is true,
     * parent must not be null, because addView is called on it directly. Any exception thrown by
     * inflation, addView or bind is caught, reported to HandleExceptionUtils, and thrown again.
     */
    @NonNull
    public static FragmentCustomsInfoFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating against parent without attaching lets the root take its layout params from
            // parent; with a null parent, the root's layout_ attributes are dropped.
            View root = inflater.inflate(R.layout.fragment_customs_info_form, parent, false);
            if (attachToParent) {
                // Adding the view here, and not through the inflater, keeps root as the form's
                // RelativeLayout; with attach set to true in inflate, the inflater would return
                // parent, and bind would search and cast the wrong view.
                parent.addView(root);
            }
            // Example: if the layout has no separator, bind reports under "bind", this catch then
            // reports under "inflate", and through the one-argument inflate a third report under
            // "inflate" follows before the exception reaches the caller.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            // The try block throws only unchecked exceptions, so throw e needs no throws clause
            // and the caller sees the original type.
            throw e;
        }
    }

    /**
     * Looks up all twenty-seven children under rootView in a fixed order. rootView must be a
     * RelativeLayout, or the cast in the return statement throws. On the first missing id, the
     * lookup stops and an exception naming that id is built. That exception, like the cast failure
     * or any other error here, is caught and reported under "Checkout", and then thrown again
     * instead of returning a binding.
     */
    @NonNull
    public static FragmentCustomsInfoFormBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first view that is not found.
            int id;
            // The block ends in a return, so the statements after it are reached only by a break.
            missingId: {
                id = R.id.btn_container;
                // findChildViewById checks each direct child of rootView and its descendants, but
                // not rootView itself, and returns the first match or null; the cast to the
                // declared type happens in this assignment.
                RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
                if (btnContainer == null) {
                    break missingId;
                }

                id = R.id.custom_info_cancel;
                // A view with this id that is not an AppCompatImageView throws ClassCastException
                // here; the catch below reports it like any other failure, not as a missing view.
                AppCompatImageView customInfoCancel = ViewBindings.findChildViewById(rootView, id);
                if (customInfoCancel == null) {
                    break missingId;
                }

                id = R.id.custom_info_continue;
                Button customInfoContinue = ViewBindings.findChildViewById(rootView, id);
                if (customInfoContinue == null) {
                    break missingId;
                }

                id = R.id.custom_info_continue_container;
                LinearLayout customInfoContinueContainer = ViewBindings.findChildViewById(rootView, id);
                if (customInfoContinueContainer == null) {
                    break missingId;
                }

                id = R.id.custom_info_ll;
                LinearLayout customInfoLl = ViewBindings.findChildViewById(rootView, id);
                if (customInfoLl == null) {
                    break missingId;
                }

                id = R.id.custom_info_notes_container;
                ConstraintLayout customInfoNotesContainer = ViewBindings.findChildViewById(rootView, id);
                if (customInfoNotesContainer == null) {
                    break missingId;
                }

                id = R.id.custom_info_notes_icon;
                ImageView customInfoNotesIcon = ViewBindings.findChildViewById(rootView, id);
                if (customInfoNotesIcon == null) {
                    break missingId;
                }

                id = R.id.custom_info_notes_message;
                TextView customInfoNotesMessage = ViewBindings.findChildViewById(rootView, id);
                if (customInfoNotesMessage == null) {
                    break missingId;
                }

                id = R.id.custom_info_title;
                TextView customInfoTitle = ViewBindings.findChildViewById(rootView, id);
                if (customInfoTitle == null) {
                    break missingId;
                }

                id = R.id.custom_info_view_more_or_less;
                TextView customInfoViewMoreOrLess = ViewBindings.findChildViewById(rootView, id);
                if (customInfoViewMoreOrLess == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_addressline1;
                TextView customerInfoAddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressAddressline1 == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_addressline2;
                TextView customerInfoAddressAddressline2 = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressAddressline2 == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_citystatezip;
                TextView customerInfoAddressCitystatezip = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressCitystatezip == null) {
                    break missingId;
                }

                // This container is looked up after views declared before it; the order does not
                // affect success, because each search starts at rootView, but it decides which id
                // is named when several views are missing.
                id = R.id.customer_info_address_container;
                ConstraintLayout customerInfoAddressContainer = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressContainer == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_country;
                TextView customerInfoAddressCountry = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressCountry == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_des;
                TextView customerInfoAddressDes = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressDes == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_name;
                TextView customerInfoAddressName = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressName == null) {
                    break missingId;
                }

                id = R.id.customer_info_address_phoneNumber;
                TextView customerInfoAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoAddressPhoneNumber == null) {
                    break missingId;
                }

                id = R.id.customer_info_container;
                LinearLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoContainer == null) {
                    break missingId;
                }

                id = R.id.customer_info_receiver_name_btn;
                TextView customerInfoReceiverNameBtn = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoReceiverNameBtn == null) {
                    break missingId;
                }

                id = R.id.customer_info_receiver_name_container;
                ConstraintLayout customerInfoReceiverNameContainer = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoReceiverNameContainer == null) {
                    break missingId;
                }

                id = R.id.customer_info_receiver_name_des;
                TextView customerInfoReceiverNameDes = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoReceiverNameDes == null) {
                    break missingId;
                }

                id = R.id.customer_info_receiver_name_region;
                TextView customerInfoReceiverNameRegion = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoReceiverNameRegion == null) {
                    break missingId;
                }

                id = R.id.customer_info_receiver_name_title;
                TextView customerInfoReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
                if (customerInfoReceiverNameTitle == null) {
                    break missingId;
                }

                id = R.id.inner_toolbar;
                RelativeLayout innerToolbar = ViewBindings.findChildViewById(rootView, id);
                if (innerToolbar == null) {
                    break missingId;
                }

                // Because the target type is only View, only an absent id makes this lookup break;
                // any view class passes.
                id = R.id.progressbar;
                View progressbar = ViewBindings.findChildViewById(rootView, id);
                if (progressbar == null) {
                    break missingId;
                }

                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator == null) {
                    break missingId;
                }

                // The cast to RelativeLayout comes after all lookups, so a root of the wrong class
                // that has every child fails here with ClassCastException, not with the
                // missing-view message.
                return new FragmentCustomsInfoFormBinding((RelativeLayout) rootView, btnContainer,
                        customInfoCancel, customInfoContinue, customInfoContinueContainer,
                        customInfoLl, customInfoNotesContainer, customInfoNotesIcon,
                        customInfoNotesMessage, customInfoTitle, customInfoViewMoreOrLess,
                        customerInfoAddressAddressline1, customerInfoAddressAddressline2,
                        customerInfoAddressCitystatezip, customerInfoAddressContainer,
                        customerInfoAddressCountry, customerInfoAddressDes, customerInfoAddressName,
                        customerInfoAddressPhoneNumber, customerInfoContainer,
                        customerInfoReceiverNameBtn, customerInfoReceiverNameContainer,
                        customerInfoReceiverNameDes, customerInfoReceiverNameRegion,
                        customerInfoReceiverNameTitle, innerToolbar, progressbar, separator);
            }
            // Example: if every view up to customer_info_container is found but
            // customer_info_receiver_name_btn is not, id holds that id, and the message ends with
            // its package:type/entry name, ending in id/customer_info_receiver_name_btn.
            String missingId = rootView.getResources().getResourceName(id);
            // A missing view is signalled as a NullPointerException, so callers that catch that
            // type also catch this case.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // This catch also receives the exception built just above, so a missing view is
            // reported once under "bind" before the rethrow.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            throw e;
        }
    }
}
