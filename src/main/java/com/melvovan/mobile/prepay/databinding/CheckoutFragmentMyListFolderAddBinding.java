/*
 * Wraps the inflated checkout_fragment_my_list_folder_add layout, a LinearLayout root with sixteen
 * typed child views, so callers reach each view through a final field instead of repeated id
 * lookups. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * every child by id and constructs the binding only once all of them are found. The constructor is
 * private, so bind is the only way to create an instance, and nothing changes after construction.
 * The inflate methods report exceptions to HandleExceptionUtils and return null, but bind itself
 * lets a missing-view exception escape to whoever called it.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.prepay.R;

public final class CheckoutFragmentMyListFolderAddBinding implements ViewBinding {
    /**
     * Root of the layout exactly as passed to bind; it is private and reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final ComposeView cvBtnSave;

    @NonNull
    public final ComposeView cvCheckbox;

    @NonNull
    public final TextView folderDescriptionHelper;

    @NonNull
    public final TextView folderNameHelper;

    @NonNull
    public final TextView folderVisibilityHint;

    @NonNull
    public final FixedTextInputEditText listDescriptionEdit;

    @NonNull
    public final TextInputLayout listDescriptionInput;

    @NonNull
    public final FixedTextInputEditText listNameEdit;

    @NonNull
    public final TextInputLayout listNameInput;

    @NonNull
    public final ConstraintLayout makeListPublicContainer;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final TextView textMakeListPublic;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout wishlistFolderContainer;

    /**
     * Takes views that bind has already resolved and checks nothing itself, so the non-null
     * promise on every field rests on bind's lookups having succeeded.
     */
    private CheckoutFragmentMyListFolderAddBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeBtn,
            @NonNull ComposeView cvBtnSave, @NonNull ComposeView cvCheckbox,
            @NonNull TextView folderDescriptionHelper, @NonNull TextView folderNameHelper,
            @NonNull TextView folderVisibilityHint, @NonNull FixedTextInputEditText listDescriptionEdit,
            @NonNull TextInputLayout listDescriptionInput, @NonNull FixedTextInputEditText listNameEdit,
            @NonNull TextInputLayout listNameInput, @NonNull ConstraintLayout makeListPublicContainer,
            @NonNull NestedScrollView nested, @NonNull TextView textMakeListPublic,
            @NonNull AppCompatTextView title, @NonNull ConstraintLayout wishlistFolderContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeBtn = closeBtn;
        this.cvBtnSave = cvBtnSave;
        this.cvCheckbox = cvCheckbox;
        this.folderDescriptionHelper = folderDescriptionHelper;
        this.folderNameHelper = folderNameHelper;
        this.folderVisibilityHint = folderVisibilityHint;
        this.listDescriptionEdit = listDescriptionEdit;
        this.listDescriptionInput = listDescriptionInput;
        this.listNameEdit = listNameEdit;
        this.listNameInput = listNameInput;
        this.makeListPublicContainer = makeListPublicContainer;
        this.nested = nested;
        this.textMakeListPublic = textMakeListPublic;
        this.title = title;
        this.wishlistFolderContainer = wishlistFolderContainer;
    }

    /**
     * Returns the LinearLayout given to bind. If anything throws, the exception is passed to
     * HandleExceptionUtils.handleException, tagged "getRoot" and "Checkout", and null is returned
     * in place of the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. Any failure is reported under "inflate" and turns into a null result.
     */
    @NonNull
    public static CheckoutFragmentMyListFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates, optionally attaches, then binds. A failure at any of these steps, including the
     * missing-view exception thrown by bind, is reported and returned as null.
     */
    @NonNull
    public static CheckoutFragmentMyListFolderAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the inflater from attaching, so it returns this layout's own
            // root rather than the parent. The parent is still used to build the root's layout
            // params.
            View root = inflater.inflate(R.layout.checkout_fragment_my_list_folder_add, parent, false);
            // Attachment is done by hand after inflation. With attachToParent true and a null
            // parent, addView throws a NullPointerException, which the catch reports before
            // returning null.
            if (attachToParent) {
                parent.addView(root);
            }
            // The root, not the parent, is bound, so the child lookups search only this layout's
            // tree.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Resolves each required child under rootView in a fixed order and fails at the first one it
     * cannot find. Unlike the inflate methods it has no catch, so the NullPointerException reaches
     * the caller. A ClassCastException also reaches the caller when rootView is not a
     * LinearLayout.
     */
    @NonNull
    public static CheckoutFragmentMyListFolderAddBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id left in "id".
        int id;
        // A break out of this labelled block skips the return inside it and lands on the error
        // path. The String named missingId after the block does not clash with the label, because
        // Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is set before each lookup, so after a break it holds exactly the id that failed.
            // For example, if back_button is found but close_btn is not, the block exits with id
            // equal to R.id.close_btn and the later views are never searched.
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.close_btn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.cvBtnSave;
            ComposeView cvBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnSave == null) {
                break missingId;
            }

            id = R.id.cvCheckbox;
            ComposeView cvCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cvCheckbox == null) {
                break missingId;
            }

            id = R.id.folder_description_helper;
            TextView folderDescriptionHelper = ViewBindings.findChildViewById(rootView, id);
            if (folderDescriptionHelper == null) {
                break missingId;
            }

            id = R.id.folder_name_helper;
            TextView folderNameHelper = ViewBindings.findChildViewById(rootView, id);
            if (folderNameHelper == null) {
                break missingId;
            }

            id = R.id.folder_visibility_hint;
            TextView folderVisibilityHint = ViewBindings.findChildViewById(rootView, id);
            if (folderVisibilityHint == null) {
                break missingId;
            }

            id = R.id.list_description_edit;
            FixedTextInputEditText listDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionEdit == null) {
                break missingId;
            }

            id = R.id.list_description_input;
            TextInputLayout listDescriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionInput == null) {
                break missingId;
            }

            id = R.id.list_name_edit;
            FixedTextInputEditText listNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (listNameEdit == null) {
                break missingId;
            }

            id = R.id.list_name_input;
            TextInputLayout listNameInput = ViewBindings.findChildViewById(rootView, id);
            if (listNameInput == null) {
                break missingId;
            }

            id = R.id.make_list_public_container;
            ConstraintLayout makeListPublicContainer = ViewBindings.findChildViewById(rootView, id);
            if (makeListPublicContainer == null) {
                break missingId;
            }

            id = R.id.nested;
            NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
            if (nested == null) {
                break missingId;
            }

            id = R.id.text_make_list_public;
            TextView textMakeListPublic = ViewBindings.findChildViewById(rootView, id);
            if (textMakeListPublic == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wishlist_folder_container;
            ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
            if (wishlistFolderContainer == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups return a view; the cast requires the layout's
            // root to be a LinearLayout.
            return new CheckoutFragmentMyListFolderAddBinding((LinearLayout) rootView, backButton, closeBtn,
                    cvBtnSave, cvCheckbox, folderDescriptionHelper, folderNameHelper, folderVisibilityHint,
                    listDescriptionEdit, listDescriptionInput, listNameEdit, listNameInput, makeListPublicContainer,
                    nested, textMakeListPublic, title, wishlistFolderContainer);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number. It throws Resources.NotFoundException if the id has no
        // name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because the block is left as soon as one lookup
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
