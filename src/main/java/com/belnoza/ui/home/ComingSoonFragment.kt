/*
 * Placeholder screen that only inflates a fixed layout through data binding; it loads no data and
 * handles no input.
 */
package com.belnoza.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belnoza.R
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentComingSoonBinding

class ComingSoonFragment : BaseFragment() {

    /**
     * Nullable and assigned only in onCreateView, so it is null until the view has been created.
     */
    private var mBinding: FragmentComingSoonBinding? = null

    companion object {
        /**
         * Factory with no arguments; it is equivalent to calling the constructor directly.
         */
        fun newInstance() = ComingSoonFragment()
    }

    override val fragmentName: String get() {
        // Resolves to the companion object's class name
        return ComingSoonFragment.javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coming_soon, container, false)
        initViews()
        return mBinding!!.root
    }

    private fun initViews() {

    }
}
