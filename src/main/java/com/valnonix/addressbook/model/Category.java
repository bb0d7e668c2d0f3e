/*
 * Holds one TBL_CATEGORY row: id, name and the IS_SYSTEM_CATEGORY text, which
 * LocationDatabaseHelper sets to "1" for the built-in categories and "0" for user-added ones.
 */
package com.valnonix.addressbook.model;

public class Category {
    private int id;
    private String name;
    private String systemCategory;

    public String getSystemCategory() {
        return systemCategory;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSystemCategory(String systemCategory) {
        this.systemCategory = systemCategory;
    }
}
