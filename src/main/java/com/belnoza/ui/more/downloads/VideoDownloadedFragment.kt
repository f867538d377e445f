/*
 * Lists the preparation videos saved in the local Realm database and filters them by title.
 * onViewCreated runs init, which loads detached copies into mVideoList in reverse query order,
 * creates the VideosAdapter and shows the list or the "no video" text. The fragment also
 * implements OnDownloadSuccessfull, and its onSuccess reloads the list from the database.
 * mVideoList is the single source for both display and search.
 */
package com.belnoza.ui.more.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentVideoDownloadedBinding
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.PreparationVideo
import com.belnoza.ui.more.adapters.VideosAdapter
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import io.realm.Realm
import com.belnoza.R

class VideoDownloadedFragment : BaseFragment(),
    OnDownloadSuccessfull {

    override fun onSuccess() {
        refreshList()
    }

    private lateinit var mBinding: FragmentVideoDownloadedBinding
    private lateinit var mAdapter: VideosAdapter
    private var mVideoList = ArrayList<PreparationVideo>()


    /**
     * Appends without clearing, so every caller except the first load must clear mVideoList first,
     * as refreshList does, or entries repeat.
     */
    private fun getVideos() {
        val realm = Realm.getDefaultInstance()
        val videoList = RealmController.with(this).getAllVideos()
        // The copies stay usable after close() because copyFromRealm returns unmanaged objects.
        mVideoList.addAll(realm.copyFromRealm(videoList))
        realm.close()

        mVideoList.reverse()
    }


    private fun init() {
        getVideos()
        setAdapter()
        updateView(mVideoList)
    }

    private fun setAdapter() {

        mBinding.rvHowToVideos.layoutManager = LinearLayoutManager(context)
        mBinding.rvHowToVideos.setHasFixedSize(true)
        mBinding.rvHowToVideos.setItemViewCacheSize(20)
        mBinding.rvHowToVideos.isDrawingCacheEnabled = true
        mBinding.rvHowToVideos.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // This fragment is passed to the adapter as one of its arguments.
        mAdapter = VideosAdapter(context!!, activity as BaseActivity, this, true)
        mBinding.rvHowToVideos.adapter = mAdapter

    }


    /**
     * A null or empty list shows the empty text and still gives the adapter an empty list, so
     * earlier rows are cleared.
     */
    private fun updateView(videoList: ArrayList<PreparationVideo>?) {
        if (videoList != null && videoList.size > 0) {
            mBinding.tvNoVideoFound.visibility = View.GONE
            mAdapter.setVideoList(videoList)

        } else {
            mBinding.tvNoVideoFound.visibility = View.VISIBLE
            mAdapter.setVideoList(ArrayList())

        }
    }


    companion object {
        fun newInstance(): VideoDownloadedFragment {
            return VideoDownloadedFragment()
        }
    }

    override val fragmentName: String get() {
        return VideoDownloadedFragment.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_downloaded,
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Case-insensitive substring match on title; a null title throws. An empty query shows
     * mVideoList again without reloading from the database.
     */
    fun onQueryChanges(str: String) {
        val list: ArrayList<PreparationVideo> = ArrayList()

        //searching for text in the earlier downloaded list

        if (str.isNotEmpty()) {

            val count = mVideoList.size
            if (count > 0) {
                for (i in 0 until count) {
                    if (mVideoList[i].title!!.lowercase()
                            .contains(str.lowercase())
                    ) {
                        list.add(mVideoList[i])
                    }
                }
            }

            updateView(list)
        } else {
            updateView(mVideoList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    /**
     * Clears before getVideos because getVideos only appends.
     */
    fun refreshList() {
        mVideoList.clear()
        getVideos()
        updateView(mVideoList)
    }


}
