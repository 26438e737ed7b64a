/*
 * Lists six recognition states, from LISTENING through ENDED.
 */
package com.sellevex.translateconnect.app.twodevices.viewModel.status;

public enum RecognitionStatus {
    LISTENING,
    LISTENING_FIRST_WORD,
    PROCESING,
    AWAITING,
    AUTOMIC,
    ENDED
}
