/*
 * Dagger root component whose one entry point builds session subcomponents.
 */
package io.selnerex.client;

import dagger.Component;

@Component(
  modules = {
    SessionSubcomponent.SessionFactorySubcomponentModule.class
  }
)
public interface SelnerexSessionRoot {
  SessionSubcomponent.Builder factoryBuilder();
}
