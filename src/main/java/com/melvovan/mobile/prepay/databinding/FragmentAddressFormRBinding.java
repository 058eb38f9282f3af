/*
 * Wraps the fragment_address_form_r layout in an object whose public final fields hold its
 * required child views, so fragment code can use them without repeated lookups. inflate builds the
 * view tree and passes the root to bind. bind looks up each view by id in a fixed order and wraps
 * the included warning item in its own binding. Only then does it cast the root to RelativeLayout
 * and call the private constructor. The inflate methods pass any exception to
 * HandleExceptionUtils.handleException tagged "Checkout" and then rethrow it, so a failure reaches
 * the caller instead of becoming null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.UninterceptableRecyclerView;

/**
 * Binds fragment_address_form_r to its 34 required views. Unlike the other factories, bind() here
 * has no try/catch, so a missing view or a wrong root type throws straight to the caller.
 */
public final class FragmentAddressFormRBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the same object bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind stores the list exactly as found and sets no adapter or layout manager on it.
     */
    @NonNull
    public final UninterceptableRecyclerView addressCandidateList;

    @NonNull
    public final ScrollView addressContainer;

    @NonNull
    public final Button addressContinue;

    @NonNull
    public final LinearLayout addressContinueContainer;

    @NonNull
    public final Button addressDelete;

    @NonNull
    public final LinearLayout addressEditDelete;

    @NonNull
    public final LinearLayout addressFormContainer;

    @NonNull
    public final LinearLayout addressFormLl;

    /**
     * bind only checks that this ComposeView exists and sets no content on it.
     */
    @NonNull
    public final ComposeView addressFormLoadingBar;

    /**
     * Holds a binding object, not a view. bind finds the included view by id and keeps only what
     * AddressListCannotBeDeletedWarningItemBinding.bind returns for it.
     */
    @NonNull
    public final AddressListCannotBeDeletedWarningItemBinding addressListCannotBeDeleted;

    @NonNull
    public final ConstraintLayout addressNotesContainer;

    @NonNull
    public final ImageView addressNotesIcon;

    @NonNull
    public final TextView addressNotesMessage;

    @NonNull
    public final CheckedTextView addressSetDefault;

    @NonNull
    public final Button addressUpdate;

    @NonNull
    public final CheckedTextView alsoCreateCorrespondingAddress;

    @NonNull
    public final RelativeLayout btnContainer;

    /**
     * The name follows the id fl_current_loaction exactly. Renaming only the field would leave the
     * lookup in bind unchanged.
     */
    @NonNull
    public final FrameLayout flCurrentLoaction;

    /**
     * Declared and looked up as a ConstraintLayout whatever its name suggests. A view of another
     * class under inner_linear_layout would fail the cast when bind assigns the lookup result.
     */
    @NonNull
    public final ConstraintLayout innerLinearLayout;

    @NonNull
    public final NestedScrollView nestedAddressContainer;

    /**
     * Typed as a plain View, so any view class carrying the separator id satisfies the lookup.
     */
    @NonNull
    public final View separator;

    /**
     * This and every TextInputLayout field below are looked up in bind after separator, in the
     * same order they are declared here.
     */
    @NonNull
    public final TextInputLayout addressCategoryF;

    @NonNull
    public final TextInputLayout addressCityTownF;

    @NonNull
    public final TextInputLayout addressFirstAddressF;

    @NonNull
    public final TextInputLayout addressStateCountyF;

    @NonNull
    public final TextInputLayout addressZIPCodeF;

    @NonNull
    public final TextInputLayout cityPickerTextInputLayout;

    @NonNull
    public final TextInputLayout countryCityPickerTextInputLayout;

    @NonNull
    public final TextInputLayout countryPickerTextInputLayout;

    @NonNull
    public final TextInputLayout countryStatePickerTextInputLayout;

    @NonNull
    public final TextInputLayout kanaFirstNameTextInputLayout;

    @NonNull
    public final TextInputLayout kanaLastNameTextInputLayout;

    @NonNull
    public final TextInputLayout streetTextInputLayout;

    @NonNull
    public final TextInputLayout zipCodeTextInputLayout;

    /**
     * Only bind calls this, after all 34 lookups have succeeded, so each field is set once to a
     * found view and never reassigned.
     */
    private FragmentAddressFormRBinding(@NonNull RelativeLayout rootView,
            @NonNull UninterceptableRecyclerView addressCandidateList, @NonNull ScrollView addressContainer,
            @NonNull Button addressContinue, @NonNull LinearLayout addressContinueContainer,
            @NonNull Button addressDelete, @NonNull LinearLayout addressEditDelete,
            @NonNull LinearLayout addressFormContainer, @NonNull LinearLayout addressFormLl,
            @NonNull ComposeView addressFormLoadingBar,
            @NonNull AddressListCannotBeDeletedWarningItemBinding addressListCannotBeDeleted,
            @NonNull ConstraintLayout addressNotesContainer, @NonNull ImageView addressNotesIcon,
            @NonNull TextView addressNotesMessage, @NonNull CheckedTextView addressSetDefault,
            @NonNull Button addressUpdate, @NonNull CheckedTextView alsoCreateCorrespondingAddress,
            @NonNull RelativeLayout btnContainer, @NonNull FrameLayout flCurrentLoaction,
            @NonNull ConstraintLayout innerLinearLayout, @NonNull NestedScrollView nestedAddressContainer,
            @NonNull View separator,
            @NonNull TextInputLayout addressCategoryF,
            @NonNull TextInputLayout addressCityTownF,
            @NonNull TextInputLayout addressFirstAddressF,
            @NonNull TextInputLayout addressStateCountyF,
            @NonNull TextInputLayout addressZIPCodeF,
            @NonNull TextInputLayout cityPickerTextInputLayout,
            @NonNull TextInputLayout countryCityPickerTextInputLayout,
            @NonNull TextInputLayout countryPickerTextInputLayout,
            @NonNull TextInputLayout countryStatePickerTextInputLayout,
            @NonNull TextInputLayout kanaFirstNameTextInputLayout,
            @NonNull TextInputLayout kanaLastNameTextInputLayout,
            @NonNull TextInputLayout streetTextInputLayout,
            @NonNull TextInputLayout zipCodeTextInputLayout) {
        this.rootView = rootView;
        this.addressCandidateList = addressCandidateList;
        this.addressContainer = addressContainer;
        this.addressContinue = addressContinue;
        this.addressContinueContainer = addressContinueContainer;
        this.addressDelete = addressDelete;
        this.addressEditDelete = addressEditDelete;
        this.addressFormContainer = addressFormContainer;
        this.addressFormLl = addressFormLl;
        this.addressFormLoadingBar = addressFormLoadingBar;
        this.addressListCannotBeDeleted = addressListCannotBeDeleted;
        this.addressNotesContainer = addressNotesContainer;
        this.addressNotesIcon = addressNotesIcon;
        this.addressNotesMessage = addressNotesMessage;
        this.addressSetDefault = addressSetDefault;
        this.addressUpdate = addressUpdate;
        this.alsoCreateCorrespondingAddress = alsoCreateCorrespondingAddress;
        this.btnContainer = btnContainer;
        this.flCurrentLoaction = flCurrentLoaction;
        this.innerLinearLayout = innerLinearLayout;
        this.nestedAddressContainer = nestedAddressContainer;
        this.separator = separator;
        this.addressCategoryF = addressCategoryF;
        this.addressCityTownF = addressCityTownF;
        this.addressFirstAddressF = addressFirstAddressF;
        this.addressStateCountyF = addressStateCountyF;
        this.addressZIPCodeF = addressZIPCodeF;
        this.cityPickerTextInputLayout = cityPickerTextInputLayout;
        this.countryCityPickerTextInputLayout = countryCityPickerTextInputLayout;
        this.countryPickerTextInputLayout = countryPickerTextInputLayout;
        this.countryStatePickerTextInputLayout = countryStatePickerTextInputLayout;
        this.kanaFirstNameTextInputLayout = kanaFirstNameTextInputLayout;
        this.kanaLastNameTextInputLayout = kanaLastNameTextInputLayout;
        this.streetTextInputLayout = streetTextInputLayout;
        this.zipCodeTextInputLayout = zipCodeTextInputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            // Returns the same RelativeLayout that bind was given. When the binding comes from
            // inflate, this is the freshly inflated layout root.
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static FragmentAddressFormRBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attaching, so the root gets no parent layout params.
            // The inner inflate already passes any failure to handleException before rethrowing
            // it, so the catch here passes the same exception on a second time.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }
    }

    @NonNull
    public static FragmentAddressFormRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            // The parent is passed only so LayoutInflater can build matching layout params.
            // Attaching is left to the explicit addView, because inflating with attachToRoot true
            // would return the parent rather than the layout's own root.
            View root = inflater.inflate(R.layout.fragment_address_form_r, parent, false);
            if (attachToParent) {
                // A true flag with a null parent throws here. The catch logs that and rethrows
                // it to the caller.
                parent.addView(root);
            }
            // If bind throws for a missing view, this handler logs it and rethrows the
            // NullPointerException to callers going through inflate.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            // throw e compiles without a throws clause because the try body throws only unchecked
            // exceptions. Callers receive the very same object, for example the ClassCastException
            // from a root that is not a RelativeLayout.
            throw e;
        }
    }

    /**
     * When called directly, failures here reach the caller without going through handleException.
     * When reached through inflate, they are passed to handleException first and then rethrown.
     */
    @NonNull
    public static FragmentAddressFormRBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Each lookup sets id before searching, so after a break id still names the view that was
        // not found. Lookups stop at the first null: if address_container and separator were both
        // absent, only address_container would be named, since it is checked second.
        missingId: {
            id = R.id.address_candidate_list;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. Its result is cast to UninterceptableRecyclerView on assignment, so a view
            // of another class with this id throws ClassCastException instead of breaking out.
            UninterceptableRecyclerView addressCandidateList = ViewBindings.findChildViewById(rootView, id);
            if (addressCandidateList == null) {
                break missingId;
            }

            id = R.id.address_container;
            ScrollView addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.address_continue;
            Button addressContinue = ViewBindings.findChildViewById(rootView, id);
            if (addressContinue == null) {
                break missingId;
            }

            id = R.id.address_continue_container;
            LinearLayout addressContinueContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContinueContainer == null) {
                break missingId;
            }

            id = R.id.address_delete;
            Button addressDelete = ViewBindings.findChildViewById(rootView, id);
            if (addressDelete == null) {
                break missingId;
            }

            id = R.id.address_edit_delete;
            LinearLayout addressEditDelete = ViewBindings.findChildViewById(rootView, id);
            if (addressEditDelete == null) {
                break missingId;
            }

            id = R.id.address_form_container;
            LinearLayout addressFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressFormContainer == null) {
                break missingId;
            }

            id = R.id.address_form_ll;
            LinearLayout addressFormLl = ViewBindings.findChildViewById(rootView, id);
            if (addressFormLl == null) {
                break missingId;
            }

            id = R.id.address_form_loading_bar;
            ComposeView addressFormLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (addressFormLoadingBar == null) {
                break missingId;
            }

            id = R.id.address_list_cannot_be_deleted;
            // Fetched as a plain View because only the nested binding built from it is kept. This
            // local itself is not passed to the constructor.
            View addressListCannotBeDeleted = ViewBindings.findChildViewById(rootView, id);
            if (addressListCannotBeDeleted == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later view turns out to be missing, bind
            // throws and this binding object is dropped unused.
            AddressListCannotBeDeletedWarningItemBinding binding_addressListCannotBeDeleted = AddressListCannotBeDeletedWarningItemBinding.bind(addressListCannotBeDeleted);

            id = R.id.address_notes_container;
            ConstraintLayout addressNotesContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressNotesContainer == null) {
                break missingId;
            }

            id = R.id.address_notes_icon;
            ImageView addressNotesIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressNotesIcon == null) {
                break missingId;
            }

            id = R.id.address_notes_message;
            TextView addressNotesMessage = ViewBindings.findChildViewById(rootView, id);
            if (addressNotesMessage == null) {
                break missingId;
            }

            id = R.id.address_set_default;
            CheckedTextView addressSetDefault = ViewBindings.findChildViewById(rootView, id);
            if (addressSetDefault == null) {
                break missingId;
            }

            id = R.id.address_update;
            Button addressUpdate = ViewBindings.findChildViewById(rootView, id);
            if (addressUpdate == null) {
                break missingId;
            }

            id = R.id.also_create_corresponding_address;
            CheckedTextView alsoCreateCorrespondingAddress = ViewBindings.findChildViewById(rootView, id);
            if (alsoCreateCorrespondingAddress == null) {
                break missingId;
            }

            id = R.id.btn_container;
            RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.fl_current_loaction;
            FrameLayout flCurrentLoaction = ViewBindings.findChildViewById(rootView, id);
            if (flCurrentLoaction == null) {
                break missingId;
            }

            id = R.id.inner_linear_layout;
            ConstraintLayout innerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLinearLayout == null) {
                break missingId;
            }

            id = R.id.nested_address_container;
            NestedScrollView nestedAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedAddressContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            // Any view type with this id passes, since the local is a plain View and no cast
            // applies.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // From here on, every lookup is a TextInputLayout, checked in the same order as the
            // constructor's trailing parameters.
            id = R.id.address_category_f;
            TextInputLayout addressCategoryF = ViewBindings.findChildViewById(rootView, id);
            if (addressCategoryF == null) {
                break missingId;
            }

            id = R.id.address_city_town_f;
            TextInputLayout addressCityTownF = ViewBindings.findChildViewById(rootView, id);
            if (addressCityTownF == null) {
                break missingId;
            }

            id = R.id.address_first_address_f;
            TextInputLayout addressFirstAddressF = ViewBindings.findChildViewById(rootView, id);
            if (addressFirstAddressF == null) {
                break missingId;
            }

            id = R.id.address_state_county_f;
            TextInputLayout addressStateCountyF = ViewBindings.findChildViewById(rootView, id);
            if (addressStateCountyF == null) {
                break missingId;
            }

            id = R.id.address_zip_code_f;
            TextInputLayout addressZIPCodeF = ViewBindings.findChildViewById(rootView, id);
            if (addressZIPCodeF == null) {
                break missingId;
            }

            id = R.id.city_picker_text_input_layout;
            TextInputLayout cityPickerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityPickerTextInputLayout == null) {
                break missingId;
            }

            id = R.id.country_city_picker_text_input_layout;
            TextInputLayout countryCityPickerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryCityPickerTextInputLayout == null) {
                break missingId;
            }

            id = R.id.country_picker_text_input_layout;
            TextInputLayout countryPickerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryPickerTextInputLayout == null) {
                break missingId;
            }

            id = R.id.country_state_picker_text_input_layout;
            TextInputLayout countryStatePickerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryStatePickerTextInputLayout == null) {
                break missingId;
            }

            id = R.id.kana_first_name_text_input_layout;
            TextInputLayout kanaFirstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (kanaFirstNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.kana_last_name_text_input_layout;
            TextInputLayout kanaLastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (kanaLastNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.street_text_input_layout;
            TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetTextInputLayout == null) {
                break missingId;
            }

            id = R.id.zip_code_text_input_layout;
            // This is the last lookup, so once it passes every required id has been found.
            TextInputLayout zipCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeTextInputLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast is the final step, so a root of another type passes all 34
            // lookups and only then throws ClassCastException. Arguments must follow the
            // constructor's order. Because many share a type, swapping two TextInputLayouts or two
            // LinearLayouts would still compile but would fill the wrong fields.
            return new FragmentAddressFormRBinding((RelativeLayout) rootView, addressCandidateList, addressContainer,
                    addressContinue, addressContinueContainer, addressDelete, addressEditDelete, addressFormContainer,
                    addressFormLl, addressFormLoadingBar, binding_addressListCannotBeDeleted, addressNotesContainer,
                    addressNotesIcon, addressNotesMessage, addressSetDefault, addressUpdate,
                    alsoCreateCorrespondingAddress, btnContainer, flCurrentLoaction, innerLinearLayout,
                    nestedAddressContainer, separator, addressCategoryF, addressCityTownF, addressFirstAddressF, addressStateCountyF, addressZIPCodeF, cityPickerTextInputLayout, countryCityPickerTextInputLayout, countryPickerTextInputLayout, countryStatePickerTextInputLayout, kanaFirstNameTextInputLayout, kanaLastNameTextInputLayout, streetTextInputLayout, zipCodeTextInputLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry string, so for a missing separator the message ends in id/separator.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view. Fixing that view in the layout may reveal
        // the next missing one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
