/*
 * Supplies premium panel identifiers for the connect and talk features.
 */
package com.sellevex.translateconnect.core.premium

interface PremiumPanelIdRepository {
     val forConnect: String
     val forTalk: String
}
