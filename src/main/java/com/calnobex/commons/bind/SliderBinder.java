/*
 * Binds a slider's integer position directly to an Integer model, with no conversion.
 */
package com.calnobex.commons.bind;

import javax.swing.JSlider;

public class SliderBinder extends ComponentBinder<Integer, Integer> {
    public SliderBinder(JSlider slider, ValueModel<Integer> model) {
        super(slider, model, new DirectConverter<Integer>(), new SliderValueModel(slider));
    }
}
