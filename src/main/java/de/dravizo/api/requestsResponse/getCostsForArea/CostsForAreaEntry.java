package de.dravizo.api.requestsResponse.getCostsForArea;

import io.swagger.annotations.ApiModelProperty;

import java.util.Currency;

/**
 * Carries the computed parking costs for one parking area as a mutable bean whose Swagger
 * annotations describe each field to API clients.
 */
public class CostsForAreaEntry {

    /**
     * All three fields are marked required in the Swagger model.
     */
    @ApiModelProperty(value = "parking area id for the request", dataType = "java.lang.Long", required = true, example = "2612812")
    private Long parkingAreaId;
    @ApiModelProperty(value = "costs for parking area for the requested time frame", dataType = "java.lang.Integer", required = true, example = "10")
    private Integer costs;
    /**
     * Swagger documents this as a string such as EUR, while the field itself holds a
     * java.util.Currency instance.
     */
    @ApiModelProperty(value = "currency", dataType = "java.lang.String", required = true, example = "EUR")
    private Currency currency;

    /**
     * Lets bean tools create an empty instance and fill it through setters; every field stays null
     * until set.
     */
    public CostsForAreaEntry() {
    }

    /**
     * Leaves currency null; use the three-argument constructor or setCurrency when a currency is
     * needed.
     */
    public CostsForAreaEntry(Long parkingAreaId, Integer costs) {
        this.parkingAreaId = parkingAreaId;
        this.costs = costs;
    }

    public CostsForAreaEntry(Long parkingAreaId, Integer costs, Currency currency) {
        this.parkingAreaId = parkingAreaId;
        this.costs = costs;
        this.currency = currency;
    }

    public Long getParkingAreaId() {
        return parkingAreaId;
    }

    public void setParkingAreaId(Long parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    public Integer getCosts() {
        return costs;
    }

    public void setCosts(Integer costs) {
        this.costs = costs;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
