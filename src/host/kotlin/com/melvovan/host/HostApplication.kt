package com.melvovan.host

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Environment
import android.provider.MediaStore
import android.speech.RecognizerIntent
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melvovan.aop.plugin.enableLog
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.stubs.backend.BackendServer
import com.melvovan.stubs.backend.BackendSettings
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPackageManager
import timber.log.Timber

/**
 * The start's Application: the app's own MelvoVanApplication, pointed at the stub back-end
 * (stubs/backend) before its onCreate builds the network singletons. The app's Timber lines go to
 * the log (shown with -Drobolectric.logging=stdout); -Daop.log=true prints every exception that the
 * app's handlers catch, the ones they don't report too. Like a phone, the host has the system
 * package "android", whose resources give the device's locale (LocaleUtil reads it), and it
 * creates the manifest's InitializationProvider before onCreate (WorkManager, process lifecycle),
 * which Robolectric would create only when first asked for; its ApplicationInfo names the process
 * after the package, as a phone's does (WorkManager runs work only in that default process).
 * Firebase, which a release build starts with its project's google-services values, gets stand-in
 * options of no project: its calls fail. As a phone does, it refuses to start an activity that the
 * package manager cannot resolve (one the manifest does not name: the app's call throws
 * ActivityNotFoundException), and it has the phone's own apps that the app's outside intents open: the permission
 * controller, the camera, the photo picker, the gallery's crop and voice input as the plain screens of PhoneApps, and
 * the chooser, a browser, the dialer, mail and messages as stand-ins that show nothing. As on a phone, the public
 * picture folders (Environment.getExternalStoragePublicDirectory) lie in the external storage. Retrofit, which picks
 * its platform by the VM's name, takes the Android one as on a phone: a Call's enqueue callbacks run on the main thread.
 */
class HostApplication : MelvoVanApplication() {
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "android" })
        shadowOf(this).checkActivities(true)
        // the phone's own apps that the app's outside intents open: permission requests, the camera, the photo picker (also
        // for GET_CONTENT of images), crop, voice input (PhoneApps), the chooser, a browser, the dialer, mail and messages
        // (a link opened from outside, BROWSABLE, still goes to the app's own filters)
        for ((app, filter) in listOf(
            ComponentName(packageManager.permissionControllerPackageName, PermissionController::class.java.name) to IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS),
            ComponentName("com.android.camera2", Camera::class.java.name) to IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE),
            ComponentName("com.android.providers.media.module", SystemPhotoPicker::class.java.name) to IntentFilter(MediaStore.ACTION_PICK_IMAGES).apply { addDataType("image/*") },
            ComponentName("com.android.providers.media.module", SystemPhotoPicker::class.java.name) to IntentFilter(Intent.ACTION_GET_CONTENT).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_OPENABLE) },
            ComponentName("com.android.gallery3d", Crop::class.java.name) to IntentFilter("com.android.camera.action.CROP").apply { addDataType("image/*") },
            ComponentName("com.google.android.googlequicksearchbox", VoiceInput::class.java.name) to IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ComponentName("android", "ChooserActivity") to IntentFilter(Intent.ACTION_CHOOSER),
            ComponentName("com.android.browser", "BrowserActivity") to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") },
            ComponentName("com.android.dialer", "DialtactsActivity") to IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
            ComponentName("com.android.messaging", "ComposeActivity") to IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addDataScheme("smsto") })) {
            shadowOf(packageManager).addActivityIfNotPresent(app)
            shadowOf(packageManager).addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        ShadowPackageManager.resources["android"] = Resources.getSystem()
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        applicationInfo.processName = packageName
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        BackendSettings.pointAppAt(this, BackendServer.start(0))
        Timber.plant(Timber.DebugTree())
        enableLog = java.lang.Boolean.getBoolean("aop.log")
    }

    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melvovan.androidx-startup")
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:0:android:0")
            .setApiKey("none").setProjectId("none").build())
        super.onCreate()
    }
}
