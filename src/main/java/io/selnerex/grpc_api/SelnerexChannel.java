package io.selnerex.grpc_api;

import io.grpc.Channel;

import javax.inject.Inject;

/**
 * Wraps the gRPC channel that sessions talk over.
 */
public final class SelnerexChannel {
  private final Channel channel;

  @Inject
  public SelnerexChannel(Channel channel) {
    this.channel = channel;
  }

  public Channel channel() {
    return channel;
  }
}
