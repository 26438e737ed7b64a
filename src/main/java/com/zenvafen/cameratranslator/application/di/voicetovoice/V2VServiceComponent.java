/*
 * Dagger component in the voice-to-voice scope that takes its outer bindings from
 * ApplicationComponent and adds those of V2VServiceModule and V2VModule.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.application.di.app.ApplicationComponent;

import dagger.Component;

/**
 * Scoped bindings of the two modules live as long as one component instance.
 */
@DaggerScope.VoiceToVoiceScope
@Component(
        dependencies = {
                ApplicationComponent.class
        },
        modules = {
                V2VServiceModule.class,
                V2VModule.class
        }
)
public interface V2VServiceComponent {
}
