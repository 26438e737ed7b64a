/*
 * One method, runOnUiThread, with the same signature as Activity's, so an Activity implements it
 * without extra code.
 */
package com.zenvafen.helper.utils;

/**
 * A view that can run work on the UI thread (an Activity already does).
 */
public interface RunnerOnUiThread {
    void runOnUiThread(Runnable action);
}
