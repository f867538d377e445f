/*
 * Realm schema migration that, when upgrading from schema version 0, creates a
 * HealthBenefitsRecipes class with a required string id and then a Recipe class whose fields
 * include a list of those objects.
 */
package com.belnoza.utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // Only old version 0 is handled, so a migration starting from any other version leaves the
        // schema unchanged; newVersion is not read.
        if(oldVersion == 0){

            //creating a new class

            RealmObjectSchema realmObjectSchemahealthBenefitsRecipesModelSchema = schema.create("HealthBenefitsRecipes")
                    .addField("healthBenefitsId", String.class, FieldAttribute.REQUIRED);

            //creating the Recipe class with its fields and lists
            schema.create("Recipe").addField("isInDietary",Boolean.class)
                    .addRealmListField("recipeMealType", Integer.class)
                    .addRealmListField("healthBenefitsRecipes",realmObjectSchemahealthBenefitsRecipesModelSchema);



        }

    }
}
