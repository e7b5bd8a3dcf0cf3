/*
 * A value model whose event source is the Swing component it reflects.
 */
package com.calnobex.commons.bind;

import javax.swing.JComponent;

public abstract class ComponentValueModel<T> extends AbstractValueModel<T> {
    protected ComponentValueModel(JComponent component) {
        super(component);
    }
}
