// A plain stand-in for the app store's billing service: nothing is bought or charged. It answers
// unpaid for every subscription and donation; only a test's own call to setPaid makes it say paid.
package com.velrovan.nebbible.stubs

object Billing {
    private var paid = false

    /** For tests only. */
    fun setPaid(value: Boolean) { paid = value }

    /** Asks to buy [product] (a plan id or "donation"); true only when it was paid. */
    fun purchase(product: String): Boolean = paid
}
