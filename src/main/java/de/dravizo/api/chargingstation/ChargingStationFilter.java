package de.dravizo.api.chargingstation;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the charging stations of a request to those with one of the given plug types.
 */
public class ChargingStationFilter {

    @ApiModelProperty(value = "plug types to keep", dataType = "List<ChargingPlugType>")
    private List<ChargingPlugType> plugTypes = new ArrayList<>();

    public List<ChargingPlugType> getPlugTypes() {
        return plugTypes;
    }

    public void setPlugTypes(List<ChargingPlugType> plugTypes) {
        this.plugTypes = plugTypes;
    }

    @Override
    public String toString() {
        return "ChargingStationFilter{" +
                "plugTypes=" + plugTypes +
                '}';
    }
}
