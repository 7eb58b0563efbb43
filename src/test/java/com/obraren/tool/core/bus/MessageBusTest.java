/*
 * Drives a hand-made LifecycleOwner through create and destroy while posting to MessageBus. An
 * observer must get only values posted under its own key, and only before its owner is destroyed.
 * Owner exposes a LifecycleRegistry so the test sets its state directly.
 */
package com.obraren.tool.core.bus;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void deliversOnlyWhileOwnerIsAlive() {
        Owner owner = new Owner();
        // Only ON_CREATE is dispatched, so the owner never reaches STARTED, yet the value posted
        // in this state is still expected to arrive.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        List<Object> received = new ArrayList<>();
        MessageBus.INSTANCE.observe("refresh", owner, value -> { received.add(value); return Unit.INSTANCE; });

        MessageBus.INSTANCE.post("refresh", 1);
        MessageBus.INSTANCE.post("other", 2);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        MessageBus.INSTANCE.post("refresh", 3);

        assertEquals(Arrays.asList((Object) 1), received);
    }
}
