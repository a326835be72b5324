/*
 * Supplies a Barrage session future to Dagger by pulling a SessionImpl future, an Arrow buffer
 * allocator and a gRPC managed channel from three providers, then passing them to the module's
 * static provider method. The static create method builds a factory from those providers. The
 * static newSelnerexClientSessionFuture lets callers run the same null-checked module call with
 * plain arguments.
 */
package io.selnerex.client.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.ManagedChannel;

import java.util.concurrent.CompletableFuture;

import javax.inject.Provider;

import org.apache.arrow.memory.BufferAllocator;

/**
 * Supplies the Barrage session future by delegating to
 * BarrageSessionModule.newSelnerexClientSessionFuture.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarrageSessionModule_NewSelnerexClientSessionFutureFactory implements Factory<CompletableFuture<? extends BarrageSession>> {
  // Providers are stored unresolved, so no dependency is obtained until get is called.
  private final Provider<CompletableFuture<? extends SessionImpl>> sessionFutureProvider;

  private final Provider<BufferAllocator> allocatorProvider;

  private final Provider<ManagedChannel> managedChannelProvider;

  public BarrageSessionModule_NewSelnerexClientSessionFutureFactory(
      Provider<CompletableFuture<? extends SessionImpl>> sessionFutureProvider,
      Provider<BufferAllocator> allocatorProvider,
      Provider<ManagedChannel> managedChannelProvider) {
    this.sessionFutureProvider = sessionFutureProvider;
    this.allocatorProvider = allocatorProvider;
    this.managedChannelProvider = managedChannelProvider;
  }

  @Override
  public CompletableFuture<? extends BarrageSession> get() {
    // Each call asks every provider again, in the order session future, allocator, channel, and
    // keeps no result between calls.
    return newSelnerexClientSessionFuture(sessionFutureProvider.get(), allocatorProvider.get(), managedChannelProvider.get());
  }

  public static BarrageSessionModule_NewSelnerexClientSessionFutureFactory create(
      Provider<CompletableFuture<? extends SessionImpl>> sessionFutureProvider,
      Provider<BufferAllocator> allocatorProvider,
      Provider<ManagedChannel> managedChannelProvider) {
    return new BarrageSessionModule_NewSelnerexClientSessionFutureFactory(sessionFutureProvider, allocatorProvider, managedChannelProvider);
  }

  public static CompletableFuture<? extends BarrageSession> newSelnerexClientSessionFuture(
      CompletableFuture<? extends SessionImpl> sessionFuture, BufferAllocator allocator,
      ManagedChannel managedChannel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null future.
    return Preconditions.checkNotNullFromProvides(BarrageSessionModule.newSelnerexClientSessionFuture(sessionFuture, allocator, managedChannel));
  }
}
