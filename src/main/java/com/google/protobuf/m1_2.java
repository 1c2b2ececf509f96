package com.google.protobuf;

/** Internal.ListAdapter.Converter under its renamed name: {@code a(Object)} is convert(Object). */
public interface m1_2 extends Internal.ListAdapter.Converter<Object, Object> {
    Object a(Object from);

    @Override
    default Object convert(Object from) {
        return a(from);
    }
}
