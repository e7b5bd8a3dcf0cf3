/*
 * A value model that keeps its own value through storeValue and fires a change event, under the
 * property name given at construction, only when setValue receives a value unequal to the current
 * one.
 */
package com.calnobex.commons.bind;

public abstract class AbstractValueHolder<T> extends AbstractValueModel<T> {

    private String propertyName;

    protected AbstractValueHolder(Object source, String propertyName) {
        super(source);

        this.propertyName = propertyName;
    }

    public void setValue(T newValue) {
        T oldValue = getValue();

        if (!valuesEqual(oldValue, newValue)) {
            storeValue(newValue);

            firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * Stores a starting value without firing any event.
     */
    protected void initValue(T newValue) {
        storeValue(newValue);
    }

    /**
     * The value lives in this holder and not in an outside source, so there is nothing to attach
     * to and both hooks are empty.
     */
    protected void addValueChangeListener() {}

    protected void removeValueChangeListener() {}

    protected abstract void storeValue(T newValue);
}
