package com.belnoza.ui.widget.bottomnav

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Reads the tabs of an AHBottomNavigation from a menu resource (title and icon of each item).
 */
class AHBottomNavigationAdapter(activity: Activity, @MenuRes menuRes: Int) {

    @SuppressLint("RestrictedApi")
    private val mMenu = MenuBuilder(activity).also { activity.menuInflater.inflate(menuRes, it) }

    fun setupWithBottomNavigation(ahBottomNavigation: AHBottomNavigation) {
        ahBottomNavigation.setItems((0 until mMenu.size()).map { mMenu.getItem(it) })
    }
}
