/*
 * Shows a privacy policy web page in a WebView with zoom controls and JavaScript enabled, and the
 * back icon triggers onBackPressed. onCreate calls init, which must bind the layout before loadUrl
 * and setListeners use mBinding; otherwise the lateinit field would throw.
 */
package com.belnoza.ui.authentication

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() , View.OnClickListener{
    private lateinit var mBinding: ActivityPrivacyPolicyBinding

    private fun init() {
        initVariables()
        loadUrl()
        setListeners()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
    }

    private fun loadUrl() {
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl("https://prod.app.example/app/privacy-policy")


    }

    private fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The view is non-null here because this listener is registered only on ivBack.
        when (view!!.id) {
            com.belnoza.android.R.id.iv_back -> onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }




}
