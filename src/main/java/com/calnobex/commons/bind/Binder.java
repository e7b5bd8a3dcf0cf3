/*
 * A binder is kept in a BinderHolder, and for Swing components that holder is a client property,
 * so each component holds at most one binder. Building a new binder first unbinds and clears any
 * earlier one.
 */
package com.calnobex.commons.bind;

import javax.swing.JComponent;

public abstract class Binder {
    protected Binder(JComponent c) {
        this(new BinderHolder.ComponentBinderHolder(c));
    }

    protected Binder(BinderHolder h) {
        unbind(h);

        h.setBinder(this);
    }

    public static void unbind(JComponent c) {
        unbind(new BinderHolder.ComponentBinderHolder(c));
    }

    public static void unbind(BinderHolder h) {
        Binder binder = h.getBinder();

        if (binder != null) {
            binder.unbind();

            h.setBinder(null);
        }
    }

    protected abstract void unbind();
}
