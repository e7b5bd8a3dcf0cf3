/*
 * Binds a toggle button's selected state directly to a Boolean model, with no conversion.
 */
package com.calnobex.commons.bind;

import javax.swing.JToggleButton;

public class CheckBoxBinder extends ComponentBinder.DirectComponentBinder<Boolean> {
    public CheckBoxBinder(JToggleButton toggleButton, ValueModel<Boolean> model) {
        super(toggleButton, model, new CheckBoxValueModel(toggleButton));
    }
}
