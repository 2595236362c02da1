package com.seldara.secretconfig;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetInstanceCreator implements ObjectConstructor<Object> {
    public final Type type;

    public EnumSetInstanceCreator(Type type) {
        this.type = type;
    }

    /**
     * Returns an empty set for a parameterized type whose argument is a Class, for example
     * EnumSet<Color>. A raw EnumSet or a wildcard or variable argument throws
     * JsonIOException.
     */
    @Override
    public final Object construct() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                // noneOf throws ClassCastException when the class is not an enum.
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
