/*
 * Shows a model's value as a label's text through a converter. LabelTextValueModel has empty
 * listener hooks and never fires, so the label side never reports changes.
 */
package com.calnobex.commons.bind;

import javax.swing.JLabel;

public class LabelBinder<T> extends ComponentBinder<T, String> {
    public static class LabelTextValueModel extends ComponentValueModel<String> {
        private JLabel label;

		public LabelTextValueModel(JLabel label) {
			super(label);

			this.label = label;
		}

        @Override
        protected void addValueChangeListener() {}

        @Override
        protected void removeValueChangeListener() {}

        public String getValue() {
            return label.getText();
        }

        public void setValue(String newValue) {
            label.setText(newValue);
        }

        @Override
        protected void initValue(String newValue) {
            setValue(newValue);
        }
    }

    public LabelBinder(JLabel label, ValueModel<T> model, Converter<String, T> converter) {
	    super(label, model, converter, new LabelTextValueModel(label));

	    // The assertion runs only when assertions are enabled and rejects JLabel subclasses; it
	    // runs after the binder is already registered on the label.
	    assert label.getClass() == JLabel.class;
	}
}
