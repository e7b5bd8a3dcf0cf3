/*
 * A text component model that checks for a text change on every document insert, removal or
 * attribute change, not on focus loss. The document listener is attached only while the model has
 * listeners.
 */
package com.calnobex.commons.bind;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class DocumentLostValueModel extends TextComponentValueModel {

    private DocumentListener listener = new DocumentListener() {
        public void changedUpdate(DocumentEvent e) {
            checkChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            checkChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            checkChanged();
        }

        // All three document callbacks go through this one check.
        private void checkChanged() {
            checkTextChanged();
        }
    };

    public DocumentLostValueModel(JTextComponent textComponent) {
        super(textComponent);
    }

    @Override
    protected void addValueChangeListener() {
        textComponent.getDocument().addDocumentListener(listener);
    }

    @Override
    protected void removeValueChangeListener() {
        textComponent.getDocument().removeDocumentListener(listener);
    }
}
