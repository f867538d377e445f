// Part of the stand-in for the app's backend: the shape of seed.json, read with Gson.
package com.belnoza.stubserver;

import java.util.List;

final class Seed {
    List<Named> categories, dietaries, healthBenefits, mealTypes, ingredientCategories, videos;
    List<Book> cookbooks;
    List<Rec> recipes;
    List<TipRow> tips;
    List<UserRow> users;

    static final class Named { int id; String name, code, shop, title; }

    static final class Book {
        int id, forSale, sponsored, featured;
        String name, seller, description, price, productId, brand, url;
    }

    static final class Rec {
        int id, book, featured, free, likes, serves, sorting;
        String name, desc, prep, cook, set, video, sub;
        int[] cats, diets, hb, meals, nutr;
        String[] steps;
        String[][] ingr; // [ingredientCategoryId, number, unit, ingredient]
    }

    static final class TipRow { int id; String title, description; }

    static final class UserRow { int gender; String name, email, password, dob, phoneNo, address, country, postalCode; }
}
