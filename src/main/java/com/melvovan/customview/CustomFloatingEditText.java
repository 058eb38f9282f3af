/*
 * Wraps a floating-label text field (a TextInputLayout around an EditText inflated from a layout)
 * in a RelativeLayout, and adds empty-field validation, a password show/hide icon, Enter-key focus
 * navigation and a picker-dialog mode. The constructors inflate the views, apply styled
 * attributes, and attach a shared text watcher that clears any shown error on the next edit. The
 * inner field can be replaced at runtime: setEditText swaps in an autocomplete field, and
 * swichToEditText inflates a fresh plain field. After such a swap, mEditText and
 * mTilTextInputLayout refer to the new children, so callers holding the old EditText should fetch
 * it again. setTextAsSpinner makes the field read-only and fills it from a JSON list through a
 * number-picker dialog.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.FontCache;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inflated layout's children are attached directly to this RelativeLayout, which acts only as
 * their container.
 */
public class CustomFloatingEditText extends RelativeLayout {

    /**
     * Floating-label wrapper of the current field; it is reassigned together with mEditText
     * whenever the field is swapped.
     */
    private TextInputLayout mTilTextInputLayout = null;
    /**
     * Current inner field, which may be a plain EditText or, after setEditText, an
     * AutoCompleteTextView; listeners set on an earlier instance do not carry over.
     */
    private EditText mEditText = null;
    /**
     * True while the password is masked; toggleShowHidePassword flips it after swapping the icon
     * and the input type.
     */
    private boolean mIsHidden = true;
    /**
     * Message shown by isValid when the field is empty; it stays null unless set by attribute or
     * by setErrorTextForValidity.
     */
    private String mErrorTextForValidity = null;
    /**
     * Last text passed to setText; swichToEditText restores it into the freshly inflated field,
     * and it is null if setText was never called.
     */
    private String mText;
    /**
     * Input type read from the styled attribute and reused when setEditText inflates an
     * autocomplete field; it stays 0 if the attribute is absent.
     */
    private int mInputType;
    /**
     * Password icons are drawn at 20% of their intrinsic size, so a 120x120 drawable becomes
     * 24x24.
     */
    private final float SHOW_HIDE_ICON_SCALE = 0.2f;

    /**
     * Every constructor inflates the views before calling initComponent, which dereferences both
     * cached children; with no AttributeSet, only listeners and navigation are set up.
     */
    public CustomFloatingEditText(Context context) {
        super(context);
        bindViews();
        initComponent(context, null);

    }

    public CustomFloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
        initComponent(context, attrs);
    }

    public CustomFloatingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews();
        initComponent(context, attrs);
    }

    /**
     * Inflates the plain-field layout straight into this view and caches both children; the label
     * gets the field's typeface so that label and text match.
     */
    private void bindViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_floating_edit_text, this);
        mEditText = (EditText) v.findViewById(R.id.edit_text);
        mTilTextInputLayout = (TextInputLayout) v.findViewById(R.id.text_input_layout);

        mTilTextInputLayout.setTypeface(mEditText.getTypeface());

    }

    protected void initComponent(Context context, AttributeSet attrs) {


        // Clicks on the label or the field are forwarded to each one's parent view, so a click
        // listener set higher up still fires when the user taps a child.
        mTilTextInputLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });


        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });

        // Styled attributes are applied only when the view is inflated from XML.
        if (attrs != null) {
            // Captured before the loop because setInputType can replace the typeface, for example
            // with monospace for password types; it is restored once all attributes are applied.
            Typeface oldTypeface = mEditText.getTypeface();
            TypedArray customEditTextAttrs = getContext().obtainStyledAttributes(attrs,
                    com.melvovan.R.styleable.CustomFloatingEditText);

            // Iterates only the attributes actually present in the XML.
            for (int i = 0; i < customEditTextAttrs.getIndexCount(); i++) {
                int attr = customEditTextAttrs.getIndex(i);

                switch (attr) {
                    case 1:
                        mTilTextInputLayout.setHint(customEditTextAttrs.getString(attr));
                        break;

                    case 2:
                        // A value of -1 means no limit, and setMaxLength ignores it.
                        int maxLength = customEditTextAttrs.getInt(attr, -1);
                        setMaxLength(maxLength);
                        break;

                    case 3:
                        String digits = customEditTextAttrs.getString(attr);
                        // Restricts typing to the characters in the given string, replacing any
                        // earlier key listener.
                        mEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
                        break;

                    case 4:

                        // Stored so that setEditText can apply the same type to a replacement
                        // field.
                        this.mInputType = customEditTextAttrs.getInt(attr, InputType.TYPE_NULL);

                        mEditText.setInputType(mInputType);

                        // Adds the show/hide icon only when this is exactly the text-password
                        // type.
                        setPasswordForm(mInputType);
                        break;

                    case 5:
                        // Only stored here; isValid shows it later when the field is empty.
                        mErrorTextForValidity = customEditTextAttrs.getString(attr);

                    default:
                        break;
                }

            }
            if (oldTypeface != null)
                mEditText.setTypeface(oldTypeface);

            // Releases the TypedArray after the last read; no attribute may be read from it
            // afterwards.
            customEditTextAttrs.recycle();
        }

        // The shared watcher clears a shown error on the next edit; see mTextWatcher.
        mEditText.addTextChangedListener(this.mTextWatcher);

        setNavigation();
    }

    /**
     * Installs an Enter-key handler only when the inflated field is an
     * AppCompatAutoCompleteTextView; for other field classes nothing is attached.
     */
    private void setNavigation() {
        if (mEditText instanceof AppCompatAutoCompleteTextView) {
            mEditText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        // The next-focus id is read from the view two levels above the field, but
                        // the target is searched one level higher still, so the field must sit at
                        // least three levels below the container that holds the target.
                        View ancestor = (View) view.getParent().getParent();
                        int id = ancestor.getNextFocusDownId();
                        ancestor = (View) view.getParent().getParent().getParent();
                        // If no next-focus id is set, getNextFocusDownId returns View.NO_ID and
                        // the lookup finds nothing, so the keyboard is hidden instead.
                        if (ancestor.findViewById(id) != null) {
                            ancestor.findViewById(id).requestFocus();
                            view.clearFocus();

                        } else {
                            InputMethodManager imm = (InputMethodManager) getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        // Consuming Enter key-down keeps the field from acting on Enter itself;
                        // other keys and key-up return false and pass through.
                        handled = true;
                    }
                    return handled;
                }
            });
        }
    }

    protected void setPasswordForm(int inputType) {
        // Matches only TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128 = 129); any extra
        // flag, such as sentence caps, makes the comparison fail and no icon is added.
        if (inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            Drawable hiddenDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_hidden);
            int hiddenIconNewWidth = (int) (hiddenDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE);
            int hiddenIconNewHeight = (int) (hiddenDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE);
            // Bounds are set by hand because setCompoundDrawables draws with the drawable's
            // current bounds rather than its intrinsic size.
            hiddenDrawable.setBounds(0, 0, hiddenIconNewWidth, hiddenIconNewHeight);
            mEditText.setCompoundDrawables(null, null, hiddenDrawable, null);
            mIsHidden = true;
            mEditText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getX and getWidth are both relative to the field, so this hit test on the
                    // right-hand icon holds wherever the field sits on the screen.
                    if ((event.getAction() == MotionEvent.ACTION_UP) &&
                            (event.getX() >= mEditText.getWidth() - mEditText.getCompoundDrawables()[2].getBounds().width())) {
                        toggleShowHidePassword();
                    }
                    // Returning false lets the field handle the touch normally, so taps still
                    // place the cursor and open the keyboard.
                    return false;
                }
            });
        }
    }

    /**
     * Swaps the icon and input type in step with mIsHidden: while hidden it shows the visible icon
     * and a visible-password type, otherwise it goes back to masked. The flag is flipped last,
     * after the branch has read it.
     */
    private void toggleShowHidePassword() {
        Drawable hiddenDrawable;
        int hiddenIconNewWidth;
        int hiddenIconNewHeight;
        if (mIsHidden) {
            hiddenDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_visible);
            hiddenIconNewWidth = (int) (hiddenDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE);
            hiddenIconNewHeight = (int) (hiddenDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE);
            hiddenDrawable.setBounds(0, 0, hiddenIconNewWidth, hiddenIconNewHeight);
            mEditText.setCompoundDrawables(null, null, hiddenDrawable, null);

            mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);

        } else {
            hiddenDrawable = Utils.getDrawable(getContext(), R.drawable.icon_password_hidden);
            hiddenIconNewWidth = (int) (hiddenDrawable.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE);
            hiddenIconNewHeight = (int) (hiddenDrawable.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE);
            hiddenDrawable.setBounds(0, 0, hiddenIconNewWidth, hiddenIconNewHeight);
            mEditText.setCompoundDrawables(null, null, hiddenDrawable, null);

            mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        // Reapplied after setInputType because a password input type can change the typeface; the
        // field and its label get the same font from the cache.
        Typeface myTypeface = FontCache.get("fonts/roman.ttf", getContext());

        mEditText.setTypeface(myTypeface);
        mTilTextInputLayout.setTypeface(myTypeface);

        mIsHidden = !mIsHidden;
    }

    /**
     * Enables the error slot before setting the message so the layout makes room for it.
     */
    public void setError(String error) {
        mTilTextInputLayout.setErrorEnabled(true);
        mTilTextInputLayout.setError(error);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Returns null only when there is no field or no Editable; an empty field yields an empty
     * string.
     */
    public String getEditTextString() {
        if (mEditText != null && mEditText.getText() != null)
            return mEditText.getText().toString();

        return null;
    }


    /**
     * Hidden or GONE fields count as invalid but show no error. A visible field is valid when its
     * text has any non-whitespace character: "  " trims to length 0, so it fails and the validity
     * message is shown.
     */
    public boolean isValid() {
        boolean valid = false;
        if (this.getVisibility() == VISIBLE) {
            if (getEditTextString() != null && !getEditTextString().isEmpty() && getEditTextString().trim().length() > 0) {
                valid = true;
            } else {
                setError(mErrorTextForValidity);
            }
        }
        return valid;
    }

    /**
     * text must not be null, because toString is called before the field check; the value is also
     * cached in mText for swichToEditText.
     */
    public void setText(CharSequence text) {
        mText = text.toString();

        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    /**
     * Converts the field to an autocomplete field on the first call, then binds the adapter and
     * item listener; later calls only replace the adapter and listener.
     */
    public void setEditText(ArrayAdapter mAdapter, AdapterView.OnItemClickListener listener) {
        if (!(mEditText instanceof AutoCompleteTextView)) {
            // Removing all children drops the old field together with its listeners and error
            // state; the new field gets the hint, text watcher, input type and Enter navigation again.
            CharSequence hint = mTilTextInputLayout.getHint();
            removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.custom_floating_auto_complete_text_view, this);
            mEditText = (EditText) v.findViewById(R.id.autocomplete_places);
            mEditText.addTextChangedListener(this.mTextWatcher);
            mEditText.setInputType(mInputType);
            mTilTextInputLayout = (TextInputLayout) v.findViewById(R.id.text_input_layout);
            mTilTextInputLayout.setHint(hint);

            setNavigation();
        }
        ((AutoCompleteTextView) mEditText).setAdapter(mAdapter);
        ((AutoCompleteTextView) mEditText).setOnItemClickListener(listener);
    }

    public void setHint(final String hint) {
        if (mTilTextInputLayout != null) {
            mTilTextInputLayout.setHint(hint);
        }
    }

    public void setErrorTextForValidity(String newErrorTextForValidity) {
        this.mErrorTextForValidity = newErrorTextForValidity;
    }

    /**
     * On the first edit after an error, it clears the error and disables the slot, then writes the
     * same text back and moves the cursor to the end. Writing the text fires this watcher again,
     * but getError is null by then, so it does not go round a second time.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mTilTextInputLayout.getError() != null) {
                mTilTextInputLayout.setError(null);
                mTilTextInputLayout.setErrorEnabled(false);

                mEditText.setText(mEditText.getText().toString());
                mEditText.setSelection(mEditText.length());
            }

        }
    };


    /**
     * Turns the field into a read-only picker: it takes no focus or cursor, its current text is
     * mapped to a list item, and a click opens a number-picker dialog listing each item's name. A
     * JSON error while matching is logged and leaves the field as set up so far; a null list does
     * nothing.
     */
    public void setTextAsSpinner(final JSONArray list) {
        if (list != null) {
            try {
                // Padding is read before setBackgroundResource, which may replace it, and
                // reapplied afterwards with the bottom fixed at 20 px.
                int pL = mEditText.getPaddingLeft();
                int pT = mEditText.getPaddingTop();
                int pR = mEditText.getPaddingRight();
                int pB = 20;

                mEditText.setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);
                mEditText.setCursorVisible(false);
                mEditText.setLongClickable(false);
                mEditText.setFocusable(false);
                mEditText.setFocusableInTouchMode(false);
                mEditText.setPadding(pL, pT, pR, pB);

                String currentText = mEditText.getText().toString();
                // Cleared first, so a current value with no match leaves the field empty.
                mEditText.setText("");

                if (currentText != null && !currentText.isEmpty()) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        String itemCode = item.optString("code");
                        String itemName = item.optString("name");

                        // Matching is case-insensitive on code or name, and the name is preferred:
                        // current text "ca" against {code:"CA", name:"California"} shows
                        // "California", while an item with an empty name shows its code. The first
                        // match wins.
                        if (currentText.equalsIgnoreCase(itemCode) || currentText.equalsIgnoreCase(itemName)) {
                            if (!itemName.isEmpty()) {
                                mEditText.setText(itemName);
                            } else {
                                mEditText.setText(itemCode);
                            }

                            break;
                        }
                    }
                }

                mEditText.setMaxLines(2);

                mEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The context must be a BaseActivity, since the dialog comes from its
                        // createNumberPickerDialog, and the dialog layout must contain the title,
                        // label, picker and set views looked up here.
                        final Dialog dialog = ((BaseActivity) getContext()).createNumberPickerDialog();
                        ((TextView) dialog.findViewById(R.id.title)).setText(mTilTextInputLayout.getHint().toString());
                        ((TextView) dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);


                        final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);

                        // An empty list returns before the picker is configured or the dialog is
                        // shown.
                        if (list == null || list.length() == 0) return;

                        final String[] displayNames = new String[list.length()];
                        for (int i = 0; i < list.length(); i++) {
                            try {
                                String name = list.getJSONObject(i).optString("name");
                                // Names longer than 25 characters are cut to 25 plus "...", so a
                                // 30-character name is displayed as 28 characters; only the
                                // display is shortened.
                                if (name.length() > 25) {
                                    name = name.substring(0, 25) + "...";
                                }
                                displayNames[i] = name;
                            } catch (Exception e) {
                                Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 1", e.getMessage());
                            }
                        }
                        // Picker values run from 0 to length-1 and map one-to-one to list indexes.
                        numberPicker.setDisplayedValues(displayNames);
                        numberPicker.setMinValue(0);
                        numberPicker.setMaxValue((displayNames.length - 1));
                        numberPicker.setWrapSelectorWheel(true);

                        // Preselects the item whose full name equals the field text exactly,
                        // case-sensitively; with no match, or with a code shown, the picker starts
                        // at 0.
                        int index = -1;
                        for (int i = 0; i < list.length(); i++) {
                            try {
                                if (mEditText.getText().toString().equals(list.getJSONObject(i).optString("name"))) {
                                    index = i;
                                    break;
                                }
                            } catch (Exception e) {
                                Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 2", e.getMessage());
                            }
                        }

                        if (index != -1) {
                            numberPicker.setValue(index);
                        } else {
                            numberPicker.setValue(0);
                        }


                        // The dialog is not shown once the activity is finishing, though the set
                        // button below is still wired.
                        if (!((Activity) getContext()).isFinishing()) {
                            dialog.show();
                        }

                        TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
                        btn1Tv.setVisibility(View.VISIBLE);
                        btn1Tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Writes the full, untruncated name at the chosen index, not
                                    // the shortened display string.
                                    mEditText.setText(list.getJSONObject(numberPicker.getValue()).optString("name"));
                                } catch (Exception ex) {
                                    Utils.handleException(ex);
                                    Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 3", ex.getMessage());
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Utils.setLog("CustomEditTextWithError", "setTextAsSpinner", e.getMessage());
            }
        }
    }

    /**
     * Removing the key listener stops typing; together with the focus flags this makes the field
     * read-only, and its text is drawn in gray.
     */
    public void setEditTextNotEditable() {
        if (mEditText != null) {
            mEditText.setKeyListener(null);
            mEditText.setClickable(false);
            mEditText.setCursorVisible(false);
            mEditText.setFocusable(false);
            mEditText.setFocusableInTouchMode(false);
            mEditText.setTextColor(Utils.getColor(getContext(), R.color.gray2));
        }
    }

    /**
     * Fixed padding is applied after the new background because a background drawable with its own
     * padding can change the field's padding.
     */
    public void setEditTextBackground(int drawableID) {

        if (mEditText != null) {
            mEditText.setBackground(Utils.getDrawable(getContext(), drawableID));

            setDefaultEditTextPadding();
        }
    }

    /**
     * Sets 20 px left and right and 0 top and bottom, in raw pixels.
     */
    public void setDefaultEditTextPadding() {
        if (mEditText != null) {
            mEditText.setPadding(20, 0, 20, 0);
        }
    }

    /**
     * -1 leaves the existing filters untouched; any other value replaces every current input
     * filter with a single length filter, so 10 caps input at 10 characters.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength != -1) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            mEditText.setSingleLine(false);
        }
    }

    /**
     * Limits lines by undoing any edit that pushes the line count past maxLines: the text from
     * before the edit is written back, with the cursor at the end. Each call adds another watcher
     * to the current field, and none are removed here.
     */
    public void setMaxLines(final int maxLines) {
        super.onFinishInflate();

        TextWatcher watcher = new TextWatcher() {

            private String text;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each edit, used as the value to restore.
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mEditText.getLineCount() > maxLines) {
                    mEditText.setText(text);
                    mEditText.setSelection(mEditText.length());
                }
            }
        };

        // Returning false leaves editor actions to the field's default handling.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        mEditText.addTextChangedListener(watcher);
    }

    public void setCompoundDrawablePadding(int pad) {
        mEditText.setCompoundDrawablePadding(pad);
    }

    public void setCompoundDrawables(Drawable l, Drawable t, Drawable r, Drawable b) {
        mEditText.setCompoundDrawables(l, t, r, b);
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(Utils.getColor(getContext(), color));
    }

    /**
     * Clears the message but, unlike the text watcher, leaves the error slot enabled.
     */
    public void hideErrorMessage() {
        mTilTextInputLayout.setError(null);
    }

    public void setSelection(int length) {
        mEditText.setSelection(length);
    }

    /**
     * Exposed to subclasses; after a field swap, this returns the new layout.
     */
    protected TextInputLayout getTextInputLayout() {
        return mTilTextInputLayout;
    }

    /**
     * Always rebuilds a plain field first. The new field is then checked for cursor, long-click
     * and both focus flags; if any is off, it is made editable with the white background, emptied,
     * limited to one line, and has its click forwarding removed.
     */
    public void setTextAsEditText() {

        swichToEditText();

        if (mEditText != null &&
                !(mEditText.isCursorVisible() &&
                        mEditText.isLongClickable() &&
                        mEditText.isFocusable() &&
                        mEditText.isFocusableInTouchMode())) {


            mEditText.setBackgroundResource(R.drawable.edittext_white_background);
            mEditText.setCursorVisible(true);
            mEditText.setLongClickable(true);
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);

            // Emptying here discards the mText value that swichToEditText has just restored.
            mEditText.setText("");

            setMaxLines(1);
            mEditText.setOnClickListener(null);
        }
    }

    /**
     * Replaces the children with a fresh plain-field layout and carries over the hint, error text
     * and typeface of the old layout, which this object still references after removeAllViews. The
     * input type is reset to text with sentence capitalisation rather than mInputType, and a local
     * watcher takes the place of mTextWatcher.
     */
    void swichToEditText () {
        removeAllViews();

        CharSequence hint = getTextInputLayout().getHint();
        CharSequence error = getTextInputLayout().getError();
        Typeface typeface = getTextInputLayout().getTypeface();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_floating_edit_text, this);
        this.mEditText = (EditText) v.findViewById(R.id.edit_text);
        this.mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Restores the last setText value; null gives an empty field.
        this.mEditText.setText(mText);
        this.mTilTextInputLayout = (TextInputLayout) v.findViewById(R.id.text_input_layout);
        this.mTilTextInputLayout.setHint(hint);
        this.mTilTextInputLayout.setError(error);
        this.mTilTextInputLayout.setTypeface(typeface);

        this.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing s back fires this watcher again, but the error is already null by then,
                // so that second pass changes nothing.
                if (mTilTextInputLayout.getError() != null) {
                    mTilTextInputLayout.setError(null);
                    mTilTextInputLayout.setErrorEnabled(false);

                    // This watcher sets the typed text again when it clears an error, so the
                    // first edit after an error is kept.
                    if (mText != null) {
                        mEditText.setText(s.toString());
                    }
                    mEditText.setSelection(mEditText.length());
                }
            }
        });

        // Navigation is set up again on the new view, under the same class check as during
        // construction.
        setNavigation();

        // Click forwarding is rewired as in initComponent, since the old listeners left with the
        // old views.
        mTilTextInputLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });

        this.mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });
    }
}
