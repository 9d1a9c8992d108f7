/*
 * One item of an occupancy query: a point in time and the parking area whose occupancy is wanted
 * at that moment.
 */
package de.dravizo.api.requestsResponse.getOccupancyForParkingAreas;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

public class RequestEntry {

    /**
     * This is stored as java.sql.Timestamp but documented as a Long of milliseconds, not seconds.
     * A value given in seconds, such as 1476561575, would mean a moment in January 1970.
     */
    @ApiModelProperty(value = "timestamp for occupancy (UNIX time (since 1970) in milliseconds)", dataType = "java.lang.Long", required = true, example = "1476561575000")
    private Timestamp timestamp;

    @ApiModelProperty(value = "id of parking area", dataType = "java.lang.Long", required = true, example = "3376765")
    private Long parkingAreaId;


    public RequestEntry() {
    }
    /**
     * The timestamp comes first here, then parkingAreaId. GetCostsForParkingAreasEntry takes the
     * id first.
     */
    public RequestEntry(Timestamp timestamp, Long parkingAreaId) {
        this.timestamp = timestamp;
        this.parkingAreaId = parkingAreaId;
    }


    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Long getParkingAreaId() {
        return parkingAreaId;
    }

    public void setParkingAreaId(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    @Override
    public String toString() {
        return "RequestEntry{" +
                "timestamp=" + timestamp +
                ", parkingAreaId=" + parkingAreaId +
                '}';
    }
}
