/*
 * Realm-stored preparation video with a title, a thumbnail and a video string, keyed by a unique
 * integer id, plus a manual download flag.
 */
package com.belnoza.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PreparationVideo : RealmModel {

    /**
     * Realm allows only one stored object per id value.
     */
    @PrimaryKey
    @JvmField var id: Int = 0
    @JvmField var title: String? = null
    @JvmField var thumbnail: String? = null
    @JvmField var video: String? = null
    /**
     * Starts as false, so a new object is unmarked until the setter is called.
     */
    @JvmField var manualDownload: Boolean = false

    fun getId(): Int {
        return id
    }

    fun getManualDownload(): Boolean {
        return this.manualDownload
    }

    fun getThumbnail(): String? {
        return thumbnail
    }

    fun getTitle(): String? {
        return title
    }

    fun getVideo(): String? {
        return video
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setManualDownload(manualDownload: Boolean) {
        this.manualDownload = manualDownload
    }

    fun setThumbnail(thumbnail: String?) {
        this.thumbnail = thumbnail
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setVideo(video: String?) {
        this.video = video
    }
}
