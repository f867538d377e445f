/*
 * Shows a single tip, received as a Parcelable under the "tip" intent key, as a web page in a
 * WebView with JavaScript enabled and a transparent background. The toolbar's back arrow closes
 * the screen.
 */
package com.belnoza.ui.tips

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityTipsDetailBinding
import com.belnoza.model.Tip
import com.belnoza.viewmodels.TipsViewModel

class TipsDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityTipsDetailBinding
    private lateinit var mTip: Tip
    private var mTipsDetail: Tip? = null
    private var mTipsViewModel: TipsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tips_detail)
        // The non-null assertion means launching without a Tip under "tip" throws here;
        // TipsFragment puts the tapped tip under this key.
        mTip = intent.getParcelableExtra("tip")!!

        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.tip)

        mBinding.webview.settings.javaScriptEnabled = true

        mBinding.webview.setBackgroundColor(0)

        // The page address is a fixed base path with the tip's id appended, so each tip id maps to
        // one page.
        mBinding.webview.loadUrl("https://prod.tips-app.example/app/tip/" + mTip.id)

        mBinding.webview.visibility = View.VISIBLE

        mBinding.toolbarTop!!.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

}
