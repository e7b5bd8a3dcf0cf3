/*
 * A binder that owns a ValueModelBinding between a model and a component-side model; unbinding the
 * binder unbinds that connection.
 */
package com.calnobex.commons.bind;

import javax.swing.JComponent;

public class ConnectorBinder<T1, T2> extends Binder {

    final ValueModelBinding<T1, T2> connector;

    public ConnectorBinder(JComponent component, ValueModelBinding<T1, T2> connector) {
        super(component);

        this.connector = connector;
    }

    public ConnectorBinder(JComponent component, ValueModel<T1> valueModel, Converter<T2, T1> converter, ValueModel<T2> componentValueModel) {
        super(component);

        // By this point super has already registered this binder on the component. If building the
        // binding throws, the registration is cleared before the exception is rethrown, so no
        // half-built binder stays attached.
        try {
            this.connector = new ValueModelBinding<T1, T2>(valueModel, converter, componentValueModel);
        } catch (RuntimeException e) {
            new BinderHolder.ComponentBinderHolder(component).setBinder(null);
            throw e;
        }
    }

    protected void unbind() {
        connector.unbind();
    }

    public static class DirectConnectorBinder<T> extends ConnectorBinder<T, T> {
        public DirectConnectorBinder(JComponent component, ValueModel<T> valueModel, ValueModel<T> componentValueModel) {
            super(component, new ValueModelBinding.DirectValueModelBinding<T>(valueModel, componentValueModel));
        }
    }
}
