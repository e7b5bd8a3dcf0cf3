/*
 * Binds one radio button to a model; the button is selected exactly when the model equals the
 * given value.
 */
package com.calnobex.commons.bind;

import javax.swing.JRadioButton;

public class RadioButtonBinder<T> extends ComponentBinder<T, T> {
    public RadioButtonBinder(JRadioButton b, ValueModel<T> valueModel, T value) {
        super(b, valueModel, new DirectConverter<T>(), new RadioButtonValueModel<T>(b, value));
    }
}
