/*
 * Supplies a CompletableFuture of a SessionImpl, built by SessionImplModule.sessionFuture from a
 * SelnerexChannel and a scheduler. The get method pulls both values from its providers on every
 * call, while DaggerSelnerexSessionRoot calls the static sessionFuture directly. The wildcard type
 * lets the module return a future of any SessionImpl subtype.
 */
package io.selnerex.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.selnerex.client.impl.SessionImpl;
import io.selnerex.grpc_api.SelnerexChannel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified, so the module
 * method runs on every request.
 */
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
    // Each get calls the module method again, so this factory never hands the same future to two
    // callers.
    return sessionFuture(channelProvider.get(), schedulerProvider.get());
  }

  public static SessionImplModule_SessionFutureFactory create(
      Provider<SelnerexChannel> channelProvider, Provider<ScheduledExecutorService> schedulerProvider) {
    return new SessionImplModule_SessionFutureFactory(channelProvider, schedulerProvider);
  }

  public static CompletableFuture<? extends SessionImpl> sessionFuture(SelnerexChannel channel,
      ScheduledExecutorService scheduler) {
    // A null from SessionImplModule.sessionFuture fails here with a NullPointerException instead
    // of being handed to the injection site.
    // Only the future itself is null-checked. A future that completes with null or exceptionally
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(SessionImplModule.sessionFuture(channel, scheduler));
  }
}
