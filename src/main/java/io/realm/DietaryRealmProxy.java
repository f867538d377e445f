/*
 * Backs the Dietary model with a row in a Realm table. Its getters and setters read and write nine
 * columns whose indices DietaryColumnInfo resolves from the schema. Static helpers copy, update,
 * detach, parse from JSON and bulk-insert Dietary objects keyed by the dietaryId primary key. A
 * proxy is bound to its realm and row by realm$injectObjectContext, which reads the thread's
 * BaseRealm.objectContext, so callers set that context before constructing a proxy and clear it
 * afterward. The copy and insert paths share an identity cache that maps each source object to one
 * managed object or row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belnoza.model.Dietary;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Dietary whose accessors read and write the bound row instead of plain
 * fields. columnInfo and proxyState stay null until realm$injectObjectContext runs.
 */
public class DietaryRealmProxy extends Dietary
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the nine persisted fields, looked up by name in the
     * Dietary object schema. The accessors and the insert methods address cells with these values.
     */
    static final class DietaryColumnInfo extends ColumnInfo {
        long idColumn;
        long recipeIdColumn;
        long cookbookIdColumn;
        long dietaryIdColumn;
        long dietaryNameColumn;
        long dietaryCodeColumn;
        long imageColumn;
        long imageWhiteColumn;
        long selectedColumn;

        DietaryColumnInfo(OsSchemaInfo schemaInfo) {
            // super(9) sizes the base for the nine columns registered below, so the count must
            // change whenever a column is added or removed.
            super(9);
            // Every lookup below uses this one object schema, so each index refers to the Dietary
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dietary");
            // Each name must match a property declared in createExpectedObjectSchemaInfo; the
            // returned index is stored in the matching field.
            this.idColumn = this.addColumnDetails("id", objectSchemaInfo);
            this.recipeIdColumn = this.addColumnDetails("recipeId", objectSchemaInfo);
            this.cookbookIdColumn = this.addColumnDetails("cookbookId", objectSchemaInfo);
            this.dietaryIdColumn = this.addColumnDetails("dietaryId", objectSchemaInfo);
            this.dietaryNameColumn = this.addColumnDetails("dietaryName", objectSchemaInfo);
            this.dietaryCodeColumn = this.addColumnDetails("dietaryCode", objectSchemaInfo);
            this.imageColumn = this.addColumnDetails("image", objectSchemaInfo);
            this.imageWhiteColumn = this.addColumnDetails("imageWhite", objectSchemaInfo);
            this.selectedColumn = this.addColumnDetails("selected", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DietaryColumnInfo src = (DietaryColumnInfo)rawSrc;
            DietaryColumnInfo dst = (DietaryColumnInfo)rawDst;
            dst.idColumn = src.idColumn;
            dst.recipeIdColumn = src.recipeIdColumn;
            dst.cookbookIdColumn = src.cookbookIdColumn;
            dst.dietaryIdColumn = src.dietaryIdColumn;
            dst.dietaryNameColumn = src.dietaryNameColumn;
            dst.dietaryCodeColumn = src.dietaryCodeColumn;
            dst.imageColumn = src.imageColumn;
            dst.imageWhiteColumn = src.imageWhiteColumn;
            dst.selectedColumn = src.selectedColumn;
        }
    }

    /**
     * Column indices for this proxy's table, taken from the object context when the proxy is
     * bound.
     */
    private DietaryColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; every getter and setter goes through it.
     */
    private ProxyState<Dietary> proxyState;
    /**
     * Field names in schema order, wrapped unmodifiable so getFieldNames can hand out the same
     * list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Static initializers run in text order, so this runs before the static block below; that is
     * harmless because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = DietaryRealmProxy.createExpectedObjectSchemaInfo();

    static {
        // Initial capacity 9 matches the number of names added below.
        List<String> fieldNames = new ArrayList<>(9);
        fieldNames.add("id");
        fieldNames.add("recipeId");
        fieldNames.add("cookbookId");
        fieldNames.add("dietaryId");
        fieldNames.add("dietaryName");
        fieldNames.add("dietaryCode");
        fieldNames.add("image");
        fieldNames.add("imageWhite");
        fieldNames.add("selected");
    	FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Construct only while BaseRealm.objectContext holds the target realm and
     * row, as copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    DietaryRealmProxy() {
        // This line dereferences proxyState, so realm$injectObjectContext must have run by the
        // time this body starts. After it, the setters stop taking their construction-phase path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the current thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a later call keeps the first row instead of rebinding to
        // whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Dietary column info.
        this.columnInfo = (DietaryColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<Dietary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // checkIfValid runs first so an invalid realm fails before the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer, since the column is optional.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.idColumn)) {
            return null;
        }
        // The cast narrows the stored long to int, keeping its low 32 bits; values written through
        // the setters came from an int, so they survive the round trip.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(Integer value) {
        // While the proxy is still being constructed, the value counts as a default and goes
        // through the table rather than the row, with true as the last argument.
        if (this.proxyState.isUnderConstruction()) {
            // With default values refused by the context, the call does nothing and the row keeps
            // what it already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Null clears the cell; any other value is written as its int widened to long.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.idColumn, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        // After construction, the realm is checked before writing directly to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.idColumn);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.idColumn, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$recipeId() {
        // Same null handling and narrowing as realmGet$id, on the recipeId column.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.recipeIdColumn)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.recipeIdColumn);
    }

    @Override
    public void realmSet$recipeId(Integer value) {
        // Same construction-phase and null rules as realmSet$id, on the recipeId column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.recipeIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.recipeIdColumn, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.recipeIdColumn);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.recipeIdColumn, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$cookbookId() {
        // Same null handling and narrowing as realmGet$id, on the cookbookId column.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.cookbookIdColumn)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.cookbookIdColumn);
    }

    @Override
    public void realmSet$cookbookId(Integer value) {
        // Same construction-phase and null rules as realmSet$id, on the cookbookId column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cookbookIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.cookbookIdColumn, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.cookbookIdColumn);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.cookbookIdColumn, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dietaryId() {
        // The key column is nullable, so a null cell returns null here too.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dietaryIdColumn)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.dietaryIdColumn);
    }

    @Override
    public void realmSet$dietaryId(Integer value) {
        // The key is set only when the row is created. During construction the call is ignored;
        // afterwards it throws RealmException, which is why copy and update never call it on a
        // managed object.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked before throwing, so an invalid realm reports that error instead of
        // the primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dietaryId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$dietaryName() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null, since the column is optional in the expected schema.
        return this.proxyState.getRow$realm().getString(this.columnInfo.dietaryNameColumn);
    }

    @Override
    public void realmSet$dietaryName(String value) {
        // Same construction-phase rules as the integer setters. Null clears the cell; any other
        // string is stored as given.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dietaryNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.dietaryNameColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.dietaryNameColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.dietaryNameColumn, value);
        }
    }

    @Override
    public String realmGet$dietaryCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null; the column is optional.
        return this.proxyState.getRow$realm().getString(this.columnInfo.dietaryCodeColumn);
    }

    @Override
    public void realmSet$dietaryCode(String value) {
        // Same construction and null rules as realmSet$dietaryName, on the dietaryCode column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dietaryCodeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.dietaryCodeColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.dietaryCodeColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.dietaryCodeColumn, value);
        }
    }

    @Override
    public String realmGet$image() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null; the column is optional.
        return this.proxyState.getRow$realm().getString(this.columnInfo.imageColumn);
    }

    @Override
    public void realmSet$image(String value) {
        // Same construction and null rules as realmSet$dietaryName, on the image column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imageColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.imageColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.imageColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.imageColumn, value);
        }
    }

    @Override
    public String realmGet$imageWhite() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null; the column is optional.
        return this.proxyState.getRow$realm().getString(this.columnInfo.imageWhiteColumn);
    }

    @Override
    public void realmSet$imageWhite(String value) {
        // Same construction and null rules as realmSet$dietaryName, on the imageWhite column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imageWhiteColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.imageWhiteColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.imageWhiteColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.imageWhiteColumn, value);
        }
    }

    @Override
    public boolean realmGet$selected() {
        this.proxyState.getRealm$realm().checkIfValid();
        // No null check: selected is the one required column, so a primitive boolean is returned.
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.selectedColumn);
    }

    @Override
    public void realmSet$selected(boolean value) {
        // Takes a primitive, so there is no null branch; under construction the default-value flag
        // alone decides whether the write happens.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.selectedColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.selectedColumn, value);
    }

    /**
     * Returns the schema built once at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Nine persisted properties and no computed ones, matching the nine columns in
        // DietaryColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dietary", 9, 0);
        // The three booleans are primary key, indexed and required. Every property except
        // dietaryId and selected is neither key nor indexed and may be null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("recipeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cookbookId", RealmFieldType.INTEGER, false, false, false);
        // dietaryId is the primary key, indexed, and may be null, which is why the key lookups
        // handle a null key.
        builder.addPersistedProperty("dietaryId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("dietaryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dietaryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageWhite", RealmFieldType.STRING, false, false, false);
        // selected is the only required property, matching its primitive accessors and the null
        // rejections in the JSON readers.
        builder.addPersistedProperty("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves column indices against the given schema, which must contain the Dietary class.
     */
    public static DietaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DietaryColumnInfo(schemaInfo);
    }

    /**
     * Same name as the object schema built above and looked up in DietaryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Dietary";
    }

    /**
     * Creates a new managed row for object, keyed by its dietaryId, and copies the other eight
     * fields onto it. A cache hit returns the object made earlier for the same source, so shared
     * references end up as one managed object.
     */
    public static Dietary copy(Realm realm, Dietary object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dietary) cachedRealmObject;
        }

        Dietary realmObject = null;
        List<String> excludeFields = Collections.emptyList();
        // The primary key is supplied at creation, which is why the field copies below skip it;
        // realmSet$dietaryId would throw on a finished proxy.
        realmObject = (Dietary) realm.createObjectInternal(Dietary.class, ((DietaryRealmProxyInterface) object).realmGet$dietaryId(), false, excludeFields);
        // Cached before the fields are copied, so a repeated visit to the same source during this
        // copy finds the object already made.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((DietaryRealmProxyInterface) realmObject).realmSet$id(((DietaryRealmProxyInterface) object).realmGet$id());
        ((DietaryRealmProxyInterface) realmObject).realmSet$recipeId(((DietaryRealmProxyInterface) object).realmGet$recipeId());
        ((DietaryRealmProxyInterface) realmObject).realmSet$cookbookId(((DietaryRealmProxyInterface) object).realmGet$cookbookId());
        ((DietaryRealmProxyInterface) realmObject).realmSet$dietaryName(((DietaryRealmProxyInterface) object).realmGet$dietaryName());
        ((DietaryRealmProxyInterface) realmObject).realmSet$dietaryCode(((DietaryRealmProxyInterface) object).realmGet$dietaryCode());
        ((DietaryRealmProxyInterface) realmObject).realmSet$image(((DietaryRealmProxyInterface) object).realmGet$image());
        ((DietaryRealmProxyInterface) realmObject).realmSet$imageWhite(((DietaryRealmProxyInterface) object).realmGet$imageWhite());
        ((DietaryRealmProxyInterface) realmObject).realmSet$selected(((DietaryRealmProxyInterface) object).realmGet$selected());
        return realmObject;
    }

    /**
     * Returns a managed Dietary in realm for object: the object itself if a realm at the same path
     * already manages it, the existing row overwritten from object when update is true and its
     * dietaryId is found, or a fresh copy otherwise.
     */
    public static Dietary copyOrUpdate(Realm realm, Dietary object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected before any of its fields
            // are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object already lives in this realm, so it is
            // returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dietary) cachedRealmObject;
        }

        Dietary realmObject = null;
        // canUpdate starts as update and drops to false when no row holds this key, which sends
        // the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Dietary.class);
            long pkColumnIndex = ((DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class)).dietaryIdColumn;
            long rowIndex = Table.NO_MATCH;
            Number value = ((DietaryRealmProxyInterface) object).realmGet$dietaryId();
            // A null key is matched against the row whose key cell is null, since the key column
            // is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed, because
                    // binding reads it from there. Clearing in finally keeps a failed construction
                    // from leaving a stale row for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dietary.class), false, Collections.<String> emptyList());
                    realmObject = new DietaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }

        }
        // Example: update true and key 7 present, so row 7 is proxied and overwritten by update;
        // update true and key 7 absent, or update false, so copy creates a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Builds an unmanaged Dietary holding the same values, tracking depth so each source yields
     * one copy. Returns null when realmObject is null or currentDepth exceeds maxDepth; with
     * maxDepth 0, only the top-level call at depth 0 produces a copy.
     */
    public static Dietary createDetachedCopy(Dietary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Dietary standaloneObject;
        // First visit: a new plain object is cached together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            standaloneObject = new Dietary();
            cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
        } else {
            // Already copied at this depth or a shallower one, so the copy is reused as is.
            // Example: cached with minDepth 1 and reached again at depth 2, it returns at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (Dietary) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at 3 and now at 1: the
            // same object is refilled below and minDepth becomes 1.
            standaloneObject = (Dietary) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$id(((DietaryRealmProxyInterface) realmObject).realmGet$id());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$recipeId(((DietaryRealmProxyInterface) realmObject).realmGet$recipeId());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$cookbookId(((DietaryRealmProxyInterface) realmObject).realmGet$cookbookId());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$dietaryId(((DietaryRealmProxyInterface) realmObject).realmGet$dietaryId());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$dietaryName(((DietaryRealmProxyInterface) realmObject).realmGet$dietaryName());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$dietaryCode(((DietaryRealmProxyInterface) realmObject).realmGet$dietaryCode());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$image(((DietaryRealmProxyInterface) realmObject).realmGet$image());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$imageWhite(((DietaryRealmProxyInterface) realmObject).realmGet$imageWhite());
        ((DietaryRealmProxyInterface) standaloneObject).realmSet$selected(((DietaryRealmProxyInterface) realmObject).realmGet$selected());
        return standaloneObject;
    }

    // Copies every field except the primary key from newObject onto realmObject.
    static Dietary update(Realm realm, Dietary realmObject, Dietary newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DietaryRealmProxyInterface) realmObject).realmSet$id(((DietaryRealmProxyInterface) newObject).realmGet$id());
        ((DietaryRealmProxyInterface) realmObject).realmSet$recipeId(((DietaryRealmProxyInterface) newObject).realmGet$recipeId());
        ((DietaryRealmProxyInterface) realmObject).realmSet$cookbookId(((DietaryRealmProxyInterface) newObject).realmGet$cookbookId());
        ((DietaryRealmProxyInterface) realmObject).realmSet$dietaryName(((DietaryRealmProxyInterface) newObject).realmGet$dietaryName());
        ((DietaryRealmProxyInterface) realmObject).realmSet$dietaryCode(((DietaryRealmProxyInterface) newObject).realmGet$dietaryCode());
        ((DietaryRealmProxyInterface) realmObject).realmSet$image(((DietaryRealmProxyInterface) newObject).realmGet$image());
        ((DietaryRealmProxyInterface) realmObject).realmSet$imageWhite(((DietaryRealmProxyInterface) newObject).realmGet$imageWhite());
        ((DietaryRealmProxyInterface) realmObject).realmSet$selected(((DietaryRealmProxyInterface) newObject).realmGet$selected());
        // Returns the managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields the fixed text without touching the row, since the getters
        // would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in declaration order as {name:value}, for example Dietary =
        // proxy[{id:5},{recipeId:null},...,{selected:false}]; null values print as the word null.
        StringBuilder stringBuilder = new StringBuilder("Dietary = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeId:");
        stringBuilder.append(realmGet$recipeId() != null ? realmGet$recipeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cookbookId:");
        stringBuilder.append(realmGet$cookbookId() != null ? realmGet$cookbookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietaryId:");
        stringBuilder.append(realmGet$dietaryId() != null ? realmGet$dietaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietaryName:");
        stringBuilder.append(realmGet$dietaryName() != null ? realmGet$dietaryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietaryCode:");
        stringBuilder.append(realmGet$dietaryCode() != null ? realmGet$dietaryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageWhite:");
        stringBuilder.append(realmGet$imageWhite() != null ? realmGet$imageWhite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        // selected is a primitive, so it needs no null check.
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the framework and the static helpers reach this proxy's realm and row.
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, the same three values equals compares,
        // so equal proxies hash alike; field values play no part.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its two halves; for row 5 the high half
        // is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class and point at the same row index of
        // the same table in a realm at the same path.
        if (this == o) return true;
        // The getClass comparison means a plain Dietary never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        DietaryRealmProxy aDietary = (DietaryRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aDietary.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDietary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.getRow$realm().getIndex() == aDietary.proxyState.getRow$realm().getIndex();
    }

    public static List<String> getFieldNames() {
    	// Returns the shared unmodifiable list, so callers cannot alter it.
    	return FIELD_NAMES;
    }

    /**
     * Writes json into realm as a Dietary. With update true and a row whose key matches dietaryId,
     * that row is reused; otherwise a new row is created with the key from json. Only keys present
     * in json are written, so absent keys leave existing or default values alone.
     */
    public static Dietary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        DietaryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Dietary.class);
            long pkColumnIndex = ((DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class)).dietaryIdColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a missing dietaryId looks
            // up the row with a null key here.
            if (json.isNull("dietaryId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("dietaryId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // As in copyOrUpdate, the context holds the found row only while the proxy is
                    // built and is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dietary.class), false, Collections.<String> emptyList());
                    obj = new DietaryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }

        }
        // With no row reused, a new row needs the key, so json without dietaryId fails here; an
        // explicit JSON null creates the row with a null key.
        if (obj == null) {
            if (json.has("dietaryId")) {
                if (json.isNull("dietaryId")) {
                    obj = (DietaryRealmProxy) realm.createObjectInternal(Dietary.class, null, true, excludeFields);
                } else {
                    // createObjectInternal takes the key as an Object, so the int is boxed here.
                    obj = (DietaryRealmProxy) realm.createObjectInternal(Dietary.class, (Object) json.getInt("dietaryId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dietaryId'.");
            }
        }
        // Explicit JSON null clears the field; a number is written through the proxy setter, which
        // is past construction and writes the row directly.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((DietaryRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("recipeId")) {
            if (json.isNull("recipeId")) {
                ((DietaryRealmProxyInterface) obj).realmSet$recipeId(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$recipeId((int) json.getInt("recipeId"));
            }
        }
        if (json.has("cookbookId")) {
            if (json.isNull("cookbookId")) {
                ((DietaryRealmProxyInterface) obj).realmSet$cookbookId(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$cookbookId((int) json.getInt("cookbookId"));
            }
        }
        if (json.has("dietaryName")) {
            if (json.isNull("dietaryName")) {
                ((DietaryRealmProxyInterface) obj).realmSet$dietaryName(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$dietaryName((String) json.getString("dietaryName"));
            }
        }
        if (json.has("dietaryCode")) {
            if (json.isNull("dietaryCode")) {
                ((DietaryRealmProxyInterface) obj).realmSet$dietaryCode(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$dietaryCode((String) json.getString("dietaryCode"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((DietaryRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("imageWhite")) {
            if (json.isNull("imageWhite")) {
                ((DietaryRealmProxyInterface) obj).realmSet$imageWhite(null);
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$imageWhite((String) json.getString("imageWhite"));
            }
        }
        // selected has no null state, so JSON null is rejected; fields earlier in this method have
        // already been written to the row by then.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                ((DietaryRealmProxyInterface) obj).realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into a plain Dietary, then hands it to copyToRealm and
     * returns the managed result. TargetApi(11) marks the android.util.JsonReader dependency,
     * which needs API level 11.
     */
    @TargetApi(11)
    public static Dietary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when dietaryId appears at all, even as null, because null is a valid key for this
        // model.
        boolean jsonHasPrimaryKey = false;
        Dietary obj = new Dietary();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("recipeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$recipeId(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$recipeId((int) reader.nextInt());
                }
            } else if (name.equals("cookbookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$cookbookId(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$cookbookId((int) reader.nextInt());
                }
            } else if (name.equals("dietaryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // obj is a plain Dietary, so its own setter runs here, not the proxy setter
                    // that rejects key changes.
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryId(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryId((int) reader.nextInt());
                }
                // Recorded after the value is read, whichever branch ran.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dietaryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryName(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryName((String) reader.nextString());
                }
            } else if (name.equals("dietaryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryCode(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$dietaryCode((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("imageWhite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietaryRealmProxyInterface) obj).realmSet$imageWhite(null);
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$imageWhite((String) reader.nextString());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the reader is left inside the
                    // object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    ((DietaryRealmProxyInterface) obj).realmSet$selected((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is read, so the position of dietaryId
        // within the JSON does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dietaryId'.");
        }
        // The plain object only carries the parsed values; the managed copy is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes object as a new row and returns its row index, without building a proxy. An object
     * already managed by a realm at this path returns its own row index unchanged. A key already
     * in the table makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, Dietary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Dietary.class);
        long tableNativePtr = table.getNativePtr();
        DietaryColumnInfo columnInfo = (DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class);
        long pkColumnIndex = columnInfo.dietaryIdColumn;
        long rowIndex = Table.NO_MATCH;
        // Boxed Integer, so a null key can be looked up in the nullable key column.
        Integer primaryKeyValue = ((DietaryRealmProxyInterface) object).realmGet$dietaryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the key column is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this source, letting callers map objects to the rows they became.
        cache.put(object, rowIndex);
        Number realmGet$id = ((DietaryRealmProxyInterface) object).realmGet$id();
        // Null values are skipped rather than written as null, because the row was just created;
        // insertOrUpdate must clear them instead.
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$id(), false);
        }
        Number realmGet$recipeId = ((DietaryRealmProxyInterface) object).realmGet$recipeId();
        if (realmGet$recipeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$recipeId(), false);
        }
        Number realmGet$cookbookId = ((DietaryRealmProxyInterface) object).realmGet$cookbookId();
        if (realmGet$cookbookId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$cookbookId(), false);
        }
        String realmGet$dietaryName = ((DietaryRealmProxyInterface) object).realmGet$dietaryName();
        if (realmGet$dietaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, realmGet$dietaryName, false);
        }
        String realmGet$dietaryCode = ((DietaryRealmProxyInterface) object).realmGet$dietaryCode();
        if (realmGet$dietaryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, realmGet$dietaryCode, false);
        }
        String realmGet$image = ((DietaryRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        }
        String realmGet$imageWhite = ((DietaryRealmProxyInterface) object).realmGet$imageWhite();
        if (realmGet$imageWhite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, realmGet$imageWhite, false);
        }
        // selected is always written; as a primitive it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key index are fetched once, then each object
     * not yet in cache becomes a new row. The duplicate-key rule still applies, so one clash stops
     * the loop with the rows before it already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dietary.class);
        long tableNativePtr = table.getNativePtr();
        DietaryColumnInfo columnInfo = (DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class);
        long pkColumnIndex = columnInfo.dietaryIdColumn;
        while (objects.hasNext()) {
            Dietary object = null;
            object = (Dietary) objects.next();
            // Objects already in cache are skipped, so repeats in the iterator are written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of a realm at this path are recorded with their existing
                        // row and not rewritten.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((DietaryRealmProxyInterface) object).realmGet$dietaryId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$id = ((DietaryRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$id(), false);
                }
                Number realmGet$recipeId = ((DietaryRealmProxyInterface) object).realmGet$recipeId();
                if (realmGet$recipeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$recipeId(), false);
                }
                Number realmGet$cookbookId = ((DietaryRealmProxyInterface) object).realmGet$cookbookId();
                if (realmGet$cookbookId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$cookbookId(), false);
                }
                String realmGet$dietaryName = ((DietaryRealmProxyInterface) object).realmGet$dietaryName();
                if (realmGet$dietaryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, realmGet$dietaryName, false);
                }
                String realmGet$dietaryCode = ((DietaryRealmProxyInterface) object).realmGet$dietaryCode();
                if (realmGet$dietaryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, realmGet$dietaryCode, false);
                }
                String realmGet$image = ((DietaryRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
                }
                String realmGet$imageWhite = ((DietaryRealmProxyInterface) object).realmGet$imageWhite();
                if (realmGet$imageWhite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, realmGet$imageWhite, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$selected(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same dietaryId is overwritten instead of rejected, and its
     * index returned. Example: key 7 found at row 3 writes every field to row 3 and returns 3; key
     * 7 not found creates a new row.
     */
    public static long insertOrUpdate(Realm realm, Dietary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Dietary.class);
        long tableNativePtr = table.getNativePtr();
        DietaryColumnInfo columnInfo = (DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class);
        long pkColumnIndex = columnInfo.dietaryIdColumn;
        long rowIndex = Table.NO_MATCH;

        Object primaryKeyValue = ((DietaryRealmProxyInterface) object).realmGet$dietaryId();

        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
        }
        // A row is created only when no row holds the key; there is no duplicate check on this
        // path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
        }

        cache.put(object, rowIndex);
        Number realmGet$id = ((DietaryRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // Null is written explicitly because a reused row may hold an older value that has to
            // be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }

        Number realmGet$recipeId = ((DietaryRealmProxyInterface) object).realmGet$recipeId();
        if (realmGet$recipeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$recipeId(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, false);
        }

        Number realmGet$cookbookId = ((DietaryRealmProxyInterface) object).realmGet$cookbookId();
        if (realmGet$cookbookId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$cookbookId(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, false);
        }

        String realmGet$dietaryName = ((DietaryRealmProxyInterface) object).realmGet$dietaryName();
        if (realmGet$dietaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, realmGet$dietaryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, false);
        }

        String realmGet$dietaryCode = ((DietaryRealmProxyInterface) object).realmGet$dietaryCode();
        if (realmGet$dietaryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, realmGet$dietaryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, false);
        }

        String realmGet$image = ((DietaryRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }

        String realmGet$imageWhite = ((DietaryRealmProxyInterface) object).realmGet$imageWhite();
        if (realmGet$imageWhite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, realmGet$imageWhite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, false);
        }

        // selected is written whether the row was created or reused.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate with the same per-object rules. Objects already in cache are skipped,
     * and managed objects of a realm at this path are recorded with their own row index and left
     * as they are.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dietary.class);
        long tableNativePtr = table.getNativePtr();
        DietaryColumnInfo columnInfo = (DietaryColumnInfo) realm.getSchema().getColumnInfo(Dietary.class);
        long pkColumnIndex = columnInfo.dietaryIdColumn;
        while (objects.hasNext()) {
            Dietary object = (Dietary) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // One combined test: a managed object whose realm has this path is already stored, so
            // only its row is recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;

            Object primaryKeyValue = ((DietaryRealmProxyInterface) object).realmGet$dietaryId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
            }
            // Same create-if-absent rule as the single-object form; an existing key row is reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietaryRealmProxyInterface) object).realmGet$dietaryId());
            }

            cache.put(object, rowIndex);
            Number realmGet$id = ((DietaryRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$id(), false);
            } else {
                // Nulls are written explicitly here too, since the target row may be an existing
                // one.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
            }

            Number realmGet$recipeId = ((DietaryRealmProxyInterface) object).realmGet$recipeId();
            if (realmGet$recipeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$recipeId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipeIdColumn, rowIndex, false);
            }

            Number realmGet$cookbookId = ((DietaryRealmProxyInterface) object).realmGet$cookbookId();
            if (realmGet$cookbookId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$cookbookId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cookbookIdColumn, rowIndex, false);
            }

            String realmGet$dietaryName = ((DietaryRealmProxyInterface) object).realmGet$dietaryName();
            if (realmGet$dietaryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, realmGet$dietaryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dietaryNameColumn, rowIndex, false);
            }

            String realmGet$dietaryCode = ((DietaryRealmProxyInterface) object).realmGet$dietaryCode();
            if (realmGet$dietaryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, realmGet$dietaryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dietaryCodeColumn, rowIndex, false);
            }

            String realmGet$image = ((DietaryRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
            }

            String realmGet$imageWhite = ((DietaryRealmProxyInterface) object).realmGet$imageWhite();
            if (realmGet$imageWhite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, realmGet$imageWhite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageWhiteColumn, rowIndex, false);
            }

            // selected is written for each object that reaches this point, created or reused.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumn, rowIndex, ((DietaryRealmProxyInterface) object).realmGet$selected(), false);
        }
    }
}
