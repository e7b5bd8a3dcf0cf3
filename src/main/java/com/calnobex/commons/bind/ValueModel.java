/*
 * Defines the contract for every bound value: read and write the value, set a starting value
 * through initValue, and register property-change listeners that report changes.
 */
package com.calnobex.commons.bind;

import java.beans.PropertyChangeListener;

public abstract class ValueModel<T> {
	public static boolean flag;

    public abstract T getValue();
	
	public abstract void setValue(T t);

	protected abstract void initValue(T t);

	public abstract void addValueChangeListener(PropertyChangeListener l);

	public abstract void removeValueChangeListener(PropertyChangeListener l);
}
