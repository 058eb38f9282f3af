package com.melvovan.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CustomFloatingEditText;

import java.util.Date;

/**
 * Custom Dialog fragment to show dialogs configuring parameters like title, message, editable text, button 1-3 text, button 1-3 links
 */
public class CustomDialogFragment extends AppCompatDialogFragment {

    private static final String TAG = "CustomDialogFragment";

    public CustomDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * @param title Dialog title
     * @param content  Dialog content / message
     * @param editableContentHint  Editable Text field hint
     * @param editableContent  Editable Text content
     * @param btn1  Button 1 Text
     * @param btn1Url  Button 1 url intent or url
     * @param btn2  -
     * @param btn2Url  -
     * @param btn3  -
     * @param btn3Url  -
     * @param requestCode  request code to know which process to be performed
     * @param isMandatory  is Dialog mandatory, if so it stays open after a button url is opened
     * @param fromVersionInfo  does dialog indicate new version information to handle dialog creation timer
     * @return the instance of customDialog
     */
    public static CustomDialogFragment newInstance(String title, String content, String editableContentHint, String editableContent, String btn1,
                                                   String btn1Url, String btn2, String btn2Url, String btn3, String btn3Url, int requestCode,
                                                   boolean isMandatory, boolean fromVersionInfo) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("editableContentHint", editableContentHint);
        args.putString("editableContent", editableContent);
        args.putString("btn1", btn1);
        args.putString("btn1Url", btn1Url);
        args.putString("btn2", btn2);
        args.putString("btn2Url", btn2Url);
        args.putString("btn3", btn3);
        args.putString("btn3Url", btn3Url);
        args.putInt("requestCode", requestCode);
        args.putBoolean("isMandatory", isMandatory);
        args.putBoolean("fromVersionInfo", fromVersionInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "Dialog ViewCreated");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        final String title = bundle.getString("title");
        String content = bundle.getString("content");
        String editableContentHint = bundle.getString("editableContentHint");
        String editableContent = bundle.getString("editableContent");
        String btn1 = bundle.getString("btn1");
        final String btn1Url = bundle.getString("btn1Url");
        String btn2 = bundle.getString("btn2");
        final String btn2Url = bundle.getString("btn2Url");
        String btn3 = bundle.getString("btn3");
        final String btn3Url = bundle.getString("btn3Url");
        final int requestCode = bundle.getInt("requestCode");
        final boolean isMandatory = bundle.getBoolean("isMandatory");
        final boolean fromVersionInfo = bundle.getBoolean("fromVersionInfo");
        Log.d(TAG, "ViewCreated " + btn1 + " " + btn2 + " " + title);
        // The dialog was already built with STYLE_NO_TITLE in onCreate; this request repeats that
        // so the layout's own title row is the only title shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps cannot close the dialog, so the only ways out are the buttons,
        // which dismiss depending on isMandatory and the activity's answer.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Only ACTION_DOWN is forwarded, so the activity sees each key press once rather
                // than once for down and again for up.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onKeyDown(keyCode, event);
                    Log.d(TAG, "dialog clicked");
                }
                // Returning false leaves the key to the dialog's default handling; since the
                // dialog is not cancelable, Back still does not close it.
                return false; // Do not process this event.
            }
        });

        //Wire views
        if (title == null) {
            view.findViewById(R.id.title_wrap).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.title)).setText(title);
        }
        TextView contentTv = (TextView) view.findViewById(R.id.content);
        // Content is parsed as HTML, so tags and entities in the message are rendered and links
        // are made clickable by the next line.
        contentTv.setText(Html.fromHtml(content));
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        final CustomFloatingEditText contentEvContainer = (CustomFloatingEditText) view.findViewById(R.id.edit_text_with_error);
        final EditText contentEv = contentEvContainer.getEditText();

        //Show EditText if available and align Message TextView to start
        if (editableContentHint != null || editableContent != null) {
            // Message text aligns to start only when an editable field is shown; otherwise the
            // layout's own alignment is kept.
            contentTv.setGravity(Gravity.START);
            contentEvContainer.setVisibility(View.VISIBLE);
            // Forces the soft keyboard open because the dialog is mainly asking for text input in
            // this case.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        //Set editable field text or hint, if hint mentioned then editable content is not set
        if (editableContentHint != null) {
            // A hint takes priority: when both hint and content are given, the field starts empty
            // and editableContent is ignored.
            contentEvContainer.setHint(editableContentHint);
        }
        else if (editableContent != null) {
            contentEv.setText(editableContent);
            // Puts the cursor after the preset text so the user can keep typing at the end.
            contentEv.setSelection(editableContent.length());
        }

        //Set button 1
        if (btn1 != null) {
            TextView btn1Tv = (TextView) view.findViewById(R.id.btn1);
            btn1Tv.setVisibility(View.VISIBLE);
            btn1Tv.setText(btn1);
            btn1Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contentEv is passed even when the edit field is hidden, so the activity
                    // always receives a string, empty if nothing was entered.
                    onButtonClicked(1, contentEv, btn1Url, isMandatory, fromVersionInfo, requestCode);
                }
            });
        }

        //Set button 2
        if (btn2 != null) {
            // Buttons 2 and 3 are shown by their wrapper, while button 1 is shown on the TextView
            // itself, matching how the layout hides them.
            LinearLayout btn2Wrapper = (LinearLayout) view.findViewById(R.id.btn2_wrapper);
            TextView btn2Tv = (TextView) view.findViewById(R.id.btn2);
            btn2Wrapper.setVisibility(View.VISIBLE);
            btn2Tv.setText(btn2);
            btn2Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClicked(2, contentEv, btn2Url, isMandatory, fromVersionInfo, requestCode);
                }
            });
        }

        //Set button 3
        if (btn3 != null) {
            LinearLayout btn3Wrapper = (LinearLayout) view.findViewById(R.id.btn3_wrapper);
            TextView btn3Tv = (TextView) view.findViewById(R.id.btn3);
            btn3Wrapper.setVisibility(View.VISIBLE);
            btn3Tv.setText(btn3);
            btn3Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClicked(3, contentEv, btn3Url, isMandatory, fromVersionInfo, requestCode);
                }
            });
        }
    }

    /**
     * Inner method to execute on button click
     * @param buttonNumber  current button number that was clicked
     * @param contentEv  reference to EditText
     * @param requestCode  request code
     * @param btnUrl  intent or url to open
     * @param isMandatory is dialog mandatory, keep it open after opening the url then
     * @param fromVersionInfo is dialog coming as force-update response
     */
    private void onButtonClicked(int buttonNumber, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode) {
        //Open URL is url is mentioned
        if (btnUrl != null && !btnUrl.isEmpty()) {
            ((BaseActivity)getActivity()).openUrlInBrowser(btnUrl);
            //If button leads to non-mandatory force update then close dialog
            if (!isMandatory) {
                // Dismisses only when not mandatory; a mandatory dialog stays open after the url
                // opens, so the user cannot get past it.
                dismiss();
            }
        }
        //Otherwise try to perform dialog-wide action to dismiss dialog
        else if (((BaseActivity)getActivity()).dialogButton_OnClick(buttonNumber, contentEv.getText().toString(), requestCode)) {
            // With no url, the activity decides: returning true closes the dialog, false keeps it
            // open, for example to let input be corrected.
            dismiss();
        }

        //Setup timer for API version information update
        if (fromVersionInfo && !isMandatory) {
            // Stores the time of the click in milliseconds under "apiVersionInfoTimer" for
            // optional version prompts. This runs whichever branch ran above, including when the
            // activity kept the dialog open.
            PreferenceManager.getInstance().setLongValue("apiVersionInfoTimer", new Date().getTime());
        }
    }
}
