/*
 * Binds a RecyclerView of preparation videos, each row with a title, thumbnail, play button and
 * download button. On every bind, configureItem asks the Realm store for the video's id. A stored
 * copy replaces the list entry, its thumbnail is read as a file and the row is marked downloaded.
 * The play button opens VideoViewActivity with the video URL and an offline flag. The download
 * button starts a save through HowToVideosActivity, shows a toast, or in offline mode asks for
 * confirmation, deletes the video and then calls mListener.
 */
package com.belnoza.ui.more.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.PreparationVideo
import com.belnoza.ui.more.HowToVideosActivity
import com.belnoza.ui.more.VideoViewActivity
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.ui.widget.roundedimageview.RoundedImageView
import com.belnoza.utils.dbOperation.DeleteVideoOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull

import java.io.File
import java.util.ArrayList

class VideosAdapter(

        context: Context, activity: BaseActivity, listener: OnDownloadSuccessfull, isOfflineMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mVideoList: ArrayList<PreparationVideo> = ArrayList()
    internal var mContext: Context
    internal var mListener: OnDownloadSuccessfull
    internal var mActivity: BaseActivity
    /**
     * Decides what a downloaded row's button does: true shows a delete icon and removes the video,
     * false shows a completed icon and only reports it.
     */
    private var mIsOfflineMode: Boolean = false

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvTitle: CustomTextView
        internal var ivVideoThumnail: RoundedImageView
        internal var ivVideoPlay: AppCompatImageView
        internal var ivDownload: ImageView
        internal var ivLoader : ProgressBar
        /**
         * Set on every bind because holders are recycled; the click listeners read it when tapped,
         * not when bound.
         */
        var isDownloaded : Boolean = false


        init {
            tvTitle = itemView.findViewById(R.id.tv_prep_video)
            ivVideoThumnail = itemView.findViewById(R.id.iv_prep_video)
            ivVideoPlay = itemView.findViewById(R.id.iv_prep_video_play)
            ivDownload = itemView.findViewById(R.id.iv_video_download)
            ivLoader = itemView.findViewById(R.id.progress_bar)
        }
    }

    private fun configureItem(viewHolder: MyHolder, position: Int) {

        // A recycled holder may still show the spinner from an earlier download start, so both
        // views are reset first.
        viewHolder.ivLoader.visibility = View.GONE
        viewHolder.ivDownload.visibility = View.VISIBLE

        viewHolder.tvTitle.text = mVideoList[position].title
        var video: PreparationVideo = mVideoList[position]

        if (RealmController.with(mActivity).getVideo(video.id) != null) {
            viewHolder.isDownloaded = true

            // From here on, the stored record's thumbnail and video fields are used instead of the
            // list entry's.
            video = RealmController.with(mActivity).getVideo(video.id)!!

            if(mIsOfflineMode) {
                viewHolder.ivDownload.setImageResource(R.drawable.ic_delete)
            }else{
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download_complete)
            }


        } else {
            viewHolder.isDownloaded = false
            viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
        }

        if (viewHolder.isDownloaded) {
            // For a stored video, the thumbnail field is treated as a path on the device;
            // otherwise it is handed to Glide as a URL string.
            val file = File(video.thumbnail)
            Glide.with(mContext)
                    .load(file)
                    .into(viewHolder.ivVideoThumnail)
        } else {
            Glide.with(mContext)
                    .load(video.thumbnail)
                    .into(viewHolder.ivVideoThumnail)
        }

        // The lambda captures this bind's video and holder, so the URL sent is the stored one when
        // the row is downloaded.
        viewHolder.ivVideoPlay.setOnClickListener {

            val intent = Intent(mActivity, VideoViewActivity::class.java)
            intent.putExtra("video_url", video.video)
            if (viewHolder.isDownloaded) {
                intent.putExtra("is_offline_mode", true)
            } else {
                intent.putExtra("is_offline_mode", false)
            }
            mActivity.startActivity(intent)
        }

        viewHolder.ivDownload.setOnClickListener {

            // Three outcomes: downloaded in offline mode asks to delete, downloaded in online mode
            // shows a toast, and not downloaded starts saving.
            if (viewHolder.isDownloaded) {

                if(mIsOfflineMode) {

                    mActivity.showAlertDialogOkCancel("REMOVE", "Are you sure you want to remove this video from downloads?", "OK", object : OnOkayClickListener {
                        override fun onOkay() {
                            // Deletion runs by id; only on success is the owner told through
                            // mListener, which lets it reload the list.
                            DeleteVideoOperation(mActivity, video.id, object : OnDownloadSuccessfull {
                                override fun onSuccess() {
                                    mListener.onSuccess()
                                    mActivity.showSnackBarFromTop(mContext.getString(R.string.video_success_delete_msg))
                                }

                            }).execute()
                        }
                    }, object : OnCancelClickListener {
                        override fun onCancel() {

                        }

                    })

                }else{
                    mActivity.showToast(mActivity.getString(R.string.video_already_downloaded_msg))
                }
            } else {
                // This swaps the button for the spinner until the row is bound again; the
                // following cast makes the hosting activity required to be a HowToVideosActivity,
                // and it receives the bind-time position.
                viewHolder.ivDownload.visibility = View.GONE
                viewHolder.ivLoader.visibility = View.VISIBLE
                (mActivity as HowToVideosActivity).saveToOfflineMode(position)
            }

        }

    }

    override fun getItemCount(): Int {
        return mVideoList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItem(viewHolder as MyHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_how_to_video_item, parent, false)
        return MyHolder(view)
    }

    /**
     * The adapter keeps its own list: it is cleared and refilled from the given list, so later
     * changes to the caller's list show only after another call.
     */
    fun setVideoList(videoList: ArrayList<PreparationVideo>) {
        mVideoList.clear()
        mVideoList.addAll(videoList)
        notifyDataSetChanged()
    }

    init {
        mContext = context
        mListener = listener
        mActivity = activity
        mIsOfflineMode = isOfflineMode
    }
}
