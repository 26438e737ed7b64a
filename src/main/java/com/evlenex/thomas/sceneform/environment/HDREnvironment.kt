/*
 * Builds an image-based lighting environment from HDR image data. createEnvironment turns an HDR
 * buffer into a texture, converts it to a cubemap, and uses that cubemap for both lighting and
 * skybox. loadEnvironment reads a file into a buffer and runs the creation on Dispatchers.Main.
 * loadEnvironmentAsync launches that load in a lifecycle scope and passes the result to a
 * callback.
 */
package com.evlenex.thomas.sceneform.environment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.filament.utils.HDRLoader
import com.evlenex.thomas.sceneform.Filament
import com.evlenex.thomas.sceneform.material.use
import com.evlenex.thomas.sceneform.util.fileBuffer
import java.nio.Buffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

const val defaultSpecularFilter = true

fun HDRLoader.createEnvironment(
    hdrBuffer: Buffer,
    specularFilter: Boolean = defaultSpecularFilter
): HDREnvironment? {
    // The equirectangular texture is handed to use, and the cubemap returned by its block becomes
    // hdrTexture; a null texture from createTexture makes the whole result null.
    val hdrTexture = createTexture(Filament.engine, hdrBuffer)?.use { texture ->
        IBLPrefilter.equirectangularToCubemap(texture)
    }
    return hdrTexture?.let {
        // The same cubemap is passed as both the lighting source and the skybox.
        HDREnvironment(it, skyboxCubemap = it, specularFilter = specularFilter)
    }
}

suspend fun HDRLoader.loadEnvironment(
    context: Context,
    hdrFileLocation: String,
    specularFilter: Boolean = defaultSpecularFilter
): HDREnvironment? {
    fileBuffer(context, hdrFileLocation)?.let {
        // Returning from inside let leaves the function with the created environment.
        return withContext(Dispatchers.Main) {
            createEnvironment(
                it,
                specularFilter
            )
        }
    }
    // Reached only when fileBuffer yields null.
    return null
}

fun HDRLoader.loadEnvironmentAsync(
    context: Context,
    hdrFileLocation: String,
    specularFilter: Boolean = defaultSpecularFilter,
    coroutineScope: LifecycleCoroutineScope,
    result: (HDREnvironment?) -> Unit
): Job = coroutineScope.launchWhenCreated {
    // launchWhenCreated waits until the lifecycle reaches CREATED; the callback receives null when
    // the file or texture could not be loaded.
    result(
        HDRLoader.loadEnvironment(
            context,
            hdrFileLocation,
            specularFilter
        )
    )
}
