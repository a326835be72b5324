package io.selnerex.client.impl;

import io.grpc.ManagedChannel;

import org.apache.arrow.memory.BufferAllocator;

/**
 * A session together with the Arrow allocator and the channel that Barrage data moves through.
 */
public class BarrageSession {
  private final SessionImpl session;

  private final BufferAllocator allocator;

  private final ManagedChannel managedChannel;

  public BarrageSession(SessionImpl session, BufferAllocator allocator,
      ManagedChannel managedChannel) {
    this.session = session;
    this.allocator = allocator;
    this.managedChannel = managedChannel;
  }

  public SessionImpl session() {
    return session;
  }

  public BufferAllocator allocator() {
    return allocator;
  }

  public ManagedChannel managedChannel() {
    return managedChannel;
  }
}
