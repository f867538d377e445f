/*
 * Loads an image behind a content Uri, shrunk by a power of two to roughly 180 px, and saves a
 * bitmap as JPEG to a fixed file in external storage. decodeUri opens the Uri twice. The first
 * pass reads only the dimensions, and the second decodes pixels with the scale worked out from
 * them. getFileFromBitmap writes to the same path on every call.
 */
package com.belnoza.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    private val TAG = LogUtils.makeLogTag(ImageUtil::class.java.name)

    @Throws(FileNotFoundException::class)
    fun decodeUri(ctx:Context, selectedImage: Uri): Bitmap? {

        // Decode image size
        val o = BitmapFactory.Options()
        // With this flag, decodeStream allocates no pixels and only fills outWidth and outHeight.
        o.inJustDecodeBounds = true
        ctx.contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, o) }

        // Find the correct scale value. It should be the power of 2.
        val REQUIRED_SIZE = 180
        var widthScale = o.outWidth
        var heightScale = o.outHeight
        var scale = 1
        // Halves while both halves stay at least 180. For 1000x800, it goes to 500x400, then
        // 250x200, and stops because 125 < 180, so scale is 4. If the bounds pass failed, the
        // dimensions are negative and scale stays 1.
        while (true) {
            if (widthScale / 2 < REQUIRED_SIZE || heightScale / 2 < REQUIRED_SIZE) {
                break
            }
            widthScale /= 2
            heightScale /= 2
            scale *= 2
        }

        // Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale
        // Reopens the Uri because the first stream was used up. The result is null if the stream
        // or the decode fails.
        return ctx.contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, o2) }
    }

    fun getFileFromBitmap(mBitmap: Bitmap?, context: Context): File?{


        val f = File(Environment.getExternalStorageDirectory().toString() + File.separator + "profile.png")
        // A null bitmap returns the path without writing anything.
        if (mBitmap == null) {
            return f
        }
        val bos = ByteArrayOutputStream()
        try {
            bos.use {
                val newFile = f.createNewFile()
                // Passing false truncates any existing file.
                FileOutputStream(f, false).use { fos ->
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                    val bitmapData = bos.toByteArray()
                    //write the bytes in file
                    fos.write(bitmapData)
                    if (newFile) {
                        LogUtils.lOGD(TAG, "Successfully created " + f.canonicalPath)
                    } else {
                        LogUtils.lOGD(TAG, "Filed creating " + f.canonicalPath)
                    }
                    fos.flush()
                    fos.close()
                }
            }
        } catch (e: IOException) {
            LogUtils.lOGE(TAG, e.message)
            // On an IOException it returns null rather than a partly written file.
            return null
        }
        return f
    }
}
