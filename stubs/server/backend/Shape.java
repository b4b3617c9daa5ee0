// Server stand-in (test only): lays the server's records over the app's bean classes, so that each answer
// carries exactly the keys and value types that the bean of the calling screen parses (Gson or fastjson).
package backend;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection of a record (maps, lists, strings and numbers) onto a bean type: for every public field of the bean
 * the value under the same key, converted to the field's type. A key the record lacks gets the empty value of its
 * type ("" , 0, false, an empty list, or an object whose own fields are empty), as a server that always sends every
 * key would; keys the bean does not name are left out.
 */
final class Shape {

    private static final int MAX_EMPTY_DEPTH = 3;

    private Shape() {
    }

    /** The projection of value onto each type in turn, merged (a path that two screens parse into two beans). */
    static Object onto(Object value, Type... types) {
        if (types.length == 1) {
            return project(value, types[0], 0);
        }
        Map<String, Object> merged = new LinkedHashMap<>();
        for (Type t : types) {
            Object o = project(value, t, 0);
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    Object old = merged.get(e.getKey());
                    if (old == null || isEmpty(old)) {
                        merged.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
            }
        }
        return merged;
    }

    /** A parameterized type, e.g. JobResponse&lt;DzPositionData&gt;. */
    static Type generic(final Class<?> raw, final Type... args) {
        return new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return args.clone();
            }

            public Type getRawType() {
                return raw;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    private static boolean isEmpty(Object o) {
        return o == null || "".equals(o) || (o instanceof Collection && ((Collection<?>) o).isEmpty())
                || (o instanceof Number && ((Number) o).doubleValue() == 0);
    }

    private static Object project(Object v, Type type, int emptyDepth) {
        Class<?> raw = rawClass(type);
        if (raw == String.class || raw == CharSequence.class) {
            return text(v);
        }
        if (raw == int.class || raw == Integer.class || raw == long.class || raw == Long.class
                || raw == short.class || raw == Short.class || raw == byte.class || raw == Byte.class) {
            return (long) number(v);
        }
        if (raw == double.class || raw == Double.class || raw == float.class || raw == Float.class) {
            return number(v);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return v instanceof Boolean ? v : "1".equals(text(v)) || "true".equalsIgnoreCase(text(v));
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            Type element = elementType(type);
            List<Object> out = new ArrayList<>();
            if (v instanceof Collection) {
                for (Object item : (Collection<?>) v) {
                    out.add(project(item, element, emptyDepth));
                }
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw)) {
            return v instanceof Map ? v : Collections.emptyMap();
        }
        if (raw == Object.class || raw.isInterface() || raw.getName().startsWith("java.")) {
            return v;
        }
        Map<?, ?> record;
        if (v instanceof Map) {
            record = (Map<?, ?>) v;
        } else if (emptyDepth < MAX_EMPTY_DEPTH) {
            record = Collections.emptyMap();
            emptyDepth++;
        } else {
            return null;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || out.containsKey(f.getName())) {
                    continue;
                }
                Type ft = resolve(f.getGenericType(), type, c);
                out.put(f.getName(), project(record.get(f.getName()), ft, record.containsKey(f.getName()) ? 0 : emptyDepth));
            }
        }
        return out;
    }

    static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
            return String.valueOf(d);
        }
        if (v instanceof Map || v instanceof Collection) {
            return Json.write(v);
        }
        return String.valueOf(v);
    }

    static double number(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        try {
            return Double.parseDouble(text(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Array.newInstance(rawClass(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    private static Type elementType(Type t) {
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        return Object.class;
    }

    /** A field type written with the class's type variables (T list) in terms of the arguments of owner. */
    private static Type resolve(Type fieldType, Type owner, Class<?> declaring) {
        if (fieldType instanceof TypeVariable && owner instanceof ParameterizedType
                && rawClass(owner) == declaring) {
            TypeVariable<?>[] vars = declaring.getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                if (vars[i].getName().equals(((TypeVariable<?>) fieldType).getName())) {
                    return ((ParameterizedType) owner).getActualTypeArguments()[i];
                }
            }
        }
        if (fieldType instanceof ParameterizedType && owner instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) fieldType;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(args[i], owner, declaring);
            }
            return generic(rawClass(p), args);
        }
        return fieldType;
    }
}
