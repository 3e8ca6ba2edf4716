package com.Qbet.model;

/**
 * One content entry: a title, a link (a web address, or for the home menu an icon resource) and
 * a description that may hold HTML.
 */
public class Model {

    /**
     * Fields stay null until set. DataProcessor.parse sets all three, using "" for a missing
     * element.
     */
    private String title;
    private String link;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
