/*
 * Deletes a stored recipe by id and then tells the listener it is done.
 */
package com.belnoza.utils.dbOperation

import android.os.AsyncTask
import com.belnoza.base.BaseActivity
import com.belnoza.localDatabase.RealmController

class DeleteRecipeOperation(var activity: BaseActivity, var mRecipeId: Int, var mListener: OnDownloadSuccessfull) : AsyncTask<Void, Void, Void>() {
    override fun onPreExecute() {

    }

    override fun doInBackground(vararg p0: Void?): Void? {
        return null
    }

    override fun onPostExecute(v: Void?) {
        // doInBackground does no work, so this delete runs on the main thread before the listener
        // is called.
        RealmController.with(activity).deleteRecipe(mRecipeId)
        mListener.onSuccess()
    }

}
