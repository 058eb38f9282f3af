package com.melvovan.mobile.content.blogkt

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovan.databinding.ActivityBlogDisclaimerBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity

/*
 * 블로그 최초 진입시 보여줌.
 * */
class BlogDisclaimerActivityKt : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "code" extra defaults to -1 when absent, so only an explicit 1 always shows the
        // disclaimer; any other value skips it once the flag is set.
        val whichStep = intent.getIntExtra("code", -1)
        // 타이틀에서 진입한 경우(code 1)가 아니면, 이미 본 사용자는 바로 블로그로 이동
        if(whichStep != 1) {
            val isAgree = getPreferenceManager().getBooleanValue("seenBlogDisclaimer")
            if (isAgree) {
                startBlogActivity()
                return
            }
        }

        val binding = ActivityBlogDisclaimerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.btnClose.setOnClickListener {
            close_OnClick(it)
        }

        // The flag is stored as soon as the screen appears, not on close, so a later entry without
        // code 1 opens the blog directly even if this one was left with back.
        getPreferenceManager().setBooleanValue(
            "seenBlogDisclaimer", true)
    }

    fun close_OnClick(view: View) {
        // This re-reads the same extra as onCreate: code 1 just returns to the caller, and
        // anything else continues into the blog.
        val whichStep = intent.getIntExtra("code", -1)
        // 타이틀에서 진입한 경우(code 1)는 닫기만 한다.
        if( whichStep == 1) {
            this.finish()
        }
        else {
            startBlogActivity()
        }
    }

    private fun startBlogActivity() {
        val intent = Intent(this, BlogActivityKt::class.java).apply {
            // All incoming extras, including "code", are copied so the blog activity receives the
            // same arguments.
            if (this@BlogDisclaimerActivityKt.intent.extras != null) {
                val existBundles = this@BlogDisclaimerActivityKt.intent.extras
                if (existBundles != null) {
                    this.putExtras(existBundles)
                }
            }
        }
        this.startActivity(intent)
        // Finishing removes the disclaimer from the back stack, so back from the blog skips it.
        this.finish()
    }
}
