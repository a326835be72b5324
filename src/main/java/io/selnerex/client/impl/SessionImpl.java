package io.selnerex.client.impl;

import io.selnerex.grpc_api.SelnerexChannel;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A session on one SelnerexChannel, with the scheduler that its work runs on.
 */
public class SessionImpl {
  private final SelnerexChannel channel;

  private final ScheduledExecutorService scheduler;

  public SessionImpl(SelnerexChannel channel, ScheduledExecutorService scheduler) {
    this.channel = channel;
    this.scheduler = scheduler;
  }

  public SelnerexChannel channel() {
    return channel;
  }

  public ScheduledExecutorService scheduler() {
    return scheduler;
  }
}
