// Stand-in for the camera barcode scanner (a device with ML Kit, which no registry serves): there is no camera
// to read from, so the person types the code the camera would read. "Scan" returns RESULT_OK with the code in
// the "Barcode" extra, as its callers read it; Back ends the scan cancelled, with no "Barcode" extra.
package com.melvovan.mobile.base.legacy.mlkit.barcodescanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

class LiveBarcodeScanningActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = EditText(this).apply { hint = "Barcode" }
        val scan = Button(this).apply {
            text = "Scan"
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("Barcode", code.text.toString()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(code)
            addView(scan)
        })
    }
}
