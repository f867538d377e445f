package com.belnoza.network.request;

/**
 * One selected dietary in SetDietaryRequest, sent as {"id": <Dietary.id>}.
 */
public class RecipeDietId {
    private Integer id;

    public RecipeDietId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
