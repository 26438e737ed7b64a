/*
 * Builds the Conversor used for conversion work from three inputs: a Context, the remote
 * ConfigRepository and a FileRepository. Each get() resolves the three providers and hands their
 * values to ConvertModule.provideConvert via the static helper. The helper then applies the
 * non-null check. Because Conversor takes ConfigRepository, resolving it also pulls in the config
 * chain built by the ConfigModule factories.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConvertModule_ProvideConvertFactory implements Factory<Conversor> {
  private final ConvertModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * FileRepository is taken as a provider, so its construction is deferred until a Conversor is
   * actually requested.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public ConvertModule_ProvideConvertFactory(ConvertModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static ConvertModule_ProvideConvertFactory create(ConvertModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ConvertModule_ProvideConvertFactory(module, contextProvider, configRepositoryProvider, fileRepositoryProvider);
  }

  public static Conversor provideConvert(ConvertModule instance, Context context,
      ConfigRepository configRepository, FileRepository fileRepository) {
    // The argument order matches ConvertModule.provideConvert; swapping the providers in create
    // would not compile, since their types differ.
    return Preconditions.checkNotNullFromProvides(instance.provideConvert(context, configRepository, fileRepository));
  }

  @Override
  public Conversor get() {
    // The dependencies are resolved in this order: context, then config, then file repository.
    return provideConvert(module, contextProvider.get(), configRepositoryProvider.get(), fileRepositoryProvider.get());
  }
}
