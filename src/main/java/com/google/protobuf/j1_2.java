package com.google.protobuf;

/** Internal.EnumVerifier under its renamed name: {@code a(int)} is isInRange(int). */
public interface j1_2 extends Internal.EnumVerifier {
    boolean a(int number);

    @Override
    default boolean isInRange(int number) {
        return a(number);
    }
}
