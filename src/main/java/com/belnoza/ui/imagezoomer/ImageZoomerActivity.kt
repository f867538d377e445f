/*
 * Shows one full image whose path comes from the launching intent. In offline mode it loads the
 * image from a local file; otherwise it loads the path string directly. A close control acts as
 * back.
 */
package com.belnoza.ui.imagezoomer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.databinding.ActivityImageZoomerBinding
import java.io.File

class ImageZoomerActivity : AppCompatActivity()
{
    private var mImagePath: String = ""
    private var mIsOfflineMode:Boolean = false
    private lateinit var mBinding : ActivityImageZoomerBinding


    ///// get data comming from intent
    private fun getIntentData() {
        // If the extra is missing, this yields the text "null", because toString on a null String
        // returns that.
        mImagePath = intent.getStringExtra("image_path").toString()
        mIsOfflineMode = intent.getBooleanExtra("is_offline_mode", false)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        init()
    }
    private fun init()
    {
        // The binding is set first because later steps read the lateinit mBinding, and intent data
        // must be read before initViews chooses the image source.
        initVariables()
        getIntentData()
        initViews()
        setListeners()
    }
    private fun initVariables()
    {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_zoomer)
    }
    private fun initViews()
    {
        if (mIsOfflineMode)
        {
            val file = File(mImagePath)
            Glide.with(this).load(file).into(mBinding.ivImage)

        }
        else
        {
            Glide.with(this).load(mImagePath).into(mBinding.ivImage)
        }

    }
    private fun setListeners()
    {
        mBinding.tvClose.setOnClickListener { onBackPressed() }
    }
}
