/*
 * Describes one cost query, a parking area id with a time frame from start to end, as a mutable
 * bean filled by constructor or setters.
 */
package de.dravizo.api.requestsResponse.getCostsForArea;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

public class GetCostsForAreaEntry {

    @ApiModelProperty(value = "parking area id for the request", dataType = "java.lang.Long", required = true, example = "2612812")
    private Long parkingAreaId;
    /**
     * Documented as a Long of epoch milliseconds though the field is a java.sql.Timestamp; the two
     * examples lie 7200000 ms, two hours, apart.
     */
    @ApiModelProperty(value = "from timestamp", dataType = "java.lang.Long", required = true, example = "1498568470000")
    private Timestamp from;
    @ApiModelProperty(value = "until timestamp", dataType = "java.lang.Long", required = true, example = "1498575670000")
    private Timestamp until;

    public GetCostsForAreaEntry() {
    }

    /**
     * Stores the timestamps as given, without checking that from precedes until.
     */
    public GetCostsForAreaEntry(Long parkingAreaId, Timestamp from, Timestamp until) {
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
}
