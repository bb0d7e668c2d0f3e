/*
 * Holds one TBL_LOCATION row, filled field by field by LocationDatabaseHelper's readers. Each
 * reader sets a different subset of fields, so the fields it skips stay null. When getLocation
 * finds no row, id stays 0.
 */
package com.valnonix.addressbook.model;

public class Location2 {
    private int id;
    /**
     * Every value is kept as the text stored in the table, including coordinates, distance and the
     * flags notificationOn and notified. Only getActiveLocationsWithStatus sets notified. Only
     * getAllLocations and getLocation set the email fields, and only when the stored EMAIL_NAME is
     * non-empty.
     */
    private String distance, category, notificationOn, latitude, longitude, title, description, address, contactName, contactNumber, emailName, emailId, notified;

    public int getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }

    public String getNotified() {
        return notified;
    }

    public String getCategory() {
        return category;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmailName() {
        return emailName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getNotificationOn() {
        return notificationOn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNotificationOn(String notificationOn) {
        this.notificationOn = notificationOn;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setNotified(String notified) {
        this.notified = notified;
    }
}
