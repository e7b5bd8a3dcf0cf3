/*
 * Connects a model to a component-side value model through a converter, using ConnectorBinder;
 * DirectComponentBinder covers the case where both sides share one type. updateFocusedComponent
 * calls updateSourceValue on the connector of the binder attached to the current focus owner.
 */
package com.calnobex.commons.bind;

import java.awt.Component;

import javax.swing.FocusManager;
import javax.swing.JComponent;

public class ComponentBinder<T1, T2> extends ConnectorBinder<T1, T2> {

    public ComponentBinder(JComponent component, ValueModel<T1> valueModel, Converter<T2, T1> converter, ComponentValueModel<T2> componentValueModel) {
        super(component, valueModel, converter, componentValueModel);
    }

    /**
     * Does nothing when the focus owner is not a JComponent, has no binder, or has a binder that
     * is not a ConnectorBinder.
     */
    public static void updateFocusedComponent() {
        Component component = FocusManager.getCurrentManager().getFocusOwner();

        if (component instanceof JComponent) {
            Binder binder = BinderHolder.ComponentBinderHolder.getBinder((JComponent)component);

            if (binder instanceof ConnectorBinder)
                ((ConnectorBinder)binder).connector.updateSourceValue();
        }
    }

    public static class DirectComponentBinder<T> extends ComponentBinder<T, T> {
        public DirectComponentBinder(JComponent component, ValueModel<T> valueModel, ComponentValueModel<T> componentValueModel) {
            super(component, valueModel, new DirectConverter<T>(), componentValueModel);
        }
    }
}
