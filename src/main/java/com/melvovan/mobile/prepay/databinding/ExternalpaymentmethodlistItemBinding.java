/*
 * Wraps the inflated payment-method list item layout in a view binding that holds typed references
 * to its children. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an existing root view to bind directly. bind looks up each
 * required child by id in a fixed order and wraps the bottom separator in its own binding. It then
 * hands everything to the private constructor, so the resulting object only carries references.
 * Failures in inflate and bind are logged under "Checkout" and rethrown rather than turned into a
 * null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * All fields are final and set once by the private constructor, so bind is the only way to get an
 * instance and its references never change afterwards.
 */
public final class ExternalpaymentmethodlistItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as externalpaymentmethodlistItemContainerfull,
     * since bind passes the root view for both.
     */
    private final ConstraintLayout rootView;

    /**
     *public SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator
     * 映射的SeparatorHGray10Binding布局的底部分割线
     */
    public final SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator;

    /**
     *externalpaymentmethodlistItemContainerfull
     * 即ConstraintLayout根布局view本身
     */
    public final ConstraintLayout externalpaymentmethodlistItemContainerfull;

    /**
     *externalpaymentmethodlistItemContainerinfo
     * 映射的ConstraintLayout布局的子元素
     */
    public final ConstraintLayout externalpaymentmethodlistItemContainerinfo;

    /**
     *externalpaymentmethodlistItemGraytoppadding
     * 映射的View布局的子元素
     */
    public final View externalpaymentmethodlistItemGraytoppadding;

    /**
     *externalpaymentmethodlistItemName
     * 映射的TextView布局的子元素
     */
    public final TextView externalpaymentmethodlistItemName;

    /**
     *externalpaymentmethodlistItemPaymentmethodicon
     * 映射的ImageView布局的icon图标
     */
    public final ImageView externalpaymentmethodlistItemPaymentmethodicon;

    /**
     *externalpaymentmethodlistItemRadio
     * 映射的RadioButton布局的子元素
     */
    public final RadioButton externalpaymentmethodlistItemRadio;

    /**
     *itemContainer
     * 映射的RelativeLayout布局的子元素
     */
    public final RelativeLayout itemContainer;

    /**
     *viewPaymentInfo
     * 映射的LinearLayout布局的子元素
     * */
    public final LinearLayout viewPaymentInfo;

    /**constructor
     *instantiates a new Externalpaymentmethodlist item binding
     *ConstraintLayout rootView                                 映射的ConstraintLayout根布局view
     *SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator  映射的SeparatorHGray10Binding布局的底部分割线
     *ConstraintLayout externalpaymentmethodlistItemContainerfull         根布局view本身
     *ConstraintLayout externalpaymentmethodlistItemContainerinfo       映射的ConstraintLayout子元素
     *View externalpaymentmethodlistItemGraytoppadding                   映射的View子元素
     *TextView externalpaymentmethodlistItemName                        映射的TextView子元素
     *ImageView externalpaymentmethodlistItemPaymentmethodicon         映射的ImageView布局的icon图标
     *RadioButton externalpaymentmethodlistItemRadio                   映射的RadioButton子元素
     *RelativeLayout itemContainer                                       映射的RelativeLayout子元素
     *LinearLayout viewPaymentInfo                                        映射的LinearLayout子元素
     */
    private ExternalpaymentmethodlistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeparatorHGray10Binding externalpaymentmethodlistItemBottomseparator,
            @NonNull ConstraintLayout externalpaymentmethodlistItemContainerfull,
            @NonNull ConstraintLayout externalpaymentmethodlistItemContainerinfo,
            @NonNull View externalpaymentmethodlistItemGraytoppadding,
            @NonNull TextView externalpaymentmethodlistItemName,
            @NonNull ImageView externalpaymentmethodlistItemPaymentmethodicon,
            @NonNull RadioButton externalpaymentmethodlistItemRadio,
            @NonNull RelativeLayout itemContainer, @NonNull LinearLayout viewPaymentInfo) {
        // No checks run here: bind only reaches the constructor after every lookup has returned
        // non-null, which is what keeps the @NonNull contracts true.
        this.rootView = rootView;
        this.externalpaymentmethodlistItemBottomseparator = externalpaymentmethodlistItemBottomseparator;
        this.externalpaymentmethodlistItemContainerfull = externalpaymentmethodlistItemContainerfull;
        this.externalpaymentmethodlistItemContainerinfo = externalpaymentmethodlistItemContainerinfo;
        this.externalpaymentmethodlistItemGraytoppadding = externalpaymentmethodlistItemGraytoppadding;
        this.externalpaymentmethodlistItemName = externalpaymentmethodlistItemName;
        this.externalpaymentmethodlistItemPaymentmethodicon = externalpaymentmethodlistItemPaymentmethodicon;
        this.externalpaymentmethodlistItemRadio = externalpaymentmethodlistItemRadio;
        this.itemContainer = itemContainer;
        this.viewPaymentInfo = viewPaymentInfo;
    }

    /**
     *method：getRoot
     *ConstraintLayout rootView
     *@return rootView 返回根布局view
    */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            // Returns the view that was given to bind, whether it came from inflate or from a
            // caller's own view.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate externalpaymentmethodlist item binding
     *
     * @param inflater the inflater
     * @return the externalpaymentmethodlist item binding
     */
    @NonNull
    public static ExternalpaymentmethodlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With no parent and no attachment, the caller gets a detached root and must add it to
            // a container itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    /**
     * Inflate externalpaymentmethodlist item binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the externalpaymentmethodlist item binding
     */
    @NonNull
    public static ExternalpaymentmethodlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // Passing parent lets the inflater build layout params for that parent, while false
            // stops it from attaching; with true it would return the parent instead of the item
            // root, and bind would then look for children in the wrong view.
            View root = inflater.inflate(R.layout.externalpaymentmethodlist_item, parent, false);
            if (attachToRoot) {
                // A null parent with attachToRoot true throws here; the error is logged and rethrown.
                parent.addView(root);
            }
            // bind runs after addView, so if a child is missing the item view is already attached
            // to parent when the exception is thrown.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    /**
     * Bind externalpaymentmethodlist item binding
     *
     * @param rootView the root view
     * @return the externalpaymentmethodlist item binding
     */
    @NonNull
    public static ExternalpaymentmethodlistItemBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            // Each break jumps over the return to the error path below, with id still naming the
            // child that was not found.
            missingId:
            {
                // Lookups run in a fixed order, and only the first missing child is reported even
                // if several are absent.
                id = R.id.externalpaymentmethodlist_item_bottomseparator;
                View externalpaymentmethodlistItemBottomseparator = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemBottomseparator == null) {
                    break missingId;
                }
                // The bottom separator is an included layout, so it is stored as its own binding
                // rather than as a raw view.
                SeparatorHGray10Binding binding_externalpaymentmethodlistItemBottomseparator = SeparatorHGray10Binding.bind(externalpaymentmethodlistItemBottomseparator);

                // No lookup is needed because this is the root itself; the cast throws
                // ClassCastException if the layout's root is not a ConstraintLayout, and id is
                // left unchanged.
                ConstraintLayout externalpaymentmethodlistItemContainerfull = (ConstraintLayout) rootView;

                id = R.id.externalpaymentmethodlist_item_containerinfo;
                // The result is assigned straight to ConstraintLayout, so the layout must declare
                // this child with that type or the cast fails.
                ConstraintLayout externalpaymentmethodlistItemContainerinfo = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemContainerinfo == null) {
                    break missingId;
                }

                id = R.id.externalpaymentmethodlist_item_graytoppadding;
                // Bound as a plain View, so any widget type in the layout is accepted under this
                // id.
                View externalpaymentmethodlistItemGraytoppadding = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemGraytoppadding == null) {
                    break missingId;
                }

                id = R.id.externalpaymentmethodlist_item_name;
                TextView externalpaymentmethodlistItemName = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemName == null) {
                    break missingId;
                }

                id = R.id.externalpaymentmethodlist_item_paymentmethodicon;
                // Each typed lookup casts to the field's widget type; a mismatch in the layout
                // throws and the bind fails.
                ImageView externalpaymentmethodlistItemPaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemPaymentmethodicon == null) {
                    break missingId;
                }

                id = R.id.externalpaymentmethodlist_item_radio;
                // The radio button is bound like the other children; selecting or clearing it is
                // up to the caller.
                RadioButton externalpaymentmethodlistItemRadio = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistItemRadio == null) {
                    break missingId;
                }

                id = R.id.item_container;
                RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
                if (itemContainer == null) {
                    break missingId;
                }

                // This is the last required child; once it is found, all eight lookups have
                // succeeded.
                id = R.id.view_payment_info;
                LinearLayout viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
                if (viewPaymentInfo == null) {
                    break missingId;
                }

                // rootView fills both the root slot and
                // externalpaymentmethodlistItemContainerfull, so the two fields always refer to
                // the same view.
                return new ExternalpaymentmethodlistItemBinding((ConstraintLayout) rootView,
                        binding_externalpaymentmethodlistItemBottomseparator,
                        externalpaymentmethodlistItemContainerfull,
                        externalpaymentmethodlistItemContainerinfo,
                        externalpaymentmethodlistItemGraytoppadding, externalpaymentmethodlistItemName,
                        externalpaymentmethodlistItemPaymentmethodicon,
                        externalpaymentmethodlistItemRadio, itemContainer, viewPaymentInfo);
            }
            // getResourceName returns the full "package:type/entry" name. For example, if only the
            // radio is absent, id is R.id.externalpaymentmethodlist_item_radio and the message
            // ends in "id/externalpaymentmethodlist_item_radio".
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // Missing views and bad casts are logged under "Checkout" and rethrown, so the
            // failure surfaces at its cause.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            throw e;
        }
    }
}
