/*
 * Plain enum of Automic's four states, with no data or behaviour attached to any of them.
 */
package com.sellevex.translateconnect.core.automic;

/**
 * What Automic is doing: waiting, listening to the user, listening while the friend's messages
 * arrive, or playing them.
 */
public enum AutomicStatus {
    WAITING,
    LISTENING,
    LISTENING_AND_RECEIVING,
    PLAYING
}
