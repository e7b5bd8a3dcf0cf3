/*
 * Adapts a JSpinner to the value-model contract: getValue and setValue go straight to the spinner.
 * A ChangeListener, attached by addValueChangeListener, turns each spinner change into a
 * property-change event that carries the previous and the current value. The previous value lives
 * in lastValue, which the constructor and initValue seed and each event replaces.
 */
package com.calnobex.commons.bind;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SpinnerValueModel<T extends Number> extends ComponentValueModel<T> {

	// property name is kept XOR-encoded
	private static final String propertyName;

	static {
		// Each character is XORed with a key picked by its index modulo 7, and the interned result
		// names every property change this model fires.
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 49;
					break;
				case 1:
					key = 42;
					break;
				case 2:
					key = 20;
					break;
				case 3:
					key = 8;
					break;
				case 4:
					key = 1;
					break;
				case 5:
					key = 30;
					break;
				default:
					key = 92;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		propertyName = new String(chars).intern();
	}

	private JSpinner spinner;
	private T lastValue;
	private ChangeListener changeListener = new ChangeListener() {
		public void stateChanged(ChangeEvent e) {
			T value = getValue();
			SpinnerValueModel.this.firePropertyChange(propertyName, lastValue, value);
			lastValue = value;
		}
	};

	protected SpinnerValueModel(JSpinner component) {
		super(component);
		spinner = component;
		lastValue = getValue();
	}

	protected void addValueChangeListener() {
		spinner.addChangeListener(changeListener);
	}

	protected void removeValueChangeListener() {
		spinner.removeChangeListener(changeListener);
	}

	public T getValue() {
		// Unchecked cast: the spinner's model decides the runtime Number type, so a mismatch with
		// T only shows up where the value is used.
		return (T) spinner.getValue();
	}

	public void setValue(T t) {
		spinner.setValue(t);
	}

	protected void initValue(T t) {
		// lastValue is set after the spinner so later events report changes relative to the
		// initial value.
		setValue(t);
		lastValue = t;
	}
}
