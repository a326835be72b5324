/*
 * Dagger bindings that create a SessionImpl from a channel and a scheduler, either at once or
 * inside a future that completes on the scheduler.
 */
package io.selnerex.client;

import dagger.Module;
import dagger.Provides;

import io.selnerex.client.impl.SessionImpl;
import io.selnerex.grpc_api.SelnerexChannel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

@Module
public abstract class SessionImplModule {
  @Provides
  static SessionImpl session(SelnerexChannel channel, ScheduledExecutorService scheduler) {
    return new SessionImpl(channel, scheduler);
  }

  /**
   * The session is created on the scheduler, not on the calling thread.
   */
  @Provides
  static CompletableFuture<? extends SessionImpl> sessionFuture(SelnerexChannel channel,
      ScheduledExecutorService scheduler) {
    // With a single-threaded scheduler, this future stays pending while an earlier task still
    // occupies that thread.
    return CompletableFuture.supplyAsync(() -> session(channel, scheduler), scheduler);
  }
}
