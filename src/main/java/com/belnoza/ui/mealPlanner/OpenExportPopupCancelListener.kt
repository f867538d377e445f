/*
 * Cancel listener with an empty onCancel, so cancelling triggers no action.
 */
package com.belnoza.ui.mealPlanner

import com.belnoza.interfaces.OnCancelClickListener

class OpenExportPopupCancelListener : OnCancelClickListener {

    override fun onCancel() {
    }

}
