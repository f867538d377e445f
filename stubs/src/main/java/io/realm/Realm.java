// Stand-in for Realm (io.realm): an in-memory object store with the members the app calls. The data lives in a
// RealmStore per configuration name for the life of the JVM (nothing is written to disk; Robolectric tests sharing a JVM
// share it, so a test that needs it empty deletes all in a transaction). As in Realm, each thread
// gets one ref-counted instance per configuration, writes need an open write transaction, queries return the stored
// ("managed") objects and copyFromRealm returns detached copies. See RealmStore for how objects are kept.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;
    private boolean inTransaction;
    private Runnable rollback;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forName(configuration.getName());
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration conf = defaultConfiguration;
        if (applicationContext == null || conf == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> mine = INSTANCES.get();
        Realm realm = mine.get(conf.getName());
        if (realm == null) {
            realm = new Realm(conf);
            mine.put(conf.getName(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Nothing to do: every instance reads the shared store directly, so it is always up to date. */
    public void refresh() {
        checkOpen();
    }

    public boolean isClosed() {
        return references <= 0;
    }

    public boolean isInTransaction() {
        return !isClosed() && inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getName());
        }
        rollback = store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        inTransaction = false;
    }

    /** Ends the write transaction and undoes every change made since it began. */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        rollback.run();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Adds the object, or replaces the stored one with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.store(object, true);
    }

    /** Returns the managed copy of the object; an object that is already managed is returned as it is. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        if (object != null && store.isManaged(object)) return object;
        checkInTransaction();
        return store.store(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        for (E e : objects) out.add(copyToRealm(e));
        return out;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        checkManaged(realmObject);
        return store.detach(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        if (realmObjects == null) return out;
        for (E e : realmObjects) out.add(copyFromRealm(e));
        return out;
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    /** Releases this thread's reference; the instance is closed when every getDefaultInstance() is matched. */
    public void close() {
        if (references <= 0) return;
        if (--references == 0) {
            inTransaction = false;
            INSTANCES.get().remove(configuration.getName(), this);
        }
    }

    void checkOpen() {
        if (isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkManaged(Object o) {
        if (o == null || !store.isManaged(o)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
