/*
 * Request body for a batch cost query: a list of area-and-time-window entries that Swagger
 * documents as required.
 */
package de.dravizo.api.requestsResponse.getCostsForParkingAreas;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class GetCostsForParkingAreasRequest {

    @ApiModelProperty(value = "list of GetCostsForParkingAreasEntry", dataType = "List<GetCostsForParkingAreasEntry>", required = true)
    private List<GetCostsForParkingAreasEntry> entries;


    public GetCostsForParkingAreasRequest() {
        // Because the list starts empty, getEntries returns a usable list right after no-arg
        // construction.
        this.entries = new ArrayList<>();
    }
    public GetCostsForParkingAreasRequest(List<GetCostsForParkingAreasEntry> entries) {
        // The request keeps the caller's list itself, not a copy, so later changes to that list
        // show up here.
        this.entries = entries;
    }


    public List<GetCostsForParkingAreasEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<GetCostsForParkingAreasEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        return "GetCostsForParkingAreasRequest{" +
                "entries=" + entries +
                '}';
    }
}
