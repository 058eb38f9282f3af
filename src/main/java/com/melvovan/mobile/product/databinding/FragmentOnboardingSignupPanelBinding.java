/*
 * Binds the onboarding signup panel layout, whose root is a ConstraintLayout, to twenty typed
 * public view fields. inflate loads the layout and hands the root to bind. bind takes the root
 * itself as bottomSheetContainer, then looks up the other nineteen children one by one, and
 * constructs the binding only when every lookup succeeds. A missing child raises an error naming
 * its id, but that error, like any exception in these methods, goes to
 * HandleExceptionUtils.handleException with the method name, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class FragmentOnboardingSignupPanelBinding implements ViewBinding {

    /**
     * Root of the layout. bind passes this same object as bottomSheetContainer as well, so both
     * fields refer to one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Never looked up: it is the root itself, so it cannot be missing, only of the wrong type.
     */
    public final ConstraintLayout bottomSheetContainer;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnConfirm;

    public final ConstraintLayout buttonGroup;

    public final ConstraintLayout chatBotContainer;

    public final AppCompatImageView ivChatBot;

    /**
     * Typed as ImageButton. The typed assignment in bind fails with ClassCastException if the view
     * under this id is of another class.
     */
    public final ImageButton ivClose;

    public final ImageView ivLogo;

    public final AppCompatImageView ivShipping;

    public final AppCompatImageView ivTag;

    public final NestedScrollView scrollView;

    public final ConstraintLayout shippingContainer;

    public final ConstraintLayout tagContainer;

    public final ConstraintLayout titleContainer;

    public final AppCompatTextView tvBenefitsA;

    public final AppCompatTextView tvBenefitsB;

    public final AppCompatTextView tvBenefitsC;

    public final AppCompatTextView tvBody;

    public final AppCompatTextView tvTitle;

    /**
     * Declared as a plain View, so any view class with this id is accepted without a cast failure.
     */
    public final View vFilterBottomDivider;

    /**
     * Delegates to getRoot_2 and returns its ConstraintLayout root as a View, as ViewBinding
     * requires.
     */
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Private. bind is the only caller and passes rootView twice, once as the root and once as
     * bottomSheetContainer.
     */
    private FragmentOnboardingSignupPanelBinding(ConstraintLayout rootView,
            ConstraintLayout bottomSheetContainer, AppCompatTextView btnCancel,
            AppCompatTextView btnConfirm, ConstraintLayout buttonGroup,
            ConstraintLayout chatBotContainer, AppCompatImageView ivChatBot,
            ImageButton ivClose, ImageView ivLogo,
            AppCompatImageView ivShipping, AppCompatImageView ivTag,
            NestedScrollView scrollView, ConstraintLayout shippingContainer,
            ConstraintLayout tagContainer, ConstraintLayout titleContainer,
            AppCompatTextView tvBenefitsA, AppCompatTextView tvBenefitsB,
            AppCompatTextView tvBenefitsC, AppCompatTextView tvBody,
            AppCompatTextView tvTitle, View vFilterBottomDivider) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.buttonGroup = buttonGroup;
        this.chatBotContainer = chatBotContainer;
        this.ivChatBot = ivChatBot;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivShipping = ivShipping;
        this.ivTag = ivTag;
        this.scrollView = scrollView;
        this.shippingContainer = shippingContainer;
        this.tagContainer = tagContainer;
        this.titleContainer = titleContainer;
        this.tvBenefitsA = tvBenefitsA;
        this.tvBenefitsB = tvBenefitsB;
        this.tvBenefitsC = tvBenefitsC;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
        this.vFilterBottomDivider = vFilterBottomDivider;
    }

    /**
     * Returns the stored root with its concrete ConstraintLayout type. It is the same object as
     * bottomSheetContainer.
     */
    public ConstraintLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Delegates with a null parent and no attaching, so the caller is responsible for placing the
     * returned root.
     */
    public static FragmentOnboardingSignupPanelBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentOnboardingSignupPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflated unattached. When attachToParent is true the root is added by hand,
            // which needs a non-null parent; otherwise addView throws and null is returned.
            View root = inflater.inflate(R.layout.fragment_onboarding_signup_panel, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after the root is added, so a failed bind returns null while the root
            // remains inside parent.
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentOnboardingSignupPanelBinding bind(View rootView) {
        try {
            // id always holds the view being looked up, so the error can name the missing one.
            int id;
            // Each lookup breaks out of this block at the first null and skips the rest. For
            // example, if everything through ivLogo is found but ivShipping is not, id holds
            // R.id.ivShipping and the message names it. Lookups run in declaration order, so only
            // the first missing view is ever reported.
            missingId: {
                // This cast happens before any lookup and before id is set. If the root isn't a
                // ConstraintLayout, the ClassCastException goes straight to the catch, and the
                // code after the block that reads id is never reached.
                ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

                id = R.id.btnCancel;
                AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel == null) {
                    break missingId;
                }

                id = R.id.btnConfirm;
                AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
                if (btnConfirm == null) {
                    break missingId;
                }

                id = R.id.buttonGroup;
                ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
                if (buttonGroup == null) {
                    break missingId;
                }

                id = R.id.chatBotContainer;
                ConstraintLayout chatBotContainer = ViewBindings.findChildViewById(rootView, id);
                if (chatBotContainer == null) {
                    break missingId;
                }

                id = R.id.ivChatBot;
                AppCompatImageView ivChatBot = ViewBindings.findChildViewById(rootView, id);
                if (ivChatBot == null) {
                    break missingId;
                }

                id = R.id.ivClose;
                ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.ivLogo;
                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivLogo == null) {
                    break missingId;
                }

                id = R.id.ivShipping;
                AppCompatImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
                if (ivShipping == null) {
                    break missingId;
                }

                id = R.id.ivTag;
                AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
                if (ivTag == null) {
                    break missingId;
                }

                id = R.id.scrollView;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView == null) {
                    break missingId;
                }

                id = R.id.shippingContainer;
                ConstraintLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingContainer == null) {
                    break missingId;
                }

                id = R.id.tagContainer;
                ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
                if (tagContainer == null) {
                    break missingId;
                }

                id = R.id.title_container;
                ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                if (titleContainer == null) {
                    break missingId;
                }

                id = R.id.tvBenefitsA;
                AppCompatTextView tvBenefitsA = ViewBindings.findChildViewById(rootView, id);
                if (tvBenefitsA == null) {
                    break missingId;
                }

                id = R.id.tvBenefitsB;
                AppCompatTextView tvBenefitsB = ViewBindings.findChildViewById(rootView, id);
                if (tvBenefitsB == null) {
                    break missingId;
                }

                id = R.id.tvBenefitsC;
                AppCompatTextView tvBenefitsC = ViewBindings.findChildViewById(rootView, id);
                if (tvBenefitsC == null) {
                    break missingId;
                }

                id = R.id.tvBody;
                AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
                if (tvBody == null) {
                    break missingId;
                }

                id = R.id.tvTitle;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // Looked up as a plain View, so only absence, not type, can make this step fail.
                id = R.id.v_filter_bottom_divider;
                View vFilterBottomDivider = ViewBindings.findChildViewById(rootView, id);
                if (vFilterBottomDivider == null) {
                    break missingId;
                }

                // Reached only when all nineteen lookups succeeded. The root is cast again here
                // and also passed as bottomSheetContainer.
                return new FragmentOnboardingSignupPanelBinding((ConstraintLayout) rootView,
                        bottomSheetContainer, btnCancel, btnConfirm, buttonGroup, chatBotContainer,
                        ivChatBot, ivClose, ivLogo, ivShipping, ivTag, scrollView, shippingContainer,
                        tagContainer, titleContainer, tvBenefitsA, tvBenefitsB, tvBenefitsC, tvBody,
                        tvTitle, vFilterBottomDivider);
            }
            // Runs only after a break, so id holds the first missing view's id. The
            // NullPointerException is caught just below and never reaches the caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Handles the missing-view error, a wrong root type and any typed-assignment failure
            // alike: it reports them under "bind" and returns null.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
