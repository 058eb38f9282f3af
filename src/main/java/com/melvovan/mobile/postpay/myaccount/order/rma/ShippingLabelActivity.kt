/*
 * Shows a shipping label image that arrives as a Base64 string. Callers start it through
 * launchActivity, which stores the string in an intent extra; onCreate reads it back and, if
 * present, decodes it off the main thread with RxJava, then hands the bytes to ImageLoadHolder on
 * the main thread. The subscription is kept in disposable, which onDestroy disposes so a late
 * result is not delivered after the activity is gone.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ShippingLabelActivity : BaseToolBarActivity() {

    /**
     * Holds the decode subscription so onDestroy can cancel it.
     */
    val disposable = CompositeDisposable()
    companion object {
        const val LABEl_BASE64 = "LABEl_BASE64"

        fun launchActivity(context: Context, base64Image: String) {
            Intent(context, ShippingLabelActivity::class.java).apply {
                putExtra(LABEl_BASE64, base64Image)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_label)
        initToolBar()

        // When the extra is absent, nothing is decoded and the label view stays empty.
        intent.getStringExtra(LABEl_BASE64)?.apply {
            decodeImage(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu).also {
            // The base menu is built first, then its search button is hidden.
            hideSearchButton()
        }
    }

    private fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
        }
        supportActionBar?.apply {
            title = getString(R.string.ids_btn_app_print_shipping_label)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun decodeImage(base64: String) {
        // Flag 0 is Base64.DEFAULT; malformed input throws inside map, which routes it to the
        // error callback below.
        val observable: Observable<ByteArray> = Observable.just(base64)
            .map { Base64.decode(it, 0) }
        // Decoding runs on the computation scheduler, while rendering and error handling run on
        // the main thread.
        disposable.addSafely(
            observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    renderImage(it)
                }, {
                    // On failure no image is loaded; the exception message is logged to analytics.
                    Utils.showToastMessage(this, "")
                    AnalyticsUtil.getInstance().logEvent("Failed to decode label image. error:" + it.message)
                })
        )
    }

    private fun renderImage(img: ByteArray) {
        // Declared nullable, so a layout without this view is passed through unchanged.
        val imageView: ImageView? = findViewById(R.id.iv_shipping_label)
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(this, img, imageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }
}
