/*
 * Exercises the session subcomponent and the generated factories against a real channel and
 * scheduler, with no server needed. The tests check four things: the builder rejects null and
 * missing inputs, and sessions share the raw channel but each get their own wrapper. Async
 * creation waits for the scheduler thread, and factories call their providers again on every get.
 * A fresh channel and scheduler are made per test instance and shut down after each test.
 */
package io.selnerex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.selnerex.client.impl.SessionImpl;
import io.selnerex.grpc_api.SelnerexChannel;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SessionSubcomponentTest {
  private final ManagedChannel channel =
      ManagedChannelBuilder.forTarget("localhost:10000").usePlaintext().build();

  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  @AfterEach
  void shutDown() {
    channel.shutdownNow();
    scheduler.shutdownNow();
  }

  /**
   * Both inputs must be supplied before build, as the first test shows.
   */
  private SessionSubcomponent sessions() {
    return DaggerSelnerexSessionRoot.create().factoryBuilder()
        .managedChannel(channel).scheduler(scheduler).build();
  }

  @Test
  void builderRejectsNullAndMissingInputs() {
    // A builder obtained through the root's own builder behaves the same as one from create().
    SessionSubcomponent.Builder builder = DaggerSelnerexSessionRoot.builder().build().factoryBuilder();
    assertThrows(NullPointerException.class, () -> builder.managedChannel(null));
    assertThrows(NullPointerException.class, () -> builder.scheduler(null));
    // The builder is still empty here because both null calls threw, so build fails for lack of
    // both inputs.
    assertThrows(IllegalStateException.class, builder::build);
    // Setting the channel alone is not enough; the next assertion covers the scheduler alone.
    assertThrows(IllegalStateException.class, () -> builder.managedChannel(channel).build());
    assertThrows(IllegalStateException.class,
        () -> DaggerSelnerexSessionRoot.create().factoryBuilder().scheduler(scheduler).build());
  }

  @Test
  void sessionsShareTheChannelButNotTheWrapper() {
    SessionSubcomponent sessions = sessions();
    SessionImpl first = sessions.newSession();
    SessionImpl second = sessions.newSession();
    assertSame(channel, first.channel().channel());
    assertSame(channel, second.channel().channel());
    // The wrappers differ even though the channel inside is the same, so each session gets its own
    // SelnerexChannel.
    assertNotSame(first.channel(), second.channel());
    assertSame(scheduler, first.scheduler());
  }

  @Test
  void sessionFutureCompletesOnTheScheduler() throws Exception {
    // The latch holds the scheduler's only thread busy, so the queued creation task cannot run
    // until it is released.
    CountDownLatch release = new CountDownLatch(1);
    scheduler.execute(() -> {
      try {
        release.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    CompletableFuture<? extends SessionImpl> future = sessions().newSessionFuture();
    // A session built on the calling thread would already be complete here.
    assertFalse(future.isDone());
    release.countDown();
    // The timeout keeps a stuck scheduler from hanging the test.
    SessionImpl session = future.get(5, TimeUnit.SECONDS);
    assertSame(channel, session.channel().channel());
    assertSame(scheduler, session.scheduler());
  }

  @Test
  void factoriesAskTheirProvidersOnEveryGet() throws Exception {
    AtomicInteger asked = new AtomicInteger();
    Provider<SelnerexChannel> selnerexChannel = () -> {
      asked.incrementAndGet();
      return new SelnerexChannel(channel);
    };
    Provider<ScheduledExecutorService> schedulers = () -> scheduler;

    SessionImplModule_SessionFactory sessionFactory =
        SessionImplModule_SessionFactory.create(selnerexChannel, schedulers);
    assertNotSame(sessionFactory.get(), sessionFactory.get());
    SessionImplModule_SessionFutureFactory futureFactory =
        SessionImplModule_SessionFutureFactory.create(selnerexChannel, schedulers);
    assertNotSame(futureFactory.get().get(), futureFactory.get().get());
    // Each of the four get calls above asks the channel provider once: two session gets plus two
    // future gets, giving 4.
    assertEquals(4, asked.get());

    Provider<Channel> channels = () -> {
      asked.incrementAndGet();
      return channel;
    };
    io.selnerex.grpc_api.SelnerexChannel_Factory grpcApiWrappers =
        io.selnerex.grpc_api.SelnerexChannel_Factory.create(channels);
    io.selnerex.proto.SelnerexChannel_Factory protoWrappers =
        io.selnerex.proto.SelnerexChannel_Factory.create(channels);
    // Both factories are driven through the same Provider view, and each wrapper they return holds
    // the raw channel.
    for (Provider<SelnerexChannel> wrappers : List.of(grpcApiWrappers, protoWrappers)) {
      SelnerexChannel wrapper = wrappers.get();
      assertSame(channel, wrapper.channel());
      assertNotSame(wrapper, wrappers.get());
    }
    // Each factory is asked twice in the loop, once for the wrapper and once more for the identity
    // check, which adds 4 to the earlier 4.
    assertEquals(8, asked.get());
  }
}
