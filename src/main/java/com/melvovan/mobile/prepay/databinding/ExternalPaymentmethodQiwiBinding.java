package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.ui.views.MelvovanSpinner;

/**
 * Binds external_paymentmethod_qiwi, the phone entry form: country prefix spinner, number field,
 * their labels and the dividers. Every child is required.
 */
public final class ExternalPaymentmethodQiwiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     *public MelvovanSpinner countryPrefix
     *映射自定义IherbSpinner布局的子元素
     */
    public final MelvovanSpinner countryPrefix;

    /**
     *public View cutOff
     *映射View布局的子元素
     */
    public final View cutOff;

    /**
     *public AppCompatImageView downArrow
     *映射AppCompatImageView布局子元素
     */
    public final AppCompatImageView downArrow;

    /**
     *public EditText mobileNumber
     *映射EditText布局的子元素
     */
    public final EditText mobileNumber;

    /**
     *public AppCompatTextView mobileNumberTitle
     *映射的AppCompatTextView布局的子元素
     */
    public final AppCompatTextView mobileNumberTitle;

    /**
     *public View separator
     *映射View布局的子元素
     */
    public final View separator;

    /**
     *public AppCompatTextView title
     *映射的AppCompatTextView布局的子元素
     */
    public final AppCompatTextView title;

    /**constructor
     *instantiates a new External paymentmethod qiwi binding
     *ConstraintLayout rootView         映射的ConstraintLayout根布局view
     *MelvovanSpinner countryPrefix        映射自定义IherbSpinner布局的子元素
     *View cutOff                       映射View布局的子元素
     *AppCompatImageView downArrow
     *EditText mobileNumber
     *AppCompatTextView mobileNumberTitle
     *View separator                    映射View布局的子元素
     *AppCompatTextView title
     */
    private ExternalPaymentmethodQiwiBinding(@NonNull ConstraintLayout rootView,
            @NonNull MelvovanSpinner countryPrefix, @NonNull View cutOff,
            @NonNull AppCompatImageView downArrow, @NonNull EditText mobileNumber,
            @NonNull AppCompatTextView mobileNumberTitle, @NonNull View separator,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.countryPrefix = countryPrefix;
        this.cutOff = cutOff;
        this.downArrow = downArrow;
        this.mobileNumber = mobileNumber;
        this.mobileNumberTitle = mobileNumberTitle;
        this.separator = separator;
        this.title = title;
    }

    /**
     *method：getRoot
     *ConstraintLayout rootView
     *@return rootView 返回根布局view
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        try {
            // Returning a field does not throw, so this always returns rootView.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod qiwi binding
     *
     * @param inflater the inflater
     * @return the external paymentmethod qiwi binding
     */
    @NonNull
    public static ExternalPaymentmethodQiwiBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Gives a root with no parent; the caller must attach it.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    /**
     * Inflate external paymentmethod qiwi binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the external paymentmethod qiwi binding
     */
    @NonNull
    public static ExternalPaymentmethodQiwiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // attach is always false here so that the layout root is returned and passed to bind.
            View root = inflater.inflate(R.layout.external_paymentmethod_qiwi, parent, false);
            // attachToRoot with a null parent throws inside the try, and the exception is passed on.
            if (attachToRoot) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    /**
     * Bind external paymentmethod qiwi binding
     *
     * @param rootView the root view
     * @return the external paymentmethod qiwi binding
     */
    @NonNull
    public static ExternalPaymentmethodQiwiBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            missingId:
            {
                // Seven views are checked in field order; the first one that is absent ends the
                // lookup and is named in the error.
                id = R.id.country_prefix;
                // The generic lookup casts to MelvovanSpinner, so a view of another type under this
                // id throws ClassCastException to the caller.
                MelvovanSpinner countryPrefix = ViewBindings.findChildViewById(rootView, id);
                if (countryPrefix == null) {
                    break missingId;
                }

                id = R.id.cut_off;
                View cutOff = ViewBindings.findChildViewById(rootView, id);
                if (cutOff == null) {
                    break missingId;
                }

                id = R.id.down_arrow;
                AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
                if (downArrow == null) {
                    break missingId;
                }

                // mobileNumber must be an EditText; a different widget type here fails the cast
                // and the whole bind throws.
                id = R.id.mobile_number;
                EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
                if (mobileNumber == null) {
                    break missingId;
                }

                id = R.id.mobile_number_title;
                AppCompatTextView mobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
                if (mobileNumberTitle == null) {
                    break missingId;
                }

                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator == null) {
                    break missingId;
                }

                id = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                // All seven children were checked for null before this point, so the binding is
                // only built with every view present.
                return new ExternalPaymentmethodQiwiBinding((ConstraintLayout) rootView, countryPrefix, cutOff,
                        downArrow, mobileNumber, mobileNumberTitle, separator, title);
            }
            // The message uses whichever id was assigned last, which is the first view found
            // missing.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // Every failure is logged under "Checkout" and then passed on to the caller.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            throw e;
        }
    }
}
