/*
 * Keeps the held value in a plain field that storeValue writes and getValue reads back, while the
 * bean and property name go to AbstractValueHolder.
 */
package com.calnobex.commons.bind;

public class ValueHolder<T> extends AbstractValueHolder<T> {

	private T value;

	public ValueHolder(Object bean, String beanPropertyName) {
		super(bean, beanPropertyName);
	}

	public T getValue() {
		return value;
	}

	protected void storeValue(T t) {
		value = t;
	}
}
