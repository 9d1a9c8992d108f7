package de.dravizo.api.requestsResponse.getChargingStationsForTile;

import de.dravizo.api.chargingstation.ChargingStationFilter;
import de.dravizo.api.tile.Tile;

import io.swagger.annotations.ApiModelProperty;

/**
 * Request for the charging stations of one tile, optionally narrowed by a filter.
 */
public class GetChargingStationsForTileRequest {

    private Tile tile;

    /**
     * Defaults to a new filter, so a request built with the no-arg constructor has a non-null
     * filter.
     */
    @ApiModelProperty(value = "filter the results (optional)")
    private ChargingStationFilter chargingStationFilter = new ChargingStationFilter();

    public GetChargingStationsForTileRequest() {
    }

    /**
     * Instantiates a new get charging stations for tile request.
     *
     * @param tile the tile
     * @param chargingStationFilter the charging station filter
     */
    public GetChargingStationsForTileRequest(Tile tile, ChargingStationFilter chargingStationFilter) {

        this.tile = tile;

        // Replaces the default filter, so passing null here leaves the request with no filter at
        // all.
        this.chargingStationFilter = chargingStationFilter;
    }

    public Tile getTile() {
        return this.tile;
    }

    public void setTile(Tile tile) {
        this.tile = tile;
    }

    /**
     * Gets the charging station filter.
     *
     * @return the charging station filter
     */
    public ChargingStationFilter getChargingStationFilter() {
        return this.chargingStationFilter;
    }

    /**
     * Sets the charging station filter.
     *
     * @param chargingStationFilter the new charging station filter
     */
    public void setChargingStationFilter(ChargingStationFilter chargingStationFilter) {
        this.chargingStationFilter = chargingStationFilter;
    }

    @Override
    public String toString() {
        return "GetChargingStationsForTileRequest{" +
                "tile=" + tile +
                ", chargingStationFilter=" + chargingStationFilter +
                '}';
    }
}
