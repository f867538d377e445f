package com.belnoza.ui.mealPlanner

import com.belnoza.interfaces.OnCancelClickListener

/**
 * Stateless cancel handler, so a single instance can be reused for every pop-up.
 */
internal class DietaryRequirementCancelListener : OnCancelClickListener {
    override fun onCancel() {
        // nothing happens when the user cancels the pop up
    }
}
