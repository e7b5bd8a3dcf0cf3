/*
 * Represents one radio button that stands for a fixed value: getValue always returns that value,
 * and setValue selects the button only when the incoming value equals it. While it is listened to,
 * a button change event fires with a null old value only if the button is selected. Deselection
 * reports nothing, and the newly chosen button in the group reports the new choice.
 */
package com.calnobex.commons.bind;

import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RadioButtonValueModel<T> extends ComponentValueModel<T> {
    private JRadioButton button;
    private T value;

    public RadioButtonValueModel(JRadioButton button, T value) {
        super(button);

        this.button = button;
        this.value = value;
    }

    private ChangeListener listener = new ChangeListener() {

        private final static String propertyName ;

static { String s = "" ;
 char[] c = s.toCharArray() ;
 char k ;
 int m = c.length ;
 { int i = 0 ;
   int l = m ;
   while( i < l ) {
   k = c[i] ;
   k ^= ((i%7)!=0)?((i%7)!=1)?((i%7)!=2)?((i%7)!=3)?((i%7)!=4)?((i%7)!=5)?(char)51:(char)70:(char)46:(char)121:(char)30:(char)51:(char)80 ;
   c[i] = k ;
   i ++ ;
   }
 }
propertyName  = new String(c).intern() ;
}

        public void stateChanged(ChangeEvent e) {
            if (button.isSelected())
                firePropertyChange(propertyName, null, getValue());
        }
    };

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // this.value must not be null or equals throws; a null argument just deselects the button.
        button.setSelected(this.value.equals(value));
    }

    @Override
    protected void initValue(T newValue) {
        setValue(newValue);
    }

    @Override
    protected void addValueChangeListener() {
        button.addChangeListener(listener);
    }

    @Override
    protected void removeValueChangeListener() {
        button.removeChangeListener(listener);
    }
}
