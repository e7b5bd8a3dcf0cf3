/*
 * Binds a text component to a ValueModel through a converter. commitOnFocusLost picks the
 * component-side model: FocusLostValueModel when true, DocumentLostValueModel otherwise.
 */
package com.calnobex.commons.bind;

import javax.swing.text.JTextComponent;

public class TextComponentBinder<T> extends ComponentBinder<T, String> {

	public TextComponentBinder(JTextComponent component, ValueModel<T> valueModel, boolean commitOnFocusLost, Converter<String, T> converter) {
		super(component, valueModel, converter, commitOnFocusLost ? new FocusLostValueModel(component) : new DocumentLostValueModel(component));
	}
}
