/*
 * Checks that a ValueHolder sends each change to every registered listener, with the bean as the
 * event source, the property name, and the old and new values, and that storing a value equal to
 * the current one sends nothing.
 */
package com.calnobex.commons.bind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueHolderTest {

    @Test
    void everyChangeReachesEveryListenerAndAnEqualValueSendsNothing() {
        Object bean = new Object();
        ValueHolder<String> holder = new ValueHolder<>(bean, "name");
        List<PropertyChangeEvent> first = new ArrayList<>();
        List<PropertyChangeEvent> second = new ArrayList<>();
        holder.addValueChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                first.add(evt);
            }
        });
        holder.addValueChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                second.add(evt);
            }
        });

        holder.setValue("a");
        holder.setValue("b");
        // new String("b") is a separate object that is equal to "b", and it sends no third event,
        // so the holder compares values with equals rather than by identity.
        holder.setValue(new String("b"));

        assertEquals("b", holder.getValue());
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        // The second event of the second listener records the change from "a" to "b".
        PropertyChangeEvent event = second.get(1);
        assertSame(bean, event.getSource());
        assertEquals("name", event.getPropertyName());
        assertEquals("a", event.getOldValue());
        assertEquals("b", event.getNewValue());
    }
}
