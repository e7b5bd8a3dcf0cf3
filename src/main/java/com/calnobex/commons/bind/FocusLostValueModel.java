/*
 * A text component model that checks for a text change only when the component loses focus, so
 * typing alone does not update it. The focus listener is attached only while the model has
 * listeners.
 */
package com.calnobex.commons.bind;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.text.JTextComponent;

public class FocusLostValueModel extends TextComponentValueModel {

    private FocusAdapter listener = new FocusAdapter() {
        public void focusLost(FocusEvent e) {
            checkTextChanged();
        }
    };

    public FocusLostValueModel(JTextComponent textComponent) {
        super(textComponent);
    }

    @Override
    protected void addValueChangeListener() {
        textComponent.addFocusListener(listener);
    }

    @Override
    protected void removeValueChangeListener() {
        textComponent.removeFocusListener(listener);
    }
}
