/*
 * Supplies TutorialVM instances for Dagger. create returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new TutorialVM on every call.
 */
package com.zenvafen.cameratranslator.features.tutorial.vm;

import dagger.internal.Factory;

public final class TutorialVM_Factory implements Factory<TutorialVM> {
  @Override
  public TutorialVM get() {
    return newInstance();
  }

  public static TutorialVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialVM newInstance() {
    return new TutorialVM();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final TutorialVM_Factory INSTANCE = new TutorialVM_Factory();
  }
}
