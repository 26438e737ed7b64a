/*
 * Success listener for the background engine initialisation that SynthesisEngineOffline.setConfig
 * starts. It stamps modelReadyTime before clearing modelLoading under the engine's lock. A speak()
 * that reads the stamp without the lock and finds it earlier than its own start can then skip
 * waiting.
 */
package com.huawei.hms.mlsdk.tts.engine.offline;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.synthesis.Logger;

/**
 * Marks the model as ready and wakes the threads waiting in speak().
 */
class SynthesisSuccessListener implements OnSuccessListener {
    final SynthesisEngineOffline engine;


    SynthesisSuccessListener(SynthesisEngineOffline engine) {
        this.engine = engine;
    }

    @Override
    public void onSuccess(Object o) {
        engine.modelReadyTime = System.currentTimeMillis();
        // The logged duration is modelReadyTime minus startTime; a startTime of 1000 and a ready
        // time of 1450 log 450ms.
        Logger.debug("SynthesisEngine", engine.config.getModelName() + " initialize duration:" + (engine.modelReadyTime - engine.startTime) + "ms");
        engine.lock.lock();
        try {
            engine.modelLoading = false;
            // 唤醒条件变量等待的线程
            engine.readyCondition.signalAll();
        } finally {
            // 释放锁
            engine.lock.unlock();
        }
    }
}
