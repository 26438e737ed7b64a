/*
 * Dagger module for the crop subcomponent that declares no bindings.
 */
package com.zenvafen.cameratranslator.crop.di;

import dagger.Module;

@Module
public class CropModule {


    public CropModule() {
        super();
    }



}
