package com.solvino.battleofmaps.Model;

/**
 * One base layout from a hall's "base" subcollection. Firestore fills the document's fields through
 * the setters; the caller copies the document id into baseId.
 */
public class ThBaseModel {

    private String itemName;
    private String itemCategory;
    private String itemImage;
    private String baseLink;
    private String baseId;

    public ThBaseModel() {}

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getBaseLink() {
        return baseLink;
    }

    public void setBaseLink(String baseLink) {
        this.baseLink = baseLink;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }
}
