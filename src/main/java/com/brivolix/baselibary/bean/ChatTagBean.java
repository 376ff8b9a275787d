/*
 * Plain holder for one tag with an id, a title and an issel flag that starts false. It has no
 * change notification, so bound views do not refresh when setIssel is called.
 */
package com.brivolix.baselibary.bean;

public class ChatTagBean {
    private boolean issel;
    private String title;
    private int id;


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
