/*
 * Builds the form on the Swing event thread. It seeds five value holders first and then binds each
 * one to a control, so that control and holder follow each other. The volume holder feeds both a
 * slider and a label, so moving the slider also rewrites the label text. Print first commits the
 * text of whichever field has the focus and only then reads the holders, so an edit that has not
 * yet left its field still shows in the output.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import com.calnobex.commons.bind.Binding;
import com.calnobex.commons.bind.ComponentBinder;
import com.calnobex.commons.bind.Converter;
import com.calnobex.commons.bind.DirectConverter;
import com.calnobex.commons.bind.ValueHolder;

// One small form whose controls are bound to value holders; Print commits the focused field and prints the models.
public class BindingExample {
    public static void main(String[] args) {
        // Swing components must be created and changed on the event dispatch thread, so the whole
        // form is built inside this task.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("Binding example");

                final ValueHolder<String> name = new ValueHolder<String>(frame, "name");
                final ValueHolder<Integer> age = new ValueHolder<Integer>(frame, "age");
                final ValueHolder<Integer> volume = new ValueHolder<Integer>(frame, "volume");
                final ValueHolder<Boolean> subscribed = new ValueHolder<Boolean>(frame, "subscribed");
                final ValueHolder<String> size = new ValueHolder<String>(frame, "size");
                // The holders get their values before any binding, so each control opens showing
                // the holder's value rather than its own default.
                name.setValue("Ada");
                age.setValue(36);
                volume.setValue(50);
                subscribed.setValue(true);
                size.setValue("M");

                JTextField nameField = new JTextField(12);
                Binding.bind(nameField, name, new DirectConverter<String>());
                // The spinner model starts at 0 with a range of 0 to 150 and a step of 1; binding
                // then replaces the 0 with the holder's 36.
                JSpinner ageSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 150, 1));
                Binding.bind(ageSpinner, age);
                JSlider volumeSlider = new JSlider(0, 100);
                Binding.bind(volumeSlider, volume);
                JLabel volumeLabel = new JLabel();
                // The label shares the volume holder with the slider, so every slider move is
                // rewritten here through convert1, for example 50 becomes "Volume 50".
                Binding.bind(volumeLabel, new Converter<String, Integer>() {
                    public String convert1(Integer value) {
                        return "Volume " + value;
                    }

                    public Integer convert2(String text) {
                        // substring(7) strips the seven-character prefix "Volume ", so "Volume 50"
                        // gives back 50.
                        return Integer.valueOf(text.substring(7));
                    }
                }, volume);
                JCheckBox subscribedBox = new JCheckBox("Subscribed");
                Binding.bind(subscribedBox, subscribed);

                JPanel sizes = new JPanel();
                ButtonGroup group = new ButtonGroup();
                // Every button is bound to the same holder with its own value: selecting a button
                // stores its letter, and the holder's "M" selects the middle button.
                for (String value : new String[] {"S", "M", "L"}) {
                    JRadioButton button = new JRadioButton(value);
                    group.add(button);
                    sizes.add(button);
                    Binding.bind(button, size, value);
                }

                JButton print = new JButton("Print");
                // An unfocusable button does not take the focus when it is clicked, so the text
                // field being edited is still the focused component that updateFocusedComponent
                // commits.
                print.setFocusable(false);
                print.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        ComponentBinder.updateFocusedComponent();
                        System.out.println("name=" + name.getValue() + " age=" + age.getValue() + " volume=" + volume.getValue()
                                + " subscribed=" + subscribed.getValue() + " size=" + size.getValue());
                    }
                });

                // Zero rows with two columns lets the grid grow to any number of rows; cells fill
                // left to right, so each label must be added just before its control, and empty
                // labels fill the left cell where there is none.
                JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
                form.add(new JLabel("Name"));
                form.add(nameField);
                form.add(new JLabel("Age"));
                form.add(ageSpinner);
                form.add(volumeLabel);
                form.add(volumeSlider);
                form.add(new JLabel());
                form.add(subscribedBox);
                form.add(new JLabel("Size"));
                form.add(sizes);
                form.add(new JLabel());
                form.add(print);

                frame.add(form);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
