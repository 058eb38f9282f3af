/*
 * Shows a shipping label image that arrives as a Base64 string. launchActivity stores that string
 * in a companion property instead of the intent, then starts the activity. onCreate inflates the
 * layout, sets up the toolbar and, when the string is present, decodes it off the main thread. The
 * decoded bytes go to the image loader on the main thread. Because the property is static and
 * shared by every instance, it must be set before the activity is created, and onDestroy clears it
 * once the screen is really finishing.
 */
package com.melvovan.mobile.myaccount.rma

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ActivityShippingLabelBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ShippingLabelActivity : BaseToolBarActivity() {
    /**
     * Assigned in onCreate before initToolBar and decodeImage read it; any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityShippingLabelBinding
    /**
     * Holds the decode subscription so onDestroy can dispose it, which stops renderImage from
     * being called after the activity is gone.
     */
    private val disposable = CompositeDisposable()

    companion object {

        // Static, so the value outlives any single instance; when it is null, onCreate decodes
        // nothing and the image view stays empty.
        var base64Image: String? = null
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getBase64Image", e, "MyAccount")
                }
                return null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setBase64Image", e, "MyAccount")
                }
            }

        fun launchActivity(context: Context,base64Image: String){
            try {
                val intent = Intent(context, ShippingLabelActivity::class.java)
                // Set before startActivity so the new instance's onCreate finds it; if
                // startActivity throws, the string stays stored until some later onDestroy clears
                // it.
                Companion.base64Image = base64Image
                context.startActivity(intent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("launchActivity", e, "MyAccount")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The layout must be set before initToolBar, which reads binding.toolbar.
            super.onCreate(savedInstanceState)
            binding = ActivityShippingLabelBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initToolBar()
            base64Image?.let {
                decodeImage(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = try {
        // The toolbar's up arrow closes the screen and returns true to consume the event. Other
        // items go to the base class, and an exception yields false.
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onOptionsItemSelected", e, "MyAccount")
        false
    }


    override fun onCreateOptionsMenu(menu: Menu?) = try {
        // The base menu is built first so hideSearchButton has an item to hide; the base class's
        // result is returned unchanged.
        val s = super.onCreateOptionsMenu(menu)
        hideSearchButton()
        s
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "MyAccount")
        false
    }


    private fun initToolBar() {
        try {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = getString(R.string.ids_btn_app_print_shipping_label)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initToolBar", e, "MyAccount")
        }
    }


    /**
     * Base64.DEFAULT decoding runs on the computation scheduler and the bytes are observed on the
     * main thread, because rendering touches views. Malformed input makes Base64.decode throw,
     * which reaches the error callback instead of renderImage; that callback shows a toast and
     * logs the failure message to analytics.
     */
    private fun decodeImage(base64: String) {
        disposable.addSafely(
            Observable.just(base64)
                .map { Base64.decode(it, Base64.DEFAULT) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    renderImage(it)
                }, {
                    Utils.showToastMessage(this, "")
                    AnalyticsUtil.getInstance()
                        .logEvent("Failed to decode label image. error:" + it.message)
                })
        )
    }

    private fun renderImage(img: ByteArray) {
        try {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(this, img, binding.ivShippingLabel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderImage", e, "MyAccount")
        }    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static copy so the label is not kept after the screen closes. A configuration
        // change keeps it, so the recreated instance can show the image again.
        if (!isChangingConfigurations) {
            base64Image = null
        }
        disposable.dispose()
    }
}
