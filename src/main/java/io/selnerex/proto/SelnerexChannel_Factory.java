/*
 * Supplies SelnerexChannel objects through Dagger's Factory interface by taking a Channel from an
 * injected provider and wrapping it in a new SelnerexChannel.
 */
package io.selnerex.proto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.Channel;
import io.selnerex.grpc_api.SelnerexChannel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelnerexChannel_Factory implements Factory<SelnerexChannel> {
  // Consulted on every get() call, so the provider's own scoping decides whether channels are
  // shared.
  private final Provider<Channel> channelProvider;

  public SelnerexChannel_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public SelnerexChannel get() {
    // Each call asks the provider again and builds a new SelnerexChannel; this factory caches
    // nothing.
    return newInstance(channelProvider.get());
  }

  public static SelnerexChannel_Factory create(Provider<Channel> channelProvider) {
    return new SelnerexChannel_Factory(channelProvider);
  }

  // get() builds through here, so direct callers holding a Channel get the same construction
  // without needing a provider.
  public static SelnerexChannel newInstance(Channel channel) {
    return new SelnerexChannel(channel);
  }
}
