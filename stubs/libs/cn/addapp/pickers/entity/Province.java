// Stand-in for AndroidPicker (cn.addapp.pickers), which Maven does not serve: only the members this app calls.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** A region with an id and a name; Gson or code fills it through the fields or setters. */
public class Province {
    private String areaId;
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
