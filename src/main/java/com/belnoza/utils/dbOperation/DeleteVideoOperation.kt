/*
 * Deletes a stored video by id. The background step only returns null, so the delete and the
 * listener call both happen in onPostExecute on the main thread.
 */
package com.belnoza.utils.dbOperation

import android.os.AsyncTask
import com.belnoza.base.BaseActivity
import com.belnoza.localDatabase.RealmController

class DeleteVideoOperation(var activity: BaseActivity, var mId: Int, var mListener: OnDownloadSuccessfull) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        return null
    }

    override fun onPostExecute(v: Void?) {
        RealmController.with(activity).deleteVideo(mId)
        mListener.onSuccess()
    }
}
