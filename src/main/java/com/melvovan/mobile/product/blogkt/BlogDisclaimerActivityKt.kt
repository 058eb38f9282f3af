package com.melvovan.mobile.product.blogkt

import android.content.Intent
import android.os.Bundle
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.databinding.ActivityBlogDisclaimerBinding

/**
 * Only callers passing code 1 see the disclaimer; every other code, including a missing extra,
 * forwards to the blog screen.
 */
class BlogDisclaimerActivityKt : BaseActivity() {

    override fun onCreate(onSavedInstanceState: Bundle?) {

        super.onCreate(onSavedInstanceState)

        // Get the source code from the intent
        val sourceCode: Int = intent.getIntExtra("code", -1)

        // Determine the behavior based on the source code
        if (sourceCode != SOURCE_CODE_ADD_REVIEW) {
            // Return is needed so the disclaimer layout is never inflated after the activity has
            // been forwarded and finished.
            startBlogActivity()
            return
        }

        val binding: ActivityBlogDisclaimerBinding = ActivityBlogDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set click listener for the close button
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun startBlogActivity() {
        val newIntent: Intent? = intent
        val targetIntent = Intent(this, BlogActivityKt::class.java)

        // Copy extras from the original intent
        newIntent?.extras?.let {
            // All original extras, including "code", are forwarded so the blog screen receives the
            // same arguments.
            targetIntent.putExtras(it)
        }

        // Start the target activity and finish this one
        startActivity(targetIntent)
        // Finishing removes this screen from the back stack, so Back from the blog screen skips
        // it.
        finish()
    }

    companion object {
        const val SOURCE_CODE_ADD_REVIEW: Int = 1
    }
}
