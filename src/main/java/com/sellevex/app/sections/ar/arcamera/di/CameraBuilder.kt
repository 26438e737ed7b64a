/*
 * Groups the text-camera injectors into the AR camera graph and declares nothing itself.
 */
package com.sellevex.app.sections.ar.arcamera.di

import com.sellevex.app.sections.ar.text.di.TextCameraBuilder

import dagger.Module

@Module(includes = [TextCameraBuilder::class])
abstract class CameraBuilder
