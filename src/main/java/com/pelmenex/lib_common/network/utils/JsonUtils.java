package com.pelmenex.lib_common.network.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson for the network beans.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * A JSON array as a list of cls. A primitive class (Kotlin's Long::class.java is long) is
     * read as its boxed class.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getListJson(String json, Class<T> cls) {
        Class<?> element = cls;
        if (cls.isPrimitive()) {
            element = com.google.gson.internal.Primitives.wrap(cls);
        }
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, element).getType());
    }
}
