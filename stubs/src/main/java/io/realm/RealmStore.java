// Stand-in for Realm's storage core (io.realm): the in-memory object store behind one RealmConfiguration, see Realm.
// Each model class has a table of "managed" objects, keyed by the @PrimaryKey field (read by reflection) or simply
// appended when the class has none. Storing an object copies it into the table (nested model objects go into their own
// tables, linked by reference, as Realm links rows); queries return the managed objects themselves; copyFromRealm
// makes detached deep copies. Every method holds the store's lock, so AsyncTask threads may share it.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Object NO_KEY = new Object();

    /** One table: the managed rows in insertion order, and the rows by primary key. */
    private static final class Table {
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();
    }

    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

    static synchronized RealmStore forName(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    static boolean isModel(Class<?> c) {
        return RealmModel.class.isAssignableFrom(c) || c.isAnnotationPresent(RealmClass.class);
    }

    synchronized boolean isManaged(Object o) {
        return managed.contains(o);
    }

    /** Stores a copy of obj (or updates the row with its primary key) and returns the managed object. */
    synchronized <E> E store(E obj, boolean update) {
        if (obj == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (managed.contains(obj)) return obj;
        Class<?> c = modelClass(obj.getClass());
        Field pk = primaryKey(c);
        if (!update && pk != null && table(c).byKey.containsKey(read(pk, obj))) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(pk, obj)
                    + " in " + c.getSimpleName() + ". Use insertOrUpdate() instead.");
        }
        @SuppressWarnings("unchecked") E m = (E) manage(obj, new IdentityHashMap<>());
        return m;
    }

    private Object manage(Object src, IdentityHashMap<Object, Object> done) {
        if (managed.contains(src)) return src;
        Object seen = done.get(src);
        if (seen != null) return seen;
        Class<?> c = modelClass(src.getClass());
        Table t = table(c);
        Field pk = primaryKey(c);
        Object key = pk == null ? NO_KEY : read(pk, src);
        Object target = pk == null ? null : t.byKey.get(key);
        if (target == null) {
            // The managed object is a plain instance of the model class, so its fields can be set
            // even outside a write transaction, where Realm throws IllegalStateException.
            target = newInstance(c);
            t.rows.add(target);
            if (pk != null) t.byKey.put(key, target);
            managed.add(target);
        }
        done.put(src, target);
        for (Field f : fields(c)) write(f, target, convert(read(f, src), done, true));
        return target;
    }

    /** A detached deep copy of a model object (managed or not), keeping shared references shared. */
    synchronized <E> E detach(E obj) {
        @SuppressWarnings("unchecked") E copy = (E) detach(obj, new IdentityHashMap<>());
        return copy;
    }

    private Object detach(Object src, IdentityHashMap<Object, Object> done) {
        Object seen = done.get(src);
        if (seen != null) return seen;
        Class<?> c = modelClass(src.getClass());
        Object copy = newInstance(c);
        done.put(src, copy);
        for (Field f : fields(c)) write(f, copy, convert(read(f, src), done, false));
        return copy;
    }

    private Object convert(Object v, IdentityHashMap<Object, Object> done, boolean manage) {
        if (v == null) return null;
        if (isModel(v.getClass())) return manage ? manage(v, done) : detach(v, done);
        if (v instanceof Collection) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (Collection<?>) v) list.add(convert(e, done, manage));
            return list;
        }
        return v;
    }

    synchronized <E> List<E> query(Class<E> c, List<Object[]> equalTo) {
        List<E> out = new ArrayList<>();
        Table t = tables.get(c);
        // A class with no table yet gives an empty list, even a class that is not a model class at
        // all, whereas Realm rejects a class outside its schema when the query is built.
        if (t == null) return out;
        for (Object row : t.rows) {
            boolean match = true;
            for (Object[] cond : equalTo) {
                if (!sameValue(read(field(c, (String) cond[0]), row), cond[1])) {
                    match = false;
                    break;
                }
            }
            if (match) out.add(c.cast(row));
        }
        return out;
    }

    /** Checks a query field exists, as Realm does when the query is built. */
    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Removes managed objects; links to them from other rows become null or leave their lists, as in Realm. */
    synchronized void delete(Collection<?> objects) {
        // Deleted objects stay usable here as plain objects with their last values, whereas Realm
        // invalidates them and throws IllegalStateException when they are read.
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) if (managed.remove(o)) gone.add(o);
        if (gone.isEmpty()) return;
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
            Table t = e.getValue();
            t.rows.removeIf(gone::contains);
            t.byKey.values().removeIf(gone::contains);
            for (Object row : t.rows) {
                for (Field f : fields(e.getKey())) {
                    Object v = read(f, row);
                    if (v != null && gone.contains(v)) write(f, row, null);
                    else if (v instanceof Collection) ((Collection<?>) v).removeIf(gone::contains);
                }
            }
        }
    }

    /** What the store holds now (tables, and each managed object's values); running the result puts it back. */
    synchronized Runnable snapshot() {
        Map<Class<?>, Table> savedTables = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
            Table copy = new Table();
            copy.rows.addAll(e.getValue().rows);
            copy.byKey.putAll(e.getValue().byKey);
            savedTables.put(e.getKey(), copy);
        }
        Map<Object, Object[]> values = new IdentityHashMap<>();
        for (Object o : managed) {
            List<Field> fs = fields(modelClass(o.getClass()));
            Object[] v = new Object[fs.size()];
            for (int i = 0; i < v.length; i++) v[i] = copyOfList(read(fs.get(i), o));
            values.put(o, v);
        }
        return () -> {
            synchronized (this) {
                tables.clear();
                tables.putAll(savedTables);
                managed.clear();
                managed.addAll(values.keySet());
                for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                    List<Field> fs = fields(modelClass(e.getKey().getClass()));
                    for (int i = 0; i < fs.size(); i++) write(fs.get(i), e.getKey(), copyOfList(e.getValue()[i]));
                }
            }
        };
    }

    private static Object copyOfList(Object v) {
        if (!(v instanceof RealmList)) return v;
        RealmList<Object> list = new RealmList<>();
        list.addAll((RealmList<?>) v);
        return list;
    }

    synchronized void deleteAll() {
        // Objects still held elsewhere simply stop being managed and keep their values, whereas
        // Realm invalidates them.
        tables.clear();
        managed.clear();
    }

    private Table table(Class<?> c) {
        return tables.computeIfAbsent(c, k -> new Table());
    }

    /** The model class itself, also for a subclass of it. */
    private static Class<?> modelClass(Class<?> c) {
        if (!isModel(c)) throw new IllegalArgumentException(c.getName() + " is not part of the schema for this Realm.");
        while (c.getSuperclass() != null && isModel(c.getSuperclass())) c = c.getSuperclass();
        return c;
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        synchronized (FIELDS) {
            List<Field> list = FIELDS.get(c);
            if (list == null) {
                list = new ArrayList<>();
                for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
                FIELDS.put(c, list);
            }
            return list;
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(c.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
