package com.callalia.yuandiyoupin.core.oldbean.near;

import java.io.Serializable;

/**
 * One city of the assets/region.json list. letter is the upper-case first letter of the pinyin,
 * which groups the list under sticky headers.
 */
public class CityData implements Serializable {
    private String id;
    private String name;
    private String letter;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }
}
