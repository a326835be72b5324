/*
 * Declares a single method for obtaining a SessionImpl.
 */
package io.selnerex.client.impl;

public interface SessionFactory {
  SessionImpl newSession();
}
