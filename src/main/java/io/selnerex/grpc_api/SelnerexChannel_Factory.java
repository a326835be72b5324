/*
 * Wraps an io.grpc Channel in a new SelnerexChannel, either from a provider on each get call or
 * directly through newInstance.
 */
package io.selnerex.grpc_api;

import dagger.internal.Factory;

import io.grpc.Channel;

import javax.inject.Provider;

public final class SelnerexChannel_Factory implements Factory<SelnerexChannel> {
  private final Provider<Channel> channelProvider;

  public SelnerexChannel_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public SelnerexChannel get() {
    return newInstance(channelProvider.get());
  }

  public static SelnerexChannel_Factory create(Provider<Channel> channelProvider) {
    return new SelnerexChannel_Factory(channelProvider);
  }

  /**
   * Takes any Channel, so the ManagedChannel held by the session subcomponent can be passed in.
   */
  public static SelnerexChannel newInstance(Channel channel) {
    return new SelnerexChannel(channel);
  }
}
