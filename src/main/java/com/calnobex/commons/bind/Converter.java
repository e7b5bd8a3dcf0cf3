/*
 * Two-way conversion: convert1 maps R2 to R1, and convert2 maps R1 to R2.
 */
package com.calnobex.commons.bind;

public abstract class Converter<R1, R2> {
    public abstract R1 convert1(R2 r2);

    public abstract R2 convert2(R1 r1);
}
