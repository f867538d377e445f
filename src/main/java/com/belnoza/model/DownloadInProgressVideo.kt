/*
 * Holds one private integer video id that starts at zero.
 */
package com.belnoza.model

class DownloadInProgressVideo {
    private var videoID: Int = 0
}
