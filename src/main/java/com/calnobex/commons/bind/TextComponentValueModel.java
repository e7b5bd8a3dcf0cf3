/*
 * Exposes a text component's text as a String value model. Subclasses decide when to call
 * checkTextChanged, which fires a property change from the last reported text to the current text
 * and then records the current text. initValue writes the text and resets that baseline.
 */
package com.calnobex.commons.bind;

import javax.swing.text.JTextComponent;

public abstract class TextComponentValueModel extends ComponentValueModel<String> {

	protected JTextComponent textComponent;
	private String lastText;
	
	// property name is kept XOR-encoded
	private static final String propertyName;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 70;
					break;
				case 1:
					key = 69;
					break;
				case 2:
					key = 108;
					break;
				case 3:
					key = 75;
					break;
				case 4:
					key = 95;
					break;
				case 5:
					key = 109;
					break;
				default:
					key = 121;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		propertyName = new String(chars).intern();
	}

	protected TextComponentValueModel(JTextComponent component) {
		super(component);
		textComponent = component;
		lastText = getValue();
	}

	public String getValue() {
		return textComponent.getText();
	}

	public void setValue(String t) {
		// Skipping setText when the text already matches avoids replacing the document, which
		// would otherwise fire document events for an unchanged value.
		if (!valuesEqual(getValue(), t)) {
			textComponent.setText(t);
		}
	}
	
	protected void initValue(String t) {
		setValue(t);
		lastText = t;
	}

	protected void checkTextChanged() {
		String newText = getValue();
		firePropertyChange(propertyName, lastText, newText);
		lastText = newText;
	}
}
