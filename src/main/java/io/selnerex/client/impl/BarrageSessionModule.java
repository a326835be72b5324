package io.selnerex.client.impl;

import dagger.Module;
import dagger.Provides;

import io.grpc.ManagedChannel;

import java.util.concurrent.CompletableFuture;

import org.apache.arrow.memory.BufferAllocator;

@Module
public abstract class BarrageSessionModule {
  /**
   * Completes once the session future does; a failed session future fails this one too.
   */
  @Provides
  static CompletableFuture<? extends BarrageSession> newSelnerexClientSessionFuture(
      CompletableFuture<? extends SessionImpl> sessionFuture, BufferAllocator allocator,
      ManagedChannel managedChannel) {
    return sessionFuture.thenApply(session -> new BarrageSession(session, allocator, managedChannel));
  }
}
