/*
 * Callback that MessageBus.dispatch invokes with each event name and message.
 */
package com.telvirio.fans.stats;

public interface MessageListener {
    public void received(String event, String message);
}
