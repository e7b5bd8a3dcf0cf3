/*
 * Base class for value models that hands change events to an EasyPropertyChangeSupport built for
 * the given source. It attaches to its underlying source only when needed: the subclass hook
 * addValueChangeListener runs when the first listener arrives, and removeValueChangeListener runs
 * when the last one leaves.
 */
package com.calnobex.commons.bind;

import java.beans.PropertyChangeListener;

public abstract class AbstractValueModel<T> extends ValueModel<T> {

    private EasyPropertyChangeSupport support;
	// when non-zero, event dispatch stops after the first listener
	public static int loopFlag;
	protected AbstractValueModel(Object source) {

        support = new EasyPropertyChangeSupport(source);
    }

    public void addValueChangeListener(PropertyChangeListener listener) {
        // The check comes before the add so the hook runs only when the count goes from zero
        // listeners to one.
        if (!support.hasListeners())
            addValueChangeListener();

        support.addPropertyChangeListener(listener);
    }

    protected abstract void addValueChangeListener();

    public void removeValueChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);

        if (!support.hasListeners())
            removeValueChangeListener();
    }

    protected abstract void removeValueChangeListener();

    protected void firePropertyChange(String propertyName, T oldValue, T newValue) {
        support.firePropertyChange(propertyName, oldValue, newValue);
    }

	/**
	 * Null-safe equality: two nulls are equal, one null is not, and otherwise equals decides.
	 */
	static boolean valuesEqual(Object value1, Object value2) {
	    if (value1 == value2) {
            return true;
        }

        if ((value1 == null) || (value2 == null)) {
            return false;
        }

        return value1.equals(value2);
    }
}
