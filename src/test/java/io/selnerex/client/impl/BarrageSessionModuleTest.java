/*
 * Checks that the Barrage session future carries the session, allocator and channel it was given,
 * and that a failed session future fails the Barrage future with the same cause. The channel and
 * allocator are made fresh per test instance and released afterwards. One test uses the generated
 * factory with fixed suppliers, and the other calls its static entry point directly.
 */
package io.selnerex.client.impl;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.selnerex.client.DaggerSelnerexSessionRoot;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.arrow.memory.BufferAllocator;
import org.apache.arrow.memory.RootAllocator;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BarrageSessionModuleTest {
  private final ManagedChannel channel =
      ManagedChannelBuilder.forTarget("localhost:10000").usePlaintext().build();

  private final BufferAllocator allocator = new RootAllocator();

  @AfterEach
  void shutDown() {
    channel.shutdownNow();
    allocator.close();
  }

  @Test
  void barrageSessionHoldsTheSessionAllocatorAndChannel() throws Exception {
    // The scheduler is needed only to build the session, so this test creates and shuts down its
    // own.
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    try {
      SessionImpl session = DaggerSelnerexSessionRoot.create().factoryBuilder()
          .managedChannel(channel).scheduler(scheduler).build().newSession();
      // The session future is already complete, so the mapped future completes without waiting;
      // the timeout only guards against a hang.
      BarrageSession barrage = BarrageSessionModule_NewSelnerexClientSessionFutureFactory
          .create(() -> CompletableFuture.completedFuture(session), () -> allocator, () -> channel)
          .get().get(5, TimeUnit.SECONDS);
      assertSame(session, barrage.session());
      assertSame(allocator, barrage.allocator());
      assertSame(channel, barrage.managedChannel());
    } finally {
      scheduler.shutdownNow();
    }
  }

  @Test
  void failedSessionFutureFailsTheBarrageSession() {
    IllegalStateException failure = new IllegalStateException("no session");
    // No providers are involved here; the already-failed future is passed straight in.
    CompletableFuture<? extends BarrageSession> barrage =
        BarrageSessionModule_NewSelnerexClientSessionFutureFactory.newSelnerexClientSessionFuture(
            CompletableFuture.failedFuture(failure), allocator, channel);
    // get wraps the failure in an ExecutionException, and the cause is the very exception the
    // session future failed with, not a copy.
    ExecutionException thrown = assertThrows(ExecutionException.class, barrage::get);
    assertSame(failure, thrown.getCause());
  }
}
