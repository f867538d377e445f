package com.belnoza.model

/**
 * Mutable product record whose fields, including price, are all nullable strings.
 */
class Product {
    var productId: String? = null
    var title: String? = null
    var status: String? = null
    var price: String? = null
    var description: String? = null
}
