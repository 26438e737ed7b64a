/*
 * Failure listener for the background engine initialisation that SynthesisEngineOffline.setConfig
 * starts. It logs the error, then under the engine's lock clears modelLoading and wakes waiting
 * speak() calls. modelReadyTime stays 0, so later speak() calls still take the lock but pass
 * straight through.
 */
package com.huawei.hms.mlsdk.tts.engine.offline;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.mlsdk.synthesis.Logger;

class SynthesisFailureListener implements OnFailureListener {
    final SynthesisEngineOffline engine;

    SynthesisFailureListener(SynthesisEngineOffline engine) {
        this.engine = engine;
    }

    @Override
    public void onFailure(Exception e) {
        Logger.debug("SynthesisEngine", "Exception:" + e.getMessage());
        engine.lock.lock();
        try {
            engine.modelLoading = false;
            // signalAll() wakes every concurrent speak() caller.
            engine.readyCondition.signalAll();
        } finally {
            engine.lock.unlock();
        }
    }
}
