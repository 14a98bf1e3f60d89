package com.gartevel.ithandbook.Utils;

/**
 * One row of the main list: a topic name and the drawable id of its icon.
 */
public class ListItemClass {

    private String nameF;
    int image_id;

    public String getNameF() {
        return nameF;
    }

    public void setNameF(String nameF) {
        this.nameF = nameF;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }
}
