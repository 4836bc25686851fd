package com.callalia.yuandiyoupin.core.oldbean;

import java.io.Serializable;

/**
 * A province, city or district of the region lists (Pubout/getRegion). The pickers show
 * toString(), the name.
 */
public class PccData implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
