/*
 * Holds one live leaving event as a plain bean: the id of the parking area and the moment the car
 * left, each with a no-argument constructor, getter and setter.
 */
package de.dravizo.api.parkevent;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

/**
 * A live event of a car leaving a parking area.
 */
public class ParkEventLiveLeaving {

    @ApiModelProperty(value = "id of parking area", dataType = "java.lang.Long", required = true, example = "3376765")
    private Long parkingAreaId;

    /**
     * The field is a Timestamp, but the API model documents it as a Long of epoch milliseconds,
     * which is what clients send and receive.
     */
    @ApiModelProperty(value = "timestamp of leaving (UNIX time (since 1970) in milliseconds)", dataType = "java.lang.Long", required = true, example = "1476561575000")
    private Timestamp timestamp;


    /**
     * A bean-based mapper needs this constructor to create the object before it calls the setters.
     */
    public ParkEventLiveLeaving() {
    }


    public Long getParkingAreaId() {
        return parkingAreaId;
    }

    public void setParkingAreaId(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ParkEventLiveLeaving{" +
                "parkingAreaId=" + parkingAreaId +
                ", timestamp=" + timestamp +
                '}';
    }
}
