/*
 * Tests the binding library against real Swing components: each test fills a value holder, binds a
 * component to it and checks that changes travel in both directions. Tests whose commit depends on
 * focus open a real window and poll until the field owns the focus, and closeWindow disposes that
 * window afterwards. The other tests drive the components directly on the test thread, since
 * listeners fire synchronously within the calls that change values. Further tests cover a
 * converter that fails on the first value, rebinding a field that is already bound, and unbinding.
 */
package com.calnobex.commons.bind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BindingTest {

    /**
     * Maps null to the empty string and back, so an emptied field stores null; text that is not a
     * number makes Integer.valueOf throw NumberFormatException.
     */
    static final Converter<String, Integer> INTEGER = new Converter<String, Integer>() {
        public String convert1(Integer i) {
            return i == null ? "" : i.toString();
        }

        public Integer convert2(String s) {
            return s.isEmpty() ? null : Integer.valueOf(s);
        }
    };

    static final Converter<String, String> STRING = new DirectConverter<String>();

    /**
     * Only showAndFocus sets this, so tests without a window leave it null and closeWindow has
     * nothing to dispose.
     */
    private JFrame frame;

    @AfterEach
    void closeWindow() throws Exception {
        // Disposing on the event thread, and waiting for it, keeps a window from one test from
        // still holding the focus in the next.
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
        // Focus requests are asynchronous and can be refused while the window is still appearing,
        // so the request is retried up to 100 times with 50 ms pauses, about five seconds in all.
        for (int i = 0; i < 100 && !c.isFocusOwner(); i++) {
            SwingUtilities.invokeAndWait(c::requestFocus);
            Thread.sleep(50);
        }
        // An empty task queued after the focus change runs only once the events queued before it
        // have been handled, so the focus listeners have already acted when the assertion runs.
        SwingUtilities.invokeAndWait(() -> {});
        assertTrue(c.isFocusOwner());
    }

    @Test
    void textFieldShowsTheModelAndCommitsWhenTheFocusIsLost() throws Exception {
        JTextField field = new JTextField(10);
        JTextField other = new JTextField(10);
        ValueHolder<Integer> model = new ValueHolder<>(this, "age");
        model.setValue(7);
        Binding.bind(field, model, INTEGER);
        assertEquals("7", field.getText());
        model.setValue(8);
        assertEquals("8", field.getText());

        // The binding made by bind commits only when the field loses the focus: after
        // setText("42") the model still holds 8, and it holds 42 only after the focus moves to the
        // other field.
        showAndFocus(field, other);
        SwingUtilities.invokeAndWait(() -> field.setText("42"));
        assertEquals(8, model.getValue());
        moveFocus(other);
        assertEquals(42, model.getValue());
    }

    @Test
    void textFieldCommitsEveryEditAndAnEmptiedFieldGivesNull() throws Exception {
        JTextField field = new JTextField();
        ValueHolder<Integer> model = new ValueHolder<>(this, "age");
        // With false as the third argument the binder commits every document edit at once, as the
        // assertion after each edit shows.
        new TextComponentBinder<>(field, model, false, INTEGER);

        field.setText("1");
        assertEquals(1, model.getValue());
        // Inserting "2" at offset 1 turns "1" into "12", so the model receives 12.
        field.getDocument().insertString(1, "2", null);
        assertEquals(12, model.getValue());
        model.setValue(5);
        assertEquals("5", field.getText());
        field.setText("");
        assertNull(model.getValue());
    }

    @Test
    void labelFollowsTheModelThroughTheConverter() {
        JLabel label = new JLabel();
        ValueHolder<Integer> model = new ValueHolder<>(this, "count");
        model.setValue(3);
        // The label overload takes the converter before the model, unlike the text field overload.
        Binding.bind(label, INTEGER, model);
        assertEquals("3", label.getText());
        model.setValue(4);
        assertEquals("4", label.getText());
    }

    @Test
    void spinnerAndModelFollowEachOther() {
        JSpinner spinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        ValueHolder<Integer> model = new ValueHolder<>(this, "count");
        model.setValue(5);
        Binding.bind(spinner, model);
        assertEquals(5, spinner.getValue());
        spinner.setValue(6);
        assertEquals(6, model.getValue());
        model.setValue(9);
        assertEquals(9, spinner.getValue());
    }

    @Test
    void sliderAndModelFollowEachOtherAndALabelFollowsEveryMove() {
        JSlider slider = new JSlider(0, 100, 0);
        JLabel label = new JLabel();
        ValueHolder<Integer> model = new ValueHolder<>(this, "volume");
        model.setValue(10);
        Binding.bind(slider, model);
        Binding.bind(label, INTEGER, model);
        assertEquals(10, slider.getValue());

        // The loop covers 20, 30 and 40; the label is bound only to the model, so each label check
        // proves the slider's change travelled through the model.
        for (int value = 20; value <= 40; value += 10) {
            slider.setValue(value);
            assertEquals(value, model.getValue());
            assertEquals(String.valueOf(value), label.getText());
        }
        model.setValue(50);
        assertEquals(50, slider.getValue());
    }

    @Test
    void checkBoxAndModelFollowEachOther() {
        JCheckBox box = new JCheckBox();
        ValueHolder<Boolean> model = new ValueHolder<>(this, "active");
        model.setValue(true);
        Binding.bind(box, model);
        assertTrue(box.isSelected());
        // doClick toggles the selection, so each click flips the model, first from true to false
        // and then back.
        box.doClick();
        assertEquals(false, model.getValue());
        box.doClick();
        assertEquals(true, model.getValue());
        model.setValue(false);
        assertFalse(box.isSelected());
    }

    @Test
    void radioGroupSetsTheModelAndShowsItsValue() {
        JRadioButton a = new JRadioButton();
        JRadioButton b = new JRadioButton();
        JRadioButton c = new JRadioButton();
        ButtonGroup group = new ButtonGroup();
        group.add(a);
        group.add(b);
        group.add(c);
        ValueHolder<String> model = new ValueHolder<>(this, "size");
        model.setValue("b");
        Binding.bind(a, model, "a");
        Binding.bind(b, model, "b");
        Binding.bind(c, model, "c");
        assertTrue(b.isSelected());

        a.doClick();
        assertEquals("a", model.getValue());
        c.doClick();
        assertEquals("c", model.getValue());
        // Setting the model back to "b" selects b, and the button group clears a and c.
        model.setValue("b");
        assertTrue(b.isSelected());
        assertFalse(a.isSelected());
        assertFalse(c.isSelected());
    }

    @Test
    void directConnectorKeepsModelAndComponentValueModelInStep() throws Exception {
        JTextField field = new JTextField();
        ValueHolder<String> model = new ValueHolder<>(this, "name");
        model.setValue("x");
        // The direct connector links the model to a value model over the field's document, so each
        // setText reaches the model without any focus change.
        new ConnectorBinder.DirectConnectorBinder<>(field, model, new DocumentLostValueModel(field));
        assertEquals("x", field.getText());
        field.setText("y");
        assertEquals("y", model.getValue());
        model.setValue("z");
        assertEquals("z", field.getText());
    }

    @Test
    void aConverterThatThrowsOnTheFirstValueLeavesTheComponentUnbound() {
        JTextField field = new JTextField();
        ValueHolder<Integer> model = new ValueHolder<>(this, "age");
        model.setValue(1);
        Converter<String, Integer> failing = new Converter<String, Integer>() {
            public String convert1(Integer i) {
                throw new IllegalArgumentException("no text for " + i);
            }

            public Integer convert2(String s) {
                return null;
            }
        };
        // convert1 already throws while the model's first value is being pushed into the field, so
        // bind fails before the field shows anything.
        assertThrows(IllegalArgumentException.class, () -> Binding.bind(field, model, failing));
        // After the failed bind no binder is registered on the field.
        assertNull(BinderHolder.ComponentBinderHolder.getBinder(field));
    }

    @Test
    void aSecondBindingReplacesTheFirstAndUnbindStopsBothSides() {
        JTextField field = new JTextField();
        ValueHolder<String> first = new ValueHolder<>(this, "first");
        ValueHolder<String> second = new ValueHolder<>(this, "second");
        Binding.bind(field, first, STRING);
        // The second binder takes the first one's place: changes to the first holder no longer
        // reach the field, which keeps its empty text.
        new TextComponentBinder<>(field, second, false, STRING);

        first.setValue("from first");
        assertEquals("", field.getText());
        second.setValue("from second");
        assertEquals("from second", field.getText());

        // After unbind neither direction works any more: the field keeps "from second", and typing
        // leaves the model at "after unbind".
        Binder.unbind(field);
        second.setValue("after unbind");
        assertEquals("from second", field.getText());
        field.setText("typed");
        assertEquals("after unbind", second.getValue());

        BinderHolder holder = new BinderHolder.SimpleBinderHolder();
        boolean[] stopped = {false};
        // The Binder constructor registers the new binder in the holder, which is why
        // unbind(holder) reaches its unbind method and then leaves the holder empty.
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

        // setText and the commit run in the same event-thread task, so nothing can commit "42" in
        // between; the model still holds 7 just before updateFocusedComponent, and the field keeps
        // the focus afterwards.
        SwingUtilities.invokeAndWait(() -> {
            field.setText("42");
            assertEquals(7, model.getValue());
            ComponentBinder.updateFocusedComponent();
        });

        assertEquals(42, model.getValue());
        assertTrue(field.isFocusOwner());
    }
}
