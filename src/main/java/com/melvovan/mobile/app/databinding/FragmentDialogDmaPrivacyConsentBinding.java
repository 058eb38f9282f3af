/*
 * Binds the fragment_dialog_dma_privacy_consent layout, a LinearLayoutCompat root holding the
 * privacy_popup_title, tv_allow and tv_deny text views, to typed fields. inflate creates the view
 * tree and passes its root to bind, which looks the three children up by id in that order and
 * builds the binding only if all are found. Each method sends any exception to
 * HandleExceptionUtils.handleException and then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentDialogDmaPrivacyConsentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView privacyPopupTitle;

    @NonNull
    public final AppCompatTextView tvAllow;

    @NonNull
    public final AppCompatTextView tvDeny;

    private FragmentDialogDmaPrivacyConsentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView privacyPopupTitle, @NonNull AppCompatTextView tvAllow,
            @NonNull AppCompatTextView tvDeny) {
        this.rootView = rootView;
        this.privacyPopupTitle = privacyPopupTitle;
        this.tvAllow = tvAllow;
        this.tvDeny = tvDeny;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    /**
     * This behaves the same as the three-argument inflate with a null parent and no attach.
     */
    @NonNull
    public static FragmentDialogDmaPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FragmentDialogDmaPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attach stays false here so that inflate returns the layout root, not parent.
            // Attaching happens by hand just after, which needs a non-null parent when
            // attachToParent is true.
            View root = inflater.inflate(R.layout.fragment_dialog_dma_privacy_consent, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FragmentDialogDmaPrivacyConsentBinding bind(@NonNull View rootView) {
        try {
            // id holds the view currently looked up, so a missing one can be reported by name.
            int id;
            missingId:
            {
                // The lookups run title, then tv_allow, then tv_deny; if several are missing, only
                // the first in this order is named in the error.
                id = R.id.privacy_popup_title;
                AppCompatTextView privacyPopupTitle = ViewBindings.findChildViewById(rootView, id);
                if (privacyPopupTitle == null) {
                    break missingId;
                }

                id = R.id.tv_allow;
                AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
                if (tvAllow == null) {
                    break missingId;
                }

                id = R.id.tv_deny;
                AppCompatTextView tvDeny = ViewBindings.findChildViewById(rootView, id);
                if (tvDeny == null) {
                    break missingId;
                }

                // All three children were found at this point. The root itself must be a
                // LinearLayoutCompat, or the cast throws and the catch below handles it.
                return new FragmentDialogDmaPrivacyConsentBinding((LinearLayoutCompat) rootView, privacyPopupTitle, tvAllow, tvDeny);
            }
            // Only a break reaches here, with id holding the failed lookup. For example, id is
            // R.id.tv_deny when the title and tv_allow were found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }
}
