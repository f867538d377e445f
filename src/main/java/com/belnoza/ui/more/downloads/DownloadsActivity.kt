/*
 * Shows downloaded recipes and downloaded videos as two tabs, with a search bar that filters
 * whichever tab is active. onCreate runs init, which inflates the binding first and then wires
 * clicks, builds the pager and tabs, styles the tab labels and attaches the text watcher. Every
 * edit to the search text goes through updateList to the fragment at currentTabSelected. Changing
 * tabs closes the search and sends an empty query to both fragments. Each onResume reads the
 * stored user and, unless the meal plan subscription flag is 1, shows a premium dialog whose
 * cancel button leaves the screen.
 */
package com.belnoza.ui.more.downloads

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityDownloadsBinding
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.model.User
import com.belnoza.ui.favourites.adapters.FavouriteTabsAdapter
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.utils.Utils
import com.orhanobut.hawk.Hawk

class DownloadsActivity : BaseActivity(), TabLayout.OnTabSelectedListener, View.OnClickListener {
    /**
     * Assigned only in initVariables, so reading it before init runs throws.
     */
    private lateinit var mBinding: ActivityDownloadsBinding
    private lateinit var mRecipeDownloadedFragment: RecipeDownloadedFragment
    private lateinit var mVideoDownloadedFragment: VideoDownloadedFragment
    /**
     * Tab index: 0 is recipes and 1 is videos, matching the addFrag order. It starts at 0 because
     * the first tab is selected when the tabs are created.
     */
    private var currentTabSelected: Int = 0

    /**
     * Undoes the search-icon branch of onClick. Clearing the text fires the watcher, so the
     * fragment at currentTabSelected also receives an empty query.
     */
    private fun cancelSearch() {
        mBinding.rlHowToVideosHeader.visibility = View.VISIBLE
        mBinding.toolbarTopSearch!!.root.visibility = View.GONE
        mBinding.toolbarTopSearch!!.autoCompleteTextView.setText("")
        hideKeyboard(mBinding.toolbarTopSearch!!.autoCompleteTextView)
    }

    /**
     * initVariables must run first because every later step reads mBinding.
     */
    private fun init() {
        initVariables()
        setListeners()
        setupTabs()
        setSearchTextChangeListener()
        hideKeyboard(mBinding.toolbarTopSearch!!.autoCompleteTextView)
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_downloads)
    }

    private fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivSearch.setOnClickListener(this)
        mBinding.toolbarTopSearch!!.ivSearchCancel.setOnClickListener { cancelSearch() }
    }

    /**
     * Each change passes the whole current text to updateList, not just the typed characters.
     */
    private fun setSearchTextChangeListener() {
        mBinding.toolbarTopSearch!!.autoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateList(s)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {}

                })
    }

    /**
     * The adapter has to be set before setupWithViewPager, because the tabs are built from its
     * page titles. setCustomFont can only find the tab label views after that.
     */
    private fun setupTabs() {
        setupViewPager()
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        setCustomFont()
    }

    private fun setupViewPager() {
        mRecipeDownloadedFragment = RecipeDownloadedFragment.newInstance()
        mVideoDownloadedFragment = VideoDownloadedFragment.newInstance()
        val adapter = FavouriteTabsAdapter(supportFragmentManager)
        // The order of these two calls fixes the positions 0 and 1 that updateList and
        // currentTabSelected depend on.
        adapter.addFrag(mRecipeDownloadedFragment, getString(R.string.downloaded_recipes))
        adapter.addFrag(mVideoDownloadedFragment, getString(R.string.downloaded_videos))
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = adapter
    }

    /**
     * Runs on every resume, so the dialog shows again on return from SubscriptionActivity while
     * the flag is still not 1.
     */
    private fun showSubscriptionPopup() {
        val user: User = Hawk.get("user")
        if (user.isMealPlanSubscribed != 1) {
            val message = getString(R.string.procees_now_subs_msg)
            showAlertDialogOkCancel("Premium Membership", message, "Proceed", object: OnOkayClickListener{
                override fun onOkay() {
                    val intent = Intent(this@DownloadsActivity, SubscriptionActivity::class.java)
                    startActivityForResult(intent, 1102)
                }

            }, object: OnCancelClickListener{
                override fun onCancel() {
                    onBackPressed()
                }

            })
        }
    }


    /**
     * Any index other than 0 or 1 sends no query to either fragment.
     */
    private fun updateList(s: CharSequence?) {
        when(currentTabSelected) {
            0 -> mRecipeDownloadedFragment.onQueryChanges(s.toString())
            1 -> mVideoDownloadedFragment.onQueryChanges(s.toString())
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            com.belnoza.android.R.id.iv_back -> onBackPressed()
            // Hides the header, shows the search bar and focuses its input; cancelSearch reverses
            // these steps.
            R.id.iv_search -> {
                mBinding.rlHowToVideosHeader.visibility = View.GONE
                mBinding.toolbarTopSearch!!.root.visibility = View.VISIBLE
                mBinding.toolbarTopSearch!!.autoCompleteTextView.requestFocus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        showSubscriptionPopup()
    }

    /**
     * The first child of TabLayout holds one ViewGroup per tab, and each TextView inside it gets a
     * font and a 12sp size. Tab 0 gets the bold font, the rest the regular one. The listener is
     * added only after this styling.
     */
    fun setCustomFont() {
        val vg = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // The first tab starts out selected, so it gets the bold font
                    tabViewChild.typeface = Typeface.createFromAsset(assets, if(j == 0) "fonts/Freight-Big-Pro-Bold.otf" else "fonts/Lato-Regular.ttf")
                    tabViewChild.textSize = 12f
                }
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Gives the tab being left the regular font at 12sp.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val vg = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab!!.position) as ViewGroup
        val tabChildCount = vgTab.childCount
        if (tabChildCount > 0) {
            for (index in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(index)
                if (tabViewChild is TextView) {
                    tabViewChild.textSize = 12f
                    tabViewChild.typeface = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")
                }
            }
        }
    }

    /**
     * Gives the newly selected tab the bold font. Example: on tab 0 with the query "soup",
     * choosing tab 1 runs cancelSearch while currentTabSelected is still 0, so the recipe fragment
     * gets "" through the watcher. Both fragments then get "" and the index becomes 1.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val vg = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab!!.position) as ViewGroup
        val tabChildCount = vgTab.childCount
        if (tabChildCount > 0) {
            for (index in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(index)
                if (tabViewChild is TextView) {
                    tabViewChild.textSize = 12f
                    tabViewChild.typeface =
                        Typeface.createFromAsset(assets, "fonts/Freight-Big-Pro-Bold.otf")
                }
            }
        }

        if(currentTabSelected != tab.position) {
            cancelSearch()
            mRecipeDownloadedFragment.onQueryChanges("")
            mVideoDownloadedFragment.onQueryChanges("")
            currentTabSelected = tab.position
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
