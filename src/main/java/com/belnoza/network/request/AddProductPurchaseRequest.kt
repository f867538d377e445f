/*
 * Mutable holder for a receipt, cook book id and device type; each starts null.
 */
package com.belnoza.network.request

import com.belnoza.network.response.ReceiptResponse

class AddProductPurchaseRequest {
    var receipt: ReceiptResponse? = null
    var cookBookId: String? = null
    var deviceType: Int? = null
}
