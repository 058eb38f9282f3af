package com.melvovan.mobile.commons.views.photopicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of the device gallery shown in the picker's directory popup: its name, the path of
 * the image used as its cover and the paths of the photos it holds.
 */
public class PhotoDirectory {
    private String name;
    private String coverPath;
    private List<String> photos = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
