package io.selnerex.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.selnerex.client.impl.SessionImpl;
import io.selnerex.proto.SelnerexChannel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionImplModule_SessionFutureFactory implements Factory<CompletableFuture<? extends SessionImpl>> {
  private final Provider<SelnerexChannel> channelProvider;

  private final Provider<ScheduledExecutorService> schedulerProvider;

  public SessionImplModule_SessionFutureFactory(Provider<SelnerexChannel> channelProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    this.channelProvider = channelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CompletableFuture<? extends SessionImpl> get() {
    // Both providers are resolved again on every call, so each get() asks the module for a new
    // session future.
    return sessionFuture(channelProvider.get(), schedulerProvider.get());
  }

  public static SessionImplModule_SessionFutureFactory create(Provider<SelnerexChannel> channelProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    return new SessionImplModule_SessionFutureFactory(channelProvider, schedulerProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies, with no providers involved.
   */
  public static CompletableFuture<? extends SessionImpl> sessionFuture(SelnerexChannel channel,
      ScheduledExecutorService scheduler) {
    // A null from SessionImplModule.sessionFuture fails here with a NullPointerException instead
    // of being handed to the injection site.
    return Preconditions.checkNotNullFromProvides(SessionImplModule.sessionFuture(channel, scheduler));
  }
}
