/*
 * Holds the list of CostsForAreaEntry results for a cost request; the no-argument constructor
 * starts it empty and the other keeps the given list as is.
 */
package de.dravizo.api.requestsResponse.getCostsForArea;

import java.util.ArrayList;
import java.util.List;

public class GetCostsForAreaResponse {

    private List<CostsForAreaEntry> entries;

    public GetCostsForAreaResponse() {
        this.entries = new ArrayList<>();
    }

    public GetCostsForAreaResponse(List<CostsForAreaEntry> entries) {
        this.entries = entries;
    }

    public List<CostsForAreaEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<CostsForAreaEntry> entries) {
        this.entries = entries;
    }
}
