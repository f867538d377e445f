/*
 * Immutable event that carries one Android Location as its message.
 */
package com.belnoza.model

import android.location.Location

class LocationEvent(val message: Location)
