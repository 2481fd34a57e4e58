package app.network.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the type argument a class gives a generic supertype, e.g. HomeData for
 * {@code new BaseLoadCallback<HomeData>() {}} and ApiCallback.
 */
public class TypeResolver {

    /**
     * Walks the superclasses and interfaces of {@code type} up to {@code target} and returns the
     * type bound to target's first type parameter, or null when none is bound (a raw or still
     * generic declaration).
     */
    public static Type resolveType(Class<?> type, Class<?> target) {
        if (type == null || target == null) {
            return null;
        }
        return find(type, target, new HashMap<TypeVariable<?>, Type>());
    }

    public static Type resolveGenericType(Class<?> type, Class<?> target) {
        return resolveType(type, target);
    }

    private static Type find(Class<?> type, Class<?> target, Map<TypeVariable<?>, Type> bound) {
        List<Type> supertypes = new ArrayList<>();
        if (type.getGenericSuperclass() != null) {
            supertypes.add(type.getGenericSuperclass());
        }
        supertypes.addAll(Arrays.asList(type.getGenericInterfaces()));
        for (Type supertype : supertypes) {
            Class<?> raw;
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (supertype instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) supertype;
                raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // A parameter of the subclass stands for whatever the subclass was given.
                    if (argument instanceof TypeVariable && bound.containsKey(argument)) {
                        argument = bound.get(argument);
                    }
                    next.put(variables[i], argument);
                }
            } else if (supertype instanceof Class) {
                raw = (Class<?>) supertype;
            } else {
                continue;
            }
            if (raw == target) {
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type result = variables.length > 0 ? next.get(variables[0]) : null;
                return result instanceof TypeVariable ? null : result;
            }
            Type result = find(raw, target, next);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
