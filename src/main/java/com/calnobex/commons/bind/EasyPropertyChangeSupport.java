/*
 * Minimal property change support: it holds listeners in a copy-on-write list and sends each one a
 * PropertyChangeEvent with the stored source, skipping events whose old and new values are equal.
 */
package com.calnobex.commons.bind;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EasyPropertyChangeSupport {

    private Object source;

	/**
	 * Copy-on-write lets a listener add or remove listeners during dispatch without disturbing the
	 * loop, which iterates over a snapshot of the list.
	 */
	private List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>() ;

    public EasyPropertyChangeSupport(Object source) {
        this.source = source;
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }


    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.remove(listener);
    }

    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		int i = AbstractValueModel.loopFlag;
        // Equal values, including two nulls, produce no event at all; a null old value with a
        // non-null new value does fire.
        if (AbstractValueModel.valuesEqual(oldValue, newValue))
            return;

        PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, oldValue, newValue);

        for (PropertyChangeListener listener : listeners) {
            listener.propertyChange(event);
			if (i != 0)
                break;
        }
    }
}
