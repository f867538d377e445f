/*
 * Implements OnCancelClickListener with an onCancel that does nothing when invoked.
 */
package com.belnoza.ui.recipe

import com.belnoza.interfaces.OnCancelClickListener

class RecipeDetailPremiumCancelListener internal constructor() : OnCancelClickListener {
    override fun onCancel() {

    }
}
