/*
 * Production schedulers: android() is RxAndroid's main-thread scheduler and io() RxJava's shared,
 * growing pool for blocking I/O.
 */
package com.zenvafen.helper.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerImpl implements RxScheduler {
    @Override
    public Scheduler android() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
