/*
 * Cancel callback whose onCancel does nothing when the dialog is dismissed.
 */
package com.belnoza.ui.mealPlanner

import com.belnoza.interfaces.OnCancelClickListener

class NavigateToDietaryRequirementCancelListener : OnCancelClickListener {

    override fun onCancel() {

    }

}
