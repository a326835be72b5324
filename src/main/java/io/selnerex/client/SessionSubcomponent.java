/*
 * Declares the component that creates sessions. Its builder takes the ManagedChannel and the
 * scheduler as bound instances, and SessionImplModule turns them into sessions through newSession
 * or newSessionFuture.
 */
package io.selnerex.client;

import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;

import io.selnerex.client.impl.SessionFactory;
import io.selnerex.client.impl.SessionImpl;
import io.grpc.ManagedChannel;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

@Subcomponent(
  modules = {
    SessionImplModule.class
  }
)
public interface SessionSubcomponent extends SessionFactory {
  @Override
  SessionImpl newSession();

  CompletableFuture<? extends SessionImpl> newSessionFuture();

  @Subcomponent.Builder
  interface Builder {
    Builder managedChannel(@BindsInstance ManagedChannel managedChannel);

    Builder scheduler(@BindsInstance ScheduledExecutorService scheduler);

    SessionSubcomponent build();
  }

  // Lists SessionSubcomponent as a child, so a component that installs this module can hand out
  // its Builder.
  @Module(
    subcomponents = {
      SessionSubcomponent.class,
    }
  )
  interface SessionFactorySubcomponentModule {

  }
}
