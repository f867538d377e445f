/*
 * Holds a notification's title, body, sound, integer type and related data id.
 */
package com.belnoza.model

class NotificationMessage(
    var title: String,
    var body: String,
    var sound: String,
    var type: Int,
    var data_id: Int
)
