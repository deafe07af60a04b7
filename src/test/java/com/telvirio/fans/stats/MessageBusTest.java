/*
 * Checks that MessageBus calls listeners in the order they were added, once per registration.
 * Removals made while a dispatch runs must leave that dispatch untouched and apply from the next
 * one.
 */
package com.telvirio.fans.stats;

import static org.junit.Assert.assertEquals;

import com.telvirio.fans.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageBusTest extends AppTestBase {

    @Test
    public void dispatchRunsListenersInOrderAndSurvivesRemovalDuringDispatch() {
        // A bus of its own: screens left from other tests stay on the shared one.
        MessageBus bus = new MessageBus();
        List<String> calls = new ArrayList<>();
        MessageListener twice = (event, message) -> calls.add("a:" + event + message);
        MessageListener removed = (event, message) -> calls.add("c:" + event);
        MessageListener remover = new MessageListener() {
            @Override
            public void received(String event, String message) {
                calls.add("b:" + event);
                bus.removeListener(this);
                bus.removeListener(removed);
            }
        };
        bus.addListener(twice);
        bus.addListener(remover);
        bus.addListener(removed);
        bus.addListener(twice);

        bus.dispatch("pay", "ok");
        // c ran although b removed it, and b's own removal did not skip the second a.
        assertEquals(Arrays.asList("a:payok", "b:pay", "c:pay", "a:payok"), calls);
        calls.clear();
        bus.dispatch("share", null);
        // Only the twice-added listener is left and it is called twice, with the null message
        // appended as the text null.
        assertEquals(Arrays.asList("a:sharenull", "a:sharenull"), calls);
    }
}
