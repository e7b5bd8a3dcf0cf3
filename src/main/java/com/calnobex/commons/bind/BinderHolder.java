/*
 * Decides where a component's binder is stored: SimpleBinderHolder keeps it in a field, and
 * ComponentBinderHolder keeps it as a client property of a JComponent, under a key built once when
 * the class loads. Holders created anew for the same component see the same binder because the
 * state lives in the component itself.
 */
package com.calnobex.commons.bind;

import javax.swing.JComponent;

public abstract class BinderHolder {
    public abstract Binder getBinder();

    public abstract void setBinder(Binder binder);

    public static class SimpleBinderHolder extends BinderHolder {
        private Binder binder;

        public Binder getBinder() {
            return binder;
        }

        public void setBinder(Binder binder) {
            this.binder = binder;
        }
    }

    public static class ComponentBinderHolder extends BinderHolder {
        private final JComponent component;

		private static final String[] keys;

		// decodes the client property keys
		static { String[] result = new String[2];
                 int count = 0;
                 String packed = "\041\047\175\036\054\016";
                 int total = packed.length();
                 char[] chars;
                 char chunkLength = '\006' ;
                 { int pos = -1;
                   while (true) { pos++;
                     chars = packed.substring(pos, (pos+chunkLength)).toCharArray();
                     int len = chars.length;
                     { int i = 0;
                       while ((len>i)) { chars[i] ^= ((i%7) != 0) ?
                           ((i%7) != 1) ?
                             ((i%7) != 2) ? ((i%7) != 3) ?
                                 ((i%7) != 4) ? ((i%7) != 5) ? 63 : (char) 124 : (char) 73 : (char) 122 : (char) 19 : (char) 78
                                       : (char) 67;
                       i++;}}
                     result[count++] = new String(chars).intern();
                     pos = (pos + chunkLength);
                     if ((total > pos)) { chunkLength = packed.charAt(pos);
                     continue;}
                     break;}} keys = result;}

        public ComponentBinderHolder(JComponent component) {
            this.component = component;
        }

        public Binder getBinder() {
            return getBinder(component);
        }

        /**
         * Static so callers that hold only the component, such as the focus-owner lookup, can read
         * its binder without building a holder.
         */
        public static Binder getBinder(JComponent c) {
            return (Binder) c.getClientProperty(keys[0]) ;
        }

        public void setBinder(Binder binder) {
            component.putClientProperty(keys[0] , binder) ;
        }
    }
}
