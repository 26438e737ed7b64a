/*
 * Entry module for the settings feature; it only pulls in FragmentBuilder.
 */
package com.zenvafen.cameratranslator.sections.settings.di

import dagger.Module

@Module(
    includes = [
        FragmentBuilder::class
    ]
)
abstract class SettingsBuilder {



}
