/*
 * Fans out string events to every registered listener through one shared instance; dispatch calls
 * each listener synchronously on the caller's thread, in registration order.
 */
package com.telvirio.fans.stats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus {

  private static MessageBus instance;
  /**
   * Copy-on-write, so dispatch walks a snapshot and a listener may add or remove listeners while
   * it is receiving.
   */
  private List<MessageListener> listeners = new CopyOnWriteArrayList<>();

  public static MessageBus getInstance() {
    if (instance == null) {
      instance = new MessageBus();
    }
    return instance;
  }

  public void addListener(MessageListener listener) {
    listeners.add(listener);
  }

  public void dispatch(final String event, final String message) {
    for (MessageListener listener : listeners) {
      listener.received(event, message);
    }
  }

  public void removeListener(MessageListener listener) {
    if (listeners.contains(listener)) {
      listeners.remove(listener);
    }
  }
}
