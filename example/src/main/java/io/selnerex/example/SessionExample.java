/*
 * Runs a small command-line demonstration that builds sessions over a plaintext gRPC channel to
 * the target given as the first argument, and prints what each session is bound to. One
 * component-built subcomponent is fed the channel and a single-threaded scheduler. It then
 * supplies two direct sessions, one session created asynchronously, and a Barrage session that is
 * assembled from a session future, an Arrow allocator and the same channel.
 */
package io.selnerex.example;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.selnerex.client.DaggerSelnerexSessionRoot;
import io.selnerex.client.SessionSubcomponent;
import io.selnerex.client.impl.BarrageSession;
import io.selnerex.client.impl.BarrageSessionModule_NewSelnerexClientSessionFutureFactory;
import io.selnerex.client.impl.SessionImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.arrow.memory.BufferAllocator;
import org.apache.arrow.memory.RootAllocator;

/**
 * Opens sessions on a target such as localhost:10000. Opening a session makes no call on the
 * channel, so no server needs to be listening.
 */
public final class SessionExample {
  public static void main(String[] args) throws Exception {
    // The first argument is required; running with no arguments fails here before anything is
    // created.
    ManagedChannel channel = ManagedChannelBuilder.forTarget(args[0]).usePlaintext().build();
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    BufferAllocator allocator = new RootAllocator();
    try {
      SessionSubcomponent sessions = DaggerSelnerexSessionRoot.create().factoryBuilder()
          .managedChannel(channel).scheduler(scheduler).build();
      SessionImpl first = sessions.newSession();
      SessionImpl second = sessions.newSession();
      // This waits until the scheduler thread has run the creation task.
      SessionImpl async = sessions.newSessionFuture().get();
      // The outer get() builds the future from the three suppliers and the inner get() waits for
      // the session inside it to complete.
      BarrageSession barrage = BarrageSessionModule_NewSelnerexClientSessionFutureFactory
          .create(sessions::newSessionFuture, () -> allocator, () -> channel).get().get();
      System.out.println("session 1 on " + first.channel().channel().authority());
      System.out.println("session 2 on " + second.channel().channel().authority());
      // This compares references rather than authorities; the subcomponent tests assert that both
      // sessions wrap the very channel passed in.
      System.out.println("sessions 1 and 2 share the channel: "
          + (first.channel().channel() == second.channel().channel()));
      System.out.println("async session on " + async.channel().channel().authority());
      System.out.println("barrage session on " + barrage.managedChannel().authority()
          + " with allocator " + barrage.allocator().getName());
    } finally {
      // Cleanup runs whether printing succeeds or not, so the channel, the scheduler thread and
      // the allocator are released even after a failure.
      channel.shutdownNow();
      scheduler.shutdownNow();
      allocator.close();
    }
  }
}
