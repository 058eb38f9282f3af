/*
 * A vertical LinearLayout that inflates an EditText and an error TextView, then manages
 * empty-field validation, the error display, a read-only mode, a password show/hide icon, a line
 * limit, and a picker mode fed by a JSON array of objects with "code" and "name" fields. Every
 * constructor runs initComponent, which inflates the layout, looks up both child views, applies
 * the default background and then applies any XML attributes through updateUI. isValid,
 * showErrorMessage and hideErrorMessage share m_bToClosePopupDialog, which callers read to decide
 * whether a surrounding popup may close. setTextAsSpinner turns the field into a tap target for a
 * NumberPicker dialog, and setTextAsEditText turns it back. Most methods catch every exception and
 * pass it to HandleExceptionUtils, so a failure returns null or false instead of propagating.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomEditTextWithError extends LinearLayout {
	private static final String TAG = "CustomEditTextWithError";

    /**
     * Used for drawables, colors and the RTL check. The picker click handler also casts it to
     * BaseActivityInterface and Activity, so picker mode only works when the view was built with
     * such an activity.
     */
    private Context m_cContext = null;

    private TextView m_tvErrorMessage = null;
	private EditText m_etEditText = null;

	/**
	 * True lets a surrounding popup close. showErrorMessage clears it, hideErrorMessage sets it
	 * again, and setToClosePopupDialog can override it.
	 */
	private boolean m_bToClosePopupDialog = true;

	/**
	 * isValid copies this into the error view when the field is empty. It comes from the
	 * errorMessage attribute or from setErrorTextForValidity, and it stays null if neither was
	 * set.
	 */
	private String m_sErrorTextForValidity = null;
	
	/**
	 * Kept so that the next setMaxLines call can remove the old watcher before it installs another
	 * or switches to a single line.
	 */
	TextWatcher m_wTextWatcher = null;

    /**
     * A fraction of the icon's intrinsic size. For example, a 100x100 px drawable gets 20x20
     * bounds, and the cast truncates any fraction.
     */
    private final float SHOW_HIDE_ICON_SCALE = 0.2f;

	public CustomEditTextWithError(Context context) {
        super(context);
		initComponent(context, null);
	}

	public CustomEditTextWithError(Context context, AttributeSet attrs) {
		super(context, attrs);
		initComponent(context, attrs);
	}

    public CustomEditTextWithError(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        initComponent(context, attrs);
    }
	
	private void initComponent(Context context, AttributeSet attrs) {
		try {
            m_cContext = context;
			
			setOrientation(LinearLayout.VERTICAL);
			
			String inflater = Context.LAYOUT_INFLATER_SERVICE;
        	// If the inflater service is missing, both child views stay null. The null-guarded
        	// methods then do nothing, and the unguarded ones throw into their own catch blocks.
        	LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
			
            if (li != null) {
                li.inflate(R.layout.custom_edit_text_with_error, this);
    	        
                m_tvErrorMessage = (TextView) findViewById(R.id.error_message_text);
                m_etEditText = (EditText) findViewById(R.id.edit_text);
    	        
                // set background of EditText
				setEditTextBackground(R.drawable.edittext_white_background);

                if (attrs != null) {
                    // The typeface is captured before updateUI runs, because applying inputType
                    // can change it. It is put back afterwards.
                    Typeface tf = m_etEditText.getTypeface();

                    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithError);

                    // Only attributes actually set in XML are visited. getIndex returns styleable
                    // indices, which updateUI compares against the R.styleable constants.
                    for (int index = 0; index < a.getIndexCount(); index++) {
                        updateUI(a.getIndex(index), a);
                    }

                    if (tf != null) {
                        m_etEditText.setTypeface(tf);
                    }

                    // Returns the TypedArray to the framework pool. It must come after the last
                    // read.
                    a.recycle();
                }
            }
		} catch(Exception e) {
			try {
                NonBusinessUtils.handleException(e);
				Utils.setLog(TAG, "initComponent", e.getMessage());
			} catch(Exception e2) {
				HandleExceptionUtils.handleException("initComponent", e2, "Commons");
			}
		}
	}

    /**
     * attr is a styleable index, not an attribute resource id. Indices that match none of the
     * branches are ignored.
     */
    private void updateUI(int attr, TypedArray a) {
        try {
            if (attr == R.styleable.CustomEditTextWithError_errorMessage) {
                m_sErrorTextForValidity = a.getString(attr);
            } else {
                    if (attr == R.styleable.CustomEditTextWithError_android_hint) {
                    m_etEditText.setHint(a.getString(attr));
                } else if (attr == R.styleable.CustomEditTextWithError_android_inputType) {
                    m_etEditText.setInputType(a.getInt(attr, 0));
                } else if (attr == R.styleable.CustomEditTextWithError_android_maxLength) {
                    // -1 marks a missing maxLength. A real value replaces every existing input
                    // filter with a single LengthFilter, so maxLength=10 cuts input at 10
                    // characters.
                    int iMaxLength = a.getInt(attr, -1);
                    if (iMaxLength != -1) {
                        m_etEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(iMaxLength)});
                    }
                } else if (attr == R.styleable.CustomEditTextWithError_android_textColorHint) {
					// gray2 is the fallback when the attribute has no usable color.
					m_etEditText.setHintTextColor(a.getColor(attr, NonBusinessUtils.getColor(m_cContext, R.color.gray2)));
                }
            }
        } catch(Exception e) {
            HandleExceptionUtils.handleException("updateUI", e, "Commons");
        }
    }
	
	// show error message
	public void showErrorMessage() {
		try {
			// isShown is false if this view or any ancestor is hidden or detached. In that case
			// nothing changes: the error stays hidden and the close flag keeps its value.
			if (m_tvErrorMessage != null && isShown()) {
				m_tvErrorMessage.setVisibility(VISIBLE);
	       
				// Set background with red border
				setEditTextBackground(R.drawable.edittext_focused_red_background);
	       
				// While an error is showing, callers checking getToClosePopupDialog are told not
				// to close the popup.
				m_bToClosePopupDialog = false;
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("showErrorMessage", e, "Commons");
		}
	}
    
    public void hideErrorMessage() {
		try {
			if (m_tvErrorMessage != null) {
				// Runs when the message is VISIBLE or GONE. If it is already INVISIBLE, the
				// background and the close flag are left untouched.
				if (m_tvErrorMessage.getVisibility() != INVISIBLE) {
		        	m_tvErrorMessage.setVisibility(INVISIBLE);
		            
		        	// Set default background
		            setEditTextBackground(R.drawable.edittext_white_background);
		            
		        	// With the message hidden, the popup dialog is allowed to close again.
		        	m_bToClosePopupDialog = true;
				}
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("hideErrorMessage", e, "Commons");
		}
	}
	
	// return true if valid input
	public boolean isValid() {
		try {
			// A hidden or gone control reports invalid without touching the error view.
			if (getVisibility() == View.VISIBLE) {
				// A null result (no EditText) counts as empty. Whitespace-only text such as " "
				// passes as valid.
				if (getEditTextString() == null || getEditTextString().isEmpty()) {
		    		// EditText is empty.

					m_tvErrorMessage.setText(m_sErrorTextForValidity);
		    		showErrorMessage();
		    		
		    		return false;
		    	} else {
		    		hideErrorMessage();
		    		
		    		return true;
		    	}
			} else {
				return false;
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("isValid", e, "Commons");
		}
		// Reached only after an exception, so any failure reads as invalid.
		return false;
	}
    
    /**
     * The error TextView is made visible even when no error text is set. The red background and
     * the close flag are not changed.
     */
    public void setAllViewsVisible() {
		try {
			setVisibility(VISIBLE);
	    
			if (m_tvErrorMessage != null) {
				m_tvErrorMessage.setVisibility(VISIBLE);
			}
	    
			if (m_etEditText != null) {
				m_etEditText.setVisibility(VISIBLE);
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setAllViewsVisible", e, "Commons");
		}
	}
    
    /**
     * rid is a drawable resource id. The padding is reset afterwards because setting a background
     * drawable replaces the view's padding with the drawable's own.
     */
    public void setEditTextBackground(int rid) {
		try {
			if (m_etEditText == null) {
	            return;
	        }
	        
	        m_etEditText.setBackground(Utils.getDrawable(m_cContext, rid));
	        setDefaultEditTextPadding();
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setEditTextBackground", e, "Commons");
		}
	}
    
    public void setDefaultEditTextPadding() {
		try {
			if (m_etEditText == null) {
				return;
			}
			
			// These are raw pixels, not dp: 20 left and right, 0 top, 6 bottom.
			m_etEditText.setPadding(20, 0, 20, 6);
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setDefaultEditTextPadding", e, "Commons");
		}
	}
	
	public TextView getErrorTextView() {
		try {
			return m_tvErrorMessage;
		} catch(Exception e) {
			HandleExceptionUtils.handleException("getErrorTextView", e, "Commons");
		}
		return null;
	}
    
    public EditText getEditText() {
		try {
			return m_etEditText;
		} catch(Exception e) {
			HandleExceptionUtils.handleException("getEditText", e, "Commons");
		}
		return null;
	}
    
    /**
     * The new EditText is appended after the existing children, and no settings, background or
     * watchers carry over from the old one.
     */
    public void setEditText(EditText etEditText) {
		try {
			removeView(m_etEditText); // remove old m_etEditText
			
			// if the new EditText already has a parent, detach it from there first
			if (etEditText.getParent() != null && etEditText.getParent() instanceof ViewGroup) {
				((ViewGroup)etEditText.getParent()).removeView(etEditText);
			}
			
			// m_etEditText is only reassigned after addView succeeds.
			addView(etEditText); // add new m_etEditText
			
			m_etEditText = etEditText;
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setEditText", e, "Commons");
		}
	}
    
    public void setText(String sText) {
		try {
			if (m_etEditText == null) {
	            return;
	        }
	        
	        m_etEditText.setText(sText);
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setText", e, "Commons");
		}
	}

    /**
     * Shows this message directly and leaves m_sErrorTextForValidity alone, so the next isValid
     * call on an empty field replaces it.
     */
    public void setErrorText(String sErrorText) {
		try {
			if (m_tvErrorMessage == null) {
	            return;
	        }
	        
	        m_tvErrorMessage.setText(sErrorText);
	        showErrorMessage();
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setErrorText", e, "Commons");
		}
	}
    
    /**
     * iLength must lie between 0 and the text length. Otherwise EditText throws, and the catch
     * here absorbs it.
     */
    public void setSelection(int iLength) {
		try {
			if (m_etEditText == null) {
	            return;
	        }
	        
	        m_etEditText.setSelection(iLength);
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setSelection", e, "Commons");
		}
	}

    public void setHint(String sHint) {
		try {
			if (m_etEditText == null) {
	            return;
	        }

            m_etEditText.setHint(sHint);
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setHint", e, "Commons");
		}
	}
	
	/**
	 * Returns null rather than an empty string when the EditText is missing. isValid treats both
	 * as empty.
	 */
	public String getEditTextString() {
		try {
			if (m_etEditText == null || m_etEditText.getText() == null) {
	        	return null;
	        }
			
			return m_etEditText.getText().toString();
		} catch(Exception e) {
			HandleExceptionUtils.handleException("getEditTextString", e, "Commons");
		}
		return null;
	}
    
    public boolean getToClosePopupDialog() {
		try {
			return m_bToClosePopupDialog;
		} catch(Exception e) {
			HandleExceptionUtils.handleException("getToClosePopupDialog", e, "Commons");
		}
		return false;
	}

    public void setToClosePopupDialog(boolean toClosePopupDialog) {
		try {
			m_bToClosePopupDialog = toClosePopupDialog;
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setToClosePopupDialog", e, "Commons");
		}
	}
	
	/**
	 * Clearing the key listener stops keyboard input. setTextAsEditText does not restore it.
	 */
	public void setEditTextNotEditable() {
		try {
			if (m_etEditText == null) {
				return;
			}
			
			// If the EditText is read only. don't let user cursor focus on it, can't copy
			// copy/paste the content, can't popup the input method, normal background
			
			m_etEditText.setKeyListener(null);
			m_etEditText.setClickable(false);
			m_etEditText.setCursorVisible(false);
			m_etEditText.setFocusable(false);
			m_etEditText.setFocusableInTouchMode(false);
			
			// Going through setEditTextBackground also restores the default padding.
			setEditTextBackground(R.drawable.edittext_normal_white_background);
			
			// a disabled EditText shows lighter text
			m_etEditText.setTextColor(NonBusinessUtils.getColor(m_cContext, R.color.gray2)); //Gray
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setEditTextNotEditable", e, "Commons");
		}
	}
	
	public void setMaxLines(final int maxLines) {
		try {
			// Each call above 1 replaces the watcher with one for the new limit, and a single line
			// removes it, so both kinds of switch go through this method.
			super.onFinishInflate();

	        // Zero or negative values are treated the same as 1: single line, with the line-limit
	        // watcher removed.
	        if(maxLines <= 1){
	        	m_etEditText.setSingleLine(true);
	        	
	        	getEditText().removeTextChangedListener(m_wTextWatcher);
	        } else {
	        	m_etEditText.setSingleLine(false);
	        	
	        	getEditText().removeTextChangedListener(m_wTextWatcher);
	        		m_wTextWatcher = new TextWatcher() {

						// A snapshot taken before every edit. afterTextChanged puts it back when
						// the edit goes over the limit.
						private String text;	// content before the change, restored when too many lines

						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							// keep the old content
							try {
								text = s.toString();
								
								
							} catch(Exception e) {
								HandleExceptionUtils.handleException("beforeTextChanged", e, "Commons");
							}
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							try {
								// For example, with maxLines 2, an edit that makes a third line
								// restores the snapshot and moves the cursor to the end. The
								// restoring setText call fires this watcher again.
								int lineCount = getEditText().getLineCount();
								if(lineCount > maxLines){
									setText(text);
									setSelection(getEditText().length());
								}
								
								// Sets the visible line count to match the content, so the field
								// grows and shrinks. It is skipped while the count is 0, before
								// any layout.
								if (getEditText().getLineCount() > 0) {
									getEditText().setLines(getEditText().getLineCount());
								}
							} catch(Exception e) {
								HandleExceptionUtils.handleException("afterTextChanged", e, "Commons");
							}
						}
	        		};
	        	
	        	// Only one watcher from this method is attached at a time, because the previous
	        	// one was removed above.
	        	getEditText().addTextChangedListener(m_wTextWatcher);
	        }
		} catch (Exception e) {
			HandleExceptionUtils.handleException("setMaxLines", e, "Commons");
		}
    }


	/**
	 * The 20 px are added on the side where the icon sits: right normally, left in RTL. A later
	 * setEditTextBackground call resets this padding, and calling this twice adds 40.
	 */
	public void setShowHideTextEnabled() {
		try{
			setShowTextIconInEditText();

			if(!NonBusinessUtils.isRTL(m_cContext)){
				m_etEditText.setPadding(m_etEditText.getPaddingLeft(), m_etEditText.getPaddingTop(), m_etEditText.getPaddingRight() + 20,
						m_etEditText.getPaddingBottom());
			}else{
				m_etEditText.setPadding(m_etEditText.getPaddingLeft() + 20, m_etEditText.getPaddingTop(), m_etEditText.getPaddingRight(),
						m_etEditText.getPaddingBottom());
			}

		} catch (Exception e) {
			HandleExceptionUtils.handleException("setShowHideTextEnabled", e, "Commons");
		}
	}

	public void setErrorTextForValidity(String sErrorText) {
		try{
			m_sErrorTextForValidity = sErrorText;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("setErrorTextForValidity", e, "Commons");
		}
	}

	/**
	 * Masks the text and shows the hidden icon on the end side. The replacement touch listener
	 * calls setHideTextIconInEditText, so the two methods keep swapping listeners and the listener
	 * always matches the current icon.
	 */
	public void setShowTextIconInEditText(){
		try{
			m_etEditText.setTransformationMethod(new PasswordTransformationMethod());

			Drawable img = Utils.getDrawable(m_cContext, R.drawable.icon_password_hidden);

			if (img != null) {
				img.setBounds(0, 0, (int)(img.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE), (int)(img.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE));

				if(!NonBusinessUtils.isRTL(m_cContext)) {
					m_etEditText.setCompoundDrawables(null, null, img, null);
				}else{
					m_etEditText.setCompoundDrawables(img, null, null, null);
				}
			}

			// This replaces any touch listener set earlier on the EditText.
			m_etEditText.setOnTouchListener(new EndDrawableOnTouchListener(m_cContext, m_etEditText) {
				@Override
				public boolean onDrawableTouch(MotionEvent event) {

					try{
						setHideTextIconInEditText();
					}catch(Exception e){
						HandleExceptionUtils.handleException("onDrawableTouch", e, "Commons");
					}

					return false;
				}
			});

			// A 20 px gap between the text and the icon.
			m_etEditText.setCompoundDrawablePadding(20);

		}catch(Exception e){
			HandleExceptionUtils.handleException("setShowTextIconInEditText", e, "Commons");
		}

	}

	/**
	 * A null transformation shows the plain text. The touch listener installed here switches back
	 * to masked mode.
	 */
	public void setHideTextIconInEditText(){
		try{
			m_etEditText.setTransformationMethod(null);

			Drawable img = Utils.getDrawable(m_cContext, R.drawable.icon_password_visible);

			if (img != null) {
				img.setBounds(0, 0, (int)(img.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE), (int)(img.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE));

				if(!NonBusinessUtils.isRTL(m_cContext)) {
					m_etEditText.setCompoundDrawables(null, null, img, null);
				}else{
					m_etEditText.setCompoundDrawables(img, null, null, null);
				}
			}

			m_etEditText.setOnTouchListener(new EndDrawableOnTouchListener(m_cContext, m_etEditText) {
				@Override
				public boolean onDrawableTouch(MotionEvent event) {

					try{
						setShowTextIconInEditText();
					}catch(Exception e){
						HandleExceptionUtils.handleException("onDrawableTouch", e, "Commons");
					}

					return false;
				}
			});

			m_etEditText.setCompoundDrawablePadding(20);



		}catch(Exception e){
			HandleExceptionUtils.handleException("setHideTextIconInEditText", e, "Commons");
		}
	}

    /**
     * Make this customized EditText act as a spinner
     */

    public void setTextAsSpinner(final JSONArray optionJSONArray) {
		// A null array leaves the field unchanged.
		if (optionJSONArray != null) {

			try {
				// The padding is read first because setBackgroundResource replaces it. It is then
				// restored with the bottom set to 20.
				int left = m_etEditText.getPaddingLeft();
				int top = m_etEditText.getPaddingTop();
				int right = m_etEditText.getPaddingRight();

				m_etEditText.setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);
				m_etEditText.setCursorVisible(false);
				m_etEditText.setLongClickable(false);
				m_etEditText.setFocusable(false);
				m_etEditText.setFocusableInTouchMode(false);

				m_etEditText.setPadding(left, top, right, 20);

				// replace the current content with the matching option
				fillEditText(m_etEditText, optionJSONArray);

				// Installs the line-limit watcher, so option text wraps to at most two lines.
				setMaxLines(2);

				// A new dialog is built and filled on every tap.
				m_etEditText.setOnClickListener(onClickEditText -> {

					try {
						final Dialog dialog = ((BaseActivityInterface) m_cContext).createNumberPickerDialog();
						((TextView)dialog.findViewById(R.id.title)).setText(m_etEditText.getHint());
						dialog.findViewById(R.id.items_lbl).setVisibility(View.GONE);

						final NumberPicker picker = (NumberPicker)dialog.findViewById(R.id.numberpicker);

						// With no options, the dialog is created but never shown and gets no OK
						// handler.
						if (optionJSONArray.length() == 0) {
							return;
						}

						int count = optionJSONArray.length();

						String[] valueStrings = new String[count];

						generateDisplayerNames(optionJSONArray, valueStrings);

						picker.setDisplayedValues(valueStrings);
						picker.setMinValue(0);
						// Picker values are indices into the array. For example, 3 options give
						// the range 0..2.
						picker.setMaxValue(count - 1);
						picker.setWrapSelectorWheel(true);


						// Preselects the option whose name exactly equals the current text, or the
						// first option if none does.
						int selectedIndex = findSelectedIndex(m_etEditText.getText().toString(), optionJSONArray);


						if (selectedIndex != -1) {
							picker.setValue(selectedIndex);
						} else {
							picker.setValue(0);
						}

						// The dialog is not shown while the activity is finishing, but the OK
						// button is still wired up below.
						if (!((Activity) m_cContext).isFinishing()) {
							// show dialog
							dialog.show();

						}
						TextView buttonOK = (TextView)dialog.findViewById(R.id.btn0);

						buttonOK.setVisibility(View.VISIBLE);
						dialog.findViewById(R.id.button_container).setVisibility(View.VISIBLE);

						buttonOK.setOnClickListener(view -> {

						// fill edit text
							try {
								// optString returns an empty string when "name" is missing, which
								// leaves the field blank.
								m_etEditText.setText(optionJSONArray.getJSONObject(picker.getValue()).optString("name"));
							} catch (Exception e) {
								// After an error the dialog is still dismissed, unless the logging
								// itself fails, which returns early.
								try {
									NonBusinessUtils.handleException(e);
									Utils.setLog(TAG, "setTextAsSpinner, onClick 3", e.getMessage());
								} catch (Exception e2) {
									HandleExceptionUtils.handleException("lambda$setTextAsSpinner$0", e2, "Commons");
									return;
								}
							}

							// close dialog
							try {
								dialog.dismiss();
							} catch (Exception e) {
								HandleExceptionUtils.handleException("lambda$setTextAsSpinner$0", e, "Commons");
							}
						});
					} catch(Exception onClickException) {
						HandleExceptionUtils.handleException("lambda$setTextAsSpinner$1", onClickException,
								"Commons");
					}
				});
			} catch (Exception e) {
				try {
					Utils.setLog(TAG, "setTextAsSpinner", e.getMessage());
				} catch (Exception e2) {
					HandleExceptionUtils.handleException("setTextAsSpinner", e2, "Commons");
				}
			}
		}
	}

	/**
	 * Finds the first case-sensitive match against "name" and returns -1 when there is none.
	 * Entries that are not objects are logged and skipped, and a failure of the whole loop returns
	 * 0.
	 */
	private int findSelectedIndex(String editTextValue, JSONArray optionJSONArray){
	int selectedIndex = -1;
	try{
		for (int k = 0; k < optionJSONArray.length(); k ++) {
			try {
				if (editTextValue.equals(optionJSONArray.getJSONObject(k).optString("name"))) {
					selectedIndex = k;
					break;
				}
			} catch (Exception e) {
				Utils.setLog(TAG, "setTextAsSpinner, onClick 2", e.getMessage());
			}
		}
	}catch(Exception e){
		HandleExceptionUtils.handleException("findSelectedIndex", e, "Commons");
		selectedIndex = 0;
	}
		return selectedIndex;

	}

	/**
	 * valueStrings needs at least as many slots as the array has entries. An entry that fails to
	 * read leaves its slot null.
	 */
	private void generateDisplayerNames(JSONArray optionJSONArray, String[] valueStrings){
		try{
			for (int i = 0; i < optionJSONArray.length(); i ++) {
				try {
					String name = optionJSONArray.getJSONObject(i).optString("name");
					// Names longer than 25 characters are cut to 25 plus "...", so a 30-character
					// name becomes 28 characters.
					if (name.length() > 25) {
						name = name.substring(0, 25) + "...";
					}

					valueStrings[i] = name;
				} catch(Exception e) {
					Utils.setLog(TAG, "setTextAsSpinner, onClick 1", e.getMessage());
				}
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("generateDisplayerNames", e, "Commons");
		}
	}

	/**
	 * Compares the current text, ignoring case, against each option's code and name. For example,
	 * text "a1" with {"code":"A1","name":"First"} becomes "First". An empty field stays empty.
	 */
	private void fillEditText(EditText editText, JSONArray optionJSONArray) throws JSONException {
		try {
			String value = editText.getText().toString();

			editText.setText("");

			if (!value.isEmpty()) {
				for (int i = 0; i < optionJSONArray.length(); i ++) {
					JSONObject pair = optionJSONArray.getJSONObject(i);

					String code = pair.optString("code");
					String name = pair.optString("name");

					if (value.equalsIgnoreCase(code) || value.equalsIgnoreCase(name)) {
						if (!name.isEmpty()) {
							editText.setText(name);
						} else {
							editText.setText(code);
						}

						break;
					}
				}
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("fillEditText", e, "Commons");
		}
	}

	/**
	 * If the m_etEditText is not needed, change it to normal EditText
	 */
	public void setTextAsEditText() {
		try{
			if(m_etEditText == null) {
				return;
			}
			// If all four flags are already on, the field is treated as a normal EditText and
			// nothing happens, so its text is kept.
			if (m_etEditText.isCursorVisible() && m_etEditText.isLongClickable() &&
					m_etEditText.isFocusable() && m_etEditText.isFocusableInTouchMode()) {
				return;
			} else {
				m_etEditText.setBackgroundResource(R.drawable.edittext_white_background);
				m_etEditText.setCursorVisible(true);
				m_etEditText.setLongClickable(true);
				m_etEditText.setFocusable(true);
				m_etEditText.setFocusableInTouchMode(true);

				setDefaultEditTextPadding();

				// Any picker selection is discarded when the field switches back.
				m_etEditText.setText("");


				// Switches to a single line and removes the watcher that picker mode installed.
				setMaxLines(1);

				// Removes the click handler that opened the picker dialog.
				m_etEditText.setOnClickListener(null);
			}
		} catch(Exception e) {
			HandleExceptionUtils.handleException("setTextAsEditText", e, "Commons");
		}

	}
}
