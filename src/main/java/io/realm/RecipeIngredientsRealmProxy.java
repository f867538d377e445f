/*
 * Backs the RecipeIngredients model with a database table of twelve columns keyed by the integer
 * field "id". Proxy instances hold no field values of their own; they read and write one table row
 * through the Row kept in proxyState, using column positions cached in
 * RecipeIngredientsColumnInfo. Static helpers bring data into that table by several routes: copy,
 * update and copyOrUpdate start from a Java object, two JSON readers start from a JSONObject or a
 * JsonReader stream, and the insert and insertOrUpdate pairs write rows through native Table calls
 * and record row indexes. createDetachedCopy goes the other way, filling a plain RecipeIngredients
 * from a row. A proxy needs proxyState set before its constructor body runs; the helpers here fill
 * BaseRealm.objectContext, construct the proxy, and clear the context in a finally block, and
 * realm$injectObjectContext takes its realm, row, column info and flags from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belnoza.model.RecipeIngredients;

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
 * Subclass of the model whose accessors are overridden to go to storage instead of to fields. An
 * instance stands for one row, and equals and hashCode identify it by realm path, table name and
 * row index rather than by the values it holds.
 */
public class RecipeIngredientsRealmProxy extends RecipeIngredients
    implements RealmObjectProxy{

    /**
     * Column positions for the twelve persisted fields, one long per field, filled from the schema
     * so that accessors and insert helpers can address columns by position instead of by name.
     * Adding a persisted field means adding an index field here, a line in the constructor, a line
     * in b, a property in createExpectedObjectSchemaInfo and an entry in FIELD_NAMES.
     */
    static final class RecipeIngredientsColumnInfo extends ColumnInfo {
        long idIndex;
        long ingredientIdIndex;
        long recipeIdIndex;
        long recipeNameIndex;
        long inShoppingListIndex;
        long ingredientIndex;
        long availableOnIndex;
        long shoppingLinkIndex;
        long ingredientNumberIndex;
        long ingredientUnitIndex;
        long ingredientCategoryNameIndex;
        long ingredientCategoryIdIndex;

        RecipeIngredientsColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 12 equals the number of index fields assigned below.
            super(12);
            // Every index is taken from the object schema named "RecipeIngredients", and the
            // property names passed to a match, one for one, those declared in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecipeIngredients");
            this.idIndex = a("id", objectSchemaInfo);
            this.ingredientIdIndex = a("ingredientId", objectSchemaInfo);
            this.recipeIdIndex = a("recipeId", objectSchemaInfo);
            this.recipeNameIndex = a("recipeName", objectSchemaInfo);
            this.inShoppingListIndex = a("inShoppingList", objectSchemaInfo);
            this.ingredientIndex = a("ingredient", objectSchemaInfo);
            this.availableOnIndex = a("availableOn", objectSchemaInfo);
            this.shoppingLinkIndex = a("shoppingLink", objectSchemaInfo);
            this.ingredientNumberIndex = a("ingredientNumber", objectSchemaInfo);
            this.ingredientUnitIndex = a("ingredientUnit", objectSchemaInfo);
            this.ingredientCategoryNameIndex = a("ingredientCategoryName", objectSchemaInfo);
            this.ingredientCategoryIdIndex = a("ingredientCategoryId", objectSchemaInfo);
        }

        /**
         * Copies all twelve indexes from src into dst. Both arguments are cast to
         * RecipeIngredientsColumnInfo, so any other ColumnInfo subclass fails with
         * ClassCastException before anything is copied, and an index field left out of this list
         * would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RecipeIngredientsColumnInfo srcInfo = (RecipeIngredientsColumnInfo) src;
            final RecipeIngredientsColumnInfo dstInfo = (RecipeIngredientsColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.ingredientIdIndex = srcInfo.ingredientIdIndex;
            dstInfo.recipeIdIndex = srcInfo.recipeIdIndex;
            dstInfo.recipeNameIndex = srcInfo.recipeNameIndex;
            dstInfo.inShoppingListIndex = srcInfo.inShoppingListIndex;
            dstInfo.ingredientIndex = srcInfo.ingredientIndex;
            dstInfo.availableOnIndex = srcInfo.availableOnIndex;
            dstInfo.shoppingLinkIndex = srcInfo.shoppingLinkIndex;
            dstInfo.ingredientNumberIndex = srcInfo.ingredientNumberIndex;
            dstInfo.ingredientUnitIndex = srcInfo.ingredientUnitIndex;
            dstInfo.ingredientCategoryNameIndex = srcInfo.ingredientCategoryNameIndex;
            dstInfo.ingredientCategoryIdIndex = srcInfo.ingredientCategoryIdIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller receives this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 12 matches the twelve addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecipeIngredients", 12, 0);
        // Only "id" is declared with the two true flags; it is the INTEGER column that
        // copyOrUpdate, the JSON object reader and the insert helpers search when matching an
        // object to an existing row. All other columns, integer and string alike, share the false,
        // false, false flags.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("ingredientId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("recipeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("recipeName", RealmFieldType.STRING, false, false, false);
        // inShoppingList is an INTEGER column, so every path in this class reads and writes it as
        // a number rather than as a boolean.
        builder.addPersistedProperty("inShoppingList", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ingredient", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("availableOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shoppingLink", RealmFieldType.STRING, false, false, false);
        // ingredientNumber and ingredientCategoryId are STRING columns, unlike ingredientId, so
        // their values are stored and returned as text with no numeric parsing anywhere here.
        builder.addPersistedProperty("ingredientNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ingredientUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ingredientCategoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ingredientCategoryId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Names of the persisted fields in the same order as the schema builder above, wrapped in an
     * unmodifiable list so callers of getFieldNames cannot alter the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(12);
        fieldNames.add("id");
        fieldNames.add("ingredientId");
        fieldNames.add("recipeId");
        fieldNames.add("recipeName");
        fieldNames.add("inShoppingList");
        fieldNames.add("ingredient");
        fieldNames.add("availableOn");
        fieldNames.add("shoppingLink");
        fieldNames.add("ingredientNumber");
        fieldNames.add("ingredientUnit");
        fieldNames.add("ingredientCategoryName");
        fieldNames.add("ingredientCategoryId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this instance's schema, taken from the object context; null until
     * realm$injectObjectContext runs.
     */
    private RecipeIngredientsColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row and the construction flags used by every accessor; null
     * until realm$injectObjectContext runs, so an accessor reached before that ends in
     * NullPointerException.
     */
    private ProxyState<RecipeIngredients> proxyState;

    /**
     * Package-private. The body dereferences proxyState, so the object context must already have
     * been applied. Marking construction finished switches every setter from its
     * under-construction path, where defaults may be dropped and the key is ignored, to the normal
     * path, where writes go to the row and realmSet$id throws.
     */
    RecipeIngredientsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes binding happen once: later calls keep the original realm and row
        // even if the shared context has since been refilled.
        if (this.proxyState != null) {
            return;
        }
        // The helpers in this class call objectContext.set before constructing a proxy and clear
        // it afterwards, so the values read here are the ones they set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds a RecipeIngredientsColumnInfo; any other ColumnInfo
        // type fails here with ClassCastException.
        this.columnInfo = (RecipeIngredientsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecipeIngredients>(this);
        // The realm, row, default-value flag and excluded fields are copied into the new
        // ProxyState so later accessors no longer depend on the shared context.
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().d();
        // The isNull test has to come first because getLong yields a primitive long and cannot
        // express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction any value is dropped; once construction has finished,
     * every call, even with the current value, ends in RealmException. A new key therefore has to
     * be supplied when the row is created, as copy and the JSON object reader do by passing the id
     * to realm.p.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same null check and int narrowing as realmGet$id, applied to the ingredientId column.
     */
    public Integer realmGet$ingredientId() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.ingredientIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ingredientIdIndex);
    }

    /**
     * Two write paths. While the proxy is under construction the value is stored only if the
     * context accepted default values, and then through the Table using the row's index with a
     * trailing true flag; after construction it goes straight to the Row.
     */
    public void realmSet$ingredientId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value set during construction is discarded and the
            // cell keeps whatever the row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null argument clears the cell with setNull; passing it on to setLong would unbox
            // null and throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ingredientIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        // Same null handling as the construction path, but through the Row rather than through the
        // Table and row index.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ingredientIdIndex, value);
    }

    /**
     * Reads recipeId with the same null check and int narrowing as the other Integer getters.
     */
    public Integer realmGet$recipeId() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.recipeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.recipeIdIndex);
    }

    /**
     * Same two-path write as realmSet$ingredientId, targeting the recipeId column.
     */
    public void realmSet$recipeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.recipeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipeIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.recipeIdIndex, value);
    }

    /**
     * The result of getString is returned directly, without the isNull test that the Integer
     * getters need before unboxing.
     */
    public String realmGet$recipeName() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.recipeNameIndex);
    }

    /**
     * Same two-path write as the Integer setters, using setString; null goes through setNull on
     * either path.
     */
    public void realmSet$recipeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipeNameIndex, value);
    }

    /**
     * Read and narrowed like the other INTEGER columns; a null cell gives null, not false or zero.
     */
    public Integer realmGet$inShoppingList() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.inShoppingListIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.inShoppingListIndex);
    }

    /**
     * Same two-path pattern; any int value is accepted, with no range check.
     */
    public void realmSet$inShoppingList(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inShoppingListIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.inShoppingListIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inShoppingListIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.inShoppingListIndex, value);
    }

    /**
     * Returns the ingredient text as stored.
     */
    public String realmGet$ingredient() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.ingredientIndex);
    }

    /**
     * Same two-path string write as realmSet$recipeName, for the ingredient column.
     */
    public void realmSet$ingredient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientIndex, value);
    }

    /**
     * Returns the availableOn text as stored.
     */
    public String realmGet$availableOn() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.availableOnIndex);
    }

    /**
     * Same two-path string write, for the availableOn column.
     */
    public void realmSet$availableOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.availableOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availableOnIndex, value);
    }

    /**
     * Returns the shoppingLink text as stored, with no format checks.
     */
    public String realmGet$shoppingLink() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.shoppingLinkIndex);
    }

    /**
     * Same two-path string write, for the shoppingLink column; any string is accepted.
     */
    public void realmSet$shoppingLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shoppingLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shoppingLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shoppingLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shoppingLinkIndex, value);
    }

    /**
     * Returns the stored text; no conversion to a number takes place.
     */
    public String realmGet$ingredientNumber() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.ingredientNumberIndex);
    }

    /**
     * Same two-path string write; values are not checked to be numeric.
     */
    public void realmSet$ingredientNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientNumberIndex, value);
    }

    /**
     * Returns the ingredientUnit text as stored.
     */
    public String realmGet$ingredientUnit() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.ingredientUnitIndex);
    }

    /**
     * Same two-path string write, for the ingredientUnit column.
     */
    public void realmSet$ingredientUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientUnitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientUnitIndex, value);
    }

    /**
     * Returns the ingredientCategoryName text as stored.
     */
    public String realmGet$ingredientCategoryName() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.ingredientCategoryNameIndex);
    }

    /**
     * Same two-path string write, for the ingredientCategoryName column.
     */
    public void realmSet$ingredientCategoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientCategoryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientCategoryNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientCategoryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientCategoryNameIndex, value);
    }

    /**
     * Returns the ingredientCategoryId text as stored.
     */
    public String realmGet$ingredientCategoryId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.ingredientCategoryIdIndex);
    }

    /**
     * Same two-path string write, for the ingredientCategoryId column.
     */
    public void realmSet$ingredientCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientCategoryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientCategoryIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientCategoryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientCategoryIdIndex, value);
    }

    /**
     * Returns a managed object for newObject, preferring, in order: newObject itself, an earlier
     * result from cache, an existing row with the same id when update is true, and finally a new
     * row. Example: with update true and a table holding id 7, an unmanaged object with id 7 gets
     * a proxy over that row and update copies its fields in; with id 8 absent, findFirstLong
     * returns -1, canUpdate turns false and copy creates the row.
     */
    @SuppressWarnings("cast")
    public static RecipeIngredients copyOrUpdate(Realm realm, RecipeIngredients newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // A managed object whose realm's field a differs from realm.a is refused with
            // IllegalArgumentException; one from an instance with the same path is returned as it
            // is, without copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects produced for them during one operation,
        // so the same source passed twice yields the same managed object and no second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeIngredients) cachedRealmObject;
        } else {
            RecipeIngredients realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // The table and the id column position are looked up only when an update is
                // requested.
                Table table = realm.r(RecipeIngredients.class);
                long pkColumnIndex = ((RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class)).idIndex;
                Number value = newObject.realmGet$id();
                long rowIndex;
                // A null id is looked up as a null key with findFirstNull rather than being
                // unboxed.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context has to be filled before the proxy constructor runs, and the
                        // finally block clears it even if construction throws, so a later proxy
                        // cannot pick up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(RecipeIngredients.class), false, Collections.<String> emptyList());
                        realmObject = new RecipeIngredientsRealmProxy();
                        // The proxy over the existing row is cached before update runs, keyed by
                        // the source object.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update keeps the found row's id and overwrites the other fields; copy creates a row.
            return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new row for newObject's id and copies the eleven other fields into it. The new
     * object goes into cache before the fields are set, so a repeated lookup of newObject in the
     * same cache returns it instead of making another row.
     */
    public static RecipeIngredients copy(Realm realm, RecipeIngredients newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeIngredients) cachedRealmObject;
        } else {
            // The id travels as an argument of realm.p rather than through realmSet$id, whose
            // proxy version throws once construction has finished.
            RecipeIngredients realmObject = realm.p(RecipeIngredients.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$ingredientId(newObject.realmGet$ingredientId());
            realmObject.realmSet$recipeId(newObject.realmGet$recipeId());
            realmObject.realmSet$recipeName(newObject.realmGet$recipeName());
            realmObject.realmSet$inShoppingList(newObject.realmGet$inShoppingList());
            realmObject.realmSet$ingredient(newObject.realmGet$ingredient());
            realmObject.realmSet$availableOn(newObject.realmGet$availableOn());
            realmObject.realmSet$shoppingLink(newObject.realmGet$shoppingLink());
            realmObject.realmSet$ingredientNumber(newObject.realmGet$ingredientNumber());
            realmObject.realmSet$ingredientUnit(newObject.realmGet$ingredientUnit());
            realmObject.realmSet$ingredientCategoryName(newObject.realmGet$ingredientCategoryName());
            realmObject.realmSet$ingredientCategoryId(newObject.realmGet$ingredientCategoryId());
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id on an existing managed object with newObject's values,
     * nulls included, so these eleven columns end up matching the source. The key is left alone
     * because it was used to find the row and its setter rejects changes.
     */
    static RecipeIngredients update(Realm realm, RecipeIngredients realmObject, RecipeIngredients newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$ingredientId(newObject.realmGet$ingredientId());
        realmObject.realmSet$recipeId(newObject.realmGet$recipeId());
        realmObject.realmSet$recipeName(newObject.realmGet$recipeName());
        realmObject.realmSet$inShoppingList(newObject.realmGet$inShoppingList());
        realmObject.realmSet$ingredient(newObject.realmGet$ingredient());
        realmObject.realmSet$availableOn(newObject.realmGet$availableOn());
        realmObject.realmSet$shoppingLink(newObject.realmGet$shoppingLink());
        realmObject.realmSet$ingredientNumber(newObject.realmGet$ingredientNumber());
        realmObject.realmSet$ingredientUnit(newObject.realmGet$ingredientUnit());
        realmObject.realmSet$ingredientCategoryName(newObject.realmGet$ingredientCategoryName());
        realmObject.realmSet$ingredientCategoryId(newObject.realmGet$ingredientCategoryId());
        return realmObject;
    }

    /**
     * Returns the shared instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the unmodifiable list; callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a fresh set of column positions from the given schema on every call; nothing is
     * cached here.
     */
    public static RecipeIngredientsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeIngredientsColumnInfo(schemaInfo);
    }

    /**
     * The same name used by the schema builder and by the column lookup.
     */
    public static String getSimpleClassName() {
        return "RecipeIngredients";
    }

    /**
     * Applies a JSONObject to a row. With update true and a row already holding the JSON id, that
     * row is changed in place; otherwise a new row is created with that id. Only keys present in
     * the JSON are written, so absent keys leave an existing row's values untouched. Example:
     * {"id":5,"recipeName":null} with update true and row 5 present sets recipeName to null and
     * leaves the other ten columns as they were.
     */
    public static RecipeIngredients createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RecipeIngredients obj = null;
        if (update) {
            Table table = realm.r(RecipeIngredients.class);
            long pkColumnIndex = ((RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class)).idIndex;
            long rowIndex;
            // A JSON null id searches for a null key; a numeric id is read with getLong for the
            // lookup.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // -1 means no row matched, and obj stays null so the creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(RecipeIngredients.class), false, Collections.<String> emptyList());
                    obj = new RecipeIngredientsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // The id key must be present, even with a null value; a missing key ends in
            // IllegalArgumentException before any row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (RecipeIngredientsRealmProxy) realm.p(RecipeIngredients.class, null, true, Collections.<String>emptyList());
            } else {
                // Creation reads the id with getInt, so on this path the key is limited to int
                // range.
                obj = (RecipeIngredientsRealmProxy) realm.p(RecipeIngredients.class, json.getInt("id"), true, Collections.<String>emptyList());
            }
        }
        // Setters are called through RecipeIngredientsRealmProxyInterface, so the same code serves
        // a proxy found by lookup and one returned by realm.p.
        final RecipeIngredientsRealmProxyInterface objProxy = (RecipeIngredientsRealmProxyInterface) obj;
        // Every field follows the same rule: a missing key skips the field, an explicit null
        // clears it, and any other value is converted with getInt or getString, which throw
        // JSONException for a value they cannot convert.
        if (json.has("ingredientId")) {
            if (json.isNull("ingredientId")) {
                objProxy.realmSet$ingredientId(null);
            } else {
                objProxy.realmSet$ingredientId((int) json.getInt("ingredientId"));
            }
        }
        if (json.has("recipeId")) {
            if (json.isNull("recipeId")) {
                objProxy.realmSet$recipeId(null);
            } else {
                objProxy.realmSet$recipeId((int) json.getInt("recipeId"));
            }
        }
        // String fields use getString; the cast to String only restates its return type.
        if (json.has("recipeName")) {
            if (json.isNull("recipeName")) {
                objProxy.realmSet$recipeName(null);
            } else {
                objProxy.realmSet$recipeName((String) json.getString("recipeName"));
            }
        }
        // inShoppingList is read as an int, matching its INTEGER column.
        if (json.has("inShoppingList")) {
            if (json.isNull("inShoppingList")) {
                objProxy.realmSet$inShoppingList(null);
            } else {
                objProxy.realmSet$inShoppingList((int) json.getInt("inShoppingList"));
            }
        }
        if (json.has("ingredient")) {
            if (json.isNull("ingredient")) {
                objProxy.realmSet$ingredient(null);
            } else {
                objProxy.realmSet$ingredient((String) json.getString("ingredient"));
            }
        }
        if (json.has("availableOn")) {
            if (json.isNull("availableOn")) {
                objProxy.realmSet$availableOn(null);
            } else {
                objProxy.realmSet$availableOn((String) json.getString("availableOn"));
            }
        }
        if (json.has("shoppingLink")) {
            if (json.isNull("shoppingLink")) {
                objProxy.realmSet$shoppingLink(null);
            } else {
                objProxy.realmSet$shoppingLink((String) json.getString("shoppingLink"));
            }
        }
        if (json.has("ingredientNumber")) {
            if (json.isNull("ingredientNumber")) {
                objProxy.realmSet$ingredientNumber(null);
            } else {
                objProxy.realmSet$ingredientNumber((String) json.getString("ingredientNumber"));
            }
        }
        if (json.has("ingredientUnit")) {
            if (json.isNull("ingredientUnit")) {
                objProxy.realmSet$ingredientUnit(null);
            } else {
                objProxy.realmSet$ingredientUnit((String) json.getString("ingredientUnit"));
            }
        }
        if (json.has("ingredientCategoryName")) {
            if (json.isNull("ingredientCategoryName")) {
                objProxy.realmSet$ingredientCategoryName(null);
            } else {
                objProxy.realmSet$ingredientCategoryName((String) json.getString("ingredientCategoryName"));
            }
        }
        if (json.has("ingredientCategoryId")) {
            if (json.isNull("ingredientCategoryId")) {
                objProxy.realmSet$ingredientCategoryId(null);
            } else {
                objProxy.realmSet$ingredientCategoryId((String) json.getString("ingredientCategoryId"));
            }
        }
        // Returns the managed object, whether it was found by lookup or newly created.
        return obj;
    }

    @TargetApi(11)
    public static RecipeIngredients createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is the model class itself, not this proxy, so the setters below, realmSet$id
        // included, are the model's own and not the proxy versions that reject key changes.
        final RecipeIngredients obj = new RecipeIngredients();
        final RecipeIngredientsRealmProxyInterface objProxy = (RecipeIngredientsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before null is stored; otherwise
                // the reader would stay on the null token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set for a null id too; only a missing key makes the check after the
                // loop fail.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ingredientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientId(null);
                }
            } else if (name.equals("recipeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipeId(null);
                }
            } else if (name.equals("recipeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipeName(null);
                }
            } else if (name.equals("inShoppingList")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inShoppingList((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inShoppingList(null);
                }
            } else if (name.equals("ingredient")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredient((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredient(null);
                }
            } else if (name.equals("availableOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availableOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$availableOn(null);
                }
            } else if (name.equals("shoppingLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shoppingLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shoppingLink(null);
                }
            } else if (name.equals("ingredientNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientNumber(null);
                }
            } else if (name.equals("ingredientUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientUnit(null);
                }
            } else if (name.equals("ingredientCategoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientCategoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientCategoryName(null);
                }
            } else if (name.equals("ingredientCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientCategoryId(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so a stream without "id" is read to the end of the
        // object before IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the result of copyToRealm rather than the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Insert the contents of a {@link RecipeIngredients} object into Realm. Throws if an object with the same
     * primary key already exists.
     *
     * @param realm Target Realm instance.
     * @param object {@link RecipeIngredients} to insert into Realm.
     * @param cache map from inserted objects to the index of their row.
     * @return the index of the row.
     */
    public static long insert(Realm realm, RecipeIngredients object, Map<RealmModel, Long> cache) {
        // A managed object from a realm with the same path already has a row, so its row index is
        // returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }

        // The table's native pointer and the column positions are resolved once and reused for
        // every native write below.
        Table table = realm.r(RecipeIngredients.class);
        long tableNativePtr = table.getNativePtr();
        RecipeIngredientsColumnInfo columnInfo = (RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Integer primaryKeyValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$id();
        // The key lookup mirrors copyOrUpdate: a null id searches for a null key, any other id for
        // an equal integer; -1 means the key is free.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // A new row is created with its key already set; a found row is instead handed, with
            // the key value, to throwDuplicatePrimaryKeyException.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded against its row index before its fields are written.
        cache.put(object, rowIndex);
        // Only non-null values are written, so a null field leaves the new cell untouched, unlike
        // insertOrUpdate, which writes nulls explicitly. Integer values are widened to long with
        // longValue for nativeSetLong.
        Number ingredientIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId();
        if (ingredientIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ingredientIdValue.longValue(), false);
        }
        Number recipeIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId();
        if (recipeIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, recipeIdValue.longValue(), false);
        }
        // String fields follow the same skip-on-null rule, with nativeSetString.
        String recipeNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeName();
        if (recipeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, recipeNameValue, false);
        }
        Number inShoppingListValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList();
        if (inShoppingListValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, inShoppingListValue.longValue(), false);
        }
        String ingredientValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredient();
        if (ingredientValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientIndex, rowIndex, ingredientValue, false);
        }
        String availableOnValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$availableOn();
        if (availableOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableOnIndex, rowIndex, availableOnValue, false);
        }
        String shoppingLinkValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$shoppingLink();
        if (shoppingLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, shoppingLinkValue, false);
        }
        String ingredientNumberValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientNumber();
        if (ingredientNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, ingredientNumberValue, false);
        }
        String ingredientUnitValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientUnit();
        if (ingredientUnitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, ingredientUnitValue, false);
        }
        String ingredientCategoryNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryName();
        if (ingredientCategoryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, ingredientCategoryNameValue, false);
        }
        String ingredientCategoryIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryId();
        if (ingredientCategoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, ingredientCategoryIdValue, false);
        }
        // The returned index is the one just placed in cache for this object.
        return rowIndex;
    }

    /**
     * Insert the contents of {@link RecipeIngredients} objects into Realm. Throws if an object with the same
     * primary key already exists.
     *
     * @param realm Target Realm instance.
     * @param objects the {@link RecipeIngredients} objects to insert into Realm.
     * @param cache map from inserted objects to the index of their row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same steps as the single-object insert, but the table, native pointer and column
        // positions are looked up once for the whole iterator, and row indexes are left in cache
        // instead of returned. Each element is cast to RecipeIngredients, so an iterator holding
        // another model type fails with ClassCastException.
        Table table = realm.r(RecipeIngredients.class);
        long tableNativePtr = table.getNativePtr();
        RecipeIngredientsColumnInfo columnInfo = (RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecipeIngredients object = null;
        while (objects.hasNext()) {
            object = (RecipeIngredients) objects.next();
            // An object already in cache was handled earlier, in this loop or before, so the same
            // Java object listed twice is inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a realm with the same path are only recorded with their
            // existing row index; nothing is written for them.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            Integer primaryKeyValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
            } else {
                // A key already present in the table goes to throwDuplicatePrimaryKeyException, as
                // in the single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Field writes repeat the single-object insert: non-null values are written and nulls
            // skipped.
            Number ingredientIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId();
            if (ingredientIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ingredientIdValue.longValue(), false);
            }
            Number recipeIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId();
            if (recipeIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, recipeIdValue.longValue(), false);
            }
            String recipeNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeName();
            if (recipeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, recipeNameValue, false);
            }
            Number inShoppingListValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList();
            if (inShoppingListValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, inShoppingListValue.longValue(), false);
            }
            String ingredientValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredient();
            if (ingredientValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientIndex, rowIndex, ingredientValue, false);
            }
            String availableOnValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$availableOn();
            if (availableOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableOnIndex, rowIndex, availableOnValue, false);
            }
            String shoppingLinkValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$shoppingLink();
            if (shoppingLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, shoppingLinkValue, false);
            }
            String ingredientNumberValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientNumber();
            if (ingredientNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, ingredientNumberValue, false);
            }
            String ingredientUnitValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientUnit();
            if (ingredientUnitValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, ingredientUnitValue, false);
            }
            String ingredientCategoryNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryName();
            if (ingredientCategoryNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, ingredientCategoryNameValue, false);
            }
            String ingredientCategoryIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryId();
            if (ingredientCategoryIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, ingredientCategoryIdValue, false);
            }
        }
    }

    /**
     * Insert the contents of a {@link RecipeIngredients} object into Realm. A Java object with a primary key will be
     * updated if it already exists in Realm. If not, a new object will be added to Realm.
     *
     * @param realm Target Realm instance.
     * @param object {@link RecipeIngredients} to copy/update into Realm.
     * @param cache map from inserted or updated objects to the index of their row.
     * @return the index of the row.
     */
    public static long insertOrUpdate(Realm realm, RecipeIngredients object, Map<RealmModel, Long> cache) {
        // Unlike insert, an id already in the table selects that row for overwriting instead of
        // reaching the duplicate-key path, and every column other than id is written, nulls
        // through nativeSetNull, so the row ends up matching the object. Example: a row with id 3
        // and recipeName "Soup", given an object with id 3 and a null recipeName, keeps id 3 and
        // gets a null recipeName.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same short-circuit as insert: a same-path managed object keeps its row, and nothing
            // is written or cached.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }

        Table table = realm.r(RecipeIngredients.class);
        long tableNativePtr = table.getNativePtr();
        RecipeIngredientsColumnInfo columnInfo = (RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Number value = ((RecipeIngredientsRealmProxyInterface) object).realmGet$id();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when the key is missing; otherwise the found row index is reused
        // as is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
        }
        // The object is recorded before its fields are written, as in insert.
        cache.put(object, rowIndex);
        Number ingredientIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId();
        if (ingredientIdValue != null) {
            // The getter is called again here, and its Integer result is unboxed and widened to
            // long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId(), false);
        } else {
            // Writing null explicitly clears any value an existing row held; insert can skip this
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, false);
        }
        Number recipeIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId();
        if (recipeIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, false);
        }
        // String columns follow the same rule: a value is written, or the cell is set to null.
        String recipeNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeName();
        if (recipeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, recipeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, false);
        }
        Number inShoppingListValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList();
        if (inShoppingListValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, false);
        }
        String ingredientValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredient();
        if (ingredientValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientIndex, rowIndex, ingredientValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientIndex, rowIndex, false);
        }
        String availableOnValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$availableOn();
        if (availableOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableOnIndex, rowIndex, availableOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableOnIndex, rowIndex, false);
        }
        String shoppingLinkValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$shoppingLink();
        if (shoppingLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, shoppingLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, false);
        }
        String ingredientNumberValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientNumber();
        if (ingredientNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, ingredientNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, false);
        }
        String ingredientUnitValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientUnit();
        if (ingredientUnitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, ingredientUnitValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, false);
        }
        String ingredientCategoryNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryName();
        if (ingredientCategoryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, ingredientCategoryNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, false);
        }
        String ingredientCategoryIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryId();
        if (ingredientCategoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, ingredientCategoryIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Insert the contents of {@link RecipeIngredients} objects into Realm. A Java object with a primary key will be
     * updated if it already exists in Realm. If not, a new object will be added to Realm.
     *
     * @param realm Target Realm instance.
     * @param objects the {@link RecipeIngredients} objects used to insert data into Realm.
     * @param cache map from inserted or updated objects to the index of their row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Loop form of insertOrUpdate. Positions are resolved once, each element is cast to
        // RecipeIngredients, objects already in cache are skipped, same-path managed objects are
        // only recorded, and every other object overwrites the row with its id or creates one.
        Table table = realm.r(RecipeIngredients.class);
        long tableNativePtr = table.getNativePtr();
        RecipeIngredientsColumnInfo columnInfo = (RecipeIngredientsColumnInfo) realm.getSchema().c(RecipeIngredients.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecipeIngredients object = null;
        while (objects.hasNext()) {
            object = (RecipeIngredients) objects.next();
            // Skipping cached objects means an object repeated in the iterator is written once,
            // with the values it had at its first appearance.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            Number value = ((RecipeIngredientsRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
            }
            // No duplicate check here: a matching key means the row is reused and overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            // As in the single-object version, every column but id is written, nulls included.
            Number ingredientIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId();
            if (ingredientIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientIdIndex, rowIndex, false);
            }
            Number recipeIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId();
            if (recipeIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeId(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipeIdIndex, rowIndex, false);
            }
            String recipeNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$recipeName();
            if (recipeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, recipeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipeNameIndex, rowIndex, false);
            }
            Number inShoppingListValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList();
            if (inShoppingListValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, ((RecipeIngredientsRealmProxyInterface) object).realmGet$inShoppingList(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inShoppingListIndex, rowIndex, false);
            }
            String ingredientValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredient();
            if (ingredientValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientIndex, rowIndex, ingredientValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientIndex, rowIndex, false);
            }
            String availableOnValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$availableOn();
            if (availableOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableOnIndex, rowIndex, availableOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableOnIndex, rowIndex, false);
            }
            String shoppingLinkValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$shoppingLink();
            if (shoppingLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, shoppingLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shoppingLinkIndex, rowIndex, false);
            }
            String ingredientNumberValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientNumber();
            if (ingredientNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, ingredientNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientNumberIndex, rowIndex, false);
            }
            String ingredientUnitValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientUnit();
            if (ingredientUnitValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, ingredientUnitValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientUnitIndex, rowIndex, false);
            }
            String ingredientCategoryNameValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryName();
            if (ingredientCategoryNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, ingredientCategoryNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientCategoryNameIndex, rowIndex, false);
            }
            String ingredientCategoryIdValue = ((RecipeIngredientsRealmProxyInterface) object).realmGet$ingredientCategoryId();
            if (ingredientCategoryIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, ingredientCategoryIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ingredientCategoryIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain RecipeIngredients holding the values of realmObject, within depth bounds.
     * cache maps each managed object to its unmanaged copy and the smallest depth at which it was
     * filled. Example: first reached at depth 2, an object is copied and stored with minDepth 2;
     * reached again at depth 3, the stored copy is returned untouched; reached at depth 1, the
     * same copy is refilled and minDepth becomes 1.
     */
    public static RecipeIngredients createDetachedCopy(RecipeIngredients realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Exceeding maxDepth or a null input gives null rather than an exception.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RecipeIngredients unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeIngredients();
            // The new copy is cached before its fields are filled, tagged with the depth at which
            // it was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecipeIngredients) cachedObject.object;
            }
            // A copy reached at a shallower depth than before is reused rather than replaced, so
            // earlier references to it stay valid, and its fields are rewritten below.
            unmanagedObject = (RecipeIngredients) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The id is copied too; unmanagedObject is a plain model object, so this is the model's
        // own setter, not the proxy version that rejects key changes.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ingredientId(realmObject.realmGet$ingredientId());
        unmanagedObject.realmSet$recipeId(realmObject.realmGet$recipeId());
        unmanagedObject.realmSet$recipeName(realmObject.realmGet$recipeName());
        unmanagedObject.realmSet$inShoppingList(realmObject.realmGet$inShoppingList());
        unmanagedObject.realmSet$ingredient(realmObject.realmGet$ingredient());
        unmanagedObject.realmSet$availableOn(realmObject.realmGet$availableOn());
        unmanagedObject.realmSet$shoppingLink(realmObject.realmGet$shoppingLink());
        unmanagedObject.realmSet$ingredientNumber(realmObject.realmGet$ingredientNumber());
        unmanagedObject.realmSet$ingredientUnit(realmObject.realmGet$ingredientUnit());
        unmanagedObject.realmSet$ingredientCategoryName(realmObject.realmGet$ingredientCategoryName());
        unmanagedObject.realmSet$ingredientCategoryId(realmObject.realmGet$ingredientCategoryId());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false; otherwise lists every field
     * in schema order, with the word null for missing values. Output begins RecipeIngredients =
     * proxy[{id:1},{ingredientId:null}, and so on, and ends with ]. Each getter runs twice per
     * field, once for the null test and once for the value.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeIngredients = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientId:");
        stringBuilder.append(realmGet$ingredientId() != null ? realmGet$ingredientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeId:");
        stringBuilder.append(realmGet$recipeId() != null ? realmGet$recipeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeName:");
        stringBuilder.append(realmGet$recipeName() != null ? realmGet$recipeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inShoppingList:");
        stringBuilder.append(realmGet$inShoppingList() != null ? realmGet$inShoppingList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredient:");
        stringBuilder.append(realmGet$ingredient() != null ? realmGet$ingredient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableOn:");
        stringBuilder.append(realmGet$availableOn() != null ? realmGet$availableOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppingLink:");
        stringBuilder.append(realmGet$shoppingLink() != null ? realmGet$shoppingLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientNumber:");
        stringBuilder.append(realmGet$ingredientNumber() != null ? realmGet$ingredientNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientUnit:");
        stringBuilder.append(realmGet$ingredientUnit() != null ? realmGet$ingredientUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientCategoryName:");
        stringBuilder.append(realmGet$ingredientCategoryName() != null ? realmGet$ingredientCategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientCategoryId:");
        stringBuilder.append(realmGet$ingredientCategoryId() != null ? realmGet$ingredientCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy's state, which is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its values: realm path, table name and row index,
     * combined with the 17 and 31 multipliers, so it agrees with equals. A change to a field does
     * not alter the hash; a change of path, table or row index does.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves; for row 5
        // this contributes 5, and for row 4294967297 it contributes 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact same class and point at the same row: equal
     * realm path, equal table name and equal row index, with a null path or name matching only
     * null. Field values are not compared, so two rows with identical data are unequal, while two
     * proxies over one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a plain RecipeIngredients is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RecipeIngredientsRealmProxy aRecipeIngredients = (RecipeIngredientsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecipeIngredients.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecipeIngredients.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name, since the same index can occur in
        // different tables or files.
        if (proxyState.getRow$realm().getIndex() != aRecipeIngredients.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
