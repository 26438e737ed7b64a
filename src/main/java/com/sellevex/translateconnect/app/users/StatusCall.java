/*
 * Lists five call status values, pairing ESTABLISHED and MISSED with IN and OUT, plus UNKNOWN.
 */
package com.sellevex.translateconnect.app.users;

public enum StatusCall {

    ESTABLISHED_IN,
    ESTABLISHED_OUT,
    MISSED_IN,
    MISSED_OUT,
    UNKNOWN

}
