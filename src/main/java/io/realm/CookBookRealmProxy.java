/*
 * Maps the CookBook model onto a Realm table of 18 columns, including three link lists to Dietary,
 * Category and Recipe rows. The nested ColumnInfo resolves each property's column index from the
 * live schema, and every instance accessor reads or writes through that index on the row held in
 * proxyState. Object creation runs in a set order: realm$injectObjectContext fills proxyState and
 * columnInfo, setters may then run while construction is unfinished, and the constructor closes
 * that phase. The static half fills rows from JSON objects, JSON streams and unmanaged objects,
 * with a per-call identity cache so shared or cyclic links resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CookBookRealmProxy extends com.belnoza.model.CookBook
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted property, looked up by property name, so accessors
     * never hard-code column positions. If the schema orders columns differently, only these
     * indices change and the accessors still hit the right cells.
     */
    static final class CookBookColumnInfo extends ColumnInfo {
        /**
         * Each of the 18 fields below is a column index inside the CookBook table, filled by
         * addColumnDetails; a value is meaningful only for the schema it was read from.
         */
        long idColumnIndex;
        long nameColumnIndex;
        long imageColumnIndex;
        long noOfRecipesColumnIndex;
        long noOfFreeColumnIndex;
        long noOfPaidColumnIndex;
        long descriptionColumnIndex;
        long isForSaleColumnIndex;
        long priceColumnIndex;
        long brandNameColumnIndex;
        long brandLogoColumnIndex;
        long googleProductIdColumnIndex;
        long urlColumnIndex;
        long isPurchasedColumnIndex;
        long isSponsoredColumnIndex;
        long cookbookDietariesColumnIndex;
        long cookbookCategoriesColumnIndex;
        long recipesColumnIndex;

        /**
         * Looks up the "CookBook" object schema once and asks addColumnDetails for each property's
         * index in turn, in the same order as the expected schema and FIELD_NAMES.
         */
        CookBookColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed to the base class matches the count of addColumnDetails calls below;
            // adding a property means raising this number as well.
            super(18);
            // The class name string must match the one given to the schema builder, or this lookup
            // finds no object schema to read indices from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CookBook");
            this.idColumnIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", objectSchemaInfo);
            this.imageColumnIndex = addColumnDetails("image", objectSchemaInfo);
            this.noOfRecipesColumnIndex = addColumnDetails("noOfRecipes", objectSchemaInfo);
            this.noOfFreeColumnIndex = addColumnDetails("noOfFree", objectSchemaInfo);
            this.noOfPaidColumnIndex = addColumnDetails("noOfPaid", objectSchemaInfo);
            this.descriptionColumnIndex = addColumnDetails("description", objectSchemaInfo);
            this.isForSaleColumnIndex = addColumnDetails("isForSale", objectSchemaInfo);
            this.priceColumnIndex = addColumnDetails("price", objectSchemaInfo);
            this.brandNameColumnIndex = addColumnDetails("brandName", objectSchemaInfo);
            this.brandLogoColumnIndex = addColumnDetails("brandLogo", objectSchemaInfo);
            this.googleProductIdColumnIndex = addColumnDetails("googleProductId", objectSchemaInfo);
            this.urlColumnIndex = addColumnDetails("url", objectSchemaInfo);
            this.isPurchasedColumnIndex = addColumnDetails("isPurchased", objectSchemaInfo);
            this.isSponsoredColumnIndex = addColumnDetails("isSponsored", objectSchemaInfo);
            this.cookbookDietariesColumnIndex = addColumnDetails("cookbookDietaries", objectSchemaInfo);
            this.cookbookCategoriesColumnIndex = addColumnDetails("cookbookCategories", objectSchemaInfo);
            this.recipesColumnIndex = addColumnDetails("recipes", objectSchemaInfo);
        }

        /**
         * Copies every index from another CookBookColumnInfo into this one; both casts throw
         * ClassCastException if a ColumnInfo of another model is passed. A new column index field
         * must be added here too, or the copy keeps a stale value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CookBookColumnInfo src = (CookBookColumnInfo) rawSrc;
            final CookBookColumnInfo dst = (CookBookColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.noOfRecipesColumnIndex = src.noOfRecipesColumnIndex;
            dst.noOfFreeColumnIndex = src.noOfFreeColumnIndex;
            dst.noOfPaidColumnIndex = src.noOfPaidColumnIndex;
            dst.descriptionColumnIndex = src.descriptionColumnIndex;
            dst.isForSaleColumnIndex = src.isForSaleColumnIndex;
            dst.priceColumnIndex = src.priceColumnIndex;
            dst.brandNameColumnIndex = src.brandNameColumnIndex;
            dst.brandLogoColumnIndex = src.brandLogoColumnIndex;
            dst.googleProductIdColumnIndex = src.googleProductIdColumnIndex;
            dst.urlColumnIndex = src.urlColumnIndex;
            dst.isPurchasedColumnIndex = src.isPurchasedColumnIndex;
            dst.isSponsoredColumnIndex = src.isSponsoredColumnIndex;
            dst.cookbookDietariesColumnIndex = src.cookbookDietariesColumnIndex;
            dst.cookbookCategoriesColumnIndex = src.cookbookCategoriesColumnIndex;
            dst.recipesColumnIndex = src.recipesColumnIndex;
        }
    }

    /**
     * Column indices for the Realm this proxy belongs to; set in realm$injectObjectContext and
     * read by every accessor, so it is null until injection has run.
     */
    private CookBookColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, and the construction flags; null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.belnoza.model.CookBook> proxyState;
    /**
     * Lazily built wrappers over the three link lists, one per proxy; the getters create each on
     * first use and reuse it afterwards, so callers keep getting the same RealmList instance.
     */
    private RealmList<com.belnoza.model.Dietary> cookbookDietariesRealmList;
    private RealmList<com.belnoza.model.Category> cookbookCategoriesRealmList;
    private RealmList<com.belnoza.model.Recipe> recipesRealmList;

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 18 persisted properties and 0 computed ones; the property count must agree with the
        // addPersistedProperty and addPersistedLinkProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CookBook", 18, 0);
        // The three flags are primary key, indexed and required: id is an int column that is
        // required and neither keyed nor indexed, so it can never hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // String columns are added with required false, which is why their setters and the JSON
        // readers accept null and write a null cell.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("noOfRecipes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("noOfFree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("noOfPaid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // isForSale, isPurchased and isSponsored are int columns like the counts, so any int value
        // can be stored, not just 0 and 1.
        builder.addPersistedProperty("isForSale", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brandName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brandLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("googleProductId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPurchased", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSponsored", RealmFieldType.INTEGER, false, false, true);
        // Each link list names its target table by class name, so Dietary, Category and Recipe
        // tables must exist in the same schema.
        builder.addPersistedLinkProperty("cookbookDietaries", RealmFieldType.LIST, "Dietary");
        builder.addPersistedLinkProperty("cookbookCategories", RealmFieldType.LIST, "Category");
        builder.addPersistedLinkProperty("recipes", RealmFieldType.LIST, "Recipe");
        return builder.build();
    }

    /**
     * Property names in schema order, handed out by getFieldNames; wrapped unmodifiable so callers
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 18 matches the number of names added below, so the backing list never grows.
        List<String> fieldNames = new ArrayList<>(18);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("image");
        fieldNames.add("noOfRecipes");
        fieldNames.add("noOfFree");
        fieldNames.add("noOfPaid");
        fieldNames.add("description");
        fieldNames.add("isForSale");
        fieldNames.add("price");
        fieldNames.add("brandName");
        fieldNames.add("brandLogo");
        fieldNames.add("googleProductId");
        fieldNames.add("url");
        fieldNames.add("isPurchased");
        fieldNames.add("isSponsored");
        fieldNames.add("cookbookDietaries");
        fieldNames.add("cookbookCategories");
        fieldNames.add("recipes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished so later setter calls take the managed path; proxyState must
     * already be set here, since this line dereferences it directly.
     */
    CookBookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to its Realm, row and column info from the current object context;
     * called during creation before any accessor is used.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state set by the first call is never replaced by a
        // later context.
        if (this.proxyState != null) {
            return;
        }

        // The context carries what the creating code prepared for this object: the Realm, the row,
        // the column info, whether default values are accepted and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for CookBook; column info of another model
        // fails here with ClassCastException.
        this.columnInfo = (CookBookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belnoza.model.CookBook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Saved so that setters run while construction is unfinished can decide whether to keep
        // the values the model constructor assigns.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the creator will fill itself, so the list setters skip them
        // during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id cell of this row; checkIfValid runs first so a Realm that can no longer be used
     * fails here instead of reading a stale row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps the low 32 bits, so only values within int
        // range round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Two paths: while the object is under construction the value is a default written through the
     * table, otherwise it is a normal write on the row after a validity check.
     */
    @Override
    public void realmSet$id(int value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished call, which is when the model constructor assigns its field
        // defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the constructor's assignment is dropped and the
                // cell keeps whatever the creator writes afterwards.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, the only difference from the
            // write in the else branch apart from the missing validity check.
            row.getTable().setLong(columnInfo.idColumnIndex, row.getIndex(), value, true);
        } else {
            // Outside construction every write first checks that the Realm is still usable, then
            // writes the long value directly on the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
        }
    }

    /**
     * Returns the name cell as stored; null comes back as null since the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Same two-path scheme as realmSet$id; a null value writes a null cell instead of a string,
     * which the nullable column accepts.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setString is not given null; a null value is routed to setNull so the cell becomes
            // null rather than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
            }
        }
    }

    /**
     * Reads the nullable image cell of this row after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColumnIndex);
    }

    /**
     * Same construction and managed paths as realmSet$name, writing to the image column.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageColumnIndex, value);
            }
        }
    }

    /**
     * Counter columns return the stored long narrowed to int, as with id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfRecipes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfRecipesColumnIndex);
    }

    /**
     * Writes the count as a long; during construction it is a default write and is dropped when
     * defaults are not accepted.
     */
    @Override
    public void realmSet$noOfRecipes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfRecipesColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.noOfRecipesColumnIndex, value);
        }
    }

    /**
     * Reads the noOfFree cell; the cast to int keeps only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfFree() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfFreeColumnIndex);
    }

    /**
     * Same pattern as realmSet$noOfRecipes, on the noOfFree column.
     */
    @Override
    public void realmSet$noOfFree(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfFreeColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.noOfFreeColumnIndex, value);
        }
    }

    /**
     * Reads the noOfPaid cell; the shown code keeps no relation between this value and noOfFree or
     * noOfRecipes.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfPaidColumnIndex);
    }

    /**
     * Same pattern as the other int setters, on the noOfPaid column.
     */
    @Override
    public void realmSet$noOfPaid(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfPaidColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.noOfPaidColumnIndex, value);
        }
    }

    /**
     * Reads the nullable description cell after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumnIndex);
    }

    /**
     * Writes a string or a null cell for description, with the usual default-value branch during
     * construction.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColumnIndex, value);
            }
        }
    }

    /**
     * Stored as an int, so a caller may use any value; this getter returns it unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isForSale() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isForSaleColumnIndex);
    }

    /**
     * Same int setter pattern; the value is widened to long before it reaches the row.
     */
    @Override
    public void realmSet$isForSale(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isForSaleColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isForSaleColumnIndex, value);
        }
    }

    /**
     * The price column holds text, so this returns the string exactly as written, with no numeric
     * parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceColumnIndex);
    }

    /**
     * Writes price as text or null; no format check is applied to the string.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.priceColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.priceColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.priceColumnIndex, value);
            }
        }
    }

    /**
     * Reads the nullable brandName cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$brandName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandNameColumnIndex);
    }

    /**
     * Same nullable string setter pattern, on the brandName column.
     */
    @Override
    public void realmSet$brandName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.brandNameColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.brandNameColumnIndex, value);
            }
        }
    }

    /**
     * Reads the nullable brandLogo cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$brandLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandLogoColumnIndex);
    }

    /**
     * Same nullable string setter pattern, on the brandLogo column.
     */
    @Override
    public void realmSet$brandLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandLogoColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.brandLogoColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandLogoColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.brandLogoColumnIndex, value);
            }
        }
    }

    /**
     * Reads the nullable googleProductId cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$googleProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.googleProductIdColumnIndex);
    }

    /**
     * Same nullable string setter pattern, on the googleProductId column.
     */
    @Override
    public void realmSet$googleProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.googleProductIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.googleProductIdColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.googleProductIdColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.googleProductIdColumnIndex, value);
            }
        }
    }

    /**
     * Reads the nullable url cell as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumnIndex);
    }

    /**
     * Same nullable string setter pattern, on the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlColumnIndex, value);
            }
        }
    }

    /**
     * Reads the isPurchased int cell.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPurchasedColumnIndex);
    }

    /**
     * Same int setter pattern, on the isPurchased column.
     */
    @Override
    public void realmSet$isPurchased(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isPurchasedColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isPurchasedColumnIndex, value);
        }
    }

    /**
     * Reads the isSponsored int cell.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isSponsored() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSponsoredColumnIndex);
    }

    /**
     * Same int setter pattern, on the isSponsored column.
     */
    @Override
    public void realmSet$isSponsored(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSponsoredColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isSponsoredColumnIndex, value);
        }
    }

    /**
     * Returns a live RealmList over this row's dietary links; edits to it change the links in the
     * database, not a copy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.belnoza.model.Dietary> realmGet$cookbookDietaries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cookbookDietariesRealmList != null) {
            return cookbookDietariesRealmList;
        } else {
            // getModelList hands back the native list of links stored in this row's
            // cookbookDietaries column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cookbookDietariesColumnIndex);
            // The element class and Realm given here let the wrapper turn link entries back into
            // Dietary proxies when read.
            cookbookDietariesRealmList = new RealmList<com.belnoza.model.Dietary>(com.belnoza.model.Dietary.class, osList, proxyState.getRealm$realm());
            return cookbookDietariesRealmList;
        }
    }

    /**
     * Replaces the whole dietary link list with the given items in order; null empties it. During
     * construction it first turns unmanaged items into managed ones.
     */
    @Override
    public void realmSet$cookbookDietaries(RealmList<com.belnoza.model.Dietary> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The creator has said it will fill this list itself, as the JSON reader does, so the
            // constructor's default list is ignored.
            if (proxyState.getExcludeFields$realm().contains("cookbookDietaries")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealm is called on Realm, not on
                // BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.belnoza.model.Dietary> original = value;
                value = new RealmList<com.belnoza.model.Dietary>();
                for (com.belnoza.model.Dietary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach here; from this point the list is
        // written the same way.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cookbookDietariesColumnIndex);
        // Equal sizes let each position be overwritten in place: with 3 current links and 3 new
        // items, positions 0, 1 and 2 are set and no entry is removed or added.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Dietary linkedObject = value.get(i);
                // Each item is validated by checkValidObject before its row index is read through
                // the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                // A link stores only the target row index, taken from the item's own proxy state.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // remove all
            links.removeAll();
            // A null value leaves the list empty, the same end state as an empty RealmList.
            if (value == null) {
                return;
            }
            // add all back
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Dietary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$cookbookDietaries, over the Category link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.belnoza.model.Category> realmGet$cookbookCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cookbookCategoriesRealmList != null) {
            return cookbookCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cookbookCategoriesColumnIndex);
            cookbookCategoriesRealmList = new RealmList<com.belnoza.model.Category>(com.belnoza.model.Category.class, osList, proxyState.getRealm$realm());
            return cookbookCategoriesRealmList;
        }
    }

    /**
     * Same replace-all logic as realmSet$cookbookDietaries: in-place overwrite for equal sizes,
     * otherwise clear and append; null clears.
     */
    @Override
    public void realmSet$cookbookCategories(RealmList<com.belnoza.model.Category> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the creator fills cookbookCategories itself.
            if (proxyState.getExcludeFields$realm().contains("cookbookCategories")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.belnoza.model.Category> original = value;
                value = new RealmList<com.belnoza.model.Category>();
                for (com.belnoza.model.Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cookbookCategoriesColumnIndex);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // remove all
            links.removeAll();
            if (value == null) {
                return;
            }
            // add all back
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the other list getters, over the Recipe link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.belnoza.model.Recipe> realmGet$recipes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recipesRealmList != null) {
            return recipesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recipesColumnIndex);
            recipesRealmList = new RealmList<com.belnoza.model.Recipe>(com.belnoza.model.Recipe.class, osList, proxyState.getRealm$realm());
            return recipesRealmList;
        }
    }

    /**
     * Same replace-all logic as the other list setters, writing Recipe row indices into the
     * recipes column.
     */
    @Override
    public void realmSet$recipes(RealmList<com.belnoza.model.Recipe> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the creator fills recipes itself.
            if (proxyState.getExcludeFields$realm().contains("recipes")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.belnoza.model.Recipe> original = value;
                value = new RealmList<com.belnoza.model.Recipe>();
                for (com.belnoza.model.Recipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.recipesColumnIndex);
        // Equal sizes overwrite in place; otherwise the links are cleared and re-added, and null
        // leaves the list empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Recipe linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // remove all
            links.removeAll();
            if (value == null) {
                return;
            }
            // add all back
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Recipe linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema layout built once in the static initializer; the same object comes back
     * on every call.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema, so two Realms with differing column orders
     * each get their own lookup.
     */
    public static CookBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CookBookColumnInfo(schemaInfo);
    }

    /**
     * The table-level class name, matching the one used in the schema builder and the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "CookBook";
    }

    /**
     * Returns the shared unmodifiable list; callers that try to change it get
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed CookBook inside the Realm from a JSON object and sets only the keys
     * present; absent keys leave the field as construction set it. The update flag only travels
     * down to the nested list items.
     */
    @SuppressWarnings("cast")
    public static com.belnoza.model.CookBook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three list fields, the only ones this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(3);
        // A list key present in the JSON is excluded from construction, so the constructor's
        // default list is not written before this method fills the list from the array.
        if (json.has("cookbookDietaries")) {
            excludeFields.add("cookbookDietaries");
        }
        if (json.has("cookbookCategories")) {
            excludeFields.add("cookbookCategories");
        }
        if (json.has("recipes")) {
            excludeFields.add("recipes");
        }
        // The true flag accepts default values, so fields the JSON lacks keep what the model
        // constructor assigned.
        com.belnoza.model.CookBook obj = realm.createObjectInternal(com.belnoza.model.CookBook.class, true, excludeFields);

        // Keys are checked with has before reading, so a JSON without id leaves the id as
        // construction set it.
        if (json.has("id")) {
            // An explicit JSON null for a required int column is refused with
            // IllegalArgumentException instead of being stored.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as an int.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        // For nullable string fields a JSON null is stored as a null cell, while a present value
        // goes through getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        // The three count fields follow the same rule as id: absent means untouched, null throws,
        // any other value must read as an int.
        if (json.has("noOfRecipes")) {
            if (json.isNull("noOfRecipes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfRecipes' to null.");
            } else {
                obj.realmSet$noOfRecipes((int) json.getInt("noOfRecipes"));
            }
        }
        if (json.has("noOfFree")) {
            if (json.isNull("noOfFree")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfFree' to null.");
            } else {
                obj.realmSet$noOfFree((int) json.getInt("noOfFree"));
            }
        }
        if (json.has("noOfPaid")) {
            if (json.isNull("noOfPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPaid' to null.");
            } else {
                obj.realmSet$noOfPaid((int) json.getInt("noOfPaid"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // Same required-int handling for isForSale; a JSON null is rejected.
        if (json.has("isForSale")) {
            if (json.isNull("isForSale")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isForSale' to null.");
            } else {
                obj.realmSet$isForSale((int) json.getInt("isForSale"));
            }
        }
        // Price arrives as a JSON string and is stored as text; null writes a null cell.
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.realmSet$price(null);
            } else {
                obj.realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("brandName")) {
            if (json.isNull("brandName")) {
                obj.realmSet$brandName(null);
            } else {
                obj.realmSet$brandName((String) json.getString("brandName"));
            }
        }
        if (json.has("brandLogo")) {
            if (json.isNull("brandLogo")) {
                obj.realmSet$brandLogo(null);
            } else {
                obj.realmSet$brandLogo((String) json.getString("brandLogo"));
            }
        }
        if (json.has("googleProductId")) {
            if (json.isNull("googleProductId")) {
                obj.realmSet$googleProductId(null);
            } else {
                obj.realmSet$googleProductId((String) json.getString("googleProductId"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        // isPurchased and isSponsored share the required-int rule: null is rejected before any
        // write to that field.
        if (json.has("isPurchased")) {
            if (json.isNull("isPurchased")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPurchased' to null.");
            } else {
                obj.realmSet$isPurchased((int) json.getInt("isPurchased"));
            }
        }
        if (json.has("isSponsored")) {
            if (json.isNull("isSponsored")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSponsored' to null.");
            } else {
                obj.realmSet$isSponsored((int) json.getInt("isSponsored"));
            }
        }
        // A JSON null for a list key empties that list through the setter; an array replaces the
        // contents.
        if (json.has("cookbookDietaries")) {
            if (json.isNull("cookbookDietaries")) {
                obj.realmSet$cookbookDietaries(null);
            } else {
                // Clearing first means the array fully defines the list: an array of 2 items
                // leaves exactly 2 links, whatever was there before.
                obj.realmGet$cookbookDietaries().clear();
                JSONArray array = json.getJSONArray("cookbookDietaries");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is turned into a managed
                    // Dietary with the same update flag, then linked in array order.
                    com.belnoza.model.Dietary item = DietaryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cookbookDietaries().add(item);
                }
            }
        }
        // Same null-or-array handling for the category list, each element built by the Category
        // JSON reader.
        if (json.has("cookbookCategories")) {
            if (json.isNull("cookbookCategories")) {
                obj.realmSet$cookbookCategories(null);
            } else {
                obj.realmGet$cookbookCategories().clear();
                JSONArray array = json.getJSONArray("cookbookCategories");
                for (int i = 0; i < array.length(); i++) {
                    com.belnoza.model.Category item = CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cookbookCategories().add(item);
                }
            }
        }
        // Same null-or-array handling for recipes, with each element built by the Recipe JSON
        // reader.
        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                obj.realmSet$recipes(null);
            } else {
                obj.realmGet$recipes().clear();
                JSONArray array = json.getJSONArray("recipes");
                for (int i = 0; i < array.length(); i++) {
                    com.belnoza.model.Recipe item = RecipeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$recipes().add(item);
                }
            }
        }
        // The object returned is the managed one created above, already holding every field the
        // JSON supplied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CookBook, then copies it into the
     * Realm in one step; the reader is left just past the object's closing brace. JsonReader
     * exists from API level 11, which the target API annotation declares.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.belnoza.model.CookBook createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance, so the setters here only fill plain fields and touch no row until
        // copyToRealm at the end.
        com.belnoza.model.CookBook obj = new com.belnoza.model.CookBook();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order; each name is matched against the known fields one at a
            // time.
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown for a required field,
                // so the stream position is past that value when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For nullable strings a JSON null is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("noOfRecipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfRecipes' to null.");
                } else {
                    obj.realmSet$noOfRecipes((int) reader.nextInt());
                }
            } else if (name.equals("noOfFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfFree' to null.");
                } else {
                    obj.realmSet$noOfFree((int) reader.nextInt());
                }
            } else if (name.equals("noOfPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPaid' to null.");
                } else {
                    obj.realmSet$noOfPaid((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("isForSale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isForSale' to null.");
                } else {
                    obj.realmSet$isForSale((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price(null);
                } else {
                    obj.realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("brandName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brandName(null);
                } else {
                    obj.realmSet$brandName((String) reader.nextString());
                }
            } else if (name.equals("brandLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brandLogo(null);
                } else {
                    obj.realmSet$brandLogo((String) reader.nextString());
                }
            } else if (name.equals("googleProductId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$googleProductId(null);
                } else {
                    obj.realmSet$googleProductId((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("isPurchased")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPurchased' to null.");
                } else {
                    obj.realmSet$isPurchased((int) reader.nextInt());
                }
            } else if (name.equals("isSponsored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSponsored' to null.");
                } else {
                    obj.realmSet$isSponsored((int) reader.nextInt());
                }
            } else if (name.equals("cookbookDietaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cookbookDietaries(null);
                } else {
                    // The list is replaced by a new empty RealmList before reading, so repeated
                    // keys in the JSON keep only the last array.
                    obj.realmSet$cookbookDietaries(new RealmList<com.belnoza.model.Dietary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested Dietary is read by its own stream reader, which consumes
                        // that element's object and returns a managed instance.
                        com.belnoza.model.Dietary item = DietaryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cookbookDietaries().add(item);
                    }
                    // endArray must follow the loop, or the next nextName call would meet the
                    // array's closing bracket.
                    reader.endArray();
                }
            } else if (name.equals("cookbookCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cookbookCategories(null);
                } else {
                    obj.realmSet$cookbookCategories(new RealmList<com.belnoza.model.Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.belnoza.model.Category item = CategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cookbookCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipes(null);
                } else {
                    obj.realmSet$recipes(new RealmList<com.belnoza.model.Recipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.belnoza.model.Recipe item = RecipeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$recipes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra JSON fields do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // Copies the filled unmanaged object into the Realm; linked items are already managed in
        // this Realm and are linked as they are.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a CookBook managed by this Realm: an object already managed here comes back
     * unchanged, one seen earlier in this call comes from the cache, and anything else is copied.
     */
    public static com.belnoza.model.CookBook copyOrUpdate(Realm realm, com.belnoza.model.CookBook object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy from a Realm opened on another thread is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so one
        // object met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belnoza.model.CookBook) cachedRealmObject;
        }

        // Only objects not yet handled reach copy, which creates a new row.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every field and list from newObject into it, copying
     * linked items through their own proxies with the shared cache.
     */
    public static com.belnoza.model.CookBook copy(Realm realm, com.belnoza.model.CookBook newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belnoza.model.CookBook) cachedRealmObject;
        }

        // The false flag drops the model constructor's default values and no field is excluded;
        // every field is then written from the source below.
        com.belnoza.model.CookBook realmObject = realm.createObjectInternal(com.belnoza.model.CookBook.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields are copied, so a linked item that points back to
        // newObject resolves to this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CookBookRealmProxyInterface realmObjectSource = (CookBookRealmProxyInterface) newObject;
        CookBookRealmProxyInterface realmObjectCopy = (CookBookRealmProxyInterface) realmObject;

        // The object is fully constructed by now, so each setter takes the managed path and writes
        // straight to the new row.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$image(realmObjectSource.realmGet$image());
        realmObjectCopy.realmSet$noOfRecipes(realmObjectSource.realmGet$noOfRecipes());
        realmObjectCopy.realmSet$noOfFree(realmObjectSource.realmGet$noOfFree());
        realmObjectCopy.realmSet$noOfPaid(realmObjectSource.realmGet$noOfPaid());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$isForSale(realmObjectSource.realmGet$isForSale());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
        realmObjectCopy.realmSet$brandName(realmObjectSource.realmGet$brandName());
        realmObjectCopy.realmSet$brandLogo(realmObjectSource.realmGet$brandLogo());
        realmObjectCopy.realmSet$googleProductId(realmObjectSource.realmGet$googleProductId());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$isPurchased(realmObjectSource.realmGet$isPurchased());
        realmObjectCopy.realmSet$isSponsored(realmObjectSource.realmGet$isSponsored());

        // A null source list leaves the new row's list as created; a non-null one replaces it.
        RealmList<com.belnoza.model.Dietary> cookbookDietariesList = realmObjectSource.realmGet$cookbookDietaries();
        if (cookbookDietariesList != null) {
            RealmList<com.belnoza.model.Dietary> cookbookDietariesRealmList = realmObjectCopy.realmGet$cookbookDietaries();
            // Cleared before filling so the copy ends with exactly the source's items in the same
            // order.
            cookbookDietariesRealmList.clear();
            for (int i = 0; i < cookbookDietariesList.size(); i++) {
                com.belnoza.model.Dietary cookbookDietariesItem = cookbookDietariesList.get(i);
                // Items already copied in this operation are reused, so a Dietary listed twice
                // links to one row twice rather than making two rows.
                com.belnoza.model.Dietary cachecookbookDietaries = (com.belnoza.model.Dietary) cache.get(cookbookDietariesItem);
                if (cachecookbookDietaries != null) {
                    cookbookDietariesRealmList.add(cachecookbookDietaries);
                } else {
                    // Uncached items go through the Dietary copyOrUpdate, which also returns items
                    // already managed in this Realm unchanged.
                    cookbookDietariesRealmList.add(DietaryRealmProxy.copyOrUpdate(realm, cookbookDietariesItem, update, cache));
                }
            }
        }

        // Same clear-and-fill copy for categories, reusing cached copies and otherwise calling the
        // Category copyOrUpdate.
        RealmList<com.belnoza.model.Category> cookbookCategoriesList = realmObjectSource.realmGet$cookbookCategories();
        if (cookbookCategoriesList != null) {
            RealmList<com.belnoza.model.Category> cookbookCategoriesRealmList = realmObjectCopy.realmGet$cookbookCategories();
            cookbookCategoriesRealmList.clear();
            for (int i = 0; i < cookbookCategoriesList.size(); i++) {
                com.belnoza.model.Category cookbookCategoriesItem = cookbookCategoriesList.get(i);
                com.belnoza.model.Category cachecookbookCategories = (com.belnoza.model.Category) cache.get(cookbookCategoriesItem);
                if (cachecookbookCategories != null) {
                    cookbookCategoriesRealmList.add(cachecookbookCategories);
                } else {
                    cookbookCategoriesRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, cookbookCategoriesItem, update, cache));
                }
            }
        }

        // Same clear-and-fill copy for recipes through the Recipe copyOrUpdate.
        RealmList<com.belnoza.model.Recipe> recipesList = realmObjectSource.realmGet$recipes();
        if (recipesList != null) {
            RealmList<com.belnoza.model.Recipe> recipesRealmList = realmObjectCopy.realmGet$recipes();
            recipesRealmList.clear();
            for (int i = 0; i < recipesList.size(); i++) {
                com.belnoza.model.Recipe recipesItem = recipesList.get(i);
                com.belnoza.model.Recipe cacherecipes = (com.belnoza.model.Recipe) cache.get(recipesItem);
                if (cacherecipes != null) {
                    recipesRealmList.add(cacherecipes);
                } else {
                    recipesRealmList.add(RecipeRealmProxy.copyOrUpdate(realm, recipesItem, update, cache));
                }
            }
        }

        // The returned object is the managed copy, not newObject.
        return realmObject;
    }

    /**
     * Writes one CookBook straight into a new table row with native setters, without building a
     * managed proxy, and returns the row index. Linked items are inserted recursively and the
     * cache maps every handled object to its row index.
     */
    public static long insert(Realm realm, com.belnoza.model.CookBook object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm with the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belnoza.model.CookBook.class);
        long tableNativePtr = table.getNativePtr();
        // Indices come from this Realm's schema, not from any proxy, so the object being inserted
        // may be unmanaged.
        CookBookColumnInfo columnInfo = (CookBookColumnInfo) realm.getSchema().getColumnInfo(com.belnoza.model.CookBook.class);
        // A fresh row is created for every object that reaches here; this method never looks for
        // an existing row to reuse.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before links are written, so a linked item pointing back to this
        // object gets this row instead of a second insert.
        cache.put(object, rowIndex);
        // The final false marks the write as not a default value; the int is widened to long for
        // storage.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((CookBookRealmProxyInterface) object).realmGet$name();
        // A null string is skipped, so the cell keeps the value the new row started with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$image = ((CookBookRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfRecipesColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfRecipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfFreeColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfFree(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPaidColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfPaid(), false);
        String realmGet$description = ((CookBookRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isForSaleColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isForSale(), false);
        String realmGet$price = ((CookBookRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$brandName = ((CookBookRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, realmGet$brandName, false);
        }
        String realmGet$brandLogo = ((CookBookRealmProxyInterface) object).realmGet$brandLogo();
        if (realmGet$brandLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, realmGet$brandLogo, false);
        }
        String realmGet$googleProductId = ((CookBookRealmProxyInterface) object).realmGet$googleProductId();
        if (realmGet$googleProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, realmGet$googleProductId, false);
        }
        String realmGet$url = ((CookBookRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isPurchasedColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isPurchased(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSponsoredColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isSponsored(), false);

        // A null list writes no links; a non-null list appends one link per item in iteration
        // order.
        RealmList<com.belnoza.model.Dietary> cookbookDietariesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookDietaries();
        if (cookbookDietariesList != null) {
            // The OsList is opened on the row just created, pointing at its cookbookDietaries
            // column.
            OsList cookbookDietariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookDietariesColumnIndex);
            for (com.belnoza.model.Dietary cookbookDietariesItem : cookbookDietariesList) {
                // A cache hit reuses the row index of an item already inserted in this call,
                // including items inserted by another CookBook.
                Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                if (cacheItemIndexcookbookDietaries == null) {
                    // A cache miss inserts the Dietary itself, which also records it in the cache
                    // for later lookups.
                    cacheItemIndexcookbookDietaries = DietaryRealmProxy.insert(realm, cookbookDietariesItem, cache);
                }
                // Links are appended, so an item listed twice gives two links to the same row.
                cookbookDietariesOsList.addRow(cacheItemIndexcookbookDietaries);
            }
        }

        // Same append-only linking for categories, inserting each uncached Category first.
        RealmList<com.belnoza.model.Category> cookbookCategoriesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookCategories();
        if (cookbookCategoriesList != null) {
            OsList cookbookCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookCategoriesColumnIndex);
            for (com.belnoza.model.Category cookbookCategoriesItem : cookbookCategoriesList) {
                Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                if (cacheItemIndexcookbookCategories == null) {
                    cacheItemIndexcookbookCategories = CategoryRealmProxy.insert(realm, cookbookCategoriesItem, cache);
                }
                cookbookCategoriesOsList.addRow(cacheItemIndexcookbookCategories);
            }
        }

        // Same append-only linking for recipes, inserting each uncached Recipe first.
        RealmList<com.belnoza.model.Recipe> recipesList = ((CookBookRealmProxyInterface) object).realmGet$recipes();
        if (recipesList != null) {
            OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipesColumnIndex);
            for (com.belnoza.model.Recipe recipesItem : recipesList) {
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = RecipeRealmProxy.insert(realm, recipesItem, cache);
                }
                recipesOsList.addRow(cacheItemIndexrecipes);
            }
        }

        // The index of the row created above, which is also what the cache now holds for this
        // object.
        return rowIndex;
    }

    /**
     * Inserts a batch of CookBook objects with the same column writes as the single-object insert,
     * sharing one cache across the batch. Column info and table are fetched once outside the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belnoza.model.CookBook.class);
        long tableNativePtr = table.getNativePtr();
        CookBookColumnInfo columnInfo = (CookBookColumnInfo) realm.getSchema().getColumnInfo(com.belnoza.model.CookBook.class);
        com.belnoza.model.CookBook object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only CookBook objects; anything else throws
            // ClassCastException.
            object = (com.belnoza.model.CookBook) objects.next();
            // Objects already in the cache were written earlier, for example as a link target, and
            // are skipped so no second row is made.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by a Realm with this path is recorded with its own row index and
            // not written.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every remaining object gets its own new row; its index is cached before links are
            // written, as in the single insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$name = ((CookBookRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            }
            // Null strings are skipped here as well, leaving the new row's cell untouched.
            String realmGet$image = ((CookBookRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfRecipesColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfRecipes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfFreeColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfFree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPaidColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfPaid(), false);
            String realmGet$description = ((CookBookRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isForSaleColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isForSale(), false);
            String realmGet$price = ((CookBookRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, realmGet$price, false);
            }
            String realmGet$brandName = ((CookBookRealmProxyInterface) object).realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, realmGet$brandName, false);
            }
            String realmGet$brandLogo = ((CookBookRealmProxyInterface) object).realmGet$brandLogo();
            if (realmGet$brandLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, realmGet$brandLogo, false);
            }
            String realmGet$googleProductId = ((CookBookRealmProxyInterface) object).realmGet$googleProductId();
            if (realmGet$googleProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, realmGet$googleProductId, false);
            }
            String realmGet$url = ((CookBookRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isPurchasedColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isPurchased(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isSponsoredColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isSponsored(), false);

            // The three link lists are written with the same append-only logic as the single
            // insert.
            RealmList<com.belnoza.model.Dietary> cookbookDietariesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookDietaries();
            if (cookbookDietariesList != null) {
                OsList cookbookDietariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookDietariesColumnIndex);
                for (com.belnoza.model.Dietary cookbookDietariesItem : cookbookDietariesList) {
                    Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                    if (cacheItemIndexcookbookDietaries == null) {
                        cacheItemIndexcookbookDietaries = DietaryRealmProxy.insert(realm, cookbookDietariesItem, cache);
                    }
                    cookbookDietariesOsList.addRow(cacheItemIndexcookbookDietaries);
                }
            }

            RealmList<com.belnoza.model.Category> cookbookCategoriesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookCategories();
            if (cookbookCategoriesList != null) {
                OsList cookbookCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookCategoriesColumnIndex);
                for (com.belnoza.model.Category cookbookCategoriesItem : cookbookCategoriesList) {
                    Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                    if (cacheItemIndexcookbookCategories == null) {
                        cacheItemIndexcookbookCategories = CategoryRealmProxy.insert(realm, cookbookCategoriesItem, cache);
                    }
                    cookbookCategoriesOsList.addRow(cacheItemIndexcookbookCategories);
                }
            }

            RealmList<com.belnoza.model.Recipe> recipesList = ((CookBookRealmProxyInterface) object).realmGet$recipes();
            if (recipesList != null) {
                OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipesColumnIndex);
                for (com.belnoza.model.Recipe recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = RecipeRealmProxy.insert(realm, recipesItem, cache);
                    }
                    recipesOsList.addRow(cacheItemIndexrecipes);
                }
            }

        }
    }

    /**
     * Like insert, but every nullable string is written explicitly, with null written as a null
     * cell, and each link list is replaced instead of appended. A new row is still created for
     * each object that is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, com.belnoza.model.CookBook object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belnoza.model.CookBook.class);
        long tableNativePtr = table.getNativePtr();
        CookBookColumnInfo columnInfo = (CookBookColumnInfo) realm.getSchema().getColumnInfo(com.belnoza.model.CookBook.class);
        // Column info and table are looked up per call here, unlike the batch form which fetches
        // them once.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((CookBookRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly means the cell ends up null whatever value the row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$image = ((CookBookRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfRecipesColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfRecipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfFreeColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfFree(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPaidColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfPaid(), false);
        String realmGet$description = ((CookBookRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isForSaleColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isForSale(), false);
        String realmGet$price = ((CookBookRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, false);
        }
        String realmGet$brandName = ((CookBookRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, realmGet$brandName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, false);
        }
        String realmGet$brandLogo = ((CookBookRealmProxyInterface) object).realmGet$brandLogo();
        if (realmGet$brandLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, realmGet$brandLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, false);
        }
        String realmGet$googleProductId = ((CookBookRealmProxyInterface) object).realmGet$googleProductId();
        if (realmGet$googleProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, realmGet$googleProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, false);
        }
        String realmGet$url = ((CookBookRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isPurchasedColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isPurchased(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSponsoredColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isSponsored(), false);

        // The row's current link list is opened before the source list is read so its size can be
        // compared.
        OsList cookbookDietariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookDietariesColumnIndex);
        RealmList<com.belnoza.model.Dietary> cookbookDietariesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookDietaries();
        // Same size lets links be set in place. On the row created just above the list starts with
        // no links, so an empty source list takes this branch and its loop runs zero times.
        if (cookbookDietariesList != null && cookbookDietariesList.size() == cookbookDietariesOsList.size()) {
            int objects = cookbookDietariesList.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Dietary cookbookDietariesItem = cookbookDietariesList.get(i);
                Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                if (cacheItemIndexcookbookDietaries == null) {
                    // Uncached items go through the Dietary insertOrUpdate, which caches them, so
                    // later references to the same item reuse its row.
                    cacheItemIndexcookbookDietaries = DietaryRealmProxy.insertOrUpdate(realm, cookbookDietariesItem, cache);
                }
                cookbookDietariesOsList.setRow(i, cacheItemIndexcookbookDietaries);
            }
        } else {
            // Sizes differ or the source is null: all current links are removed, then the source
            // items, if any, are appended in order.
            cookbookDietariesOsList.removeAll();
            if (cookbookDietariesList != null) {
                for (com.belnoza.model.Dietary cookbookDietariesItem : cookbookDietariesList) {
                    Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                    if (cacheItemIndexcookbookDietaries == null) {
                        cacheItemIndexcookbookDietaries = DietaryRealmProxy.insertOrUpdate(realm, cookbookDietariesItem, cache);
                    }
                    cookbookDietariesOsList.addRow(cacheItemIndexcookbookDietaries);
                }
            }
        }

        // Same set-or-rebuild logic for the category links, using the Category insertOrUpdate for
        // uncached items.
        OsList cookbookCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookCategoriesColumnIndex);
        RealmList<com.belnoza.model.Category> cookbookCategoriesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookCategories();
        if (cookbookCategoriesList != null && cookbookCategoriesList.size() == cookbookCategoriesOsList.size()) {
            int objects = cookbookCategoriesList.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Category cookbookCategoriesItem = cookbookCategoriesList.get(i);
                Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                if (cacheItemIndexcookbookCategories == null) {
                    cacheItemIndexcookbookCategories = CategoryRealmProxy.insertOrUpdate(realm, cookbookCategoriesItem, cache);
                }
                cookbookCategoriesOsList.setRow(i, cacheItemIndexcookbookCategories);
            }
        } else {
            cookbookCategoriesOsList.removeAll();
            if (cookbookCategoriesList != null) {
                for (com.belnoza.model.Category cookbookCategoriesItem : cookbookCategoriesList) {
                    Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                    if (cacheItemIndexcookbookCategories == null) {
                        cacheItemIndexcookbookCategories = CategoryRealmProxy.insertOrUpdate(realm, cookbookCategoriesItem, cache);
                    }
                    cookbookCategoriesOsList.addRow(cacheItemIndexcookbookCategories);
                }
            }
        }

        // Same set-or-rebuild logic for the recipe links, using the Recipe insertOrUpdate for
        // uncached items.
        OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipesColumnIndex);
        RealmList<com.belnoza.model.Recipe> recipesList = ((CookBookRealmProxyInterface) object).realmGet$recipes();
        if (recipesList != null && recipesList.size() == recipesOsList.size()) {
            int objects = recipesList.size();
            for (int i = 0; i < objects; i++) {
                com.belnoza.model.Recipe recipesItem = recipesList.get(i);
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = RecipeRealmProxy.insertOrUpdate(realm, recipesItem, cache);
                }
                recipesOsList.setRow(i, cacheItemIndexrecipes);
            }
        } else {
            recipesOsList.removeAll();
            if (recipesList != null) {
                for (com.belnoza.model.Recipe recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = RecipeRealmProxy.insertOrUpdate(realm, recipesItem, cache);
                    }
                    recipesOsList.addRow(cacheItemIndexrecipes);
                }
            }
        }

        // The index of the newly created row, as stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same column and link writes per object, with the cache
     * shared across the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belnoza.model.CookBook.class);
        long tableNativePtr = table.getNativePtr();
        CookBookColumnInfo columnInfo = (CookBookColumnInfo) realm.getSchema().getColumnInfo(com.belnoza.model.CookBook.class);
        com.belnoza.model.CookBook object = null;
        while (objects.hasNext()) {
            object = (com.belnoza.model.CookBook) objects.next();
            // Objects handled earlier in this operation, directly or as link targets, are not
            // written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by a Realm with this path are recorded with their existing
            // row index and left as they are.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each other object gets a new row whose index is cached before any link is written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$name = ((CookBookRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String realmGet$image = ((CookBookRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfRecipesColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfRecipes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfFreeColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfFree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPaidColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$noOfPaid(), false);
            String realmGet$description = ((CookBookRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isForSaleColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isForSale(), false);
            String realmGet$price = ((CookBookRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, false);
            }
            String realmGet$brandName = ((CookBookRealmProxyInterface) object).realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, realmGet$brandName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColumnIndex, rowIndex, false);
            }
            String realmGet$brandLogo = ((CookBookRealmProxyInterface) object).realmGet$brandLogo();
            if (realmGet$brandLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, realmGet$brandLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandLogoColumnIndex, rowIndex, false);
            }
            String realmGet$googleProductId = ((CookBookRealmProxyInterface) object).realmGet$googleProductId();
            if (realmGet$googleProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, realmGet$googleProductId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.googleProductIdColumnIndex, rowIndex, false);
            }
            String realmGet$url = ((CookBookRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isPurchasedColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isPurchased(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isSponsoredColumnIndex, rowIndex, ((CookBookRealmProxyInterface) object).realmGet$isSponsored(), false);

            // Each list is compared with the new row's list and then either set in place or
            // cleared and rebuilt, as in the single-object form.
            OsList cookbookDietariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookDietariesColumnIndex);
            RealmList<com.belnoza.model.Dietary> cookbookDietariesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookDietaries();
            if (cookbookDietariesList != null && cookbookDietariesList.size() == cookbookDietariesOsList.size()) {
                int objectCount = cookbookDietariesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.belnoza.model.Dietary cookbookDietariesItem = cookbookDietariesList.get(i);
                    Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                    if (cacheItemIndexcookbookDietaries == null) {
                        cacheItemIndexcookbookDietaries = DietaryRealmProxy.insertOrUpdate(realm, cookbookDietariesItem, cache);
                    }
                    cookbookDietariesOsList.setRow(i, cacheItemIndexcookbookDietaries);
                }
            } else {
                cookbookDietariesOsList.removeAll();
                if (cookbookDietariesList != null) {
                    for (com.belnoza.model.Dietary cookbookDietariesItem : cookbookDietariesList) {
                        Long cacheItemIndexcookbookDietaries = cache.get(cookbookDietariesItem);
                        if (cacheItemIndexcookbookDietaries == null) {
                            cacheItemIndexcookbookDietaries = DietaryRealmProxy.insertOrUpdate(realm, cookbookDietariesItem, cache);
                        }
                        cookbookDietariesOsList.addRow(cacheItemIndexcookbookDietaries);
                    }
                }
            }

            OsList cookbookCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cookbookCategoriesColumnIndex);
            RealmList<com.belnoza.model.Category> cookbookCategoriesList = ((CookBookRealmProxyInterface) object).realmGet$cookbookCategories();
            if (cookbookCategoriesList != null && cookbookCategoriesList.size() == cookbookCategoriesOsList.size()) {
                int objectCount = cookbookCategoriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.belnoza.model.Category cookbookCategoriesItem = cookbookCategoriesList.get(i);
                    Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                    if (cacheItemIndexcookbookCategories == null) {
                        cacheItemIndexcookbookCategories = CategoryRealmProxy.insertOrUpdate(realm, cookbookCategoriesItem, cache);
                    }
                    cookbookCategoriesOsList.setRow(i, cacheItemIndexcookbookCategories);
                }
            } else {
                cookbookCategoriesOsList.removeAll();
                if (cookbookCategoriesList != null) {
                    for (com.belnoza.model.Category cookbookCategoriesItem : cookbookCategoriesList) {
                        Long cacheItemIndexcookbookCategories = cache.get(cookbookCategoriesItem);
                        if (cacheItemIndexcookbookCategories == null) {
                            cacheItemIndexcookbookCategories = CategoryRealmProxy.insertOrUpdate(realm, cookbookCategoriesItem, cache);
                        }
                        cookbookCategoriesOsList.addRow(cacheItemIndexcookbookCategories);
                    }
                }
            }

            OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recipesColumnIndex);
            RealmList<com.belnoza.model.Recipe> recipesList = ((CookBookRealmProxyInterface) object).realmGet$recipes();
            if (recipesList != null && recipesList.size() == recipesOsList.size()) {
                int objectCount = recipesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.belnoza.model.Recipe recipesItem = recipesList.get(i);
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = RecipeRealmProxy.insertOrUpdate(realm, recipesItem, cache);
                    }
                    recipesOsList.setRow(i, cacheItemIndexrecipes);
                }
            } else {
                recipesOsList.removeAll();
                if (recipesList != null) {
                    for (com.belnoza.model.Recipe recipesItem : recipesList) {
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = RecipeRealmProxy.insertOrUpdate(realm, recipesItem, cache);
                        }
                        recipesOsList.addRow(cacheItemIndexrecipes);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed CookBook that follows links down to maxDepth; lists
     * are copied at shallower depths and set to null at maxDepth. The cache keeps one copy per
     * source object along with the shallowest depth it was filled at.
     */
    public static com.belnoza.model.CookBook createDetachedCopy(com.belnoza.model.CookBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null, which is what list items at too
        // deep a level become.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looking up the source first means an object reached through several links maps to a
        // single unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belnoza.model.CookBook unmanagedObject;
        if (cachedObject != null) {
            unmanagedObject = (com.belnoza.model.CookBook) cachedObject.object;
            // A copy made at the same or a shallower depth already holds at least as many levels,
            // so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            }
            // Reached now at a shallower depth than before: the stored depth is lowered and the
            // copy is refilled below to include more levels. Example: cached at depth 2, now
            // reached at depth 1, so 1 >= 2 fails and the lists are rebuilt from depth 1.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.belnoza.model.CookBook();
            // A new copy is cached before its fields are filled, so a link cycle back to this
            // object returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        CookBookRealmProxyInterface unmanagedCopy = (CookBookRealmProxyInterface) unmanagedObject;
        CookBookRealmProxyInterface realmSource = (CookBookRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth; only the link lists depend on the depth limit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$noOfRecipes(realmSource.realmGet$noOfRecipes());
        unmanagedCopy.realmSet$noOfFree(realmSource.realmGet$noOfFree());
        unmanagedCopy.realmSet$noOfPaid(realmSource.realmGet$noOfPaid());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$isForSale(realmSource.realmGet$isForSale());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$brandLogo(realmSource.realmGet$brandLogo());
        unmanagedCopy.realmSet$googleProductId(realmSource.realmGet$googleProductId());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$isPurchased(realmSource.realmGet$isPurchased());
        unmanagedCopy.realmSet$isSponsored(realmSource.realmGet$isSponsored());

        // Deep copy of cookbookDietaries
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are cut off as null rather than empty. With maxDepth 0, a copy
            // of the top object alone has all three lists null.
            unmanagedCopy.realmSet$cookbookDietaries(null);
        } else {
            // A fresh RealmList is attached to the copy before it is filled, so the copy never
            // shares the managed list.
            RealmList<com.belnoza.model.Dietary> managedcookbookDietariesList = realmSource.realmGet$cookbookDietaries();
            RealmList<com.belnoza.model.Dietary> unmanagedcookbookDietariesList = new RealmList<com.belnoza.model.Dietary>();
            unmanagedCopy.realmSet$cookbookDietaries(unmanagedcookbookDietariesList);
            // Children are copied one level deeper: with maxDepth 1, the top copy at depth 0 gets
            // items copied at depth 1, whose own lists are null.
            int nextDepth = currentDepth + 1;
            int size = managedcookbookDietariesList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the Dietary detached copy with the shared cache, so an
                // item shared by several lists is copied once.
                com.belnoza.model.Dietary item = DietaryRealmProxy.createDetachedCopy(managedcookbookDietariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookDietariesList.add(item);
            }
        }

        // Deep copy of cookbookCategories
        if (currentDepth == maxDepth) {
            // Categories follow the same depth rule: null at maxDepth, otherwise copied one level
            // deeper.
            unmanagedCopy.realmSet$cookbookCategories(null);
        } else {
            RealmList<com.belnoza.model.Category> managedcookbookCategoriesList = realmSource.realmGet$cookbookCategories();
            RealmList<com.belnoza.model.Category> unmanagedcookbookCategoriesList = new RealmList<com.belnoza.model.Category>();
            unmanagedCopy.realmSet$cookbookCategories(unmanagedcookbookCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcookbookCategoriesList.size();
            for (int i = 0; i < size; i++) {
                com.belnoza.model.Category item = CategoryRealmProxy.createDetachedCopy(managedcookbookCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookCategoriesList.add(item);
            }
        }

        // Deep copy of recipes
        if (currentDepth == maxDepth) {
            // Recipes follow the same depth rule as the other two lists.
            unmanagedCopy.realmSet$recipes(null);
        } else {
            RealmList<com.belnoza.model.Recipe> managedrecipesList = realmSource.realmGet$recipes();
            RealmList<com.belnoza.model.Recipe> unmanagedrecipesList = new RealmList<com.belnoza.model.Recipe>();
            unmanagedCopy.realmSet$recipes(unmanagedrecipesList);
            int nextDepth = currentDepth + 1;
            int size = managedrecipesList.size();
            for (int i = 0; i < size; i++) {
                com.belnoza.model.Recipe item = RecipeRealmProxy.createDetachedCopy(managedrecipesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipesList.add(item);
            }
        }

        // The returned copy is unmanaged and keeps no tie to the source row.
        return unmanagedObject;
    }

    /**
     * Lists every field in schema order. A row with id 7 and no name starts "CookBook =
     * proxy[{id:7},{name:null},..." and ends with the three lists shown only as their sizes.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A proxy whose row or Realm is no longer valid returns "Invalid object" without reading
        // any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the text null; ints print as numbers.
        StringBuilder stringBuilder = new StringBuilder("CookBook = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append((int) realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfRecipes:");
        stringBuilder.append((int) realmGet$noOfRecipes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfFree:");
        stringBuilder.append((int) realmGet$noOfFree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfPaid:");
        stringBuilder.append((int) realmGet$noOfPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isForSale:");
        stringBuilder.append((int) realmGet$isForSale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandName:");
        stringBuilder.append(realmGet$brandName() != null ? realmGet$brandName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandLogo:");
        stringBuilder.append(realmGet$brandLogo() != null ? realmGet$brandLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googleProductId:");
        stringBuilder.append(realmGet$googleProductId() != null ? realmGet$googleProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPurchased:");
        stringBuilder.append((int) realmGet$isPurchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSponsored:");
        stringBuilder.append((int) realmGet$isSponsored());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cookbookDietaries:");
        // Lists are shown by size only, such as "RealmList<Dietary>[3]", so no linked object is
        // loaded or printed.
        stringBuilder.append("RealmList<Dietary>[").append(realmGet$cookbookDietaries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cookbookCategories:");
        stringBuilder.append("RealmList<Category>[").append(realmGet$cookbookCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipes:");
        stringBuilder.append("RealmList<Recipe>[").append(realmGet$recipes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can read this object's Realm and row, as
     * copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. If both names hashed to 0 and the row index were 5, the result
     * would be 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: for index 2^32 + 3 the high part 1 is XORed with the
        // low part 3, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in the same Realm file, even if they are separate Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an unmanaged CookBook never equals
        // a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        CookBookRealmProxy aCookBook = (CookBookRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCookBook.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two nulls match, and one null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCookBook.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index alone decides equality; field values are never
        // compared.
        if (proxyState.getRow$realm().getIndex() != aCookBook.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
