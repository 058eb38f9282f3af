/*
 * Shows a fixed dialog that cannot be cancelled, built on the same custom_dialog layout as
 * CustomDialogFragment, with the title hidden and a message suggesting the mobile website. Button
 * 1 closes the dialog and finishes the host activity, button 2 opens the mobile web URL through
 * BaseActivity, and button 3 calls the activity's resetApp. It takes no arguments, so newInstance
 * only attaches an empty bundle. Key presses are forwarded to the activity.
 */
package com.melvovan.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Paths;

public class CustomInternalServerErrorDialog extends AppCompatDialogFragment {

    public CustomInternalServerErrorDialog() {

    }

    public static CustomInternalServerErrorDialog newInstance() {
        CustomInternalServerErrorDialog fragment = new CustomInternalServerErrorDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.custom_dialog, container);
        // The dialog window is set up while its view is being created, before onViewCreated fills
        // in the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Forward key presses to the activity
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onKeyDown(keyCode, event);
                }
                return false; // Do not process this event.
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout has a title area, which stays hidden because this dialog has no title.
        view.findViewById(R.id.title_wrap).setVisibility(View.GONE);
        TextView contentTv = (TextView) view.findViewById(R.id.content);

        TextView btn1Tv = (TextView) view.findViewById(R.id.btn1);
        // Button 1 is shown directly, while buttons 2 and 3 are shown through their wrapper
        // layouts.
        btn1Tv.setVisibility(View.VISIBLE);

        LinearLayout btn2Wrapper = (LinearLayout) view.findViewById(R.id.btn2_wrapper);
        TextView btn2Tv = (TextView) view.findViewById(R.id.btn2);
        btn2Wrapper.setVisibility(View.VISIBLE);

        LinearLayout btn3Wrapper = (LinearLayout) view.findViewById(R.id.btn3_wrapper);
        TextView btn3Tv = (TextView) view.findViewById(R.id.btn3);
        btn3Wrapper.setVisibility(View.VISIBLE);

        contentTv.setText(getString(R.string.visit_mobile_website_msg));
        CustomDialogFragment.newInstance(null, getString(R.string.visit_mobile_website_msg), null, null, getString(R.string.dismiss), null, getString(R.string.website), Paths.getMobileWebUrl(getActivity()), getString(R.string.reload_app),
                null, -1, false, false);

        //Set button 1
        btn1Tv.setText(R.string.dismiss);
        btn1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before its host activity is finished.
                dismiss();
                getActivity().finish();
            }
        });

        //Set button 2
        btn2Tv.setText(R.string.website);
        btn2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).openUrlInBrowser(Paths.getMobileWebUrl(getActivity()));
            }
        });

        //Set button 3
        btn3Tv.setText(R.string.reload_app);
        btn3Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).resetApp();
            }
        });
    }
}
