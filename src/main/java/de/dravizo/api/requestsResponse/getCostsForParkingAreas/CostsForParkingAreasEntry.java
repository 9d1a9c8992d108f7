/*
 * Per-area result of a cost query: a parking area id, the cost for the requested time frame, and
 * its currency. The cost is an integer count of the currency's smallest unit. Two of the three
 * constructors, including the no-arg one, default the currency to euro.
 */
package de.dravizo.api.requestsResponse.getCostsForParkingAreas;

import io.swagger.annotations.ApiModelProperty;

import java.util.Currency;

public class CostsForParkingAreasEntry {

    @ApiModelProperty(value = "parking area id for the request", dataType = "java.lang.Long", required = true, example = "2612812")
    private Long parkingAreaId;

    /**
     * The amount is in the smallest unit, so the example 10 with EUR means 10 cents, or 0.10 EUR.
     */
    @ApiModelProperty(value = "costs for parking area for the requested time frame (in cent or equivalent smallest currency unit)", dataType = "java.lang.Integer", required = true, example = "10")
    private Integer costs;

    @ApiModelProperty(value = "3-digit currency code defined by ISO 4217 (the costs are in cent or equivalent smallest currency unit)", dataType = "java.lang.String", required = true, example = "EUR")
    private Currency currency;

    public CostsForParkingAreasEntry() {
        // Currency.getInstance turns the ISO 4217 code into its Currency object. Setting it here
        // keeps currency non-null unless a setter later replaces it.
        this.currency = Currency.getInstance("EUR");
    }
    public CostsForParkingAreasEntry(Long parkingAreaId, Integer costs) {
        this.parkingAreaId = parkingAreaId;
        this.costs = costs;
        this.currency = Currency.getInstance("EUR");
    }
    public CostsForParkingAreasEntry(Long parkingAreaId, Integer costs, Currency currency) {
        this.parkingAreaId = parkingAreaId;
        this.costs = costs;
        // There is no euro default here: the given currency is stored exactly as passed, null
        // included.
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

    @Override
    public String toString() {
        return "CostsForParkingAreasEntry{" +
                "parkingAreaId=" + parkingAreaId +
                ", costs=" + costs +
                ", currency=" + currency +
                '}';
    }
}
