/*
 * Gives typed references to the views of the fragment_change_frequency_checkout layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up seventeen
 * required child views by id in a fixed order and hands them to the private constructor, so every
 * public field of a returned instance is set. getRoot returns that same root. getRoot and both
 * inflate methods catch any Exception, report it with the tag "Checkout" through
 * HandleExceptionUtils.handleException and return null, but bind has no such handler and lets its
 * exceptions reach any caller that uses it directly.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.prepay.R;

public final class FragmentChangeFrequencyCheckoutBinding implements ViewBinding {
    public final AppCompatImageView backImg;
    public final TextView btnDone;
    public final TextView btnSubscribe;
    public final ConstraintLayout clOld;
    /**
     * A Compose host inside this View-based layout; it is bound like any other child and must be
     * present for bind to succeed.
     */
    public final ComposeView cvAsEducation;
    public final ConstraintLayout deliveryDoneContainer;
    public final ConstraintLayout deliveryForms;
    /**
     * bind casts the found view to this exact type, so the layout must declare
     * FixedTextInputEditText or a subclass under etFrequency, or the cast throws.
     */
    public final FixedTextInputEditText etFrequency;
    public final ConstraintLayout flTitle;
    public final ConstraintLayout frequencyContainer;
    public final AppCompatImageView ivClose;
    /**
     * The root handed to bind, cast to ConstraintLayout; it is kept private and read only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvFrequencies;
    public final ConstraintLayout selectFrequency;
    public final TextInputLayout tiFrequency;
    public final AppCompatTextView titleView;
    public final AppCompatTextView tvToolTip;
    /**
     * Held as a plain View with no cast, so a view of any type carrying the id vClickableFrequency
     * satisfies bind.
     */
    public final View vClickableFrequency;

    /**
     * Only bind calls this, after checking each argument for null, so a constructed instance never
     * holds a null view.
     */
    private FragmentChangeFrequencyCheckoutBinding(ConstraintLayout rootView, AppCompatImageView backImg, TextView btnDone, TextView btnSubscribe, ConstraintLayout clOld, ComposeView cvAsEducation, ConstraintLayout deliveryDoneContainer, ConstraintLayout deliveryForms, FixedTextInputEditText etFrequency, ConstraintLayout flTitle, ConstraintLayout frequencyContainer, AppCompatImageView ivClose, RecyclerView rvFrequencies, ConstraintLayout selectFrequency, TextInputLayout tiFrequency, AppCompatTextView titleView, AppCompatTextView tvToolTip, View vClickableFrequency) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.btnDone = btnDone;
        this.btnSubscribe = btnSubscribe;
        this.clOld = clOld;
        this.cvAsEducation = cvAsEducation;
        this.deliveryDoneContainer = deliveryDoneContainer;
        this.deliveryForms = deliveryForms;
        this.etFrequency = etFrequency;
        this.flTitle = flTitle;
        this.frequencyContainer = frequencyContainer;
        this.ivClose = ivClose;
        this.rvFrequencies = rvFrequencies;
        this.selectFrequency = selectFrequency;
        this.tiFrequency = tiFrequency;
        this.titleView = titleView;
        this.tvToolTip = tvToolTip;
        this.vClickableFrequency = vClickableFrequency;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the root stored at bind time; the catch path reports and returns null instead.
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    public static FragmentChangeFrequencyCheckoutBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static FragmentChangeFrequencyCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is always false here, so the inflated layout root is returned even when
            // a parent is given; attaching happens manually just below.
            View root = inflater.inflate(R.layout.fragment_change_frequency_checkout, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws; the catch below turns
                // that into a null result.
                parent.addView(root);
            }
            // Exceptions thrown by bind are caught by this method's handler, so this path returns
            // null where a direct call to bind would throw.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static FragmentChangeFrequencyCheckoutBinding bind(View rootView) {
        // id is reassigned before every lookup, so when one fails it names the first missing view
        // and the later lookups are skipped.
        int id = R.id.back_img;
        // findChildViewById searches the descendants of rootView; a null result means the layout
        // lacks this id, and the nested chain falls through to the throw at the end.
        AppCompatImageView backImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImg != null) {
            id = R.id.btnDone;
            TextView btnDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDone != null) {
                id = R.id.btnSubscribe;
                TextView btnSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnSubscribe != null) {
                    id = R.id.clOld;
                    ConstraintLayout clOld = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clOld != null) {
                        id = R.id.cvAsEducation;
                        ComposeView cvAsEducation = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (cvAsEducation != null) {
                            id = R.id.delivery_done_container;
                            ConstraintLayout deliveryDoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (deliveryDoneContainer != null) {
                                id = R.id.deliveryForms;
                                ConstraintLayout deliveryForms = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (deliveryForms != null) {
                                    id = R.id.etFrequency;
                                    FixedTextInputEditText etFrequency = (FixedTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (etFrequency != null) {
                                        id = R.id.flTitle;
                                        ConstraintLayout flTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flTitle != null) {
                                            id = R.id.frequency_container;
                                            ConstraintLayout frequencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (frequencyContainer != null) {
                                                id = R.id.iv_close;
                                                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivClose != null) {
                                                    id = R.id.rvFrequencies;
                                                    RecyclerView rvFrequencies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rvFrequencies != null) {
                                                        id = R.id.selectFrequency;
                                                        ConstraintLayout selectFrequency = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (selectFrequency != null) {
                                                            id = R.id.tiFrequency;
                                                            TextInputLayout tiFrequency = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (tiFrequency != null) {
                                                                id = R.id.titleView;
                                                                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (titleView != null) {
                                                                    id = R.id.tvToolTip;
                                                                    AppCompatTextView tvToolTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvToolTip != null) {
                                                                        id = R.id.vClickableFrequency;
                                                                        // The only lookup kept as a plain View, matching the
                                                                        // field type, so no cast can fail here.
                                                                        View vClickableFrequency = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vClickableFrequency != null) {
                                                                            // Reached only when all seventeen views were found.
                                                                            // The root cast is unchecked, so a root that is not
                                                                            // a ConstraintLayout throws ClassCastException,
                                                                            // which reaches the caller of bind.
                                                                            return new FragmentChangeFrequencyCheckoutBinding((ConstraintLayout) rootView, backImg, btnDone, btnSubscribe, clOld, cvAsEducation, deliveryDoneContainer, deliveryForms, etFrequency, flTitle, frequencyContainer, ivClose, rvFrequencies, selectFrequency, tiFrequency, titleView, tvToolTip, vClickableFrequency);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name. For example, if every view but
        // tvToolTip exists, the chain stops with id equal to R.id.tvToolTip and the message
        // carries that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in this method: a direct caller of bind receives this NullPointerException,
        // while the two-argument inflate catches it and returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
