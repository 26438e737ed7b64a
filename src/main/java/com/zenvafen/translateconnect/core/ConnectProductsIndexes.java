/*
 * Exposes the integer indexes of the Talk and Connect products.
 */
package com.zenvafen.translateconnect.core;

public interface ConnectProductsIndexes {
    int getTalkIndex();
    int getConnectIndex();
}
