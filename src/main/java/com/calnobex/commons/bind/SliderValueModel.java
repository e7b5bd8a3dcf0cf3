/*
 * Exposes a slider's position as an Integer model. Its change listener is attached only while the
 * model has listeners and reports each change together with the previous value it remembered; the
 * support drops events where the position did not actually move.
 */
package com.calnobex.commons.bind;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SliderValueModel extends ComponentValueModel<Integer> {

    private JSlider slider;
    private Integer lastValue;

    protected SliderValueModel(JSlider component) {
        super(component);

        this.slider = component;
        // Seeds lastValue from the slider so the first event carries the real prior position.
        this.lastValue = getValue();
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
   k ^= ((i%7)!=0)?((i%7)!=1)?((i%7)!=2)?((i%7)!=3)?((i%7)!=4)?((i%7)!=5)?(char)105:(char)24:(char)94:(char)103:(char)25:(char)87:(char)91 ;
   c[i] = k ;
   i ++ ;
   }
 }
propertyName  = new String(c).intern() ;
}

        public void stateChanged(ChangeEvent e) {
			int i = AbstractValueModel.loopFlag;
            Integer newValue = getValue();

            firePropertyChange(propertyName, lastValue, newValue);

            lastValue = newValue;
			if (ValueModel.flag) {
				i++;
				AbstractValueModel.loopFlag = i;
			}
		}
    };

    @Override
    protected void addValueChangeListener() {
        slider.addChangeListener(listener);
    }

    @Override
    protected void removeValueChangeListener() {
        slider.removeChangeListener(listener);
    }

    public Integer getValue() {
        return slider.getValue();
    }

    public void setValue(Integer value) {
        // Unboxing makes a null value throw, and JSlider clamps values outside its range.
        slider.setValue(value);
    }

    @Override
    protected void initValue(Integer newValue) {
        setValue(newValue);

        // Keeps lastValue in step even when no listener is attached to record the change.
        lastValue = newValue;
    }
}
