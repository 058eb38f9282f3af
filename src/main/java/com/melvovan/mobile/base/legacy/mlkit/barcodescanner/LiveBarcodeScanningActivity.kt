// Stand-in for the camera barcode scanner (a device with ML Kit, which no registry serves):
// there is no camera to read from, so the scan ends at once as cancelled, with no "Barcode" extra.
package com.melvovan.mobile.base.legacy.mlkit.barcodescanner

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LiveBarcodeScanningActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
