/*
 * Exposes a toggle button's selected state as a Boolean model. It listens for button change events
 * only while it has listeners of its own, and it remembers the last value it reported so each
 * event carries both the old and the new state. The support drops events where the two are equal,
 * which matters because button change events also fire for rollover and press.
 */
package com.calnobex.commons.bind;

import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CheckBoxValueModel extends ComponentValueModel<Boolean> {

    private JToggleButton button;
    private Boolean lastValue;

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
   k ^= ((i%7)!=0)?((i%7)!=1)?((i%7)!=2)?((i%7)!=3)?((i%7)!=4)?((i%7)!=5)?(char)24:(char)32:(char)45:(char)25:(char)42:(char)103:(char)18 ;
   c[i] = k ;
   i ++ ;
   }
 }
propertyName  = new String(c).intern() ;
}

        public void stateChanged(ChangeEvent e) {
            Boolean selected = getValue();

            firePropertyChange(propertyName, lastValue, selected);

            lastValue = selected;
        }
    };

    CheckBoxValueModel(JToggleButton button) {
        super(button);

        this.button = button;
        // Seeds lastValue so the first change event carries the correct old value.
        this.lastValue = getValue();
    }

    @Override
    protected void addValueChangeListener() {
        button.addChangeListener(listener);
    }

    @Override
    protected void removeValueChangeListener() {
        button.removeChangeListener(listener);
    }

    public Boolean getValue() {
        return button.isSelected();
    }

    public void setValue(Boolean value) {
        // A null value counts as not selected.
        button.setSelected(Boolean.TRUE.equals(value));
    }

    @Override
    protected void initValue(Boolean newValue) {
        setValue(newValue);

        // Keeps lastValue in step even when no change listener is attached to record the change.
        lastValue = newValue;
    }
}
