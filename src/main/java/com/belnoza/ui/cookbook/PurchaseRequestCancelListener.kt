/*
 * Cancel callback whose onCancel does nothing, so cancelling triggers no action.
 */
package com.belnoza.ui.cookbook

import com.belnoza.interfaces.OnCancelClickListener

class PurchaseRequestCancelListener internal constructor() : OnCancelClickListener {

    override fun onCancel() {
        //Do nothing
    }
}
