/*
 * Pairs a scheduler for delivering results with one for blocking work.
 */
package com.zenvafen.helper.rx;

import io.reactivex.Scheduler;

/**
 * The schedulers the presenters observe and work on, replaceable in tests.
 */
public interface RxScheduler {
    Scheduler android();

    Scheduler io();
}
