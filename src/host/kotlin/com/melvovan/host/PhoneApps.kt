// Stand-ins for the phone's own apps and devices that the app's outside intents open (HostApplication registers
// them under the packages a phone has): the permission controller's prompt, the camera, the system photo picker
// (also what GET_CONTENT of images opens), the gallery's crop action and voice input. Each is a plain screen the
// Driver taps and types in, and answers as the phone's app does; the pictures are plain one-colour JPEGs.
package com.melvovan.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf

/** A screen of plain views, one under the other. */
private fun Activity.screen(vararg views: View) = setContentView(LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    views.forEach(::addView)
})

private fun Activity.text(s: String) = TextView(this).apply { text = s }

private fun Activity.button(s: String, onClick: () -> Unit) = Button(this).apply { text = s; setOnClickListener { onClick() } }

/** A plain one-colour JPEG of this size. */
private fun plainJpeg(width: Int, height: Int, color: Int): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()

/** Makes the uri readable through the app's ContentResolver, as the phone app's own provider serves it. */
private fun Activity.serve(uri: Uri, bytes: ByteArray): Uri = uri.also {
    shadowOf(contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() }
}

/**
 * The permission controller's prompt (PackageManager.ACTION_REQUEST_PERMISSIONS, what Activity.requestPermissions
 * starts): lists the requested permissions with "Allow" and "Don't allow", and returns what the system returns, the
 * names and their grant results. Allow grants them, so later checks pass. Don't allow denies them: after a first
 * refusal the app should show its rationale; refused again, the phone asks no more and answers denied at once.
 * This phone has the app's notifications refused for good: home's request for them (three seconds after it
 * opens) is answered denied without a prompt, so a run from the start need not answer it first.
 */
class PermissionController : Activity() {
    companion object {
        private val refused = hashSetOf(Manifest.permission.POST_NOTIFICATIONS)
        private val dontAskAgain = hashSetOf(Manifest.permission.POST_NOTIFICATIONS)
    }

    private lateinit var names: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        if (names.isNotEmpty() && dontAskAgain.containsAll(names.toList())) return answer(false)
        screen(text("Allow MelvoVan to use:"), *names.map { text(it) }.toTypedArray(),
            button("Allow") { answer(true) }, button("Don't allow") { answer(false) })
    }

    private fun answer(allow: Boolean) {
        if (allow) shadowOf(application).grantPermissions(*names) else shadowOf(application).denyPermissions(*names)
        for (name in names) {
            if (allow) { refused -= name; dontAskAgain -= name }
            else if (!refused.add(name)) dontAskAgain += name
            shadowOf(packageManager).setShouldShowRequestPermissionRationale(name, !allow && name !in dontAskAgain)
        }
        setResult(RESULT_OK, Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        finish()
    }
}

/**
 * The camera (MediaStore.ACTION_IMAGE_CAPTURE): "Take photo" writes a plain picture to EXTRA_OUTPUT and returns RESULT_OK;
 * asked for no EXTRA_OUTPUT (TakePicturePreview), it returns a small picture as a Bitmap in the result's "data"; Back cancels.
 */
class Camera : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen(text("Camera"), button("Take photo") {
            @Suppress("DEPRECATION") val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            output?.let { contentResolver.openOutputStream(it)?.use { out -> out.write(plainJpeg(640, 480, Color.rgb(70, 130, 180))) } }
            setResult(RESULT_OK, if (output != null) null else Intent().putExtra("data",
                Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }))
            finish()
        })
    }
}

/**
 * The system photo picker (MediaStore.ACTION_PICK_IMAGES, what PickVisualMedia launches on SDK 33 and later; also
 * ACTION_GET_CONTENT for images, what GetContent launches, as on SDK 34 and later): one plain photo; tapping it returns
 * its uri; Back cancels.
 */
class SystemPhotoPicker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photo = serve(Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000"),
            plainJpeg(480, 640, Color.rgb(60, 160, 90)))
        screen(text("Photos"), ImageView(this).apply {
            contentDescription = "Photo"
            setImageBitmap(BitmapFactory.decodeStream(contentResolver.openInputStream(photo)))
            setOnClickListener { setResult(RESULT_OK, Intent().setData(photo)); finish() }
        })
    }
}

/**
 * The gallery's crop action ("com.android.camera.action.CROP", which the CropImage stand-in asks for): shows the
 * image it was given; "Crop" cuts it square from its middle, scales it to the requested outputX/outputY, saves it in
 * the requested outputFormat and returns it as the result's data; Back cancels.
 */
class Crop : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = contentResolver.openInputStream(intent.data!!).use { BitmapFactory.decodeStream(it) }
        screen(text("Crop picture"), button("Crop") {
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val w = intent.getIntExtra("outputX", side)
            val h = intent.getIntExtra("outputY", side)
            val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra("outputFormat") ?: "JPEG")
            val bytes = ByteArrayOutputStream().also { Bitmap.createScaledBitmap(square, w, h, true).compress(format, 90, it) }
            setResult(RESULT_OK, Intent().setData(serve(Uri.parse("content://com.android.gallery3d.crop/cropped/${System.nanoTime()}"), bytes.toByteArray())))
            finish()
        }, ImageView(this).apply { setImageBitmap(source) })
    }
}

/** Voice input (RecognizerIntent.ACTION_RECOGNIZE_SPEECH): a field for what the person says and "Done", which returns it in EXTRA_RESULTS; Back cancels. */
class VoiceInput : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val said = EditText(this).apply { hint = "Spoken words" }
        screen(text(intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT) ?: "Speak now"), said, button("Done") {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said.text.toString())))
            finish()
        })
    }
}
