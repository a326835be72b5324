/*
 * Builds sessions from a gRPC ManagedChannel and a scheduler that the caller supplies. The root
 * holds no state, and factoryBuilder returns a fresh builder on each call. Both the managedChannel
 * and scheduler setters must be called before build, which fails otherwise. The built subcomponent
 * keeps those two values. On each newSession or newSessionFuture call it wraps the channel in a
 * new SelnerexChannel and passes it, with the scheduler, to the static session factory methods.
 */
package io.selnerex.client;

import dagger.internal.Preconditions;

import io.selnerex.client.impl.SessionImpl;
import io.selnerex.grpc_api.SelnerexChannel;
import io.grpc.ManagedChannel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

public final class DaggerSelnerexSessionRoot implements SelnerexSessionRoot {
  private final class SessionSubcomponentImpl implements SessionSubcomponent {
    /**
     * Set once in the constructor; every session made by this subcomponent shares this one
     * connection.
     */
    private final ManagedChannel managedChannel;

    private final ScheduledExecutorService scheduler;

    private SessionSubcomponentImpl(ManagedChannel managedChannelParam,
        ScheduledExecutorService schedulerParam) {

      this.managedChannel = managedChannelParam;
      this.scheduler = schedulerParam;

    }

    /**
     * A new SelnerexChannel wraps the same ManagedChannel on every call, so sessions from one
     * subcomponent share the underlying connection but not the wrapper.
     */
    private SelnerexChannel selnerexChannel() {
      return new SelnerexChannel(managedChannel);
    }

    @Override
    public SessionImpl newSession() {
      // Each call builds a new SelnerexChannel and asks SessionImplModule for a new session from
      // it.
      return SessionImplModule_SessionFactory.session(selnerexChannel(), scheduler);
    }

    @Override
    public CompletableFuture<? extends SessionImpl> newSessionFuture() {
      return SessionImplModule_SessionFutureFactory.sessionFuture(selnerexChannel(), scheduler);
    }
  }

  private final class SessionSubcomponentBuilder implements SessionSubcomponent.Builder {
    private ManagedChannel managedChannel;

    private ScheduledExecutorService scheduler;

    @Override
    public SessionSubcomponentBuilder managedChannel(ManagedChannel channel) {
      // A null channel fails here with NullPointerException, so build never sees an explicit null.
      this.managedChannel = Preconditions.checkNotNull(channel);
      return this;
    }

    @Override
    public SessionSubcomponentBuilder scheduler(ScheduledExecutorService scheduler) {
      this.scheduler = Preconditions.checkNotNull(scheduler);
      return this;
    }

    @Override
    public SessionSubcomponent build() {
      // Throws IllegalStateException naming the type if its setter was never called. Both checks
      // run before construction, so a subcomponent is never built without both values.
      Preconditions.checkBuilderRequirement(managedChannel, ManagedChannel.class);
      Preconditions.checkBuilderRequirement(scheduler, ScheduledExecutorService.class);
      return new SessionSubcomponentImpl(managedChannel, scheduler);
    }
  }

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerSelnerexSessionRoot() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), since the builder has nothing to configure.
   */
  public static SelnerexSessionRoot create() {
    return new Builder().build();
  }

  @Override
  public SessionSubcomponent.Builder factoryBuilder() {
    return new SessionSubcomponentBuilder();
  }

  public static final class Builder {
    private Builder() {
    }

    public SelnerexSessionRoot build() {
      return new DaggerSelnerexSessionRoot();
    }
  }
}
