/*
 * Response body for a batch cost query, holding a list of CostsForParkingAreasEntry results.
 * Unlike the request, its field has no Swagger annotation.
 */
package de.dravizo.api.requestsResponse.getCostsForParkingAreas;

import java.util.ArrayList;
import java.util.List;

public class GetCostsForParkingAreasResponse {

    private List<CostsForParkingAreasEntry> entries;


    public GetCostsForParkingAreasResponse() {
        // The list starts empty, so callers can add entries through getEntries without checking
        // for null.
        this.entries = new ArrayList<>();
    }
    public GetCostsForParkingAreasResponse(List<CostsForParkingAreasEntry> entries) {
        this.entries = entries;
    }


    public List<CostsForParkingAreasEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<CostsForParkingAreasEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        return "GetCostsForParkingAreasResponse{" +
                "entries=" + entries +
                '}';
    }
}
