/*
 * Shows the app's about page in a web view below a toolbar whose back button returns to the
 * previous screen.
 */
package com.belnoza.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAboutUsBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_about_us
        )
        mBinding.toolbarTop!!.ivBack.setOnClickListener { onBackPressed() }
        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.about)
        // JavaScript is switched on before the page loads so that scripts on the page can run.
        mBinding.webview.settings.javaScriptEnabled = true
        // A transparent background lets whatever lies behind the web view show through while and
        // after the page renders.
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT)
        mBinding.webview.loadUrl("https://prod.example/app/about-us")
        mBinding.webview.visibility= View.VISIBLE

    }
}
