/*
 * Presents a Material TextInputLayout and its EditText, inflated into this RelativeLayout, as one
 * form field with a floating hint, an inline error, a required-field check and an optional
 * password show/hide toggle. Construction inflates the default layout through bindViews, then
 * initComponent reads XML attributes for the hint, input type, length limit, allowed digits and a
 * side drawable. Later, setEditText, swichToEditText and setTextAsSpinner can re-inflate the inner
 * views or turn the field into an auto-complete box or a picker-backed chooser. mEditText and
 * mTilTextInputLayout are shared by every method and are replaced on each re-inflation, so
 * watchers and listeners must be attached again after a swap. Most public methods catch their own
 * exceptions and hand them to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.melvovan.mobile.base.legacy.classes.FontCache;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.ViewUIUtil;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inner views live in child layouts inflated with this view as the root, so the container can
 * drop and rebuild them while callers keep the same outer view.
 */
public class CustomFloatingEditText extends RelativeLayout {

    /**
     * Reassigned by bindViews, setEditText and swichToEditText; it stays null only when no layout
     * could be inflated.
     */
    protected TextInputLayout mTilTextInputLayout = null;
    /**
     * Can hold a plain EditText or an auto-complete subclass, depending on which layout was
     * inflated last; type checks in setNavigation and setEditText branch on this.
     */
    protected EditText mEditText = null;
    /**
     * True while the password is masked. setPasswordForm sets it to true, and each toggle flips it
     * after swapping the icon and input type.
     */
    private boolean mIsHidden = true;
    /**
     * A non-empty value marks the field as required: setHint then appends "*", and isValid shows
     * this text when the field is blank.
     */
    private String mErrorTextForValidity = null;

    /**
     * Used only as the tag for Utils.setLog calls in the spinner code.
     */
    private static final String LOG_TAG = "CustomEditTextWithError";
    /**
     * Shrinks the password icons to a fifth of their intrinsic size; for example, a 100x100
     * drawable gets 20x20 bounds.
     */
    private final float SHOW_HIDE_ICON_SCALE = 0.2f;
    /**
     * Kept from the XML inputType so that setEditText can apply the same type to the auto-complete
     * view it inflates.
     */
    private int mInputType;
    /**
     * Holds only the last value passed to setText, not text the user typed; swichToEditText
     * restores this value into the new field.
     */
    private String mText;

    /**
     * Shared watcher that clears a visible error as soon as the user edits the field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The error is cleared before setText runs, so the nested afterTextChanged that
                // setText triggers sees no error and does not loop.
                if (mTilTextInputLayout.getError() != null) {
                    mTilTextInputLayout.setError(null);
                    mTilTextInputLayout.setErrorEnabled(false);
                    // Resets the text to itself after the error is removed and puts the cursor
                    // back at the end, since setText moves the selection.
                    mEditText.setText(mEditText.getText().toString());
                    mEditText.setSelection(mEditText.length());
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("afterTextChanged",e,"Commons");
            }
        }
    };

    /**
     * Code-only constructor: there are no attributes, so initComponent only wires the listeners.
     */
    public CustomFloatingEditText(Context context) {
        super(context);
        bindViews();
        initComponent(context, null);

    }

    /**
     * Layout-inflation constructor; the attributes drive hint, type, length and drawable setup.
     */
    public CustomFloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
        initComponent(context, attrs);
    }

    public CustomFloatingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
        initComponent(context, attrs);
    }

    /**
     * Inflates the default field layout into this container and caches the two inner views. If the
     * inflater service is missing, both fields stay null, and later calls end in their own catch
     * blocks.
     */
    public void bindViews() {
       try {
           LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           if (inflater == null) {
               return;
           }
           // Passing this as the root attaches the inflated children directly, so findViewById on
           // the returned view searches this container.
           View mView = inflater.inflate(R.layout.custom_floating_edit_text, this);
           mEditText = (EditText) mView.findViewById(R.id.edit_text);
           mTilTextInputLayout = (TextInputLayout) mView.findViewById(R.id.text_input_layout);
           // Gives the floating hint the same typeface as the text so that the two match.
           mTilTextInputLayout.setTypeface(mEditText.getTypeface());
       }catch (Exception e){
           HandleExceptionUtils.handleException("bindViews",e,"Commons");
       }
    }

    /**
     * Wires click forwarding and applies styled attributes. It must run after bindViews, because
     * every step dereferences the inner views.
     */
    protected void initComponent(Context context, AttributeSet attrs) {
        try {
            // Forwards a tap on the layout to the view one level up, so a click listener set
            // higher in the hierarchy still fires.
            mTilTextInputLayout.setOnClickListener((view) -> {
                try {
                    ((View) view.getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$initComponent$0", e, "Commons");
                }
            });
            // The EditText sits one level deeper than the layout, so the click goes to the view
            // two levels up.
            mEditText.setOnClickListener(view -> {
                try {
                    ((View) view.getParent().getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$initComponent$1", e, "Commons");
                }
            });

            if (attrs != null) {
                TypedArray typedArray;

                // Saves the inflated typeface before attributes are applied, because setInputType
                // for some types can replace it; the saved font is restored after the loop.
                Typeface typeface = mEditText.getTypeface();
                typedArray = getContext().obtainStyledAttributes(attrs,
                        R.styleable.CustomFloatingEditText);
                // Only attributes actually set in XML are visited, so defaults for the absent ones
                // are never applied.
                final int N = typedArray.getIndexCount();
                for (int i = 0; i < N; ++i) {
                    int attr = typedArray.getIndex(i);
                    // Setting an error message makes the field required; re-applying any existing
                    // hint here adds the "*" even when the hint attribute was read first.
                    if (attr == R.styleable.CustomFloatingEditText_errorMessage) {
                        mErrorTextForValidity = typedArray.getString(attr);
                        if (getHint() != null) {
                            setHint(getHint().toString());
                        }
                    } else if (attr == R.styleable.CustomFloatingEditText_android_hint) {
                        setHint(typedArray.getString(attr));
                    } else if (attr == R.styleable.CustomFloatingEditText_android_inputType) {
                        // A missing value falls back to 0. The raw value is also stored in
                        // mInputType for later layout swaps.
                        mInputType = typedArray.getInt(attr, 0);
                        mEditText.setInputType(mInputType);
                        // Installs the show/hide icon and touch handling only when the type is
                        // exactly the text password combination.
                        setPasswordForm(mInputType);
                    } else if (attr == R.styleable.CustomFloatingEditText_android_maxLength) {
                        // -1 is the sentinel for no limit, which setMaxLength ignores.
                        int maxLength = typedArray.getInt(attr, -1);
                        setMaxLength(maxLength);
                    } else if (attr == R.styleable.CustomFloatingEditText_android_digits) {
                        String digitsStr = typedArray.getString(attr);
                        // Restricts typing to the listed characters; this replaces the key
                        // listener that the input type installed.
                        KeyListener keyListener = DigitsKeyListener.getInstance(digitsStr);
                        mEditText.setKeyListener(keyListener);
                    }else if (attr == R.styleable.CustomFloatingEditText_rightDrawable) {
                         // Reads the drawable through the helper at the end of this class, using
                         // the attribute index.
                         Drawable drawable = __fsTypeCheck_7aed730c0cb897b271b15a3fca45c160(typedArray, attr);
                         // The drawable goes at the end of the text line: on the right for
                         // left-to-right layouts and on the left for right-to-left ones.
                         if(!NonBusinessUtils.isRTL(context)){
                             mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                         }else{
                             mEditText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                         }
                    }
                }
                if (typeface != null) {
                    mEditText.setTypeface(typeface);
                }
                // The TypedArray is recycled only after all reads are done.
                typedArray.recycle();
            }
            // Attached once here; re-inflating methods attach watchers to their new EditText
            // themselves.
            mEditText.addTextChangedListener(mTextWatcher);
            setNavigation();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initComponent", e, "Commons");
        }
    }

    /**
     * Gives auto-complete fields Enter-key navigation: focus moves to the next-down view when one
     * is found, and otherwise the soft keyboard is hidden.
     */
    private void setNavigation() {
        try {
            // Plain EditText fields get no key listener here, so Enter keeps its default behavior
            // for them.
            if (mEditText instanceof AppCompatAutoCompleteTextView) {
                mEditText.setOnKeyListener((view, keyCode, event) -> {
                    try {
                    // Only the key-down of Enter is handled; the key-up and all other keys fall
                    // through to return false.
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                        // The next-focus id is read from the view two levels above the EditText,
                        // and the search for it starts one level higher still.
                        int nextId = ((View) view.getParent().getParent()).getNextFocusDownId();
                        View container = (View) view.getParent().getParent().getParent();
                        // When the id is unset or not found in that subtree, the else branch hides
                        // the keyboard instead of moving focus.
                        if (container.findViewById(nextId) != null) {
                            container.findViewById(nextId).requestFocus();
                            view.clearFocus();
                        } else {
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                        // Consumes the Enter press so the auto-complete view does not also act on
                        // it.
                        return true;
                    }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setNavigation$2", e, "Commons");
                    }

                    return false;
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setNavigation", e, "Commons");
        }
    }

    /**
     * Sets up the password eye icon and a touch listener that toggles masking when the user taps
     * the icon area.
     */
    protected void setPasswordForm(int inputType) {
        try {
            // Requires an exact match; a password type combined with any other flag does not get
            // the toggle.
            if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                Drawable originalDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_hidden);
                if (originalDrawable != null) {
                    // setCompoundDrawables uses these explicit bounds, not the intrinsic size, so
                    // the scaled icon is what appears and what the tap test measures.
                    originalDrawable.setBounds(0, 0,
                            (int) (originalDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE),
                            (int) (originalDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE));
                    mEditText.setCompoundDrawables(null, null, originalDrawable, null);
                }
                // Starts masked to match the hidden-state icon just installed.
                mIsHidden = true;
                // This replaces any earlier touch listener on the EditText.
                mEditText.setOnTouchListener((View view, MotionEvent event) -> {
                    try {
                    final int PASSWORD_SHOW_HIDE_OFFSET = 2;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables() is the right-hand drawable (left, top,
                        // right, bottom). A release whose X, relative to the field, falls within the
                        // icon's width from the field's right edge counts as a tap on the icon.
                        // Returning false lets normal touch handling continue.
                        if (event.getX() >= (mEditText.getWidth() - mEditText.getCompoundDrawables()[PASSWORD_SHOW_HIDE_OFFSET].getBounds().width())) {
                            toggleShowHidePassword();
                        }
                    }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$setPasswordForm$3", e, "Commons");
                    }
                    return false;
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPasswordForm", e, "Commons");
        }
    }

    /**
     * Swaps the icon and the input type between the visible and masked password states, then flips
     * mIsHidden.
     */
    private void toggleShowHidePassword() {
        try {
        // When the password is masked, it is revealed with the visible icon; otherwise it is
        // masked again with the hidden icon.
        if (mIsHidden) {
            Drawable originalDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_visible);
            if (originalDrawable != null) {
                originalDrawable.setBounds(0, 0,
                        (int) (originalDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE),
                        (int) (originalDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE));
                mEditText.setCompoundDrawables(null, null, originalDrawable, null);
            }
            // The visible-password variation keeps the text class while showing the characters in
            // plain form.
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            Drawable originalDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_hidden);
            if (originalDrawable != null) {
                originalDrawable.setBounds(0, 0,
                        (int) (originalDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE),
                        (int) (originalDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE));
                mEditText.setCompoundDrawables(null, null, originalDrawable, null);
            }
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can reset the typeface for password variations, so a cached font
        // is applied to both the text and the hint after every toggle.
        Typeface typeface = FontCache.get("fonts/roman.ttf", getContext());
        mEditText.setTypeface(typeface);
        mTilTextInputLayout.setTypeface(typeface);
        // Flipped last, so if an earlier step throws, the flag still matches the state shown.
        mIsHidden = !mIsHidden;
        }catch (Exception e){
            HandleExceptionUtils.handleException("toggleShowHidePassword",e,"Commons");
        }
    }

    /**
     * Clears and disables the error before enabling it and setting the new text, so the message is
     * redrawn even when it is the same. A null text leaves the error enabled but empty.
     */
    public void setError(String errorText) {
        try {
        mTilTextInputLayout.setError(null);
        mTilTextInputLayout.setErrorEnabled(false);
        mTilTextInputLayout.setErrorEnabled(true);
        mTilTextInputLayout.setError(errorText);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setError",e,"Commons");
        }
    }

    /**
     * Returns null when reading fails, the same as when no error is shown.
     */
    public CharSequence getError() {
        try {
            return mTilTextInputLayout.getError();
        }catch (Exception e){
            HandleExceptionUtils.handleException("getError",e,"Commons");
        }
        return null;
    }

    /**
     * Disables the error before clearing it, so the error area collapses.
     */
    public void resetError() {
        try{
        mTilTextInputLayout.setErrorEnabled(false);
        mTilTextInputLayout.setError(null);
        }catch(Exception e){
            HandleExceptionUtils.handleException("resetError",e,"Commons");
        }
    }

    /**
     * Returns the live Editable; changes to it edit the field directly.
     */
    public Editable getText() {
        try {
          return mEditText.getText();
        }catch (Exception e){
            HandleExceptionUtils.handleException("getText",e,"Commons");
        }
        return null;
    }

    /**
     * Returns whichever inner view is current; after a layout swap, any earlier reference points
     * to a detached view.
     */
    public EditText getEditText() {
        try {
          return mEditText;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getEditText",e,"Commons");
        }
        return null;
    }

    /**
     * Null when there is no EditText or it has no text; otherwise a snapshot string.
     */
    @Nullable
    public String getEditTextString() {
        try {
        return mEditText != null && mEditText.getText() != null ? mEditText.getText().toString() : null;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getEditTextString",e,"Commons");
        }
        return null;
    }

    /**
     * Returns null before a layout has been bound.
     */
    public CharSequence getHint() {
        try{
            if(mTilTextInputLayout!=null){
                return mTilTextInputLayout.getHint();
            }
        }catch(Exception e){
            HandleExceptionUtils.handleException("getHint",e,"Commons");
        }
        return null;
    }

    /**
     * Checks that a visible field has non-blank text and shows the validity error when it does
     * not. A field that is not visible always fails without showing any error.
     */
    public boolean isValid() {
        try {
            if (getVisibility() != View.VISIBLE) {
                return false;
            }
            // Text of only whitespace fails; for example, "  " trims to length 0 and falls through
            // to setError.
            if (getEditTextString()!=null && !getEditTextString().isEmpty() && getEditTextString().trim().length()>0) {
                return true;
            }
            // When no error text was configured, this passes null, which enables the error area
            // with no message.
            setError(mErrorTextForValidity);
        }catch (Exception e){
            HandleExceptionUtils.handleException("isValid",e,"Commons");
        }
        return false;
    }

    /**
     * Null text is ignored; the field and mText keep their current values.
     */
    public void setText(CharSequence text) {
        try {
          if (mEditText != null && text != null) {
            mText = text.toString();
            mEditText.setText(text);
          }
        }catch (Exception e){
            HandleExceptionUtils.handleException("setText",e,"Commons");
        }
    }

    /**
     * Turns the field into an auto-complete box with the given adapter and item listener,
     * re-inflating only when the current view is not already auto-complete.
     */
    public void setEditText(ArrayAdapter adapter, AdapterView.OnItemClickListener clickListener) {
        try {
            if (!(mEditText instanceof AutoCompleteTextView)) {
                // The hint is read before removeAllViews, while the old layout is still
                // referenced, so it can be copied onto the new one.
                CharSequence hint = mTilTextInputLayout.getHint();
                removeAllViews();
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater == null) {
                    return;
                }
                View mView =
                        inflater.inflate(R.layout.custom_floating_auto_complete_text_view, this);
                mEditText = (EditText) mView.findViewById(R.id.autocomplete_places);
                mEditText.addTextChangedListener(mTextWatcher);
                // Reapplies the type read from XML; it stays 0 when no inputType attribute was
                // given.
                mEditText.setInputType(mInputType);
                mTilTextInputLayout = (TextInputLayout) mView.findViewById(R.id.text_input_layout);
                mTilTextInputLayout.setHint(hint);
                // Auto-complete views get Enter-key navigation; the earlier click forwarding is
                // not set up again for the new views.
                setNavigation();
            }
            ((AutoCompleteTextView) mEditText).setAdapter(adapter);
            ((AutoCompleteTextView) mEditText).setOnItemClickListener(clickListener);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setEditText",e,"Commons");
        }
    }

    /**
     * A required field gets "*" appended, and a trailing "*" is not doubled; for example, "Email"
     * becomes "Email*" and "Email*" stays as it is.
     */
    public void setHint(String hint) {
        try{
        if (mTilTextInputLayout == null) {
            return;
        }
        // A null hint reaches endsWith here and ends in the catch block when the field is
        // required.
        if (!StringUtil.isNullOrEmpty(mErrorTextForValidity) && !hint.endsWith("*")) {
            hint += "*";
        }
        mTilTextInputLayout.setHint(hint);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setHint",e,"Commons");
        }
    }

    /**
     * Later calls to setHint and isValid read this value; a hint already shown is not updated to
     * add or remove the "*".
     */
    public void setErrorTextForValidity(String errorTextForValidity) {
        try {
          mErrorTextForValidity = errorTextForValidity;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setErrorTextForValidity",e,"Commons");
        }
    }

    /**
     * Makes the field behave like a spinner: it cannot be typed into, the current value is mapped
     * to an item's display name, and a tap opens a number-picker dialog over the items. Each item
     * is a JSON object with optional "code" and "name" keys.
     */
    public void setTextAsSpinner(final JSONArray items) {
        if (items != null) {
            try {
            // The current padding is captured first, because setting a background resource can
            // replace it.
            int l = mEditText.getPaddingLeft();
            int t = mEditText.getPaddingTop();
            int r = mEditText.getPaddingRight();

                mEditText.setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);
                mEditText.setCursorVisible(false);
                mEditText.setLongClickable(false);
                mEditText.setFocusable(false);
                mEditText.setFocusableInTouchMode(false);
                // Restores left, top and right padding, and sets the bottom padding to a fixed 20
                // pixels.
                mEditText.setPadding(l, t,r, 20);

                // The existing text is treated as a preselected code or name and cleared, so it is
                // shown again only if it matches an item.
                String selectedCode = mEditText.getText().toString();
                mEditText.setText("");

                if (!selectedCode.isEmpty()) {
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject count = items.getJSONObject(i);
                        String code = count.optString("code");
                        String name = count.optString("name");
                        // Matching ignores case against either key; for example, text "us" matches
                        // {"code":"US","name":"United States"}, and the field then shows "United
                        // States". The name is shown unless it is empty, in which case the code is
                        // used.
                        if (selectedCode.equalsIgnoreCase(code) || selectedCode.equalsIgnoreCase(name)) {
                            if (!name.isEmpty()) {
                                mEditText.setText(name);
                            } else {
                                mEditText.setText(code);
                            }
                            break;
                        }
                    }
                }

            mEditText.setMaxLines(2);
            // The picker opens on tap; the casts need a context that is both a
            // BaseActivityInterface and an Activity.
            mEditText.setOnClickListener((View v) -> {
                try {
                    final Dialog dialog = ((BaseActivityInterface) getContext()).createNumberPickerDialog();
                    if(mTilTextInputLayout.getHint()!=null){
                        ((TextView) dialog.findViewById(R.id.title)).setText(mTilTextInputLayout.getHint().toString());
                    }
                    (dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
                    final NumberPicker np = (NumberPicker) dialog.findViewById(R.id.numberpicker);

                    // With no items, the method returns after the dialog is created and before it
                    // is shown.
                    if (items.length() == 0) {
                        return;
                    }

                    // Display labels are built from names only; entries that fail to read stay
                    // null in the array.
                    String values[] = new String[items.length()];
                    for (int i = 0; i < items.length(); i++) {

                        try {
                            String name = items.getJSONObject(i).optString("name");
                            // Long names are shortened for the wheel; for example, a 30-character
                            // name shows its first 25 characters followed by "...".
                            if (name.length() > 25) {
                                name = name.substring(0, 25) + "...";
                            }
                            values[i] = name;
                        } catch (Exception ex) {
                            Utils.setLog(LOG_TAG, "setTextAsSpinner, onClick 1", ex.getMessage());
                        }
                    }

                    // The index range 0 to length-1 maps one-to-one onto the items array, so
                    // np.getValue() later indexes items directly.
                    np.setDisplayedValues(values);
                    np.setMinValue(0);
                    np.setMaxValue(values.length - 1);
                    np.setWrapSelectorWheel(true);

                    // The current text is compared with full names, not the shortened labels, so
                    // truncation does not affect preselection.
                    int index = -1;
                    for (int i = 0; i < items.length(); i++) {
                        try {
                            if (mEditText.getText().toString().equals(items.getJSONObject(i).optString("name"))) {
                                index = i;
                                break;
                            }
                        } catch (Exception ex) {
                            Utils.setLog(LOG_TAG, "setTextAsSpinner, onClick 2", ex.getMessage());
                        }
                    }

                    // When no item name matches, the wheel starts on the first item.
                    if (index != -1) {
                        np.setValue(index);
                    } else {
                        np.setValue(0);
                    }

                    // The dialog is not shown while the activity is finishing; the button setup
                    // below still runs.
                    if (!((Activity) getContext()).isFinishing()) {
                        dialog.show();
                    }
                    TextView btn0 = (TextView) dialog.findViewById(R.id.btn0);
                    btn0.setVisibility(VISIBLE);
                    dialog.findViewById(R.id.button_container).setVisibility(VISIBLE);
                    // Confirming writes the full name of the selected item, not its code, and then
                    // dismisses the dialog.
                    btn0.setOnClickListener((View view) -> {

                        try {
                            mEditText.setText(items.getJSONObject(np.getValue()).optString("name"));
                        } catch (Exception ex) {
                            try {
                                NonBusinessUtils.handleException(ex);
                                Utils.setLog(LOG_TAG, "setTextAsSpinner, onClick 3", ex.getMessage());
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("lambda$setTextAsSpinner$4", e, "Commons");
                                return;
                            }
                        }
                        // Dismissal is attempted even if setting the text failed, unless logging
                        // that failure itself threw.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$setTextAsSpinner$4", e, "Commons");
                        }
                    });
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setTextAsSpinner$5", e, "Commons");
                }
            });
            } catch (Exception e){
                try {
                    Utils.setLog(LOG_TAG, "setTextAsSpinner", e.getMessage());
                }catch (Exception ex){
                    HandleExceptionUtils.handleException("setTextAsSpinner",ex,"Commons");
                }
            }
        }
    }

    /**
     * Makes the field read-only and grey: removing the key listener stops typing, and turning off
     * focus stops the cursor and keyboard.
     */
    public void setEditTextNotEditable() {
    try{
        if (mEditText == null) {
            return;
        }
        mEditText.setKeyListener(null);
        mEditText.setClickable(false);
        mEditText.setCursorVisible(false);
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);
        mEditText.setTextColor(NonBusinessUtils.getColor(getContext(),R.color.gray2));
    }catch (Exception e) {
        HandleExceptionUtils.handleException("setEditTextNotEditable", e, "Commons");
    }
    }

    /**
     * The argument is a drawable resource id, resolved through Utils.getDrawable.
     */
    public void setEditTextBackground(int drawable) {
       try {
           if(mEditText == null) {
               return;
           }
           mEditText.setBackground(Utils.getDrawable(getContext(),drawable));
       }catch (Exception e) {
           HandleExceptionUtils.handleException("setEditTextBackground", e, "Commons");
       }
     }

    /**
     * Applies a length cap to new input, where -1 means no change.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength != -1) {
            try{
            // setFilters replaces every earlier input filter with this single length filter.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            mEditText.setSingleLine(false);
            }catch (Exception e) {
                HandleExceptionUtils.handleException("setMaxLength", e, "Commons");
            }
        }
    }

    /**
     * Limits the field to maxLines visible lines by rolling back any edit that makes it wrap
     * further. Each call adds another watcher, and earlier ones stay attached.
     */
    public void setMaxLines(final int maxLines) {
       try {
        super.onFinishInflate();
        final TextWatcher maxLinesTextWatcher = new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Save current text
                try {
                    // Records the text before each change, so the rollback has a value to restore.
                    text = s.toString();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("beforeTextChanged", e, "Commons");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The line count reflects the edited text; when it exceeds the limit, the
                    // pre-edit text comes back, and the cursor is placed at the end.
                    if (mEditText.getLineCount() > maxLines) {
                        // This setText triggers the watcher again, but the restored text is within
                        // the limit, so the rollback does not repeat.
                        mEditText.setText(text);
                        mEditText.setSelection(mEditText.length());
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("afterTextChanged", e, "Commons");
                }
            }
        };

        // Installs an editor action listener that always returns false, so every action falls
        // through to the default handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> false);
        mEditText.addTextChangedListener(maxLinesTextWatcher);
       }catch(Exception e){
           HandleExceptionUtils.handleException("setMaxLines",e,"Commons");
       }

    }

    /**
     * The padding, in pixels, goes between the text and its compound drawables.
     */
    public void setCompoundDrawablePadding(int pad){
      try {
        mEditText.setCompoundDrawablePadding(pad);
      }catch (Exception e) {
          HandleExceptionUtils.handleException("setCompoundDrawablePadding", e, "Commons");
      }
    }

    /**
     * The drawables need bounds set beforehand, since this call does not apply intrinsic sizes.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom){
      try {
        mEditText.setCompoundDrawables(left, top, right, bottom);
      }catch (Exception e) {
          HandleExceptionUtils.handleException("setCompoundDrawables", e, "Commons");
      }
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setTextColor(@ColorRes int colorId) {
       try {
        mEditText.setTextColor(NonBusinessUtils.getColor(getContext(), colorId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("setTextColor",e,"Commons");
      }
    }
    /**
     * Clears the message but leaves the error area enabled, unlike resetError.
     */
    public void hideErrorMessage(){
        try{
            mTilTextInputLayout.setError(null);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("hideErrorMessage", e, "Commons");
        }
    }

    public void setSelection(int start){
        try{
            mEditText.setSelection(start);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("setSelection", e, "Commons");
        }
    }

    /**
     * Returns the current layout; subclasses and swichToEditText read it.
     */
    protected TextInputLayout getTextInputLayout() {
        try {
          return mTilTextInputLayout;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getTextInputLayout", e, "Commons");
        }
        return null;
    }

    /**
     * Rebuilds a plain text field and, when any of the four spinner-related flags is off, undoes
     * the changes made by setTextAsSpinner.
     */
    public void setTextAsEditText() {
        try {
            swichToEditText();
            if (mEditText == null) {
                return;
            }
            // The new view comes from a fresh layout, so whether this branch runs depends on the
            // flags that layout sets.
            if (!mEditText.isCursorVisible() || !mEditText.isLongClickable() || !mEditText.isFocusable() || !mEditText.isFocusableInTouchMode()) {
                mEditText.setBackgroundResource(R.drawable.edittext_white_background);
                mEditText.setCursorVisible(true);
                mEditText.setLongClickable(true);
                mEditText.setFocusable(true);
                mEditText.setFocusableInTouchMode(true);
                // When this branch runs, the text restored by swichToEditText is cleared.
                mEditText.setText("");
                // Adds a one-line limit watcher to the new EditText.
                setMaxLines(1);
                // Removes click handling, including the forwarding click listener set by
                // swichToEditText.
                mEditText.setOnClickListener(null);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTextAsEditText", e, "Commons");
        }
    }

    /**
     * Tints the hint, cursor and field with the primary color resolved from the EditText.
     */
    public void setThemeByStoreId() {
        try {
            if (mTilTextInputLayout != null) {
                // The same primary color feeds both the hint state list and the view tint.
                mTilTextInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ThemeUtilsKt.primaryColor(mEditText)));
                ViewUIUtil.setCursorDrawableColor(mEditText, R.drawable.edit_text_melvovan_cursor);
                ViewUIUtil.tintView(mEditText, ThemeUtilsKt.primaryColor(mEditText));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setThemeByStoreId", e, "Commons");
        }
    }

    /**
     * Replaces the inner views with a fresh default layout, carrying over the hint, error and
     * typeface, plus the last text passed to setText. The input type is set to
     * sentence-capitalized text instead of the stored type.
     */
    void swichToEditText() {

        try {
            // Children are removed first, but the cached layout reference still points to the old
            // one, so the reads below copy its state.
            removeAllViews();
            CharSequence hint = getTextInputLayout().getHint();
            CharSequence error = getTextInputLayout().getError();
            Typeface typeface = getTextInputLayout().getTypeface();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                return;
            }
            View mView = inflater.inflate(R.layout.custom_floating_edit_text, this);
            mEditText = (EditText) mView.findViewById(R.id.edit_text);
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Restores mText, which is null if setText was never called.
            mEditText.setText(mText);

            mTilTextInputLayout = (TextInputLayout) mView.findViewById(R.id.text_input_layout);
            mTilTextInputLayout.setHint(hint);
            mTilTextInputLayout.setError(error);
            mTilTextInputLayout.setTypeface(typeface);

            // A new watcher with the same error-clearing rule as mTextWatcher, with a null check
            // on the Editable before setText.
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (mTilTextInputLayout.getError() != null) {
                            mTilTextInputLayout.setError(null);
                            mTilTextInputLayout.setErrorEnabled(false);
                            if (s != null) {
                                mEditText.setText(s.toString());
                            }
                            mEditText.setSelection(mEditText.length());
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Commons");
                    }
                }
            });
            setNavigation();
            // Click forwarding is set up again for the new views; here the EditText forwards to
            // its direct parent, not two levels up as in initComponent.
            mTilTextInputLayout.setOnClickListener((view) -> {
                try {
                    ((View) view.getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$swichToEditText$7", e, "Commons");
                }
            });
            mEditText.setOnClickListener(view -> {
                try {
                    ((View) view.getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$swichToEditText$8", e, "Commons");
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("swichToEditText", e, "Commons");
        }

    }
    /**
     * Disables the layout only; the EditText's own enabled state is not changed here.
     */
    public void disableEdit(){
       try {
         if(mTilTextInputLayout!=null){
             mTilTextInputLayout.setEnabled(false);
         }
       }catch (Exception e) {
           HandleExceptionUtils.handleException("disableEdit", e, "Commons");
       }
    }

    /**
     * Picks the drawable lookup by the object's runtime type: FS.Resources_getDrawable for a
     * Context or a Resources, otherwise TypedArray.getDrawable with the given attribute index.
     */
    public static Drawable __fsTypeCheck_7aed730c0cb897b271b15a3fca45c160(TypedArray typedArray, int id) {
        Drawable fsDrawable;
        if ((Object) typedArray instanceof Context) {
            fsDrawable = FS.Resources_getDrawable((Context) (Object) typedArray, id);
        } else if ((Object) typedArray instanceof Resources) {
            fsDrawable = FS.Resources_getDrawable((Resources) (Object) typedArray, id);
        } else {
            fsDrawable = typedArray.getDrawable(id);
        }
        return fsDrawable;
    }

    // Excludes this container from autofill
    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
