package com.callalia.yuandiyoupin.core.oldbean.near;

/**
 * An id/name pair picked from a list: industries, shipping templates, couriers, service fees.
 * toString() gives the name, which the single pickers show.
 */
public class IndustryBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
