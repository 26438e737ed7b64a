/*
 * Wraps MediaPlayer so each play is a Completable and only one file sounds at a time. mediaPlayer
 * and currentEmitter, guarded by the instance lock, describe the current play. play first calls
 * stop, which releases the old player and completes the old play, and then installs its own player
 * and emitter.
 */
package com.sellevex.sound.speaker

import android.media.MediaPlayer
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.io.File

/**
 * Plays one file at a time: a new play or stop ends the one playing.
 */
class SinglePlayer {

    private var mediaPlayer: MediaPlayer? = null

    private var currentEmitter: CompletableEmitter? = null

    val isPlaying: Boolean
        @Synchronized get() = mediaPlayer != null

    /**
     * Completes when the file has been played to its end or playing is stopped.
     */
    fun play(file: File): Completable = Completable.create { emitter ->
        stop()
        val player = MediaPlayer()
        synchronized(this) {
            mediaPlayer = player
            currentEmitter = emitter
        }
        player.setOnCompletionListener {
            release(player)
            emitter.onComplete()
        }
        player.setOnErrorListener { _, what, extra ->
            release(player)
            emitter.tryOnError(IllegalStateException("MediaPlayer error $what/$extra"))
            // Returning true marks the error as handled, so MediaPlayer skips the completion
            // listener.
            true
        }
        emitter.setCancellable { release(player) }
        try {
            player.setDataSource(file.absolutePath)
            // prepare() is synchronous and blocks the subscribing thread; a bad file throws here,
            // and the play ends with that error.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            release(player)
            emitter.tryOnError(e)
        }
    }

    @Synchronized
    private fun release(player: MediaPlayer) {
        // Compared by identity, so a late callback from an older player can't clear the player of
        // a newer play.
        if (mediaPlayer === player) {
            mediaPlayer = null
        }
        try {
            player.release()
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun stop() {
        mediaPlayer?.let {
            mediaPlayer = null
            try {
                it.stop()
            } catch (e: Exception) {
            }
            it.release()
        }
        currentEmitter?.let {
            currentEmitter = null
            it.onComplete()
        }
    }
}
