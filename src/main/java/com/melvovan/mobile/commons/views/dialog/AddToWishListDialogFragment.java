/*
 * Shows a wish-list dialog with one check box per folder taken from the "folderList" parcelable
 * argument. Each box starts checked when its folder already holds the product. Each toggle is
 * reported through the check-box callback along with that folder's id. An "add new list" button is
 * inserted at the top of the list, and its clicks also go to that callback. The callback lives
 * only in a field, so onResume dismisses the dialog whenever the field is empty.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.Folder;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList;

import timber.log.Timber;

public class AddToWishListDialogFragment extends CustomDialogFragment2 {
    /**
     * Set by newInstance or the setter and read when a box is toggled or the add button is
     * clicked. It is not stored in the arguments bundle.
     */
    private OnDialogCheckBoxAction mOnDialogCheckBoxAction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE drops the platform title bar, so only the title that init sets
            // through the base class appears.
            setStyle(STYLE_NO_TITLE, 0);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons");
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A fragment recreated by the system gets its arguments back but not this field, so
            // with no callback to report toggles to, the dialog closes itself.
            if (getOnDialogCheckBoxAction() == null) {
                dismiss();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e, "Commons");
        }
    }

    public static AddToWishListDialogFragment newInstance(
            OnDialogAction onDialogAction,
            OnDialogCheckBoxAction onDialogCheckBoxAction,
            Bundle bundle
    ) {
        try {
            AddToWishListDialogFragment addToWishListDialog = new AddToWishListDialogFragment();
            // The bundle is stored even when null; init then returns at its arguments check and
            // builds nothing.
            addToWishListDialog.setArguments(bundle);
            addToWishListDialog.setOnDialogAction(onDialogAction);
            addToWishListDialog.setOnDialogCheckBoxAction(onDialogCheckBoxAction);

            return addToWishListDialog;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
            return null;
        }
    }

    public OnDialogCheckBoxAction getOnDialogCheckBoxAction() {
        try {
            return mOnDialogCheckBoxAction;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOnDialogCheckBoxAction", e, "Commons");
            return null;
        }
    }

    public void setOnDialogCheckBoxAction(OnDialogCheckBoxAction mOnDialogCheckBoxAction) {
        try {
            this.mOnDialogCheckBoxAction = mOnDialogCheckBoxAction;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOnDialogCheckBoxAction", e, "Commons");
        }
    }

    @Override
    public void init() {
        try {
            // Each guard returns before anything is set, so a missing context, view, bundle or
            // folder list leaves the dialog as the base class laid it out.
            Context context = getContext();
            if (context == null) {
                return;
            }

            View rootView = getView();
            if (rootView == null) {
                return;
            }

            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }

            FolderList folderList = bundle.getParcelable("folderList");
            if (folderList == null) {
                return;
            }

            super.setTitle(context.getString(R.string.ids_btn_add_to_wish_list));
            super.setButton0(context.getString(R.string.ids_btn_ok));

            // The scroll container is made visible here because the folder check boxes are added
            // inside it.
            final View scrollViewContainer = rootView.findViewById(R.id.scrollview_container);
            scrollViewContainer.setVisibility(View.VISIBLE);

            initFolderScrollView(context, folderList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    /**
     * Builds one check box per folder and picks the message from whether any shown folder
     * contains the product.
     */
    public void initFolderScrollView(Context context, @NonNull FolderList folderList) {
        try {
            View rootView = getView();
            if (rootView == null) {
                return;
            }

            boolean editable = false;
            LinearLayout contentContainer = rootView.findViewById(R.id.content_container);
            for (Folder folder : folderList.getFolders()) {
                // The inflater is fetched for each folder. If it is null, the method returns
                // before the message and the add-new-list button are set.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater == null) {
                    return;
                }

                // Inflated with attachToRoot false, so the box only joins the container at the
                // addView call below, after the id and name check.
                CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.check_box, contentContainer, false);

                String folderId = folder.getId();
                String folderName = folder.getName();
                // A folder lacking an id or a name is skipped entirely. Its inflated box is
                // dropped and its product flag does not count toward the message choice.
                if (folderId == null || folderName == null) {
                    continue;
                }

                checkBox.setText(folderName);

                // The theme's selectableItemBackground attribute is resolved to a drawable and
                // used as the box's foreground, so taps show the theme's touch feedback.
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                Drawable drawable = ContextCompat.getDrawable(context, outValue.resourceId);
                checkBox.setForeground(drawable);

                contentContainer.addView(checkBox);
                // Any shown folder containing the product selects the add-or-remove message; a null
                // flag counts as unchecked.
                boolean containsProduct = folder.getContainsProduct() != null && folder.getContainsProduct();
                editable = editable || containsProduct;
                // The initial check state is set before the listener is attached at the next step,
                // so pre-checking a box does not report a change to the callback.
                checkBox.setChecked(containsProduct);
                checkBox.setButtonDrawable(
                        ThemeUtilsKt.checkBoxBackgroundDrawable(checkBox.isChecked())
                );
                // The listener captures this folder's id, updates the box drawable to match the
                // new state and passes the state and id on. With no callback it only logs, and the
                // drawable is left unchanged.
                checkBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                    try {
                        OnDialogCheckBoxAction onDialogCheckBoxAction = getOnDialogCheckBoxAction();
                        if (onDialogCheckBoxAction == null) {
                            Timber.i("dialogCheckBoxAction is null");
                            return;
                        }
                        checkBox.setButtonDrawable(
                                ThemeUtilsKt.checkBoxBackgroundDrawable(isChecked)
                        );
                        onDialogCheckBoxAction.handleCheckedChanged(this, isChecked, folderId);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$initFolderScrollView$0", e, "Commons");
                    }
                }));
            }

            // For example, with folders A (contains the product) and B (flag null), editable is
            // true and the add-or-remove text is shown. If no shown folder contains the product,
            // the select-the-list text is shown instead.
            if (editable) {
                super.setMessage(context.getString(R.string.ids_txt_wish_list_add_or_remove));
            } else {
                super.setMessage(context.getString(R.string.ids_txt_select_the_list));
            }

            // Called last, after the folder boxes are in place, because it inserts its button
            // ahead of them.
            initAddNewListButton(context, contentContainer);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initFolderScrollView", e, "Commons");
        }
    }

    public void initAddNewListButton(Context context, LinearLayout contentContainer) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                Button addNewListBtn = (Button) inflater.inflate(
                        R.layout.button_borderless,
                        contentContainer,
                        false
                );
                addNewListBtn.setText(context.getString(R.string.ids_btn_add_new_list));
                addNewListBtn.setTextColor(ThemeUtilsKt.primaryColor(addNewListBtn));
                addNewListBtn.setBackgroundResource(
                        R.drawable.transparent_ripple_melvovan
                );
                addNewListBtn.setOnClickListener((view) -> {
                    try {
                        // The callback is read at click time, so one set through the setter after
                        // building is still used.
                        getOnDialogCheckBoxAction().handleAddNewItem(this);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$initAddNewListButton$1", e, "Commons");
                    }
                });
                // Index 0 places the button above every folder check box, even though it is added
                // after them.
                contentContainer.addView(addNewListBtn, 0);

                // Button 0 is the OK button whose text init set earlier. It is restyled with the
                // same color and ripple as the add button only when the base class holds a
                // reference to it.
                if (mButton0 != null) {
                    mButton0.setTextColor(ThemeUtilsKt.primaryColor(mButton0));
                    mButton0.setBackgroundResource(
                            R.drawable.transparent_ripple_melvovan
                    );
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initAddNewListButton", e, "Commons");
        }
    }
}
