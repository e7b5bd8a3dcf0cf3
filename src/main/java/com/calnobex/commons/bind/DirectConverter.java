/*
 * Identity converter that returns its argument unchanged in both directions.
 */
package com.calnobex.commons.bind;

public class DirectConverter<R> extends Converter<R, R> {
    public R convert1(R r1) {
        return r1;
    }

    public R convert2(R r2) {
        return r2;
    }
}
