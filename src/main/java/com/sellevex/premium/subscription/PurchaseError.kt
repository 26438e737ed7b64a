package com.sellevex.premium.subscription

/**
 * A purchase that failed, with the billing response code (1: cancelled by the user).
 */
class PurchaseError(val response: Int, val error: Exception) :
    Exception("Purchase error (response $response)", error)
