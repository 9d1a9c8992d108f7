/*
 * Request body that names a single parking area by its id, which Swagger documents as required.
 */
package de.dravizo.api.requestsResponse.getDatasourcesToPublishForMergedId;

import io.swagger.annotations.ApiModelProperty;

public class ParkingAreaRequest {

    @ApiModelProperty(value = "ParkingAreaId", required = true, example = "504838")
    private Long parkingAreaId;

    /**
     * parkingAreaId stays null until set, which the wrapper type Long allows. Unboxing it to long
     * at that point throws NullPointerException.
     */
    public ParkingAreaRequest() {
    }
    public ParkingAreaRequest(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    public Long getParkingAreaId() {
        return parkingAreaId;
    }

    public void setParkingAreaId(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    @Override
    public String toString() {
        return "ParkingAreaRequest{" +
                "parkingAreaId=" + parkingAreaId +
                '}';
    }
}
