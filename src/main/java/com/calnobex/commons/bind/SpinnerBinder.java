/*
 * Binds a spinner's numeric value directly to a Number model of the same type, with no conversion.
 */
package com.calnobex.commons.bind;

import javax.swing.JSpinner;

public class SpinnerBinder<T extends Number> extends ComponentBinder<T,T> {
    public SpinnerBinder(JSpinner spinner, ValueModel<T> model) {
        super(spinner, model, new DirectConverter<T>(), new SpinnerValueModel<T>(spinner));
    }
}
