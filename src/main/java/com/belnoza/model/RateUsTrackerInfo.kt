package com.belnoza.model

import java.util.Date

/**
 * Data class holding an email id, a rated flag and the date it was last shown.
 */
data class RateUsTrackerInfo(var emailId: String, var isRated: Boolean, var lastShownDate: Date)
