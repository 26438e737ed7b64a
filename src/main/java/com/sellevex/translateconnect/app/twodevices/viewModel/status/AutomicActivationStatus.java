/*
 * Lists four activation states: ON, OFF and two AUTOMIC variants.
 */
package com.sellevex.translateconnect.app.twodevices.viewModel.status;

public enum  AutomicActivationStatus {
    ON,
    OFF,
    AUTOMIC_DIALOG,
    AUTOMIC_FOR_PREMIUM
}
