/*
 * An AR activity hosts an untagged SceneFragment and swaps it for a fresh instance when the
 * fragment asks through ParentListener.recreateAr.
 */
package com.sellevex.app.sections.ar.arcamera

import android.os.Bundle

import com.sellevex.extensions.commitWhenStarted

class ArSceneActivity : ArActivity(), SceneFragment.ParentListener {

    override fun addCameraFragment() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.cameraFragment, SceneFragment::class.java, Bundle())
            commitWhenStarted(lifecycle, allowStateLoss = false)
        }
    }

    override fun recreateAr() {
        // The cast throws if the container holds no SceneFragment, and the remove and add share
        // one transaction, so the old fragment is gone once the new one is committed.
        val currentFragment = supportFragmentManager.findFragmentById(binding.contentAr.cameraFragment.id) as SceneFragment

        supportFragmentManager.beginTransaction().run {
            remove(currentFragment)
            add(R.id.cameraFragment, SceneFragment::class.java, Bundle())
        }.commit()
    }

}
