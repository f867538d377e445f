package com.belnoza.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/**
 * Blocking file operations for offline media; downloadFile must run off the main thread.
 */
object DownloadMedia {

    /**
     * Copies the content at the URL into the file. Returns false, leaving no partial file, when
     * the download fails.
     */
    fun downloadFile(url: String, file: File): Boolean {
        return try {
            URL(url).openStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            true
        } catch (e: IOException) {
            LogUtils.lOGE("DownloadMedia", e.message)
            file.delete()
            false
        }
    }

    /**
     * Returns true when the file existed and is now gone.
     */
    fun deleteFile(file: File): Boolean {
        return file.exists() && file.delete()
    }
}
