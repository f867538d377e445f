/*
 * Holds a single mutable Int named isFavourite, set at construction.
 */
package com.belnoza.network.request

class FavouriteRequest( var isFavourite:Int)
