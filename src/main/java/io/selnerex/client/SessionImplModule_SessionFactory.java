/*
 * Supplies SessionImpl instances by passing a SelnerexChannel and a scheduler to
 * SessionImplModule.session. The instance path gets both values from providers on each get call.
 * DaggerSelnerexSessionRoot calls the static session method directly with values it already holds.
 */
package io.selnerex.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.selnerex.client.impl.SessionImpl;
import io.selnerex.grpc_api.SelnerexChannel;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class SessionImplModule_SessionFactory implements Factory<SessionImpl> {
  private final Provider<SelnerexChannel> channelProvider;

  private final Provider<ScheduledExecutorService> schedulerProvider;

  public SessionImplModule_SessionFactory(Provider<SelnerexChannel> channelProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    this.channelProvider = channelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SessionImpl get() {
    // Both providers are queried on every call; nothing is cached in this class.
    return session(channelProvider.get(), schedulerProvider.get());
  }

  public static SessionImplModule_SessionFactory create(Provider<SelnerexChannel> channelProvider,
      Provider<ScheduledExecutorService> schedulerProvider) {
    return new SessionImplModule_SessionFactory(channelProvider, schedulerProvider);
  }

  public static SessionImpl session(SelnerexChannel channel, ScheduledExecutorService scheduler) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SessionImplModule.session(channel, scheduler));
  }
}
