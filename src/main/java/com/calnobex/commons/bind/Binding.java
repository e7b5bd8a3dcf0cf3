/*
 * Static entry points that bind one Swing component to a ValueModel by building the matching
 * binder. Each binder registers itself on its component, so the new instance is discarded here,
 * and binding the same component again replaces the earlier binding.
 */
package com.calnobex.commons.bind;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

public class Binding {
    private Binding() {}

    public static <E> void bind(JTextComponent textComponent, ValueModel<E> fieldModel, Converter<String, E> converter) {
        new TextComponentBinder<>(textComponent, fieldModel, true, converter);
    }

	/**
	 * The argument order differs from the text overload: here the converter comes before the
	 * model.
	 */
	public static <E> void bind(JLabel label, Converter<String, E> converter, ValueModel<E> model) {
		new LabelBinder<E>(label, model, converter);
	}

    public static <T extends Number> void bind(JSpinner spinner, ValueModel<T> model) {
        new SpinnerBinder<T>(spinner, model);
    }

    public static void bind(JSlider slider, ValueModel<Integer> model) {
        new SliderBinder(slider, model);
    }

    public static void bind(JToggleButton toggleButton, ValueModel<Boolean> model) {
        new CheckBoxBinder(toggleButton, model);
    }

    public static <T> void bind(JRadioButton button, ValueModel<T> model, T value) {
        new RadioButtonBinder<T>(button, model, value);
    }
}
