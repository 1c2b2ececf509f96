package com.google.protobuf;

/** Internal.EnumLite under its renamed name: {@code a()} is getNumber(). */
public interface h1_2 extends Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
