/*
 * Wraps a list of GetCostsForAreaEntry queries so several parking areas and time frames can be
 * requested in one call.
 */
package de.dravizo.api.requestsResponse.getCostsForArea;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class GetCostsForAreaRequest {

    @ApiModelProperty(value = "list of GetCostsForAreaEntry", dataType = "List<GetCostsForAreaEntry>", required = true)
    private List<GetCostsForAreaEntry> entries;

    public GetCostsForAreaRequest() {
        // Starts with an empty list, so getEntries returns null only if a null list is passed in
        // later.
        entries = new ArrayList<>();
    }

    public GetCostsForAreaRequest(List<GetCostsForAreaEntry> entries) {
        // Keeps the passed list itself, so later changes to it show through getEntries.
        this.entries = entries;
    }

    public List<GetCostsForAreaEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<GetCostsForAreaEntry> entries) {
        this.entries = entries;
    }
}
