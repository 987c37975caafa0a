package com.solvino.battleofmaps.Model;

/**
 * One town hall category from the "townhall" collection. Firestore fills categoryName and
 * categoryImage through the setters; the caller copies the document id into categoryId.
 */
public class TownHallModel {

    private String categoryName;
    private String categoryImage;
    private String categoryId;

    public TownHallModel() {}

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
