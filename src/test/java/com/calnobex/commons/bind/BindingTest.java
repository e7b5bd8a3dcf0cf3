package com.calnobex.commons.bind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BindingTest {

    static final Converter<String, Integer> INTEGER = new Converter<String, Integer>() {
        public String convert1(Integer i) {
            return i == null ? "" : i.toString();
        }

        public Integer convert2(String s) {
            return s.isEmpty() ? null : Integer.valueOf(s);
        }
    };

    static final Converter<String, String> STRING = new DirectConverter<String>();

    private JFrame frame;

    @AfterEach
    void closeWindow() throws Exception {
        if (frame != null)
            SwingUtilities.invokeAndWait(frame::dispose);
    }

    // shows the fields in a real window and gives the focus to the first
    private void showAndFocus(JTextField field, JTextField other) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            frame.add(field, BorderLayout.NORTH);
            frame.add(other, BorderLayout.SOUTH);
            frame.pack();
            frame.setVisible(true);
        });
        moveFocus(field);
    }

    private static void moveFocus(Component c) throws Exception {
        for (int i = 0; i < 100 && !c.isFocusOwner(); i++) {
            SwingUtilities.invokeAndWait(c::requestFocus);
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> {});
        assertTrue(c.isFocusOwner());
    }

    @Test
    void aSecondBindingReplacesTheFirstAndUnbindStopsBothSides() {
        JTextField field = new JTextField();
        ValueHolder<String> first = new ValueHolder<>(this, "first");
        ValueHolder<String> second = new ValueHolder<>(this, "second");
        Binding.bind(field, first, STRING);
        new TextComponentBinder<>(field, second, false, STRING);

        first.setValue("from first");
        assertEquals("", field.getText());
        second.setValue("from second");
        assertEquals("from second", field.getText());

        Binder.unbind(field);
        second.setValue("after unbind");
        assertEquals("from second", field.getText());
        field.setText("typed");
        assertEquals("after unbind", second.getValue());

        BinderHolder holder = new BinderHolder.SimpleBinderHolder();
        boolean[] stopped = {false};
        new Binder(holder) {
            protected void unbind() {
                stopped[0] = true;
            }
        };
        Binder.unbind(holder);
        assertTrue(stopped[0]);
        assertNull(holder.getBinder());
    }

    @Test
    void updateFocusedComponentCommitsTheFocusedField() throws Exception {
        JTextField field = new JTextField(10);
        ValueHolder<Integer> model = new ValueHolder<>(this, "age");
        model.setValue(7);
        Binding.bind(field, model, INTEGER);
        showAndFocus(field, new JTextField(10));

        SwingUtilities.invokeAndWait(() -> {
            field.setText("42");
            assertEquals(7, model.getValue());
            ComponentBinder.updateFocusedComponent();
        });

        assertEquals(42, model.getValue());
        assertTrue(field.isFocusOwner());
    }
}
