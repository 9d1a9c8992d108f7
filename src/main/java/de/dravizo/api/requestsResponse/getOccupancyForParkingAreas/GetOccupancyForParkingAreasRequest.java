/*
 * Request body for an occupancy query that lists pairs of timestamp and parking area id as
 * RequestEntry items. It has only the implicit no-arg constructor. The list starts empty and is
 * filled through the setter or by adding to the list the getter returns.
 */
package de.dravizo.api.requestsResponse.getOccupancyForParkingAreas;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class GetOccupancyForParkingAreasRequest {

    @ApiModelProperty(value = "timestamp and parking area to get occupancy", dataType = "List<RequestEntry>", required = true)
    private List<RequestEntry> timeParkingAreaId = new ArrayList<>();


    public List<RequestEntry> getTimeParkingAreaId() {
        return timeParkingAreaId;
    }

    public void setTimeParkingAreaId(List<RequestEntry> timeParkingAreaId) {
        this.timeParkingAreaId = timeParkingAreaId;
    }

    @Override
    public String toString() {
        return "GetOccupancyForParkingAreasRequest{" +
                "timeParkingAreaId=" + timeParkingAreaId +
                '}';
    }
}
