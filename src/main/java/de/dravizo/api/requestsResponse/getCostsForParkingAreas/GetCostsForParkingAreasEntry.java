/*
 * One item of a cost query: a parking area and the time window, from and until, to be priced.
 * Instances are collected in the entries list of GetCostsForParkingAreasRequest.
 */
package de.dravizo.api.requestsResponse.getCostsForParkingAreas;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

public class GetCostsForParkingAreasEntry {

    @ApiModelProperty(value = "parking area id for the request", dataType = "java.lang.Long", required = true, example = "6046759")
    private Long parkingAreaId;

    /**
     * This is held as java.sql.Timestamp but documented to clients as a Long of epoch
     * milliseconds. The from example and the until example 1498575670000 are 7,200,000 ms apart,
     * which is a two-hour window.
     */
    @ApiModelProperty(value = "from timestamp (UNIX time (since 1970) in milliseconds)", dataType = "java.lang.Long", required = true, example = "1498568470000")
    private Timestamp from;

    @ApiModelProperty(value = "until timestamp (UNIX time (since 1970) in milliseconds)", dataType = "java.lang.Long", required = true, example = "1498575670000")
    private Timestamp until;


    public GetCostsForParkingAreasEntry() {
    }
    /**
     * Both timestamps are stored as given and never compared, so this class does not enforce that
     * from comes before until.
     */
    public GetCostsForParkingAreasEntry(Long parkingAreaId, Timestamp from, Timestamp until) {
        this.parkingAreaId = parkingAreaId;
        this.from = from;
        this.until = until;
    }


    public Long getParkingAreaId() {
        return parkingAreaId;
    }

    public void setParkingAreaId(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    public Timestamp getFrom() {
        return from;
    }

    public void setFrom(Timestamp from) {
        this.from = from;
    }

    public Timestamp getUntil() {
        return until;
    }

    public void setUntil(Timestamp until) {
        this.until = until;
    }

    @Override
    public String toString() {
        return "GetCostsForParkingAreasEntry{" +
                "parkingAreaId=" + parkingAreaId +
                ", from=" + from +
                ", until=" + until +
                '}';
    }
}
