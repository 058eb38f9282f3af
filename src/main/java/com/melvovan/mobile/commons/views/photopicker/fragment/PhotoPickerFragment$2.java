/*
 * Handles a tap on the camera cell. If the camera or storage permission is missing, it shows a
 * permission dialog whose action asks for both. Otherwise it gets a take-picture Intent from the
 * fragment and starts it for a result. onClick and the dialog's action each route their work
 * through CrashHandleAspect: they pack their arguments and a JoinPoint into an array, wrap it in
 * PhotoPickerFragment$2$AjcClosure1 or PhotoPickerFragment$2$AjcClosure3, and leave the closure to
 * call the static body. The static initializer sets both static JoinPoint parts once.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoPickerFragment$2 implements View.OnClickListener {
    /**
     * Static JoinPoint part for onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static JoinPoint part for the dialog action that runPermissionRequest wraps.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Enclosing fragment, used for its activity, its strings, its take-picture intent and its
     * permission requests.
     */
    final PhotoPickerFragment fragment;

    static {
        ajc$preClinit();
    }

    PhotoPickerFragment$2(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order must match PhotoPickerFragment$2$AjcClosure1.run: listener, view,
            // JoinPoint.
            Object[] objArr = {this, v, joinPoint};
            PhotoPickerFragment$2$AjcClosure1 cameraClickListenerClosure = new PhotoPickerFragment$2$AjcClosure1(objArr);
            aspectOf.interceptTryAndCatchCommonClass(cameraClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(PhotoPickerFragment$2 cameraClickListener, View v, JoinPoint thisJoinPoint) {
        FragmentActivity activity = cameraClickListener.fragment.getActivity();
        // A detached fragment has no activity to check permissions against, so the tap is ignored.
        if (activity == null) {
            return;
        }
        try {
            // Both permissions must be granted for the camera to start; if either one is missing,
            // the dialog is shown instead.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The dialog's action calls runPermissionRequest, which goes through the aspect
                // again before requestCameraPermissionsBody runs.
                PermissionDialogUtil.INSTANCE.showDialog(activity, cameraClickListener.fragment.getString(R.string.permission_camera),
                        () -> cameraClickListener.runPermissionRequest());
            } else {
                // dispatchTakePictureIntent on the object returned by access$100 can throw
                // IOException, which the catch below handles.
                Intent intent = PhotoPickerFragment.access$100(cameraClickListener.fragment).dispatchTakePictureIntent();
                // The intent is started from the fragment rather than the activity, so the result
                // returns to the fragment's onActivityResult with request code 1.
                cameraClickListener.fragment.startActivityForResult(intent, 1);
            }
        } catch (IOException e) {
            // If building the intent fails, the error is logged and a short error toast is shown,
            // and the camera is not started.
            e.printStackTrace();
            Toast.makeText(activity, R.string.ids_err_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    private void runPermissionRequest() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // The order must match PhotoPickerFragment$2$AjcClosure3.run: listener, then
            // JoinPoint.
            Object[] objArr = {this, joinPoint};
            PhotoPickerFragment$2$AjcClosure3 cameraClickListenerLambdaClosure = new PhotoPickerFragment$2$AjcClosure3(objArr);
            aspectOf.interceptTryAndCatchCommonClass(cameraClickListenerLambdaClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void requestCameraPermissionsBody(PhotoPickerFragment$2 cameraClickListener, JoinPoint thisJoinPoint) {
        // Both permissions are requested through the fragment with code 129, so the answer arrives
        // in the fragment's onRequestPermissionsResult.
        cameraClickListener.fragment.requestPermissions(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                129
        );
    }

    private static void ajc$preClinit() {
        // Describes onClick and the permission lambda by name, declaring type, parameter types and
        // parameter names, so their JoinPoints carry those signatures.
        Factory factory = new Factory("PhotoPickerFragment.java", PhotoPickerFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$2", "android.view.View", "view", "", "void"), 225);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onClick$0", "com.melvovan.mobile.commons.views.photopicker.fragment.PhotoPickerFragment$2", "", "", "", "void"), 241);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
